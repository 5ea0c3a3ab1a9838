package com.example.faceunity.wrapper.core;

import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.SparseArray;
import android.view.TextureView;

import com.brimetra.video.VideoMnt;
import com.example.faceunity.wrapper.encoder.VideoEncoderCore;
import com.example.faceunity.wrapper.shortvideoencoder.ShortVideoTextureMovieEncoder;
import com.example.userlibxiu95.grafika.gles.EglCore;
import com.example.userlibxiu95.xiufilter.gpuimage.GPUImageFilter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import io.agora.rtc.video.AgoraVideoFrame;

/**
 * Camera preview renderer. Camera frames arrive as an external texture plus an NV21 buffer; the
 * status listener (the beauty renderer) turns them into the texture to show, which is drawn into a
 * 2D framebuffer texture. That texture is then shown on screen, encoded for the live push, handed
 * to the draw-frame listener (the RTC engine) and recorded for short videos.
 * <p>
 * It draws either for a GLSurfaceView (as its Renderer) or, with setTextureViewListener, on its
 * own thread into TextureViews.
 */
public class CameraRenderer implements GLSurfaceView.Renderer, SurfaceTexture.OnFrameAvailableListener, Camera.PreviewCallback {
    private static final String TAG = "CameraRenderer";

    public interface OnCameraRendererStatusListener {
        void onSurfaceCreated(GL10 gl, EGLConfig config);

        void onSurfaceChanged(GL10 gl, int width, int height);

        /** Returns the texture to show for the frame, or -1/0 to show the camera texture. */
        int onDrawFrame(byte[] img, int tex, int w, int h);

        /** type 0 is the main surface, others the extra TextureViews. */
        void onSurfaceDestroy(int type);

        void onCameraChange(int currentCameraType, int cameraId);

        void onFpsChanged(double fps, double renderTime);
    }

    public interface OnCameraRendererDrawFrameListener {
        /** A rendered 2D texture of the given size and rotation. */
        int onDrawFrame(int textId, int width, int height, int rotation);

        int pushExternalFrame(AgoraVideoFrame frame);
    }

    private static final String FILTER_VERTEX =
            "attribute vec4 position;\n" +
            "attribute vec4 inputTextureCoordinate;\n" +
            "varying vec2 textureCoordinate;\n" +
            "void main() { gl_Position = position; textureCoordinate = inputTextureCoordinate.xy; }\n";

    private final Activity mActivity;
    private final OnCameraRendererStatusListener mStatusListener;
    private GLSurfaceView mGLSurfaceView;
    private OnCameraRendererDrawFrameListener mDrawFrameListener;

    // camera
    private Camera mCamera;
    private int mCameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;
    private int mCameraId = -1;
    private int mCameraOrientation;
    private int mPreviewWidth = 1280;
    private int mPreviewHeight = 720;
    private int mFps = 25;
    private volatile byte[] mNv21;

    // GL state
    private SurfaceTexture mCameraTexture;
    private int mOesTexture;
    private int mFboId;
    private int mFboTexture;
    private int mFboWidth;
    private int mFboHeight;
    private int mBitmapTexture;
    private int mEffectTexture;
    private Bitmap mPendingBitmap;
    private TextureDrawer mDrawer;
    private GPUImageFilter mEffectFilter;
    private String mEffectFragment;
    private boolean mEffectDirty;
    private volatile boolean mFboFilterEnabled;
    private final float[] mTexMatrix = new float[16];
    private int mViewWidth;
    private int mViewHeight;
    private EGLContext mSharedContext;

    // texture-view mode
    private HandlerThread mRenderThread;
    private Handler mRenderHandler;
    private EglCore mEglCore;
    private EGLSurface mPbuffer;
    private final SparseArray<EGLSurface> mTextureSurfaces = new SparseArray<>();
    private final SparseArray<int[]> mTextureSizes = new SparseArray<>();

    // outputs
    private VideoEncoderCore mEncoder;
    private EglCore mEncoderEgl;
    private EGLSurface mEncoderSurface;
    private VideoMnt mVideoMnt;
    private int mEncWidth;
    private int mEncHeight;
    private boolean mHevc;
    private String mOutFile;
    private volatile boolean mAudioOnly;
    private volatile int mPkPusherType;
    private final ShortVideoTextureMovieEncoder mShortVideoEncoder = new ShortVideoTextureMovieEncoder();
    /** Set once the app has registered for the native video callback. */
    public boolean b_reg_ok = false;

