/*
 * Base for payment channels that turns a PayParams request into a channel-specific flow and
 * funnels every outcome through one handler. handleFlow accepts only PayParams, and reparsePayBean
 * copies it through a Gson round trip before passing the copy to the subclass's startPayFlow.
 * Subclasses report outcomes with the send helpers, which post codes 0, 1, 12 or -1 to the
 * handler. handlePayMessage maps them to onPayFailed, onPaySuccess, onPayCancel or a route start,
 * and each outcome hands a PseResult to the PayActivityV2 callback when one is set. After finish()
 * the handler is gone, so later sends do nothing.
 */
package com.cj.xinhai.show.pay.channel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Message;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cj.xinhai.show.pay.R;
import com.cj.xinhai.show.pay.activity.PayActivityV2;
import com.cj.xinhai.show.pay.bean.PayParams;
import com.cj.xinhai.show.pay.constants2.ConnectionTypes.TransportType;
import com.cj.xinhai.show.pay.constants2.PseCodes.PseResult;
import com.cj.xinhai.show.pay.paytype.PayTypes;
import com.google.gson.Gson;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.flavors.abs.FlowController;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.task.SafeHandler;
import com.welraro.android.sdk.util.ActivityStack;
import com.welraro.android.sdk.util.LoadingDialogManager;
import com.welraro.android.sdk.util.SdkUtils;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.cydero.library.user.UserManager;

public abstract class BasePayChannel implements FlowController {
    /** static key */
    public static final String KEY_GAME_ID = "gameid";
    public static final String KEY_ORDER_ID = "orderid";
    public static final String KEY_LK_ORDER_ID = "lk_orderid";
    public static final String KEY_USER_ID = "userid";
    public static final String KEY_SESSION_ID = "session_id";
    public static final String KEY_TYPE = "type";
    public static final String KEY_TOTAL_FEE = "total_fee";
    public static final String KEY_CONSUME_TYPE = "consume_type";
    public static final String KEY_GOODS = "goods";
    public static final String KEY_SUBJECT = "subject";
    public static final String KEY_BODY = "body";
    public static final String KEY_DESCRIPTION = "description";
    public static final String KEY_CHANNEL = "channel";

    public static final String KEY_VERSION_CODE = "version_code";

    public static final String KEY_PACKNAME = "packname";

