package com.cydero.m95xiu.ui;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Record button of the short-video recorder. A tap starts recording, pauses it, or resumes it;
 * the recorded time (in seconds) adds up over the recorded stretches until deleteRecord resets it.
 */
public class VideoControlView extends FrameLayout implements View.OnClickListener {

    public interface RecordListener {
        void onRecordPaused(long recordedTime);

        void onRecordReset();

        void onRecordResumed(long recordedTime);

        void onRecordStarted();
    }

    private RecordListener listener;
    private boolean recording;
    /**
     * Milliseconds recorded in the stretches already paused.
     */
    private long recordedMs;
    private long stretchStartMs;

    public VideoControlView(Context context) {
        this(context, null);
    }

    public VideoControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        setOnClickListener(this);
    }

    public void setOnRecordClickListener(RecordListener listener) {
        this.listener = listener;
    }

    public boolean isRecording() {
        return recording;
    }

    /**
     * Seconds recorded so far, the running stretch included.
     */
    public long getRecordedTime() {
        long ms = recordedMs;
        if (recording) ms += SystemClock.elapsedRealtime() - stretchStartMs;
        return ms / 1000L;
    }

    @Override
    public void onClick(View v) {
        if (recording) {
            pauseRecord();
        } else {
            startRecord();
        }
    }

    private void startRecord() {
        boolean fresh = recordedMs == 0;
        recording = true;
        stretchStartMs = SystemClock.elapsedRealtime();
        setSelected(true);
        if (listener == null) return;
        if (fresh) {
            listener.onRecordStarted();
        } else {
            listener.onRecordResumed(getRecordedTime());
        }
    }

    /**
     * Stops the running stretch; nothing happens while not recording.
     */
    public void pauseRecord() {
        if (!recording) return;
        recordedMs += SystemClock.elapsedRealtime() - stretchStartMs;
        recording = false;
        setSelected(false);
        if (listener != null) listener.onRecordPaused(getRecordedTime());
    }

    /**
     * Drops what was recorded; with notify the listener hears of the reset.
     */
    public void deleteRecord(boolean notify) {
        recording = false;
        recordedMs = 0;
        setSelected(false);
        if (notify && listener != null) listener.onRecordReset();
    }

    /**
     * Back while recording pauses the recording and is consumed.
     */
    public boolean handleBackPressed() {
        if (recording) {
            pauseRecord();
            return true;
        }
        return false;
    }
}
