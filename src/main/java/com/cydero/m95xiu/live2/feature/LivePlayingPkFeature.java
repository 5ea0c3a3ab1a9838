/*
 * Adapts the PK screen to a playing activity by tracking the split ratio reported by the video
 * stream. A ratio from onPkScreenRatioChangedFromVideo overrides the base border ratio while it is
 * positive. It also decides whether the split border shows for status-eight rooms, and it resets
 * to 0 when a baping ends. bapingChanged passes updates to the base class only before the end, or
 * when a new baping starts.
 */
package com.cydero.m95xiu.live2.feature;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welraro.android.sdk.util.LogUtils;
import com.cydero.m95xiu.live2.data.PkInfo;
import com.cydero.m95xiu.live2.view.LivePlayingActivity;
import com.cydero.m95xiu.live2.view.callback.BapingView;

public class LivePlayingPkFeature<T extends ViewDataBinding> extends LivePkScreen<T> implements BapingView {
    LivePlayingActivity liveActivity;
    /**
     * Last room status accepted by bapingChanged; the video ratio callback checks it for status
     * eight.
     */
    private PkInfo battleInfo;

    /**
     * A value of 0 means no video ratio is in effect; it is reset in onBapingEnd.
     */
    private float videoRatio;

    public LivePlayingPkFeature(LivePlayingActivity activity, T mBinding, View baseView) {
        super(activity, mBinding,baseView);
        liveActivity = activity;
    }

    @Override
    protected boolean shouldShowBorder(boolean isStart, PkInfo roomStatus) {
        // For a starting status-eight room the border shows only when the video ratio is exactly
        // 0.5; in every other case it shows.
        if ( isStart && roomStatus != null && roomStatus.isStatusEight()) {
            return videoRatio == 0.5f;
        }
        return true;
    }

    @Override
    protected void onBapingEnd(PkInfo roomStatus) {
        super.onBapingEnd(roomStatus);
        videoRatio = 0f;
    }

    @Override
    protected float getBorderRatio() {
        if(videoRatio > 0){
            return videoRatio;
        }
        return super.getBorderRatio();
    }

    private static final String TAG12 = LivePlayingPkFeature.class.getSimpleName();
    @Override
    public void bapingChanged(PkInfo roomStatus, boolean isStart, boolean isEnd, float ratio) {
        LogUtils.logWarnWithTag("---分屏pk信息返回---",
                "playing bapingChanged, start="+isStart+",end="+isEnd+",ratio="+ratio+",isEnd="+this.isEnd);
        // Once the base class's isEnd flag is set, only a call that starts a new baping is
        // processed.
        if(!this.isEnd || isStart){
            super.bapingChanged(roomStatus, isStart, isEnd, ratio);
            LogUtils.logWarnWithTag(TAG12,"bapingChanged execute from LivePlayingPkScreen, ratio="+ratio);
            this.battleInfo = roomStatus;
            checkIsEnd(roomStatus, isStart, isEnd, ratio);
        }
    }

    @Override
    public void clear() {
        super.clear();
    }

    @Override
    protected void initViews(T binding) {
        super.initViews(binding);
    }

    /**
     * The border position is always updated. The border is only ever made visible here, and only
     * when the split UI is visible, the last status is eight and the ratio is exactly 0.5. The
     * ratio is saved last.
     */
    public void onPkScreenRatioChangedFromVideo(float ratio){
        LogUtils.logWarnWithTag("onPkScreenRatioChangedFromVideo"," set this ratio from video： "+ratio);
        this.updateBorderPosition(ratio);
        if(v_split_border != null && liveActivity.isSplitPkUIvisible()){
            if(battleInfo != null && battleInfo.isStatusEight() && ratio == 0.5f){
                v_split_border.setVisibility(View.VISIBLE);
            }
        }
        videoRatio = ratio;
    }
}
