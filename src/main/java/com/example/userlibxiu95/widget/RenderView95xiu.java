/*
 * Drives a GlVideoRender that previews camera frames on a SurfaceView and can feed an AvcEncoder.
 * CameraEngine2 writes frames into the renderer's input SurfaceTexture. Each frame callback
 * optionally paints the current GIF frame into an overlay bitmap, draws, and drains the encoder
 * under mLock if it is started. Holder callbacks pass the view surface to the renderer and report
 * codes 500/501/502 to the listener. Typical order: construct, initEncoder, startPreview,
 * startEncode, then stopPreview and finally releaseView.
 */
package com.example.userlibxiu95.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ImageFormat;
import android.graphics.Movie;
import android.graphics.SurfaceTexture;
import android.media.AudioRecord;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.example.userlibxiu95.DobaiRender.AvcEncoder;
import com.example.userlibxiu95.DobaiRender.GlVideoRender;
import com.example.userlibxiu95.camera.CameraEngine2;
import com.example.userlibxiu95.camera.utils.CameraInfo;
import com.brimetra.video.VideoEvent;
import com.brimetra.video.VideoMnt;

import java.io.InputStream;

public class  RenderView95xiu implements VideoEvent.EventListener {
    private SurfaceView mSurfaceView;
    /**
     * Guards mAvcEncoder between the frame callback and startEncode/stopEncoder, which can run on
     * different threads.
     */
    private Object mLock = null;

    //audio
    private AudioRecord mAudioRecord;
    private int mSamplerate = 22050;
    private int mChannels = 2;
    private int mAudioBitrate = 32000;
    private int mAudioBufSiz = 0;
    private Thread mAudioReadThd;
    private byte[] mPcmData;

    private byte[][] mAacArray = new byte[10][];
    private int[]   mAacLen    = new int[10];
    private long[]  mAacPts    = new long[10];
    private boolean mAudioStarted = false;

    //video
    CameraEngine2 cmEng = null;
    /**
     * Defaults only; every constructor overwrites width and height before building the renderer.
     */
    private int mWidth = 640;
    private int mHeight = 360;
    private int mFramerate = 30;
    private int mBitrate = 512 * 3 * 1024;

    float[] transform = new float[16];
    private SurfaceTexture mSurfaceTexture;
    private GlVideoRender mVideoRender = null;

    InputStream is = null;
    private int gifId = 0;
    /**
     * Decoded GIF and an ARGB bitmap of the same size. mMovie is redrawn into mBmp on each camera
     * frame and passed to the renderer as an overlay.
     */
    private Movie mMovie = null;
    private Bitmap mBmp = null;

    private Context mCtx = null;

    String mTag = "RenderView95xiu";

    AvcEncoder mAvcEncoder;

    /**
     * Receives 500 when the view surface is created, 501 when it changes and 502 when it is
     * destroyed.
     */
    private VideoEvent.EventListener mEventListener = null;

    public void  setEventListener(VideoEvent.EventListener l)
    {
         mEventListener = l;
    }


    /**
     * Must run before startEncode and setMnt, which use mAvcEncoder.
     */
    public boolean initEncoder(int bitrate, int width, int height, int framerate) {
        mAvcEncoder = new AvcEncoder(bitrate, width, height, framerate,true);
        return (mAvcEncoder != null);
    }

    /**
     * Ignores every event; listener events are sent only from the surface callbacks.
     */
    @Override
    public void onVideoEvent(int what, int arg1, int arg2) {

    }

