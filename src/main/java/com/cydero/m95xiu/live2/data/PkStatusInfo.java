/*
 * Holds only the status and type of a PK read from JSON; both stay 0 when the JSON is null or
 * empty or a key is missing, and setters allow later changes.
 */
package com.cydero.m95xiu.live2.data;

import com.blankj.utilcode.util.ObjectUtils;

import org.json.JSONObject;

public class PkStatusInfo {
	private int status;
	private int type;
	public PkStatusInfo(JSONObject json) {
		super();
		if (ObjectUtils.isNotEmpty(json)) {
			status = json.optInt("status");
			type = json.optInt("type");
		}
	}
	public int getStatus() {
		return status;
	}
	public int getType() {
		return type;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public void setType(int type) {
		this.type = type;
	}
}
