/*
 * Connects the inflated studio menu layout to LiveStudioMenu. Some fields come from the activity
 * binding and the rest from the menu binding, whose feature and viewModel variables are set before
 * initViews runs.
 */
package com.cydero.m95xiu.live2.studio.view;

import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingUtil;

import com.fenretia.android.subanchor.databinding.LayoutLivePlayingMenuStudioBinding;

class MenuInflateListener implements ViewStub.OnInflateListener {
    final LiveStudioMenu menu;

    MenuInflateListener(LiveStudioMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onInflate(ViewStub stub, View inflated) {
        LayoutLivePlayingMenuStudioBinding view = DataBindingUtil.bind(inflated);
        // These three views live in the activity layout, not in the inflated menu.
        menu.extraIcon = menu.activity.getBinding().imageView;
        menu.shortcutButton = menu.activity.getBinding().closeButton;
        menu.slidingLayout = menu.activity.getBinding().slidingLayout;
        // The feature variable is the activity's liveStudioMenu field, which onIdle assigns to
        // this same menu object.
        view.setFeature(menu.activity.liveStudioMenu);
        view.setViewModel(menu.activity.vm());
        menu.mParent = view.menuRoot;
        menu.bottomIcon = view.ivMenuFour;
        menu.beautyButton = view.ivMenuOne;
        menu.splitPkButton = view.ivMenuTwo;
        menu.giftIcon = view.ivMenuThree;
        menu.pkButton = view.ivMenuSix;
        menu.cameraButton = view.ivMenuFive;
        menu.newEffectBadge = view.viewBeautyDot;
        menu.redTipView = view.viewWhisperChatRedTip;
        menu.rankPkIcon = view.ivMenuSeven;
        menu.rankRadar = view.radarView;
        // initViews runs last, after every field above is assigned.
        menu.initViews(menu.activity.getBinding());
    }
}
