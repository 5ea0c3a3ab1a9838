package com.a95.filemedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Color;
import android.os.ParcelFileDescriptor;

import com.fenretia.android.xiu.testing.TestVideo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The cutter opens an MP4 (by name or descriptor), cuts a range of it into a new MP4 and reports status to the caller. */
@RunWith(RobolectricTestRunner.class)
public class FileCuterTest {
    private final List<String> statuses = new ArrayList<>();
    private final FileCuter.CallBack callback = (status, current) -> {
        statuses.add(status + ":" + current);
        return 0;
    };

    @Test
    public void cuttingARangeWritesThatRangeReportsDoneAndReleaseFreesTheHandleOnce() throws Exception {
        File source = TestVideo.make(File.createTempFile("clip", ".mp4"), 0xFF0000, 0x00FF00, 0x0000FF, 0xFFFFFF);
        File out = new File(source.getParentFile(), "cut" + System.nanoTime() + ".mp4");
        FileCuter cutter = new FileCuter();
        ParcelFileDescriptor pfd = ParcelFileDescriptor.open(source, ParcelFileDescriptor.MODE_READ_ONLY);
        int handle = cutter.init2(pfd.getFd(), callback, "mp4");
        assertTrue(handle >= 0);
        assertEquals("4000", cutter.extract_metadata("duration"));
        // times in microseconds, as the cut screen passes them
        assertEquals(0, cutter.cut_file(0, out.getPath(), 0, 2_500_000, 720, 64));
        assertEquals("1:0", statuses.get(statuses.size() - 1));
        assertTrue(statuses.get(0).startsWith("0:"));

        FileRetriever retriever = new FileRetriever();
        assertTrue(retriever.init(out.getPath()) >= 0);
        assertEquals("2500", retriever.extract_metadata("duration"));
        int p = retriever.getFrameAtTime(0, 2_400_000, FileRetriever.OPTION_ACCURACY, 8, 6).getPixel(4, 3);
        assertTrue("the cut ends in the third second (blue)", Color.blue(p) > 200 && Color.red(p) < 60);

        cutter.release();
        cutter.release();
        assertEquals(-1, cutter.native_index_);
        try {
            cutter.StatusCallback(1, 0);
            fail("a released cutter still reaches the old callback");
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void aFailedOpenLeavesTheCutterClosed() throws Exception {
        FileCuter cutter = new FileCuter();
        assertTrue(cutter.init(TestVideo.make(File.createTempFile("clip", ".mp4"), 0xFF0000).getPath(), callback) >= 0);
        assertEquals(-1, cutter.init("/no/such/clip.mp4", callback));
        assertEquals(-1, cutter.native_index_);
        assertEquals(-1, cutter.cut_file(0, "/tmp/never.mp4", 0, 1_000_000, 720, 64));
    }
}
