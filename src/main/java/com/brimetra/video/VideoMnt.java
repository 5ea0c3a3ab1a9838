/*
 * Runs one live broadcast: it opens the camera preview, applies beauty filters and effects,
 * captures audio and pushes the encoded stream through VideoSend, and it also drives co-host (PK)
 * sessions through an Agora wrapper. The constructor used fixes the rendering path: the
 * SurfaceView constructors drive a RenderView95xiu, while the GLSurfaceView and TextureView
 * constructors build a CameraRenderer fed by the DbFURenderer singleton, and both of the latter
 * store VIEW_TYPE_GLSURFACE_VIEW. The usual order is setupCapture2 and initVideoEncoder, then
 * startPreview (which also creates the audio capture), then startSend, with onPause and onResume
 * following the activity lifecycle. stopRecord, stopForNextStart or freeRecord tears the session
 * down. Surface callbacks, the RenderView95xiu and VideoSend all report numbered events to the
 * listener given to setEventListener.
 */
package com.brimetra.video;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.util.SparseArray;
import android.view.SurfaceView;
import android.view.TextureView;

import com.example.faceunity.wrapper.AgoraEncoderMnt;
import com.example.faceunity.wrapper.DbRemoteTexturevew;
import com.example.faceunity.wrapper.agoraengine.RtcEngineEventHandler;
import com.example.faceunity.wrapper.core.CameraRenderer;
import com.example.faceunity.wrapper.core.DbFURenderer;
import com.example.faceunity.wrapper.core.FURendererListener;
import com.example.faceunity.wrapper.entity.Effect;
import com.example.faceunity.wrapper.shortvideoencoder.ShortVideoTextureMovieEncoder;
import com.example.userlibxiu95.widget.RenderView95xiu;

import io.agora.rtc.mediaio.AgoraTextureView;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import m.e.a.i.c;

/*
 * Audio/video  send manager
 * */

public class VideoMnt implements VideoEvent.EventListener,FURendererListener,CameraRenderer.OnCameraRendererStatusListener {

    /**
     * App-facing callback for captured audio and its scaled volume; mntOnAudioPreviewlistener
     * calls it.
     */
    public interface OnAudioPreviewListener {
        void OnAudioPreview(int time, byte[] audio, double volScaled);
    }

    public static final int APP_ID_95XIU = 0;
    public static final int APP_ID_95LIVE = 1;
    public static final int APP_ID_KIWII = 2;
    /**
     * Camera facing values, kept in mCameraFacing and passed to the renderers; switchCamera2 flips
     * between these two.
     */
    public static final int FRONT_FACE = 0;
    public static final int BACK_FACE = 1;

    private VideoEvent.EventListener mEventListener;

    /**
     * Rendering path chosen by the constructor; every view-dependent method branches on it. The
     * TextureView constructor also stores VIEW_TYPE_GLSURFACE_VIEW, so the GL branches serve that
     * path as well.
     */
    private int view_type = 0;
    private boolean bEnGif = false;
    private VideoMnt.OnAudioPreviewListener mPreviewListener = null;
    /**
     * Preview size and frame rate set by setupCapture2; they are used each time a camera preview
     * opens and when preview parameters are handed to VideoSend.
     */
    private int mPreviewWidth;
    private int mPreviewHeight;
    private int mVideoFps;
    private boolean bInitFormat = false;
    /**
     * Encoder output size, 368x640 until initVideoEncoder overwrites it; live recording, VideoSend
     * preview parameters and short-video recording all read it.
     */
    private int mEncWidth  = 368;
    private int mEncHeight = 640;
    private int mVideoBitRate;
    /**
     * Audio sample rate handed to AudioCapture, unless union live forces 16000.
     */
    private int mAudioFrequency;
    /**
     * When true, startPreview and startAuidoPrview create the audio capture at a fixed 16000 Hz
     * instead of mAudioFrequency.
     */
    private boolean b_union_live = false;
    /**
     * Echo-cancellation switch, applied to the capture only when sending starts.
     */
    private boolean b_do_aec = false;
    /**
     * Value 1 selects AudioCapture's third argument 1; any other value selects 0 unless union live
     * is on.
     */
    private int m_audio_enc_type = 1;

    /**
     * Main capture created by the preview methods; the PK capture comes from
     * new_audio_capture_instance. stopAudio releases both.
     */
    private AudioCapture mAudioCapture = null;
    private AudioCapture mAudioCapturePK = null;
    private VideoSend mVideoSend = null;
    private Camera mCamera = null;
    public int mCameraFacing = FRONT_FACE;

    /**
     * Maps a domain index to a host string, used to build push URLs in startSend,
     * ResetUrlForReconnect and setPkStreamUrl; only the GLSurfaceView and TextureView constructors
     * set it.
     */
    private SparseArray mDnsmap = null;
    private String m_k_value;
    private int m_idx_domain;
    private String m_app_id;
    /**
     * Last full push URL built by ResetUrlForReconnect or setPkStreamUrl; getPubFullUrl returns
     * it.
     */
    private String mUlrFull = null;
    private Context mContext;

    public RenderView95xiu rendView;
    private int mCurrentState = -1;


    /**
     * StateRunning evaluates to 8 and StateSending to 6.
     */
    public static final int StateNone = 0;
    public static final int StatePreparing = 9;
    public static final int StateRunning = StatePreparing - 1;
    public static final int StateSending = StateRunning - 2;

    /**
     * Result of is_suported_hardencoder, computed in each constructor; when false, setupCaptureSV
     * and both send paths return -1 and several SurfaceView setters do nothing.
     */
    private boolean b_hard_encoder = false;
    private boolean b_audio_only = false;
    /**
     * Set once a preview has been opened or requested and cleared by the stop methods;
     * camera_is_show reports it.
     */
    private boolean b_showing = false;
    /**
     * Set in onSurfaceChanged when a listener is registered; it makes onResume reopen the camera.
     * freeRecord clears it.
     */
    private boolean b_not_free = false;
    /**
     * Gate for onPause and onResume: until a surface exists, both return at once.
     */
    private boolean b_surface_created = false;
    /**
     * Set by startSendGLSV so that each onResume restarts encoder recording; freeRecord clears it.
     */
    private boolean b_need_send = false;

    // effect type of the active item, 10 is the music filter
    private int mEffectType = 0;

    /**
     * Interval in milliseconds between the music-position updates posted by mMusicRunnable.
     */
    private static final int MUSIC_TIME = 50;

    static int mColorFormat = 17;
    /**
     * Preview pixel format handed to VideoSend.setPreviewParams.
     */
    private static int mPreviewFormat = ImageFormat.NV21;

    /**
     * Last music-filter effect; onResume replays it while mEffectType is 10.
     */
    private Effect mMusicItem = null;
    private int is_foreign_version = 0;

    /**
     * PK defaults, replaced by setPkConfigBeforeJoinChannel.
     */
    private int m_pkEncodeWidthSrc = 500;
    private int m_pkEncodeWidth = 400;
    private int m_pkEncodeHeight = 600;
    private int m_pkEncodeFps = 15;
    private int m_pkUdpBitrate = 800;
    private int m_pkTranscodeBitrate = 1024 * 1024;
    private boolean m_isForeignVersion = false;
    /**
     * When true, joinChannel picks the PK stream size from pkNum and setPkStreamUrl may proceed;
     * when false, joinChannel uses pkSrcEncodeWidth by 600 and setPkStreamUrl returns false.
     */
    private boolean m_isPkNotChat = true;
    private boolean m_isPkLocalPushRtmpStream = false;

    // -------------美颜
    private DbFURenderer mFURenderer = null;

    private Handler mMusicHandler;

    protected GLSurfaceView mGLSurfaceView = null;

    protected CameraRenderer mCameraRenderer = null;
    /**
     * Set by setShortVideoFlag. While true, the lifecycle methods leave recording, sending and
     * audio capture running, and startPreview creates no audio capture.
     */
    private boolean mbIsShortVideoRecord = false;
    private AssetFileDescriptor descriptor = null;
    private FileDescriptor m_fd = null;
    private boolean mb_started = false;
    /**
     * Forwards captured audio to whatever mPreviewListener holds at call time, so the app listener
     * can be set or replaced after capture has started; with no listener the frames are dropped.
     */
    private AudioCapture.OnAudioPreviewListener mntOnAudioPreviewlistener = new AudioCapture.OnAudioPreviewListener() {
        @Override
        public void OnAudioPreview(int time, byte[] audio, double volScaled) {
            if(mPreviewListener != null )
                mPreviewListener.OnAudioPreview(time,audio,volScaled);
        }
    };


    /**
     * Only the TextureView constructor creates this. With any other constructor, the methods that
     * delegate to it do nothing or return a fixed value such as false, -1, null or 0.5.
     */
    private AgoraEncoderMnt mAgoraMnt = null;

    private final String AAR_VERSION = "2022.05.25 01";

