package com.example.liveview;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.graphics.PixelFormat;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The GLES2 surface the native players draw video into. Before the first frame, or while drawing
 * is off, it shows its background colour; frames are drawn on request only.
 */
public class ViEAndroidGLES20 extends GLSurfaceView implements GLSurfaceView.Renderer {
    private volatile float mRed;
    private volatile float mGreen;
    private volatile float mBlue;
    private volatile float mAlpha = 1f;
    private volatile boolean mDrawing;
    private int mViewWidth;
    private int mViewHeight;

    public ViEAndroidGLES20(Context context) {
        super(context);
        init(false, 0, 0);
    }

    public ViEAndroidGLES20(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(false, 0, 0);
    }

    public ViEAndroidGLES20(Context context, boolean translucent, int depth, int stencil) {
        super(context);
        init(translucent, depth, stencil);
    }

    private void init(boolean translucent, int depth, int stencil) {
        setEGLContextClientVersion(2);
        if (translucent) {
            getHolder().setFormat(PixelFormat.TRANSLUCENT);
            setEGLConfigChooser(8, 8, 8, 8, depth, stencil);
        }
        setRenderer(this);
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    /** True when the device supports OpenGL ES 2.0. */
    public static boolean IsSupported(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        ConfigurationInfo info = am.getDeviceConfigurationInfo();
        return info != null && info.reqGlEsVersion >= 0x20000;
    }

    /** The colour shown behind the video, channels 0..1 (the caller scales them). */
    public void setFirstBackgroundColor(float red, float green, float blue, float alpha) {
        mRed = red;
        mGreen = green;
        mBlue = blue;
        mAlpha = alpha;
        requestRender();
    }

    /** Marks that video frames are coming and asks for a draw. */
    public void setDrawing() {
        mDrawing = true;
        requestRender();
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        mViewWidth = width;
        mViewHeight = height;
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glViewport(0, 0, mViewWidth, mViewHeight);
        GLES20.glClearColor(mRed, mGreen, mBlue, mDrawing ? 1f : mAlpha);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    }
}
