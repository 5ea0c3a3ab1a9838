/*
 * Receives pay outcomes through two method pairs: the flagged pair carrying isOffline, used by
 * PayResultHandler and PayCheckTask, and the unflagged onPay and onMoneyCheck, which OrderPoller
 * calls.
 */
package com.cj.xinhai.show.pay.listener;

import com.cj.xinhai.show.pay.constants2.PseCodes;

public interface PayResultListener {
    // 充值结果监听器
    void onPayListener(PseCodes.PseResult result, int money, boolean isOffline);

    // 充值执行结果（成功与失败）
    void onMoneyCheckListener(PseCodes.PseResult pseResult, boolean succeed, int consumeType, Object attach, boolean isOffline);

    void onPay(PseCodes.PseResult result, int money);

    void onMoneyCheck(PseCodes.PseResult result, boolean succeed, int consumeType, Object extra);
}
