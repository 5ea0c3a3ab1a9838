/*
 * Reports payment completion with transport type, amount or count, and extra data;
 * PayResultHandler passes the flagged form's boolean on as isOffline.
 */
package com.cj.xinhai.show.pay.listener;

import com.cj.xinhai.show.pay.constants2.ConnectionTypes;
import com.cj.xinhai.show.pay.constants2.PseCodes;

public interface PayStatusListener {
    void onPayCompleteFlag(PseCodes.PseResult pseResult, ConnectionTypes.TransportType type, int priceOrTimes, Object extra, boolean flag);

    void onPayComplete(PseCodes.PseResult pseResult, ConnectionTypes.TransportType type, int priceOrTimes, Object extra);
}
