/*
 * Wraps an Agora RtcEngine, reached through one process-wide WorkerThread, to publish rendered
 * camera textures into an RTC channel and to mix the local and remote broadcasters into a CDN
 * transcoding stream. The usual order is initWorkerThread, initEngine, SetVideoSource and
 * initTranscoding, then joinChannel, then the layout and stream URL methods. Every call on the
 * engine instance goes through getRtcEngine and is guarded by a null check, so while the worker
 * thread or its engine is absent those calls are skipped. Camera frames arrive through onDrawFrame
 * and reach the engine only after the engine has opened and started the inner texture source,
 * whose callbacks set the shared consumer and ready flag. Layout methods edit one shared list of
 * TranscodingUser entries, copy it into the LiveTranscoding object and resend the whole
 * configuration to the engine.
 */
package com.example.faceunity.wrapper;

import android.content.Context;
import android.util.Log;
import android.view.SurfaceView;
import android.view.TextureView;

import com.example.faceunity.wrapper.agoraengine.RtcEngineEventHandler;
import com.example.faceunity.wrapper.agoraengine.WorkerThread;
import com.example.faceunity.wrapper.core.CameraRenderer;
import com.brimetra.video.VideoMnt;

import io.agora.rtc.Constants;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.gl.EglBase;
import io.agora.rtc.live.LiveTranscoding;
import io.agora.rtc.mediaio.AgoraTextureView;
import io.agora.rtc.mediaio.IVideoFrameConsumer;
import io.agora.rtc.mediaio.IVideoSink;
import io.agora.rtc.mediaio.IVideoSource;
import io.agora.rtc.mediaio.MediaIO;
import io.agora.rtc.mediaio.TextureSource;
import io.agora.rtc.video.AgoraVideoFrame;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.ArrayList;

/**
 * Receives rendered camera frames from CameraRenderer through onDrawFrame and pushExternalFrame.
 * The worker thread is static, so every instance shares one engine, while the layout list, stream
 * URL and preview caps belong to each instance.
 */
public class AgoraEncoderMnt implements CameraRenderer.OnCameraRendererDrawFrameListener {

    /**
     * Texture-based custom video source handed to the engine in SetVideoSource. The engine drives
     * its capturer callbacks, and these write the outer class's consumer and ready flag that
     * onDrawFrame checks before forwarding a frame.
     */
    public class MyTextureSource extends TextureSource {

        public MyTextureSource(EglBase.Context eglContext, int width, int height) {
            super(eglContext, width, height);
        }

        @Override
        public int getBufferType() {
            return MediaIO.BufferType.TEXTURE.intValue();
        }

        public void setWidth(int width) {

        }

        public void setHeight(int height) {

        }

        public void setPixelFormat(MediaIO.PixelFormat pixelFormat) {
            // Writes the inherited mPixelFormat field; SetVideoSource calls this with TEXTURE_2D
            // right after construction.
            mPixelFormat = pixelFormat.intValue();
        }

        @Override
        protected boolean onCapturerOpened() {
            // Keeps the consumer the engine attached so onDrawFrame can hand it textures; until
            // this runs the consumer stays null and every frame is dropped.
            mIVideoFrameConsumer = mConsumer.get();
            return true;
        }

        @Override
        protected void onCapturerClosed() {
            mVideoFrameConsumerReady = false;
        }

        @Override
        protected boolean onCapturerStarted() {
            // Frames are forwarded only between start and stop or close; setLocalVideoReady and
            // enableVideo can also flip the same flag from outside the capturer lifecycle.
            mVideoFrameConsumerReady = true;
            return true;
        }

        @Override
        protected void onCapturerStopped() {
            mVideoFrameConsumerReady = false;
        }
    }

