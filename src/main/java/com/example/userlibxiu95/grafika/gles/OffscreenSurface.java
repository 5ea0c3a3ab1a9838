package com.example.userlibxiu95.grafika.gles;

import android.opengl.EGLSurface;

/**
 * A pbuffer surface, so a context can be made current without any window.
 */
public class OffscreenSurface {
    private final EglCore mEglCore;
    private EGLSurface mEGLSurface;

    public OffscreenSurface(EglCore eglCore, int width, int height) {
        mEglCore = eglCore;
        mEGLSurface = eglCore.createOffscreenSurface(width, height);
    }

    public void makeCurrent() {
        mEglCore.makeCurrent(mEGLSurface);
    }

    public void release() {
        if (mEGLSurface != null) {
            mEglCore.releaseSurface(mEGLSurface);
            mEGLSurface = null;
        }
    }
}