    // GLSurfaceView init
    public VideoMnt(GLSurfaceView glView, Context context, SparseArray dnsmap) {
        // Only a non-null glView gets a VideoSend, a renderer and the beauty singleton. With null,
        // the object still reports the GL view type but has no renderer, so the GL branches below
        // skip their work.
        b_hard_encoder = is_suported_hardencoder();
        mDnsmap = dnsmap;
        mContext = context;
        if( glView != null) {
            this.mGLSurfaceView = glView;
            if (mVideoSend == null) {
                bInitFormat = false;
                mVideoSend = new VideoSend();
                mVideoSend.setEventListener(this);
            }

            mFURenderer = DbFURenderer.getInstance();

            // GLSurfaceView初始化
            mGLSurfaceView.setEGLContextClientVersion(2);
            // The renderer reports surface, frame and camera events back to this object through
            // OnCameraRendererStatusListener.
            mCameraRenderer = new CameraRenderer((Activity) context, mGLSurfaceView, this);
            // setRenderer follows the ES 2 context request, which GLSurfaceView requires. In
            // render-when-dirty mode, frames are drawn only on explicit render requests, not
            // continuously.
            mGLSurfaceView.setRenderer(mCameraRenderer);
            mGLSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);

            mCameraRenderer.setOutFile(null);
            b_showing = false;

        }

