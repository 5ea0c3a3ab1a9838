/*
 * Static helper that forwards a completion event to onPayCompleteFlag with flag fixed to false;
 * PayResultHandler.onPayComplete routes through it.
 */
package com.cj.xinhai.show.pay.listener;

import com.cj.xinhai.show.pay.constants2.ConnectionTypes;
import com.cj.xinhai.show.pay.constants2.PseCodes;

public final class PayCallbacks {

    public static void notifyPayComplete(PayStatusListener listener, PseCodes.PseResult pseResult, ConnectionTypes.TransportType type, int priceOrTimes, Object extra) {
        listener.onPayCompleteFlag(pseResult, type, priceOrTimes, extra, false);
    }
}
