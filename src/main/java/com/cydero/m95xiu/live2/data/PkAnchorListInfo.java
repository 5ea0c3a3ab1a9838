/*
 * Parses a PK anchor list payload. Each object in list becomes an AnchorShowInfo in anchors,
 * live_anchor becomes liveAnchor, and servertime is kept as a long.
 */
package com.cydero.m95xiu.live2.data;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.blankj.utilcode.util.ObjectUtils;

public class PkAnchorListInfo {
	private AnchorShowInfo liveAnchor;
	private List<AnchorShowInfo> anchors;
	private long serverTime;
	public PkAnchorListInfo(JSONObject json) {
		super();
		if (ObjectUtils.isNotEmpty(json)) {
			// optLong without a default gives 0 when servertime is missing.
			serverTime = json.optLong("servertime");
			JSONArray array = json.optJSONArray("list");
			if (ObjectUtils.isNotEmpty(array)) {
				for (int i = 0; i < array.length(); i++) {
					JSONObject object = array.optJSONObject(i);
					if (ObjectUtils.isNotEmpty(object)) {
						AnchorShowInfo show = new AnchorShowInfo(object);
						// anchors stays null, not empty, when list is missing or holds no usable
						// objects, so callers of getAnchors must check for null.
						if (anchors == null) {
							anchors = new ArrayList<>();
						}
						anchors.add(show);
					}
				}
			}

			JSONObject object = json.optJSONObject("live_anchor");
			if (ObjectUtils.isNotEmpty(object)) {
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
