/*
 * Reads one box record from a JSON object into fields that are exposed only through getters. A
 * null object leaves the field defaults, so the box counts as active and every number stays zero.
 */
package com.cydero.m95xiu.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class BoxBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private boolean creator = false;
	private int own = 0;
	private int boxId = 0;
	private boolean active = true;
	private int lastDays = 0;
	public BoxBean(JSONObject json) {
		if (json != null) {
			this.creator = json.optInt("iscreator")==1?true:false;
			this.own = json.optInt("own");
			this.boxId = json.optInt("boxId");
			// A present object with no "status" key, or with any value other than 1, makes the box
			// inactive, overriding the default of true.
			this.active = json.optInt("status")==1?true:false;
			this.lastDays = json.optInt("lastdays");
		}
	}
	
	public int getBoxId() {
		return boxId;
	}
	
	public int getOwn() {
		return own;
	}
	
	/**
	 * 宝箱剩余天数
	 */
	public int getLastDays() {
		return lastDays;
	}
	
	/**
	 * 宝箱玩法状态
	 */
	public boolean isActive() {
		return active;
	}
	
	public boolean isCreator() {
		return creator;
	}
}
