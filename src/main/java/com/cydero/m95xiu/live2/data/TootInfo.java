package com.cydero.m95xiu.live2.data;

import org.json.JSONObject;

public class TootInfo {

	private int status;
	private int tootId;
	private int tootCount;
	private int userToolCount;
	private String msgContent;

	/**
	 * Fields are read only when r_2.l accepts the object. Otherwise counts stay 0 and msgContent
	 * stays null. Missing keys give 0, or "" for the message.
	 */
	public TootInfo(JSONObject json) {
		if (!com.blankj.utilcode.util.r_2.l (json)) {
			return;
		}
		status = json.optInt("mStatus");
		tootId = json.optInt("mTootId");
		tootCount = json.optInt("mTootCount");
		userToolCount = json.optInt("mUserToolCount");
		msgContent = json.optString("mMsgContent");
	}

	public int getStatus() {
		return status;
	}

	public String getMsgContent() {
		return msgContent;
	}

	public int getTootCount() {
		return tootCount;
	}

	public int getTootId() {
		return tootId;
	}

	public int getUserToolCount() {
		return userToolCount;
	}

}
