package com.cydero.m95xiu.live2.view;

import android.view.View;

import com.cydero.library.baselive.databinding.ActivityLivePlayingBinding;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.feature.SplitPkViewController;

/**
 * Split PK controller whose view comes from the activity's vsSplitPk stub.
 */
class SplitPkHolder extends SplitPkViewController<ActivityLivePlayingBinding> {

    final LivePlayingActivity livePlaying;

    SplitPkHolder(LivePlayingActivity livePlaying, LiveActivity activity, ActivityLivePlayingBinding binding, View parent) {
        super(activity, binding, parent);
        this.livePlaying = livePlaying;
    }

    @Override
    protected void initViews(final ActivityLivePlayingBinding mBinding) {
        super.initViews(mBinding);
        // The divider comes from the activity binding and copies mParent's visibility, or is GONE
        // when mParent is null. On the inflate path mParent is already INVISIBLE, so the divider
        // starts INVISIBLE too.
        // Runs from the super constructor, before livePlaying is assigned, so the activity is
        // reached through liveActivity (the same instance, set before initViews).
        splitBorderView = mBinding.topDivider;
        if (splitBorderView != null) {
            liveActivity.getLocation().addLayoutViews(splitBorderView);
            splitBorderView.setVisibility((mParent == null) ? View.GONE : mParent.getVisibility());
        }
    }
    @Override
    protected void lazyInitView() {
        super.lazyInitView();
        // The listener is attached before inflate, so the inflated view reaches this holder.
        if (livePlaying.vsSplitPk != null) {
            livePlaying.vsSplitPk.setOnInflateListener(new SplitPkInflateListener(this));
            livePlaying.vsSplitPk.inflate();
        }
    }
}
