/*
 * Cycles through adapter items in a two-child frame. Every 3000 ms the shown child slides down and
 * out while the other slides in from above. A FlipTask posted on a WorkerHandler drives the loop
 * and reposts itself; pendingTask marks the one live task, so stale runnables skip their work.
 * pause records how much of the current interval was left, and resume restarts from that
 * remainder; both are driven by window visibility and by the host's attach and detach. position
 * counts flips and, modulo the child count, picks which child is current.
 */
package com.cydero.m95xiu.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welraro.android.sdk.task.WorkerHandler;
import com.welraro.android.sdk.util.LogUtils;

/**
 * 庆典走马灯
 */
public class CeleFlipView extends FrameLayout {

    public static final String TAG = CeleFlipView.class.getSimpleName();

    final int interval = 3000;

    @NonNull
    WorkerHandler handler;

    /**
     * null means nothing is scheduled. pause keeps this task along with its stored remainder, so
     * resume can tell a paused loop apart from an idle one.
     */
    FlipTask pendingTask;

    AnimatorSet animatorSet;

    FlipAdapter adapter;

    int position;

    public CeleFlipView(@NonNull Context context) {
        super(context);
        initHandler(context);
    }

    public CeleFlipView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initHandler(context);
    }

    public CeleFlipView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHandler(context);
    }

    private void initHandler(Context context) {
        handler = new WorkerHandler();
    }

    /**
     * Does nothing while a task is pending, when there is no adapter, or when the adapter reports
     * fewer than two items, so a single item never animates.
     */
    private void startPlayInternal(long delay) {
        if (pendingTask == null && adapter != null && adapter.getCount() > 1) {
            LogUtils.logWarnWithTag(TAG, "startPlayInternal,delay=" + delay);
            FlipTask flipTask = new FlipTask(interval, delay) {
                @Override
                public void run() {
                    super.run();
                    // A task replaced or cleared while still queued, for example by stop or
                    // resume, lands in the else branch and does not repost itself.
                    if (this == pendingTask) {
                        flip();
                        handler.postDelayed(this, interval);
                    } else {
                        LogUtils.logWarnWithTag(TAG, "ignore this runnable=" + this);
                    }
                }
            };
            pendingTask = flipTask;
            handler.postDelayed(flipTask, delay);
        }
    }

    /**
     * Acts only while a task exists and has not already been paused, so repeated pause calls keep
     * the first remainder. Ending any running slide snaps the children to their final positions.
     */
    public void pause() {
        LogUtils.logWarnWithTag(TAG, "try pause");
        if (pendingTask != null && !pendingTask.isDue()) {
            LogUtils.logWarnWithTag(TAG, "pause,remove.");
            handler.removeCallbacks(pendingTask);
            pendingTask.notifyRemove(interval);
            try {
                if (animatorSet != null && animatorSet.isRunning()) {
                    animatorSet.end();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public void resume() {
        LogUtils.logWarnWithTag(TAG, "try resume");
        // This restarts only after a pause that stored a remaining time of 0 or more, and only while
        // attached; CelebrationBanner calls resume again on attach.
        if (pendingTask != null && pendingTask.isDue() && isAttachedToWindow()) {
            // The stored remainder becomes the new first delay. pendingTask is cleared first
            // because startPlayInternal refuses to schedule while a task exists.
            long nextTime = pendingTask.getNextTime();
            LogUtils.logWarnWithTag(TAG, "resume,nextTime=" + nextTime);
            handler.removeCallbacks(pendingTask);
            pendingTask = null;
            startPlayInternal(nextTime);
        }
    }

    /**
     * The first flip waits a full interval, so the first item stays on screen for 3000 ms.
     */
    public void start() {
        startPlayInternal(interval);
    }

    public int getPosition() {
        return position;
    }

    /**
     * Works only after setAdapter has created both children. It rebinds child 0 to item 0
     * (visible) and child 1 to item 1 (hidden), both untranslated, so a later start begins from
     * the first item.
     */
    public void stop() {
        LogUtils.logWarnWithTag(TAG, "try stop");
        if (getChildCount() == 2 && adapter != null) {
            LogUtils.logWarnWithTag(TAG, "stop,reset all");
            handler.removeCallbacks(pendingTask);
            pendingTask = null;
            try {
                if (animatorSet != null && animatorSet.isRunning()) {
                    animatorSet.end();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            position = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View v1 = getChildAt(i);
                adapter.getView(getContext(), this, v1, i);
                v1.setVisibility(i > 0 ? INVISIBLE : View.VISIBLE);
                v1.setTranslationY(0);
            }
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        LogUtils.logWarnWithTag(TAG, "onWindowVisibilityChanged,visibility=" + visibility);
        if (visibility == View.VISIBLE) {
            resume();
        } else {
            pause();
        }
    }

    /**
     * Existing children are kept without being rebound. New children are bound to position plus
     * the current child count; from position 0 that gives items 0 and 1.
     */
    public void setAdapter(final FlipAdapter adapter) {
        LogUtils.logWarnWithTag(TAG, "setAdapter,adapter=" + adapter);
        try {
            if (animatorSet != null && animatorSet.isRunning()) {
                animatorSet.end();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.adapter = adapter;
        while (getChildCount() < 2 && adapter != null) {
            View view1 = adapter.getView(getContext(), this, null, position + getChildCount());
            addView(view1, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i > 0 ? INVISIBLE : View.VISIBLE);
            getChildAt(i).setTranslationY(0);
        }
    }

    /**
     * getCount defaults to Integer.MAX_VALUE, so positions keep rising without wrapping here, and
     * the implementation maps each position to its data. A count of exactly 1 stops flipping.
     */
    public static abstract class FlipAdapter {

        public int getCount() {
            return Integer.MAX_VALUE;
        }

        /**
         * @param parent   父布局
         * @param convert  两个缓存之一，可能为 null
         * @param position 位置
         */
        public abstract View getView(Context context, @NonNull ViewGroup parent, View convert, int position);
    }

    /**
     * Trace with two children. At position 0, child 0 slides out and child 1 slides in. When that
     * ends, position becomes 1 and child 0 is rebound to item 2. The next flip uses child 1 as the
     * current child and child 0 as the incoming one.
     */
    private void flip() {
        if (adapter != null && adapter.getCount() != 1) {
            //获取当前的
            int vPos = position % getChildCount();
            final View v1 = getChildAt(vPos);
            //获取下一个
            final View v2 = getChildAt(vPos == 1 ? 0 : 1);
            LogUtils.logWarnWithTag(TAG, "flip execute,position=" + position);
            // The outgoing child moves down by its own height. The incoming child starts v1's
            // height above and settles at 0. Both run over 500 ms with deceleration.
            ObjectAnimator oa1 = ObjectAnimator.ofFloat(v1, "translationY", 0, v1.getHeight());
            oa1.addListener(new AnimatorListenerAdapter() {
                private void finishHide() {
                    LogUtils.logWarnWithTag(TAG, "v1 hide finish");
                    position++;
                    v1.setVisibility(INVISIBLE);
                    // Binding position + 1 loads the hidden child with the item after the one now
                    // showing, ready for the next flip.
                    adapter.getView(getContext(), CeleFlipView.this, v1, position + 1);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                    LogUtils.logWarnWithTag(TAG, "v1 hide onAnimationCancel,v1=" + v1);
                    finishHide();
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    LogUtils.logWarnWithTag(TAG, "v1 hide onAnimationEnd,v1=" + v1);
                    finishHide();
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    LogUtils.logWarnWithTag(TAG, "v1 hide onAnimationStart,v1=" + v1);
                    v1.setVisibility(VISIBLE);
                }
            });

            ObjectAnimator oa2 = ObjectAnimator.ofFloat(v2, "translationY", -v1.getHeight(), 0);
            oa2.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                    LogUtils.logWarnWithTag(TAG, "v2 show anim onAnimationCancel,v2=" + v2);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    LogUtils.logWarnWithTag(TAG, "v2 show anim onAnimationEnd,v2=" + v2);
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    LogUtils.logWarnWithTag(TAG, "v2 show anim onAnimationStart,v2=" + v2);
                    v2.setVisibility(VISIBLE);
                }
            });
            animatorSet = new AnimatorSet();
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animatorSet.playTogether(oa1, oa2);
            animatorSet.setDuration(500);
            animatorSet.setInterpolator(new DecelerateInterpolator());
            animatorSet.start();
        }
    }

    /**
     * Remembers when its interval last started, so the time left can be recovered if the task is
     * taken off the queue.
     */
    private abstract static class FlipTask implements Runnable {
        long lastTime;
        long nextTime = -1L;

        /**
         * 必须知道下一次的时间。
         *
         * @param interval 间隔
         * @param leftTime 距离下次执行要剩的时间
         */
        public FlipTask(int interval, long leftTime) {
            // Back-dates the start so that interval minus leftTime has already passed. For
            // example, interval 3000 and leftTime 1200 put lastTime 1800 ms in the past.
            lastTime = SystemClock.elapsedRealtime() - (interval - leftTime);
        }

        public long getNextTime() {
            return nextTime;
        }

        /**
         * This is true only after notifyRemove stored a remaining time of 0 or more; a new task
         * holds -1.
         */
        public boolean isDue() {
            return getNextTime() >= 0;
        }

        public void notifyRemove(long delay) {
            // The remainder is delay minus the time since lastTime, clamped to 0..delay. With
            // delay 3000, 2300 ms elapsed stores 700, and 3500 ms elapsed stores 0.
            long actualDelay = delay - (SystemClock.elapsedRealtime() - lastTime);
            nextTime = Math.min(delay, nextTime = Math.max(0L, actualDelay));
            LogUtils.logWarnWithTag(TAG, "notifyRemove,nextTime=" + nextTime);
        }

        @CallSuper
        @Override
        public void run() {
            //记录每一次运行的时间。
            lastTime = SystemClock.elapsedRealtime();
        }
    }
}
