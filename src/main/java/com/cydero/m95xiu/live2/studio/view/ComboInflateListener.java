/*
 * Wires the inflated combo layout into ComboFeature: the binding's count view, button, countdown
 * view and root fill the feature's fields, and initViews runs only after all four are set.
 */
package com.cydero.m95xiu.live2.studio.view;

import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingUtil;

import com.cydero.library.baselive.databinding.LayoutLiveGiftComboBinding;

class ComboInflateListener implements ViewStub.OnInflateListener {
    final ComboFeature feature;

    ComboInflateListener(ComboFeature feature) {
        this.feature = feature;
    }

    @Override
    public void onInflate(ViewStub stub, View inflated) {
        LayoutLiveGiftComboBinding view = DataBindingUtil.bind(inflated);
        feature.iconView = view.comboCountView;
        feature.button = view.comboButton;
        feature.progressBar = view.countdownView;
        feature.mParent = view.rootLayout;
        feature.initViews(feature.activity.getBinding());
    }
}
