/*
 * Wraps a native live-stream player that is addressed by an integer id, held in m_player_id. The
 * lifecycle runs in order: newNativePlayer obtains the id, initNativePlayer prepares it, and
 * startPlay builds a URL from a CDN host table and the chosen protocol, passes it to native code,
 * attaches a surface and starts playback. stopPlay and freePlayer then tear the player down.
 * Events come in through MessageFromNative and MsgFromNative, which post them to a handler, and
 * onShortVideoEvent passes them on to the registered listener. The audio methods open, feed and
 * close one AudioTrack per instance.
 */
package com.example.liveview;

import android.content.Context;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.SparseArray;
import android.view.Surface;
import android.view.SurfaceView;

import java.util.Arrays;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Handles the player's events itself and hands them on to whichever listener was last registered
 * through setEventListener.
 */
public class livestream implements PlayerEvent.EventListener {
    public static final int MSG_VIDEO_PUB_SDK_VERSION = 700;
    public static final int MSG_LIVE_VIDEO_CONNECTED = 3;
    public static final int MSG_LIVE_VIDEO_CONNECTING = 2;
    public static final int MSG_LIVE_VIDEO_PLAYING = 6;
    public static final int MSG_LIVE_VIDEO_RECONN = 12;
    public static final int MSG_LIVE_VIDEO_FIRST_RENDER_VIEW = 13;
    public static final int MSG_LIVE_VIDEO_SIZE_CHANGE = 14;
    public static final int MSG_LIVE_VIDEO_DISCONNECTED = 7;
    public static final int MSG_VIDEO_PK_STREAM = 15;
    public static final int FIRST_FRAME_AARAY_NUM = 0;
    public static final int CDN_IP_ADDR = 1;
    public static final int TCP_CONNECT_TIME = 2;
    public static final int DNS_PARSE_TIME = 3;
    public static final int FIRST_FLV_TAG_TIME = 4;
    public static final int FIRST_IDR_RECV_TIME = 5;
    public static final int NETWORK_CURRENT_STATE = 17;
    public static final int NETWORK_MAX_STATE = 18;
    public static final int LOCAL_PLAYER_SDK_VERSION = 15;
    public static final int REMOTE_CLIENT_PLATFORM = 6;
    public static final int REMOTE_SDK_VERVION = 7;
    public static final int FIIST_IDR_SIZE = 8;
    public static final int FIRST_IDR_DECODE_TIME = 9;
    public static final int FIRST_IDR_RENDER_TIME = 10;
    public static final int FIRST_IDR_IN_QUEUE_TIME = 11;
    public static final int FIRST_IDR_VISIBLE_TIME = 12;
    public static final int GET_FRAME_INFO_VIDEO_WIDTH = 13;
    public static final int GET_FRAME_INFO_VIDE_HEIGHT = 14;
    public static final int MSG_DISCONNECT_ARG_NOT_FOUND = 100;
    public static final int MSG_DISCONNECT_ARG_TCP_ERROR = 101;
    public static final int MSG_DISCONNECT_ARG_HANDSHADE_ERROR = 102;
    public static final int MSG_DISCONNECT_ARG_READ_TIMEOUT = 103;
    public static final int MSG_VIDEO_NOT_PK_STREAM = 16;
    public static final int MSG_NATIVE_DROP_QUEUE = 33;
    public static final int MSG_VIDEO_SIZE_FROM_NATIVE = 500;
    public static final int MSG_VIDEO_PK_RATIO = 17;
    public static final int MSG_VIDEO_PK_SEI = 18;
    /**
     * Static, so it counts released AudioTracks across every instance, not just this one.
     */
    private static int audioTrackCnt = 0;
    private String sTag = "livestream.java";
    private String AAR_VERSION = "2022.05.19 01";
    private Context m_ctx = null;
    private PlayerEvent.EventListener mEventListener;
    private PlayerEvent.EventHandler mEventHandler;
    /**
     * MsgFromNative, setEventListener and releaseHander take this lock, so a message cannot be
     * posted while releaseHander is clearing the handler and listener.
     */
    private ReentrantLock handleLock = new ReentrantLock();
    /**
     * Maps a host index to a host string. The index passed to startPlay selects the entry, and the
     * value is cast to String when the URL is built.
     */
    private SparseArray sCdns;
    /**
     * -1 means no native player exists, either not created yet or already freed.
     */
    private int m_player_id = -1;
    private int m_StreamType = 0;
    private String m_url_full = "";
    AudioManager m_am = null;
    protected AudioTrack mAudioTrack;

