package com.cydero.m95xiu.flavor.pay;

/**
 * Texts and address of the PayPal web checkout (pay type 43) as the flavor dispatcher hands them
 * out: the channel name shown in the pay-type list, the title of the checkout web page, and the
 * path of the checkout page on the API host.
 */
public class BeibaoPayLoader {
    private static final String CHANNEL_NAME = "贝宝";
    private static final String PAGE_TITLE = "贝宝支付";
    private static final String CHECKOUT_PATH = "/pay2/httpspay/paypal_web.php";

    /**
     * Name of the channel in the pay-type list.
     */
    public static String getQueryUrl() {
        return CHANNEL_NAME;
    }

    /**
     * Title of the checkout web page.
     */
    public static String getOrderUrl() {
        return PAGE_TITLE;
    }

    /**
     * Path of the checkout page the order is paid on; the web page gets uid, session_id, price and
     * oid posted to it.
     */
    public static String getCanPayUrl() {
        return CHECKOUT_PATH;
    }
}
