/*
 * Holds the state of one PK battle, read once from JSON in the constructor. It takes the status,
 * anchors, buff, each side's selection and value, start and end times, user ids, server time,
 * maximum and pk value. The source object is kept as passed in. getRemainingMillis combines the
 * end time and the server time with the device clock.
 */
package com.cydero.m95xiu.live2.data;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PkBattle {

	private JSONObject source;
	private int status;
	private int anchorId;//主播id
	private int winAnchorId;//pk获胜者id
	private int type;
	private int buffType;// buff的类型
	private int buffValue;// buff的值
	private int aSelect;
	private int bSelect;
	private int aValue;
	private int bValue;
	private long startTime;// 开始时间
	private long endTime;// 结束时间
	private List<Integer> uids;
	private long serverTime;// 服务器时间
	private int maxValue;// 最高值
	private int pk;//pk值

	public PkBattle (JSONObject pkbattleJson) {
		// When the object is rejected, the constructor returns at once: source and uids stay null
		// and every number stays 0.
		if (!ObjectUtils.isNotEmpty (pkbattleJson)) {
			return;
		}
		source = pkbattleJson;
		status = pkbattleJson.optInt ("status", 0);
		anchorId = pkbattleJson.optInt ("anchor_id", 0);
		winAnchorId = pkbattleJson.optInt ("win_anchor_id", 0);
		type = pkbattleJson.optInt ("type", 0);
		buffType = pkbattleJson.optInt ("buff_type", 0);
		buffValue = pkbattleJson.optInt ("buff_value", 0);
		aSelect = pkbattleJson.optInt ("a_select", 0);
		bSelect = pkbattleJson.optInt ("b_select", 0);
		aValue = pkbattleJson.optInt ("a_value", 0);
		bValue = pkbattleJson.optInt ("b_value", 0);
		startTime = pkbattleJson.optLong ("stime", 0);
		endTime = pkbattleJson.optLong ("etime", 0);
		// uids stays null when the array is missing, rejected by ObjectUtils.isNotEmpty or empty, so getUids can
		// return null.
		JSONArray uidArray = pkbattleJson.optJSONArray ("uids");
		if (ObjectUtils.isNotEmpty (uidArray)) {
			for (int i = 0; i < uidArray.length (); i++) {
				if (uids == null) {
					uids = new ArrayList<Integer> ();
				}
				// Each element is turned to text and parsed as an Integer, so 15 and "15" both
				// give 15. An element such as 1.5 or "abc" makes Integer.valueOf throw
				// NumberFormatException out of the constructor.
				uids.add (Integer.valueOf (uidArray.opt (i) + ""));
			}
		}
		// The key is read exactly as spelled, severtime.
		serverTime = pkbattleJson.optLong ("severtime", 0);
		maxValue = pkbattleJson.optInt ("max_value", 0);
		pk = pkbattleJson.optInt ("pk", 0);
	}

	public int getStatus () {
		return status;
	}

	public int getASelect () {
		return aSelect;
	}

	public int getAValue () {
		return aValue;
	}

	public int getAnchorId () {
		return anchorId;
	}

	public int getBSelect () {
		return bSelect;
	}

	public int getBValue () {
		return bValue;
	}

	public int getBuffType () {
		return buffType;
	}

	public int getBuffValue () {
		return buffValue;
	}

	public JSONObject getSource () {
		return source;
	}

	// end time converted from server clock to local clock, in millis
	public long getRemainingMillis () {
		// Both times are multiplied by 1000, so they are read as seconds. For example, etime 1000
		// and severtime 940 add 60,000 ms to System.currentTimeMillis(), which is the moment 60 s
		// from now on the local clock.
		long pkTime = endTime;
		long sTime = serverTime;
		return pkTime * 1000 - sTime * 1000 + System.currentTimeMillis ();
	}

	public long getEndTime () {
		return endTime;
	}

	public int getMaxValue () {
		return maxValue;
	}

	public int getPk () {
		return pk;
	}

	public long getServerTime () {
		return serverTime;
	}

	public int getWinAnchorId () {
		return winAnchorId;
	}

	public long getStartTime () {
		return startTime;
	}

	public int getType () {
		return type;
	}

	public List<Integer> getUids () {
		return uids;
	}
}
