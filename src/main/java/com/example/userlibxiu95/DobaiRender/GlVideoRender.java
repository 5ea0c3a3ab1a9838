package com.example.userlibxiu95.DobaiRender;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLSurface;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;

import com.example.userlibxiu95.camera.utils.CameraInfo;
import com.example.userlibxiu95.grafika.gles.EglCore;
import com.example.userlibxiu95.grafika.gles.OffscreenSurface;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.concurrent.CountDownLatch;

/**
 * Draws camera frames, with the beauty adjustments, to the on-screen view surface and to the
 * encoder's input surface. All GL work runs on the renderer's own thread: prepare creates the EGL
 * context and the camera's input SurfaceTexture there, and its frame callbacks (which call
 * drawFrame) arrive there too. Setters may be called from any thread; drawFrame reads them.
 */
public class GlVideoRender {
    private static final String TAG = "GlVideoRender";

    private static final String VERTEX_SHADER =
            "uniform mat4 uTexMatrix;\n" +
            "uniform float uScaleX;\n" +
            "attribute vec4 aPosition;\n" +
            "attribute vec4 aTextureCoord;\n" +
            "varying vec2 vTextureCoord;\n" +
            "varying vec2 vOsdCoord;\n" +
            "void main() {\n" +
            "    gl_Position = vec4(aPosition.x * uScaleX, aPosition.y, 0.0, 1.0);\n" +
            "    vTextureCoord = (uTexMatrix * aTextureCoord).xy;\n" +
            "    vOsdCoord = vec2(aTextureCoord.x, 1.0 - aTextureCoord.y);\n" +
            "}\n";

    /**
     * Smoothing mixes in a 4-tap blur where the neighbours are close in colour to the centre
     * (distance below 1/uDistance); whitening lifts brightness, ruddiness the red channel,
     * saturation scales away from grey, and the OSD bitmap is blended on top by its alpha.
     */
    private static final String FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;\n" +
            "varying vec2 vTextureCoord;\n" +
            "varying vec2 vOsdCoord;\n" +
            "uniform samplerExternalOES sTexture;\n" +
            "uniform sampler2D sOsd;\n" +
            "uniform float uOsdOn;\n" +
            "uniform vec2 uTexel;\n" +
            "uniform float uSmooth;\n" +
            "uniform float uDistance;\n" +
            "uniform float uWhite;\n" +
            "uniform float uRed;\n" +
            "uniform float uSaturation;\n" +
            "uniform float uAlpha;\n" +
            "uniform vec4 uRect;\n" +
            "void main() {\n" +
            "    vec2 tc = uRect.xy + vTextureCoord * (uRect.zw - uRect.xy);\n" +
            "    vec4 c = texture2D(sTexture, tc);\n" +
            "    if (uSmooth > 0.0) {\n" +
            "        vec4 s = vec4(0.0); float w = 0.0;\n" +
            "        vec4 n1 = texture2D(sTexture, tc + vec2(uTexel.x, 0.0));\n" +
            "        vec4 n2 = texture2D(sTexture, tc - vec2(uTexel.x, 0.0));\n" +
            "        vec4 n3 = texture2D(sTexture, tc + vec2(0.0, uTexel.y));\n" +
            "        vec4 n4 = texture2D(sTexture, tc - vec2(0.0, uTexel.y));\n" +
            "        float w1 = max(0.0, 1.0 - distance(n1.rgb, c.rgb) * uDistance);\n" +
            "        float w2 = max(0.0, 1.0 - distance(n2.rgb, c.rgb) * uDistance);\n" +
            "        float w3 = max(0.0, 1.0 - distance(n3.rgb, c.rgb) * uDistance);\n" +
            "        float w4 = max(0.0, 1.0 - distance(n4.rgb, c.rgb) * uDistance);\n" +
            "        s = c + n1 * w1 + n2 * w2 + n3 * w3 + n4 * w4; w = 1.0 + w1 + w2 + w3 + w4;\n" +
            "        c = mix(c, s / w, uSmooth);\n" +
            "    }\n" +
            "    c.rgb = c.rgb + (1.0 - c.rgb) * c.rgb * uWhite;\n" +
            "    c.r = c.r + (1.0 - c.r) * uRed * 0.2;\n" +
            "    float grey = dot(c.rgb, vec3(0.299, 0.587, 0.114));\n" +
            "    c.rgb = mix(vec3(grey), c.rgb, uSaturation);\n" +
            "    if (uOsdOn > 0.5) {\n" +
            "        vec4 o = texture2D(sOsd, vOsdCoord);\n" +
            "        c.rgb = mix(c.rgb, o.rgb, o.a);\n" +
            "    }\n" +
            "    gl_FragColor = vec4(c.rgb, uAlpha);\n" +
            "}\n";

