/*
 * Pay channel for debit payments. startPayFlow checks the request and posts an order to the
 * configured API; DebitOrderRequestCallback reads the reply and may open a web page, whose outcome
 * comes back as a WapPayResult on EventBus. The instance registers itself on EventBus when built
 * and unregisters in finish, so finish must be called to stop receiving events. advanceFlow and
 * onPaySuccess share paidTransactionId, so only the first success is processed.
 */
package com.cydero.m95xiu.flavor.pay;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.cj.xinhai.show.pay.bean.DebitPayConfig;
import com.cj.xinhai.show.pay.bean.PayParams;
import com.cj.xinhai.show.pay.channel.BasePayChannel;
import com.cj.xinhai.show.pay.constants.PayEvent;
import com.cj.xinhai.show.pay.constants2.ConnectionTypes;
import com.cj.xinhai.show.pay.constants2.PayErrorCodes;
import com.fenretia.android.subinter.R;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.toast.ToastManager;
import com.welraro.android.sdk.util.ActivityStack;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.event.Event;
import com.cydero.m95xiu.anchorapply.support.AppHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DebitPayHandler extends BasePayChannel {

    private static final String TAG = "l";
    @NonNull
    DebitPayConfig payConfig = DebitPayConfig.empty();
    /**
     * Order id from the server reply, set by DebitOrderRequestCallback.
     */
    String orderId3;
    /**
     * Empty until the first success is handled; once set, later success calls are ignored or only
     * close the top activity.
     */
    private String paidTransactionId;

    public DebitPayHandler(Activity activity, DebitPayConfig config) {
        super(activity);
        if (null != config) this.payConfig = config;

        // A registration error is only printed; the handler is still built but then receives no
        // WapPayResult events.
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getPayType() {
        return payConfig.getClientType();
    }

    // The reply callback and its dialog listeners live beside this class, outside the base
    // class's package, and reach these inherited members through here.
    Activity getActivity() {
        return activity;
    }

    @Override
    protected void sendFailureMessage() {
        super.sendFailureMessage();
    }

    @Override
    protected void sendCloseMessage() {
        super.sendCloseMessage();
    }

    @Override
    protected String getEventId() {
        return payConfig.getUmengEvent();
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
    public boolean advanceFlow(String paymentDesc, float paidAmount, String paidCurrency, String transactionId, String transactionMsg, int selfCurrencyBalance) {

        if (TextUtils.isEmpty(paidTransactionId)) {
            paidTransactionId = transactionId;//标记成功回调
            UserManager.getInstance().getUser().setuCoin(selfCurrencyBalance);
            EventBus.getDefault().post(Event.UserUpdatedEvent.MoneyUpdatedEvent.createPay());//更新金额事件
            return finishPaySuccess(true, ConnectionTypes.TransportType.CTE_POSSESS, transactionId, SdkUtils.getAppString(R.string.common_s_pay_success), false); //发送支付成功事件
        } else {
            return true;
        }

    }

    @Override
    public void startPayFlow(PayParams bean) {
        // Rejects a missing request, a pay type outside the valid code range, or a zero or
        // negative amount before any network call.
        if (null == bean || !PayErrorCodes.isCodeInRange(bean.getPayType()) || bean.getPayMoney() <= 0) {
            ToastManager.getInstance().showToast(failText);
            ToastManager.getInstance().showToast(ResourceText.getRequestUrl(R.string.common_type_error));
            sendFailureMessage();
        } else {
            // Kept so that later WapPayResult events can be matched against it and success
            // tracking can read its amount.
            payBean = bean;
            HttpClient.RequestParams params = new HttpClient.RequestParams();
            params.putInt("userid", UserManager.getInstance().getUser().getuId());
            params.putInt("total_fee", bean.getPayMoney());
            params.putString("address", com.blankj.utilcode.util.LocationHelper.getStoredAddress(activity));
            // The reply goes to DebitOrderRequestCallback, which drives the rest of the flow.
            HttpRequests.sendSimple(payConfig.getApi(), params, new DebitOrderRequestCallback(this, true, activity, true, bean));
        }
    }

    @Override
    protected void reportPaySuccess(String orderId) {
        // Tracking runs only while AppEnviron reports the account as locked; without a stored
        // request the amount sent is 0.
        if (AppEnviron.isAccountLocked()) {
            int currency = 0;
            if (null != payBean) {
                currency = payBean.getPayMoney();
            }

            AppHelper.trackConfirmPay(payConfig.getTransEvent(), currency, payConfig.getCurrency(), orderId3);
        }
        super.reportPaySuccess(orderId);
    }

    @Override
    protected void onPaySuccess(boolean isP2P, ConnectionTypes.TransportType type, Object result, String msgDesc) {
        // The first success is forwarded with isP2P forced to true; a repeated success only closes
        // the top activity.
        if (TextUtils.isEmpty(paidTransactionId)) {
            paidTransactionId = orderId3;//记录支付成功的交易id
            super.onPaySuccess(true, type, result, msgDesc);
        } else {
            ActivityStack.getInstance().finishTop();
        }
    }

    /**
     * Delivered on the main thread; results for another request are dropped by the flag check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPayResult(PayEvent.WapPayResult result) {
        if (result == null || !result.isFlagSame(payBean)) return;
        int resultCode = result.resultCode;
        String description = result.description;
        // -1 cancels, 0 fails with the description or the default failure text, and 1 succeeds;
        // any other code is ignored.
        switch (resultCode) {
            case -1:
                if (!TextUtils.isEmpty(description)) {
                    SdkUtils.showDefaultMessage(description);
                }
                sendCancelMessage();
                break;
            case 0:
                if (TextUtils.isEmpty(description)) {
                    description = failText;
                }
                ToastManager.getInstance().showToast(description);
                sendFailureMessage();
                break;
            case 1:
                if (!TextUtils.isEmpty(description)) {
                    SdkUtils.showDefaultMessage(description);
                }
                sendSuccessMessage();
                break;
        }
    }

}
