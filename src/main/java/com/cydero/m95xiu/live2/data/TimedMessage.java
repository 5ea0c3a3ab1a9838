package com.cydero.m95xiu.live2.data;

import com.blankj.utilcode.util.ObjectUtils;

import org.json.JSONObject;

public class TimedMessage {

	private int endTime;
	private String content;

	public TimedMessage (int endTime, String content) {
		this.endTime = endTime;
		this.content = content;
	}

	/**
	 * endtime is read as an int. When ObjectUtils.isNotEmpty rejects the object, endTime is 0 and content is null.
	 */
	public TimedMessage (JSONObject obj) {
		if (ObjectUtils.isNotEmpty (obj)) {
			this.endTime = obj.optInt ("endtime");
			this.content = obj.optString ("content");
		}
	}

	public String getContent () {
		return content;
	}

	public int getEndTime () {
		return endTime;
	}
}
