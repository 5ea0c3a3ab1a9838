package com.cydero.m95xiu.live2.data;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.blankj.utilcode.util.r_2;

public class PkAnchorListInfo {
	private AnchorShowInfo liveAnchor;
	private List<AnchorShowInfo> anchors;
	private long serverTime;
	/**
	 * anchors stays null, not an empty list, when no entry passes the check. liveAnchor stays null
	 * when live_anchor is absent.
	 */
	public PkAnchorListInfo(JSONObject json) {
		super();
		if (r_2.l(json)) {
			serverTime = json.optLong("servertime");
			JSONArray array = json.optJSONArray("list");
			if (r_2.l(array)) {
				for (int i = 0; i < array.length(); i++) {
					JSONObject object = array.optJSONObject(i);
					// Entries that fail the check are skipped, so list positions can differ from
					// the source array indexes.
					if (r_2.l(object)) {
						AnchorShowInfo show = new AnchorShowInfo(object);
						if (anchors == null) {
							anchors = new ArrayList<>();
						}
						anchors.add(show);
					}
				}
			}

			JSONObject object = json.optJSONObject("live_anchor");
			if (r_2.l(object)) {
				liveAnchor = new AnchorShowInfo(object);
			}
		}
	}
	public List<AnchorShowInfo> getAnchors() {
		return anchors;
	}
	public AnchorShowInfo getLiveAnchor() {
		return liveAnchor;
	}
	public long getServerTime() {
		return serverTime;
	}
	public void setAnchors(List<AnchorShowInfo> anchors) {
		this.anchors = anchors;
	}
	public void setLiveAnchor(AnchorShowInfo liveAnchor) {
		this.liveAnchor = liveAnchor;
	}
	public void setServerTime(long serverTime) {
		this.serverTime = serverTime;
	}
}