    public CameraRenderer(Activity activity, GLSurfaceView glSurfaceView, OnCameraRendererStatusListener listener) {
        mActivity = activity;
        mGLSurfaceView = glSurfaceView;
        mStatusListener = listener;
    }

    /** Texture-view mode: rendering runs on the renderer's own thread. */
    public CameraRenderer(Activity activity, OnCameraRendererStatusListener listener) {
        mActivity = activity;
        mStatusListener = listener;
        mRenderThread = new HandlerThread("CameraRenderer");
        mRenderThread.start();
        mRenderHandler = new Handler(mRenderThread.getLooper());
    }

    public boolean isTextureRender() {
        return mRenderHandler != null;
    }

    private boolean queue(Runnable r) {
        if (mRenderHandler != null) {
            return mRenderHandler.post(r);
        } else if (mGLSurfaceView != null) {
            mGLSurfaceView.queueEvent(r);
            return true;
        }
        return false;
    }

    // ---------------------------------------------------------------- GLSurfaceView.Renderer

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        glInit();
        mStatusListener.onSurfaceCreated(gl, config);
        if (mCameraId < 0 && mCamera == null && mPendingStart) {
            openCamera();
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        mViewWidth = width;
        mViewHeight = height;
        mStatusListener.onSurfaceChanged(gl, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        int tex = renderFrame();
        if (tex > 0) {
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            GLES20.glViewport(0, 0, mViewWidth, mViewHeight);
            mDrawer.draw(tex, false, TextureDrawer.IDENTITY, false);
            feedOutputs(tex);
        }
    }

    // ---------------------------------------------------------------- GL work

    private boolean mPendingStart;

    private void glInit() {
        mSharedContext = EGL14.eglGetCurrentContext();
        int[] tex = new int[1];
        GLES20.glGenTextures(1, tex, 0);
        mOesTexture = tex[0];
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, mOesTexture);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        mCameraTexture = new SurfaceTexture(mOesTexture);
        mCameraTexture.setOnFrameAvailableListener(this);
        mDrawer = new TextureDrawer();
        mFboId = 0;
        mEffectDirty = mEffectFragment != null;
    }

