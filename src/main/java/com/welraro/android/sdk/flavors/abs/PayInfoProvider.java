/*
 * Contract for payment state: readiness, visibility, lock and outcome flags; price, balance and
 * discount as doubles; order, product and user identifiers; per-type icon, name and description
 * lookups; and a status code. Writes are limited to applying a JSON config and replacing one item
 * by index.
 */
package com.welraro.android.sdk.flavors.abs;

import com.welraro.android.sdk.http.HttpClient.RequestParams;

import org.json.JSONObject;

public interface PayInfoProvider {
    /**
     * Two key strings exposed as public static final constants to every implementer and caller.
     */
    String PAY_TYPE_KEY = "PAY_TYPE";
    String PAY_TYPE_GP_KEY = "PAY_TYPE_GP";

    boolean isPayReady();

    boolean isPayEnabled();

    boolean isPayVisible();

    boolean isGpPay();

    boolean checkPayOrder(String orderId, RequestParams params);

    boolean isOrderPaid();

    void applyPayConfig(JSONObject config);

    Object getPayItem(int index);

    double getPayPrice();

    String getPayOrderId();

    String getPayChannel();

    boolean isPayAvailable();

    boolean isRechargeOpen();

    String getPayTitle();

    boolean isPayRequired();

    boolean isPayLocked();

    double getBalance();

    Object[] getPayItems();

    int getPayIconRes(int type);

    String getPayName(int type);

    String getPayUserId();

    String getPayDesc(int type);

    String getPayCurrency();

    void updatePayItem(int index, JSONObject item);

    double getPayDiscount();

    String getPayToken();

    boolean isPayConfirmed();

    boolean isPayRetryable();

    String getPayMethod();

    String getPayRegion();

    boolean isPayBlocked();

    String getNotice();

    boolean isPayTest();

    boolean isPayRefundable();

    String getPayProductId();

    boolean isPayQuiet();

    boolean isPaySuccess();

    boolean isPayCancelled();

    int getPayStatus();
}
