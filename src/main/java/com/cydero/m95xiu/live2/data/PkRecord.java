package com.cydero.m95xiu.live2.data;

import com.blankj.utilcode.util.ObjectUtils;

import org.json.JSONObject;

public class PkRecord {

	private JSONObject source;
	private int anchorId;//主播id
	private int pk;//pk值
	private int gold;//金币
	private int type;

	/**
	 * When ObjectUtils.isNotEmpty rejects the object, source stays null and the numbers stay 0. Otherwise source is
	 * the same object passed in, not a copy, and missing keys give 0.
	 */
	public PkRecord (JSONObject pkRecordJson) {
		if (!ObjectUtils.isNotEmpty (pkRecordJson)) {
			return;
		}
		source = pkRecordJson;
		type = pkRecordJson.optInt ("type", 0);
		anchorId = pkRecordJson.optInt ("anchor_id", 0);
		pk = pkRecordJson.optInt ("pk", 0);
		gold = pkRecordJson.optInt ("gold", 0);
	}

	public int getAnchorId () {
		return anchorId;
	}

	public JSONObject getSource () {
		return source;
	}

	public int getGold () {
		return gold;
	}

	public int getPk () {
		return pk;
	}

	public int getType () {
		return type;
	}

}
