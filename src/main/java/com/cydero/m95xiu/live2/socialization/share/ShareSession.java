/*
 * Contract for an object that can be cleared and given a ShareCallback.
 */
package com.cydero.m95xiu.live2.socialization.share;

public interface ShareSession {
    void clear();

    void setCallback2(ShareCallback callback);
}
