// Stand-in for Agora RTC SDK 3.x io.agora.rtc.RtcEngine. The served SDK needs its native library and
// Agora's servers, so this engine keeps the settings the app makes and reports plain outcomes to the
// event handler: a join reports joined (with no remote users, so no remote video), a leave reports
// left, a published CDN URL reports published. Calls answer 0 (success) as the SDK does.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.SurfaceView;
import android.view.TextureView;

import io.agora.rtc.live.LiveTranscoding;
import io.agora.rtc.mediaio.IVideoFrameConsumer;
import io.agora.rtc.mediaio.IVideoSink;
import io.agora.rtc.mediaio.IVideoSource;
import io.agora.rtc.video.AgoraVideoFrame;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class RtcEngine {
    private static final String SDK_VERSION = "3.4.0-standin";
    private static RtcEngine sInstance;

    private final Context mContext;
    private final String mAppId;
    private final IRtcEngineEventHandler mHandler;
    private final HandlerThread mCallbackThread;
    private final Handler mCallbackHandler;

    private int mChannelProfile;
    private int mClientRole = Constants.CLIENT_ROLE_AUDIENCE;
    private String mChannel;
    private int mLocalUid;
    private long mJoinTime;
    private boolean mVideoEnabled;
    private boolean mAudioEnabled = true;
    private boolean mPreviewing;
    private boolean mLocalAudioMuted;
    private boolean mLocalVideoMuted;
    private boolean mSpeakerphone;
    private boolean mDefaultSpeakerphone;
    private int mRecordingVolume = 100;
    private int mLogFilter;
    private String mToken;
    private VideoEncoderConfiguration mEncoderConfiguration;
    private int mVideoProfile;
    private LiveTranscoding mTranscoding;
    private IVideoSource mVideoSource;
    private VideoCanvas mLocalCanvas;
    private long mPushedFrames;
    private final Set<String> mPublishedUrls = new LinkedHashSet<>();
    private final Map<Integer, IVideoSink> mRemoteSinks = new HashMap<>();
    private final Map<Integer, VideoCanvas> mRemoteCanvases = new HashMap<>();
    private final Map<Integer, Integer> mPlaybackVolumes = new HashMap<>();

    /** Frames from a custom source are counted; there is no encoder or network to send them to. */
    private final IVideoFrameConsumer mSourceConsumer = new IVideoFrameConsumer() {
        @Override
        public void consumeTextureFrame(int textureId, int format, int width, int height, int rotation, long timestamp, float[] matrix) {
            if (mVideoEnabled && !mLocalVideoMuted) {
                mPushedFrames++;
            }
        }
    };

    private RtcEngine(Context context, String appId, IRtcEngineEventHandler handler) {
        mContext = context;
        mAppId = appId;
        mHandler = handler;
        mCallbackThread = new HandlerThread("rtc-callbacks");
        mCallbackThread.start();
        mCallbackHandler = new Handler(mCallbackThread.getLooper());
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (context == null || appId == null || appId.isEmpty()) {
            throw new IllegalArgumentException("context and appId are required");
        }
        if (sInstance == null) {
            sInstance = new RtcEngine(context.getApplicationContext() != null ? context.getApplicationContext() : context, appId, handler);
        }
        return sInstance;
    }

    public static synchronized void destroy() {
        if (sInstance != null) {
            sInstance.mCallbackThread.quitSafely();
            sInstance = null;
        }
    }

    public static String getSdkVersion() {
        return SDK_VERSION;
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public static TextureView CreateTextureView(Context context) {
        return new TextureView(context);
    }

    private void post(Runnable r) {
        if (mHandler != null) {
            mCallbackHandler.post(r);
        }
    }

    public int setChannelProfile(int profile) {
        mChannelProfile = profile;
        mSpeakerphone = mDefaultSpeakerphone = profile == Constants.CHANNEL_PROFILE_LIVE_BROADCASTING; // the SDK's default route there: the speaker
        return 0;
    }

    public int setClientRole(int role) {
        mClientRole = role;
        return 0;
    }

    public int setLogFilter(int filter) {
        mLogFilter = filter;
        return 0;
    }

    /** Reports onJoinChannelSuccess with the given uid, or one computed from the channel when 0. */
    public int joinChannel(String token, final String channelName, String optionalInfo, int optionalUid) {
        if (channelName == null || channelName.isEmpty()) {
            return -2;
        }
        mToken = token;
        mChannel = channelName;
        mLocalUid = optionalUid != 0 ? optionalUid : (channelName.hashCode() & 0x7fffffff) | 1;
        mJoinTime = System.currentTimeMillis();
        final int uid = mLocalUid;
        post(new Runnable() {
            @Override
            public void run() {
                mHandler.onConnectionStateChanged(3, 2);
                mHandler.onJoinChannelSuccess(channelName, uid, 0);
            }
        });
        return 0;
    }

    public int leaveChannel() {
        if (mChannel == null) {
            return 0;
        }
        final IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = (int) ((System.currentTimeMillis() - mJoinTime) / 1000);
        stats.users = 1;
        for (IVideoSink sink : mRemoteSinks.values()) {
            sink.onStop();
            sink.onDispose();
        }
        mRemoteSinks.clear();
        mRemoteCanvases.clear();
        mPublishedUrls.clear();
        mChannel = null;
        post(new Runnable() {
            @Override
            public void run() {
                mHandler.onLeaveChannel(stats);
            }
        });
        return 0;
    }

    public int renewToken(String token) {
        mToken = token;
        return 0;
    }

    public int enableVideo() {
        mVideoEnabled = true;
        if (mVideoSource != null) {
            mVideoSource.onStart();
        }
        return 0;
    }

    public int disableVideo() {
        mVideoEnabled = false;
        if (mVideoSource != null) {
            mVideoSource.onStop();
        }
        return 0;
    }

    public int enableAudio() {
        mAudioEnabled = true;
        return 0;
    }

    public int disableAudio() {
        mAudioEnabled = false;
        return 0;
    }

    public int startPreview() {
        mPreviewing = true;
        return 0;
    }

    public int stopPreview() {
        mPreviewing = false;
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        mLocalAudioMuted = muted;
        return 0;
    }

    public int muteLocalVideoStream(boolean muted) {
        mLocalVideoMuted = muted;
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        mEncoderConfiguration = config;
        return 0;
    }

    public int setVideoProfile(int profile, boolean swapWidthAndHeight) {
        mVideoProfile = profile;
        return 0;
    }

    public int setLiveTranscoding(LiveTranscoding transcoding) {
        if (transcoding == null) {
            return -2;
        }
        mTranscoding = transcoding;
        post(new Runnable() {
            @Override
            public void run() {
                mHandler.onTranscodingUpdated();
            }
        });
        return 0;
    }

    public int addPublishStreamUrl(final String url, boolean transcodingEnabled) {
        if (url == null || url.isEmpty() || (transcodingEnabled && mTranscoding == null)) {
            return -2;
        }
        mPublishedUrls.add(url);
        post(new Runnable() {
            @Override
            public void run() {
                mHandler.onRtmpStreamingStateChanged(url, 2, 0);
                mHandler.onStreamPublished(url, 0);
            }
        });
        return 0;
    }

    public int removePublishStreamUrl(final String url) {
        if (url == null || !mPublishedUrls.remove(url)) {
            return -2;
        }
        post(new Runnable() {
            @Override
            public void run() {
                mHandler.onRtmpStreamingStateChanged(url, 0, 0);
                mHandler.onStreamUnpublished(url);
            }
        });
        return 0;
    }

    public int setDefaultAudioRoutetoSpeakerphone(boolean defaultToSpeaker) {
        mDefaultSpeakerphone = defaultToSpeaker;
        mSpeakerphone = defaultToSpeaker;
        return 0;
    }

    public int setEnableSpeakerphone(boolean enabled) {
        mSpeakerphone = enabled;
        return 0;
    }

    public boolean isSpeakerphoneEnabled() {
        return mSpeakerphone;
    }

    public int adjustRecordingSignalVolume(int volume) {
        if (volume < 0 || volume > 400) {
            return -2;
        }
        mRecordingVolume = volume;
        return 0;
    }

    public int adjustUserPlaybackSignalVolume(int uid, int volume) {
        if (volume < 0 || volume > 100) {
            return -2;
        }
        mPlaybackVolumes.put(uid, volume);
        return 0;
    }

    /** The frame is accepted while video is enabled and a channel is joined. */
    public boolean pushExternalVideoFrame(AgoraVideoFrame frame) {
        if (frame == null || !mVideoEnabled || mChannel == null) {
            return false;
        }
        mPushedFrames++;
        return true;
    }

    /** The source is initialised with the engine's consumer and started if video is on. */
    public int setVideoSource(IVideoSource source) {
        if (mVideoSource != null && mVideoSource != source) {
            mVideoSource.onStop();
            mVideoSource.onDispose();
        }
        mVideoSource = source;
        if (source != null) {
            source.onInitialize(mSourceConsumer);
            if (mVideoEnabled) {
                source.onStart();
            }
        }
        return 0;
    }

    /** The sink is initialised and started; no remote frames reach it, as no remote user joins. */
    public int setRemoteVideoRenderer(int uid, IVideoSink sink) {
        IVideoSink old = mRemoteSinks.remove(uid);
        if (old != null && old != sink) {
            old.onStop();
            old.onDispose();
        }
        if (sink != null) {
            sink.onInitialize();
            sink.onStart();
            mRemoteSinks.put(uid, sink);
        }
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        if (canvas == null) {
            return -2;
        }
        mRemoteCanvases.put(canvas.uid, canvas);
        return 0;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        mLocalCanvas = canvas;
        return 0;
    }
}
