/*
 * Controls the split-screen ratio during a PK on the broadcasting device. bapingChanged applies a
 * change at once if more than a second has passed since the last update. Otherwise it schedules
 * one delayed runnable, which replaces any earlier one, so only the latest ratio lands.
 * applyBapingChange calls the base handling, then animates or sets the widths of the push view and
 * the split parent, and resets to half on end. lastUpdateTime is refreshed on every applied frame,
 * so it gates later calls.
 */
package com.cydero.m95xiu.live2.studio.feature;

import android.animation.ValueAnimator;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import butterknife.BindView;

import com.blankj.utilcode.util.t_2;
import com.welraro.android.sdk.DeviceInfo;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.m95xiu.live2.data.PkInfo;
import com.cydero.m95xiu.live2.feature.LivePkScreen;
import com.cydero.m95xiu.live2.studio.view.LiveStudioActivity;
import com.cydero.m95xiu.live2.view.callback.BapingView;

public class LiveStudioPkScreen<T extends ViewDataBinding> extends LivePkScreen<T> implements BapingView {


    private static final String TAG = LiveStudioPkScreen.class.getSimpleName();
    @BindView(R.id.fl_split_parent)
    @Nullable
    FrameLayout fl_split_parent;

    @NonNull
    LiveStudioActivity activity;
    ValueAnimator splitAnimator;
    /**
     * The one deferred update still waiting; it is replaced by each new call.
     */
    Runnable pendingRunnable;
    long lastUpdateTime;
    /**
     * 直播设备的pk.分屏呈现的动画间隔比较长
     */
    private static final long SWITCH_DELAY_MS = 1000L;

    public LiveStudioPkScreen(@NonNull LiveStudioActivity activity, @NonNull T rootBinding, @Nullable View source) {
        super(activity, rootBinding, source);
        this.activity = activity;
    }

    @Override
    protected void initViews(T rootBinding) {
        super.initViews(rootBinding);
    }

    @Override
    public void bapingChanged(final PkInfo pkUserInfo, final boolean start, final boolean end, final float ratio) {

        LogUtils.logWarnWithTag("---分屏pk信息返回---", "studio bapingChanged, start=" + start + ",end=" + end + ",ratio=" + ratio + ",isEnd=" + isEnd);
        // After the PK has ended, only calls that start a new one get through.
        if (isEnd && !start){
            return;
        }
        long deltaTime = SystemClock.elapsedRealtime() - lastUpdateTime;
        LogUtils.logWarnWithTag("PkScreen_bapingChanged_studio", "time=" + deltaTime + ",ratio=" + ratio);
        // Drops any earlier deferred update, so the newest ratio wins.
        if (pendingRunnable != null) {
            removeCallbacks(pendingRunnable);
            pendingRunnable = null;
        }

        // cancel leaves a running animation at its current value. In the deferred branch, end
        // jumps it to its final value before the next change.
        if (deltaTime > SWITCH_DELAY_MS) {
            if (splitAnimator != null && splitAnimator.isRunning()) {
                splitAnimator.cancel();
            }

            applyBapingChange(pkUserInfo, start, end, ratio);
        } else {
            if (splitAnimator != null && splitAnimator.isRunning()) {
                splitAnimator.end();
            }

            // For example, a deltaTime of 400 ms gives 1000 - 400 + 100 = 700 ms of delay.
            long postTime = SWITCH_DELAY_MS - deltaTime + 100;
            LogUtils.logWarnWithTag("PkScreen_bapingChanged_studio", "postTime=" + postTime + ",ratio=" + ratio);
            this.postDelayed(pendingRunnable = new Runnable() {

                @Override
                public void run() {
                    pendingRunnable = null;
                    applyBapingChange(pkUserInfo, start, end, ratio);
                }
            }, postTime);
        }

        // Runs on every accepted call, even when the ratio change itself is deferred.
        checkIsEnd(pkUserInfo, start, end, ratio);
    }

    private void applyBapingChange(PkInfo pkUserInfo, boolean start, boolean end, float ratio) {
        super.bapingChanged(pkUserInfo, start, end, ratio);

        LogUtils.logWarnWithTag(TAG, "bapingChanged execute from LiveStudioPkScreen, ratio=" + ratio);
        LogUtils.logWarnWithTag("PkScreen_bapingChanged_studio", "_bapingChanged run,start=" + start + ",end=" + end + ",ratio=" + ratio);

        if (!end) {

            float curRatio = activity.curSelfScreenViewRatio();
            LogUtils.logWarnWithTag(TAG, "curSelfScreenViewRatio now is " + curRatio);
            // distance is the ratio change scaled by t_2.o. For example, 0.5 to 0.3 with a value
            // of 1000 gives 200, so the animation lasts 400 ms.
            float fixedRatio = Math.abs(curRatio - ratio);
            int dimen = t_2.o(getActivity());
            int distance = Float.valueOf(fixedRatio * dimen).intValue();

            // No visible change means an early return, and lastUpdateTime stays as it was.
            if (distance == 0) return;
            lastUpdateTime = SystemClock.elapsedRealtime();
            //合理范围使用动画
            if (distance > 25 && DeviceInfo.isFlagSet()) {
                splitAnimator = ValueAnimator.ofFloat(curRatio, ratio)
                        .setDuration(distance * 2);
                splitAnimator.setInterpolator(new DecelerateInterpolator());
                LogUtils.logWarnWithTag(TAG, "start animator distance=" + distance + ",curRatio=" + curRatio + ",ratio=" + ratio + ",Duration=" + distance / 2);
                splitAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        float ratio = (float) valueAnimator.getAnimatedValue();
                        LogUtils.logWarnWithTag(TAG, "onAnimationUpdate: " + ratio);
                        applySplitRatio(ratio);
                    }
                });
                splitAnimator.start();
            } else {
                applySplitRatio(ratio);
            }
        } else {
            // On end, the widths go back to an even split and the activity resets its stored
            // ratio.
            applySplitWidth(0.5f);
            activity.resetSplitScreenRatio();
        }
    }

    /**
     * Refreshing the time on every frame means calls that arrive during an animation are deferred.
     */
    private void applySplitRatio(float ratio) {
        lastUpdateTime = SystemClock.elapsedRealtime();
        updateBorderPosition(ratio);
        applySplitWidth(ratio);
        activity.setSplitScreenRatio(ratio);
    }

    /**
     * Does nothing without the push view or the split parent, or when the tagged width is -1 or at
     * least t_2.o. For example, 1000 with ratio 0.3 gives the push view 300 and the split parent
     * 700.
     */
    private void applySplitWidth(float ratio) {
        View pushView = activity.getPushDrawView();
        if (pushView == null || fl_split_parent == null) {
            return;
        }
        int tagWidth = (int) pushView.getTag(R.id.tag_key_video_width);
        if (tagWidth == -1 || tagWidth >= t_2.o(this.getActivity())) {
            return;
        }

        int screenWidth = t_2.o(this.getActivity());

        int frontWidth = Float.valueOf(screenWidth * ratio).intValue();
        ViewGroup.LayoutParams frontLp = pushView.getLayoutParams();
        frontLp.width = frontWidth;

        ViewGroup.LayoutParams backLp = fl_split_parent.getLayoutParams();
        backLp.width = screenWidth - frontWidth;

        pushView.setLayoutParams(frontLp);
        fl_split_parent.setLayoutParams(backLp);

    }

    @Override
    public void clear() {
        super.clear();
    }
}
