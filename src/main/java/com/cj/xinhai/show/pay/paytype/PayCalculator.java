package com.cj.xinhai.show.pay.paytype;

import com.cj.xinhai.show.pay.bean.DebitPayConfig;
import com.cj.xinhai.show.pay.bean.PayParams;
import com.cj.xinhai.show.pay.constants2.PayErrorCodes;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;

/**
 * Pay settings PayHelper.init and the pay-activity request store, and the coin arithmetic of the
 * pay screens. Rates are coins per unit of the pay type's currency.
 */
public class PayCalculator {

    /** Page explaining the recharge rebate ("pay_activies_url"). */
    public static String rebateUrl = "";

    private static String sunMoney = "";
    private static String imei = "";
    private static String imsi = "";
    /** JSON array of the pay banners ("activies"), each with "pic_new" and "url". */
    private static String payActivities = "";

    public static void setSunMoney(String money) {
        sunMoney = money == null ? "" : money;
    }

    public static String getSunMoney() {
        return sunMoney;
    }

    public static void setDeviceIds(String deviceImei, String deviceImsi) {
        imei = deviceImei;
        imsi = deviceImsi;
    }

    public static void setPayActivitiesUrl(String url) {
        rebateUrl = url == null ? "" : url;
    }

    public static void setPayActivities(String json) {
        payActivities = json == null ? "" : json;
    }

    /**
     * @return the banner JSON stored by setPayActivities, "" before the request succeeded
     */
    public static String getPayChannel() {
        return payActivities;
    }

    /**
     * Id that signs the payment checks of this device: the IMEI PayHelper.init stored, or the
     * IMSI when there is no IMEI.
     */
    public static String getOrderId() {
        return imei == null || imei.isEmpty() ? imsi : imei;
    }

    /**
     * Coins per currency unit for a pay type: the rate of its debit pay config when the type is
     * one, else the dispatcher's coin rate.
     */
    public static double getRateForType(int payType) {
        if (PayErrorCodes.isCodeInRange(payType)) {
            Object item = FlavorsDispatcher.getInstance().getPayItem(payType);
            if (item instanceof DebitPayConfig && ((DebitPayConfig) item).getRate() > 0) {
                return ((DebitPayConfig) item).getRate();
            }
        }
        return FlavorsDispatcher.getInstance().getPayDiscount();
    }

    /**
     * Converts an amount in the pay type's currency into the default currency, through the coins
     * both are worth.
     */
    public static double convertGoldRate(int payType, double money) {
        double baseRate = FlavorsDispatcher.getInstance().getPayDiscount();
        if (baseRate <= 0) {
            return money;
        }
        return money * getRateForType(payType) / baseRate;
    }

    /**
     * Coins bought with the given amount of the pay type's currency. The params' own rate counts
     * when they are for that pay type and carry one.
     */
    public static double goldToAmount(PayParams payParams, int payType, double money) {
        double rate = payParams != null && payParams.getPayType() == payType && payParams.getRate() > 0
                ? payParams.getRate() : getRateForType(payType);
        return money * rate;
    }

    /**
     * Coins for money at the given rate.
     */
    public static double calcTotalWithFee(double rate, int money) {
        return rate * money;
    }
}