    /**
     * The frame listener is removed before the texture is released, so no callback uses a released
     * texture. The encoder surface is cleared before the renderer is released. Camera and encoder
     * are not touched here, so stopPreview should come first. Afterwards every renderer setter
     * does nothing.
     */
    public void  releaseView()
    {
        if (mSurfaceTexture != null)
        {
            mSurfaceTexture.setOnFrameAvailableListener(null);
            mSurfaceTexture.release();
            mSurfaceTexture = null;
        }
        if (mVideoRender != null)
        {
            mVideoRender.setEncSurface(null);
            mVideoRender.release();
            mVideoRender = null;
        }
    }

/**
 * Like the setters below, this is forwarded only while the renderer exists and is silently dropped
 * after releaseView.
 */
public void setAlpha( float alpha) {
         if (mVideoRender != null)
             mVideoRender.setAlpha(alpha);
    }
    public void setSmoothDegree(float degree)
    {
        if (mVideoRender != null)
            mVideoRender.setSmoothDegree( degree);
    }

     public  void  enableGifEffect(boolean var)
     {
         if (mVideoRender != null)
             mVideoRender.enableGifEffect(var);
     }
    /**
     * 设置美颜强度
     *
     * @param level 美颜强度
     */
    public void  setBeautyLevel(int level) {
        if (mVideoRender != null)
           mVideoRender.setBeautifyLevel(level);
    }
    /**
     * Returns false when there is no renderer, so the caller can tell that the setting was not
     * applied.
     */
    public  boolean enableBeauty(Boolean isBeauty){
        if (mVideoRender == null)
          return false;
        mVideoRender.setFilterEnable(isBeauty);
        return true;
    }
    public boolean setAudioLiveOnly(boolean val)
    {
        if (mVideoRender != null)
        {
            mVideoRender.setAudioLiveOnly(val);
            return true;
        }
        return false;
    }
    /**
     * Passes the context only to the renderer; mCtx is not set.
     */
    public  void setContex(Context ctx)
    {
        if (mVideoRender != null) {
            mVideoRender.setContex(ctx);
        }
    }
    public void  setRedDegree(float degree)
    {
        if (mVideoRender != null)
            mVideoRender.setRedDegree(degree);
    }
    public void  setDistanceNormalizationFactor(Float factor)
    {
        if (mVideoRender != null)
            mVideoRender.setDistanceNormalizationFactor(factor);
    }

    /**
     * 设置饱和度
     * @param saturation
     */
    public void setSaturation( float saturation)
    {
        if (mVideoRender != null)
            mVideoRender.setSaturation(saturation);
    }
    public void setBeautySingleStepOff(int skinColor,int skinWorham) {
        if (mVideoRender != null)
            mVideoRender.setBeautySingleStepOff( skinColor,skinWorham);
    }
    /**
     * 美型
     */
    public void  setThinBody(int level)
    {
        if (mVideoRender != null)
        mVideoRender.setThinBody(   level);
    }

    /**
     * Accepts only ids 0 and 1. It recreates the engine when stopPreview has dropped it and always
     * asks for NV21 frames.
     */
    private boolean openCamera(int id, int width, int height, int fps) {

        if (id < 0  || id > 1) {
            Log.v(mTag, "cmEng.(id < 0  || id > 1) -----------" );
            return false;
        }
        if (cmEng == null) {
            cmEng = new CameraEngine2();
        }
        return cmEng.openCamera(id, width, height, fps, ImageFormat.NV21);
    }

    /**
     * 把摄像头占用的资源释放
     *
     * @return 关闭的摄像头 ID，未打开时返回 -1
     */
    public int CloseCamera() {
        // Unlike stopPreview, the engine object is kept, so a later openCamera reuses it.
        int cameraID = -1;
        if (cmEng != null) {
            cameraID = cmEng.getCameraID();
            cmEng.releaseCamera();
        }
        return cameraID;
    }