    public livestream(SparseArray sMapDNS, Context ctx) {
        this.m_ctx = ctx;
        this.sCdns = sMapDNS;
        this.mEventHandler = PlayerEvent.EventHandler.getEventHandler(this);
        this.m_player_id = -1;
        this.mAudioTrack = null;
        Log.i("liveview", "-------------------aar_version:" + this.AAR_VERSION);
    }

    /**
     * Static entry point that receives the instance as an Object and casts it to livestream. It
     * posts what, arg1 and arg2 as a handler message without taking handleLock, and does nothing
     * once releaseHander has set the handler to null.
     */
    public static void MessageFromNative(Object ref, int what, int arg1, int arg2) {
        if (ref == null) {
            return;
        } else {
            livestream that = (livestream) ref;
            if (null == that) {
                return;
            } else {
                PlayerEvent.EventHandler eh = that.mEventHandler;
                if (eh != null) {
                    eh.sendMessage(eh.obtainMessage(what, arg1, arg2));
                }

            }
        }
    }

    /**
     * Does the same as MessageFromNative for a known instance, but holds handleLock so the post
     * cannot overlap with releaseHander clearing the handler.
     */
    public void MsgFromNative(int arg1, int arg2, int arg3) {
        this.handleLock.lock();
        if (this.mEventHandler != null) {
            this.mEventHandler.sendMessage(this.mEventHandler.obtainMessage(arg1, arg2, arg3));
        }

        this.handleLock.unlock();
    }

    /**
     * Every native method below takes the player id, except initv2, newplayer, getSdkVersion and
     * setMagic. The instance wrappers further down pass m_player_id and skip the call while it is
     * negative.
     */
    public static native void initv2();

    public static native int newplayer(int dnsIndex, String url, livestream player);

    public static native boolean initPlayer(int playerId);

    public static native void free2(int playerId);

    public static native void setConnectProtocol(int protocol, int playerId);

    public static native void setRenderCropSize(int srcWidth, int dstWidth, int playerId);

    public static native void setVideoPath2(int dnsIndex, String url, int playerId);

    public static native void regDownloadSpeedCallback(int playerId, int reg);

    public static native int[] getFirstFrameTimes(int playerId);

    public static native int getSdkVersion();

    public static native void setUnionLive(int playerId, int union);

    public static native void setSmartPhonePcMode(int mode, int playerId);

    public static native void setAudioResample(int playerId, int resample);

    public static native void setAudioMute(int mute, int playerId);

    public static native void changeVideoPath(int dnsIndex, String url, int playerId);

    public static native void EnableQueueSizeCallback(int enable, int playerId);

    public static native String getDnsHostNative(int playerId);

    public static native void setAecDataPtr(int playerId, long ptr);

    public static native void setMagic(String magic, int value);

    public static native int getSeiInfo(int playerId, byte[] info, int len);

    public static native void setUnionCacheTime(int playerId, int maxTime, int minTime);

    public static native boolean networkChange(int playerId, int eventId);

    public static native void continueRender(int bContinue, int playerId);

    public static native int playVideo2(int playerId);

    public static native void stopVideo2(int playerId);

    public static native boolean setSurfaceView2(SurfaceView view, int playerId);

    public static native boolean setNativeSurfaceWindow(Surface surface, int playerId, int width, int height);

    static {
        // Runs once when the class is initialized, so the library is loaded before any of the
        // native methods above can be called.
        System.loadLibrary("liveview");
    }

    /**
     * Stores whatever id native code returns. If that id is negative, every wrapper that checks
     * for m_player_id >= 0 silently does nothing.
     */
    public int newNativePlayer(String url, int dns_num) {
        this.m_player_id = newplayer(dns_num, url, this);
        return this.m_player_id;
    }

    /**
     * Must come after newNativePlayer, because before that m_player_id is still -1. The
     * AudioManager fetched here is what lets audioWriteShortBuffer detect call modes.
     */
    public boolean initNativePlayer() {
        if (this.m_ctx != null) {
            this.m_am = (AudioManager) this.m_ctx.getSystemService("audio");
        }

        return initPlayer(this.m_player_id);
    }

    public String getDiskCacheDir(Context context) {
        // Internal cache only when external storage is unmounted and removable
        if (!"mounted".equals(Environment.getExternalStorageState()) && Environment.isExternalStorageRemovable()) {
            return context.getCacheDir().getPath();
        } else {
            return context.getExternalCacheDir().getPath();
        }
    }

    /**
     * Records the protocol for URL building even with no player, and forwards it to native code
     * only once an id exists.
     */
    public void setConnectProtocol(int protocol) {
        this.m_StreamType = protocol;
        if (this.m_player_id >= 0) {
            setConnectProtocol(protocol, this.m_player_id);
        }

    }

