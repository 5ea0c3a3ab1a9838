/*
 * Shows a time text fed by a CountdownTimer and hides the view one step after that timer finishes.
 * startCountDown replaces any running limit timer and returns early for zero or negative times;
 * otherwise it cancels a pending hide timer and then starts. Each tick stores its value and writes
 * it through setLimitTime, which hides the view at once for a negative value. On finish the limit
 * timer starts a one-step hide timer that sets the view GONE, and cancelTimers stops both timers.
 */
package com.cydero.m95xiu.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.w_2;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.CountdownTimer;

public class TalentLimitView extends RelativeLayout {

    @BindView(R.id.tv_talent_limit)
    TextView tvLimit;
    private Context context;
    private int remainingSeconds;
    private CountdownTimer limitTimer;
    private CountdownTimer hideTimer;

    public TalentLimitView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public TalentLimitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public TalentLimitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void cancelLimitTimer() {
        if (limitTimer != null) {
            limitTimer.stop();
            limitTimer = null;
        }
    }

    private void cancelHideTimer() {
        if (hideTimer != null) {
            hideTimer.stop();
            hideTimer = null;
        }
    }

    private void init() {
        if (context != null) {
            RelativeLayout.inflate(context, R.layout.view_talent_limit, this);
            ButterKnife.bind(this, this);
            tvLimit.setText("");
        }
    }

    /**
     * Values of zero and above become the text; negative values hide the view and leave the text
     * as it was.
     */
    private void setLimitTime(int times) {
        if (0 > times) {
            setVisibility(GONE);
            return;
        }
        if (tvLimit != null)
            tvLimit.setText(w_2.m(times));
    }

    public void cancelTimers() {
        cancelLimitTimer();
        cancelHideTimer();
    }

    /**
     * Skips the negative check in setLimitTime, so this never hides the view.
     */
    public void setLimitText(int time) {
        if (tvLimit != null) {
            tvLimit.setText(w_2.m(time));
        }
    }

    public void startCountDown(int time) {
        cancelLimitTimer();
        // Zero or negative time cancels only the limit timer, so a pending hide timer still runs.
        if (0 >= time) {
            return;
        }
        cancelHideTimer();
        limitTimer = new CountdownTimer(time, 1000) {
            @Override
            public void onTimerFinish() {
                cancelLimitTimer();
                // Started from the finish callback after the limit timer is cleared, so the view
                // stays visible for one more step before hiding.
                hideTimer = new CountdownTimer(1, 1000) {
                    @Override
                    public void onTick(int mm) {

                    }

                    @Override
                    public void onTimerFinish() {
                        setVisibility(GONE);
                        cancelHideTimer();
                    }
                };
                hideTimer.start();
            }

            @Override
            public void onTick(int mm) {
                remainingSeconds = mm;
                setLimitTime(mm);
            }
        };
        limitTimer.start();
    }
}
