/*
 * Shows an anchor's hourly rank: a type title, a background, the rank text and an optional
 * countdown. displayState is the entry point. It picks the images by state type, decides which
 * TextView counts down and remembers the state, so the next call can tell whether the type
 * changed. A running countdown is kept while the same type keeps arriving. It is killed when the
 * type changes, when the end time reaches 0, on reset and on detach. When the timer finishes, the
 * stored listener is asked to update the rank state.
 */
package com.cydero.m95xiu.live2.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.welraro.android.sdk.CountdownTimer;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.Point3D;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.animationplayer.AnimationQueue;
import com.cydero.m95xiu.live2.data.WSAnchorHourRank;
import com.cydero.m95xiu.live2.view.callback.HourRankView2;
import com.cydero.m95xiu.live2.vm.LiveActsViewModel;

public class HourRankView extends LinearLayout {
    private static final String logTag = LiveActsViewModel.HourRankHolder.TAG + "_view";
    /**
     * At most one timer runs at a time. It is set only in displayState and cleared by killTimer or
     * by the timer's own finish.
     */
    CountdownTimer countDownTimer;//倒计时
    View countDownView;
    @BindView(R.id.iv_fire)
    ImageView iv_fire;
    @BindView(R.id.iv_type)
    ImageView iv_type;
    @BindView(R.id.tv_rank)
    TextView tv_rank;
    @BindView(R.id.tv_time)
    TextView tv_time;
    /**
     * The last non-null state passed to displayState, used to compare types on the next call.
     */
    WSAnchorHourRank.State state;
    final String defaultTime = "00:00";
    HourRankView2.HourRankState listener;


    public HourRankView(Context context) {
        super(context);
        initView();
    }

