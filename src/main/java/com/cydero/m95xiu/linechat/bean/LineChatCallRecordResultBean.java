/*
 * Describes a call record list response: a Resultable whose data is a list of DataBean rows. Each
 * row holds the other party's id, head image and nickname, plus the type, price, stime and etime,
 * the gold and diamond amounts, call_type and call_time. No parsing code is shown, so the fields
 * are filled through the setters or by a field-name-based deserializer.
 */
package com.cydero.m95xiu.linechat.bean;

import androidx.annotation.Keep;

import com.welraro.android.sdk.http.Resultable;

import java.util.List;

@Keep
public class LineChatCallRecordResultBean extends Resultable {

	/**
	 * Stays null until setData is called or a deserializer fills it, so callers should check for
	 * null before iterating.
	 */
	private List<DataBean> data;

	public List<DataBean> getData() {
		return data;
	}

	public void setData(List<DataBean> data) {
		this.data = data;
	}

	@Keep
	public static class DataBean {
		private String id;
		private String user_id;
		private String head_image;
		private String nickname;
		private int type;
		/**
		 * Kept as a String while the amounts below are long, so any arithmetic on price needs
		 * parsing by the caller.
		 */
		private String price;
		private long stime;
		private long etime;
		/**
		 * The gold and diamond amounts use long, while type and call_type use int.
		 */
		private long call_gold;
		private long gift_gold;
		private long call_diamond;
		private long gift_diamond;
		private int call_type;
		private long call_time;

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getUser_id() {
			return user_id;
		}

		public void setUser_id(String user_id) {
			this.user_id = user_id;
		}

		public String getHead_image() {
			return head_image;
		}

		public void setHead_image(String head_image) {
			this.head_image = head_image;
		}

		public String getNickname() {
			return nickname;
		}

		public void setNickname(String nickname) {
			this.nickname = nickname;
		}

		public int getType() {
			return type;
		}

		public void setType(int type) {
			this.type = type;
		}

		public String getPrice() {
			return price;
		}

		public void setPrice(String price) {
			this.price = price;
		}

		public long getStime() {
			return stime;
		}

		public void setStime(long stime) {
			this.stime = stime;
		}

		public long getEtime() {
			return etime;
		}

		public void setEtime(long etime) {
			this.etime = etime;
		}

		public long getCall_gold() {
			return call_gold;
		}

		public void setCall_gold(long call_gold) {
			this.call_gold = call_gold;
		}

		public long getGift_gold() {
			return gift_gold;
		}

		public void setGift_gold(long gift_gold) {
			this.gift_gold = gift_gold;
		}

		public long getCall_diamond() {
			return call_diamond;
		}

		public void setCall_diamond(long call_diamond) {
			this.call_diamond = call_diamond;
		}

		public long getGift_diamond() {
			return gift_diamond;
		}

		public void setGift_diamond(long gift_diamond) {
			this.gift_diamond = gift_diamond;
		}

		public int getCall_type() {
			return call_type;
		}

		public void setCall_type(int call_type) {
			this.call_type = call_type;
		}

		public long getCall_time() {
			return call_time;
		}

		public void setCall_time(long call_time) {
			this.call_time = call_time;
		}
	}

}
