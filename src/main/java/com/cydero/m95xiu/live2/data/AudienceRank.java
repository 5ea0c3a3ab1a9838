/*
 * Turns a JSON payload into three audience ranking lists, one per period. parseAudience reads the
 * mAudienceBean object and passes each of its arrays mBeanList1, mBeanList2 and mBeanList3 to
 * parseSection, which maps every object element to an AudienceUser. Each resulting AudienceRank
 * gets its fixed title after parsing, so the list order always matches the titles 本场, 7天 and 30天.
 */
package com.cydero.m95xiu.live2.data;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.welraro.android.sdk.AppEnviron;

public class AudienceRank {

	private String title;
	private List<AudienceUser> audienceList;

	/**
	 * Always returns a new AudienceRank with no title. audienceList is set only when array is
	 * non-null, and an array with no object elements gives an empty list. A JSONException while
	 * reading is printed and the partly built list is dropped, leaving audienceList null.
	 */
	private static AudienceRank parseSection(JSONArray array) {
		AudienceRank subAudienceBean = new AudienceRank();
		try {
			if (array != null && !array.equals("[]")) {
				List<AudienceUser> subAudienceList = new ArrayList<>();
				for (int j = 0; j < array.length(); j++) {
					JSONObject obj = (JSONObject) array.get(j);
					if (obj != null && !obj.equals("{}")) {
						AudienceUser audience = new AudienceUser();
						// Missing keys give 0 for numbers and an empty string for text, so each
						// parsed text field is non-null except fansBadgeImg when the check below
						// is off.
						audience.setUserId(obj.optInt("uid"));
						audience.setNickname(obj.optString("nickname", ""));
						audience.setContribution(obj.optString("contribution_val", ""));
						audience.setAvatarUrl(obj.optString("avatar_url", ""));
						audience.setWealthLevel(obj.optInt("wealth_lev", 0));
						audience.setVip(obj.optInt("vip", 0));
						audience.setLiang(obj.optInt("liang", 0));
						audience.setSid(obj.optInt("sid", 0));
						audience.setGuardLevel(obj.optInt("guard", 0));
						audience.setFansLevel(obj.optInt("fans_level", 0));
						audience.setFansGroupLevel(obj.optInt("fans_group_level", 0));
						audience.setFansBadgeName(obj.optString("fans_badge_name"));
						// When AppEnviron reports badge images as off, fansBadgeImg stays null
						// rather than empty.
						if (AppEnviron.isFansBadgeImgEnabled ()) {
							audience.setFansBadgeImg(obj.optString("fans_badge_img"));
						}
						audience.setHeadFrame(obj.optInt("head_frame"));
						audience.setCarId(obj.optInt("car_id"));
						audience.setMystical(obj.optInt("is_myStical"));
						audience.setRealUid(obj.optString("real_uid"));
						audience.setEncryptUid(obj.optString("encrypt_uid"));
						subAudienceList.add(audience);
					}
				}
				subAudienceBean.setAudienceList(subAudienceList);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return subAudienceBean;
	}

	/**
	 * 解析用户复杂类型
	 */
	public static List<AudienceRank> parseAudience(JSONObject json) {
		// Returns null, not an empty list, when json is null or has no mAudienceBean object.
		// Otherwise the list holds exactly three entries, and an entry whose array is missing
		// keeps a null audienceList.
		List<AudienceRank> audienceRankList = new ArrayList<AudienceRank>();
		if (json == null || json.equals("{}")) {
			return null;
		}
		JSONObject jsonAudienceBean = json.optJSONObject("mAudienceBean");
		if (jsonAudienceBean == null || jsonAudienceBean.equals("{}")) {
			return null;
		}
		JSONArray array1 = jsonAudienceBean.optJSONArray("mBeanList1");
		AudienceRank subAudienceBean1 = parseSection(array1);
		subAudienceBean1.setTitle("本场");
		audienceRankList.add(subAudienceBean1);
		JSONArray array2 = jsonAudienceBean.optJSONArray("mBeanList2");
		AudienceRank subAudienceBean2 = parseSection(array2);
		subAudienceBean2.setTitle("7天");
		audienceRankList.add(subAudienceBean2);
		JSONArray array3 = jsonAudienceBean.optJSONArray("mBeanList3");
		AudienceRank subAudienceBean3 = parseSection(array3);
		subAudienceBean3.setTitle("30天");
		audienceRankList.add(subAudienceBean3);
		return audienceRankList;
	}

	public String getTitle() {
		return title;
	}

	public List<AudienceUser> getAudienceList() {
		return audienceList;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setAudienceList(List<AudienceUser> audienceList) {
		this.audienceList = audienceList;
	}
}
