/*
 * Receives the running byte count, the total length and whether the transfer has finished.
 */
package com.welraro.android.sdk.http;

public interface ProgressListener {
    void onProgress(long currentBytes, long contentLength, boolean done);
}
