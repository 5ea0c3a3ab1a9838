/*
 * Turns payment and purchase codes into display labels and sends payment events to an analytics
 * helper. Numeric pay-type and consume-type codes are looked up in tables rebuilt on each call,
 * and string pay-method keys go through an if-else chain. Each reporting method builds a
 * five-entry map (payType, money, consumeType, channel, payState) and passes it with the event
 * type to StatisticsHelper.trackEventWithParams. reportPayByType and reportPayByName only convert
 * their pay-type argument and delegate to reportPayEvent, which uses DobyApp.app() as context,
 * while reportPayWithInfo takes a caller context and a PayParams. Exceptions raised while
 * reporting are printed and swallowed.
 */
package com.cj.xinhai.show.pay.paytype;

import android.content.Context;

import com.cj.xinhai.show.pay.bean.PayParams;
import com.welraro.android.sdk.DeviceInfo;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.util.StatisticsHelper;

import java.util.HashMap;
import java.util.Map;

public class PayTypes {

	public final static String ALIPAY = "u_pay_alipay";
	public final static String WECHAT = "u_pay_wechat";
	public final static String WECHAT_SAND = "u_pay_wechat_sand";
	public final static String UNION = "u_pay_union";
	public final static String PHONECARD = "u_pay_phonecard";
	public final static String BEIBAO = "u_pay_beibao";
	public final static String BEIBAO_WEB = "u_pay_beibao_web";
	public final static String STRIPE = "u_pay_stripe";
	public final static String INAPP = "u_pay_inapp";
	public final static String GOOGLE_WECHAT_WAP = "u_pay_google_wechat_wap";
	public final static String ANCHOR_WECHAT_WAP = "u_pay_anchor_wechat_wap";
	public final static String ANCHOR_ALIPAY_WAP = "u_pay_anchor_alipay_wap";
	public final static String HIGH_VALUE= "u_high_value";

	/**
	 * These keys are the ones payTypeName recognizes, each mapped to a fixed display name.
	 */
	public final static String DEBIT_PAY = "debit_pay";
	public final static String STRIPE_PAY = "stripe_pay";
	public final static String MYCARD_PAY = "mycard_pay";
	public final static String MYCARD_PAY_CARD = "mycard_pay_card";
	public final static String PAYERMAX_ATM = "payermax_atm";
	public final static String PAYERMAX_GRABPAYQR = "payermax_grabpayqr";
	public final static String PAYERMAX_TOUCH = "payermax_touch";
	public final static String PAYERMAX_MART = "payermax_mart";

	public final static String WEIXIN_PAY= "weixin_pay";
	public final static String ALIPAY_PAY= "alipay_pay";
	public final static String PAYPAL_PAY= "paypal_pay";

	/**
	 * Builds a new map on every call and has labels for codes 0 to 9 only; any other code returns
	 * null, which then goes into the report map as a null value.
	 */
	public static String consumeTypeLabel(int type) {
		Map<Integer, String> map = new HashMap<Integer, String>();
		map.put(0, "无");
		map.put(1, "秀币");
		map.put(2, "vip");
		map.put(3, "svip");
		map.put(4, "座驾");
		map.put(5, "同城");
		map.put(6, "广播");
		map.put(7, "点歌");
		map.put(8, "修改昵称");
		map.put(9, "娱乐场");
		return map.get(type);
	}
	
	/**
	 * Codes 1 to 7, 10 to 12 and 14 to 18 have labels; gaps such as 8, 9 or 13 return null.
	 */
	public static String payTypeLabel(int type) {
		Map<Integer, String> map = new HashMap<Integer, String>();
		map.put(1, "移动在线");
		map.put(2, "电信天翼在线");
		map.put(3, "微信支付");
		map.put(4, "支付宝");
		map.put(5, "银联");
		map.put(6, "手机充值卡");
		map.put(7, "易联");
		map.put(10, "微派");
		map.put(11, "天翼2");
		map.put(12, "电信AI动漫");
		map.put(14, "米粒支付");
		map.put(15, "微米支付");

		map.put(16, "移动离线");
		map.put(17, "联通离线");
		map.put(18, "电信天翼离线");
		return map.get(type);
	}

	/**
	 * Unlike the numeric lookups, an unknown name returns an empty string instead of null, and
	 * because equals is called on each constant, a null argument also falls through to the empty
	 * string.
	 */
	public static String payTypeName(String payName) {
		if (DEBIT_PAY.equals(payName)) {
			return "Debit Card";
		} else 	if (STRIPE_PAY.equals(payName)) {
			return "Stripe";
		} else 	if (MYCARD_PAY.equals(payName)) {
			return "MyCard";
		} else 	if (MYCARD_PAY_CARD.equals(payName)) {
			return "台灣信用卡";
		} else 	if (PAYERMAX_ATM.equals(payName)) {
			return "ATM銀行轉賬";
		} else 	if (PAYERMAX_GRABPAYQR.equals(payName)) {
			return "GrabPay";
		} else 	if (PAYERMAX_TOUCH.equals(payName)) {
			return "Touch'n Go";
		} else 	if (PAYERMAX_MART.equals(payName)) {
			return "超商條碼";
		} else 	if (WEIXIN_PAY.equals(payName)) {
			return "微信";
		} else 	if (ALIPAY_PAY.equals(payName)) {
			return "支付宝";
		} else 	if (PAYPAL_PAY.equals(payName)) {
			return "贝宝";
		}
		return "";
	}

	public static void reportPayWithInfo(Context context, String eventType, PayParams payParams, String  payState) {
		// With a null context or null params, nothing is reported and no error is raised.
		if(payParams != null && context != null) {
			try {
				Map<String, String> map = new HashMap<String, String>();
				map.put("payType", payTypeLabel(payParams.getPayType()));
				// Concatenation with an empty string turns the amount into text, so 600 becomes
				// "600".
				map.put("money", payParams.getPayMoney()+"");
				map.put("consumeType", consumeTypeLabel(payParams.getConsumeType()));
				map.put("channel", DeviceInfo.getChannel2());
				map.put("payState", payState);
				StatisticsHelper.trackEventWithParams(context, eventType, map);
			} catch (Exception e){
				e.printStackTrace();
			}
		}
	}

	public static void reportPayEvent(String eventType, String payType, int money, int consumeType, String payState) {
		try {
			Map<String, String> map = new HashMap<String, String>();
			map.put("payType", payType);
			map.put("money", money+"");
			map.put("consumeType", consumeTypeLabel(consumeType));
			map.put("channel", DeviceInfo.getChannel2());
			map.put("payState", payState);
			// Reports against the application object from DobyApp.app(), so callers do not pass a
			// Context.
			StatisticsHelper.trackEventWithParams(DobyApp.app(), eventType, map);
		} catch (Exception e){
			e.printStackTrace();
		}
	}

	public static void reportPayByType(String eventType, int payType, int money, int consumeType, String payState) {
		// Numeric path: a payType of 4 is first converted by payTypeLabel, so the event carries
		// its label, not the number.
		reportPayEvent(eventType, payTypeLabel(payType), money, consumeType, payState);

	}

	public static void reportPayByName(String eventType, String payTypeName, int money, int consumeType, String payState) {
		// String-key path: an unrecognized key reaches the event as an empty payType string.
		reportPayEvent(eventType, payTypeName(payTypeName), money, consumeType, payState);
	}

}
