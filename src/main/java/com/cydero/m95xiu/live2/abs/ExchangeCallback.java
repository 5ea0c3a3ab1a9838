/*
 * Callback that receives the increase_coins and sales_credits values of an exchange.
 */
package com.cydero.m95xiu.live2.abs;

public interface ExchangeCallback {

   void updateExchargeCoinsAndCredits(int increase_coins, int sales_credits);
}