    /**
     * The renderer is prepared before its input texture is requested. Without a GIF stream mBmp
     * stays null here, so no overlay is drawn.
     */
    public RenderView95xiu(final SurfaceView surfaceView, Context ctx, final int width, final int height) {
        mSurfaceView = surfaceView;
        mWidth = width;
        mHeight = height;
        mLock = new Object();
        Log.v("RenderView95xiu","----------------RenderView95xiu------new-------");

        mVideoRender = new GlVideoRender( mWidth, mHeight);
        mVideoRender.setContex(ctx);
        mVideoRender.setMirror(true);
        mVideoRender.prepare();

        cmEng = new CameraEngine2();
        mSurfaceTexture = mVideoRender.getInputSurfaceTexture();
        mSurfaceTexture.setOnFrameAvailableListener(new SurfaceTexture.OnFrameAvailableListener() {
            @Override
            public void onFrameAvailable(SurfaceTexture surfaceTexture) {

                if (mBmp != null) {
                    mBmp.eraseColor(0);
                    mMovie.setTime((int) (System.currentTimeMillis() % mMovie.duration()));
                    mMovie.draw(new Canvas(mBmp), 0, 0);
                }

                if (mVideoRender != null) {
                    if (mBmp != null) {
                        mVideoRender.setOsdBmp(mBmp);
                    }

                    // Drawing comes before draining, so each callback pulls encoder output after
                    // that frame has been rendered.
                    mVideoRender.drawFrame();     // 画面显示
                    // The lock stops stopEncoder from closing or nulling the encoder during the
                    // drain.
                    synchronized (mLock) {
                        if (mAvcEncoder != null && mAvcEncoder.bStart) {
                            mAvcEncoder.drainEncoder(false);
                        }
                    }
                }
            }
        });

        if (mSurfaceView != null){
            mSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder surfaceHolder) {
                    Log.i(mTag, "--------------------------surfaceCreated ..." );
                    // Codes 500 and 502 also appear in setRenderView, where they mark attaching
                    // and detaching the view surface.
                    mVideoRender.setViewSurface(surfaceHolder.getSurface(), 500);
                    if (mEventListener != null)  mEventListener.onVideoEvent(500,0,0);

                }

                @Override
                public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int width, int height) {

                    Log.i(mTag, "-----------------------------surfaceChanged ...mWidth:" + width + "  mHeight:" + height);
                    if (mVideoRender != null) {
                        mVideoRender.OnSurfaceViewSizeChange(width, height);
                    }
                    if (mEventListener != null)  mEventListener.onVideoEvent(501,0,0);
                }

