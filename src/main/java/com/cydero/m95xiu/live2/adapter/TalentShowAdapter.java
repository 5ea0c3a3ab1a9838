/*
 * Binds talent show rows and keeps a live countdown for a show under way. convert works out the
 * present moment from the time given to setCurrentTime plus the time elapsed since, then either
 * shows the start-end range or, for a show in progress, starts a CountdownTimer that rewrites that
 * row's time label on each tick. Only one timer exists at a time: each live bind stops the
 * previous one, and countHolder records which holder it may write to. Tick and finish events also
 * go to the CountCallback until release clears it.
 */
package com.cydero.m95xiu.live2.adapter;

import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.CountdownTimer;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.widget.LevelTextView;
import com.cydero.m95xiu.live2.abs.CountCallback;
import com.cydero.m95xiu.live2.abs.QuickAnimAdapter;
import com.cydero.m95xiu.live2.data.AnchorShowInfo;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TalentShowAdapter extends QuickAnimAdapter<AnchorShowInfo, BaseViewHolder> {

    /**
     * Formatting in UTC lets a duration passed as a Date read as minutes and seconds with no local
     * offset, e.g. 125 seconds gives "02:05".
     */
    private DateFormat            timeFormat  = new SimpleDateFormat("mm:ss");
    {
        timeFormat.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
    }
    /**
     * Uses the same units as getShowStart and getShowEnd (epoch seconds). It stays 0 until
     * setCurrentTime is called, so until then no show reads as live. A bind adds the seconds passed
     * since it was set (currentTimeAt), so a row rebound later counts on from there.
     */
    private long                  currentTime = 0;
    /**
     * SystemClock.elapsedRealtime() at the last setCurrentTime call; since it is monotonic,
     * wall-clock changes do not affect it.
     */
    private long                  currentTimeAt;
    private CountdownTimer        countDownHelper;       // 倒计时
    /**
     * The holder the running timer may update; it is cleared when that holder is rebound to a show
     * not in progress.
     */
    private BaseViewHolder        countHolder;
    private CountCallback listener;

    public TalentShowAdapter(@LayoutRes int layoutResId, List<AnchorShowInfo> data, CountCallback listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    /**
     * With the timer stopped and the listener dropped, any later tick or finish skips the callback
     * calls.
     */
    public void release() {
        if (countDownHelper != null) {
            countDownHelper.stop();
        }
        if (listener != null) {
            listener = null;
        }
    }

    @Override
    protected void convert(final BaseViewHolder helper, final AnchorShowInfo item) {
        helper.c(R.id.btn_item_talent_show_attention);
        // E.g. currentTime 1000 set 5500 ms ago gives now 1005; the integer division drops the
        // partial second.
        long now = currentTime + (SystemClock.elapsedRealtime() - currentTimeAt) / 1000;

        // 当前时间是否在演出时间段之内
        if (item.getShowStart() > now || item.getShowEnd() <= now) {
            // 当前时间不在以上时间段之内
            helper.N(R.id.tv_item_talent_show_time, item.getShowStartDate() + "-" + item.getShowEndDate());
            helper.getView(R.id.aclv_item_talent_show).setVisibility(View.INVISIBLE);
            // The timer keeps running, but its ticks stop writing into this holder, which now
            // holds a row that is not live.
            if (countHolder == helper) {
                countHolder = null;
            }
            helper.O(R.id.tv_item_talent_show_time, AppEnviron.isOverlayOutdated() ? ContextCompat.getColor(DobyApp.app(), R.color.cb3b3b3) : ContextCompat.getColor(DobyApp.app(), R.color.c999999));
        } else {
            // 当前时间在以上时间之内
            int timeRemains = (int) (item.getShowEnd() - now);
            helper.getView(R.id.aclv_item_talent_show).setVisibility(View.VISIBLE);
            helper.O(R.id.tv_item_talent_show_time, AppEnviron.isOverlayOutdated() ? ContextCompat.getColor(DobyApp.app(), R.color.cfed428) : ContextCompat.getColor(DobyApp.app(), R.color.cFF4A8e));

            // Binding a second live row stops the first row's timer, so the last live row bound is
            // the one counting.
            if (countDownHelper != null) {
                countDownHelper.stop();
            }
            countHolder = helper;
            countDownHelper = new CountdownTimer(timeRemains, 1000L) {
                @Override
                public void onTimerFinish() {
                    // Exceptions are caught so a failure here does not escape the timer callback;
                    // the listener receives the show's end time.
                    try {
                        TalentShowAdapter.this.W0(helper.getAdapterPosition());
                        if (TalentShowAdapter.this.listener != null) {
                            TalentShowAdapter.this.listener.onCoinsChanged(item.getShowEnd());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onTick(int i) {
                    try {
                        // The text changes only while at least 1 remains and the holder still
                        // shows this show, but the listener below hears every tick.
                        if (i >= 1 && countHolder == helper) {
                            // E.g. an i of 295 shows "剩余: 04:55".
                            helper.N(R.id.tv_item_talent_show_time, "剩余: " + timeFormat.format(new Date(i * 1000)));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (TalentShowAdapter.this.listener != null) {
                        TalentShowAdapter.this.listener.onCountChanged(i);
                    }
                }
            };
            countDownHelper.start();
        }

        // attention
        if (AppEnviron.isOverlayOutdated()) {
            // Follow state comes from the current user's isAttenId check; in this mode it picks
            // the button drawable and text color.
            if (UserManager.getInstance().getUser().isAttenId(item.getAnchorId())) {
                helper.r(R.id.btn_item_talent_show_attention, R.drawable.quick_chat_bg_selector);
                helper.O(R.id.btn_item_talent_show_attention, ContextCompat.getColor(DobyApp.app(), R.color.c999999));
                helper.N(R.id.btn_item_talent_show_attention, ResourceText.getRequestUrl(R.string.anchor_info_attentioned));
            } else {
                helper.r(R.id.btn_item_talent_show_attention, R.drawable.talent_show_attention_btn);
                helper.O(R.id.btn_item_talent_show_attention, ContextCompat.getColor(DobyApp.app(), R.color.c333333));
                helper.N(R.id.btn_item_talent_show_attention, ResourceText.getRequestUrl(R.string.anchor_info_attention));
            }
        } else {
            // Here follow state drives the button's selected state, and the text size is 12 when
            // followed and 14 when not.
            if (UserManager.getInstance().getUser().isAttenId(item.getAnchorId())) {
                helper.getView(R.id.btn_item_talent_show_attention).setSelected(true);
                helper.N(R.id.btn_item_talent_show_attention, ResourceText.getRequestUrl(R.string.anchor_info_attentioned));
                ((TextView) helper.getView(R.id.btn_item_talent_show_attention)).setTextSize(12);
            } else {
                helper.getView(R.id.btn_item_talent_show_attention).setSelected(false);
                helper.N(R.id.btn_item_talent_show_attention, ResourceText.getRequestUrl(R.string.anchor_info_attention));
                ((TextView) helper.getView(R.id.btn_item_talent_show_attention)).setTextSize(14);
            }
        }

        // avatar
        if (AppEnviron.isOverlayOutdated()) {
            // In this mode the avatar loads as a plain circle; otherwise showHeadAnimRepeat from
            // QuickAnimAdapter also gets the head frame.
            ImageHelper.loadCircleImage(mContext, item.getAvatarUrl(), (ImageView) helper.getView(R.id.iv_item_talent_show_avatar), R.drawable.img_user_icon);
        } else {
            showHeadAnimRepeat(helper, item.getHeadFrame(), item.getAvatarUrl(), R.drawable.img_user_icon);
        }

        helper.N(R.id.tv_item_talent_show_audience_name, item.getNickname());
        ((LevelTextView) helper.getView(R.id.iv_item_talent_show_wealth_level)).applyStar(item.getStarLevel());
    }

    /**
     * Call this before binding and again whenever a fresh current time arrives; convert measures
     * from this pair.
     */
    public void setCurrentTime(long current) {
        currentTime = current;
        currentTimeAt = SystemClock.elapsedRealtime();
    }

    /**
     * Unlike release, this keeps the listener, and the stopped timer reference stays until the
     * next live bind replaces it.
     */
    public void cancelCountDown() {
        if (countDownHelper != null) {
            countDownHelper.stop();
        }
    }
}
