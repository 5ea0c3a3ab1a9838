/*
 * Reads a follow-list reply JSON into a result code, a message, a follower count and the follow
 * list kept as raw text. Values are read once in the constructor, and the setters allow later
 * edits.
 */
package com.cydero.m95xiu.play.model;

import com.blankj.utilcode.util.ObjectUtils;

import org.json.JSONObject;

public class FollowListResponse {
    private int result;
    private String msg;
    private int followNum;
    private String followList;

    public FollowListResponse(JSONObject jsonObject) {
        // A null or empty object skips every read, so msg and followList stay null rather than
        // taking the empty fallbacks used for missing keys.
        if (ObjectUtils.isNotEmpty(jsonObject)) {
            result = jsonObject.optInt("result", 0);
            msg = jsonObject.optString("msg", "");
            followNum = jsonObject.optInt("follow_num", 0);
            // The list is stored as text and not parsed; a JSON array here comes back as its
            // string form.
            followList = jsonObject.optString("follow_list", "");
        }
    }

    public String getFollowList() {
        return followList;
    }

    public int getFollowNum() {
        return followNum;
    }

    public String getMsg() {
        return msg;
    }

    public int getResult() {
        return result;
    }

    public void setFollowList(String followList) {
        this.followList = followList;
    }

    public void setFollowNum(int followNum) {
        this.followNum = followNum;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
