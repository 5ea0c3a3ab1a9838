/*
 * Gets video frames as Bitmaps from a native library through a direct ByteBuffer that it shares
 * with that library. init passes the buffer and its size to init__ and keeps the returned handle,
 * and init2 does the same from a file descriptor. getFrameAtTime asks the native side to fill the
 * buffer for a time, option and size. When the returned length is positive, it copies the buffer
 * into a new ARGB_8888 bitmap. The buffer outlives release and is reused by later inits unless a
 * larger size is asked for.
 */
package com.a95.filemedia;

import android.graphics.Bitmap;

import androidx.annotation.Keep;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;

@Keep
public class FileRetriever {
    public static final int OPTION_KEY_FRAME = 0;
    public static final int OPTION_ACCURACY = 3;

    static {
        System.loadLibrary("filemedia");
    }

    /**
     * Buffer capacity in bytes when no size is given: 1920*1080 = 2,073,600.
     */
    public static final int DEFAULT_FRAME_SIZE = 1920*1080;

    public int native_index_ = -1;
    private boolean init_ = false;
    public native int init__(String file_name_or_url, Object frame_buffer, int frame_buffer_size);
    public native int init2__(int fd, Object frame_buffer, int frame_buffer_size);
    public native void release__(int index);
    public native String getVersionString__();
    private native int getFrameAtTime__(int index, int IFrame, long frameTimeUs, int option, int iw, int ih);
    public native String extract_metadata__(int index, String key);
    ByteBuffer b_frame_buffer_;
    /**
     * An int view over the same memory as b_frame_buffer_, so the two are always replaced
     * together.
     */
    IntBuffer i_frame_buffer_;

    public String extract_metadata(String key) {
        return extract_metadata__(native_index_, key);
    }

    /**
     * Returns null when not initialized or when the native call returns a length of zero or less.
     * The buffer must hold iw*ih*4 bytes: 640x360 needs 921,600 bytes, which fits the default
     * capacity.
     */
    public Bitmap getFrameAtTime(int IFrame, long frameTimeUs, int option, int iw, int ih) {

        if(init_) {

            int len = getFrameAtTime__(native_index_, IFrame, frameTimeUs, option, iw, ih);

            if (len > 0) {
                Bitmap bitmap = Bitmap.createBitmap(iw, ih, Bitmap.Config.ARGB_8888);
                bitmap.copyPixelsFromBuffer(b_frame_buffer_);
                // copyPixelsFromBuffer advances the buffer position, and rewinding puts it back at
                // 0 so the next frame copy reads from the start instead of past the data.
                b_frame_buffer_.rewind();
                return bitmap;
            }
        }

        return null;
    }

    public int init(String file_name_or_url) {
        return init(file_name_or_url, DEFAULT_FRAME_SIZE);
    }

    public int init(String file_name_or_url, int frame_size) {
        if (init_) release();

        // The buffer is created on the first init, or again when a larger size is needed, and is
        // reused by later inits and after release.
        if (b_frame_buffer_ == null || b_frame_buffer_.capacity() < frame_size) {
            b_frame_buffer_ = ByteBuffer.allocateDirect(frame_size);
            i_frame_buffer_ = b_frame_buffer_.asIntBuffer();
        }
        int rc = init__(file_name_or_url, b_frame_buffer_, frame_size);
        if (rc >= 0) {
            native_index_ = rc;
            init_ = true;
        }
        return rc;
    }

    public int init2(int fd) {
        // The null extension picks the String overload, so the descriptor becomes a URL passed to
        // init__ and init2__ is not used.
        return init2(fd, null, DEFAULT_FRAME_SIZE);
    }

    /**
     * Passes the descriptor straight to init2__ without building a URL, using the same
     * buffer-growth rule as init.
     */
    public int init2(int fd, int frame_size) {
        if (init_) release();

        if (b_frame_buffer_ == null || b_frame_buffer_.capacity() < frame_size) {
            b_frame_buffer_ = ByteBuffer.allocateDirect(frame_size);
            i_frame_buffer_ = b_frame_buffer_.asIntBuffer();
        }
        int rc = init2__(fd, b_frame_buffer_, frame_size);
        if (rc >= 0) {
            native_index_ = rc;
            init_ = true;
        }
        return rc;
    }

    public int init2(int fd, String extention) {
        return init2(fd, extention, DEFAULT_FRAME_SIZE);
    }

    /**
     * For fd 7, "mkv" gives "fileDescriptorttf/7.mkv" and null gives "fileDescriptorttf/7".
     */
    public int init2(int fd, String extention, int frame_size) {
        String url;
        if (extention == null) {
            url = "fileDescriptorttf/" + fd;
        } else {
            url = "fileDescriptorttf/" + fd + "." + extention;
        }
        return init(url, frame_size);
    }


    /**
     * Frees only the native handle and keeps b_frame_buffer_, so the next init can reuse it.
     */
    public void release() {
        if (init_) {
            release__(native_index_);
            init_ = false;
        }
    }


    /**
     * Frees the handle if release was never called; super.finalize runs even if release throws.
     */
    @Override
    protected void finalize() throws Throwable {
        try {
            release();
        } finally {
            super.finalize();
        }
    }
}
