/*
 * Static helpers that call the flagged PayResultListener methods with isOffline fixed to false,
 * for callers that have no offline flag; the listener must not be null.
 */
package com.cj.xinhai.show.pay.listener;

import com.cj.xinhai.show.pay.constants2.PseCodes;

public final class PayListeners {
    public static void notifyMoneyCheck(PayResultListener listener, PseCodes.PseResult result, boolean succeed, int consume_type, Object extra) {
        listener.onMoneyCheckListener(result, succeed, consume_type, extra, false);
    }
    public static void notifyPay(PayResultListener listener, PseCodes.PseResult result, int money) {
        listener.onPayListener(result, money, false);
    }
}
