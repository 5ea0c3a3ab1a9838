package com.cj.xinhai.show.pay.paytype;

import com.welraro.android.sdk.http.HttpRequests;

/**
 * Web pages the pay screen opens.
 */
public class ApiPaths {

    /** Page for recharging a large amount by bank transfer, on the current API domain. */
    public static final String bigRechargeUrl = HttpRequests.resolveUrl("/web/big_recharge.html");
}
