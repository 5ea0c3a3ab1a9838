package com.cj.xinhai.show.pay.paytype;

import com.welraro.android.sdk.http.HttpClient;

import org.json.JSONObject;

/**
 * Pay settings a flavor supplies to the pay screens. A flavor fills in the short-named hooks; the
 * named accessors below are what the pay screens read, each answered by its hook.
 */
public abstract class PermissionGate {

    /** Active image of a pay type. */
    public abstract String d(int payType);

    /** Active image of WeChat pay. */
    public abstract String g0();

    /** Active image of Alipay. */
    public abstract String c2();

    public abstract String k1();

    public abstract String d3();

    public abstract double e4();

    /** Stores a pay config of the given type. */
    public abstract void d4(int type, JSONObject jsonObject);

    public abstract boolean K2();

    public abstract boolean j2();

    /** PayPal web pay on. */
    public abstract boolean U();

    public abstract boolean C4();

    /** Applies the pay config the server sent. */
    public abstract void L3(JSONObject respObj);

    /** In-app (store) pay on. */
    public abstract boolean x();

    public abstract String Q3();

    /** Adds the device params an order request needs; true when it added them. */
    public abstract boolean J4(String api, HttpClient.RequestParams requestParams);

    public abstract int z1();

    public abstract boolean S();

    /** WeChat sand pay on. */
    public abstract boolean o();

    public abstract boolean q();

    public abstract String f();

    public abstract String S4();

    public abstract double Q0();

    /** Alipay wap on. */
    public abstract boolean A4();

    /** WeChat wap on. */
    public abstract boolean D();

    /** Debit pay config of a client type. */
    public abstract Object P0(int clientType);

    /** All debit pay configs. */
    public abstract Object[] X();

    /** List position (gravity) of a pay type. */
    public abstract int b(int payType);

    /** "Go" text of a pay type. */
    public abstract String c(int payType);

    /** Alipay name. */
    public abstract String p1();

    /** WeChat pay name. */
    public abstract String h1();

    public abstract String Q2();

    public abstract double V();

    public Object getPayItem(int clientType) {
        return P0(clientType);
    }

    public Object[] getPayItems() {
        return X();
    }

    public int getPayIconRes(int payType) {
        return b(payType);
    }

    public String getPayName(int payType) {
        return c(payType);
    }

    public String getPayDesc(int payType) {
        return d(payType);
    }

    public void applyPayConfig(JSONObject config) {
        L3(config);
    }

    public void handlePayData(int type, JSONObject config) {
        d4(type, config);
    }

    public boolean checkPayOrder(String api, HttpClient.RequestParams params) {
        return J4(api, params);
    }

    public int getPayStatus() {
        return z1();
    }

    public boolean isPayCancelled() {
        return x();
    }

    public boolean isPayLocked() {
        return U();
    }

    public boolean isGpPay() {
        return A4();
    }

    public boolean isRechargeOpen() {
        return D();
    }

    public boolean isPayBlocked() {
        return o();
    }

    public String getPayProductId() {
        return p1();
    }

    public String getPayRegion() {
        return h1();
    }

    public String getPayUserId() {
        return c2();
    }

    public String getPayMethod() {
        return g0();
    }

    /** Alipay (app) pay entry on; client type 4 in the pay type list. */
    public boolean isPayPromptEnabled() {
        return K2();
    }

    /** Alipay wap entry on; client type 46 in the pay type list. */
    public boolean isPayEntryEnabled() {
        return A4();
    }

    /** WeChat wap entry on; client type 45 in the pay type list. */
    public boolean isPayGuideEnabled() {
        return D();
    }

    /** WeChat (app) pay entry on; client type 3 in the pay type list. */
    public boolean isPaySuccess() {
        return j2();
    }

    /** Pending (review) state; the pay screen then hides the feedback service entry. */
    public boolean isPayEnabled() {
        return C4();
    }

    /** Any third-party pay on, so the in-app sheet offers "more pay". */
    public boolean isMorePayEnabled() {
        return q();
    }

    /** Coins per yuan. */
    public double getPayDiscount() {
        return e4();
    }
}