    /**
     * Layout entries for the CDN mix. The upsert helpers match entries by uid,
     * setTranscodeUserLayout and setRemoteUserLayout append without matching, and setTranscodeLay
     * and deInitUIAndEvent empty the list.
     */
    ArrayList<io.agora.rtc.live.LiveTranscoding.TranscodingUser> mTranscodingUsers = new ArrayList<>();
    private IVideoFrameConsumer mIVideoFrameConsumer;
    private boolean mVideoFrameConsumerReady;
    private IVideoSource mSource;
    private LiveTranscoding mLiveTranscoding;
    private String mRoomName;
    /**
     * Static and shared by every instance; created by initWorkerThread and set back to null by
     * deInitWorkerThread.
     */
    private static WorkerThread mWorkerThread;
    /**
     * Set only by the three-argument setPkStreamUrl and cleared by stopAgoraServerPushStream.
     */
    private String sStreamUrl = null;
    private int m_CdnEncodeWidth = 800;
    private int m_CdnEncodeHeight = 600;
    /**
     * Overwritten by joinChannel with the channel encoder size; the layout methods accept a
     * requested width or height only when it is no larger than these.
     */
    private int m_AgoraPreviewWidth = 400;
    private int m_AgoraPreviewHeight = 600;
    private int localUserEncodeWidth = 400;
    private int localUserEncodeHeight = 600;
    private int mCameraOrientation;
    private IVideoSink mRemoteRender;
    /**
     * Changed only when setTranscodeLay is accepted by the engine; read through getSelfRation.
     */
    private float mPkSelfRationWidth = 0.5f; // 左侧画面所占的宽比例
    private String sTag = "AgoraEncoderMnt";
    public float[] identityMtx = {
            1.0f, 0.0f, 0.0f, 0.0f,
            0.0f, 1.0f, 0.0f, 0.0f,
            0.0f, 0.0f, 1.0f, 0.0f,
            0.0f, 0.0f, 0.0f, 1.0f
    };
    /**
     * Read as a column-major 4x4, as GL texture matrices are, it maps texture u to 1 - u and
     * leaves v unchanged, a horizontal mirror; onDrawFrame uses it only for 90-degree frames.
     */
    public float[] identityMtx90 = {
            -1.0f, 0.0f, 0.0f, 0.0f,
            0.0f, 1.0f, 0.0f, 0.0f,
            0.0f, 0.0f, 1.0f, 0.0f,
            1.0f, 0.0f, 0.0f, 1.0f
    };

    private void VM_onMixedAudioData(final byte[] data, int length, int samplerate) {
        Log.i(sTag, "------------------------VM_onMixedAudioData  samples:" + samplerate + "  samplerate:" + samplerate);
    }

    private void VM_onVideoData(byte[] data, int widht, int height) {
        Log.i(sTag, "------------------------VM_onVideoData width:" + widht + "  height:" + height);
    }

    /**
     * Upserts one user by uid: builds a fresh entry from the layout, copies its fields onto any
     * existing entry with that uid, or appends it when none matches. For example, layout uid 7 at
     * x 400 moves an existing uid 7 entry to x 400 instead of adding a second one.
     */
    private void setmLiveTranscodingRemoteUser(VideoMnt.PkTranscodeLayout pkTranscodeLayout) {
        io.agora.rtc.live.LiveTranscoding.TranscodingUser localUser = new io.agora.rtc.live.LiveTranscoding.TranscodingUser();
        localUser.alpha = 1;
        localUser.audioChannel = 0;
        localUser.uid = pkTranscodeLayout.uid;
        localUser.x = pkTranscodeLayout.x;
        localUser.y = pkTranscodeLayout.y;
        localUser.width = pkTranscodeLayout.width;
        localUser.height = pkTranscodeLayout.height;
        localUser.zOrder = 1;

        boolean bFound = false;
        // Every entry with a matching uid is overwritten, so duplicates added earlier by the
        // append-only methods all move together.
        for (io.agora.rtc.live.LiveTranscoding.TranscodingUser u : mTranscodingUsers) {
            if (u.uid == localUser.uid) {
                Log.i(sTag, "--------------------------user_num:" + mTranscodingUsers.size() + " bFound:true uid:" + u.uid + " x:" + u.x +" y:" + u.y
                        + " ruid:" + pkTranscodeLayout.uid);
                u.alpha = localUser.alpha;
                u.audioChannel = localUser.audioChannel;
                u.x = localUser.x;
                u.y = localUser.y;
                u.width = localUser.width;
                u.height = localUser.height;
                u.zOrder = localUser.zOrder;
                u.uid = localUser.uid;
                bFound = true;
            }
        }

        if (!bFound) {
            mTranscodingUsers.add(localUser);
        }
        // The whole list is copied into the transcoding object and the full configuration is
        // resent to the engine on each call.
        if (mLiveTranscoding != null) {
            mLiveTranscoding.setUsers(mTranscodingUsers);
        }
        RtcEngine rtcEngine = getRtcEngine();
        if (rtcEngine != null) {
            rtcEngine.setLiveTranscoding(mLiveTranscoding);
        }
    }

