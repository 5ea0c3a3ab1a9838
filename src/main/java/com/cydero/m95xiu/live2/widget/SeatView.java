/*
 * Drives one seat slot in a row of seats. It binds views from a given layout, shows the occupant's
 * name, the price with a coin suffix and the remaining time, and forwards taps, with its seat and
 * position, to a listener. setSeat takes each new SeatBean and does one of three things: a full
 * redraw, a time-only refresh when the same user stays, or clearing the slot. The time label and a
 * CountdownTimer are shared state. Each new time display stops the old timer, and release stops it
 * and empties the slot.
 */
package com.cydero.m95xiu.live2.widget;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.w_2;
import com.welraro.android.sdk.CountdownTimer;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.dobyfunction.widget.HeadAnimView;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.data.SeatBean;

public class SeatView {
    /**
     * Fixed at construction and passed back unchanged in every click callback.
     */
    private int position;
    private SeatBean seat;
    private OnSeatClickListener clickListener;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_seat_price)
    TextView tv_seat_price;
    /**
     * Bound as optional, so it can be null. Every use checks it first, and without it no remaining
     * time is shown at all.
     */
    @BindView(R.id.tv_seat_times)
    @Nullable
    TextView tv_seat_times;
    @BindView(R.id.cb_seat_bg)
    CheckBox cb_chair;
    @BindView(R.id.head_anim_view)
    HeadAnimView head_anim_view;

    public SeatView(int position, View view, OnSeatClickListener clickListener) {
        this.position = position;
        this.clickListener = clickListener;
        ButterKnife.bind(this, view);
        // The handler reads seat at tap time, so it reports whichever SeatBean is current then,
        // possibly null.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SeatView.this.clickListener != null) {
                    SeatView.this.clickListener.onSeatClick(v, seat, SeatView.this.position);
                }
            }
        });
    }

    /**
     * Puts the slot in its empty look: placeholder name in grey, price and time hidden, chair
     * unchecked and invisible, empty-seat image. It leaves seat and the timer untouched.
     */
    private void resetViews() {
        tv_user_name.setText(R.string.live_fans_ranking_item_empty);
        tv_user_name.setTextColor(DobyApp.app().getResources().getColor(R.color.c999999));
        tv_seat_price.setVisibility(View.GONE);
        if (tv_seat_times != null) {
            tv_seat_times.setText("");
            if (tv_seat_times != null) {
                tv_seat_times.setVisibility(View.GONE);
            }
        }
        cb_chair.setChecked(false);
        cb_chair.setVisibility(View.INVISIBLE);
        head_anim_view.setImageResource(R.drawable.seat_empty_selector);
    }

    /**
     * At most one timer runs per slot; showRemainingTime and release stop it before replacing or
     * dropping it.
     */
    CountdownTimer countDownTimer;

    public void release() {
        if (countDownTimer != null) {
            countDownTimer.stop();
            countDownTimer = null;
        }
        resetViews();
    }

    public SeatBean getSeat() {
        return seat;
    }

    /**
     * 超过一小时显示剩余时长，一小时以内按秒倒计时显示
     *
     * @param remaining 剩余秒数
     */
    public void showRemainingTime(long remaining) {
        // There are three ranges. Above 86400 seconds a fitted span text is shown with no timer.
        // At 3600 or less a per-second countdown runs. Anything in between is rounded up to whole
        // hours, so 5400 seconds gives ceil(1.5) = 2.
        if (tv_seat_times == null) {
            return;
        }
        tv_seat_times.setVisibility(View.VISIBLE);
        if (countDownTimer != null) {
            countDownTimer.stop();
            countDownTimer = null;
        }
        if (remaining > 86400) {
            // getFitTimeSpan works in milliseconds, hence the multiply; the precision 2 limits the
            // text to two time units.
            tv_seat_times.setText(TimeUtils.getFitTimeSpan(remaining * 1000L, 0L, 2));
        } else if (remaining <= 60 * 60) {
            tv_seat_times.setText(w_2.m(remaining));
            if (countDownTimer != null) {
                countDownTimer.stop();
                countDownTimer = null;
            }
            // In this branch remaining is at most 3600, so the int cast keeps its value; ticks
            // come 1000 ms apart.
            countDownTimer = new CountdownTimer((int) remaining, 1000) {

                @Override
                public void onTick(int remaining) {
                    if (tv_seat_times != null)
                        tv_seat_times.setText(w_2.m(remaining));
                }

                @Override
                public void onTimerFinish() {
                    // When time runs out, the slot is emptied and the held SeatBean's occupant,
                    // amount, state, ctime and times are cleared. A later setSeat with that same
                    // bean therefore finds no occupant.
                    resetViews();
                    if (seat != null) {
                        seat.setChater(null);
                        seat.setAcount(0);
                        seat.setChaterState(0);
                        seat.setCtime(0);
                        seat.setTimes(0);
                    }
                }
            };
            countDownTimer.start();
        } else {
            // Divides in float so a partial hour counts as a whole one, for example 3601 seconds
            // gives 2.
            int hours = (int) Math.ceil((remaining / 60.0f / 60.0f));
            tv_seat_times.setText(ResourceText.getRequestUrlFormatted(R.string.seat_time_by_hour, hours));

        }
    }


    /**
     * A null seat clears the slot and forgets the seat. A seat whose occupant uid equals the
     * current nonzero uid only swaps the bean and refreshes the time. Otherwise the bean is stored
     * and the views are redrawn, or reset when there is no occupant. Any exception is logged and
     * swallowed, which can leave the views partly updated.
     */
    public void setSeat(SeatBean newSeat) {
        try {
            if (newSeat != null) {
                // If the local user held this seat and someone else now holds it, a tip with the
                // new occupant's nickname is shown before the views change.
                if (seat != null && seat.getChater() != null && UserManager.isSelf(seat.getChater())) {
                    if (newSeat.getChater() != null && !UserManager.isSelf(newSeat.getChater())) {
                        String tip = ResourceText.getRequestUrl(R.string.live_seat_tip_1) + newSeat.getChater().getNickName() + ResourceText.getRequestUrl(R.string.live_seat_tip_2);
                        SdkUtils.showDefaultMessage(tip);
                    }
                }
                // The uid must be nonzero, so occupants with uid 0 always take the full redraw
                // path.
                if (seat != null && seat.getChater() != null && seat.getChater().getUid() != 0 && newSeat.getChater() != null && seat.getChater().getUid() == newSeat.getChater().getUid()) {
                    seat = newSeat;
                    if (newSeat.getChater() != null) {
                        showRemainingTime(newSeat.getTimes());
                    }
                    return;
                }
                seat = newSeat;
                if (newSeat.getChater() != null) {
                    tv_user_name.setText(seat.getChater().getNickName());
                    tv_user_name.setTextColor(DobyApp.app().getResources().getColor(R.color.white));
                    tv_seat_price.setVisibility(View.VISIBLE);
                    tv_seat_price.setText(String.format("%d", seat.getAcount()));
                    // The plain price text is replaced by a spannable: the amount coloured with
                    // cfed428, then the coin suffix. An amount of 50 becomes a coloured "50"
                    // followed by the suffix.
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    SpannableString spannableString1 = new SpannableString(seat.getAcount() + "");
                    ForegroundColorSpan span = new ForegroundColorSpan(DobyApp.app().getResources().getColor(R.color.cfed428));
                    spannableString1.setSpan(span, 0, spannableString1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.append(spannableString1);
                    String suffix = ResourceText.getText(R.string.common_coin);
                    builder.append(suffix);
                    tv_seat_price.setVisibility(View.VISIBLE);
                    tv_seat_price.setText(builder);
                    cb_chair.setChecked(true);
                    cb_chair.setVisibility(View.VISIBLE);
                    // A positive head frame value hides the chair again right after it was made
                    // visible.
                    if (seat.getChater().getHeadFrame() > 0) {
                        cb_chair.setVisibility(View.INVISIBLE);
                    }
                    showRemainingTime(newSeat.getTimes());
                } else {
                    resetViews();
                }
            } else {
                resetViews();
                seat = null;
            }
        } catch (Exception e) {
            LogUtils.logInfoWithTag("SeatView", e.getMessage());
            e.printStackTrace();
        }
    }


    /**
     * Implemented by the owner of the seat row, which receives the tapped view, the current seat
     * and the fixed position.
     */
    public interface OnSeatClickListener {
        void onSeatClick(View view, SeatBean seat, int position);
    }
}