        view_type = VIEW_TYPE_GLSURFACE_VIEW;
    }

   /**
    * Posted on mMusicHandler every MUSIC_TIME ms. While the player runs, it passes the playback
    * position to the beauty renderer so the music filter stays in step. It posts itself again even
    * when playback is idle, and only stopMusic removes it.
    */
   Runnable mMusicRunnable = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                if (mFURenderer != null)
                    mFURenderer.onMusicFilterTime(mediaPlayer.getCurrentPosition());
            }
            mMusicHandler.postDelayed(mMusicRunnable, MUSIC_TIME);
        }
    };


    /**
     * The SurfaceView constructors leave mContext, mDnsmap, mFURenderer and mCameraRenderer unset,
     * so the FU beauty setters and GL branches do nothing on this path.
     */
    public VideoMnt( SurfaceView surfaceView,Context context, int width, int height) {
        b_hard_encoder = is_suported_hardencoder();
        if (mVideoSend == null) {
            bInitFormat = false;
            mVideoSend = new VideoSend();
            mVideoSend.setEventListener(this);
        }
        this.rendView = new RenderView95xiu(surfaceView, context, width, height);
        view_type = VIEW_TYPE_SURFACE_VIEW;

        b_showing = false;

    }

    /**
     * Same as the Context variant, except the RenderView95xiu reads its fragment configuration
     * from the given stream.
     */
    public VideoMnt( SurfaceView surfaceView,InputStream in_FragmentConfig, int width, int height) {
        b_hard_encoder = is_suported_hardencoder();
        if (mVideoSend == null) {
            bInitFormat = false;
            mVideoSend = new VideoSend();
            mVideoSend.setEventListener(this);
        }
        this.rendView = new RenderView95xiu(surfaceView, in_FragmentConfig, width, height);
        view_type = VIEW_TYPE_SURFACE_VIEW;

        b_showing = false;

    }

    public VideoMnt( SurfaceView surfaceView,Context context, int fragmentItemId, int width, int height) {
        b_hard_encoder = is_suported_hardencoder();
        if (mVideoSend == null) {
            bInitFormat = false;
            mVideoSend = new VideoSend();
            mVideoSend.setEventListener(this);
        }

        // A positive id is opened as a raw resource and passed as the fragment configuration; zero
        // or a negative id passes null.
        if( fragmentItemId > 0) {
            InputStream in_FragmentConfig = context.getResources().openRawResource(fragmentItemId);
            this.rendView = new RenderView95xiu(surfaceView, context,in_FragmentConfig, width, height);
        }
        else
            this.rendView = new RenderView95xiu(surfaceView, context,null, width, height);

        view_type = VIEW_TYPE_SURFACE_VIEW;
        b_showing = false;
    }


    public static final int VIEW_TYPE_SURFACE_VIEW = 0;
    public static final int VIEW_TYPE_GLSURFACE_VIEW = 1;
    public static final int VIEW_TYPE_TEXTURE_VIEW = 2;
    private PkParam mPkParam;



    /**
     * Only the SurfaceView path forwards the switch; the method returns true in every case.
     */
    public boolean enableBeauty( boolean isBeaty) {
        if(view_type == VIEW_TYPE_SURFACE_VIEW && rendView != null){
            rendView.enableBeauty(isBeaty);
        }
        return true;
    }

    /**
     * TextureView path: the renderer draws into textView through a texture listener, and the Agora
     * wrapper used for PK sessions is created here. The log line adds the Agora SDK version when
     * the wrapper exists.
     */
    public VideoMnt( TextureView textView, Context context, SparseArray dnsmap) {
        b_hard_encoder = is_suported_hardencoder();
        mDnsmap = dnsmap;
        mContext = context;
        if( textView != null) {
            if (mVideoSend == null) {
                bInitFormat = false;
                mVideoSend = new VideoSend();
                mVideoSend.setEventListener(this);
            }

            mFURenderer = DbFURenderer.getInstance();
            mCameraRenderer = new CameraRenderer((Activity) context, this);
            mCameraRenderer.setTextureViewListener(textView,0);
            mAgoraMnt = new AgoraEncoderMnt();
            mCameraRenderer.setOutFile(null);
            b_showing = false;
        }
        view_type = VIEW_TYPE_GLSURFACE_VIEW;
        Log.i("VideoMnt",null != mAgoraMnt ? ("----------------------------aar version:" +AAR_VERSION + "  agoraSdkVersion:"+ mAgoraMnt.getAgoraSdkVersion()) :("----------------------------aar version:" +AAR_VERSION) );


    }

    /**
     * Static and synchronized on the class, so it cannot overlap deInitWorkerThread.
     */
    public static synchronized void initWorkerThread(Context context, int type) {
        AgoraEncoderMnt.initWorkerThread(context, type);
    }

    public static synchronized void deInitWorkerThread() {
        AgoraEncoderMnt.deInitWorkerThread();
    }

    public void setStopRenderEnc( boolean isStopRender) {

        // The SurfaceView path stops render encoding; the GL path maps the same switch onto the
        // renderer's audio-only mode.
        if( view_type == VIEW_TYPE_SURFACE_VIEW && rendView != null)
            rendView.setStopRenderEnc( isStopRender);
        else if(view_type ==  VIEW_TYPE_GLSURFACE_VIEW && mCameraRenderer != null)
            mCameraRenderer.setAudioOnly(isStopRender);
    }

    public boolean selectPkRtmpPusher(int eType)
    {

        // Forwards the pusher selection when a renderer exists; the result is false in every case.
        if( mCameraRenderer != null) {
            mCameraRenderer.selectPkRtmpPusher(eType);
        }

        return false;
    }


    public SurfaceView getRtcSurfaceView(Context context) {
       return mAgoraMnt != null ? mAgoraMnt.getRtcSurfaceView(context) : null;
    }
    public TextureView getRtcTextureView(Context context) {
        return mAgoraMnt != null ? mAgoraMnt.getRtcTextureView(context) : null;
    }

    /**
     * Parses the string field Build.VERSION.SDK; an unparsable string leaves 0, which reports no
     * support. Example: "17" gives false and "18" gives true, since API level 18 is the threshold.
     */
    public static boolean is_suported_hardencoder() {
        int osVersion = 0;
        try {
            String strVersion = Build.VERSION.SDK;
            osVersion = Integer.valueOf(strVersion);
        } catch (NumberFormatException e) {

        }
        Log.i("VideoMnt", "-------------------------------api level osVersion:" + osVersion);
        return osVersion >= 18 ? true : false;
    }

    public String getSDKAarVersion() {
        return  AAR_VERSION;
    }


    /**
     * Stores the preview and audio settings even when the hardware check in setupCaptureSV then
     * fails. It returns -1 without hardware encoding and 0 otherwise. The last argument becomes
     * mAudioFrequency, the rate later given to AudioCapture.
     */
    public int setupCapture2(int width, int height, int fps, int bitRate, int framesPerSecond) {
        mPreviewWidth = width;
        mPreviewHeight = height;
        mVideoFps = fps;
        mAudioFrequency = framesPerSecond;
        return setupCaptureSV(width, height,
                fps, bitRate, framesPerSecond);
    }

    private int setupCaptureSV(int width, int height, int fps, int bitRate, int framesPerSecond) {
        if (!b_hard_encoder) return -1;
        mPreviewWidth = width;
        mPreviewHeight = height;
        mVideoFps = fps;
        mAudioFrequency = framesPerSecond;
        return 0;
    }


    public int previewFrame(int color_ret, int width) {

        // Returns 0 once VideoSend has been released.
        if (null != mVideoSend) {
            return mVideoSend.previewFrame(color_ret, width);
        } else {
            return 0;
        }
    }

    private int initVideoEncoder(int op_width, int op_height) {
        mEncWidth = op_width;
        mEncHeight = op_height;
        return 0;
    }

    public boolean camera_is_show() {
        return b_showing;
    }

    public boolean setExposureCompensationOneStep(boolean istrue){


        // Returns false when no GL renderer exists, as on the SurfaceView path.
        return (mCameraRenderer != null) ? mCameraRenderer.setExposureCompensationOneStep(istrue) : false ;
    }

    /**
     * Status callback
     *
     * @param type
     */
    @Override
    public void onSurfaceDestroy(int type) {

        // Only type 0 tears down the FU beauty state; event 502 carries the type to the listener
        // either way.
        if (mFURenderer != null && type == 0 ) {
            mFURenderer.onSurfaceDestroyed();
        }
        if (mEventListener != null) {
            mEventListener.onVideoEvent( 502, type, 0);
        }
        if( mCameraRenderer != null)
        {
            // A texture-rendered surface keeps b_surface_created set, so onPause and onResume keep
            // working after it is destroyed.
            if(!mCameraRenderer.isTextureRender())//不要试图 释放texturever
            {
                b_surface_created = false;
            }
        }
    }
    /***
     * 界面创建时调用DbFURenderer中的onSurfaceCreated()方法
     * @param gl
     * @param config
     */
    @Override
    public void onSurfaceCreated(GL10 gl,EGLConfig config) {

        // Logs the GPU renderer and vendor strings only when a GL handle is supplied.
        if(gl != null) {
            Log.i("GPU_INFO", "-----------------------------render:" + gl.glGetString(GL10.GL_RENDERER) + "  vender:" + gl.glGetString(GL10.GL_VENDOR));
        }
        // Marks the surface ready so onPause and onResume stop returning early, then loads FU
        // state and reports event 500.
        b_surface_created = true;
        if (mFURenderer != null) {
            mFURenderer.onSurfaceCreated();
        }
        if (mEventListener != null) {

            mEventListener.onVideoEvent( 500, 0, 0);
        }

    }

    /**
     * 画面尺寸变化时通知监听者
     *
     * @param width
     * @param height
     */
    @Override
    public void onSurfaceChanged(GL10 gl,int width, int height) {
        // b_not_free is set only when a listener is registered, so reopening the camera in
        // onResume depends on setEventListener having been called; event 501 follows.
        if (mEventListener != null) {
            b_not_free = true;
            mEventListener.onVideoEvent( 501, 0, 0);
        }
    }


    /**
     * 调用DbFURenderer中的onDrawFrameDualInput()方法
     * 返回值：处理后的图像数据纹理id
     * @param img
     * @param tex
     * @param w
     * @param h
     * @return
     */
    @Override
    public int onDrawFrame(byte[] img, int tex, int w, int h) {
        // Returns the texture id produced by the beauty renderer, or -1 when there is none, as on
        // the SurfaceView path.
        return mFURenderer != null ? mFURenderer.onDrawFrameDualInput( img, tex, w, h) : -1;
    }

    /**
     * CameraRenderer.OnCameraRendererStatusListener
     *
     * @param w
     * @param h
     */
    @Override
    public void onCameraChange(int w, int h) {
        if (mFURenderer != null) {
            mFURenderer.onCameraChange( w, h);
        }
    }

    @Override
    public void onFpsChanged(double fps, double renderTime) {

    }

    @Override
    public void onTrackStatusChanged(c track, int status) {
        // Face-tracking status changes reach the listener as event 700, with the status in param1.
        if (mEventListener != null) {
            mEventListener.onVideoEvent( 700, status, 0);
        }
    }


    /**
     * Activity的标准生命周期函数
     */
    public void onPause() {
        Log.e("VideoMnt", "--------------------------onPause");

        // Until a surface has been created there is nothing to pause, so the whole method is
        // skipped.
        if (!b_surface_created) {
            Log.e("VideoMnt", "--------------------------b_surface_created");
            return;
        }

        if (mCameraRenderer != null) {
            // In short-video mode the encoder recording keeps running across a pause; the renderer
            // itself still pauses.
            if(!mbIsShortVideoRecord)
               mCameraRenderer.stopRecording();
            mCameraRenderer.onPause();
        }
        if (mVideoSend != null ) {

            // Sending pauses with code 1 here; onResume resumes it with code 0.
            if(!mbIsShortVideoRecord) {
                mVideoSend.pauseSend(1);
            }
        }
        if(mAudioCapture != null ) {
            if( !mbIsShortVideoRecord) {
                mAudioCapture.onPause();
            }
        }
        // Only the music filter owns a media player, so only that effect type needs stopping.
        if(mEffectType == 10)
        {
            stopMusic();
        }

    }

    public void onResume() {

        Log.i("VideoMnt", "--------------------------onResume");

        // Skipped entirely before a surface exists, mirroring onPause.
        if (!b_surface_created) {
            Log.i("VideoMnt", "--------------------b_surface_created------onResume");
            return;
        }

        if (mCameraRenderer != null) {
            mCameraRenderer.onResume();
            // The camera is reopened only after a surface size change has been reported, using the
            // last facing.
            if (b_not_free) {
                OpenCameraOnly(mCameraFacing);
            }

            // Encoder recording restarts only after startSendGLSV has run, using the stored
            // encoder size, frame rate and bitrate.
            if( b_need_send ) {
                if(!mbIsShortVideoRecord)
                    mCameraRenderer.startRecording(this, mEncWidth, mEncHeight, mVideoFps, mVideoBitRate);
            }

        }
        if(mAudioCapture != null) {
            if(!mbIsShortVideoRecord) {
                mAudioCapture.onResume();
                // Sending is resumed only inside the audio branch, so without an audio capture
                // VideoSend stays paused after onPause.
                if (mVideoSend != null) {
                    mVideoSend.pauseSend(0);
                }
            }
        }

        // Replays the remembered music item; playMusic builds a fresh player, so playback starts
        // from the beginning.
        if(mEffectType == 10){
            playMusic(mMusicItem);
        }
    }


    ///----0 前，1 后
    private void OpenCameraOnly(int front_back)
    {
        // Does nothing on the SurfaceView path; an already open camera is left as it is.
        if( view_type == VIEW_TYPE_GLSURFACE_VIEW &&  mCameraRenderer != null) {
            if (!mCameraRenderer.is_camera_open()) {
                mCameraRenderer.cameraStartPreview(front_back, mPreviewWidth, mPreviewHeight, mVideoFps);
            }
            b_showing = true;
        }
    }

    /**
     * Only marks the preview as showing.
     */
    private int startPreview() {
        b_showing = true;
        return 0;
    }

    /**
     * Opens the camera on the active path, then creates and starts the audio capture once.
     */
    public void startPreview(int camera_type) {
        mCameraFacing = camera_type;
        if (view_type == VIEW_TYPE_SURFACE_VIEW) {
            Boolean boIFtt = rendView.startPreview( camera_type, mPreviewWidth,
                    mPreviewHeight, mVideoFps);
            // b_showing follows the RenderView95xiu result on this path, but the GL path sets it
            // without a result.
            if (boIFtt)
                b_showing = true;
        } else if (view_type == VIEW_TYPE_GLSURFACE_VIEW && mCameraRenderer != null) {
            if (!mCameraRenderer.is_camera_open()) {
                mCameraRenderer.cameraStartPreview(camera_type, mPreviewWidth, mPreviewHeight, mVideoFps);
            }
            b_showing = true;
        }

        // A short-video session or an existing capture skips audio setup, so repeated calls never
        // stack capture instances.
        if (mbIsShortVideoRecord) return;
        if (mAudioCapture != null) return;

        // Branch choice, traced with the defaults (m_audio_enc_type 1, union live off): the third
        // branch creates the capture at mAudioFrequency with argument 1. Union live forces 16000
        // Hz, and any other encoder type with union off selects 0.
        if (!b_union_live && m_audio_enc_type != 1) {
            mAudioCapture = new AudioCapture(mAudioFrequency, 1, 0, 32000, mContext);
        } else if (b_union_live) {
            mAudioCapture = new AudioCapture(16000, 1, 1, 32000, mContext);
        } else {
            mAudioCapture = new AudioCapture(mAudioFrequency, 1, 1, 32000, mContext);
        }
        // The union-live flag is applied before recording starts; the preview listener is attached
        // after startAudioRecord.
        mAudioCapture.setUnionLiveBeforeStart(b_union_live);
        mAudioCapture.startAudioRecord();
        mAudioCapture.setOnAudioPreviewListener(mntOnAudioPreviewlistener);
    }

    /**
     * Audio-only counterpart of the capture setup in startPreview, with the same branch choice,
     * except that the default branch passes 64000 where startPreview passes 32000.
     */
    public void startAuidoPrview() {
        if (mAudioCapture != null) return;

        if (!b_union_live && m_audio_enc_type != 1) {
            mAudioCapture = new AudioCapture(mAudioFrequency, 1, 0, 32000, mContext);
        } else if (b_union_live) {
            mAudioCapture = new AudioCapture(16000, 1, 1, 32000, mContext);
        } else {
            mAudioCapture = new AudioCapture(mAudioFrequency, 1, 1, 64000, mContext);
        }
        mAudioCapture.setUnionLiveBeforeStart(b_union_live);
        mAudioCapture.startAudioRecord();
        mAudioCapture.setOnAudioPreviewListener(mntOnAudioPreviewlistener);
    }

    public void startPreviewNoSend(int camera_type) {
        mCameraFacing = camera_type;
        // On the SurfaceView path this runs the full startPreview, audio capture included. The
        // other branch checks only for a renderer, not the view type, and opens the camera without
        // audio.
        if (view_type == VIEW_TYPE_SURFACE_VIEW) {
            startPreview(camera_type);
        } else if (mCameraRenderer != null) {
            if (!mCameraRenderer.is_camera_open()) {
                mCameraRenderer.cameraStartPreview(camera_type, mPreviewWidth, mPreviewHeight, mVideoFps);
            }
            b_showing = true;
        }
    }

    /**
     * Return codes: -1 without hardware encoding or while already connected, 1 without a VideoSend
     * or when the native start fails, and 0 on success.
     */
    private int startSendSV(int idx, String app_id, String key) {

        m_idx_domain = idx;
        m_app_id = app_id;
        m_k_value = key;
        String device_brand = android.os.Build.BRAND;
        String device_model = android.os.Build.MODEL;
        int sdk_ver = 0;
        try {
            String strVersion = Build.VERSION.SDK;
            sdk_ver = Integer.valueOf(strVersion);
        } catch (NumberFormatException e) {
        }
        if (!b_hard_encoder) {
            return -1;
        }

        if (null == mVideoSend) {
            return 1;
        }
        // Refuses a second start while the native sender reports a connection.
        if (VideoSend.NativeIsConnected()) {
            return -1;
        }
        VideoSend.NativePutDeviceInfo(device_brand,device_model,sdk_ver);

        mVideoSend.setPreviewParams(mPreviewWidth, mPreviewHeight,
                mEncWidth, mEncHeight, mPreviewFormat, mCameraFacing, mVideoFps);
        // Hands the external storage directory path to the native server-URL setter before
        // encoding begins.
        VideoSend.NativeSetServerUrl(Environment.getExternalStorageDirectory().toString());



        // Needs rendView, which only the SurfaceView constructors create; startSend routes here
        // only for that view type. The encoder is configured and started before the native send
        // begins.
        rendView.initEncoder(mVideoBitRate, mEncWidth, mEncHeight, mVideoFps);
        rendView.setMnt( this);
        rendView.startEncode();

        boolean iFtt = VideoSend.NativeStartSend( idx,  app_id,  key);

        // Audio sending starts only after a successful native start, and only if a preview method
        // created the capture. The AEC setting is read at this point, so setAec must come before
        // startSend.
        if ((mAudioCapture != null) && iFtt) {

            mAudioCapture.setAec( b_do_aec);
            mAudioCapture.startSendAudio( true);
        }

        return iFtt ? 0 : 1;
    }

    /**
     * Same flow as startSendSV on the renderer, except a missing VideoSend or renderer returns -1
     * rather than 1.
     */
    private int startSendGLSV(final int idx, String app_id, String key) {
        m_idx_domain = idx;
        m_app_id = app_id;
        m_k_value = key;

        int sdk_ver = 0;
        String device_brand = android.os.Build.BRAND;
        String device_model = android.os.Build.MODEL;

        try {
            String strVersion = Build.VERSION.SDK;
            sdk_ver = Integer.valueOf(strVersion);

        } catch (NumberFormatException e) {
        }
        if (!b_hard_encoder) return -1;
        if (null == mVideoSend || null == mCameraRenderer) return -1;
        if (VideoSend.NativeIsConnected()) return -1;
        VideoSend.NativePutDeviceInfo(device_brand,device_model,sdk_ver);

        mVideoSend.setPreviewParams(mPreviewWidth, mPreviewHeight,
                mEncWidth, mEncHeight, mPreviewFormat, mCameraFacing, mVideoFps);
        //gpu
        Log.i("VideoMnt","--------------------------startSendGLSV startRecording");
        mCameraRenderer.startRecording(this, mEncWidth, mEncHeight, mVideoFps, mVideoBitRate);
        // Set after recording starts and kept until freeRecord, so each onResume outside
        // short-video mode restarts recording.
        b_need_send = true;
        boolean iFtt = VideoSend.NativeStartSend( idx,  app_id,  key);

        if ((mAudioCapture != null) && iFtt) {

            mAudioCapture.setAec( b_do_aec);
            mAudioCapture.startSendAudio( true);
        }
        return iFtt ? 0 : 1;
    }

    public int startSend(final int idx, String app_id) {

        m_idx_domain = idx;
        m_app_id = app_id;

        String tmp = mDnsmap != null && mDnsmap.size() > 0 ? (String) mDnsmap.get(idx) : null;
        String url = "rtmp://" + tmp + "/" + app_id;

        if (view_type == VIEW_TYPE_SURFACE_VIEW) {
            return startSendSV(idx, url, "");
        } else if (view_type == VIEW_TYPE_GLSURFACE_VIEW){
            return startSendGLSV(idx, url, "");
        }

        return 1;
    }

    /**
     * Rebuilds the URL the same way as startSend and stores it in mUlrFull even when no VideoSend
     * exists; the method then returns false.
     */
    public boolean ResetUrlForReconnect(int idx, String app_id)
    {
        String  tmp = mDnsmap != null && mDnsmap.size() > 0 ? (String) mDnsmap.get(idx) : null;
        mUlrFull= "rtmp://" + tmp + "/" + app_id;
        Log.i("ResetUrlForReconnect","ResetUrlForReconnect url:"+mUlrFull);
        if(mVideoSend != null) {
            return mVideoSend.ResetUrlForReconnect(idx, mUlrFull, "");
        }
        return  false;
    }

    public void SendsPsPps(byte[] sps, int offset, int length) {
        // The SPS/PPS call is static, but it is made only while a VideoSend instance exists.
        if (mVideoSend != null) {
            VideoSend.NativeSendSps(sps, offset, length);
        }
    }

    public boolean setRenderView(SurfaceView sv) {
        return rendView != null ? rendView.setRenderView( sv) : false;
    }

    public void setRenderViewCtx(Context context) {
        if(rendView != null)
        {
            rendView.setContex(context);
        }
    }

    public void setSmoothDegree(float desh) {

        // Applies only on the SurfaceView path with hardware encoding; the same gate guards the
        // red, saturation and distance setters below.
        if(view_type == VIEW_TYPE_SURFACE_VIEW && b_hard_encoder && rendView != null){
            rendView.setSmoothDegree( desh);
        }
    }

    public void setAlpha(float desh) {

        if(rendView != null){
            rendView.setAlpha( desh);
        }
    }

    public void setRectArea( float left, float top, float right, float bottom) {

        if(rendView != null){
            rendView.setRectArea( left, top, right, bottom);
        }
    }

    public void setThinBody(int grade) {
        if(rendView != null ){
            rendView.setThinBody( grade);
        }
    }

    public void setRedDegree(float desh) {

        if(view_type == VIEW_TYPE_SURFACE_VIEW && b_hard_encoder && rendView != null){
            rendView.setRedDegree( desh);
        }
    }

    public void setSaturation(float desh) {

        if(view_type == VIEW_TYPE_SURFACE_VIEW && b_hard_encoder && rendView != null){
            rendView.setSaturation(desh);
        }
    }

    public void setDistanceNormalizationFactor(Float desh) {

        if(view_type == VIEW_TYPE_SURFACE_VIEW && b_hard_encoder && rendView != null){
            rendView.setDistanceNormalizationFactor(desh);
        }
    }

    public void setBeautySingleStepOff(int beauty_idx, int beauty_val) {
        if( rendView != null){
            rendView.setBeautySingleStepOff( beauty_idx,  beauty_val);
        }
    }

    public float getSelfRation() {

        // Without the Agora wrapper a fixed ratio of 0.5 is reported.
        return mAgoraMnt != null ? mAgoraMnt.getSelfRation() : (float)0.5;
    }

    /**
     * SurfaceView-only preview without the audio setup done by startPreview; mCameraFacing changes
     * only on this path.
     */
    private void startPreviewVideo(int camera_type) {

        if (view_type == VIEW_TYPE_SURFACE_VIEW) {
            mCameraFacing = camera_type;
            Boolean boIFtt = rendView.startPreview( camera_type, mPreviewWidth,
                    mPreviewHeight, mVideoFps);
            if (boIFtt)
                b_showing = true;
        }
    }


    /**
     * rendView always receives this object rather than el, so its events pass through
     * onVideoEvent. Passing null silences forwarding but leaves rendView attached.
     */
    public void setEventListener( VideoEvent.EventListener el) {
        this.mEventListener = el;
        if( rendView != null)
            rendView.setEventListener( this);
    }

    /**
     * Shared pass-through for VideoSend and RenderView95xiu events; events are dropped while no
     * listener is set.
     */
    @Override
    public void onVideoEvent(int eventID, int param1, int param2) {
        if (mEventListener != null) {

            mEventListener.onVideoEvent( eventID, param1, param2);
        }
    }

    public String getServerCdnInfo() {
        // Stays empty once VideoSend has been released.
        String strRet = "";

        if( mVideoSend != null) {
            strRet = VideoSend.NativeGetCdnInfo();
            Log.i("VideoMnt","getServerCdnInfo:"+strRet);
        }

        return strRet;
    }

    public boolean video_is_connected() {

        // Reports false after freeRecord even if the native layer still holds a connection flag.
        return (mVideoSend != null && VideoSend.NativeIsConnected());
    }

    public void pauseSend() {

        if (mVideoSend != null) {

            mVideoSend.pauseSend(1);
        }
    }

    public int adjustUserPlaybackSignalVolume(int uid, int volume) {
        if(mAgoraMnt != null)
        {
            return  mAgoraMnt.adjustUserPlaybackSignalVolume( uid,  volume);
        }

        return -1;
    }

    public void adjustRecordSignalVolume( int volume) {

        if(mAgoraMnt != null)
        {
            mAgoraMnt.adjustRecordSignalVolume(  volume);
        }
    }

    public void destroyAgoraEngine() {
        if(mAgoraMnt != null)
        {
            mAgoraMnt.destroyEngine();
        }
    }

    private void destroyCamera(){

        if (null == mCamera) return;
        // The preview callback is cleared before stopPreview and release, so no frame callback
        // reaches a released camera.
        mCamera.setPreviewCallback(null);
        mCamera.stopPreview();
        mCamera.release();
        mCamera = null;
    }

    private boolean stopVideo() {

        // Returns false when no camera is held.
        if (null == mCamera) {
            return false;
        }
        destroyCamera();
        return true;
    }

    private boolean stopAudio(){

        // The PK capture only releases its native AAC encoder, while the main capture stops its
        // thread and then releases. Nulling both fields makes stopAudio repeatable and lets
        // startPreview create a new capture.
        if (mAudioCapturePK != null) {
            mAudioCapturePK.ReleaseAacNativeEncoder();
            mAudioCapturePK = null;
        }
        if (mAudioCapture != null) {
            mAudioCapture.StopThread(false);
            mAudioCapture.release();
            mAudioCapture = null;
        }
        return true;
    }

    private MediaPlayer mediaPlayer;

    public void enableSelfEffect(boolean booEffect){

        if( mCameraRenderer != null) {
            mCameraRenderer.enableFboFilter( booEffect);
        }
    }

    public void enableGifEffect(boolean booEffect) {

        if( rendView != null) {
            rendView.enableGifEffect( booEffect);
        }
    }

    public void doNativeDeregisterPreProcessing() {

        if( mAgoraMnt != null)
        {
            mAgoraMnt.doNativeDeregisterPreProcessing();
        }
    }

    public void enableAgoraAudio( boolean isEable) {

    }

    public void setAec( boolean b_do_aec)
    {
        // Only stored here; startSendSV and startSendGLSV apply it when sending starts.
        this.b_do_aec = b_do_aec;
    }

    public void setAecDelayTime(int delay) {
        // Static native call, so it works even before a VideoSend exists.
        VideoSend.NativeSetAecDelayTime(delay);
    }

    public void setAudioEncoder(int enc_type) {
        this.m_audio_enc_type = enc_type;
    }

    public boolean stopRecord() {
        // Clears the preview flag, releases both audio captures, then stops VideoSend; the camera
        // and renderer are left open.
        b_showing = false;

        stopAudio();
        if (mVideoSend != null) {
            mVideoSend.StopSend();
        }
        return true;
    }

    public boolean stopRecordForPk() {
        b_showing = false;
        stopAudio();
        if (mVideoSend != null) {
           // PK variant: stops through the native PK stop with code 1 instead of StopSend.
           VideoSend.NativeStopForPk(1);
        }
        return true;
    }


    public void initPkEngine( RtcEngineEventHandler rtcEventHandler) {

        if( null != mAgoraMnt) {
            this.mAgoraMnt.initEngine( rtcEventHandler);
        }
    }

    /**
     * The fps argument is ignored; the frame rate comes from setupCapture2. The stored bitrate
     * feeds live recording and short-video recording.
     */
    public int initVideoEncoder(int width, int height, int fps, int video_bit_rate) {
        //fps is not used

        mEncWidth  = width;
        mEncHeight = height;
        mVideoBitRate = video_bit_rate;
        return  0;
    }

    public void setAsset( AssetManager asset, String strFrag) {

        if(mCameraRenderer != null) {
            mCameraRenderer.setAsset(  asset,  strFrag);
        }

    }

    public void setBmpTexture(Bitmap bp) {
        if( mCameraRenderer != null) {
            mCameraRenderer.setBitmapTexture( bp);
        }
    }

    public void resampleAudio( int sample_rate)
    {
        if( mAudioCapture != null)
            mAudioCapture.resampleAudio( sample_rate);
    }

    public void setAgoraMntListenner( CameraRenderer.OnCameraRendererDrawFrameListener listenner) {

        if( mCameraRenderer != null){
            mCameraRenderer.setOnDrawFrameListenner( listenner);
        }
    }

    public void new_audio_capture_instance() {
       // The PK capture uses the four-argument AudioCapture constructor with the current sample
       // rate; stopAudio releases its encoder.
       this.mAudioCapturePK = new AudioCapture( mAudioFrequency, 1, (int)32000, mContext);
    }

    /**
     * 切换相机操作
     *
     * @return
     */
    public boolean switchCamera2() {

        // Stays false on the SurfaceView path, so only the GL path reports a success.
        boolean iFtt = false;
        if (view_type == VIEW_TYPE_SURFACE_VIEW){
            if (rendView != null) {
                // CloseCamera returns -1 or the facing it closed. Example: -1 with mCameraFacing 0
                // gives 1; a returned 1 gives 0. startPreviewVideo then stores the new facing.
                int ichange = rendView.CloseCamera();
                int change_idx;
                if (-1 == ichange) {
                    change_idx = mCameraFacing != 0 ? 0 : 1;
                } else {
                    change_idx = ichange != 0 ? 0 : 1;
                }
                startPreviewVideo(change_idx);
            }
        } else {

            // The GL path switches inside the renderer, reopens the preview and returns that
            // result, then toggles mCameraFacing (0 to 1, 1 to 0) to match.
            if (view_type == VIEW_TYPE_GLSURFACE_VIEW) {
                mCameraRenderer.changeCamera();
                iFtt = mCameraRenderer.cameraStartPreview();
                b_showing = true;
            }
            mCameraFacing = mCameraFacing != 1 ? 1 : 0;
        }

        return iFtt;
    }

    public void setPrepareOtherTexture(TextureView textView){

        if( mCameraRenderer != null){
            mCameraRenderer.setPrepareOtherTexture( textView);
        }
    }

    public void setTureview(TextureView textView){

        if( mCameraRenderer != null){
            mCameraRenderer.setTextureViewListener( textView, 1);
        }
    }

    /**
     * Full teardown in order: view, preview, audio and send, listeners, the native sender, then
     * the renderer's textures and EGL before its onDestroy. Afterwards every method guarded by
     * null checks does nothing.
     */
    public void freeRecord() {
        if(rendView != null ) {
           rendView.releaseView();
        }

        stopPrevew2();
        stopRecord();
        setEventListener( null);
        if (mVideoSend != null) {
            mVideoSend.setEventListener( null);
            mVideoSend.release();
            mVideoSend = null;
        }

        if (mCameraRenderer != null) {

            // Textures and the EGL context are released before onDestroy, so the GL resources are
            // freed while the renderer still holds them.
            mCameraRenderer.releaseTextureAndEgl();
            mCameraRenderer.onDestroy();
            mCameraRenderer = null;
        }

        if( mFURenderer != null)
            mFURenderer = null;

        mGLSurfaceView = null;

        // The flags are cleared so that a later onResume neither reopens the camera nor restarts
        // recording.
        b_not_free = false;
        b_need_send = false;
        mMusicItem = null;
        mContext = null;

    }

    public void setUnionLive( boolean isUnionLive) {
       this.b_union_live = isUnionLive;
    }


    void playMusic(Effect effect) {
        // Ignores any effect that is not a music filter; any earlier player is stopped first.
        if (effect.effectType() != 10) return;
        stopMusic();
        mediaPlayer = new MediaPlayer();

        mMusicHandler = new Handler();

        // With assets loaded, the track is read from musicfilter/<bundleName>.mp3 in the APK.
        // Otherwise it is read next to the effect file. On an IOException the player is released
        // and nothing plays.
        if (mFURenderer.isAssetLoad()) {
            try {
                // Asset layout is musicfilter/<bundleName>.mp3. A failure is logged and
                // nothing plays.
                AssetFileDescriptor afd = mContext.getAssets().openFd("musicfilter" + "/" + effect.bundleName() + ".mp3");
                mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
            } catch (IOException e) {
                e.printStackTrace();
                mediaPlayer.release();
                mediaPlayer = null;
                return;
            }
        } else {
            // Keeps the effect path up to and including its last slash and appends bundleName plus
            // .mp3. Example: path dir/item.bundle with bundle name item gives dir/item.mp3. A path
            // with no slash gives just item.mp3.
            String path = effect.path().substring(0,effect.path().lastIndexOf("/") + 1) + effect.bundleName() + ".mp3";
            try {
                mediaPlayer.setDataSource(path);
            } catch (IOException e) {
                e.printStackTrace();
                mediaPlayer.release();
                mediaPlayer = null;
                return;
            }
        }

        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // prepareAsync returns at once; looping playback and position updates begin only in
        // onPrepared.
        mediaPlayer.prepareAsync();
        mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer player, int i) {
                //当前缓冲的百分比
            }
        });
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer player) {
                //异步准备完成，进行播放
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
                // Position updates start only once the player is actually running.
                mMusicHandler.postDelayed(mMusicRunnable, MUSIC_TIME);
            }
        });


    }

    void stopMusic() {
        // Returns early unless the current effect type is 10, so callers must stop the music
        // before they overwrite mEffectType.
        if (mEffectType != 10) return;
        if (null != mediaPlayer) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            mMusicHandler.removeCallbacks(mMusicRunnable);
        }
    }


    public ByteBuffer getVideoByteBuffer(){

        // Reads the field directly, so it must not be called after freeRecord has cleared
        // mVideoSend.
        return mVideoSend.mByteBuffer;
    }

    public void stopForNextStart() {

        // GL only. Unlike freeRecord, it keeps the renderer and VideoSend for a later start.
        if (view_type == VIEW_TYPE_GLSURFACE_VIEW)
        {
            if( mCameraRenderer != null) {
                mCameraRenderer.releaseCamera();
                // Waits for the recording to end, after the camera has been released.
                mCameraRenderer.stopRecordUntilEnded();
            }
            b_showing = false;

            // music
            if (mEffectType == 10) {
                stopMusic();
            }
            stopRecord();
        }
    }

    public void stopPrevew2() {

        if (view_type == VIEW_TYPE_SURFACE_VIEW) {
            // On the SurfaceView path, without hardware encoding nothing stops and b_showing stays
            // as it was.
            if (b_hard_encoder && rendView != null) {
                rendView.stopPreview();
                b_showing = false;
            }
        } else if (view_type == VIEW_TYPE_GLSURFACE_VIEW) {
            if (mCameraRenderer != null) {
                // Recording stops before the camera is released.
                mCameraRenderer.stopRecording();
                mCameraRenderer.releaseCamera();
            }
            b_showing = false;
            if (mEffectType == 10) {
                stopMusic();
            }
        }
    }

    public void stopAudioPreview() {
        stopAudio();
    }

    /**
     * 已不再起作用
     */
    @Deprecated
    public void setFaceBeautyType(float beauty_type){

    }

    public void setCheekSmallLevel(double level){
        if( mFURenderer != null){
            mFURenderer.setCheekSmallIntensity( level);
        }

    }
    public void setLowerJawIntensity(double level){
        if( mFURenderer != null){
            mFURenderer.setLowerJawIntensity( level);
        }

    }
    public void setIntensityMouthLevel(double level){
        if( mFURenderer != null){
            mFURenderer.setMouthIntensity( level);
        }
    }
    public void setWhiteLevel( double checkValue) {
        if( mFURenderer != null){
            mFURenderer.setColorIntensity( checkValue);
        }
    }
    public void setBlurLevel( double checkValue) {
        if( mFURenderer != null){
            // The level is scaled by 6 before it reaches the renderer; example: 0.5 becomes 3.0.
            mFURenderer.setBlurIntensity( checkValue*6.0);
        }
    }

    public void setRudyLevel(double level){
        if( mFURenderer != null){
            mFURenderer.setRedIntensity( level);
        }

    }

    public void setCheekThinLevel(double level){
        if( mFURenderer != null){
            mFURenderer.setCheekThinningIntensity(level);
        }

    }


    public void setPhiltrumLevel( double level){
        if( mFURenderer != null){
            mFURenderer.setPhiltrumIntensity( level);
        }

    }

    public void setIntensityNoseLevel(double checkValue) {
        if( mFURenderer != null){
            mFURenderer.setNoseIntensity( checkValue);
        }
    }

    public void setNasolabialFoldsLevel( double level){

        if( mFURenderer != null){
            mFURenderer.setRemoveLawPatternIntensity( level);
        }

    }

    public void setSharpenIntensity( double level){

        if( mFURenderer != null){
            mFURenderer.setSharpenIntensity( level);
        }

    }

    public void setPouchLevel( double level){

        if( mFURenderer != null){
            mFURenderer.setRemovePouchIntensity( level);
        }

    }

    public void setFaceThreeIntensity( double level){

        if( mFURenderer != null){
            mFURenderer.setFaceThreeIntensity( level);
        }

    }

    public void setEyeSpaceLevel( double level){

        if( mFURenderer != null){
            mFURenderer.setEyeSpaceIntensity( level);
        }

    }

    public void setEyeRotateLevel( double level){

        if( mFURenderer != null){
            mFURenderer.setEyeRotateIntensity( level);
        }

    }

    public void setLongNoseLevel( double level){

        if( mFURenderer != null){
            mFURenderer.setLongNoseIntensity( level);
        }

    }

    public void setCheekVLevel( double level){

        if( mFURenderer != null){
            mFURenderer.setCheekVIntensity( level);
        }

    }

    public void setCheekNarrowLevel( double level){

        if( mFURenderer != null){
            mFURenderer.setCheekNarrowIntensity( level);
        }

    }

    public void setTeethBeautyLevel( double level){

        if( mFURenderer != null){
            mFURenderer.setToothIntensity( level);
        }

    }

    public void setSmileIntensityLevel( double level){

        if( mFURenderer != null){
            mFURenderer.setSmileIntensity( level);
        }

    }

    public void setEyesEnlargeLevel( double level){

        if( mFURenderer != null){
            mFURenderer.setEyeEnlargingIntensity( level);
        }

    }

    public void setEyesBrightLevel( double level){

        if( mFURenderer != null){
            mFURenderer.setEyeBrightIntensity( level);
        }

    }

    public void setCheekCircleIntensity( double level){

        if( mFURenderer != null){
            mFURenderer.setCheekCircleIntensity( level);
        }

    }

    public void setCheekLongFace( double level){

        if( mFURenderer != null){
            mFURenderer.setCheekLongIntensity( level);
        }

    }

    public void setCheekShortIntensity( double level){

        if( mFURenderer != null){
            mFURenderer.setCheekShortIntensity( level);
        }

    }

    public void setLipThickIntensity( double level){

        if( mFURenderer != null){
            mFURenderer.setLipThickIntensity( level);
        }

    }

    public void setCanthusLevel( double level){

        if( mFURenderer != null){
            mFURenderer.setCanthusIntensity( level);
        }

    }

    public void setBrowHeightIntensity( double level){

        if( mFURenderer != null){
            mFURenderer.setBrowHeightIntensity( level);
        }

    }

    public void setCheekBonesIntensity( double level){

        if( mFURenderer != null){
            mFURenderer.setCheekBonesIntensity( level);
        }

    }

    public void setBrowThickIntensity( double level){

        if( mFURenderer != null){
            mFURenderer.setBrowThickIntensity( level);
        }

    }

    public void setBrowSpaceIntensity( double level){

        if( mFURenderer != null){
            mFURenderer.setBrowSpaceIntensity( level);
        }

    }

    public void setEyeCircleIntensity( double level){

        if( mFURenderer != null){
            mFURenderer.setEyeCircleIntensity( level);
        }

    }

    public void setEyeHeightIntensity( double level){

        if( mFURenderer != null){
            mFURenderer.setEyeHeightIntensity( level);
        }

    }

    public void setEyeLidIntensity( double level){

        if( mFURenderer != null){
            mFURenderer.setEyeLidIntensity( level);
        }

    }

    public void setIntensityChinLevel(double checkValue) {
        if( mFURenderer != null){
            mFURenderer.setChinIntensity( checkValue);
        }
    }

    public void setIntensityForeheadLevel(double checkValue) {
        if( mFURenderer != null){
            mFURenderer.setForHeadIntensity( checkValue);
        }
    }

    public void setFilterLevel(double checkValue) {
        if(mFURenderer != null){
            mFURenderer.setFilterIntensity( checkValue);
        }
    }

    public void setFilterItem(String path,double filter_level){
        if(mFURenderer != null){
            mFURenderer.setFilterName( path, filter_level);
        }
    }

    // effect type 0 clears, 6 is gesture, 10 is music filter, 1 is sticker
    public void setEffectItem(Context context, Effect effect){
        // Ignores a null effect or a missing beauty renderer, as on the SurfaceView path.
        if(effect != null && mFURenderer != null){

            int newEffectType = effect.effectType();
            int filterType = effect.getClearType();
            if(newEffectType == 0) {

                // Clear type 6 removes only the gesture and leaves mEffectType, so a running music
                // filter keeps playing.
                if (filterType == 6) {
                    mFURenderer.setGesture(null);
                } else {

                    mFURenderer.setSticker(null);

                    // Music stops while mEffectType is still 10, because stopMusic returns early
                    // for any other type.
                    if (mEffectType == 10) {

                        stopMusic();
                        mFURenderer.setMusicFilter(null);
                    }
                    // After a full clear the recorded type becomes 0, so lifecycle methods no
                    // longer touch music.
                    mEffectType = newEffectType;
                }
            } else if(newEffectType == 6){

                // Gestures are layered on top of the current effect without changing mEffectType.
                mFURenderer.setGesture(mFURenderer.transPath(effect.path()));

            }else{

                // Any running music filter is stopped before the new type is recorded, for the
                // same reason as above.
                if (mEffectType == 10) {
                    stopMusic();
                    mFURenderer.setMusicFilter(null);
                }
                this.mEffectType = newEffectType;

                // A music filter replaces any sticker and is remembered for onResume. A sticker
                // (type 1) replaces nothing else; any other type is only recorded.
                if(newEffectType == 10) {

                    mFURenderer.setSticker(null);
                    this.mMusicItem = effect;
                    mFURenderer.setMusicFilter(mFURenderer.transPath(effect.path()));
                    playMusic(effect);
                }else if(newEffectType == 1){

                    mFURenderer.setSticker(mFURenderer.transPath(effect.path()));
                }

            }
        }
    }



    public boolean setEnableSpeakerphone( boolean isEnable) {

      return   mAgoraMnt != null ? mAgoraMnt.setEnableSpeakerphone(isEnable) : false;
    }

    public boolean isSpeakerphoneEnabled() {
        return mAgoraMnt != null ? mAgoraMnt.isSpeakerphoneEnabled() : false;
    }

    public long getAecDataPtr(int iLen) {
        return VideoSend.NativeGetAecDataPtr( 0);
    }

    public boolean setPushUrl(String strUrl) {
        if( mVideoSend != null){
            mVideoSend.SetServerUrl(strUrl);
            return  true;
        }
        return false;
    }

   public boolean setAudioLiveOnly(boolean isAudioOnly) {

        // The native audio-only flag is pushed as 1 or 0 first. The return value then comes from
        // the RenderView95xiu on the SurfaceView path, or is true when a GL renderer exists.
        if( isAudioOnly)
            b_audio_only = true;
        else
            b_audio_only = false;

        VideoSend.NativeAudioLiveOnly(b_audio_only ? 1 : 0);
         if( view_type == VIEW_TYPE_SURFACE_VIEW) {
             return (rendView != null ) ? rendView.setStopRenderView( b_audio_only) : false;
         }else if( view_type == VIEW_TYPE_GLSURFACE_VIEW) {
             if (mCameraRenderer != null){
                 mCameraRenderer.setAudioOnly(b_audio_only);
                 return true ;
             }
         }
         return false;
   }

    public boolean getAudioLiveOnly() {
        return b_audio_only;
    }

    public int getSdkVersion(){
        if( mVideoSend != null){
            Log.i("VideoMnt", "----------------------------aar version:" + AAR_VERSION);
            // Returns 0 once VideoSend has been released; the log line appears only when a version
            // is actually read.
            return VideoSend.NativeGetSDKVersion();
        }
        return  0;
    }

    /**
     * The deprecated overload leaves mPkParam and the local-push flag untouched, so joinChannel
     * and setPkStreamUrl still need the PkParam overload. isPkChat is stored as m_isPkNotChat.
     */
    @Deprecated
    public void setPkConfigBeforeJoinChannel(int pkSrcEncodeWidth, int pkEncodeWidth, int pkEncodeHeight,int pkEncodeFps, int pkUdpbitRate, int pkTranscodebitRate, boolean isPkChat) {

        m_pkEncodeFps = pkEncodeFps;
        m_pkEncodeWidthSrc = pkSrcEncodeWidth;
        m_pkEncodeWidth = pkEncodeWidth;
        m_pkEncodeHeight = pkEncodeHeight;
        m_pkUdpBitrate = pkUdpbitRate;
        m_pkTranscodeBitrate = pkTranscodebitRate;
        m_isPkNotChat = isPkChat;
    }

    /**
     * Must run before joinChannel or setPkStreamUrl while the Agora wrapper exists, because both
     * read mPkParam fields without a null check.
     */
    public void setPkConfigBeforeJoinChannel(PkParam pkParam) {

        m_pkEncodeFps = pkParam.pkEncodeFps;
        m_pkEncodeWidthSrc = pkParam.pkSrcEncodeWidth;
        m_pkEncodeWidth = pkParam.pkEncodeWidth;
        m_pkEncodeHeight = pkParam.pkEncodeHeight;
        m_pkUdpBitrate = pkParam.pkUdpBitrate;
        m_pkTranscodeBitrate = pkParam.pkTranscodeBitrate;
        m_isPkNotChat = pkParam.isPkNotChat;
        m_isPkLocalPushRtmpStream = pkParam.isPkLocalPushRtmpStream;
        mPkParam = pkParam;
    }

    /**
     * Position and size of one user in the PK transcoded output, passed to the Agora wrapper.
     */
    public class PkTranscodeLayout  {
        public int uid = 0;
        public int x = 0;
        public int y = 0;
        public int width = 400;
        public int height = 600;
        public int view_idx = 0;
    }

    /**
     * Inner (non-static) class, so an instance must be created through a VideoMnt object. The
     * pkNum values 2, 4 and 6 select the matching UDP stream sizes in joinChannel.
     */
    public class PkParam {
        public int pkSrcEncodeWidth  = 500;
        public int pkEncodeWidth  = 400;
        public int pkEncodeHeight = 600;
        public int pkEncodeFps  = 15;
        public int pkUdpBitrate = 800;
        public int pkTranscodeBitrate = 1024;
        public boolean isPkNotChat  = true;
        public boolean isPkLocalPushRtmpStream  = false;
        public int transcodeWidth  = 800;
        public int transcodeHeight  = 600;
        public int pkNum = 2;
        public  int pkUdpStreamWidth2 = 400;
        public  int pkUdpStreamHeight2 = 600;
        public  int pkUdpStreamWidth4 = 400;
        public  int pkUdpStreamHeight4 = 300;
        public  int pkUdpStreamWidth6 = 400;
        public  int pkUdpStreamHeight6 = 400;
    }

    /**
     * 设置 1V1PK时 自定义的传输layout
     * @param pkTranscodeLayout 主播layout
     * @param pkOtherTranscodeLayout 对抗主播layout
     * @return
     */
    public boolean setTranscodeUsersLayout(PkTranscodeLayout pkTranscodeLayout, PkTranscodeLayout pkOtherTranscodeLayout) {

        return  mAgoraMnt != null ? mAgoraMnt.setTranscodeLay( pkTranscodeLayout,pkOtherTranscodeLayout) : false;
    }

    public void setPkRemoteUserLayout(PkTranscodeLayout pkTranscodeLayout) {

       if( mAgoraMnt != null) {
           mAgoraMnt.setRemoteLayout( pkTranscodeLayout);
       }
    }

    public boolean setTranscodeUserLayout(PkTranscodeLayout pkTranscodeLayout) {

        return  mAgoraMnt != null ? mAgoraMnt.setTranscodeUserLayout( pkTranscodeLayout) : false;
    }

    public boolean setAudioPkOnly() {

        if( mAgoraMnt != null ) {

            return mAgoraMnt.enableVideo( false);
        }
        return false;
    }

    public boolean enablePkLocalVideo(boolean isVideoLocalMute) {

        return  mAgoraMnt != null ? mAgoraMnt.enableVideo( isVideoLocalMute) : false;
    }

    public void leaveChannel( RtcEngineEventHandler rtcEventHandler) {
        // Stops the server push and resets the renderer's pusher selection to 0 before the wrapper
        // drops its UI and event handler.
        if( mAgoraMnt != null) {
            mAgoraMnt.stopAgoraServerPushStream();
            if( mCameraRenderer != null) {
                mCameraRenderer.selectPkRtmpPusher(0);
            }
            mAgoraMnt.deInitUIAndEvent(rtcEventHandler);
        }
    }

    public void setPKLogFilter(int logFilter) {
        if( mAgoraMnt != null) mAgoraMnt.setLogFilter( logFilter);
    }

    public boolean setLocalVideoMute(boolean isLocalVideoMute) {
        boolean isMute =  mAgoraMnt != null ? mAgoraMnt.setLocalVideoMute( isLocalVideoMute) : false;
        // The camera is released on mute and reopened on unmute whatever the Agora call returned,
        // and even when no wrapper exists.
        if( mCameraRenderer != null) {
            if( isLocalVideoMute)
                mCameraRenderer.releaseCamera();
            else
                mCameraRenderer.reOpenCamera();
        }
        return isMute;
    }

    public boolean setMuteAudioCapture(boolean isMuteAudio) {

        boolean isLocalVideoMute = false;

        // Without Agora, the result is true only when a local capture existed to mute; with Agora,
        // its own result is returned.
        if(mAudioCapture != null){
            mAudioCapture.setMuteAuidoCapture(isMuteAudio);
            isLocalVideoMute = true;
        }

        return mAgoraMnt != null ? mAgoraMnt.setLocalAudioMuteCapture( isMuteAudio) : isLocalVideoMute ;
    }

    public void setOnAudioPreviewListener(OnAudioPreviewListener listener) {
        this.mPreviewListener = listener;
    }

    public void initRemoteRenderTexture() {
    }

    public void removeEventHandle(RtcEngineEventHandler rtcEventHandler) {

        if( mAgoraMnt != null)
            mAgoraMnt.removePkHander( rtcEventHandler);
    }

    public void registorNativeVideoAudioCallback() {

        if( mAgoraMnt != null)
            mAgoraMnt.registorNativeVideoAudioCallback();
    }

    public void reqRegistor() {
        // Needs a renderer, so it works only after a GLSurfaceView or TextureView constructor and
        // before freeRecord.
        mCameraRenderer.b_reg_ok = true;
    }

    public String getPubFullUrl(){
        return mUlrFull;
    }


    public boolean renewToken(String tkstr){
        return mAgoraMnt != null ? mAgoraMnt.renewToken( tkstr) : false;
    }

    public boolean removePkStreamUrl(String strUrl) {

        return mAgoraMnt != null ? mAgoraMnt.RemovePkStreamUrl( strUrl) : false;
    }

    public boolean setPkStreamUrlWhenError(String strUrl) {

        return mAgoraMnt != null ? mAgoraMnt.setPkStreamUrl( strUrl) : false;
    }

    public boolean setPkStreamUrl(String strUrl, int timeCounter, PkTranscodeLayout  pkTransLayout) {

        // Outside PK mode it returns false before building any URL.
        if( !m_isPkNotChat)
            return false;

        String  strDomain = mDnsmap != null && mDnsmap.size() > 0 ?(String) mDnsmap.get(timeCounter) : null;
        // The URL is built and stored in mUlrFull even when local RTMP pushing then makes the
        // method return false.
        mUlrFull = "rtmp://" + strDomain + "/" + strUrl;
        if(m_isPkNotChat && m_isPkLocalPushRtmpStream)
            return false;

        if( mAgoraMnt != null) {
            // Transcoding uses the size, bitrate and frame rate from mPkParam. The method returns
            // true even without the Agora wrapper.
            mAgoraMnt.initTranscoding(mPkParam.transcodeWidth, mPkParam.transcodeHeight, mPkParam.pkTranscodeBitrate, mPkParam.pkEncodeFps);
            mAgoraMnt.setPkStreamUrl(mUlrFull, timeCounter, pkTransLayout);
        }
        return true;
    }

    public void setVideoCbAfterStart(int enableOrDisable) {

        if( mVideoSend != null) {
            VideoSend.NativeEnableVideoInfoCB(enableOrDisable);
        }
    }

    public boolean joinChannel(String accessToken, String channelName, int externalUid) {

        boolean isJoined = false;
        if( mAgoraMnt != null) {
            int width, height;
            // PK mode picks the stream size from pkNum: 2 gives 400x600, 4 gives 400x300, 6 gives
            // 400x400 with the defaults, and any other count falls back to 400x600. Chat mode uses
            // pkSrcEncodeWidth by 600.
            if( m_isPkNotChat) {
                int num = mPkParam.pkNum;
                if( num == 2) {
                    width = mPkParam.pkUdpStreamWidth2;
                    height = mPkParam.pkUdpStreamHeight2;
                }else if( num == 4) {
                    width = mPkParam.pkUdpStreamWidth4;
                    height = mPkParam.pkUdpStreamHeight4;
                }else if( num == 6) {
                    width = mPkParam.pkUdpStreamWidth6;
                    height = mPkParam.pkUdpStreamHeight6;
                }else {
                    width = 400;
                    height = 600;
                }
            }else {
                width = mPkParam.pkSrcEncodeWidth;
                height = 600;
            }

            // The video source and draw-frame listener are wired up before joining, so frames are
            // routed as soon as the channel is joined.
            prepareVideoPk(mPreviewWidth , mPreviewHeight , width, height);
            isJoined = mAgoraMnt.joinChannel(accessToken, channelName, externalUid, width, height, mPkParam.pkEncodeFps, mPkParam.pkUdpBitrate);
            // Assumes a renderer exists; local RTMP pushing selects pusher 1, otherwise 0.
            if( m_isPkLocalPushRtmpStream)
                mCameraRenderer.selectPkRtmpPusher(1);
            else
                mCameraRenderer.selectPkRtmpPusher(0);
        }

        return isJoined;
    }


    public void prepareVideoPk(int camera_x, int camera_y, int pushEncoder_x, int pushEncoder_y){

        if( mCameraRenderer != null){
            // The Agora wrapper becomes the renderer's draw-frame listener, replacing any listener
            // set through setAgoraMntListenner.
            mCameraRenderer.setOnDrawFrameListenner( this.mAgoraMnt);
        }

        if( null != mAgoraMnt) {

            // With a renderer, the overload taking a leading null is used; without one, the
            // size-only overload.
            if( mCameraRenderer != null )
                this.mAgoraMnt.SetVideoSource(null,camera_x, camera_y, pushEncoder_x, pushEncoder_y);
            else
                this.mAgoraMnt.SetVideoSource(camera_x,camera_y, pushEncoder_x, pushEncoder_y);
        }

    }

    public void setRemotePKView(Context context, TextureView otherShowTextureView){

    }


    public void setupRemoteVideo( final DbRemoteTexturevew remoteTv, int uid){
        if( mAgoraMnt != null){
            mAgoraMnt.setupRemoteVideo( remoteTv, uid);
        }

    }

    public void startRtcPreview(){
        if( mAgoraMnt != null){
            mAgoraMnt.startRtcPreview();
        }
    }

    public  void setRemoteVideoViewGone(final Context context, int uid){
        if( mAgoraMnt != null){
            mAgoraMnt.setRemoteVideoViewGone( context,  uid);
        }
    }

    public void setHevcEncoderBeforeStartSend(boolean isHevc){
        // Must be set before startSend, since the renderer reads it when recording starts.
        if( mCameraRenderer != null){
            mCameraRenderer.setHevcEncoder( isHevc);
        }
    }

    public void setRemoteVideoSink( int uid, int x, int y){
        if( mAgoraMnt != null){
            mAgoraMnt.setRemoteRender( uid);
        }
    }

    public void setupRemoteVideo( final AgoraTextureView remoteView, int uid) {

        if( mAgoraMnt != null){
            mAgoraMnt.setupRemoteVideo( remoteView, uid);
        }
    }

    public void setupLocalVideo( final TextureView localView) {

        if( mAgoraMnt != null){
            mAgoraMnt.setupLocalVideo( localView);
        }
    }

    public void setupLocalVideo( final SurfaceView localView) {

        if( mAgoraMnt != null) {
            mAgoraMnt.setupLocalVideo( localView);
        }
    }

    public boolean setUserLayout(int uid, int x, int y, int width, int height){

        return mAgoraMnt != null ? mAgoraMnt.setRemoteUserLayout( uid, x, y, width, height) : false;
    }

    public void pauseShortVideoMuxer(boolean pause) {

        if( mCameraRenderer !=  null)
        {
            mCameraRenderer.pauseMuxer( pause);
        }
    }

    public void stopShortVideoRecord() {
        if( view_type == VIEW_TYPE_GLSURFACE_VIEW)
        {
            if( mCameraRenderer !=  null)
            {
                mCameraRenderer.stopShortVideoRecording();
            }
        }
    }

    public boolean startShortVideoRecord(File file, ShortVideoTextureMovieEncoder.OnEncoderStatusUpdateListener l) {
        boolean isShortVideoRecodeSucess = false;
        // GL path only; it uses the encoder size and bitrate from initVideoEncoder and returns
        // false on any other path or without a renderer.
        if( view_type == VIEW_TYPE_GLSURFACE_VIEW)
        {
            Log.e(m_app_id, "------------------------------------startShortVideoRecord");
            if( mCameraRenderer !=  null) {
                isShortVideoRecodeSucess =  mCameraRenderer.startShortVideoRecording(file, mEncWidth, mEncHeight, mVideoBitRate,  l);
            }
        }

        return isShortVideoRecodeSucess;
    }

    public boolean setBeautyLevel2(int level){

        // Forwarded only on the SurfaceView path; the method returns true in every case.
        if( view_type == VIEW_TYPE_SURFACE_VIEW && rendView != null){
            rendView.setBeautyLevel( level);
        }
        return true;
    }

    /**
     * A one-way switch: nothing in this class resets it, so the short-video behaviour lasts for
     * the life of the object.
     */
    public void setShortVideoFlag(){
        mbIsShortVideoRecord = true;
    }

}
