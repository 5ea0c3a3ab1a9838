/*
 * Listener notified of integer progress values and integer status changes.
 */
package com.cydero.m95xiu.live2.abs;

public interface ProgressListener {

    void onProgressChanged(int progress);

    void onStatusChanged(int status);
}
