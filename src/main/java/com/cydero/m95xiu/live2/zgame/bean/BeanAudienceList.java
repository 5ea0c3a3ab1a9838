/*
 * Parses an audience list from "mAudienceCount" and "mBeanList" keys, building AudienceMember
 * entries into the fields inherited from AudienceList.
 */
package com.cydero.m95xiu.live2.zgame.bean;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BeanAudienceList extends AudienceList {

	public BeanAudienceList(JSONObject jsonObject) {
		// Passing null makes the parent skip its own parsing, so this constructor alone fills
		// audiences and count.
		super(null);
		if (ObjectUtils.isNotEmpty(jsonObject)) {
			this.audiences = new ArrayList<>();
			this.count = jsonObject.optInt("mAudienceCount", 0);
			try {
                JSONArray jsonArray = jsonObject.getJSONArray("mBeanList");
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject json= (JSONObject) jsonArray.get(i);
					AudienceMember audience = new AudienceMember(json);
					audiences.add(audience);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

}