    /**
     * Same uid upsert as setmLiveTranscodingRemoteUser, used for the local broadcaster by
     * setPkStreamUrl. This one calls mLiveTranscoding directly, so initTranscoding must have run
     * first.
     */
    private void setTranscodingLocalUser(VideoMnt.PkTranscodeLayout pkTranscodeLayout) {
        io.agora.rtc.live.LiveTranscoding.TranscodingUser localUser = new io.agora.rtc.live.LiveTranscoding.TranscodingUser();
        localUser.alpha = 1;
        localUser.audioChannel = 0;
        localUser.uid = pkTranscodeLayout.uid;
        localUser.x = pkTranscodeLayout.x;
        localUser.y = pkTranscodeLayout.y;
        localUser.width = pkTranscodeLayout.width;
        localUser.height = pkTranscodeLayout.height;
        localUser.zOrder = 1;

        boolean bFound = false;
        Log.i("AgoraEncoder", "---------------------------------mTranscodingUsers size:" + mTranscodingUsers.size());
        for (io.agora.rtc.live.LiveTranscoding.TranscodingUser u : mTranscodingUsers) {
            if (u.uid == pkTranscodeLayout.uid) {
                u.alpha = localUser.alpha;
                u.audioChannel = localUser.audioChannel;
                u.x = localUser.x;
                u.y = localUser.y;
                u.width = localUser.width;
                u.height = localUser.height;
                u.zOrder = localUser.zOrder;
                u.uid = localUser.uid;
                bFound = true;
            }
        }

        if (!bFound) {
            mTranscodingUsers.add(localUser);
        }

        mLiveTranscoding.setUsers(mTranscodingUsers);
        RtcEngine rtcEngine = getRtcEngine();
        if (rtcEngine != null) {
            rtcEngine.setLiveTranscoding(mLiveTranscoding);
        }

        Log.i("AgoraEncoder", "----------------------------------setLiveTranscoding  bFound:" + bFound);
    }

