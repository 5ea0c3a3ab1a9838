/*
 * Listener for the bind-phone dialog shown after a -1 order reply; confirming asks the callback's
 * handler to send its close message.
 */
package com.cydero.m95xiu.flavor.pay;

import android.view.View;

import com.welraro.android.sdk.widget.CommonDialogFragment;

class BindPhoneDialogListener extends CommonDialogFragment.ResultListener {
    final DebitOrderRequestCallback callback;


    BindPhoneDialogListener(DebitOrderRequestCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void onSureClick(View sure) {
        callback.handler.sendCloseMessage();
    }
}
