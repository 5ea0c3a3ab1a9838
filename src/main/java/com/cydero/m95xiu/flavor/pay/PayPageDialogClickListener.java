/*
 * Dialog listener that dismisses the given in-app pay page whichever button is pressed, cancel or
 * confirm.
 */
package com.cydero.m95xiu.flavor.pay;

import android.view.View;

import com.welraro.android.sdk.util.AlertUtil;

class PayPageDialogClickListener implements AlertUtil.DialogClickListener {
    final InAppPayHelper payPage;

    PayPageDialogClickListener(InAppPayHelper payPage) {
        this.payPage = payPage;
    }

    @Override
    public void onCancelClick2(View cancel) {
        payPage.dismissPayPage();
    }

    @Override
    public void onSureClick(View sure) {
        payPage.dismissPayPage();
    }

}
