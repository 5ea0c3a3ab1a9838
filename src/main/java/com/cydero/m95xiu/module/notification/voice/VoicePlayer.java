package com.cydero.m95xiu.module.notification.voice;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

import com.welraro.android.sdk.util.LogUtils;

/**
 * 本地语音播放。One voice at a time: a new play stops the one before it (which gets no callback).
 */
public class VoicePlayer {
    private static final String TAG = "voice_player";

    public interface VoicePlayCallback {
        void onStart(Uri uri);

        void onCompletion(Uri uri);

        void onError(Uri uri);
    }

    private static volatile VoicePlayer instance;

    private MediaPlayer mediaPlayer;
    private Uri currentUri;
    private VoicePlayCallback currentCallback;

    private VoicePlayer() {
    }

    public static VoicePlayer getInstance() {
        if (instance == null) {
            synchronized (VoicePlayer.class) {
                if (instance == null) instance = new VoicePlayer();
            }
        }
        return instance;
    }

    public synchronized void play(Context context, final Uri uri, final VoicePlayCallback callback) {
        release();
        currentUri = uri;
        currentCallback = callback;
        final MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        try {
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setDataSource(context, uri);
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    if (mp != mediaPlayer) return;
                    mp.start();
                    if (callback != null) callback.onStart(uri);
                }
            });
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (mp != mediaPlayer) return;
                    release();
                    if (callback != null) callback.onCompletion(uri);
                }
            });
            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    if (mp != mediaPlayer) return true;
                    LogUtils.logWarnWithTag(TAG, "error " + what + "," + extra + " " + uri);
                    release();
                    if (callback != null) callback.onError(uri);
                    return true;
                }
            });
            player.prepareAsync();
        } catch (Exception e) {
            LogUtils.logErrorThrowableWithTag(TAG, e, "play failed " + uri);
            release();
            if (callback != null) callback.onError(uri);
        }
    }

    public synchronized boolean isPlaying() {
        return mediaPlayer != null;
    }

    /**
     * Stops the current voice; its callback gets onCompletion.
     */
    public synchronized void stop() {
        Uri uri = currentUri;
        VoicePlayCallback callback = currentCallback;
        if (mediaPlayer == null) return;
        release();
        if (callback != null) callback.onCompletion(uri);
    }

    private void release() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException ignored) {
                // not started yet
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        currentUri = null;
        currentCallback = null;
    }
}