    /**
     * Tells the worker to exit and blocks until it finishes, then clears the static so a later
     * initWorkerThread builds a new one. It must follow initWorkerThread, because the field is
     * used without a null check.
     */
    public static synchronized void deInitWorkerThread() {
        mWorkerThread.exit();
        try {
            mWorkerThread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        mWorkerThread = null;
    }

    /**
     * A second call while a worker exists does nothing, and its context and isForeign are ignored.
     * Otherwise it starts the thread and blocks in waitForReady, so the caller continues only
     * after the worker reports ready.
     */
    public static synchronized void initWorkerThread(Context context, int isForeign) {
        if (mWorkerThread == null) {
            Log.i("AgoraEnMnt", "---------------------------new WorkerThread");
            mWorkerThread = new WorkerThread(context);
            mWorkerThread.setmIsForeign(isForeign);
            mWorkerThread.start();

            mWorkerThread.waitForReady();
        }
    }

    public AgoraEncoderMnt() {
    }

    /**
     * True only when an engine exists and muteLocalAudioStream returns 0.
     */
    public boolean setLocalAudioMuteCapture(Boolean isMute) {
        int result = -1;
        RtcEngine rtcEngine = getRtcEngine();
        if (rtcEngine != null) {
            result =  rtcEngine.muteLocalAudioStream(isMute);
        }
        return result == 0;
    }

    public boolean setLocalVideoMute(boolean isMute) {
        int ret = -1;
        WorkerThread workerThread = getWorkerThread();
        if (workerThread != null) {
            RtcEngine rtcEngine = getRtcEngine();
            if (rtcEngine != null) {
                ret = rtcEngine.muteLocalVideoStream(isMute);
            }
        }
        return ret == 0;
    }

    /**
     * Adds the handler to the worker's event dispatcher, then calls configEngine; with no worker
     * thread both steps are skipped and the handler is not registered.
     */
    public void initEngine(RtcEngineEventHandler hander) {
        Log.e("AgoraEncoderMnt", "----------------------------AgoraSdkVersion:" + RtcEngine.getSdkVersion());
        WorkerThread workerThread = getWorkerThread();
        if (workerThread != null) {
            workerThread.eventHandler().addEventHandler(hander);
            workerThread.configEngine(1, 47);
        }
    }

    public void stopAgoraServerPushStream() {
        // Removes only the URL stored by the three-argument setPkStreamUrl; URLs added through the
        // one-argument overload are not recorded here and need RemovePkStreamUrl.
        if (sStreamUrl != null && getRtcEngine() != null) {
            getRtcEngine().removePublishStreamUrl(sStreamUrl);
            sStreamUrl = null;
        }
    }

    /**
     * Each call replaces mSource, and setupRemoteVideo later reuses this source's EGL context, so
     * this must run before any remote view is set up. The reserved arguments are not read.
     */
    public void SetVideoSource(EglBase.Context eglContext, int widht, int height, int reserved_1, int reserved_2) {
        // 创建自定义的视频源，视频源类型为纹理
        mSource = new MyTextureSource(eglContext, widht, height);
        // 设置视频源的格式为纹理2D
        ((MyTextureSource) mSource).setPixelFormat(MediaIO.PixelFormat.TEXTURE_2D);
        WorkerThread workerThread = getWorkerThread();
        if (workerThread != null) {
            workerThread.setVideoSource(mSource);
        }
    }

    /**
     * Same as the overload above but builds the source with a null EGL context.
     */
    public void SetVideoSource(int width, int height, int reserved_1, int reserved_2) {

        // 创建自定义的视频源，视频源类型为纹理
        mSource = new MyTextureSource(null, width, height);
        // 设置视频源的格式为纹理2D
        ((MyTextureSource) mSource).setPixelFormat(MediaIO.PixelFormat.TEXTURE_2D);
        WorkerThread workerThread = getWorkerThread();
        if (workerThread != null) {
            workerThread.setVideoSource(mSource);
        }
    }

    /**
     * Replaces the whole layout with exactly two entries, local then remote, and requires
     * initTranscoding first. A requested width or height larger than the preview cap from
     * joinChannel is not copied, leaving that field at the TranscodingUser default, while
     * userConfigExtraInfo still records the requested widths.
     */
    public boolean setTranscodeLay(VideoMnt.PkTranscodeLayout localUser, VideoMnt.PkTranscodeLayout remoteUser) {
        io.agora.rtc.live.LiveTranscoding.TranscodingUser localUser1 = new io.agora.rtc.live.LiveTranscoding.TranscodingUser();
        localUser1.alpha = 1;
        localUser1.audioChannel = 0;
        localUser1.uid = localUser.uid;
        localUser1.x = localUser.x;
        localUser1.y = localUser.y;

        if (localUser.width <= m_AgoraPreviewWidth) {
            localUser1.width = localUser.width;
        }

        if (localUser.height <= m_AgoraPreviewHeight) {
            localUser1.height = localUser.height;
        }
        localUser1.zOrder = 1;
        if (mTranscodingUsers.size() > 0) {
            mTranscodingUsers.clear();
        }
        mTranscodingUsers.add(localUser1);

        io.agora.rtc.live.LiveTranscoding.TranscodingUser remoteUser1 = new io.agora.rtc.live.LiveTranscoding.TranscodingUser();
        remoteUser1.alpha = 1;
        remoteUser1.audioChannel = 0;
        remoteUser1.uid = remoteUser.uid;
        remoteUser1.x = remoteUser.x;
        remoteUser1.y = remoteUser.y;

        if (remoteUser.width <= m_AgoraPreviewWidth) {
            remoteUser1.width = remoteUser.width;
        }

        if (remoteUser.height <= m_AgoraPreviewHeight) {
            remoteUser1.height = remoteUser.height;
        }
        remoteUser1.zOrder = 1;
        mTranscodingUsers.add(remoteUser1);
        mLiveTranscoding.setUsers(mTranscodingUsers);
        mLiveTranscoding.userConfigExtraInfo = "LeftWidth:" + localUser.width + " RightWidth:" + remoteUser.width + " ";

        // Logs when either slot ended without a positive width, for example when a request
        // exceeded the preview cap and was not copied.
        if (localUser1.width <= 0 || remoteUser1.width <= 0) {
            Log.w(sTag, "--------------------------------localUser_width:" + localUser1.width + "  remoteUser.width:" + remoteUser1.width + " m_AgoraPreviewWidth:" + m_AgoraPreviewWidth
                    + " m_AgoraPreviewHeight:" + m_AgoraPreviewHeight);
        }

        int ret = -1;
        RtcEngine rtcEngine = getRtcEngine();
        if (rtcEngine != null) {
            ret = rtcEngine.setLiveTranscoding(mLiveTranscoding);
        }

        // Example: local width 400 and remote 200 give 400 / 600 = 0.667 as the local share. If
        // the engine is missing or rejects the layout, the previous ratio is kept.
        if (ret == 0) {
            mPkSelfRationWidth = localUser1.width * 1.f / (localUser1.width + remoteUser1.width);
        }
        Log.i(sTag, "---------------------------set layout: " + mLiveTranscoding.userConfigExtraInfo + "  ret:" + (ret == 0) + "  mPkSelfRationWidth:" + mPkSelfRationWidth);
        return ret == 0;
    }

    /**
     * Appends without checking uid, so calling it twice for one uid yields two entries; sizes
     * above the preview cap are not copied.
     */
    public boolean setTranscodeUserLayout(VideoMnt.PkTranscodeLayout pkTranscodeLayout) {
        io.agora.rtc.live.LiveTranscoding.TranscodingUser user = new io.agora.rtc.live.LiveTranscoding.TranscodingUser();
        user.alpha = 1;
        user.audioChannel = 0;
        user.uid = pkTranscodeLayout.uid;
        user.x = pkTranscodeLayout.x;
        user.y = pkTranscodeLayout.y;

        if (pkTranscodeLayout.width <= m_AgoraPreviewWidth) {
            user.width = pkTranscodeLayout.width;
        }

        if (pkTranscodeLayout.height <= m_AgoraPreviewHeight) {
            user.height = pkTranscodeLayout.height;
        }
        user.zOrder = 1;
        mTranscodingUsers.add(user);
        if (mLiveTranscoding != null) {
            mLiveTranscoding.setUsers(mTranscodingUsers);
        }

        int ret = -1;
        RtcEngine rtcEngine = getRtcEngine();
        if (rtcEngine != null) {
            ret = rtcEngine.setLiveTranscoding(mLiveTranscoding);
        }

        return ret == 0;
    }

    /**
     * Checks the requested size against the preview cap but stores the preview size itself. With a
     * 400x600 preview, a 300x500 request becomes a 400x600 slot, while a 500-wide request adds
     * nothing and returns false.
     */
    public boolean setRemoteUserLayout(int uid, int x, int y, int width, int height) {
        io.agora.rtc.live.LiveTranscoding.TranscodingUser remoteUser = new io.agora.rtc.live.LiveTranscoding.TranscodingUser();
        remoteUser.alpha = 1;
        remoteUser.audioChannel = 0;
        remoteUser.uid = uid;
        remoteUser.x = x;
        remoteUser.y = y;

        int ret = -1;
        // 只有宽高都不超过预览尺寸时才加入转码布局
        if (width <= m_AgoraPreviewWidth) {
            remoteUser.width = m_AgoraPreviewWidth;

            if (height <= m_AgoraPreviewHeight) {
                remoteUser.height = m_AgoraPreviewHeight;
                remoteUser.zOrder = 1;
                mTranscodingUsers.add(remoteUser);
                mLiveTranscoding.setUsers(mTranscodingUsers);

                RtcEngine rtcEngine = getRtcEngine();
                if (rtcEngine != null) {
                    ret = rtcEngine.setLiveTranscoding(mLiveTranscoding);
                }
            }
        }

        return ret == 0;
    }

    /**
     * Saves the size as the preview cap used by the layout methods. The encoder settings are
     * applied only when an engine exists, and the join itself goes through the worker; with no
     * worker the result is false.
     */
    public boolean joinChannel(String roomName, String token, int optionalUid, int pkUdpWidth, int pkUdpHeight, int fps, int pkUdpBitrateUdp) {

        m_AgoraPreviewWidth = pkUdpWidth;
        m_AgoraPreviewHeight = pkUdpHeight;
        Log.i(sTag,  "--------------------------pkUdpWidth:" + pkUdpWidth + " pkUdpHeight:" + pkUdpHeight + " pkUdpBitrateUdp:" + pkUdpBitrateUdp);
        VideoEncoderConfiguration.VideoDimensions demision = new VideoEncoderConfiguration.VideoDimensions(m_AgoraPreviewWidth, m_AgoraPreviewHeight);
        RtcEngine rtcEngine = getRtcEngine();
        if (rtcEngine != null) {
            rtcEngine.setClientRole(Constants.CLIENT_ROLE_BROADCASTER);
            // Width greater than height picks fixed landscape, otherwise portrait, so both 400x600
            // and a square 480x480 get portrait. The 15 fps given here is replaced by the fps
            // argument right after.
            VideoEncoderConfiguration encoderConfig = new VideoEncoderConfiguration(demision, VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                    pkUdpBitrateUdp,
                    pkUdpWidth > pkUdpHeight ? VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_LANDSCAPE : VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
                    );
            encoderConfig.frameRate = fps;
            rtcEngine.setVideoEncoderConfiguration(encoderConfig);
        }

        mRoomName = roomName;
        WorkerThread workerThread = getWorkerThread();
        if (workerThread != null) {
            return workerThread.joinChannel(roomName, token, optionalUid);
        }

        return false;
    }

    // 获得Agorar sdk的版本号
    public String getAgoraSdkVersion() {
        return RtcEngine.getSdkVersion();
    }

    // CDN参数设置
    public void initTranscoding(int pkWidth, int pkHeight, int pkTranscodeBitrate, int pkfps) {
        // Builds the LiveTranscoding only on the first call. Later calls still update
        // m_CdnEncodeWidth and m_CdnEncodeHeight but leave the existing object's size, bitrate and
        // frame rate as they were.
        Log.i(sTag, "--------------------------pkWidth:" + pkWidth + " pkHeight:" + pkHeight + " pkTranscodeBitrate:" + pkTranscodeBitrate + " pkfps" + pkfps);
        m_CdnEncodeWidth = pkWidth;
        m_CdnEncodeHeight = pkHeight;
        int width = pkWidth;
        int height = pkHeight;
        if (mLiveTranscoding == null) {
            mLiveTranscoding = new LiveTranscoding();
            mLiveTranscoding.width = width;
            mLiveTranscoding.height = height;
            mLiveTranscoding.videoBitrate = pkTranscodeBitrate;
            mLiveTranscoding.audioChannels = 1;
            mLiveTranscoding.lowLatency = true;
            // Mono audio, low-latency mode and a black background (RGB 0, 0, 0) for the mixed
            // canvas.
            mLiveTranscoding.setBackgroundColor(0, 0, 0);
            mLiveTranscoding.videoFramerate = pkfps;
        }
    }

    /**
     * Sets the same flag the capturer callbacks manage; true lets onDrawFrame forward frames even
     * before onCapturerStarted, though a consumer is still required.
     */
    public void setLocalVideoReady(boolean isReady) {
        mVideoFrameConsumerReady = isReady;
    }

    /**
     * A null token is never sent and yields false.
     */
    public boolean renewToken(String token) {
        int result = -1;
        if (token != null) {
            RtcEngine rtcEngine = getRtcEngine();
            if (rtcEngine != null) {
                result = rtcEngine.renewToken(token);
            }
        }
        return result == 0;
    }

    /**
     * Returns true whenever a worker exists, even if its engine is missing. Enabling sets the
     * video profile, enables video and then opens the frame gate; disabling closes the gate before
     * disabling video, so onDrawFrame stops feeding frames first.
     */
    public boolean enableVideo(boolean bEnable) {
        WorkerThread workerThread = getWorkerThread();
        if (workerThread != null) {
            if (bEnable) {
                workerThread.setVideoProfile();

                RtcEngine rtcEngine = getRtcEngine();
                if (rtcEngine != null) {
                    rtcEngine.enableVideo();
                }
                setLocalVideoReady(true);
            } else {
                setLocalVideoReady(bEnable);

                RtcEngine rtcEngine = getRtcEngine();
                if (rtcEngine != null) {
                    rtcEngine.disableVideo();
                }
            }

            return true;
        }

        return false;
    }

    /**
     * Delegates to the worker; the static worker thread itself keeps running until
     * deInitWorkerThread.
     */
    public void destroyEngine() {
        WorkerThread workerThread = getWorkerThread();
        if (workerThread != null) {
            workerThread.destroyEngine();
        }
    }

    /**
     * Empties the layout list and leaves the channel saved by joinChannel; event handlers are
     * detached separately through removePkHander.
     */
    public void deInitUIAndEvent(RtcEngineEventHandler handler) {

        if (mTranscodingUsers != null) {
            mTranscodingUsers.clear();
        }
        WorkerThread workerThread = getWorkerThread();
        if (workerThread != null) {
            workerThread.leaveChannel(mRoomName);
        }
    }

    public void removePkHander(RtcEngineEventHandler handler) {
        WorkerThread workerThread = getWorkerThread();
        if (workerThread != null) {
            workerThread.eventHandler().removeEventHandler(handler);
        }
    }

    public void enableAudio(boolean checked) {
        WorkerThread workerThread = getWorkerThread();
        if (workerThread != null) {
            workerThread.enableAudio(checked);
        }
    }

    /**
     * False when there is no worker or engine, or when the engine returns a non-zero code.
     */
    public boolean setDefaultAudioRoutetoSpeakerphone(boolean checked) {
        boolean success = false;
        WorkerThread workerThread = getWorkerThread();
        if (workerThread != null) {
            int result = -1;
            RtcEngine rtcEngine = getRtcEngine();
            if (rtcEngine != null) {
                result = rtcEngine.setDefaultAudioRoutetoSpeakerphone(checked);
            }
            success = result == 0;
        }
        return success;
    }

    public boolean isSpeakerphoneEnabled() {
        WorkerThread workerThread = getWorkerThread();
        if (workerThread != null) {
            RtcEngine rtcEngine = getRtcEngine();
            if (rtcEngine != null) {
                return rtcEngine.isSpeakerphoneEnabled();
            }
        }
        return false;
    }

    /**
     * Same result rule as setDefaultAudioRoutetoSpeakerphone: false with no worker or engine, or
     * on a non-zero engine code.
     */
    public boolean setEnableSpeakerphone(boolean checked) {
        boolean success = false;
        WorkerThread workerThread = getWorkerThread();
        if (workerThread != null) {
            int result = -1;
            RtcEngine rtcEngine = getRtcEngine();
            if (rtcEngine != null) {
                result = rtcEngine.setEnableSpeakerphone(checked);
            }
            success = result == 0;
        }
        return success;
    }

    /**
     * Null until an engine exists; the view itself comes from the static RtcEngine factory.
     */
    public SurfaceView getRtcSurfaceView(Context context) {
        if (getRtcEngine() == null) {
            return null;
        }

        return RtcEngine.CreateRendererView(context);
    }

    public TextureView getRtcTextureView(Context context) {
        if (getRtcEngine() == null) {
            return null;
        }

        return RtcEngine.CreateTextureView(context);
    }

    /**
     * Returns the shared static worker; null before initWorkerThread and after deInitWorkerThread.
     */
    public synchronized WorkerThread getWorkerThread() {
        return mWorkerThread;
    }

    /**
     * Engine of the shared worker, or null with no worker; every call on the engine instance in
     * this class obtains it here.
     */
    protected RtcEngine getRtcEngine() {
        WorkerThread workerThread = getWorkerThread();
        if (workerThread != null) {
            return workerThread.getRtcEngine();
        }
        return null;
    }

    public void setLogFilter(int logFilter) {
        WorkerThread workerThread = getWorkerThread();
        if (workerThread != null) {
            workerThread.setLogFilter(logFilter);
        }
    }

    public void registorNativeVideoAudioCallback() {

    }

    public void doNativeDeregisterPreProcessing() {

    }

    /**
     * Passes the volume to the engine unchanged; this method applies no range check.
     */
    public void adjustRecordSignalVolume(int data) {
        RtcEngine rtcEngine = getRtcEngine();
        if (rtcEngine != null) {
            rtcEngine.adjustRecordingSignalVolume(data);
        }
    }

    public void startRtcPreview() {
        RtcEngine rtcEngine = getRtcEngine();
        if (rtcEngine != null) {
            rtcEngine.startPreview();
        }
    }

    /**
     * Returns the engine's result code, or -1 when there is no engine.
     */
    public int adjustUserPlaybackSignalVolume(int uid, int data) {
        RtcEngine rtcEngine = getRtcEngine();
        if (rtcEngine != null) {
            return rtcEngine.adjustUserPlaybackSignalVolume(uid, data);
        }
        return -1;
    }

    @Override
    public int pushExternalFrame(AgoraVideoFrame frame) {
        boolean ret = false;
        RtcEngine rtcEngine = getRtcEngine();
        if (rtcEngine != null) {
            ret = rtcEngine.pushExternalVideoFrame(frame);
        }
        Log.e(sTag, "--------------------pushExternalVideoFrame:" + ret);
        return 0;
    }

    @Override
    public int onDrawFrame(int textId, int width, int height, int rotation) {
        if (mVideoFrameConsumerReady && mIVideoFrameConsumer != null) {
            // 该接口接收来自本地摄像头的数据。
            if (rotation == 90) {
                // A 90-degree frame is sent as 270 with the mirroring matrix; any other rotation,
                // such as 0, is passed unchanged with the identity matrix.
                mIVideoFrameConsumer.consumeTextureFrame(textId, MediaIO.PixelFormat.TEXTURE_2D.intValue(), width, height, 270,
                        System.currentTimeMillis(), identityMtx90);
            } else {
                mIVideoFrameConsumer.consumeTextureFrame(textId, MediaIO.PixelFormat.TEXTURE_2D.intValue(), width, height, rotation,
                        System.currentTimeMillis(), identityMtx);
            }
        }

        return 0;
    }

    /**
     * Sets the local user's slot first, so the engine has the layout before the URL is added with
     * transcoding enabled, then stores the URL for stopAgoraServerPushStream.
     */
    public void setPkStreamUrl(String pkTranscodeUrl, int pkTranscodeBitrate, VideoMnt.PkTranscodeLayout localUser) {
        setTranscodingLocalUser(localUser);

        sStreamUrl = pkTranscodeUrl;
        Log.i("pk", "-------------------" + pkTranscodeUrl);
        RtcEngine rtcEngine = getRtcEngine();
        if (rtcEngine != null) {
            rtcEngine.addPublishStreamUrl(pkTranscodeUrl, true);
        }
    }

    /**
     * Returns true for any non-null URL, even when no engine was available to add it; the URL is
     * not stored.
     */
    public boolean setPkStreamUrl(String pkTranscodeUrl) {
        if (pkTranscodeUrl != null) {
            RtcEngine rtcEngine = getRtcEngine();
            if (rtcEngine != null) {
                rtcEngine.addPublishStreamUrl(pkTranscodeUrl, true);
            }

            return true;
        }

        return false;
    }

    /**
     * Returns true for any non-null URL, even when no engine was available to remove it.
     */
    public boolean RemovePkStreamUrl(String pkTranscodeUrl) {
        if (pkTranscodeUrl != null) {
            RtcEngine rtcEngine = getRtcEngine();
            if (rtcEngine != null) {
                rtcEngine.removePublishStreamUrl(pkTranscodeUrl);
            }

            return true;
        }

        return false;
    }

    /**
     * Requires SetVideoSource first, since the view shares that source's EGL context; this view
     * receives I420 byte buffers from the engine for the given uid.
     */
    public void setupRemoteVideo(final AgoraTextureView textureView, int uid) {
        textureView.init(((TextureSource)(mSource)).getEglContext());
        textureView.setBufferType(io.agora.rtc.mediaio.MediaIO.BufferType.BYTE_ARRAY);
        textureView.setPixelFormat(io.agora.rtc.mediaio.MediaIO.PixelFormat.I420);
        RtcEngine rtcEngine = getRtcEngine();
        if (rtcEngine != null) {
            rtcEngine.setRemoteVideoRenderer(uid, textureView);
        }
    }

    /**
     * Same setup, but this view receives 2D textures instead of byte buffers.
     */
    public void setupRemoteVideo(final DbRemoteTexturevew textureView, int uid) {
        textureView.init(((TextureSource)(mSource)).getEglContext());
        textureView.setBufferType(io.agora.rtc.mediaio.MediaIO.BufferType.TEXTURE);
        textureView.setPixelFormat(io.agora.rtc.mediaio.MediaIO.PixelFormat.TEXTURE_2D);
        RtcEngine rtcEngine = getRtcEngine();
        if (rtcEngine != null) {
            rtcEngine.setRemoteVideoRenderer(uid, textureView);
        }
    }

    public IVideoSink getRenderSink() {
        return mRemoteRender;
    }

    public void setRemoteRender(int uid) {
    }

    /**
     * Delegates to the uid upsert, so repeated calls for one user move that entry rather than
     * adding new ones.
     */
    public void setRemoteLayout(VideoMnt.PkTranscodeLayout pkTranscodeLayout) {
        setmLiveTranscodingRemoteUser(pkTranscodeLayout);
    }

    public void setRemoteVideoViewGone(Context applicationContext, int uid) {
        // Binds the uid to a new SurfaceView that this method does not place in any layout, so
        // that user's remote video is rendered into a view nothing displays.
        SurfaceView mAgoraSurfaceView = RtcEngine.CreateRendererView(applicationContext);
        RtcEngine rtcEngine = getRtcEngine();
        if (rtcEngine != null) {
            rtcEngine.setupRemoteVideo(new VideoCanvas(mAgoraSurfaceView, VideoCanvas.RENDER_MODE_HIDDEN, uid));
        }
    }

    /**
     * Enables video before binding the view; uid 0 in the canvas means the local user.
     * setZOrderMediaOverlay places this surface above other SurfaceViews in the window.
     */
    public void setupLocalVideo(SurfaceView surfaceView) {
        RtcEngine rtcEngine = getRtcEngine();
        if (rtcEngine != null) {
            rtcEngine.enableVideo();
            surfaceView.setZOrderMediaOverlay(true);
            rtcEngine.setupLocalVideo(new VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, 0));
        }
    }

    /**
     * Same as the SurfaceView overload, without the z-order step, which applies only to
     * SurfaceView.
     */
    public void setupLocalVideo(TextureView surfaceView) {
        RtcEngine rtcEngine = getRtcEngine();
        if (rtcEngine != null) {
            rtcEngine.enableVideo();
            rtcEngine.setupLocalVideo(new VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, 0));
        }
    }

    /**
     * Local share of the combined width from the last successful setTranscodeLay; 0.5 until one
     * succeeds.
     */
    public float getSelfRation() {
        return mPkSelfRationWidth;
    }
}