               @Override
                public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                    Log.i(mTag, "-------------------------surfaceDestroyed ..." );
                    // A null surface with 502 detaches the view, so the renderer stops drawing to
                    // a destroyed surface.
                    if (mVideoRender != null)  mVideoRender.setViewSurface(null, 502);
                    if (mEventListener != null)  mEventListener.onVideoEvent(502,0,0);
                }
            });
        }
    }

    /**
     * Same as the first constructor, but it also decodes a GIF from ingif and sizes mBmp to that
     * GIF.
     */
    public RenderView95xiu(final SurfaceView surfaceView, Context ctx, InputStream ingif, final int width, final int height) {
        mSurfaceView = surfaceView;
        mWidth = width;
        mHeight = height;
        mLock = new Object();
        Log.v("RenderView95xiu","----------------RenderView95xiu------new-------");

        if (ingif != null) {
            mMovie = Movie.decodeStream(ingif);
            mBmp = Bitmap.createBitmap(mMovie.width(), mMovie.height(), Bitmap.Config.ARGB_8888);
        }

        mVideoRender = new GlVideoRender( mWidth, mHeight);
        mVideoRender.setContex(ctx);
        mVideoRender.setMirror(true);
        mVideoRender.prepare();

        cmEng = new CameraEngine2();
        mSurfaceTexture = mVideoRender.getInputSurfaceTexture();
        mSurfaceTexture.setOnFrameAvailableListener(new SurfaceTexture.OnFrameAvailableListener() {
            @Override
            public void onFrameAvailable(SurfaceTexture surfaceTexture) {

                if (mBmp != null) {
                    mBmp.eraseColor(0);
                    int dur = mMovie.duration();
                    // Taking the clock modulo the duration loops the GIF. For example, a 1200 ms
                    // GIF at clock 10 000 500 shows time 300. A duration of 0 shows time 0 and
                    // avoids a modulo by zero.
                    mMovie.setTime(dur > 0 ? (int) (System.currentTimeMillis() % dur) : 0);
                    mMovie.draw(new Canvas(mBmp), 0, 0);
                }

                if (mVideoRender != null) {
                    if (mBmp != null) {
                        mVideoRender.setOsdBmp(mBmp);
                    }

                    mVideoRender.drawFrame();     // 画面显示
                    synchronized (mLock) {
                        if (mAvcEncoder != null && mAvcEncoder.bStart) {
                            mAvcEncoder.drainEncoder(false);
                        }
                    }
                }
            }
        });

        if (mSurfaceView != null){
            mSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder surfaceHolder) {
                    Log.v(mTag, "surfaceCreated ..." );
                    mVideoRender.setViewSurface(surfaceHolder.getSurface(), 500);
                    if (mEventListener != null)  mEventListener.onVideoEvent(500,0,0);
                }

                @Override
                public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int width, int height) {

                    Log.v(mTag, "surfaceChanged ..." );
                    if (mVideoRender != null) {
                        mVideoRender.OnSurfaceViewSizeChange(width, height);
                    }
                    if (mEventListener != null)  mEventListener.onVideoEvent(501,0,0);
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

                    Log.v(mTag, "surfaceDestroyed ..." );
                    if (mVideoRender != null)  mVideoRender.setViewSurface(null, 502);
                    if (mEventListener != null)  mEventListener.onVideoEvent(502,0,0);
                }
            });
        }
    }

    /**
     * Same as the GIF constructor, but no context is given to the renderer.
     */
    public RenderView95xiu(final SurfaceView surfaceView, InputStream ingif, final int width, final int height) {
        mSurfaceView = surfaceView;
        mWidth = width;
        mHeight = height;
        mLock = new Object();
        Log.v("RenderView95xiu","----------------RenderView95xiu------new-------");

        if (ingif != null) {
            mMovie = Movie.decodeStream(ingif);
            mBmp = Bitmap.createBitmap(mMovie.width(), mMovie.height(), Bitmap.Config.ARGB_8888);
        }

        mVideoRender = new GlVideoRender( mWidth, mHeight);
        mVideoRender.setMirror(true);
        mVideoRender.prepare();

        cmEng = new CameraEngine2();
        mSurfaceTexture = mVideoRender.getInputSurfaceTexture();
        mSurfaceTexture.setOnFrameAvailableListener(new SurfaceTexture.OnFrameAvailableListener() {
            @Override
            public void onFrameAvailable(SurfaceTexture surfaceTexture) {

                if (mBmp != null) {
                    mBmp.eraseColor(0);
                    int dur = mMovie.duration();
                    mMovie.setTime(dur > 0 ? (int) (System.currentTimeMillis() % dur) : 0);
                    mMovie.draw(new Canvas(mBmp), 0, 0);
                }

                if (mVideoRender != null) {
                    if (mBmp != null) {
                        mVideoRender.setOsdBmp(mBmp);
                    }

                    mVideoRender.drawFrame();     // 画面显示
                    synchronized (mLock) {
                        if (mAvcEncoder != null && mAvcEncoder.bStart) {
                            mAvcEncoder.drainEncoder(false);
                        }
                    }
                }
            }
        });

        if (mSurfaceView != null){
            mSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder surfaceHolder) {
                    Log.i(mTag, "--------------------------surfaceCreated ..." );
                    mVideoRender.setViewSurface(surfaceHolder.getSurface(), 500);
                    if (mEventListener != null)  mEventListener.onVideoEvent(500,0,0);
                }

                @Override
                public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int width, int height) {

                    Log.i(mTag, "-----------------------------surfaceChanged ...mWidth:" + width + "  mHeight:" + height);
                    if (mVideoRender != null) {
                        mVideoRender.OnSurfaceViewSizeChange(width, height);
                    }
                    if (mEventListener != null)  mEventListener.onVideoEvent(501,0,0);
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                    Log.i(mTag, "-------------------------surfaceDestroyed ..." );
                    if (mVideoRender != null)  mVideoRender.setViewSurface(null, 502);
                    if (mEventListener != null)  mEventListener.onVideoEvent(502,0,0);
                }
            });
        }
    }

    /**
     * Both stop flags are forwarded; the return value tells whether a renderer existed to receive
     * them.
     */
    public boolean  setStopRenderView(boolean var)
    {
        if (mVideoRender != null) {
            mVideoRender.setStopRenderView(var);
            return true;
        }
        return false;
    }
    public boolean  setStopRenderEnc(boolean var)
    {
        if (mVideoRender != null) {
            mVideoRender.setStopRenderEnc(var);
            return true;
        }
        return false;
    }

    public void  setRectArea(float  left,float  top,float  right,float  bottom)
    {
        if (mVideoRender != null)
            mVideoRender.setRectArea(left,top,right,bottom);
    }

    /**
     * The renderer's encode output is pointed at the encoder's input surface before the encoder
     * starts. Both steps run under mLock, so the frame callback sees either no started encoder or
     * a fully connected one.
     */
    public boolean startEncode(){
        synchronized (mLock) {
            mVideoRender.setEncSurface(mAvcEncoder.getInputSurface());
            mAvcEncoder.start();
            return true;
        }
    }


    /**
     * Takes effect only if initEncoder has already created the encoder.
     */
    public void setMnt(VideoMnt mnt) {
        if (mAvcEncoder != null)
        {
            mAvcEncoder.setVideoMnt(mnt);
        }
    }

    /**
     * Attaches or detaches a view surface directly, without sending any listener event.
     */
    public boolean setRenderView(SurfaceView surfaceView) {
        if (mVideoRender == null) {
            return false;
        }
        if (surfaceView != null) {
            mVideoRender.setViewSurface(surfaceView.getHolder().getSurface(), 500);
        } else {
            mVideoRender.setViewSurface(null, 502);
        }

        return true;
    }

    public boolean setEncViewport(int width, int high) {
        if (mVideoRender == null) {
            return false;
        }
        mVideoRender.setEncViewport(width, high);

        return true;
    }

    /**
     * 开始预览，视频数据入编码器
     */
    public boolean  startPreview(int id, int width, int height, int fps) {
        // Fails if the camera does not open or the texture was released by releaseView.
        if (!openCamera(id, width, height, fps)||(mSurfaceTexture == null) ) {
            return  false;
        }

        Log.v(mTag, "startPreview ...");
        // From here on, camera frames arrive in mSurfaceTexture and fire onFrameAvailable.
        cmEng.startPreview(mSurfaceTexture);   //mSurfaceTexture: 为输出
        // Only id 1 sets the camera-face flag; id 0 clears it.
        mVideoRender.setCameraFace(id == 1 ? true : false);
        CameraInfo cameraInfo = cmEng.getCameraInfo();
        mVideoRender.setCameraInfo(cameraInfo);   //输入
        // Each preview start resets the beauty level to 5, replacing any earlier setBeautyLevel
        // value.
        mVideoRender.setBeautifyLevel(5);

        return  true;
    }

    /**
     * 结束预览
     */
    public boolean stopPreview() {

        // The engine is dropped, so the next startPreview builds a new one through openCamera. The
        // renderer is kept, so preview can restart.
        if (cmEng != null) {
            cmEng.releaseCamera();
            cmEng = null;
        }
        stopEncoder();
        if (mVideoRender != null) {
            mVideoRender.setEncSurface(null);
        }

        return true;
    }

    /**
     * Safe to call when there is no encoder. After it runs, startEncode needs a new initEncoder
     * first.
     */
    public void stopEncoder() {
        synchronized (mLock) {
            if (mAvcEncoder != null) {
                mAvcEncoder.close();
                mAvcEncoder.bStart = false;
                mAvcEncoder = null;
            }
        }
    }
}
