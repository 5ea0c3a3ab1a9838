package com.cj.xinhai.show.pay.constants2;

/**
 * Result codes a pay channel reports to its listeners.
 */
public class PseCodes {

    public enum PseResult {
        PSE_NULL,
        PSE_SUCCESSED,
        PSE_FAILED,
        PSE_CANCLE
    }
}
