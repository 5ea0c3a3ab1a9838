/*
 * Confirm listener for the dialog shown when the debit limit is too low. Confirming lowers the
 * request amount to the capped value and opens the debit page with the prepay id from that reply.
 * If the page cannot open, the handler reports failure. Cancel does nothing.
 */
package com.cydero.m95xiu.flavor.pay;

import android.app.Activity;
import android.view.View;

import com.cj.xinhai.show.pay.activity.PayWebLoadActivity;
import com.welraro.android.sdk.widget.CommonDialogFragment;

class InsufficientLimitDialogListener extends CommonDialogFragment.ResultListener {
    final DebitOrderRequestCallback callback;
    final int money;
    final String prepayId;


    InsufficientLimitDialogListener(DebitOrderRequestCallback callback, int money, String prepayId) {
        super();
        this.callback = callback;
        this.money = money;
        this.prepayId = prepayId;
    }

    @Override
    public void onSureClick(View sure) {
        // This PayParams is the same object the handler stored as its request, so the handler also
        // sees the new amount.
        callback.payParams.setPayMoney(money);
        Activity act = callback.handler.getActivity();
        if (!PayWebLoadActivity.jump2Debit(act,
                callback.payParams,
                prepayId,
                callback.handler.payConfig.getName()
        )
        ) {
            callback.handler.sendFailureMessage();
        }
    }

    @Override
    public void onCancelClick(View cancel) {
    }
}
