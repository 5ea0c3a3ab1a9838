/*
 * Plays the compose combo banner as a chain of timed steps for each gift. showNext fills in the
 * count texts and starts a SweepView sweep. The first sweep start posts MSG_SHOW_NUMBER, whose
 * handler runs the number pop-in; the pop-in's start posts MSG_SHOW_SMOKE, whose handler runs the
 * fire burst; the burst's end calls postNext. The hasMessages checks stop a step from being
 * scheduled again while one is pending. bindHolder must run before showNext, since it casts the
 * holder to ComposeHolder and hides the count and fire views that the chain later reveals.
 */
package com.cydero.m95xiu.live2.combo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.welraro.android.sdk.util.LogUtils;
import com.cydero.m95xiu.live2.data.WSGiftBean;
import com.cydero.m95xiu.live2.widget.combo.LiveComboView;
import com.cydero.m95xiu.live2.widget.combo.SweepView;

import java.util.LinkedList;
import java.util.List;

public class SweepComboItem extends BaseCombo {
    /**
     * Returned as the pause delay, 3000 ms; holdDuration below is returned as the dismiss delay,
     * 960 ms.
     */
    private static long totalDuration = 1500 * 2;
    private static long holdDuration = 480 * 2;
    /**
     * Message codes dispatched in handleMessage. MSG_FINISH calls postNext directly.
     */
    private static final int MSG_FINISH = 777;
    private static final int MSG_SHOW_NUMBER = 888;
    private static final int MSG_SHOW_SMOKE = 999;
    /**
     * Integer division gives 240 ms between the first sweep start and the number pop-in.
     */
    private static final long sweepStartDelay = (long) (720/3);
    /**
     * The delay from the start of the number pop-in to the fire burst.
     */
    private static final long fireDelay = 140;
    /**
     * The bound holder cast to ComposeHolder, kept to reach the views only the compose layout has.
     */
    private ComposeHolder holder2;
    /**
     * The gift currently being shown, set by showNext.
     */
    private WSGiftBean gift2;
    /**
     * These flags are cleared in showNext for each gift shown. Only the first sweep start and
     * sweep end of each shown gift act.
     */
    private boolean sweepStarted;
    private boolean sweepEnded;
    private boolean numberShown;

    public SweepComboItem(Context context, LinkedList<WSGiftBean> gifts) {
        super(context, gifts);
    }

