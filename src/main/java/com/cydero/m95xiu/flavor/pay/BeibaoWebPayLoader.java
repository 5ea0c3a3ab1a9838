package com.cydero.m95xiu.flavor.pay;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.cj.xinhai.show.pay.activity.PayWebLoadActivity;
import com.cj.xinhai.show.pay.bean.PayParams;
import com.cj.xinhai.show.pay.channel.BasePayChannel;
import com.cj.xinhai.show.pay.constants.PayEvent;
import com.cj.xinhai.show.pay.constants2.ConnectionTypes;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.session.DomainManager;
import com.welraro.android.sdk.toast.ToastManager;
import com.welraro.android.sdk.util.ActivityStack;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.event.Event;
import com.cydero.m95xiu.util.ApiEndpoints;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * PayPal web checkout channel (pay type 43). It creates an order on the server, opens the checkout
 * page for it, and counts the order paid only when the server's order check says so.
 */
public class BeibaoWebPayLoader extends BasePayChannel {
    private String oid;
    /**
     * Set once success has been handled, so it is reported once.
     */
    private boolean paidNotified;

    public BeibaoWebPayLoader(Activity activity) {
        super(activity);
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getPayType() {
        return 43;
    }

    @Override
    protected String getEventId() {
        return "u_pay_beibao_web";
    }

    @Override
    public void finish() {
        super.finish();
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void startPayFlow(PayParams bean) {
        if (bean == null || bean.getPayType() != getPayType() || bean.getPayMoney() <= 0) {
            ToastManager.getInstance().showToast(failText);
            sendFailureMessage();
            return;
        }
        payBean = bean;
        openPay();
        HttpRequests.sendSimple(ApiEndpoints.GIFTS_PAY_V4, buildRequestParams(bean), new BaseHttpCallback<JSONObject>() {
            @Override
            public void onHttpListener(boolean success, JSONObject response) {
                super.onHttpListener(success, response);
                hideLoading();
                String newOid = response == null ? "" : response.optString("oid", "");
                if (!success || !httpResult || TextUtils.isEmpty(newOid)) {
                    sendFailureMessage();
                    return;
                }
                oid = newOid;
                orderId = newOid;
                String url = HttpClient.toHttpsUrl(DomainManager.getInstance().getApiUrl(), BeibaoPayLoader.getCanPayUrl());
                if (!PayWebLoadActivity.jump2BeibaoWeb(activity, url, payBean, oid)) {
                    sendFailureMessage();
                }
            }
        });
    }

    /**
     * The checkout page closes with RESULT_OK once it reached its done page; the order is then
     * checked on the server. Any other result is a cancel.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (TextUtils.isEmpty(oid) || paidNotified) return;
        if (resultCode == Activity.RESULT_OK) {
            checkOrder();
        } else {
            sendCancelMessage();
        }
    }

    private void checkOrder() {
        HttpClient.RequestParams params = new HttpClient.RequestParams();
        params.putInt("uid", UserManager.getInstance().getUser().getuId());
        params.putString("oid", oid);
        params.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
        HttpRequests.sendSimple(ApiEndpoints.CHECK_ORDER, params, new BaseHttpCallback<JSONObject>() {
            @Override
            public void onHttpListener(boolean success, JSONObject response) {
                super.onHttpListener(success, response);
                if (success && response != null && response.optInt("result", 0) == 1) {
                    advanceFlow("", payBean == null ? 0f : payBean.getPayMoney(), "", oid, "",
                            response.optInt("coin", UserManager.getInstance().getUser().getuCoin()));
                } else {
                    sendFailureMessage();
                }
            }
        });
    }

    /**
     * The first call sets the balance, posts the money event and finishes success; later calls
     * only return true.
     */
    @Override
    public boolean advanceFlow(String api, float realAmount, String wish, String orderId, String errMsg, int leftCoins) {
        if (!paidNotified) {
            paidNotified = true;
            UserManager.getInstance().getUser().setuCoin(leftCoins);
            EventBus.getDefault().post(Event.UserUpdatedEvent.MoneyUpdatedEvent.createPay());
            return finishPaySuccess(true, ConnectionTypes.TransportType.CTE_POSSESS, orderId, successText, false);
        }
        return true;
    }

    @Override
    protected void onPaySuccess(boolean finish, ConnectionTypes.TransportType type, Object data, String msg) {
        if (!paidNotified) {
            paidNotified = true;
            super.onPaySuccess(true, type, data, msg);
        } else {
            ActivityStack.getInstance().finishTop();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPayResult(PayEvent.WapPayResult event) {
        if (event == null || !event.isFlagSame(payBean)) return;
        switch (event.resultCode) {
            case 1:
                // The page's word alone is not proof of payment: the server is asked.
                checkOrder();
                break;
            case -1:
                sendCancelMessage();
                break;
            case 0:
                ToastManager.getInstance().showToast(TextUtils.isEmpty(event.description) ? failText : event.description);
                sendFailureMessage();
                break;
            default:
        }
    }
}
