/*
 * A gift-combo feature whose layout comes from the activity's combo ViewStub. lazyInitView sets a
 * GiftComboInflateListener and inflates the stub. The listener then copies the combo views into
 * this holder and runs initViews during inflate().
 */
package com.cydero.m95xiu.live2.view;

import android.view.View;

import com.cydero.library.baselive.databinding.ActivityLivePlayingBinding;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.feature.GiftComboFeature;

class GiftComboHolder extends GiftComboFeature<ActivityLivePlayingBinding> {
    final LivePlayingActivity livePlaying;

    GiftComboHolder(LivePlayingActivity livePlaying, LiveActivity activity, ActivityLivePlayingBinding binding, View parent) {
        super(activity, binding, parent);
        this.livePlaying = livePlaying;
    }

    @Override
    protected void lazyInitView() {
        super.lazyInitView();
        // A null vsCombo skips inflation entirely. A second inflate() on the same stub would
        // throw, because the first call removes the stub from its parent.
        if (livePlaying.vsCombo != null) {
            livePlaying.vsCombo.setOnInflateListener(new GiftComboInflateListener(this));
            livePlaying.vsCombo.inflate();
        }
    }

    @Override
    protected void initViews(final ActivityLivePlayingBinding mBinding) {
        super.initViews(mBinding);
    }
}
