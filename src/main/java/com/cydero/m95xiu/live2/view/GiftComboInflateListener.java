/*
 * Handles inflation of the combo ViewStub. It reads the combo views from the stub's generated
 * binding into the GiftComboHolder, then runs the holder's initViews with the activity binding.
 */
package com.cydero.m95xiu.live2.view;

import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingUtil;

import com.cydero.library.baselive.databinding.LayoutLiveGiftComboBinding;

class GiftComboInflateListener implements ViewStub.OnInflateListener {
    final GiftComboHolder holder;

    GiftComboInflateListener(GiftComboHolder holder) {
        this.holder = holder;
    }
    @Override
    public void onInflate(ViewStub stub, View inflated) {
        LayoutLiveGiftComboBinding layoutLiveGiftComboBinding = DataBindingUtil.bind(inflated);
        holder.iconView = layoutLiveGiftComboBinding.comboCountView;
        holder.button = layoutLiveGiftComboBinding.comboButton;
        holder.progressBar = layoutLiveGiftComboBinding.countdownView;
        // mParent is the combo layout's root, not the activity's.
        holder.mParent = layoutLiveGiftComboBinding.rootLayout;
        // This is called only after all four fields are set, so initViews sees them.
        holder.initViews(holder.livePlaying.getBinding());
    }


}
