/*
 * Shows a PK limit countdown in a text view and posts each tick value on EventBus as a
 * CodeMessageEvent. startLimitCountdown runs a one-second-interval CountdownTimer. When that timer
 * finishes, it starts a short follow-up timer that hides the view and posts -1. Both timers are
 * held in fields, so cancelAll can stop either stage, and each cancel method also nulls its field.
 */
package com.cydero.m95xiu.live2.widget.splitpk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.w_2;
import com.welraro.android.sdk.CountdownTimer;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.util.LiveEvents;

import org.greenrobot.eventbus.EventBus;

public class SplitPkLimitView extends RelativeLayout {

    @BindView(R.id.tv_splitpk_limit)
    TextView tvLimit;

    private CountdownTimer limitCountdown;

    private CountdownTimer followUpCountdown;

    private int limitTime;
    /**
     * The context is stored before initView in every constructor because initView inflates with
     * it.
     */
    private Context context;

    public SplitPkLimitView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public SplitPkLimitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public SplitPkLimitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void cancelLimitCountdown() {
        if (null != limitCountdown) {
            limitCountdown.stop();
            limitCountdown = null;
        }
    }

    private void cancelFollowUpCountdown() {
        if (null != followUpCountdown) {
            followUpCountdown.stop();
            followUpCountdown = null;
        }
    }

    private void initView() {
        // With a null context nothing is inflated and tvLimit stays null, which is why every later
        // text update checks it.
        if (context != null) {
            inflate(context, R.layout.item_split_pk_limit_view, this);
            ButterKnife.bind(this, this);
            tvLimit.setText("");
        }
    }

    private void setLimitTime(int second) {
        // A negative value hides the view instead of showing it. The event below is posted in both
        // cases, so listeners also see negative values.
        if (second >= 0) {
            if (tvLimit != null) {
                tvLimit.setText(w_2.m(second));
            }
        } else {
            setVisibility(View.GONE);
        }
        EventBus.getDefault().post(new LiveEvents.CodeMessageEvent(second, ""));
    }

    public void cancelAll() {
        cancelLimitCountdown();
        cancelFollowUpCountdown();
    }

    /**
     * Returns the last tick value recorded by onTick, or 0 before any tick.
     */
    public int getLimitTime() {
        return limitTime;
    }

    //显示时间
    public void updateLimitText(int second) {
        if (tvLimit != null) {
            tvLimit.setText(w_2.m(second));
        }
    }

    //限制时间倒计时
    public void startLimitCountdown(int limitTime) {
        cancelLimitCountdown();
        // A zero limit returns after cancelling only the main timer, so a follow-up timer already
        // pending still fires.
        if(limitTime == 0){
            return;
        }
        cancelFollowUpCountdown();
        limitCountdown = new CountdownTimer(limitTime,1000) {
            @Override
            public void onTimerFinish() {
                cancelLimitCountdown();
                // The follow-up timer's onTick is empty. Only its finish matters: it hides the
                // view and posts -1, the value listeners receive when the countdown ends.
                followUpCountdown = new CountdownTimer(1,1000) {
                    @Override
                    public void onTick(int millisUntilFinished) {

                    }

                    @Override
                    public void onTimerFinish() {
                        setVisibility(View.GONE);
                        EventBus.getDefault().post(new LiveEvents.CodeMessageEvent(-1, ""));
                        cancelFollowUpCountdown();
                    }
                };
                followUpCountdown.start();
            }

            @Override
            public void onTick(int milliSecondsLeft) {
                // Each tick is stored for getLimitTime and then shown and posted as the second
                // count.
                SplitPkLimitView.this.limitTime = milliSecondsLeft;
                //显示开启倒计时时间
                setLimitTime(milliSecondsLeft);
            }
        };
        limitCountdown.start();
    }
}
