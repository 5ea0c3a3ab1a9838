// Stand-in for the native library "filemedia" under com.a95.filemedia.FileRetriever (a Robolectric shadow).
package com.fenretia.android.xiu.testing;

import com.a95.filemedia.FileRetriever;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stands in for the native library "filemedia" under FileRetriever (which it loads in its static init): opens MP4
 * files, answers their metadata and decodes a frame into the retriever's buffer through Mp4Media. Enabled in
 * robolectric.properties.
 */
@Implements(FileRetriever.class)
public class ShadowFileRetriever {
    private static final AtomicInteger nextHandle = new AtomicInteger();
    private static final Map<Integer, Mp4Media> open = new ConcurrentHashMap<>();
    private static final Map<Integer, ByteBuffer> buffers = new ConcurrentHashMap<>();

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected int init__(String fileNameOrUrl, Object frameBuffer, int frameBufferSize) {
        Mp4Media media = Mp4Media.open(fileNameOrUrl);
        if (media == null) {
            return -1;
        }
        int handle = nextHandle.getAndIncrement();
        open.put(handle, media);
        buffers.put(handle, (ByteBuffer) frameBuffer);
        return handle;
    }

    @Implementation
    protected int init2__(int fd, Object frameBuffer, int frameBufferSize) {
        return init__("fileDescriptorttf/" + fd, frameBuffer, frameBufferSize);
    }

    @Implementation
    protected void release__(int index) {
        open.remove(index);
        buffers.remove(index);
    }

    @Implementation
    protected String getVersionString__() {
        return "filemedia (jcodec)";
    }

    @Implementation
    protected int getFrameAtTime__(int index, int iFrame, long frameTimeUs, int option, int iw, int ih) {
        Mp4Media media = open.get(index);
        return media == null ? -1 : media.frame(frameTimeUs, option == FileRetriever.OPTION_ACCURACY, iw, ih, buffers.get(index));
    }

    @Implementation
    protected String extract_metadata__(int index, String key) {
        Mp4Media media = open.get(index);
        return media == null ? null : media.metadata(key);
    }
}
