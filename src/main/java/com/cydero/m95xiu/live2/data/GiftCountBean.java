/*
 * Extends the gift message bean with an "acount" value read from the same JSON object after the
 * parent constructor has filled the gift fields; it stays 0 when absent.
 */
package com.cydero.m95xiu.live2.data;

import org.json.JSONObject;

public class GiftCountBean extends WSGiftBean {
	private int acount; // 送礼数

	public GiftCountBean() {
		super();
	}

	public GiftCountBean(JSONObject jsonObject) {
		super(jsonObject);
		if (jsonObject != null && !jsonObject.equals("{}")) {
			acount = jsonObject.optInt("acount", 0);
		}
	}

	public int getAcount() {
		return acount;
	}

	public void setAcount(int acount) {
		this.acount = acount;
	}

}
