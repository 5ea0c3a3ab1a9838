/*
 * Wraps a native library that cuts a time range of a media source into an output file. init opens
 * a path or URL through init__ and keeps the returned handle and callback, and init2 first turns a
 * file descriptor into such a URL. cut_file, stop_cut and extract_metadata all pass that stored
 * handle, so they belong after a successful init. StatusCallback forwards a status and rate to the
 * stored callback, and release frees the handle and clears that state.
 */
package com.a95.filemedia;

import androidx.annotation.Keep;

@Keep
public class FileCuter {

    static {
        System.loadLibrary("filemedia");
    }

    public interface CallBack {
        int onCutFileStatus(int status, int current);
    }

    /**
     * Reads cb_ without a check, so it needs a successful init with a non-null callback; cb_ is
     * null before init and after release.
     */
    int StatusCallback(int status, int rate) {
        return cb_.onCutFileStatus(status, rate);
    }


    /**
     * Holds -1 until init__ returns a non-negative handle, and goes back to -1 on release.
     */
    public int native_index_ = -1;
    private boolean init_ = false;
    public native int init__(String file_name_or_url);
    public native int init2__(int fd);
    public native void release__(int index);
    private native int stop_cut__(int index);
    public native String getVersionString__();
    private native int cut_file__(int index, int media_type, String output_url, long start_time_ms, long end_time_ms, int video_rate_kbps, int audio_rate_kbps);
    public native String extract_metadata__(int index, String key);

    public String extract_metadata(String key) {
        return extract_metadata__(native_index_, key);
    }

    public int cut_file(int media_type, String destFile, long start_time_ms, long end_time_ms, int video_rate_kbps, int audio_rate_kbps) {
        return cut_file__(native_index_, media_type, destFile, start_time_ms, end_time_ms, video_rate_kbps, audio_rate_kbps);
    }

    CallBack cb_ = null;

    /**
     * Any open handle is released first, so a failed re-init leaves the object uninitialized, and
     * the negative rc is returned unchanged.
     */
    public int init(String file_name_or_url, CallBack cb) {
        if (init_) release();
        int rc = init__(file_name_or_url);

        if (rc >= 0) {
            native_index_ = rc;
            cb_ = cb;
            init_ = true;
        }
        return rc;
    }

    public int init2(int fd, CallBack cb) {
        return init2(fd, cb, null);
    }

    /**
     * For fd 12, "mp4" gives "fileDescriptorttf/12.mp4" and null gives "fileDescriptorttf/12".
     */
    public int init2(int fd, CallBack cb, String extention) {
        String url;
        if (extention == null) {
            url = "fileDescriptorttf/" + fd;
        } else {
            url = "fileDescriptorttf/" + fd + "." + extention;
        }
        return init(url, cb);
    }


    public int stop_cut() {
        return stop_cut__(native_index_);
    }

    /**
     * Guarded by init_, so calling it twice frees the handle only once.
     */
    public void release() {
        if (init_) {
            release__(native_index_);
            native_index_ = -1;
            cb_ = null;
            init_ = false;
        }
    }

    /**
     * Frees the handle if the caller never called release; super.finalize runs even if release
     * throws.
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