    private static final float[] VERTICES = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    private static final float[] TEX_COORDS = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};

    private final int mWidth;
    private final int mHeight;
    private Context mContext;

    private HandlerThread mThread;
    private Handler mHandler;
    private EglCore mEglCore;
    private OffscreenSurface mOffscreen;
    private EGLSurface mViewSurface = EGL14.EGL_NO_SURFACE;
    private EGLSurface mEncSurface = EGL14.EGL_NO_SURFACE;
    private SurfaceTexture mInputTexture;
    private int mOesTexture;
    private int mOsdTexture;
    private int mProgram;
    private final float[] mTexMatrix = new float[16];
    private final FloatBuffer mVertexBuffer = floatBuffer(VERTICES);
    private final FloatBuffer mTexBuffer = floatBuffer(TEX_COORDS);

    private volatile int mViewWidth;
    private volatile int mViewHeight;
    private volatile int mEncWidth;
    private volatile int mEncHeight;
    private volatile boolean mMirror;
    private volatile boolean mFrontCamera;
    private volatile int mCameraOrientation;
    private volatile boolean mFilterEnable = true;
    private volatile int mBeautifyLevel;
    private volatile float mSmoothDegree = -1f;
    private volatile float mDistanceFactor = 10f;
    private volatile float mRedDegree;
    private volatile float mSaturation = 1f;
    private volatile float mAlpha = 1f;
    private volatile boolean mWhiteningOn = true;
    private volatile boolean mRuddyOn = true;
    private volatile int mThinBody;
    private volatile boolean mAudioLiveOnly;
    private volatile boolean mStopRenderView;
    private volatile boolean mStopRenderEnc;
    private volatile boolean mGifEffect = true;
    private volatile float[] mRect = {0f, 0f, 1f, 1f};
    private volatile Bitmap mOsdBitmap;
    private volatile boolean mOsdDirty;

    public GlVideoRender(int width, int height) {
        mWidth = width;
        mHeight = height;
        mEncWidth = width;
        mEncHeight = height;
    }

    private static FloatBuffer floatBuffer(float[] values) {
        FloatBuffer fb = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        fb.put(values).position(0);
        return fb;
    }

    public void setContex(Context ctx) {
        mContext = ctx;
    }

    public void setMirror(boolean mirror) {
        mMirror = mirror;
    }

    /** Starts the render thread and builds the context and the input texture; blocks until done. */
    public void prepare() {
        if (mThread != null) {
            return;
        }
        mThread = new HandlerThread("GlVideoRender");
        mThread.start();
        mHandler = new Handler(mThread.getLooper());
        runAndWait(new Runnable() {
            @Override
            public void run() {
                try {
                    mEglCore = new EglCore(null, EglCore.FLAG_RECORDABLE);
                    mOffscreen = new OffscreenSurface(mEglCore, 1, 1);
                    mOffscreen.makeCurrent();
                    int[] tex = new int[2];
                    GLES20.glGenTextures(2, tex, 0);
                    mOesTexture = tex[0];
                    mOsdTexture = tex[1];
                    GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, mOesTexture);
                    GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
                    GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
                    GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
                    GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
                    mProgram = com.example.userlibxiu95.xiufilter.gpuimage.GPUImageFilter.loadProgram(VERTEX_SHADER, FRAGMENT_SHADER);
                    mInputTexture = new SurfaceTexture(mOesTexture);
                    mInputTexture.setDefaultBufferSize(mWidth, mHeight);
                } catch (RuntimeException e) {
                    Log.e(TAG, "GL setup failed: " + e.getMessage());
                }
            }
        });
    }

    private void runAndWait(final Runnable r) {
        if (mHandler == null) {
            return;
        }
        if (Looper.myLooper() == mHandler.getLooper()) {
            r.run();
            return;
        }
        final CountDownLatch done = new CountDownLatch(1);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    r.run();
                } finally {
                    done.countDown();
                }
            }
        });
        try {
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public SurfaceTexture getInputSurfaceTexture() {
        return mInputTexture;
    }

    /** Binds the on-screen surface; null unbinds it. event is the view event that caused it. */
    public void setViewSurface(final Surface surface, final int event) {
        runAndWait(new Runnable() {
            @Override
            public void run() {
                if (mEglCore == null) {
                    return;
                }
                if (mViewSurface != EGL14.EGL_NO_SURFACE) {
                    mOffscreen.makeCurrent();
                    mEglCore.releaseSurface(mViewSurface);
                    mViewSurface = EGL14.EGL_NO_SURFACE;
                }
                if (surface != null && surface.isValid()) {
                    mViewSurface = mEglCore.createWindowSurface(surface);
                }
                Log.i(TAG, "view surface " + (surface != null ? "set" : "cleared") + " on event " + event);
            }
        });
    }

    /** Binds the encoder's input surface; null unbinds it. */
    public void setEncSurface(final Surface surface) {
        runAndWait(new Runnable() {
            @Override
            public void run() {
                if (mEglCore == null) {
                    return;
                }
                if (mEncSurface != EGL14.EGL_NO_SURFACE) {
                    mOffscreen.makeCurrent();
                    mEglCore.releaseSurface(mEncSurface);
                    mEncSurface = EGL14.EGL_NO_SURFACE;
                }
                if (surface != null) {
                    mEncSurface = mEglCore.createWindowSurface(surface);
                }
            }
        });
    }

    public void OnSurfaceViewSizeChange(int width, int height) {
        mViewWidth = width;
        mViewHeight = height;
    }

    public void setEncViewport(int width, int height) {
        mEncWidth = width;
        mEncHeight = height;
    }

    public void setCameraFace(boolean front) {
        mFrontCamera = front;
    }

    public void setCameraInfo(CameraInfo info) {
        if (info != null) {
            mCameraOrientation = info.orientation;
            mFrontCamera = info.isFront;
            if (info.encWidth > 0 && info.encHeight > 0) {
                mEncWidth = info.encWidth;
                mEncHeight = info.encHeight;
            }
            if (mInputTexture != null && info.previewWidth > 0) {
                mInputTexture.setDefaultBufferSize(info.previewWidth, info.previewHeight);
            }
        }
    }

    public void setFilterEnable(Boolean enable) {
        mFilterEnable = enable != null && enable;
    }

    /** Beauty level 0..10; it sets the smoothing unless a smooth degree was given. */
    public void setBeautifyLevel(int level) {
        mBeautifyLevel = Math.max(0, Math.min(10, level));
    }

    public void setSmoothDegree(float degree) {
        mSmoothDegree = degree;
    }

    public void setDistanceNormalizationFactor(Float factor) {
        if (factor != null && factor > 0) {
            mDistanceFactor = factor;
        }
    }

    public void setRedDegree(float degree) {
        mRedDegree = degree;
    }

    public void setSaturation(float saturation) {
        mSaturation = saturation;
    }

    public void setAlpha(float alpha) {
        mAlpha = alpha;
    }

    /** Index 0 turns whitening off, index 1 ruddiness; value 0 turns it off, anything else on. */
    public void setBeautySingleStepOff(int index, int value) {
        if (index == 0) {
            mWhiteningOn = value != 0;
        } else if (index == 1) {
            mRuddyOn = value != 0;
        }
    }

    /** Slims the picture horizontally by level percent, up to 20. */
    public void setThinBody(int level) {
        mThinBody = Math.max(0, Math.min(20, level));
    }

    public void setAudioLiveOnly(boolean audioOnly) {
        mAudioLiveOnly = audioOnly;
    }

    public void setStopRenderView(boolean stop) {
        mStopRenderView = stop;
    }

    public void setStopRenderEnc(boolean stop) {
        mStopRenderEnc = stop;
    }

    public void enableGifEffect(boolean enable) {
        mGifEffect = enable;
    }

    /** The part of the camera picture shown, in texture coordinates 0..1. */
    public void setRectArea(float left, float top, float right, float bottom) {
        mRect = new float[]{left, top, right, bottom};
    }

    public void setOsdBmp(Bitmap bmp) {
        mOsdBitmap = bmp;
        mOsdDirty = true;
    }

    /** Takes the newest camera frame and draws it to the view and the encoder surfaces. */
    public void drawFrame() {
        runAndWait(new Runnable() {
            @Override
            public void run() {
                if (mEglCore == null || mInputTexture == null) {
                    return;
                }
                mOffscreen.makeCurrent();
                mInputTexture.updateTexImage();
                mInputTexture.getTransformMatrix(mTexMatrix);
                long timestamp = mInputTexture.getTimestamp();
                if (mViewSurface != EGL14.EGL_NO_SURFACE && !mStopRenderView) {
                    mEglCore.makeCurrent(mViewSurface);
                    draw(mViewWidth > 0 ? mViewWidth : mWidth, mViewHeight > 0 ? mViewHeight : mHeight, mMirror && mFrontCamera);
                    mEglCore.swapBuffers(mViewSurface);
                }
                if (mEncSurface != EGL14.EGL_NO_SURFACE && !mStopRenderEnc) {
                    mEglCore.makeCurrent(mEncSurface);
                    draw(mEncWidth, mEncHeight, false);
                    mEglCore.setPresentationTime(mEncSurface, timestamp);
                    mEglCore.swapBuffers(mEncSurface);
                }
            }
        });
    }

    private void draw(int width, int height, boolean mirror) {
        GLES20.glViewport(0, 0, width, height);
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        if (mProgram == 0 || mAudioLiveOnly) {
            return;
        }
        GLES20.glUseProgram(mProgram);
        float smooth = 0f;
        if (mFilterEnable) {
            smooth = mSmoothDegree >= 0 ? mSmoothDegree : mBeautifyLevel / 10f;
        }
        boolean gifEffect = mGifEffect;
        boolean osdDirty = gifEffect && mOsdDirty;
        if (osdDirty) {
            mOsdDirty = false;
        }
        Bitmap osd = gifEffect ? mOsdBitmap : null;
        if (osd != null && osdDirty) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mOsdTexture);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, osd, 0);
        }
        float[] rect = mRect;
        float scaleX = (mirror ? -1f : 1f) * (1f - mThinBody / 100f);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(mProgram, "uTexMatrix"), 1, false, mTexMatrix, 0);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(mProgram, "uScaleX"), scaleX);
        GLES20.glUniform2f(GLES20.glGetUniformLocation(mProgram, "uTexel"), 1f / Math.max(1, mWidth), 1f / Math.max(1, mHeight));
        GLES20.glUniform1f(GLES20.glGetUniformLocation(mProgram, "uSmooth"), smooth);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(mProgram, "uDistance"), mDistanceFactor);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(mProgram, "uWhite"), mFilterEnable && mWhiteningOn ? mBeautifyLevel / 20f : 0f);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(mProgram, "uRed"), mFilterEnable && mRuddyOn ? mRedDegree : 0f);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(mProgram, "uSaturation"), mSaturation);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(mProgram, "uAlpha"), mAlpha);
        GLES20.glUniform4f(GLES20.glGetUniformLocation(mProgram, "uRect"), rect[0], rect[1], rect[2], rect[3]);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(mProgram, "uOsdOn"), osd != null ? 1f : 0f);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, mOesTexture);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(mProgram, "sTexture"), 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mOsdTexture);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(mProgram, "sOsd"), 1);
        int aPosition = GLES20.glGetAttribLocation(mProgram, "aPosition");
        int aTexCoord = GLES20.glGetAttribLocation(mProgram, "aTextureCoord");
        GLES20.glEnableVertexAttribArray(aPosition);
        GLES20.glVertexAttribPointer(aPosition, 2, GLES20.GL_FLOAT, false, 8, mVertexBuffer);
        GLES20.glEnableVertexAttribArray(aTexCoord);
        GLES20.glVertexAttribPointer(aTexCoord, 2, GLES20.GL_FLOAT, false, 8, mTexBuffer);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(aPosition);
        GLES20.glDisableVertexAttribArray(aTexCoord);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
    }

    /** Frees every GL object and stops the render thread. */
    public void release() {
        runAndWait(new Runnable() {
            @Override
            public void run() {
                if (mInputTexture != null) {
                    mInputTexture.release();
                    mInputTexture = null;
                }
                if (mEglCore != null) {
                    mOffscreen.makeCurrent();
                    if (mProgram != 0) {
                        GLES20.glDeleteProgram(mProgram);
                    }
                    GLES20.glDeleteTextures(2, new int[]{mOesTexture, mOsdTexture}, 0);
                    if (mViewSurface != EGL14.EGL_NO_SURFACE) {
                        mEglCore.releaseSurface(mViewSurface);
                    }
                    if (mEncSurface != EGL14.EGL_NO_SURFACE) {
                        mEglCore.releaseSurface(mEncSurface);
                    }
                    mOffscreen.release();
                    mEglCore.release();
                    mEglCore = null;
                }
            }
        });
        if (mThread != null) {
            mThread.quitSafely();
            mThread = null;
            mHandler = null;
        }
    }
}
