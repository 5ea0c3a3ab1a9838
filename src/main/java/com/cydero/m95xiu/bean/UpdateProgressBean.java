/*
 * Snapshots a transfer's progress as bytes done, total length, a done flag and an int progress
 * value; it only stores what the caller computed and derives nothing.
 */
package com.cydero.m95xiu.bean;

import java.io.Serializable;

public class UpdateProgressBean implements Serializable {
    private long    currentBytes;
    private long    contentLength;
    private boolean done;
    /**
     * Separate from the byte counts and never recomputed from them, so the caller keeps it in
     * step.
     */
    private int     progress;


    /**
     * progress stays 0 with this constructor, even when currentBytes equals contentLength.
     */
    public UpdateProgressBean(long currentBytes, long contentLength, boolean done) {
        this.currentBytes = currentBytes;
        this.contentLength = contentLength;
        this.done = done;
    }

    public UpdateProgressBean(long currentBytes, long contentLength, boolean done, int progress) {
        this(currentBytes, contentLength, done);
        this.progress = progress;
    }

    public long getContentLength() {
        return contentLength;
    }


    public long getCurrentBytes() {
        return currentBytes;
    }

    public int getProgress() {
        return progress;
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

    public void setProgress(int progress) {this.progress = progress;}

    @Override
    public String toString() {
        // Lists the byte counts and done flag; progress is not printed.
        return "UpdateProgressBean{" + "currentBytes=" + currentBytes + ", contentLength=" + contentLength + ", done=" + done +
                '}';
    }
}