    /**
     * Number pop-in on the count: keyframed from 3.5 times, down to 2.24 at 80 percent and 0.8 at
     * the end of 200 ms. It then grows to 1.4 over 120 ms and returns to 1.0 over another 120 ms,
     * 440 ms in all.
     */
    private void showNumberAnimation() {
        AnimatorSet animatorSet;
        animatorSet = new AnimatorSet();

        Keyframe scale1 = Keyframe.ofFloat(0f, 3.5f);
        Keyframe scale2 = Keyframe.ofFloat(0.8f, 2.8f * 0.8f);
        Keyframe scale3 = Keyframe.ofFloat(1.f, 0.8f);
        PropertyValuesHolder propertyValuesHolder1 = PropertyValuesHolder.ofKeyframe("scaleX", scale1, scale2, scale3);
        PropertyValuesHolder propertyValuesHolder2 = PropertyValuesHolder.ofKeyframe("scaleY", scale1, scale2, scale3);
        ObjectAnimator in = ObjectAnimator.ofPropertyValuesHolder(holder2.tv_hit_count, propertyValuesHolder1, propertyValuesHolder2);
        in.setDuration(200);
        in.setInterpolator(new AccelerateInterpolator());

        propertyValuesHolder1 = PropertyValuesHolder.ofFloat("scaleX", 1.4f);
        propertyValuesHolder2 = PropertyValuesHolder.ofFloat("scaleY", 1.4f);
        ObjectAnimator bigger = ObjectAnimator.ofPropertyValuesHolder(holder2.tv_hit_count, propertyValuesHolder1, propertyValuesHolder2);
        bigger.setDuration(120);
        bigger.setInterpolator(new DecelerateInterpolator(0.5f));

        propertyValuesHolder1 = PropertyValuesHolder.ofFloat("scaleX", 1.f);
        propertyValuesHolder2 = PropertyValuesHolder.ofFloat("scaleY", 1.f);
        ObjectAnimator settle = ObjectAnimator.ofPropertyValuesHolder(holder2.tv_hit_count, propertyValuesHolder1, propertyValuesHolder2);
        settle.setDuration(120);
        settle.setInterpolator(new DecelerateInterpolator(0.5f));

        // The start callback, not the end callback, reveals the count hidden in bindHolder and
        // schedules the fire burst. The fire therefore follows the start of the pop-in by 140 ms.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                LogUtils.logWarnWithTag("combocombocombo","数字的出现动画 onAnimationEnd execte");
                super.onAnimationEnd(animation);
                if (!numberShown) {
                    numberShown = true;
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                LogUtils.logWarnWithTag("combocombocombo","数字的出现动画 onAnimationStart execte");
                super.onAnimationStart(animation);
                holder2.tv_hit_count.setVisibility(View.VISIBLE);
                Handler handler = SweepComboItem.this.handler;
                // A burst that is already pending is not posted again, so a second start before
                // the message fires adds no extra burst.
                if (handler != null && !handler.hasMessages(MSG_SHOW_SMOKE)) {
                    SweepComboItem.this.handler.sendEmptyMessageDelayed(MSG_SHOW_SMOKE, fireDelay);
                }
            }
        });
        animatorSet.playSequentially(in, bigger, settle);
        animatorSet.start();
    }

    /**
     * Fire burst: the fire view grows from 0.54 to full size over 320 ms. Its fade from opaque to
     * clear starts at 200 ms and lasts 120 ms, so both finish together at 320 ms.
     */
    private void showSmokeAnimation() {
        AnimatorSet animatorSet;
        animatorSet = new AnimatorSet();
        PropertyValuesHolder propertyValuesHolder1 = PropertyValuesHolder.ofFloat("scaleX", 0.54f, 1.f);
        PropertyValuesHolder propertyValuesHolder2 = PropertyValuesHolder.ofFloat("scaleY", 0.54f, 1.f);
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(holder2.iv_fire, propertyValuesHolder1, propertyValuesHolder2);
        objectAnimator.setDuration(320);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(holder2.iv_fire, "alpha", 1.f, 0.f);
        alpha.setStartDelay(200);
        alpha.setDuration(120);
        alpha.setInterpolator(new DecelerateInterpolator());
        animatorSet.playTogether(objectAnimator, alpha);

        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                LogUtils.logWarnWithTag("combocombocombo","烟火动画 onAnimationEnd execte");
                super.onAnimationEnd(animation);
                // The end of the burst is the last step of a gift's chain, and it hands control
                // back to the queue.
                postNext();
            }

            @Override
            public void onAnimationStart(Animator animation) {
                LogUtils.logWarnWithTag("combocombocombo","烟火动画 onAnimationStart execte");
                super.onAnimationStart(animation);
                // Alpha is forced back to 1 because bindHolder and any earlier burst leave the
                // fire view clear, and the fade does not begin until 200 ms in.
                holder2.iv_fire.setAlpha(1.f);
            }
        });
        animatorSet.start();
    }

    @Override
    protected void schedulePause(long delay) {
        super.schedulePause(delay);
    }

    @Override
    protected void showNext(WSGiftBean next) {
        if (next != null) {
            gift2 = next;
            // These flags are reset for each gift so the guarded callbacks below act once for this
            // gift's sweep.
            sweepStarted = false;
            sweepEnded = false;
            numberShown = false;
            // A comhits of 0 is shown as 1. The digits use the compose image set because isMerge
            // is true.
            holder2.tv_hit_count.setText(ComboUtil.buildNumberText(context, new StringBuilder().append("").append(gift2.getComhits() == 0 ? 1 : gift2.getComhits()).toString(), true));
            holder2.tv_gift_count.setText("x" + gift2.getGiftCount());
            // Layers and the listener are set before the sweep starts, so the start callback
            // already reaches this gift's listener.
            holder2.sweepView.setLayers(SweepView.SweepLayerFactory.createLayers(context));
            holder2.sweepView.setListener(new SweepView.SweepListener() {
                @Override
                public void onSweepEnd(SweepView view, SweepView.SweepLayer[] layers) {
                    LogUtils.logWarnWithTag("combocombocombo", "onSweepEnd execte");
                    // Only the first end of this gift's sweep reaches the default SweepListener
                    // handling.
                    if (!sweepEnded) {
                        sweepEnded = true;
                        super.onSweepEnd(view, layers);
                    }
                }

                @Override
                public void onStepStart(SweepView view, SweepView.SweepLayer layer, SweepView.SweepStep step, long duration) {
                    super.onStepStart(view, layer, step, duration);
                }

                @Override
                public void onSweepStart(SweepView view, SweepView.SweepLayer[] layers) {
                    LogUtils.logWarnWithTag("combocombocombo", "onSweepStart execte");
                    if (!sweepStarted) {
                        sweepStarted = true;
                        Handler handler = SweepComboItem.this.handler;
                        // Schedules the number pop-in 240 ms after the first sweep start, and
                        // skips this if one is already pending.
                        if (handler != null && !handler.hasMessages(MSG_SHOW_NUMBER)) {
                            SweepComboItem.this.handler.sendEmptyMessageDelayed(MSG_SHOW_NUMBER, sweepStartDelay);
                        }
                    }
                }
            });

            holder2.sweepView.start();
        }
    }

    @Override
    public void start() {
        super.start();
    }

    @Override
    protected void notifyFinish() {
        super.notifyFinish();
    }

    @Override
    public void bindHolder(ComboHolder holder) {
        super.bindHolder(holder);
        // Throws ClassCastException unless the bound holder is a ComposeHolder.
        holder2 = (ComposeHolder) holder;
        // The sender line is built once per binding from getGift(), not again for each gift shown.
        this.holder.tv_whosendwhat.setText(ComboUtil.buildSenderMessage(context, getGift()));
        // The count and fire views start hidden, so they appear only when their animations run.
        holder2.tv_hit_count.setVisibility(View.GONE);
        holder2.iv_fire.setAlpha(0f);
    }

    @Override
    public boolean isSameGift(WSGiftBean other) {
        // There is no match when the current gift, its comoid or the other gift is missing.
        // Matching is by comoid alone, so a null comoid on the other gift also gives false.
        if (gift != null && gift.getComoid() != null && other != null) {
            return gift.getComoid().equals(other.getComoid());
        }
        return false;
    }

    @Override
    public void release(List<BaseCombo> recycle) {
        super.release(recycle);
    }

    @Override
    public boolean handleMessage(Message m) {
        // Handled codes run their step and return false. Any other code goes to BaseCombo.
        switch (m.what) {
            case MSG_SHOW_SMOKE:
                showSmokeAnimation();
                break;
            case MSG_SHOW_NUMBER:
                showNumberAnimation();
                break;
            case MSG_FINISH:
                postNext();
                break;
            default:
                return super.handleMessage(m);
        }
        return false;
    }

    @Override
    protected long getPauseDelay() {
        return totalDuration;
    }

    @Override
    protected long getDismissDelay() {
        return holdDuration;
    }

    @Override
    protected boolean isReady(LiveComboView comboView) {
        // Needs a combo view that reports it can show a compose combo.
        return comboView != null && comboView.canShowCompose();
    }

    @Override
    public void flushPending() {
    }

    @Override
    public boolean tryResume() {
        return super.tryResume();
    }
}
