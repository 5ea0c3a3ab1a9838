/*
 * Handles the server reply to the debit order request posted by DebitPayHandler.startPayFlow. A
 * good reply with a prepay id opens the debit web page. Reply code -1 asks the user to bind a
 * phone, and -2 offers a smaller amount that fits the remaining limit. Every other outcome, and
 * every step that cannot go on, reports failure through the handler.
 */
package com.cydero.m95xiu.flavor.pay;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.cj.xinhai.show.pay.PayMoneyLoader;
import com.cj.xinhai.show.pay.activity.PayWebLoadActivity;
import com.cj.xinhai.show.pay.bean.PayParams;
import com.cj.xinhai.show.pay.paytype.PayCalculator;
import com.fenretia.android.subinter.R;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.toast.ToastManager;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.welraro.android.sdk.widget.NormalDialogFragment;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.anchorapply.support.AppHelper;
import com.cydero.m95xiu.application.LokApp;

import org.json.JSONObject;

class DebitOrderRequestCallback extends BaseHttpCallback<JSONObject> {

    final DebitPayHandler handler;
    final PayParams payParams;

    DebitOrderRequestCallback(DebitPayHandler handler, boolean isString, Context context, boolean showToast, PayParams bean) {
        super(isString, context, showToast);
        this.handler = handler;
        this.payParams = bean;
    }

    @Override
    protected String getTag() {
        return "asyDebitOrderUrl";
    }

    /**
     * A reply counts as good only when its "result" field is 1; a missing field reads as 0.
     */
    @Override
    protected boolean checkResult(boolean status, @NonNull JSONObject resp) {
        return 1 == resp.optInt("result");
    }

    @Override
    public void onHttpListener(boolean success, JSONObject response) {
        super.onHttpListener(success, response);
        if (!success || !com.blankj.utilcode.util.r_2.l(response)) {
            handler.sendFailureMessage();
            return;
        }

        int rc = response.optInt("result", 0);
        response.optString("msg", "");
        // The order id is kept on the handler, which later passes it to success tracking and
        // records it as the paid transaction.
        handler.orderId3 = response.optString("oid", "");
        String prepayId = response.optString("prepay_id", "");

        // httpResult is the result flag kept by BaseHttpCallback
        if (httpResult) {
            // A good reply without a prepay id cannot open the debit page, so it also ends as a
            // failure.
            if (!TextUtils.isEmpty(prepayId)) {

                // jump2Debit returning false means the page could not be opened.
                if (!PayWebLoadActivity.jump2Debit(handler.getActivity(),
                        payParams,
                        prepayId,
                        handler.payConfig.getName())) {
                    handler.sendFailureMessage();
                }
            } else {
                handler.sendFailureMessage();
            }
            return;
        }
        // For -1 the user must bind a phone first; the dialog hides its cancel button and its
        // confirm closes the flow.
        if (rc == -1) {
            String text = SdkUtils.getAppString(R.string.charge_bind_phone_tip);
            NormalDialogFragment dialog = NormalDialogFragment.newInstance();
            dialog.setResultListener(new BindPhoneDialogListener(this));
            dialog.setSureText(SdkUtils.getAppString(R.string.charge_bind_phone_sure));
            dialog.setContentText(text);
            dialog.setCancelVisible(View.GONE);
            if (handler.getActivity() != null & handler.getActivity() instanceof FragmentActivity) {
                dialog.show(((FragmentActivity) handler.getActivity()).getSupportFragmentManager(), "NormalDialogFragment");
            }
        } else if (rc == -2) {
            int limit = 0;
            if (com.blankj.utilcode.util.r_2.l(response)) {
                limit = response.optInt("limit_left", 0);
            }

            // Amounts come from the pay config, or from the preset amounts when the config has
            // none.
            int[] moneys = null;
            if (handler.payConfig.getMoneys() == null) {
                moneys = PayMoneyLoader.PayMoneyProvider.presetAmounts;
            } else {
                moneys = handler.payConfig.getMoneys();
            }

            // With no limit left, no positive rate or no amounts, there is nothing to offer, so
            // the request fails.
            if (limit > 0 && handler.payConfig.getRate() > 0 && moneys.length > 0) {
                // Converts the remaining limit to an amount and truncates it: a limit of 505 at
                // rate 10 gives 50.
                int money = (int) (limit / handler.payConfig.getRate());

                // If the amount that fits is below the first listed amount, for example 50 against
                // a first amount of 60, the user is told there is no quota.
                if (money < moneys[0]) {
                    ToastManager.getInstance().showToast(SdkUtils.getAppString(R.string.pay_inapp_limit_noquota));
                    handler.sendFailureMessage();
                    return;
                }
                try {
                    // Confirming this dialog retries the debit page with the reduced amount and
                    // the prepay id from this reply.
                    NormalDialogFragment dialog = NormalDialogFragment.newInstanceWithCallback(new InsufficientLimitDialogListener(this, money, prepayId));
                    dialog.setContentGravity2(Gravity.LEFT);
                    // The text shows the reduced amount with its currency twice, then the total
                    // including the fee for that amount.
                    dialog.setContentText(String.format(ResourceText.getText(R.string.pay_inapp_limit_tips),
                            money + " " + AppHelper.translate(handler.payConfig.getCurrency()),
                            money + " " + AppHelper.translate(handler.payConfig.getCurrency()),
                            com.blankj.utilcode.util.f.n(PayCalculator.calcTotalWithFee(handler.payConfig.getRate(), money)))
                    );

                    if (handler.getActivity() != null && handler.getActivity() instanceof FragmentActivity) {
                        dialog.show(((FragmentActivity) handler.getActivity()).getSupportFragmentManager(), "NormalDialogFragment");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    StatisticsHelper.uploadThrowable(LokApp.app(), e);
                    ToastManager.getInstance().showToast(SdkUtils.getAppString(R.string.pay_faild));
                    handler.sendFailureMessage();
                }

            } else {
                handler.sendFailureMessage();
            }
        } else {
            handler.sendFailureMessage();
        }
    }
}
