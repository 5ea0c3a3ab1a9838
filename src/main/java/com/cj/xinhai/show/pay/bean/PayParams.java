/*
 * Holds one payment order's parameters: title, detail, consume type, amount, pay method, goods,
 * in-app SKU, coin count and rate. flag is set from g.a() at construction and compared by
 * isFlagSame. rate starts as the flavor's pay discount. setPayMoney recomputes coin from the
 * current rate, so setRate must come before setPayMoney for coin to use the new rate.
 */
package com.cj.xinhai.show.pay.bean;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.f;
import com.blankj.utilcode.util.g;
import com.cj.xinhai.show.pay.paytype.PayCalculator;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;

import java.io.Serializable;

public class PayParams implements Serializable {

    private static final long serialVersionUID = 1L;
    @NonNull
    private String flag = g.a();
    private String order_titile;//订单标题
    private String order_detail;//订单描述
    private int consumeType;//消费类型
    private int payMoney;//充值金额
    private int payType;//支付方式
    private int goods;
    private String inAppSku;
    private int coin;
    private double rate = FlavorsDispatcher.getInstance().getPayDiscount();

    public PayParams() {

    }

    /**
     * Copies only consume type, amount, title, detail, pay type and goods; flag, inAppSku, coin
     * and rate keep this instance's values, and coin is not recomputed for the copied amount.
     */
    public void assignValue(PayParams value) {
        this.consumeType = value.consumeType;
        this.payMoney = value.payMoney;
        this.order_titile = value.order_titile;
        this.order_detail = value.order_detail;
        this.payType = value.payType;
        this.goods = value.goods;
    }

    @NonNull
    public String getFlag() {
        return flag;
    }

    public String getOrder_titile() {
        return order_titile;
    }

    public void setOrder_titile(String order_titile) {
        this.order_titile = order_titile;
    }

    public String getOrder_detail() {
        return order_detail;
    }

    public void setOrder_detail(String order_detail) {
        this.order_detail = order_detail;
    }

    public int getConsumeType() {
        return consumeType;
    }

    public void setConsumeType(int consumeType) {
        this.consumeType = consumeType;
    }

    public int getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(int payMoney) {
        this.payMoney = payMoney;
        try {
            // coin comes from PayCalculator.calcTotalWithFee with the current rate, passed through
            // f.n and then f.b; if any step throws, the error is printed and coin keeps its
            // previous value while payMoney is already updated.
            this.coin = f.b(f.n(PayCalculator.calcTotalWithFee(rate, payMoney)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getGoods() {
        return goods;
    }

    public void setGoods(int goods) {
        this.goods = goods;
    }

    public String getInAppSku() {
        return inAppSku;
    }

    public void setInAppSku(String inAppSku) {
        this.inAppSku = inAppSku;
    }

    /**
     * Overrides the value setPayMoney derived; a later setPayMoney replaces it again.
     */
    public void setCoin(int coin) {
        this.coin = coin;
    }

    public int getCoin() {
        return coin;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public double getRate() {
        return rate;
    }

    public boolean isFlagSame(PayParams payParams) {
        // False for a null argument or an empty own flag, so an instance with an empty flag
        // matches nothing, not even itself.
        return payParams != null && !TextUtils.isEmpty(flag) && flag.equals(payParams.getFlag());
    }

    @Override
    public String toString() {
        return "PayParams{" +
                "flag='" + flag + '\'' +
                ", order_titile='" + order_titile + '\'' +
                ", order_detail='" + order_detail + '\'' +
                ", consumeType=" + consumeType +
                ", payMoney=" + payMoney +
                ", payType=" + payType +
                ", goods=" + goods +
                ", inAppSku='" + inAppSku + '\'' +
                ", coin=" + coin +
                ", rate=" + rate +
                '}';
    }
}
