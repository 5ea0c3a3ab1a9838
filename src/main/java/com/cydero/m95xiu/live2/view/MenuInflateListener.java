/*
 * Handles inflation of the menu ViewStub. It takes three views from the activity binding and the
 * rest from the stub's generated binding, binds the menu actions and view model into the stub
 * binding, and then calls the holder's initViews. Every field must be assigned before that final
 * call, because initViews works with the views set here.
 */
package com.cydero.m95xiu.live2.view;

import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingUtil;

import com.cydero.library.baselive.databinding.LayoutLivePlayingMenuBinding;

class MenuInflateListener implements ViewStub.OnInflateListener {
    final MenuHolder holder;

    MenuInflateListener(MenuHolder holder) {
        this.holder = holder;
    }
    @Override
    public void onInflate(ViewStub stub, View inflated) {
        LayoutLivePlayingMenuBinding layoutLivePlayingMenuBinding = DataBindingUtil.bind(inflated);
        // The shortcut button, extra icon and sliding layout belong to the activity layout, not to
        // the inflated menu.
        holder.shortcutButton = holder.livePlaying.getBinding().backButton;
        holder.extraIcon = holder.livePlaying.getBinding().imageView;
        holder.slidingLayout = holder.livePlaying.getBinding().slidingLayout;
        // The menu actions are the activity's liveMenu field, read at inflation time, rather than
        // this listener's holder.
        layoutLivePlayingMenuBinding.setMenuActions(holder.livePlaying.liveMenu);
        layoutLivePlayingMenuBinding.setViewModel(holder.livePlaying.getViewModel());
        // mParent and menuLayout both point to the same rlMenu view.
        holder.mParent = layoutLivePlayingMenuBinding.rlMenu;
        holder.moneyCountView = layoutLivePlayingMenuBinding.tvApple;
        holder.giftIcon = layoutLivePlayingMenuBinding.imageViewThree;
        holder.coinIcon = layoutLivePlayingMenuBinding.imageViewOne;
        holder.bottomIcon = layoutLivePlayingMenuBinding.imageViewTwo;
        holder.freeGiftCountView = layoutLivePlayingMenuBinding.tvShortcutCount;
        holder.appleProgressView = layoutLivePlayingMenuBinding.appleProgress;
        holder.bombView = layoutLivePlayingMenuBinding.bombImage;
        holder.giftShortcutIcon = layoutLivePlayingMenuBinding.imgvShortcut;
        holder.giftCountBadge = layoutLivePlayingMenuBinding.tvUnread;
        holder.redTipView = layoutLivePlayingMenuBinding.whisperChatRedTip;
        holder.menuLayout = layoutLivePlayingMenuBinding.rlMenu;
        // This runs last, after every view field above is set, and receives the activity binding
        // rather than the menu binding.
        holder.initViews(holder.livePlaying.getBinding());
    }
}