    private void ensureFbo(int width, int height) {
        if (mFboId != 0 && width == mFboWidth && height == mFboHeight) {
            return;
        }
        if (mFboId != 0) {
            GLES20.glDeleteFramebuffers(1, new int[]{mFboId}, 0);
            GLES20.glDeleteTextures(1, new int[]{mFboTexture}, 0);
        }
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        mFboTexture = ids[0];
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mFboTexture);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glGenFramebuffers(1, ids, 0);
        mFboId = ids[0];
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFboId);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, mFboTexture, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        mFboWidth = width;
        mFboHeight = height;
    }

    /**
     * Takes the newest camera frame through the status listener into the framebuffer texture and
     * returns that texture, or 0 when there is no frame yet.
     */
    private int renderFrame() {
        if (mCameraTexture == null || mCamera == null) {
            return 0;
        }
        mCameraTexture.updateTexImage();
        mCameraTexture.getTransformMatrix(mTexMatrix);
        // The camera sensor is rotated, so the upright picture is preview height x width.
        int width = mPreviewHeight;
        int height = mPreviewWidth;
        int shown = mStatusListener.onDrawFrame(mNv21, mOesTexture, mPreviewWidth, mPreviewHeight);
        boolean oes = shown <= 0 || shown == mOesTexture;
        ensureFbo(width, height);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFboId);
        GLES20.glViewport(0, 0, width, height);
        if (mFboFilterEnabled && mEffectDirty) {
            buildEffectFilter();
        }
        mDrawer.draw(oes ? mOesTexture : shown, oes, oes ? mTexMatrix : TextureDrawer.IDENTITY,
                mCameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT);
        if (mFboFilterEnabled) {
            drawOverlay();
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        return mFboTexture;
    }

    private void buildEffectFilter() {
        if (mEffectFilter != null) {
            mEffectFilter.destroy();
            mEffectFilter = null;
        }
        if (mEffectFragment != null) {
            mEffectFilter = new GPUImageFilter(FILTER_VERTEX, mEffectFragment);
            mEffectFilter.init();
        }
        mEffectDirty = false;
    }

    /** Blends the effect bitmap over the frame, then runs the asset effect shader if one was set. */
    private void drawOverlay() {
        if (mPendingBitmap != null) {
            if (mBitmapTexture == 0) {
                int[] ids = new int[1];
                GLES20.glGenTextures(1, ids, 0);
                mBitmapTexture = ids[0];
            }
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mBitmapTexture);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, mPendingBitmap, 0);
            mPendingBitmap = null;
        }
        if (mBitmapTexture != 0) {
            GLES20.glEnable(GLES20.GL_BLEND);
            GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
            mDrawer.draw(mBitmapTexture, false, new float[]{1, 0, 0, 0, 0, -1, 0, 0, 0, 0, 1, 0, 0, 1, 0, 1}, false);
            GLES20.glDisable(GLES20.GL_BLEND);
        }
        if (mEffectFilter != null && mEffectFilter.isInitialized()) {
            FloatBuffer cube = floatBuffer(new float[]{-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f});
            FloatBuffer coords = floatBuffer(new float[]{0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f});
            if (mEffectTexture == 0) {
                int[] ids = new int[1];
                GLES20.glGenTextures(1, ids, 0);
                mEffectTexture = ids[0];
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mEffectTexture);
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            }
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mEffectTexture);
            GLES20.glCopyTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, 0, 0, mFboWidth, mFboHeight, 0);
            mEffectFilter.onDraw(mEffectTexture, cube, coords);
        }
    }

    private static FloatBuffer floatBuffer(float[] v) {
        FloatBuffer fb = ByteBuffer.allocateDirect(v.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        fb.put(v).position(0);
        return fb;
    }

    /** Hands the rendered texture to the RTC engine, the push encoder and the short-video recorder. */
    private void feedOutputs(int tex) {
        if (mDrawFrameListener != null) {
            mDrawFrameListener.onDrawFrame(tex, mFboWidth, mFboHeight, 0);
        }
        if (mEncoder != null && mEncoderSurface != null && !mAudioOnly) {
            EGLDisplay display = EGL14.eglGetCurrentDisplay();
            EGLSurface draw = EGL14.eglGetCurrentSurface(EGL14.EGL_DRAW);
            EGLSurface read = EGL14.eglGetCurrentSurface(EGL14.EGL_READ);
            EGLContext context = EGL14.eglGetCurrentContext();
            mEncoderEgl.makeCurrent(mEncoderSurface);
            GLES20.glViewport(0, 0, mEncWidth, mEncHeight);
            mDrawer.draw(tex, false, TextureDrawer.IDENTITY, false);
            mEncoderEgl.setPresentationTime(mEncoderSurface, mCameraTexture.getTimestamp());
            mEncoderEgl.swapBuffers(mEncoderSurface);
            EGL14.eglMakeCurrent(display, draw, read, context);
            try {
                mEncoder.drainEncoder(false);
            } catch (Exception e) {
                Log.e(TAG, "drainEncoder failed", e);
            }
        }
        mShortVideoEncoder.frameAvailable(tex, false, TextureDrawer.IDENTITY);
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        if (mRenderHandler != null) {
            mRenderHandler.post(new Runnable() {
                @Override
                public void run() {
                    drawTextureViews();
                }
            });
        } else if (mGLSurfaceView != null) {
            mGLSurfaceView.requestRender();
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        mNv21 = data.clone();
        camera.addCallbackBuffer(data);
    }

    // ---------------------------------------------------------------- texture-view mode

    /** Shows the preview in textureView; index 0 is the main view, others are extra outputs. */
    public void setTextureViewListener(TextureView textureView, final int index) {
        if (textureView.isAvailable()) {
            attachTextureView(textureView.getSurfaceTexture(), index, textureView.getWidth(), textureView.getHeight());
        }
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                attachTextureView(surface, index, width, height);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, final int width, final int height) {
                queue(new Runnable() {
                    @Override
                    public void run() {
                        mTextureSizes.put(index, new int[]{width, height});
                        if (index == 0) {
                            onSurfaceChanged(null, width, height);
                        }
                    }
                });
            }

            @Override
            public boolean onSurfaceTextureDestroyed(final SurfaceTexture surface) {
                boolean queued = queue(new Runnable() {
                    @Override
                    public void run() {
                        EGLSurface s = mTextureSurfaces.get(index);
                        if (s != null && mEglCore != null) {
                            mEglCore.makeCurrent(mPbuffer);
                            mEglCore.releaseSurface(s);
                        }
                        mTextureSurfaces.remove(index);
                        surface.release();
                        mStatusListener.onSurfaceDestroy(index);
                    }
                });
                return !queued;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
    }

    /** A second view that shows the same preview, e.g. before a PK starts. */
    public void setPrepareOtherTexture(TextureView textureView) {
        setTextureViewListener(textureView, 2);
    }

    private void attachTextureView(final SurfaceTexture surface, final int index, final int width, final int height) {
        queue(new Runnable() {
            @Override
            public void run() {
                if (mEglCore == null) {
                    mEglCore = new EglCore(null, EglCore.FLAG_RECORDABLE);
                    mPbuffer = mEglCore.createOffscreenSurface(1, 1);
                    mEglCore.makeCurrent(mPbuffer);
                    glInit();
                    mStatusListener.onSurfaceCreated(null, null);
                    if (mCamera == null && mPendingStart) {
                        openCamera();
                    }
                }
                mTextureSurfaces.put(index, mEglCore.createWindowSurface(surface));
                mTextureSizes.put(index, new int[]{width, height});
                if (index == 0) {
                    onSurfaceChanged(null, width, height);
                }
            }
        });
    }

    private void drawTextureViews() {
        if (mEglCore == null) {
            return;
        }
        mEglCore.makeCurrent(mPbuffer);
        int tex = renderFrame();
        if (tex <= 0) {
            return;
        }
        for (int i = 0; i < mTextureSurfaces.size(); i++) {
            EGLSurface s = mTextureSurfaces.valueAt(i);
            int[] size = mTextureSizes.get(mTextureSurfaces.keyAt(i));
            mEglCore.makeCurrent(s);
            GLES20.glViewport(0, 0, size != null ? size[0] : mFboWidth, size != null ? size[1] : mFboHeight);
            mDrawer.draw(tex, false, TextureDrawer.IDENTITY, false);
            mEglCore.swapBuffers(s);
        }
        mEglCore.makeCurrent(mPbuffer);
        feedOutputs(tex);
    }

    /** Frees the texture-view mode's GL objects and EGL context. */
    public void releaseTextureAndEgl() {
        if (mRenderHandler == null) {
            return;
        }
        queue(new Runnable() {
            @Override
            public void run() {
                if (mEglCore == null) {
                    return;
                }
                mEglCore.makeCurrent(mPbuffer);
                releaseGl();
                for (int i = 0; i < mTextureSurfaces.size(); i++) {
                    mEglCore.releaseSurface(mTextureSurfaces.valueAt(i));
                }
                mTextureSurfaces.clear();
                mEglCore.releaseSurface(mPbuffer);
                mEglCore.release();
                mEglCore = null;
            }
        });
    }

    private void releaseGl() {
        if (mCameraTexture != null) {
            mCameraTexture.release();
            mCameraTexture = null;
        }
        if (mDrawer != null) {
            mDrawer.release();
            mDrawer = null;
        }
        if (mEffectFilter != null) {
            mEffectFilter.destroy();
            mEffectFilter = null;
        }
        GLES20.glDeleteTextures(4, new int[]{mOesTexture, mFboTexture, mBitmapTexture, mEffectTexture}, 0);
        if (mFboId != 0) {
            GLES20.glDeleteFramebuffers(1, new int[]{mFboId}, 0);
            mFboId = 0;
        }
        mBitmapTexture = 0;
        mEffectTexture = 0;
    }

    // ---------------------------------------------------------------- camera

    public boolean is_camera_open() {
        return mCamera != null;
    }

    /** Opens the camera with the given facing (0 front, 1 back), size and rate and starts it. */
    public boolean cameraStartPreview(int facing, int width, int height, int fps) {
        mCameraFacing = facing == 1 ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
        if (width > 0 && height > 0) {
            mPreviewWidth = Math.max(width, height);
            mPreviewHeight = Math.min(width, height);
        }
        if (fps > 0) {
            mFps = fps;
        }
        return cameraStartPreview();
    }

    /** Opens the camera with the last settings; it starts once the GL surface exists. */
    public boolean cameraStartPreview() {
        mPendingStart = true;
        if (mCameraTexture == null) {
            return true;
        }
        final boolean[] opened = {false, false};
        final Object lock = new Object();
        queue(new Runnable() {
            @Override
            public void run() {
                boolean ok = openCamera();
                synchronized (lock) {
                    opened[0] = ok;
                    opened[1] = true;
                    lock.notifyAll();
                }
            }
        });
        synchronized (lock) {
            try {
                if (!opened[1]) {
                    lock.wait(3000);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return opened[0];
        }
    }

    private boolean openCamera() {
        if (mCamera != null) {
            return true;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        int count = Camera.getNumberOfCameras();
        for (int id = 0; id < count; id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == mCameraFacing) {
                mCameraId = id;
                mCameraOrientation = info.orientation;
                break;
            }
        }
        if (mCameraId < 0) {
            Log.e(TAG, "no camera with facing " + mCameraFacing);
            return false;
        }
        try {
            mCamera = Camera.open(mCameraId);
            Camera.Parameters params = mCamera.getParameters();
            Camera.Size best = null;
            for (Camera.Size s : params.getSupportedPreviewSizes()) {
                if (best == null || Math.abs(s.width - mPreviewWidth) + Math.abs(s.height - mPreviewHeight)
                        < Math.abs(best.width - mPreviewWidth) + Math.abs(best.height - mPreviewHeight)) {
                    best = s;
                }
            }
            if (best != null) {
                mPreviewWidth = best.width;
                mPreviewHeight = best.height;
                params.setPreviewSize(best.width, best.height);
            }
            params.setPreviewFormat(android.graphics.ImageFormat.NV21);
            mCamera.setParameters(params);
            mCamera.addCallbackBuffer(new byte[mPreviewWidth * mPreviewHeight * 3 / 2]);
            mCamera.setPreviewCallbackWithBuffer(this);
            mCameraTexture.setDefaultBufferSize(mPreviewWidth, mPreviewHeight);
            mCamera.setPreviewTexture(mCameraTexture);
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "camera open failed", e);
            releaseCamera();
            return false;
        }
        mStatusListener.onCameraChange(mCameraFacing, mCameraId);
        return true;
    }

    public void releaseCamera() {
        if (mCamera != null) {
            try {
                mCamera.setPreviewCallbackWithBuffer(null);
                mCamera.stopPreview();
            } catch (RuntimeException e) {
                Log.w(TAG, "stopPreview: " + e.getMessage());
            }
            mCamera.release();
            mCamera = null;
        }
        mCameraId = -1;
        mNv21 = null;
    }

    /** Switches to the other camera; cameraStartPreview opens it. */
    public void changeCamera() {
        releaseCamera();
        mCameraFacing = mCameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    public void reOpenCamera() {
        cameraStartPreview();
    }

    /** Moves exposure compensation one step up or down; false when it is already at the limit. */
    public boolean setExposureCompensationOneStep(boolean up) {
        if (mCamera == null) {
            return false;
        }
        Camera.Parameters params = mCamera.getParameters();
        int value = params.getExposureCompensation() + (up ? 1 : -1);
        if (value > params.getMaxExposureCompensation() || value < params.getMinExposureCompensation()) {
            return false;
        }
        params.setExposureCompensation(value);
        mCamera.setParameters(params);
        return true;
    }

    // ---------------------------------------------------------------- settings

    public void setOnDrawFrameListenner(OnCameraRendererDrawFrameListener listener) {
        mDrawFrameListener = listener;
    }

    /** A file the push encoder also writes its raw stream to; null writes none. */
    public void setOutFile(String path) {
        mOutFile = path;
    }

    public void setAudioOnly(boolean audioOnly) {
        mAudioOnly = audioOnly;
    }

    /** 0 pushes the live stream from this device; 1 also while a PK is mixed by the RTC engine. */
    public void selectPkRtmpPusher(int type) {
        mPkPusherType = type;
        Log.i(TAG, "pk pusher type " + type);
    }

    public void setHevcEncoder(boolean hevc) {
        mHevc = hevc;
    }

    public void enableFboFilter(boolean enable) {
        mFboFilterEnabled = enable;
    }

    /** Loads an effect fragment shader from the app's assets; it is drawn while the FBO filter is on. */
    public void setAsset(AssetManager asset, String fragmentFile) {
        try (InputStream in = asset.open(fragmentFile)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            mEffectFragment = out.toString("UTF-8");
            mEffectDirty = true;
        } catch (IOException e) {
            Log.e(TAG, "effect shader " + fragmentFile + " not found");
        }
    }

    /** A bitmap blended over the picture while the FBO filter is on. */
    public void setBitmapTexture(final Bitmap bitmap) {
        queue(new Runnable() {
            @Override
            public void run() {
                mPendingBitmap = bitmap;
            }
        });
    }

    // ---------------------------------------------------------------- push encoder

    /** Starts encoding the rendered picture for the live push through mnt. */
    public void startRecording(final VideoMnt mnt, final int width, final int height, final int fps, final int bitrate) {
        queue(new Runnable() {
            @Override
            public void run() {
                if (mEncoder != null || mSharedContext == null) {
                    return;
                }
                FileOutputStream out = null;
                try {
                    out = mOutFile != null ? new FileOutputStream(mOutFile) : null;
                    mEncoder = new VideoEncoderCore(width, height, fps, bitrate, mHevc, out);
                    mEncoder.setVideoMnt(mnt);
                    mEncoder.bStart = true;
                    mEncoderEgl = new EglCore(mSharedContext, EglCore.FLAG_RECORDABLE);
                    mEncoderSurface = mEncoderEgl.createWindowSurface(mEncoder.getInputSurface());
                    mVideoMnt = mnt;
                    mEncWidth = width;
                    mEncHeight = height;
                } catch (IOException | RuntimeException e) {
                    Log.e(TAG, "startRecording failed", e);
                    stopEncoder(false);
                    if (out != null) {
                        try {
                            out.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
            }
        });
    }

    private void stopEncoder(boolean drain) {
        if (mEncoder != null && drain) {
            try {
                mEncoder.drainEncoder(true);
            } catch (Exception e) {
                Log.w(TAG, "final drain: " + e.getMessage());
            }
        }
        if (mEncoderEgl != null) {
            if (mEncoderSurface != null) {
                mEncoderEgl.releaseSurface(mEncoderSurface);
            }
            mEncoderEgl.release();
        }
        mEncoderEgl = null;
        mEncoderSurface = null;
        if (mEncoder != null) {
            mEncoder.bStart = false;
            mEncoder.release();
            mEncoder = null;
        }
        mVideoMnt = null;
    }

    public void stopRecording() {
        queue(new Runnable() {
            @Override
            public void run() {
                stopEncoder(false);
            }
        });
    }

    /** Stops the push encoder after it has written everything it holds. */
    public void stopRecordUntilEnded() {
        queue(new Runnable() {
            @Override
            public void run() {
                stopEncoder(true);
            }
        });
    }

    // ---------------------------------------------------------------- short video

    public boolean startShortVideoRecording(File file, int width, int height, int bitrate, ShortVideoTextureMovieEncoder.OnEncoderStatusUpdateListener listener) {
        if (mSharedContext == null) {
            return false;
        }
        return mShortVideoEncoder.startRecording(mSharedContext, file, width, height, bitrate, listener);
    }

    public void pauseMuxer(boolean pause) {
        mShortVideoEncoder.pause(pause);
    }

    public void stopShortVideoRecording() {
        mShortVideoEncoder.stopRecording();
    }

    // ---------------------------------------------------------------- lifecycle

    public void onPause() {
        releaseCamera();
        if (mGLSurfaceView != null) {
            mGLSurfaceView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    releaseGl();
                    mStatusListener.onSurfaceDestroy(0);
                }
            });
            mGLSurfaceView.onPause();
        }
    }

    public void onResume() {
        if (mGLSurfaceView != null) {
            mGLSurfaceView.onResume();
        }
    }

    public void onDestroy() {
        releaseCamera();
        mShortVideoEncoder.stopRecording();
        queue(new Runnable() {
            @Override
            public void run() {
                stopEncoder(false);
            }
        });
        if (mRenderThread != null) {
            mRenderThread.quitSafely();
        }
        mGLSurfaceView = null;
        mDrawFrameListener = null;
    }
}
