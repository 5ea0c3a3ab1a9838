/*
 * Runs one web-page payment channel whose results arrive as WapPayResult events on EventBus.
 * startPayFlow checks the PayParams and opens PayWebLoadActivity. A matching event is turned into
 * a success, cancel or failure message on the base class handler. Success can also arrive through
 * advanceFlow. The paidNotified flag makes whichever path comes first do the full success
 * handling, while the later one only closes the top activity or returns true. finish must be
 * called to unregister from EventBus.
 */
package com.cj.xinhai.show.pay.channel;

import android.app.Activity;
import android.text.TextUtils;

import com.cj.xinhai.show.pay.R;
import com.cj.xinhai.show.pay.activity.PayWebLoadActivity;
import com.cj.xinhai.show.pay.bean.PayParams;
import com.cj.xinhai.show.pay.constants.PayEvent;
import com.cj.xinhai.show.pay.constants2.ConnectionTypes.TransportType;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.toast.ToastManager;
import com.welraro.android.sdk.util.ActivityStack;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.event.Event;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlipayWapPay extends BasePayChannel {

    /**
     * Set to true by whichever of advanceFlow or onPaySuccess runs first, and never reset, so one
     * instance completes at most one payment.
     */
    private boolean paidNotified;

    public AlipayWapPay(Activity activity) {
        super(activity);
        try {
            // Registration lets onEventPayResult receive results; any exception, such as a
            // repeated registration, is printed and the channel carries on without events.
            EventBus.getDefault().register(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected int getPayType() {
        // Fixed type that startPayFlow compares with PayParams.getPayType(), so only beans
        // carrying 46 are accepted.
        return 46;
    }

    @Override
    protected String getEventId() {
        return "u_pay_anchor_alipay_wap";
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

    private void showErrorAndFinish(String errMsg) {
        // Falls back to the generic failure text when errMsg is null or empty; the failure message
        // then reaches onPayFailed, which closes the top activity.
        ToastManager.getInstance().showToast(TextUtils.isEmpty(errMsg) ? failText : errMsg);
        sendFailureMessage();
    }

    @Override
    public boolean advanceFlow(String api, float realAmount, String wish, String orderId, String errMsg, int
            leftCoins) {
        // 完成支付的通知
        if (!paidNotified) {
            // Set first, so a later success message from the event path only closes the top
            // activity.
            paidNotified = true;
            // The local balance is overwritten with leftCoins, then the posted event tells
            // listeners the money changed.
            UserManager.getInstance().getUser().setuCoin(leftCoins);
            EventBus.getDefault().post(Event.UserUpdatedEvent.MoneyUpdatedEvent.createPay());
            // saveInfo true stores the last pay info, and stack false leaves the current activity
            // open.
            return finishPaySuccess(true, TransportType.CTE_POSSESS, orderId, SdkUtils.getAppString(R.string.common_s_pay_success),
                    false);
        }
        return true;
    }

    @Override
    protected void onPaySuccess(boolean finish, TransportType type, Object data, String msg) {
        if (!paidNotified) {
            paidNotified = true;
            // Forces finish to true, which the base onPaySuccess passes on as saveInfo, so the
            // last pay info is saved and the top activity closed.
            super.onPaySuccess(true, type, data, msg);
        } else {
            ActivityStack.getInstance().finishTop();
        }
    }

    @Override
    public void startPayFlow(PayParams payBean) {
        // Rejects null beans, a type other than getPayType(), and amounts of zero or less; e.g.
        // payMoney 0 shows the type error text and sends a failure.
        if (payBean != null && payBean.getPayType() == getPayType() && payBean.getPayMoney() > 0) {
            this.payBean = payBean;
            PayWebLoadActivity.jump2Ali(activity, payBean);
        } else {
            showErrorAndFinish(ResourceText.getText(R.string.common_type_error));
        }
    }

    @Override
    protected void reportPaySuccess(String orderId) {
        // The amount falls back to 0 when no bean has been accepted yet.
        FlavorsDispatcher.getInstance().reportTaskSize("pay_type_aliwap", payBean == null ? 0F : payBean
                .getPayMoney(), "confirmPay");
        super.reportPaySuccess(orderId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPayResult(PayEvent.WapPayResult event) {
        // Results for other PayParams are ignored, and unknown codes do nothing; for success and
        // cancel, a description is shown only when non-empty.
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
                    showErrorAndFinish(event.description);
                    break;
                default:
            }
        }
    }

}
