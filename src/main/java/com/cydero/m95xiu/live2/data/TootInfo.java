package com.cydero.m95xiu.live2.data;

import com.blankj.utilcode.util.ObjectUtils;

import org.json.JSONObject;

public class TootInfo {

	private int status;
	private int tootId;
	private int tootCount;
	private int userToolCount;
	private String msgContent;

	/**
	 * Fields are read only when ObjectUtils.isNotEmpty accepts the object. Otherwise counts stay 0 and msgContent
	 * stays null. Missing keys give 0, or "" for the message.
	 */
	public TootInfo(JSONObject json) {
		if (!ObjectUtils.isNotEmpty (json)) {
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
