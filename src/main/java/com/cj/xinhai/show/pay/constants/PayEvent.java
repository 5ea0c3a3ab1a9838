/*
 * Carries a wap payment's outcome as an event holding the PayParams, a result code and a
 * description, and isFlagSame lets a listener check whether a result belongs to its own request.
 */
package com.cj.xinhai.show.pay.constants;

import androidx.annotation.Keep;

import com.cj.xinhai.show.pay.bean.PayParams;

/**
 * Description：支付相关事件
 */
public class PayEvent {
    /**
     * wap支付回调通知
     */
    @Keep
    public static class WapPayResult {
        public PayParams payParams;
        public int resultCode;
        public String description;

        public WapPayResult(PayParams payParams, int resultCode, String description) {
            this.payParams = payParams;
            this.resultCode = resultCode;
            this.description = description;
        }

        /**
         * Returns false when no params were stored; otherwise the match is decided by
         * PayParams.isFlagSame.
         */
        public boolean isFlagSame(PayParams payParams) {
            if (this.payParams == null) return false;
            return this.payParams.isFlagSame(payParams);
        }
    }
}
