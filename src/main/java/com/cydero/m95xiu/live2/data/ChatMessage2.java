/*
 * Holds one chat message read from a JSON object: its sender, status, type, user id and text, all
 * filled once in the constructor and changeable later by setters.
 */
package com.cydero.m95xiu.live2.data;

import com.blankj.utilcode.util.ObjectUtils;
import org.json.JSONObject;

public class ChatMessage2 {

	private int status;
	private int type;
	private int uid;// 用户id
	private String msgContent;
	protected WSChater sender;

	public ChatMessage2(JSONObject json) {
		// When ObjectUtils.isNotEmpty rejects the object, every field keeps its default.
		if (ObjectUtils.isNotEmpty(json)) {
			// The sender comes from the nested mSender object through WSChater.parseChater.
			// msgContent becomes an empty string when mMsgContent is missing.
			sender = WSChater.parseChater(json.optJSONObject("mSender"));
			status = json.optInt("status");
			msgContent = json.optString("mMsgContent");
			type = json.optInt("type");
			uid = json.optInt("uid");
		}
	}

	public int getStatus() {
		return status;
	}

	public int getType() {
		return type;
	}

	public int getUid() {
		return uid;
	}

	public String getMsgContent() {
		return msgContent;
	}

	public WSChater getSender() {
		return sender;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setUid(int uid) {
		this.uid = uid;
	}

	public void setMsgContent(String msgContent) {
		this.msgContent = msgContent;
	}

	public void setSender(WSChater sender) {
		this.sender = sender;
	}

}
