package com.a95.filemedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The cutter opens a file through the native media library, cuts it and reports status to the caller. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FileCuterTest.NativeCutter.class)
public class FileCuterTest {
    /** Stands in for libfilemedia: opens files that exist, reports progress then done for a cut, logs calls. */
    @Implements(FileCuter.class)
    public static class NativeCutter {
        static final List<String> calls = new ArrayList<>();
        private static int nextHandle = 3;
        @RealObject FileCuter real;

        @Implementation
        protected static void __staticInitializer__() {
        }

        @Implementation
        public int init__(String fileNameOrUrl) {
            calls.add("init " + fileNameOrUrl);
            return fileNameOrUrl.startsWith("fileDescriptorttf/") || new File(fileNameOrUrl).isFile() ? nextHandle++ : -1;
        }

        @Implementation
        protected int cut_file__(int index, int mediaType, String output, long startMs, long endMs, int videoKbps, int audioKbps) {
            calls.add("cut " + index + " " + mediaType + " " + output + " " + startMs + "-" + endMs);
            real.StatusCallback(0, 50);
            real.StatusCallback(1, 0);
            return 0;
        }

        @Implementation
        public void release__(int index) {
            calls.add("release " + index);
        }
    }

    private final List<String> statuses = new ArrayList<>();
    private final FileCuter.CallBack callback = (status, current) -> {
        statuses.add(status + ":" + current);
        return 0;
    };

    @Before
    public void clearCalls() {
        NativeCutter.calls.clear();
    }

    @Test
    public void cuttingAFileReportsProgressThenDoneAndReleaseFreesTheHandleOnce() throws Exception {
        File source = File.createTempFile("clip", ".mp4");
        Files.write(source.toPath(), new byte[4096]);
        File out = new File(source.getParentFile(), "cut.mp4");
        FileCuter cutter = new FileCuter();
        int handle = cutter.init(source.getPath(), callback);
        assertTrue(handle >= 0);
        assertEquals(handle, cutter.native_index_);
        cutter.cut_file(90, out.getPath(), 2000, 5000, 720, 64);
        assertEquals("cut " + handle + " 90 " + out.getPath() + " 2000-5000", NativeCutter.calls.get(1));
        assertEquals(List.of("0:50", "1:0"), statuses);

        cutter.release();
        cutter.release();
        assertEquals(List.of("init " + source.getPath(), NativeCutter.calls.get(1), "release " + handle), NativeCutter.calls);
        assertEquals(-1, cutter.native_index_);
        try {
            cutter.StatusCallback(1, 0);
            fail("a released cutter still reaches the old callback");
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void descriptorsOpenByNameAndAFailedOpenKeepsThePreviousHandleReleased() {
        FileCuter cutter = new FileCuter();
        int first = cutter.init2(12, callback, "mp4");
        assertEquals("init fileDescriptorttf/12.mp4", NativeCutter.calls.get(0));
        assertEquals(-1, cutter.init("/no/such/clip.mp4", callback));
        // opening again releases the handle held; the failed open leaves the cutter closed
        assertEquals("release " + first, NativeCutter.calls.get(1));
        assertEquals(-1, cutter.native_index_);
        cutter.init2(7, callback);
        assertEquals("init fileDescriptorttf/7", NativeCutter.calls.get(3));
    }
}
