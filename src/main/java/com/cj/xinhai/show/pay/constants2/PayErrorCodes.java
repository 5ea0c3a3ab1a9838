package com.cj.xinhai.show.pay.constants2;

import com.cj.xinhai.show.pay.bean.DebitPayConfig;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;

/**
 * Pay type codes that belong to the server's debit pay configs.
 */
public class PayErrorCodes {

    /**
     * @return true when the dispatcher holds a debit pay config whose client type is this code
     */
    public static boolean isCodeInRange(int code) {
        Object[] items = FlavorsDispatcher.getInstance().getPayItems();
        if (items == null) {
            return false;
        }
        for (Object item : items) {
            if (item instanceof DebitPayConfig && ((DebitPayConfig) item).getClientType() == code) {
                return true;
            }
        }
        return false;
    }
}
