/*
 * A ConstraintLayout for recording a voice clip. It inflates its layout, binds the child views,
 * and wires the VoiceControlView's press callbacks to a Chronometer and to the record button
 * image. Starting a recording resets and starts the timer and shows the pressed icon. Finishing or
 * cancelling stops the timer and restores the normal icon, and cancelling also shows a message.
 * Each of these events, plus the audition and save clicks, is forwarded to the RecordVoiceListener
 * if one is set.
 */
package com.cydero.m95xiu.ui;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.util.SdkUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * @ClassName RecordVoiceView.java
 * @Description 添加语音-录制语音界面
 */

public class RecordVoiceView extends ConstraintLayout {
    @BindView(R.id.layout_record_voice_tip_tv)
    TextView tvTip;
    @BindView(R.id.layout_record_voice_time_chr)
    Chronometer chrTime;
    @BindView(R.id.layout_record_voice_audition_tv)
    TextView tvAudition;
    @BindView(R.id.layout_record_voice_save_tv)
    TextView tvSave;
    @BindView(R.id.layout_record_voice_vcv)
    VoiceControlView vcv;
    @BindView(R.id.layout_record_voice_ib)
    ImageButton ib;


    private RecordVoiceListener listener;
    /**
     * Formats the elapsed milliseconds as minutes and seconds, so 90500 ms shows 01:30. Durations
     * of an hour or more wrap, so 3660000 ms shows 01:00.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss", Locale.US);

    public RecordVoiceView(Context context) {
        super(context);
        init();
    }

    public RecordVoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RecordVoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The layout is inflated and attached to this view before bind, because the bound views
        // come from it.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_add_voice, this);
        setBackgroundResource(R.drawable.add_voice_bg);
        ButterKnife.bind(this, this);
        chrTime.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                // Update time format to display
                long time = SystemClock.elapsedRealtime() - chronometer.getBase();
                // UTC keeps the epoch-based Date from being shifted by the device time zone, so
                // 75000 ms formats as 01:15 and replaces the Chronometer's default text.
                timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                chrTime.setText(timeFormat.format(new Date(time)));
            }
        });

        vcv.setMaxTime(15);
        vcv.setOnRecordLongPressListener(new VoiceControlView.RecordLongPressListener() {
            @Override
            public void onRecordFinished(long second) {
                // The duration from VoiceControlView is passed to the listener unchanged, after
                // the timer and icon are reset.
                chrTime.stop();
                ib.setBackgroundResource(R.drawable.icon_line_chat_manage_add_voice_record_normal);
                if (listener != null) listener.onRecordFinished(second);
            }

            @Override
            public void onRecordStarted() {
                // The base is set to now so the tick handler's elapsed time starts at zero for
                // each recording.
                chrTime.setBase(SystemClock.elapsedRealtime());
                chrTime.start();
                ib.setBackgroundResource(R.drawable.icon_line_chat_manage_add_voice_record_press);
                if (listener != null) listener.onRecordStarted();
            }

            @Override
            public void onRecordCancelled() {
                SdkUtils.showMessageRes(R.string.line_chat_manage_add_voice_short_a_time);
                ib.setBackgroundResource(R.drawable.icon_line_chat_manage_add_voice_record_normal);
                chrTime.stop();
                if (listener != null) listener.onRecordCancelled();
            }
        });
    }

    /**
     * Both text views reach this method through the generated binding. The view id decides which
     * listener method runs, and nothing happens when no listener is set.
     */
    @OnClick({R.id.layout_record_voice_audition_tv, R.id.layout_record_voice_save_tv})
    public void onClick(View v) {
        if (v.getId() == R.id.layout_record_voice_audition_tv) {
            if (listener != null) listener.onAuditionClick(v);
        } else if (v.getId() == R.id.layout_record_voice_save_tv) {
            if (listener != null) listener.onSaveClick();
        }
    }

    /**
     * Replaces any previous listener. Passing null stops forwarding.
     */
    public void setOnClickRecordVoiceListener(RecordVoiceListener listener) {
        this.listener = listener;
    }

    public interface RecordVoiceListener {

        void onRecordFinished(long second);

        void onRecordStarted();
        void onRecordCancelled();

        void onSaveClick();

        void onAuditionClick(View audioView);
    }
}
