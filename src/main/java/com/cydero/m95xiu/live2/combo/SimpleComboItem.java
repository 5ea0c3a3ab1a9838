/*
 * Plays the plain gift combo banner. Each gift passed to showNext updates the banner's background
 * level and hit-count text, then runs a scale pulse on the count; the pulse's end clears running
 * and calls postNext. Queueing, holder binding, the handler and the running flag come from
 * BaseCombo. This class supplies the animation, a 3000 ms pause delay, a 960 ms dismiss delay, and
 * readiness through LiveComboView.canShowCombo. When another gift is queued the pulse is cut
 * short, so rapid combos advance without waiting for the full scale-down.
 */
package com.cydero.m95xiu.live2.combo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.FloatEvaluator;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Message;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;

import com.welraro.android.sdk.util.LogUtils;
import com.cydero.m95xiu.live2.data.WSGiftBean;
import com.cydero.m95xiu.live2.widget.combo.LiveComboView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class SimpleComboItem extends BaseCombo {
    private static final String TAG = SimpleComboItem.class.getSimpleName();
    /**
     * Returned as the pause delay: 1500 * 2 = 3000 ms.
     */
    private static long totalDuration = 1500 * 2;
    /**
     * Returned as the dismiss delay: 480 * 2 = 960 ms.
     */
    private static long holdDuration = 480 * 2;

    /**
     * Builds a keyframed pop: scale is 1.8 at the start, 1.3 halfway and 0.8 at the end of 200 ms.
     * Only when nothing is queued does it add a 160 ms grow to 1.3 and a 240 ms settle to 0.9, so
     * a queued combo skips that 400 ms tail.
     */
    private class ScalePopAnimation implements AnimationBuilder {
        @NonNull
        @Override
        public AnimatorSet build() {
            AnimatorSet animatorSet;
            animatorSet = new AnimatorSet();

            List<Animator> animators = new ArrayList<>();

            Keyframe scale1 = Keyframe.ofFloat(0f, 1.8f);
            Keyframe scale2 = Keyframe.ofFloat(0.5f, 1.3f);
            Keyframe scale3 = Keyframe.ofFloat(1.f, 0.8f);
            PropertyValuesHolder propertyValuesHolder1 = PropertyValuesHolder.ofKeyframe("scaleX", scale1, scale2, scale3);
            PropertyValuesHolder propertyValuesHolder2 = PropertyValuesHolder.ofKeyframe("scaleY", scale1, scale2, scale3);
            // Both property holders share the same keyframes, so X and Y scale stay equal at every
            // fraction.
            ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(holder.tv_hit_count, propertyValuesHolder1, propertyValuesHolder2);
            objectAnimator.setDuration(200);
            objectAnimator.setInterpolator(new DecelerateInterpolator(2));
            objectAnimator.setEvaluator(new FloatEvaluator());
            objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                }
            });
            animators.add(objectAnimator);
            if (!hasQueued()) {
                propertyValuesHolder1 = PropertyValuesHolder.ofFloat("scaleX", 1.3f);
                propertyValuesHolder2 = PropertyValuesHolder.ofFloat("scaleY", 1.3f);
                objectAnimator = ObjectAnimator.ofPropertyValuesHolder(holder.tv_hit_count, propertyValuesHolder1, propertyValuesHolder2);
                objectAnimator.setDuration(160);
                objectAnimator.setInterpolator(new DecelerateInterpolator(2));
                animators.add(objectAnimator);
                propertyValuesHolder1 = PropertyValuesHolder.ofFloat("scaleX", 0.9f);
                propertyValuesHolder2 = PropertyValuesHolder.ofFloat("scaleY", 0.9f);
                objectAnimator = ObjectAnimator.ofPropertyValuesHolder(holder.tv_hit_count, propertyValuesHolder1, propertyValuesHolder2);
                objectAnimator.setDuration(240);
                objectAnimator.setInterpolator(new DecelerateInterpolator(2));
                animators.add(objectAnimator);
            }

            // Sequential play makes each single-value step start from the scale the previous step
            // left, since ofFloat with one value animates from the property's current value.
            animatorSet.playSequentially(animators);
            return animatorSet;
        }
    }

    /**
     * Builds the pulse used by showNext: a 100 ms accelerating jump to 1.9 times, then a 300 ms
     * decelerating return to normal size, 400 ms in all when it runs to the end.
     */
    private class CalmScaleAnimation implements AnimationBuilder {

        @NonNull
        @Override
        public AnimatorSet build() {
            AnimatorSet animatorSet;
            animatorSet = new AnimatorSet();

            List<Animator> animators = new ArrayList<>();

            // 快速放大
            PropertyValuesHolder propertyValuesHolder1 = PropertyValuesHolder.ofFloat("scaleX", 1.9f);
            PropertyValuesHolder propertyValuesHolder2 = PropertyValuesHolder.ofFloat("scaleY", 1.9f);
            ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(holder.tv_hit_count, propertyValuesHolder1, propertyValuesHolder2);
            objectAnimator.setDuration(100);
            objectAnimator.setInterpolator(new AccelerateInterpolator());
            animators.add(objectAnimator);

            // 慢慢缩小到原位
            propertyValuesHolder1 = PropertyValuesHolder.ofFloat("scaleX", 1.0f);
            propertyValuesHolder2 = PropertyValuesHolder.ofFloat("scaleY", 1.0f);
            objectAnimator = ObjectAnimator.ofPropertyValuesHolder(holder.tv_hit_count, propertyValuesHolder1, propertyValuesHolder2);
            objectAnimator.setDuration(300);
            objectAnimator.setInterpolator(new DecelerateInterpolator());
            animators.add(objectAnimator);

            // The listener sits on the shrink step only, so the early exit cannot happen during
            // the jump.
            objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    LogUtils.logWarnWithTag(TAG, "douyu.step1.Calm animation progress=" + animation.getAnimatedFraction());
                    // 有排队的礼物时提前结束
                    if (animation.getAnimatedFraction() > 0.18 && hasQueued()) {
                        animatorSet.cancel();
                    }
                }
            });
            animatorSet.playSequentially(animators);
            return animatorSet;
        }
    }

    /**
     * Returns a fresh, unstarted AnimatorSet on each call. The builders above read holder when
     * build runs, so a holder must be bound first.
     */
    interface AnimationBuilder {
        @NonNull
        AnimatorSet build();
    }

    public SimpleComboItem(Context context, LinkedList<WSGiftBean> gifts) {
        super(context, gifts);
    }

    @Override
    protected void showNext(WSGiftBean next) {
        // A null gift does nothing. No animation is started, so postNext is not reached from here.
        if (next != null) {
            //update content
            holder.rl_combo_bg.getBackground().setLevel(next.getCountgrade());
            // The hit count is shown as images: the sign glyph followed by one image per digit of
            // the hit count.
            holder.tv_hit_count.setText(ComboUtil.buildComboText(context, new StringBuilder().append("").append(next.getHits()).toString()));

            AnimatorSet scalePopAnimation = new CalmScaleAnimation().build();
            AnimatorSet finalAnimatorSet = scalePopAnimation;
            // The start callback makes the count view visible. The end callback runs whether the
            // pulse finishes normally or through the early cancel, and moves on through postNext.
            scalePopAnimation.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    LogUtils.logWarnWithTag(TAG, "total is End!");
                    running = false;
                    postNext();
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    LogUtils.logWarnWithTag(TAG, "total is start!");
                    holder.tv_hit_count.setVisibility(View.VISIBLE);
                }
            });
            finalAnimatorSet.start();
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
    }

    @Override
    public boolean isSameGift(WSGiftBean other) {
        return super.isSameGift(other);
    }

    @Override
    public void release(List<BaseCombo> recycle) {
        super.release(recycle);
    }

    @Override
    public boolean handleMessage(Message m) {
        // This switch has no cases of its own, so every message goes to BaseCombo.
        switch (m.what) {
        }
        return super.handleMessage(m);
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
        // Refuses to show when there is no combo view or when the view reports it cannot show a
        // combo.
        return comboView != null && comboView.canShowCombo();
    }

}
