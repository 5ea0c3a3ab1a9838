/*
 * Verifies one payment with a single signed request to user_pay.php and reports the result through
 * onMoneyCheckListener, passing checkFlag through as the isOffline argument. The request carries
 * the user id, session, consume type, amount, pay type, a millisecond timestamp and a code derived
 * from the current order id and that timestamp. Unlike OrderPoller there is no retry: network
 * errors, unparsable bodies and rejections all end in a failure report.
 */
package com.cj.xinhai.show.pay.check;

import android.content.Context;

import com.blankj.utilcode.util.g;
import com.cj.xinhai.show.pay.bean.PayParams;
import com.cj.xinhai.show.pay.listener.PayResultListener;
import com.cj.xinhai.show.pay.paytype.PayCalculator;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient.RequestParams;
import com.welraro.android.sdk.http.HttpRequests;
import com.cj.xinhai.show.pay.constants2.PseCodes.PseResult;
import com.cydero.library.user.UserManager;

import org.json.JSONException;
import org.json.JSONObject;

public class PayCheckTask {
    private Context context;
    private PayParams payBean;
    private PayResultListener listener;
    /**
     * Passed unchanged to every listener call as isOffline.
     */
    private boolean checkFlag;

    public PayCheckTask(Context context, PayParams payBean, PayResultListener listener, boolean checkFlag) {
        this.context = context;
        this.payBean = payBean;
        this.listener = listener;
        this.checkFlag = checkFlag;
    }

    public void syncPayment() {
        RequestParams params = new RequestParams();
        // All values are sent as strings, built by concatenating with an empty string.
        params.putString("uid", "" + UserManager.getInstance().getUser().getuId());
        params.putString("sid", UserManager.getInstance().getUser().getuSessionId());
        params.putString("consume_type", "" + payBean.getConsumeType());
        params.putString("money", "" + payBean.getPayMoney());
        params.putString("pay_type", "" + payBean.getPayType());
        // One timestamp feeds both ctime and the code, so the two always match.
        long currentTime = System.currentTimeMillis();
        // The input is the order id followed by the millisecond time; for example, id A1 at time
        // 12345 gives A112345.
        String sign = g.c(PayCalculator.getOrderId() + currentTime);
        params.putString("ctime", "" + currentTime);
        params.putString("code", sign);
        HttpRequests.sendWithBaseUrl("/pay/httpspay/user_pay.php", params, new BaseHttpCallback<String>() {
            @Override
            protected boolean isSilent() {
                return true;
            }

            @Override
            protected String getTag() {
                return "URL_OFF_LINE_GOODS_CHECK";
            }

            @Override
            public void onHttpListener(boolean success, String result) {
                super.onHttpListener(success, result);
                if(success && result != null) {
                    try {
                        JSONObject json = new JSONObject(result);
                        // Only result 1 is success; any other value, or a missing field read as 0,
                        // goes to the failure branch.
                        if (json.optInt("result", 0) == 1) {
                            // 充值成功
                            if(listener != null) {
                                listener.onMoneyCheckListener(PseResult.PSE_SUCCESSED, true, payBean.getConsumeType(), json, checkFlag);
                            }
                        } else {
                            // getString throws when msg is absent, which lands in the catch below
                            // and reports the generic sync-failed message instead.
                            String msg = json.getString("msg");
                            if(listener != null) {
                                listener.onMoneyCheckListener(PseResult.PSE_SUCCESSED, false, payBean.getConsumeType(), msg, checkFlag);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        if(listener != null) {
                            listener.onMoneyCheckListener(PseResult.PSE_SUCCESSED, false, payBean.getConsumeType(), "同步失败", checkFlag);
                        }
                    }
                } else {
                    if(listener != null) {
                        listener.onMoneyCheckListener(PseResult.PSE_SUCCESSED, false, payBean.getConsumeType(), "同步失败", checkFlag);
                    }
                }
            }
        });
    }
}