    public void setDstRenderCrop(int srcWidth, int dstWidth) {
        if (this.m_player_id >= 0) {
            setRenderCropSize(srcWidth, dstWidth, this.m_player_id);
        }

    }

    public void startPlay(String strURL, int ip_idx, Surface handle, int view_width, int view_height) {
        Object strCDN = null;
        if (this.sCdns.size() > 0) {
            strCDN = this.sCdns.get(ip_idx);
        }

        String strHost = "http://";
        if (this.m_StreamType == 1) {
            strHost = "rtmp://";
        }

        String sUrlFull = strHost + (String) strCDN + "/" + strURL;
        this.m_url_full = sUrlFull;

        try {
            if (this.m_player_id >= 0) {
                setVideoPath2(ip_idx, sUrlFull, this.m_player_id);
                Log.v(this.sTag, "-----------texture sUrl-----------" + sUrlFull);
                if (handle != null) {
                    setNativeSurfaceWindow(handle, this.m_player_id, view_width, view_height);
                }

                playVideo2(this.m_player_id);
            }
        } catch (Exception e) {
            ;
        }

    }

    /**
     * Same URL building as the Surface variant, but the whole build sits inside the try, so a
     * failing cast of the table entry is also swallowed. The view goes through setSurfaceView2
     * instead of setNativeSurfaceWindow.
     */
    public void startPlay(String strURL, int ip_idx, ViEAndroidGLES20 displayView) {
        try {
            Object strCDN = null;
            if (this.sCdns.size() > 0) {
                strCDN = this.sCdns.get(ip_idx);
            }

            String strHost = "http://";
            if (this.m_StreamType == 1) {
                strHost = "rtmp://";
            }

            String sUrlFull = strHost + (String) strCDN + "/" + strURL;
            this.m_url_full = sUrlFull;
            if (this.m_player_id >= 0) {
                setVideoPath2(ip_idx, sUrlFull, this.m_player_id);
                Log.v(this.sTag, "-----------sUrl-----------" + strURL + " sUrlFull: " + sUrlFull);
                if (displayView != null) {
                    setSurfaceView2(displayView, this.m_player_id);
                }

                playVideo2(this.m_player_id);
            }
        } catch (Exception e) {
            ;
        }

    }

    public void enableDownloadSpeedCallback(int reg) {
        if (this.m_player_id >= 0) {
            regDownloadSpeedCallback(this.m_player_id, reg);
        }

    }

    public void setPlayerStateHandler(Handler handle) {
    }

    public void setPlayerAudioResample(int b_resample) {
        if (this.m_player_id >= 0) {
            setAudioResample(this.m_player_id, b_resample);
        }

    }

    public void setPkSmartPhonePcMode(int mode) {
        if (this.m_player_id >= 0) {
            setSmartPhonePcMode(mode, this.m_player_id);
        }

    }

    /**
     * Lets a new Surface be attached after playback has started. A null handle or a missing player
     * is ignored.
     */
    public void setTextureView(Surface handle, int view_width, int view_height) {
        try {
            if (this.m_player_id >= 0 && handle != null) {
                setNativeSurfaceWindow(handle, this.m_player_id, view_width, view_height);
            }
        } catch (Exception e) {
            ;
        }

    }

    public void setAudioMute(int mute) {
        if (this.m_player_id >= 0) {
            setAudioMute(mute, this.m_player_id);
        }

    }

    public void changeUrl(String url, int dns_number) {
        if (this.m_player_id >= 0) {
            changeVideoPath(dns_number, url, this.m_player_id);
        }

    }

    public void enableQueueSizeCallback(int reg) {
        if (this.m_player_id >= 0) {
            EnableQueueSizeCallback(reg, this.m_player_id);
        }

    }

    /**
     * Ignores both arguments and asks native code for the host of the current player. Without a
     * player it returns an error text that includes the id.
     */
    public String getDnsStringByIndex(int dns_num, int protocol) {
        return this.m_player_id >= 0 ? getDnsHostNative(this.m_player_id) : "m_player_id :" + this.m_player_id + " error ";
    }

    /**
     * The int is widened to long and passed to the same native setter used by
     * setPlayerShareAudioData.
     */
    public void headsetPlug(int data) {
        if (this.m_player_id >= 0) {
            setAecDataPtr(this.m_player_id, data);
        }

    }

    /**
     * Returns null rather than an empty array when no player exists, so callers must check before
     * indexing.
     */
    public int[] getFirstFrameInfo() {
        return this.m_player_id >= 0 ? getFirstFrameTimes(this.m_player_id) : null;
    }

