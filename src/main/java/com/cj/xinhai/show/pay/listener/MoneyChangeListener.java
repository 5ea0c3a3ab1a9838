/*
 * Reports whether a money change succeeded, with the result as text.
 */
package com.cj.xinhai.show.pay.listener;

// 金额变更监听器
public interface MoneyChangeListener {
    void onMoneyChanged(boolean success, String result);
}
