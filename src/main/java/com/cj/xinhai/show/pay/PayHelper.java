/*
 * Static entry point for starting payments. init stores the money setting and device identifiers
 * in PayCalculator, then asynchronously fetches pay activity data from the server and stores that
 * there as well. Both pay overloads and payWithStatus report failure straight to the listener when
 * PayParams is null. Otherwise they put the parameters in a Bundle, start the pay core activity
 * through RouteFactory, and register the listener as PayActivityV2's static pay callback.
 */
package com.cj.xinhai.show.pay;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.cj.xinhai.show.pay.activity.PayActivityV2;
import com.cj.xinhai.show.pay.bean.PayParams;
import com.cj.xinhai.show.pay.constants2.ConnectionTypes;
import com.cj.xinhai.show.pay.constants2.PseCodes.PseResult;
import com.cj.xinhai.show.pay.check.PayResultHandler;
import com.cj.xinhai.show.pay.listener.PayResultListener;
import com.cj.xinhai.show.pay.listener.PayStatusListener;
import com.cj.xinhai.show.pay.paytype.PayCalculator;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.welraro.android.sdk.DeviceInfo;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.http.RequestParams;

import org.json.JSONException;
import org.json.JSONObject;

public class PayHelper {

    public static void init(Context context, String noble, String sunMoney) {
        PayCalculator.setSunMoney(sunMoney);
        String imei = DeviceInfo.loadImei(context);
        String imsi = DeviceInfo.loadImsi(context);
        // A missing IMEI or IMSI is stored as an empty string, so PayCalculator never receives
        // null here.
        PayCalculator.setDeviceIds(imei == null ? "" : imei, imsi == null ? "" : imsi);
        requestPayActivities(context);
    }

    private static void requestPayActivities(@NonNull Context context) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("version", "1");
        requestParams.put("channel", DeviceInfo.getChannel2());

        // The response arrives later in this callback, so init returns before the activity data is
        // stored.
        HttpRequests.sendSimple("/active/play_active.php", requestParams, new BaseHttpCallback<JSONObject>() {
            @Override
            protected String getTag() {
                return "RQ_PAY_BANNER";
            }

            @Override
            public void onHttpListener(boolean success, JSONObject response) {
                super.onHttpListener(success, response);
                // A failed request or an empty body returns early and leaves any activity values
                // already in PayCalculator unchanged.
                if (!success || response == null) {
                    return;
                }
                try {
                    // optString yields an empty string when the key is absent. getJSONArray throws
                    // JSONException when "activies" is absent or is not an array; the catch below
                    // logs it, and the URL set on this line stays in place.
                    PayCalculator.setPayActivitiesUrl(response.optString("pay_activies_url"));
                    PayCalculator.setPayActivities(response.getJSONArray("activies").toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private static void launchPay(Context context, PayParams payParams, PayStatusListener listener) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("payparams", payParams);
        RouteFactory.payCoreActivity(context)
                .withExtras(bundle)
                .start();
        PayActivityV2.setOnPayCallback(listener);
    }

    public static void payWithStatus(Context context, PayParams payParams, PayStatusListener listener) {
        // With null params no activity is started; the listener gets PSE_FAILED, CTE_NULL, 0 and
        // null at once.
        if (payParams == null) {
            if (listener != null) {
                listener.onPayComplete(PseResult.PSE_FAILED, ConnectionTypes.TransportType.CTE_NULL, 0, null);
            }
            return;
        }
        launchPay(context, payParams, listener);
    }

    /**
     * Unlike the status variant, this one also passes the game_replace text and the intercept flag
     * to the activity, and it wraps the result listener before registering it.
     */
    private static void launchPay(Context context, int intercept, PayParams payParams, String game_replace, PayResultListener result) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("payparams", payParams);
        bundle.putString("game_replace", game_replace);
        bundle.putInt("param_pay_intercept", intercept);
        RouteFactory.payCoreActivity(context)
                .withExtras(bundle)
                .start();
        // PayResultHandler.create receives the context and params together with the caller's
        // listener, and the object it returns becomes the activity callback.
        PayActivityV2.setOnPayCallback(PayResultHandler.create(context,payParams ,result));
    }

    public static void pay(Context context, int intercept, PayParams payParams, String game_replace, PayResultListener result) {
        if (payParams == null) {
            if (result != null) {
                // A null-params failure is reported through both onPay and onMoneyCheck, so
                // callers that wait on either callback still get an answer.
                result.onPay(PseResult.PSE_FAILED, 0);
                result.onMoneyCheck(PseResult.PSE_FAILED, false, 0, null);
            }
            return;
        }
        launchPay(context, intercept, payParams, game_replace, result);
    }

    public static void pay(Context context, PayParams payParams, PayResultListener result) {
        // Defaults to intercept 0 and an empty game_replace.
        pay(context, 0, payParams, "", result);
    }


}
