package com.a95.filemedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.nio.ByteBuffer;

/** Thumbnails: the native retriever writes a frame into the shared buffer and the retriever turns it into a bitmap. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FileRetrieverTest.NativeRetriever.class)
public class FileRetrieverTest {
    /** Stands in for libfilemedia: writes an iw x ih frame into the buffer, clear at time 0 and white after. */
    @Implements(FileRetriever.class)
    public static class NativeRetriever {
        @RealObject FileRetriever real;

        @Implementation
        protected static void __staticInitializer__() {
        }

        @Implementation
        public int init__(String url, Object frameBuffer, int size) {
            return 1;
        }

        @Implementation
        protected int getFrameAtTime__(int index, int iFrame, long timeUs, int option, int iw, int ih) {
            ByteBuffer buffer = real.b_frame_buffer_;
            for (int i = 0; i < iw * ih * 4; i++) {
                buffer.put(i, timeUs == 0 ? 0 : (byte) 0xFF);
            }
            return iw * ih * 4;
        }
    }

    @Test
    public void framesComeFromTheNativeBufferOneAfterAnother() {
        FileRetriever retriever = new FileRetriever();
        assertNull("a frame before init", retriever.getFrameAtTime(0, 0, 3, 4, 4));
        retriever.init2(9, "mp4");
        Bitmap first = retriever.getFrameAtTime(0, 0, 3, 4, 4);
        Bitmap second = retriever.getFrameAtTime(0, 3_000_000, 3, 4, 4);
        assertNotNull(first);
        assertEquals(Color.TRANSPARENT, first.getPixel(3, 3));
        assertEquals("the second frame was read from where the first ended", Color.WHITE, second.getPixel(0, 0));
        assertEquals(FileRetriever.DEFAULT_FRAME_SIZE, retriever.b_frame_buffer_.capacity());
    }
}