    protected Activity activity;
    protected PayParams payBean;
    protected String orderId;
    protected String pleaseWaitText = "";
    protected String successText = "";
    protected String failText = "";
    protected String cancelText = "";
    /**
     * Non-null only until finish(); every sender checks for null before posting.
     */
    protected SafeHandler<BasePayChannel> handler = new SafeHandler<BasePayChannel>() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            BasePayChannel.this.handlePayMessage(msg);
        }
    };


    /**
     * Subclasses read failText and the other texts as fields; they are resolved once per channel
     * here.
     */
    public BasePayChannel(Activity activity) {
        this.activity = activity;
        cancelText = SdkUtils.getAppString(R.string.pay_cancel);
        successText = SdkUtils.getAppString(R.string.pay_success);
        failText = SdkUtils.getAppString(R.string.pay_faild);
        pleaseWaitText = SdkUtils.getAppString(R.string.common_please_wait);
    }

    /**
     * 通过序列化复制一份支付参数后开始支付
     */
    public final void reparsePayBean(PayParams payBeans) {
        if (payBeans == null) {
            return;
        }
        PayParams bean = null;
        Gson beanParser = new Gson();
        try {
            // The JSON round trip yields a separate PayParams, so the flow works on its own copy;
            // if serialization fails, the error is printed, bean stays null and no flow starts.
            String json = beanParser.toJson(payBeans);
            bean = beanParser.fromJson(json, PayParams.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (bean != null) {
            startPayFlow(bean);
        }
    }

    protected int getPayType() {
        // Throws NullPointerException until payBean is set, which is why subclasses return a fixed
        // type instead.
        return payBean.getPayType();
    }

    public HttpClient.RequestParams buildRequestParams(PayParams bean) {

        HttpClient.RequestParams params = new HttpClient.RequestParams();
        // The user id and every numeric bean field are turned into strings by concatenation; body
        // and description both carry the order detail.
        params.putString(KEY_USER_ID, "" + UserManager.getInstance().getUser().getuId());
        params.putString(KEY_SESSION_ID, UserManager.getInstance().getUser().getuSessionId());

        params.putString(KEY_TYPE, "" + bean.getPayType());
        params.putString(KEY_TOTAL_FEE, "" + bean.getPayMoney());
        params.putString(KEY_CONSUME_TYPE, "" + bean.getConsumeType());
        params.putString(KEY_GOODS, "" + bean.getGoods());
        params.putString(KEY_SUBJECT, bean.getOrder_titile());
        params.putString(KEY_BODY, bean.getOrder_detail());
        params.putString(KEY_DESCRIPTION, bean.getOrder_detail());
        return params;
    }

    @Override
    @CallSuper
    public void finish() {
        if (this.handler != null) {
            // Clearing pending messages before dropping the handler keeps a queued success or
            // failure from running after teardown.
            this.handler.removeCallbacksAndMessages(null);
            this.handler = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public void openPay() {
        openPayPage(activity);
    }

    public void openPayPage(Context context) {
        // Dismisses the latest loading dialog before showing a new one; handlePayMessage hides it
        // again when any result arrives.
        hideLoading();
        LoadingDialogManager.getInstance().showDialog(context);
    }

    public void hideLoading() {
        LoadingDialogManager.getInstance().dismissLatest(activity);
    }

    @CallSuper
    protected boolean handlePayMessage(@NonNull Message msg) {
        // Hidden for every message, even codes this switch does not handle; those return false so
        // an overriding subclass can handle them.
        hideLoading();
        switch (msg.what) {
            // 支付失败
            case 0:
                // Failure always closes the top activity; success passes finish false, so the base
                // onPaySuccess saves no pay info unless a subclass overrides it; code -1 starts
                // the bound route instead of reporting a result.
                onPayFailed(true, TransportType.CTE_NULL, msg.obj, SdkUtils.getAppString(R.string.common_s_pay_faild));
                return true;
            // 支付成功
            case 1:
                onPaySuccess(false, TransportType.CTE_POSSESS, msg.obj, SdkUtils.getAppString(R.string.common_s_pay_success));
                return true;
            // 支付取消
            case 12:
                onPayCancel(TransportType.CTE_NULL, SdkUtils.getAppString(R.string.common_s_pay_cancel));
                return true;
            case -1:
                RouteFactory.bindActivity(activity).start();
                return true;
            default:
                return false;
        }
    }

    protected boolean finishPaySuccess(boolean saveInfo, TransportType type, Object data, String msg, boolean
            stack) {
        // msg is handed to reportPaySuccess as its orderId argument, so a report is made whenever
        // msg and payBean are both non-null.
        reportPaySuccess(msg);
        if (PayActivityV2.getOnPayCallback() != null) {
            // A null data is replaced by an empty string for the callback; the method always
            // returns true, which advanceFlow implementations pass back.
            PayActivityV2.getOnPayCallback().onPayCompleteFlag(PseResult.PSE_SUCCESSED, type, getPayType(), data == null ?
                    "" : data, isCallbackExtraEnabled(PseResult.PSE_SUCCESSED, type));
        }
        // 充值记录保存
        if (saveInfo) {
            PayActivityV2.saveLastPayInfo(activity, getPayType(), payBean);
        }

        // 关闭当前界面
        if (stack) {
            ActivityStack.getInstance().finishTop();
        }
        return true;
    }

    /**
     * Hook for subclasses; its result is the last argument of every callback call in this class.
     */
    protected boolean isCallbackExtraEnabled(PseResult code, TransportType transportType) {
        return false;
    }

    protected void reportPaySuccess(String orderId) {
        if (orderId != null && payBean != null) {
            PayTypes.reportPayByType(getEventId(), payBean.getPayType(), payBean.getPayMoney(), payBean.getConsumeType(), orderId);
        }
    }

    protected void onPayCancel(TransportType type, String msg) {
        // Cancel always closes the top activity and passes null data to the callback, unlike
        // failure, whose closing depends on finish.
        if (msg != null) {
            PayTypes.reportPayWithInfo(DobyApp.app(), getEventId(), payBean, msg);
        }
        if (PayActivityV2.getOnPayCallback() != null) {
            PayActivityV2.getOnPayCallback().onPayCompleteFlag(PseResult.PSE_CANCLE, type, getPayType(), null, isCallbackExtraEnabled
                    (PseResult.PSE_CANCLE, type));
        }
        ActivityStack.getInstance().finishTop();
    }

    protected void onPayFailed(boolean finish, TransportType type, Object data, String msg) {
        if (msg != null) {
            PayTypes.reportPayWithInfo(DobyApp.app(), getEventId(), payBean, msg);
        }

        if (PayActivityV2.getOnPayCallback() != null) {
            PayActivityV2.getOnPayCallback().onPayCompleteFlag(PseResult.PSE_FAILED, type, getPayType(), data, isCallbackExtraEnabled
                    (PseResult.PSE_FAILED, type));
        }
        if (finish) {
            ActivityStack.getInstance().finishTop();
        }
    }

    protected void onPaySuccess(boolean finish, TransportType type, Object data, String msg) {
        // finish becomes saveInfo while stack is always true, so every success through here closes
        // the top activity.
        finishPaySuccess(finish, type, data, msg, true);
    }

    /**
     * 发送帮助方法
     */
    protected void sendCloseMessage() {
        // The hasMessages check makes each helper send only while no message of that code is
        // pending: e.g. two sendSuccessMessage calls before the handler runs produce a single
        // onPaySuccess.
        if (this.handler != null && !this.handler.hasMessages(-1)) {
            this.handler.sendEmptyMessage(-1);
        }
    }

    /**
     * 发送帮助方法
     * 发送取消消息，一般为用户取消
     */
    protected void sendCancelMessage() {
        if (this.handler != null && !this.handler.hasMessages(12)) {
            this.handler.sendEmptyMessage(12);
        }
    }

    protected void sendCancelMessageWithData(@Nullable Object who) {
        if (this.handler != null && !this.handler.hasMessages(12)) {
            // The object rides in msg.obj, but onPayCancel does not pass it on.
            this.handler.sendMessage(this.handler.obtainMessage(12, who));
        }
    }

    /**
     * 发送帮助方法
     * 通知支付失败
     */
    protected void sendFailureMessage() {
        if (this.handler != null && !this.handler.hasMessages(0)) {
            this.handler.sendEmptyMessage(0);
        }
    }

    protected void sendFailureMessageWithData(@Nullable Object who) {
        if (this.handler != null && !this.handler.hasMessages(0)) {
            // who becomes msg.obj and reaches the callback as data through onPayFailed.
            this.handler.sendMessage(this.handler.obtainMessage(0, who));
        }
    }


    protected void sendMessageOnce(int what, @Nullable Object who) {
        // Generic form of the helpers for any code; codes the handler does not map only hide the
        // loading dialog.
        if (this.handler != null && !this.handler.hasMessages(what)) {
            this.handler.sendMessage(this.handler.obtainMessage(what, who));
        }
    }

    /**
     * 发送帮助方法
     * 支付成功
     */
    protected void sendSuccessMessage() {
        if (this.handler != null && !this.handler.hasMessages(1)) {
            this.handler.sendEmptyMessage(1);
        }
    }

    protected void sendSuccessMessageWithData(@Nullable Object who) {
        // who reaches finishPaySuccess as data, and an empty string is sent to the callback if it
        // is null.
        if (this.handler != null && !this.handler.hasMessages(1)) {
            this.handler.sendMessage(this.handler.obtainMessage(1, who));
        }
    }

    protected abstract String getEventId();

    @Override
    public final void handleFlow(Object bean) {
        // null and any other type are ignored without notice.
        if (!(bean instanceof PayParams)) {
            return;
        }
        reparsePayBean((PayParams) bean);
    }

    @Override
    public boolean advanceFlow(String api, float realAmount, String wish, String orderId, String errMsg, int
            leftCoins) {
        // Default accepts every step without doing anything; the wap channels override it to
        // complete a payment.
        return true;
    }

    protected abstract void startPayFlow(PayParams payBean);

}
