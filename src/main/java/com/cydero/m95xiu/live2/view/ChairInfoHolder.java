/*
 * An anchor-info feature that builds its layout from the activity's chair ViewStub. lazyInitView
 * sets a ChairInflateListener and then inflates the stub, so the listener fills this holder's view
 * fields and calls initViews from inside inflate().
 */
package com.cydero.m95xiu.live2.view;

import android.view.View;

import com.cydero.library.baselive.databinding.ActivityLivePlayingBinding;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.feature.LiveAnchorInfo2;

class ChairInfoHolder extends LiveAnchorInfo2<ActivityLivePlayingBinding> {

    final LivePlayingActivity livePlaying;

    ChairInfoHolder(LivePlayingActivity livePlaying, LiveActivity activity, ActivityLivePlayingBinding binding, View parent) {
        super(activity, binding, parent);
        this.livePlaying = livePlaying;
    }

    @Override
    protected void lazyInitView() {
        super.lazyInitView();
        // When vsChair is null nothing is inflated, and the holder's view fields keep whatever the
        // base set.
        if (livePlaying.vsChair != null) {
            // The listener must be set before inflate(), because ViewStub calls it during
            // inflation.
            livePlaying.vsChair.setOnInflateListener(new ChairInflateListener(this));
            livePlaying.vsChair.inflate();
        }
    }

    @Override
    protected void initViews(final ActivityLivePlayingBinding mBinding) {
        super.initViews(mBinding);
    }
}
