/*
 * An app-gift menu feature whose layout comes from the activity's menu ViewStub. lazyInitView sets
 * a MenuInflateListener and inflates the stub. The listener then fills this holder's menu views
 * and runs initViews during inflate().
 */
package com.cydero.m95xiu.live2.view;

import android.view.View;

import com.cydero.library.baselive.databinding.ActivityLivePlayingBinding;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.feature.AppleGiftLiveMenu;

class MenuHolder extends AppleGiftLiveMenu<ActivityLivePlayingBinding> {
    final LivePlayingActivity livePlaying;

    MenuHolder(LivePlayingActivity livePlaying, LiveActivity activity, ActivityLivePlayingBinding binding, View parent) {
        super(activity, binding, parent);
        this.livePlaying = livePlaying;
    }

    @Override
    protected void initViews(final ActivityLivePlayingBinding mBinding) {
        super.initViews(mBinding);
    }

    @Override
    protected void lazyInitView() {
        super.lazyInitView();
        // When vsMenu is null the stub is not inflated, and the menu view fields keep whatever the
        // base set.
        if (livePlaying.vsMenu != null) {
            // The listener goes on before inflate(), since ViewStub calls it during inflation. A
            // second inflate() on the same stub would throw.
            livePlaying.vsMenu.setOnInflateListener(new MenuInflateListener(this));
            livePlaying.vsMenu.inflate();
        }
    }

}
