/*
 * Runs a web-page payment channel that first asks the server for an order and then opens
 * PayWebLoadActivity with the returned prepay_id. startPayFlow posts the user, session and amount
 * in cents. The response sets serverOrderId and opens the page, and any missing piece sends a
 * failure. Results come back as WapPayResult events on EventBus and as calls to advanceFlow.
 * prepayId doubles as a done marker: whichever of advanceFlow or onPaySuccess sees it empty does
 * the full success handling, and later calls only close the top activity or return true.
 */
package com.cj.xinhai.show.pay.channel;

import android.app.Activity;
import android.text.TextUtils;

import com.cj.xinhai.show.pay.R;
import com.cj.xinhai.show.pay.activity.PayWebLoadActivity;
import com.cj.xinhai.show.pay.bean.PayParams;
import com.cj.xinhai.show.pay.constants.PayEvent;
import com.cj.xinhai.show.pay.constants2.ConnectionTypes.TransportType;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.toast.ToastManager;
import com.welraro.android.sdk.util.ActivityStack;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class WechatWapPay extends BasePayChannel {

    /**
     * Empty until a success path fills it; if the stored value is itself empty, the next success
     * call runs the full handling again.
     */
    private String prepayId;
    /**
     * Taken from the server's oid field; it is reported in reportPaySuccess and used as the
     * callback data by onPaySuccess.
     */
    private String serverOrderId;

    public WechatWapPay(Activity activity) {
        super(activity);
        try {
            // Needed for onEventPayResult; a failed registration is printed, not thrown.
            EventBus.getDefault().register(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected int getPayType() {
        // Fixed type compared with PayParams.getPayType() in startPayFlow, so only beans with 45
        // pass.
        return 45;
    }

    @Override
    protected String getEventId() {
        return "u_pay_anchor_wechat_wap";
    }

    @Override
    public void finish() {
        super.finish();
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public boolean advanceFlow(String api, float realAmount, String wish, String orderId, String errMsg, int leftCoins) {
        if (TextUtils.isEmpty(prepayId)) {
            // Stores the order id as the done marker, then completes with saveInfo true and stack
            // false, leaving the activity open.
            prepayId = orderId;
            return finishPaySuccess(true, TransportType.CTE_HTTP, orderId, SdkUtils.getAppString(R.string.common_s_pay_success), false);
        }
        return true;
    }

    @Override
    public void startPayFlow(PayParams payBean) {
        if (payBean != null && payBean.getPayType() == getPayType() && payBean.getPayMoney() > 0) {
            this.payBean = payBean;
            HttpClient.RequestParams params = new HttpClient.RequestParams();
            params.putInt("uid", UserManager.getInstance().getUser().getuId());
            params.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
            // The amount is sent in cents: a payMoney of 6 becomes 600.
            params.putInt("total_fee", this.payBean.getPayMoney() * 100);
            params.putString(KEY_DESCRIPTION, "wechat wap pay");
            // Adds is_xingxiu only when AppEnviron.getMaxSessions() returns exactly 2.
            if (AppEnviron.getMaxSessions() == 2) {
                params.putInt("is_xingxiu", 1);
            }
            HttpRequests.sendSimple("/app/transa/wx_wft/user_wft_ord_android.php", params, new BaseHttpCallback<JSONObject>(true, activity, true) {
                @Override
                protected String getErrorMsg(boolean isHttpSuccess, JSONObject jsonBody, boolean isTokenError, String
                        errorMsg) {
                    // Token errors are passed as false to the base. When the base reports no
                    // error, an HTTP success still fails with failText if httpResult is false or
                    // prepay_id is empty, and an HTTP failure uses the pay_faild text.
                    String s = super.getErrorMsg(isHttpSuccess, jsonBody, false, errorMsg);
                    if (TextUtils.isEmpty(s)) {
                        if (isHttpSuccess) {
                            if (httpResult) {
                                if (TextUtils.isEmpty(jsonBody.optString("prepay_id"))) {
                                    s = failText;
                                }
                            } else {
                                s = failText;
                            }
                        } else {
                            s = ResourceText.getText(R.string.pay_faild);
                        }
                    }
                    return s;
                }

                @Override
                protected String getTag() {
                    return "URL_PAY_WECHATWAP_ORDERINFO";
                }

                @Override
                public void onHttpListener(boolean isHttpSuccess, JSONObject object) {
                    super.onHttpListener(isHttpSuccess, object);
                    // Every path that does not open the page falls through to sendFailureMessage,
                    // e.g. an HTTP success whose prepay_id is empty.
                    if (isHttpSuccess) {
                        object.optString("msg");
                        // 获取prepayid等信息后拉起微信
                        if (httpResult) {
                            // Saved before the prepay_id check, so it is kept even when the page
                            // is not opened.
                            serverOrderId = object.optString("oid");
                            String payId = object.optString("prepay_id");
                            if (!TextUtils.isEmpty(payId)) {
                                PayWebLoadActivity.jump2WeChatWap(activity, WechatWapPay.this.payBean, payId);
                                return;
                            }
                        }
                    }
                    sendFailureMessage();
                }
            });
        } else {
            // Invalid beans, such as one with payMoney 0, show the type error and send a failure.
            ToastManager.getInstance().showToast(ResourceText.getText(R.string.common_type_error));
            sendFailureMessage();
        }
    }

    @Override
    protected void reportPaySuccess(String orderId) {
        // The amount falls back to 0 with no bean, and serverOrderId is still null if no order
        // response was received.
        FlavorsDispatcher.getInstance().reportTaskProgress("pay_type_wechatwap", payBean == null ? 0F : payBean
                .getPayMoney(), "confirmPay", "", serverOrderId);
        super.reportPaySuccess(orderId);
    }

    @Override
    protected void onPaySuccess(boolean finish, TransportType type, Object data, String msg) {
        if (TextUtils.isEmpty(prepayId)) {
            // The incoming type and data are replaced: the callback gets CTE_HTTP and
            // serverOrderId, and finish true saves the last pay info.
            this.prepayId = serverOrderId;
            super.onPaySuccess(true, TransportType.CTE_HTTP, prepayId, msg);
        } else {
            // Success was already handled, so only the top activity is closed.
            ActivityStack.getInstance().finishTop();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPayResult(PayEvent.WapPayResult event) {
        // Only events whose flag matches payBean are handled; failure shows the description or
        // failText, then sends a failure message.
        if (event != null && event.isFlagSame(payBean)) {
            switch (event.resultCode) {
                // 支付成功
                case 1:
                    if (!TextUtils.isEmpty(event.description)) {
                        SdkUtils.showDefaultMessage(event.description);
                    }
                    sendSuccessMessage();
                    break;
                // 支付取消
                case -1:
                    if (!TextUtils.isEmpty(event.description)) {
                        SdkUtils.showDefaultMessage(event.description);
                    }
                    sendCancelMessage();
                    break;
                // 支付失败
                case 0:
                    ToastManager.getInstance().showToast(TextUtils.isEmpty(event.description) ? failText : event
                            .description);
                    sendFailureMessage();
                    break;
                default:
            }
        }
    }

}