    public int getNativeSdkVersion() {
        return getSdkVersion();
    }

    /**
     * Returns 0 when no player exists, and otherwise returns whatever native getSeiInfo returns
     * for the given buffer and length.
     */
    public int getSeiInfo(byte[] out, int len) {
        return this.m_player_id >= 0 ? getSeiInfo(this.m_player_id, out, len) : 0;
    }

    public void setPlayerShareAudioData(long ptr) {
        if (this.m_player_id >= 0) {
            setAecDataPtr(this.m_player_id, ptr);
        }

    }

    public void setPlayerUnionLive(int b_union) {
        if (this.m_player_id >= 0) {
            setUnionLive(this.m_player_id, b_union);
        }

    }

    public void setPlayerCacheTime(int max_time, int min_time) {
        if (this.m_player_id >= 0) {
            setUnionCacheTime(this.m_player_id, max_time, min_time);
        }

    }

    public int getPlayerID() {
        return this.m_player_id;
    }

    public void network_4G_to_wifi(int type) {
        if (this.m_player_id >= 0) {
            networkChange(this.m_player_id, type);
        }
    }

    public void setContinueRender(int bContinue) {
        if (this.m_player_id >= 0) {
            continueRender(bContinue, this.m_player_id);
        }

    }

    /**
     * Releases the handler before stopping, so events raised while native code stops are no longer
     * delivered. The context and AudioManager are cleared even without a player, which turns off
     * the call-mode muting in audioWriteShortBuffer. The id is kept, so freePlayer is still needed
     * to free the native player.
     */
    public void stopPlay() {
        try {
            if (this.m_player_id >= 0) {
                this.releaseHander();
                stopVideo2(this.m_player_id);
            }

            this.m_am = null;
            this.m_ctx = null;
        } catch (Exception e) {
            ;
        }

    }

    /**
     * Resetting the id to -1 makes later wrappers no-ops and keeps a second call from freeing the
     * same native player again.
     */
    public void freePlayer() {
        try {
            if (this.m_player_id >= 0) {
                free2(this.m_player_id);
                this.m_player_id = -1;
            }
        } catch (Exception e) {
            ;
        }

    }

    public void setVideoPlayerView(ViEAndroidGLES20 displayView) {
        if (this.m_player_id >= 0) {
            setSurfaceView2(displayView, this.m_player_id);
        }

    }

    /**
     * A null listener is ignored, so this method cannot clear the listener. Only releaseHander
     * does that.
     */
    public void setEventListener(PlayerEvent.EventListener listener) {
        this.handleLock.lock();
        if (listener != null) {
            this.mEventListener = listener;
            Log.i(this.sTag, "------------------------------------------------setEventListener");
        }

        this.handleLock.unlock();
    }

    /**
     * Passing null to removeCallbacksAndMessages drops every pending message. The handler is then
     * set to null, and no method in this class creates it again, so after this call the instance
     * delivers no further events.
     */
    public void releaseHander() {
        this.handleLock.lock();
        if (this.mEventHandler != null) {
            this.mEventHandler.removeCallbacksAndMessages(null);
        }

        this.mEventHandler = null;
        this.mEventListener = null;
        this.handleLock.unlock();
    }

    @Override
    public void onShortVideoEvent(int what, int arg1, int arg2) {
        if (this.mEventListener != null) {
            this.mEventListener.onShortVideoEvent(what, arg1, arg2);
        }

    }

