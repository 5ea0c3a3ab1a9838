/*
 * Holds the state of a seat-grab round read from JSON: coin cost, status, time, the seat list and
 * three parties, which are the sender, receiver and anchor. Each seat is built by SeatBean and
 * then numbered by its position in the array. Each party is parsed by WSChater only when its
 * object is present and not empty.
 */
package com.cydero.m95xiu.live2.data;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GrubInfo {

	private int grubSeatCoins;
	private int status;
	private int grubTime;
	/**
	 * Starts as an empty list, so getSeatList is non-null unless setSeatList is given null.
	 */
	private List<SeatBean> seatList = new ArrayList<SeatBean>();
	private WSChater anchor;
	private WSChater sender;
	private WSChater receiver;

	/**
	 * Leaves every number at 0, the seat list empty and the three parties null.
	 */
	public GrubInfo(){

	}

	public GrubInfo(JSONObject json) {
		// An empty object {} is treated like null and leaves all defaults.
		if (json != null && !json.toString().equals("{}")) {
			grubSeatCoins = json.optInt("mGrubSeatCoins",0);
			status = json.optInt("status",0);
			grubTime = json.optInt("mGrubTime",0);
			JSONArray array = json.optJSONArray("mSeatBeanList");
			if (array != null) {
				for (int i = 0; i < array.length(); i++) {
					// A non-object element gives null here. SeatBean then keeps its defaults, and
					// that seat is still added.
					JSONObject jsonObject = array.optJSONObject(i);
					// The number SeatBean read from the element is replaced right after by its
					// array position, so the third element becomes seat 3.
					SeatBean seatBean = new SeatBean(jsonObject);
					// seat numbers start at 1
					seatBean.setNumber(i + 1);
					seatList.add(seatBean);
				}
			}
			JSONObject jsonSender = json.optJSONObject("mSender");
			if (jsonSender != null && !TextUtils.isEmpty(jsonSender.toString()) && !jsonSender.toString().equals("{}")) {
				sender = WSChater.parseChater(jsonSender);
			}
			// The key is read exactly as spelled, mReciever; any other spelling leaves receiver
			// null.
			JSONObject jsonReceiver = json.optJSONObject("mReciever");
			if (jsonReceiver != null && !TextUtils.isEmpty(jsonReceiver.toString()) && !jsonReceiver.toString().equals("{}")) {
				receiver = WSChater.parseChater(jsonReceiver);
			}
			JSONObject jsonAnchor = json.optJSONObject("mAnchor");
			if (jsonAnchor != null && !TextUtils.isEmpty(jsonAnchor.toString()) && !jsonAnchor.toString().equals("{}")) {
				anchor = WSChater.parseChater(jsonAnchor);
			}
		}
	}

	public WSChater getAnchor() {
		return anchor;
	}

	public int getGrubSeatCoins() {
		return grubSeatCoins;
	}

	public int getGrubTime() {
		return grubTime;
	}

	public WSChater getReceiver() {
		return receiver;
	}

	public List<SeatBean> getSeatList() {
		return seatList;
	}

	public WSChater getSender() {
		return sender;
	}

	public int getStatus() {
		return status;
	}

	public void setAnchor(WSChater anchor) {
		this.anchor = anchor;
	}

	public void setGrubSeatCoins(int grubSeatCoins) {
		this.grubSeatCoins = grubSeatCoins;
	}

	public void setGrubTime(int grubTime) {
		this.grubTime = grubTime;
	}

	public void setReceiver(WSChater receiver) {
		this.receiver = receiver;
	}

	public void setSeatList(List<SeatBean> seatList) {
		this.seatList = seatList;
	}

	public void setSender(WSChater sender) {
		this.sender = sender;
	}

	public void setStatus(int status) {
		this.status = status;
	}

}
