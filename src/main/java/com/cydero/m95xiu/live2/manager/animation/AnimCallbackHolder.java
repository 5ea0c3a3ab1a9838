/*
 * Contract for an object that accepts a Runnable to run when its animation ends.
 */
package com.cydero.m95xiu.live2.manager.animation;

public interface AnimCallbackHolder {
    void setAnimCallback(Runnable animationEndCallback);
}
