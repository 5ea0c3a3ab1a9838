/*
 * Drives the call screen's top area: the peer's name, ID and avatar, a call timer, the per-minute
 * price and a report button. applyLineChatState picks which views show from a
 * LineChatCodes.LineChatSession. It runs once from initViews and again for each session posted on
 * EventBus. The timer runs on timerHandler, which increments callSeconds each second and posts
 * tick and recharge messages to this feature, and handleMessage turns those into timer text and a
 * recharge reminder. startTimer, stopTimer and clear share callSeconds and timerStarted, so a
 * timer starts at most once until it is stopped or cleared.
 */
package com.cydero.m95xiu.linechat.feature;

import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.w_2;
import com.fenretia.android.subanchor.R;
import com.fenretia.android.subanchor.R2;
import com.welraro.android.sdk.task.WorkerHandler;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.library.dobyfunction.base.BaseFeature;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.linechat.notification.LineChatHelper;
import com.cydero.m95xiu.linechat.views.LineChatActivity;
import com.cydero.m95xiu.linechat.views.LineChatView;
import com.cydero.m95xiu.linechat.widget.LineChatAnchorInfoLayout;
import com.cydero.m95xiu.linechatstate.LineChatCodes;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.data.WSChater;
import com.cydero.m95xiu.live2.util.RoomJumper;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LineChatAnchorInfo<T extends ViewDataBinding> extends BaseFeature<T> implements LineChatView {


    /**
     * Holds the elapsed call time in seconds. startTimer seeds it from the session, and only
     * stopTimer resets it to 0.
     */
    private long callSeconds;

    private WorkerHandler timerHandler;

    /**
     * Guards startTimer so that repeated state events do not schedule a second self-repeating
     * chain on timerHandler.
     */
    private boolean timerStarted;


    @BindView(R2.id.activity_line_chat_top_iv)
    protected ImageView activity_line_chat_top_iv;

    @BindView(R2.id.line_chat_anchorinfo)
    protected LineChatAnchorInfoLayout layout_line_chat_anchorinfo;


    @BindView(R2.id.layout_line_chat_anchorinfo_rl)
    protected RelativeLayout layout_line_chat_anchorinfo_rl;

    @BindView(R2.id.layout_line_chat_anchorinfo_report_ib)
    protected ImageButton layout_line_chat_anchorinfo_report_ib;

    @BindView(R2.id.iv_anchor_avatar)
    protected ImageView iv_anchor_avatar;

    @BindView(R2.id.tv_anchor_name)
    protected TextView tv_anchor_name;

    @BindView(R2.id.tv_anchor_id)
    protected TextView tv_anchor_id;


    @BindView(R2.id.line_chat_time)
    protected View layout_line_chat_time;

    @BindView(R2.id.layout_line_time_chr)
    protected TextView layout_line_time_chr;

    @BindView(R2.id.layout_line_chat_time_price_tv)
    protected TextView layout_line_chat_time_price_tv;


    /**
     * These are distinct ids for messages this feature sends to itself, and handleMessage tells
     * them apart by msg.what.
     */
    private final int tickMessageId = 0x278;

    private final int rechargeMessageId = 0x1E9;

    LineChatActivity activity;

    public LineChatAnchorInfo(LineChatActivity lineChatActivity, T bind, View view) {
        super(lineChatActivity, bind, view);
        activity = lineChatActivity;


        // counts call seconds once per second and posts the display updates to this feature
        timerHandler = new WorkerHandler(false) {
            @Override
            public boolean handleMessage(Message msg) {
                callSeconds++;
                // Each tick schedules the next one, so the chain runs until stopTimer or clear
                // removes its messages.
                timerHandler.sendEmptyMessageDelayed(0, 1000);

                // On every tick where w_2.B0(callSeconds) parses to a positive multiple of 45, the
                // balance is checked. If dialIn is false and the user's uCoin is below one
                // minute's price, a recharge reminder is posted.
                if (Long.parseLong(w_2.B0(callSeconds)) > 0 && Long.parseLong(w_2.B0(callSeconds)) % 45 == 0 && activity != null) {

                    if (activity.vm() != null && !activity.vm().getState().dialIn && UserManager.getInstance().getUser().getuCoin() - activity.vm().getPricePerMinute() < 0) {
                        LineChatAnchorInfo.this.sendEmptyMessage(rechargeMessageId);
                    }
                }
                // The display update is posted on every tick, after any recharge message.
                LineChatAnchorInfo.this.sendEmptyMessage(tickMessageId);
                return true;
            }
        };
        // After timerHandler, because a call already under way starts the timer here.
        initViews(bind);
    }

    private void applyLineChatState(@NonNull LineChatCodes.LineChatSession lineChatState) {
        layout_line_chat_anchorinfo.setLineChatActivity(activity);
        // For connected-type sessions, the top image is hidden, the price text is set, the info
        // panel is hidden and the time row is shown before the sub-state is checked. A session
        // that is neither connected nor pending stops here.
        if (lineChatState.isConnectedType()) {

            activity_line_chat_top_iv.setVisibility(View.GONE);

            layout_line_chat_time_price_tv.setText(ResourceText.replaceGameAndCoin(activity.vm().getPricePerMinute() + "#coin#/分钟"));

            layout_line_chat_anchorinfo.hide();
            layout_line_chat_time.setVisibility(View.VISIBLE);

            if (!lineChatState.isConnected()) {

                if (!lineChatState.isPending()) {
                    return;
                }

                // When the session is pending but not yet connected, the peer row is hidden, the
                // report button and timer text are shown, and counting starts.
                layout_line_chat_anchorinfo_rl.setVisibility(View.GONE);
                layout_line_chat_anchorinfo_report_ib.setVisibility(View.VISIBLE);

                layout_line_time_chr.setVisibility(View.VISIBLE);
                layout_line_chat_time_price_tv.setVisibility(View.VISIBLE);
                startTimer(lineChatState);
                boolean dialIn = lineChatState.dialIn;

                return;
            }


            // Once connected, the timer text becomes INVISIBLE, which keeps its space, and the
            // price stays visible only when dialIn is false.
            layout_line_time_chr.setVisibility(View.INVISIBLE);
            if (lineChatState.dialIn) {
                layout_line_chat_time_price_tv.setVisibility(View.GONE);
            } else {
                layout_line_chat_time_price_tv.setVisibility(View.VISIBLE);
            }
        } else if (lineChatState.isDialInType()) {
            layout_line_chat_time_price_tv.setText(ResourceText.replaceGameAndCoin(activity.vm().getPricePerMinute() + "#coin#/分钟"));

            activity_line_chat_top_iv.setVisibility(View.VISIBLE);

            // For dial-in-type sessions, the time row stays hidden while the beauty panel is on
            // screen.
            if (activity.getLineChatBeauty() != null && activity.getLineChatBeauty().isOnShowing()) {
                layout_line_chat_time.setVisibility(View.GONE);
            } else {
                layout_line_chat_time.setVisibility(View.VISIBLE);
            }

            if (!lineChatState.isConnected()) {

                if (!lineChatState.isPending()) {
                    return;
                }

                // When pending, the timer starts and the peer row is filled from
                // lineChatState.user when dialIn is true, otherwise from lineChatState.anchor,
                // whose avatar comes from getHeadUrl instead of getAvatar_url.
                layout_line_time_chr.setVisibility(View.VISIBLE);

                layout_line_chat_time_price_tv.setVisibility(View.VISIBLE);
                startTimer(lineChatState);

                layout_line_chat_anchorinfo.hide();
                layout_line_chat_anchorinfo_rl.setVisibility(View.VISIBLE);
                layout_line_chat_anchorinfo_report_ib.setVisibility(View.VISIBLE);

                if (lineChatState.dialIn) {

                    tv_anchor_name.setText(lineChatState.user.getNickName());
                    tv_anchor_id.setText("ID:" + lineChatState.user.getUid());
                    ImageHelper.loadCircleImage(getActivity(), lineChatState.user.getAvatar_url(), iv_anchor_avatar, R.drawable.img_user_icon);

                } else {

                    tv_anchor_name.setText(lineChatState.anchor.getNickName());

                    tv_anchor_id.setText("ID:" + lineChatState.anchor.getUid());

                    ImageHelper.loadCircleImage(getActivity(), lineChatState.anchor.getHeadUrl(), iv_anchor_avatar, R.drawable.img_user_icon);
                }

                return;
            }

            layout_line_time_chr.setVisibility(View.INVISIBLE);


            // When connected with dialIn false, the info panel is toggled and the anchor's details
            // are shown without the report button; with dialIn true, the panel and the price are
            // hidden.
            if (!lineChatState.dialIn) {

                layout_line_chat_anchorinfo.toggle();

                layout_line_chat_time_price_tv.setVisibility(View.VISIBLE);

                layout_line_chat_anchorinfo_rl.setVisibility(View.VISIBLE);

                layout_line_chat_anchorinfo_report_ib.setVisibility(View.GONE);

                tv_anchor_id.setText("ID:" + lineChatState.anchor.getUid());
                tv_anchor_name.setText(lineChatState.anchor.getNickName());

                ImageHelper.loadCircleImage(getActivity(), lineChatState.anchor.getHeadUrl(), iv_anchor_avatar, R.drawable.img_user_icon);

                return;
            } else {

                layout_line_chat_anchorinfo.hide();


                layout_line_chat_time_price_tv.setVisibility(View.GONE);
                return;
            }
        }
    }


    /**
     * Seeds callSeconds with the session's diffTime plus the seconds since startTime, rounded up,
     * then aligns the next tick with the next whole second. startTime is compared with
     * SystemClock.elapsedRealtime, so it must come from that clock. The method does nothing if the
     * timer has already started or the timer text is not bound.
     */
    public void startTimer(@NonNull LineChatCodes.LineChatSession lineChatState) {
        if (timerStarted || layout_line_time_chr == null) {
            return;
        }

        callSeconds += lineChatState.diffTime;

        if (lineChatState.startTime > 0) {
            long current = SystemClock.elapsedRealtime();
            long diff = current - lineChatState.startTime;
            // For example, a diff of 400 ms adds 1 second and ticks in 600 ms, while a diff of
            // 2500 ms adds ceil(2.5) = 3 seconds and ticks in 1000 - 500 = 500 ms.
            if (diff < 1000) {
                callSeconds += 1;

                timerHandler.sendEmptyMessageDelayed(0, 1000 - diff);
            } else {
                callSeconds += (long) Math.ceil((float) diff / 1000);

                timerHandler.sendEmptyMessageDelayed(0, 1000 - diff % 1000);
            }
            LogUtils.logWarnWithTag("timeTag", "current:" + current + "--lineChatState.recordCallTime:" + lineChatState.startTime + "--recordCallDiff:" + diff);
        } else {
            // With no start time, the first tick fires at once.
            timerHandler.sendEmptyMessage(0);
        }

        timerStarted = true;
    }

    public void stopTimer() {
        // Zeroing here makes the next call count from its own diffTime, whereas clear leaves
        // callSeconds as it is.
        callSeconds = 0;

        // Both a pending display update and every queued tick on timerHandler are removed, so no
        // stale time text appears after stopping.
        if (hasMessages(tickMessageId)) {
            removeMessages(tickMessageId);
        }

        if (timerHandler != null) {
            timerHandler.removeCallbacksAndMessages(null);
        }

        timerStarted = false;
    }

    @Override
    public void clear() {
        super.clear();

        // This stops the tick chain the same way stopTimer does but keeps the accumulated
        // callSeconds.
        if (hasMessages(tickMessageId)) {
            removeMessages(tickMessageId);
        }

        if (timerHandler != null) {
            timerHandler.removeCallbacksAndMessages(null);
        }

        timerStarted = false;
    }

    @Override
    public boolean handleMessage(Message msg) {
        int id = msg.what;
        if (id == tickMessageId) {

            // Below one hour, the text comes from w_2.m(callSeconds). From 3600 on, it is the
            // total minutes, a colon and w_2.B0(callSeconds); for example, 3725 seconds gives 62
            // before the colon.
            if (callSeconds < 3600) {
                layout_line_time_chr.setText(w_2.m(callSeconds));
            } else {
                layout_line_time_chr.setText(TimeUnit.SECONDS.toMinutes(callSeconds) + ":" + w_2.B0(callSeconds));
            }
        } else if (id == rechargeMessageId) {

            LineChatHelper.showRechargeRemindWithText(activity, ResourceText.getText(R.string.line_chat_recharge_remind_2));
        }

        // Every message, including these two ids, is also passed on to the base handler.
        return super.handleMessage(msg);
    }

    @Override
    protected void initViews(T bind) {
        // This fills the @BindView fields through LineChatAnchorInfo_ViewBinding, and it must
        // happen before applyLineChatState touches them.
        ButterKnife.bind(this, bind.getRoot());
        if (null != activity && null != activity.vm()) {
            applyLineChatState(activity.vm().getState());
        }
    }


    @Override
    public boolean isOnShowing() {
        // Returns false before binding, after unbinding, and while the panel is hidden.
        return layout_line_chat_anchorinfo != null && layout_line_chat_anchorinfo.isShowing();
    }

    @OnClick(R2.id.layout_line_chat_anchorinfo_report_ib)
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.layout_line_chat_anchorinfo_report_ib) {
            if (activity == null || activity.vm() == null) {
                return;
            }
            WSChater wsChater = new WSChater();
            // The report targets the other side of the call: the user when dialIn is true,
            // otherwise the anchor.
            if (activity.vm().getState().dialIn) {
                wsChater.setUid(activity.vm().getState().user.getUid());
                wsChater.setNickName(activity.vm().getState().user.getNickName());
            } else {
                wsChater.setUid(activity.vm().getState().anchor.getUid());
                wsChater.setNickName(activity.vm().getState().anchor.getNickName());
            }

            RoomJumper.reportUser(activity, wsChater, 1, 0);
        }
    }

    /**
     * Runs on the main thread for each posted session. After the views are updated, a session that
     * is waiting and not pending stops the timer and zeroes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLineChatStateChanged(LineChatCodes.LineChatSession lineChatState) {
        applyLineChatState(lineChatState);


        if (!lineChatState.isPending() && lineChatState.isWaiting()) {
            stopTimer();
        }
    }


    public void operateMessage(boolean trigger) {
        if (layout_line_chat_anchorinfo != null) {
            // Forwards trigger as the info panel's hold-auto-hide flag, and does nothing before
            // binding.
            layout_line_chat_anchorinfo.setHoldAutoHide(trigger);
        }
    }


    @Override
    public void setVisibleAnim(int animAction, int touchFrom, Object obj, long delay) {

        // While mParent is null, nothing happens, not even the base animation.
        if (mParent == null) {
            return;
        }
        super.setVisibleAnim(animAction, touchFrom, obj, delay);
        mParent.clearAnimation();
        // Action 3 hides the panel and the time row, action 2 acts on touchFrom, and any other
        // action runs only the base animation.
        switch (animAction) {
            case 3:
                layout_line_chat_anchorinfo.hide();
                layout_line_chat_time.setVisibility(View.GONE);
                break;
            case 2:
                if (touchFrom == 1005) {
                    layout_line_chat_anchorinfo.hide();
                } else if (touchFrom == 1004) {
                    // For touch source 1004, when the current state reports isConnected(), the
                    // method returns before the panel or the time row changes.
                    if (activity != null && activity.vm() != null && activity.vm().getState().isConnected()) {
                        return;
                    }


                    layout_line_chat_anchorinfo.toggle();
                } else if (touchFrom == 1003) {
                    layout_line_chat_anchorinfo.toggle();
                }
                // After action 2, the time row follows the beauty panel and stays hidden while
                // that panel shows.
                if (activity.getLineChatBeauty() != null && activity.getLineChatBeauty().isOnShowing()) {
                    layout_line_chat_time.setVisibility(View.GONE);
                } else {
                    layout_line_chat_time.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
