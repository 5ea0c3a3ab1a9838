/*
 * Payment interception check: intercept ignores its listener and always returns false.
 */
package com.cj.xinhai.show.pay;

public final class PayFilter {

    public static boolean intercept(PayTypeLoader.PayTypeListener ptDataClick) {
        return false;
    }
}
