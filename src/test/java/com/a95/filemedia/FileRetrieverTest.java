package com.a95.filemedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.fenretia.android.xiu.testing.TestVideo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/** Thumbnails and metadata: the retriever reads an MP4's duration and size and turns its frames into bitmaps. */
@RunWith(RobolectricTestRunner.class)
public class FileRetrieverTest {

    private static int near(int colour, Bitmap bitmap) {
        int p = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        return Math.abs(Color.red(p) - Color.red(colour)) + Math.abs(Color.green(p) - Color.green(colour)) + Math.abs(Color.blue(p) - Color.blue(colour));
    }

    @Test
    public void metadataAndFramesComeFromTheVideoAndTheBufferIsReused() throws Exception {
        File video = TestVideo.make(File.createTempFile("clip", ".mp4"), 0xFF0000, 0xFF0000, 0x0000FF);
        FileRetriever retriever = new FileRetriever();
        assertNull("a frame before init", retriever.getFrameAtTime(0, 0, 3, 4, 4));
        assertTrue(retriever.init(video.getPath()) >= 0);
        assertEquals("3000", retriever.extract_metadata("duration"));
        assertEquals("64", retriever.extract_metadata("video_width"));
        assertEquals("48", retriever.extract_metadata("video_height"));
        assertEquals("0", retriever.extract_metadata("rotate"));

        Bitmap first = retriever.getFrameAtTime(0, 0, FileRetriever.OPTION_ACCURACY, 16, 12);
        Bitmap last = retriever.getFrameAtTime(0, 2_500_000, FileRetriever.OPTION_ACCURACY, 16, 12);
        assertEquals(16, first.getWidth());
        assertTrue("first frame is red", near(Color.RED, first) < 60);
        assertTrue("the frame at 2.5 s is blue", near(Color.BLUE, last) < 60);
        assertNull("past the end", retriever.getFrameAtTime(0, 3_000_000, 3, 16, 12));
        assertNull("larger than the buffer", retriever.getFrameAtTime(0, 0, 3, 1920, 1080));
        assertEquals(FileRetriever.DEFAULT_FRAME_SIZE, retriever.b_frame_buffer_.capacity());

        File text = File.createTempFile("notes", ".mp4");
        Files.write(text.toPath(), "not a video".getBytes());
        assertEquals(-1, new FileRetriever().init(text.getPath()));
    }
}