    public HourRankView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public HourRankView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_hour_rank, this, true);
        ButterKnife.bind(this, this);
    }

    /**
     * Compares the current tv_time text with the check-detail string, which the previous-hour
     * layout shows in tv_time.
     */
    private boolean isDetailText() {
        return StringUtils.getString(R.string.common_check_detail).contentEquals(tv_time.getText());
    }

    /**
     * The timer is stopped before the field is nulled, so no tick can reach the view after this
     * call, and the next displayState can start a new countdown.
     */
    private void killTimer() {
        LogUtils.logWarnWithTag(logTag, "killTimer");
        if (countDownTimer != null) {
            countDownTimer.stop();
            countDownTimer = null;
        }
    }

    /**
     * Seconds become mm:ss, with minutes not capped at an hour. For example, 125 gives "02:05" and
     * 3600 gives "60:00". Zero or negative gives "00:00".
     */
    private String formatTime(int countDownTime) {
        if (countDownTime <= 0) {
            return defaultTime;
        }
        int minutes = countDownTime / 60;
        int second = countDownTime % 60;
        String str;
        if (minutes < 10) {
            str = "0" + minutes;
        } else {
            str = "" + minutes;
        }
        str = str + ":";
        if (second < 10) {
            str += "0" + second;
        } else {
            str += "" + second;
        }
        return str;
    }


    /**
     * Ticks once every 1000 ms and writes the formatted remaining time into view.
     */
    private CountdownTimer countDownStart(@NonNull final TextView view, int countDownTime) {
        LogUtils.logWarnWithTag(logTag, "countDownStart, view=" + view + ",total=" + countDownTime);
        CountdownTimer timer = new CountdownTimer(countDownTime, 1000L) {
            @Override
            public void onTick(int count) {
                super.onTick(count);
                view.setText(formatTime(count));
            }

            @Override
            public void onTimerFinish() {
                super.onTimerFinish();
                // The field is cleared only if it still points at this timer, so a finishing old
                // timer cannot drop a newer one.
                if (HourRankView.this.countDownTimer == this) {
                    HourRankView.this.countDownTimer = null;
                }
                LogUtils.logWarnWithTag(TAG, "countDownStart.onFinish, view=" + view);
                if (HourRankView.this.listener != null) {
                    // Passes the view's current state field, which can be newer than the state the
                    // timer was started for.
                    HourRankView.this.listener.updateRankState(state);
                }
            }
        };
        view.setVisibility(VISIBLE);
        // The first text is the raw count from the timer, not formatTime output, until onTick
        // rewrites it.
        view.setText("" + timer.getCount());
        timer.start();
        return timer;
    }

    public void reset() {
        LogUtils.logWarnWithTag(logTag, "crush");
        killTimer();
    }

    public void updateState(WSAnchorHourRank.State state) {
        displayState(state, listener);
    }

    /**
     * A null state only kills the timer and returns early. The icons and the stored state are left
     * as they were, though the listener is replaced.
     */
    public void displayState(WSAnchorHourRank.State state, HourRankView2.HourRankState listener) {
        LogUtils.logWarnWithTag(logTag, "display, state=" + state);
        this.listener = listener;
        if (state == null) {
            reset();
            return;
        }

        int iconType = R.drawable.hour_rank_title_country;
        int iconBg = R.drawable.bg_hour_rank_country;
        int rankBg = R.drawable.bg_hour_rank_txt_country;
        LayoutParams typeParams = (LayoutParams) iv_type.getLayoutParams();
        typeParams.bottomMargin = 0;
        switch (state.getType()) {
            // Previous-hour result: the fire icon is hidden, tv_time shows the check-detail text,
            // and the countdown runs in tv_rank instead.
            case -1: {
                iconType = R.drawable.hour_rank_title_pre_list;
                iv_fire.setVisibility(GONE);
                LogUtils.logWarnWithTag(logTag, "上一个小时");
                tv_time.setTextColor(Color.parseColor("#C71E6C"));
                tv_time.setText(StringUtils.getString(R.string.common_check_detail));
                tv_time.setVisibility(VISIBLE);

                if (state.getEndTime() > 0) {
                    if (this.state == null || this.state.getType() == state.getType()) {
                        if (countDownView != null && countDownView != tv_rank) {
                            killTimer();//需要移除掉上次的倒计时,重新开始
                        }
                    } else {
                        //type不相等,需要移除上次的倒计时
                        killTimer();
                    }
                    // If a timer survived for the same type, the new end time is ignored and the
                    // old countdown keeps going.
                    if (countDownTimer == null) {//之前没有在计时中
                        countDownTimer = countDownStart(tv_rank, state.getEndTime());
                    }
                } else {
                    //time == 0, 需要停止计时器
                    killTimer();//结束了, 移除计时器
                    tv_rank.setText(defaultTime);
                }
                break;
            }
            // Live ranks. All three share the timer and rank handling, and only the images differ,
            // as chosen in the inner switch.
            case 1:
            case 2:
            case 3: {
                iv_fire.setVisibility(VISIBLE);
                tv_time.setTextColor(Color.WHITE);
                tv_time.setText(defaultTime);

                if (state.isEnded()) {
                    //state = end, need stop count down
                    killTimer();
                    tv_time.setVisibility(VISIBLE);
                    LogUtils.logWarnWithTag(logTag, "it is end!");
                } else {
                    // Not ended but with no end time left, so the time row is removed from layout
                    // instead of showing 00:00.
                    if (state.getEndTime() > 0) {
                        LogUtils.logWarnWithTag(logTag, "have to count down");
                        if (this.state == null || this.state.getType() == state.getType()) {
                            if (countDownView != null && countDownView != tv_time) {
                                killTimer();//需要移除掉上次的倒计时,重新开始
                            }
                        } else {
                            //type不相等,需要移除上次的倒计时
                            killTimer();
                        }
                        if (countDownTimer == null) {//之前没有在计时中
                            countDownTimer = countDownStart(tv_time, state.getEndTime());
                        }
                    } else {
                        //time == 0, 需要停止计时器
                        LogUtils.logWarnWithTag(logTag, "stop count down, not end and endTime == 0");
                        killTimer();//结束了, 移除计时器
                        tv_time.setVisibility(GONE);
                    }
                }

                // A rank of 3 shows "第3名". A rank of 0 or less shows "未上榜".
                tv_rank.setText(state.getRank() > 0 ? "第" + state.getRank() + "名" : "未上榜");
                switch (state.getType()) {
                    case 1: {
                        iconType = R.drawable.hour_rank_title_country;
                        iconBg = R.drawable.bg_hour_rank_country;
                        rankBg = R.drawable.bg_hour_rank_txt_country;
                        break;
                    }
                    case 2: {
                        iconType = R.drawable.hour_rank_title_new;
                        iconBg = R.drawable.bg_hour_rank_new;
                        rankBg = R.drawable.bg_hour_rank_txt_new;
                        break;
                    }
                    case 3: {
                        // area rank: the title is drawn from the area name below
                        iconType = 0;
                        iconBg = R.drawable.bg_hour_rank_area;
                        rankBg = R.drawable.bg_hour_rank_txt_area;
                        break;
                    }
                }
                break;
            }
            // Any other type stops the countdown and falls back to the country images set as
            // defaults above.
            default: {
                reset();
                iconType = R.drawable.hour_rank_title_country;
            }
        }

        setBackgroundResource(iconBg);
        // iconType is 0 only for the area rank. That branch draws the title from state.getName()
        // as a bitmap.
        if (iconType != 0) {
            iv_type.setImageResource(iconType);
        } else {
            String name = state.getName();
            if (TextUtils.isEmpty(name)) {
                name = "地区";
            }
            // A short name gets a suffix. For example, "地区" becomes "地区榜", while a three-character
            // name stays unchanged.
            if (name.length() <= 2) {
                name = name + "榜";
            }
            float offsetY = SizeUtils.dp2px(1.0f);
            Point3D shadow = new Point3D(offsetY, offsetY, offsetY, 0xCC4434A4);
            Bitmap bitmap = AnimationQueue.createStyledTextBitmap(name, SizeUtils.dp2px(33.0f), SizeUtils.dp2px(13.0f), "#ffffff", SizeUtils.dp2px(10.0f), 51, false, 0, 0, true, false, shadow);
            iv_type.setImageBitmap(bitmap);
            // The drawn title gets a 1 dp bottom margin. Every other type resets it to 0 at the
            // top of this method, so the margin does not carry over.
            typeParams.bottomMargin = SizeUtils.dp2px(1.0f);
        }
        tv_rank.setBackgroundResource(rankBg);
        iv_type.setLayoutParams(typeParams);

        // Saved last, so the type checks above compared against the previous call's state.
        this.state = state;
    }

    public WSAnchorHourRank.State getState() {
        return state;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogUtils.logWarnWithTag(logTag, "onDetachedFromWindow");
        killTimer();
    }
}