    /**
     * The numbers match Android constants: 12 is stereo output, 4 is mono, 2 is 16-bit PCM and 3
     * is 8-bit PCM. frameSize is the number of bytes per frame. Any rate other than 8000, 16000,
     * 44100 or 48000 becomes 44100. A track is built only when none exists, so a repeated call
     * returns 0 and keeps the old configuration. The method returns -1 when the track cannot be
     * created or initialized.
     */
    public int audioInit(int sampleRate, boolean is16Bit, boolean isStereo, int desiredFrames) {
        int channelConfig = isStereo ? 12 : 4;
        int audioFormat = is16Bit ? 2 : 3;
        int frameSize = (isStereo ? 2 : 1) * (is16Bit ? 2 : 1);
        Log.w(this.sTag, " SDL audio: wanted " + (isStereo ? "  stereo" : "mono ") + " " + (is16Bit ? " 16-bit" : "8-bit") + " " + (float) sampleRate / 1000.0F + "kHz, " + desiredFrames + " frames buffer");
        if (sampleRate != 8000 && sampleRate != 16000 && sampleRate != 44100 && sampleRate != 48000) {
            sampleRate = 44100;
        }

        if (sampleRate > 48000) {
            sampleRate = 44100;
        }

        if (this.mAudioTrack == null) {
            try {
                // Rounds the minimum buffer up to whole frames. For stereo 16-bit, frameSize is 4,
                // so a minimum of 14142 bytes gives (14142+3)/4 = 3536 frames. A request of 1024
                // frames is therefore raised to 3536.
                desiredFrames = Math.max(desiredFrames, (AudioTrack.getMinBufferSize(sampleRate, channelConfig, audioFormat) + frameSize - 1) / frameSize);
                // Stream type 3 is music, and mode 1 streams data through write calls. The buffer
                // size is given in bytes, so the frame count is multiplied by frameSize.
                this.mAudioTrack = new AudioTrack(3, sampleRate, channelConfig, audioFormat, desiredFrames * frameSize, 1);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (this.mAudioTrack == null) {
                Log.e(this.sTag, "-------------------------------------- new AudioTrack  error ");
                return -1;
            }

            // State 1 means initialized. A track that was built but not initialized is released
            // and dropped, so mAudioTrack stays null and a later call can try again.
            if (this.mAudioTrack.getState() != 1) {
                Log.e(this.sTag, "Failed during initialization of Audio Track");
                this.mAudioTrack.release();
                this.mAudioTrack = null;
                return -1;
            }

            this.mAudioTrack.play();
            Log.w(this.sTag, "SDL audio: got " + (this.mAudioTrack.getChannelCount() >= 2 ? "stereo" : "mono") + " " + (this.mAudioTrack.getAudioFormat() == 2 ? "16-bit" : "8-bit") + " " + (float) this.mAudioTrack.getSampleRate() / 1000.0F + "kHz, " + desiredFrames + " frames buffer");
        }

        return 0;
    }

    /**
     * Writes the samples to the open track, looping until all are accepted. Nothing is written
     * when there is no track or the buffer is null.
     */
    public void audioWriteShortBuffer(short[] buffer) {
        if (this.mAudioTrack != null && buffer != null) {
            boolean b_in_phone_call_mode = false;
            if (this.m_am != null) {
                int mode = this.m_am.getMode();
                // Mode 1 is ringtone and mode 2 is in-call. In either mode the samples are
                // replaced with silence but still written, so the stream keeps its pace.
                if (mode == 2 || mode == 1) {
                    b_in_phone_call_mode = true;
                }
            }

            if (b_in_phone_call_mode) {
                // Zeroes the caller's array in place, not a copy.
                Arrays.fill(buffer, (short) 0);
            }

            // Partial writes advance i by the number of samples accepted. A result of 0 sleeps 1
            // ms and retries. A negative result logs a warning and abandons the rest of the
            // buffer.
            for (int i = 0; i < buffer.length; ) {
                int result = this.mAudioTrack.write(buffer, i, buffer.length - i);
                if (result > 0) {
                    i += result;
                } else if (result == 0) {
                    try {
                        Thread.sleep(1L);
                    } catch (InterruptedException e) {
                        ;
                    }
                } else {
                    Log.w(this.sTag, "SDL  audio:error return fr write(short)");
                    return;
                }
            }

        } else {
            Log.w(this.sTag, "============================audioWriteShortBuffer  mAudioTrack = null");
        }
    }

    /**
     * Same write loop as the short version, with no call-mode muting. Only the track is checked
     * for null, not the buffer.
     */
    public void audioWriteByteBuffer(byte[] buffer) {
        if (this.mAudioTrack == null) {
            Log.w(this.sTag, "============================audioWriteByteBuffer  mAudioTrack = null");
            return;
        }

        for (int i = 0; i < buffer.length; ) {
            int result = this.mAudioTrack.write(buffer, i, buffer.length - i);
            if (result > 0) {
                i += result;
            } else if (result == 0) {
                try {
                    Thread.sleep(1L);
                } catch (InterruptedException e) {
                    ;
                }
            } else {
                Log.w(this.sTag, "SDL audio: error return from write(byte)");
                return;
            }
        }

    }

    /**
     * Stops and releases the track, then sets it to null so a later audioInit builds a new one.
     * Calling this with no track does nothing.
     */
    public void audioQuit() {
        if (this.mAudioTrack != null) {
            this.mAudioTrack.stop();
            this.mAudioTrack.release();
            ++audioTrackCnt;
            Log.w(this.sTag, "-----------------------audioTrack quit  exit audioTrackCnt:" + audioTrackCnt);
            this.mAudioTrack = null;
        }

    }
}
