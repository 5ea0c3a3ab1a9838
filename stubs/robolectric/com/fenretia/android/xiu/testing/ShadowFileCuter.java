// Stand-in for the native library "filemedia" under com.a95.filemedia.FileCuter (a Robolectric shadow).
package com.fenretia.android.xiu.testing;

import com.a95.filemedia.FileCuter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stands in for the native library "filemedia" under FileCuter (which it loads in its static init): opens MP4
 * files and cuts a time range of them into a new MP4 through Mp4Media, reporting progress (status 0, percent) and
 * the end (status 1, 0) to the cutter's callback. Enabled in robolectric.properties.
 */
@Implements(FileCuter.class)
public class ShadowFileCuter {
    private static final AtomicInteger nextHandle = new AtomicInteger();
    private static final Map<Integer, Mp4Media> open = new ConcurrentHashMap<>();
    @RealObject
    private FileCuter real;

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected int init__(String fileNameOrUrl) {
        Mp4Media media = Mp4Media.open(fileNameOrUrl);
        if (media == null) {
            return -1;
        }
        int handle = nextHandle.getAndIncrement();
        open.put(handle, media);
        return handle;
    }

    @Implementation
    protected int init2__(int fd) {
        return init__("fileDescriptorttf/" + fd);
    }

    @Implementation
    protected void release__(int index) {
        open.remove(index);
    }

    @Implementation
    protected int stop_cut__(int index) {
        return open.containsKey(index) ? 0 : -1;
    }

    @Implementation
    protected String getVersionString__() {
        return "filemedia (mp4parser)";
    }

    /** Times in microseconds, as CutOffVideoViewModel passes them; rotation and bit rates are kept as in the source. */
    @Implementation
    protected int cut_file__(int index, int mediaType, String output, long startUs, long endUs, int videoKbps, int audioKbps) {
        Mp4Media media = open.get(index);
        if (media == null) {
            return -1;
        }
        int rc = media.cut(output, startUs, endUs, percent -> status(0, percent));
        if (rc == 0) {
            status(1, 0);
        }
        return rc;
    }

    /** Calls the cutter's callback entry as the native library does. */
    private void status(int status, int rate) {
        ReflectionHelpers.callInstanceMethod(real, "StatusCallback",
                ClassParameter.from(int.class, status), ClassParameter.from(int.class, rate));
    }

    @Implementation
    protected String extract_metadata__(int index, String key) {
        Mp4Media media = open.get(index);
        return media == null ? null : media.metadata(key);
    }
}
