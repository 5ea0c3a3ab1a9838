/*
 * Mutable, serializable progress snapshot holding bytes so far, total length and a done flag.
 * ProgressHandler expects it as the object of each progress message and forwards its three values
 * to its hooks. No rule ties the fields together, so currentBytes can exceed contentLength, and
 * toString prints all three fields for logs.
 */
package com.welraro.android.sdk.http;

import java.io.Serializable;

public class ProgressModel implements Serializable {
    private long currentBytes;
    private long contentLength;
    private boolean done;

    public ProgressModel(long currentBytes, long contentLength, boolean done) {
        this.currentBytes = currentBytes;
        this.contentLength = contentLength;
        this.done = done;
    }

    public long getContentLength() {
        return contentLength;
    }

    public long getCurrentBytes() {
        return currentBytes;
    }

    public boolean isDone() {
        return done;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    public void setCurrentBytes(long currentBytes) {
        this.currentBytes = currentBytes;
    }

    public void setDone(boolean done) {
        this.done = done;
    }

    @Override
    public String toString() {
        return "ProgressModel{" +
                "currentBytes=" + currentBytes +
                ", contentLength=" + contentLength +
                ", done=" + done +
                '}';
    }
}
