/*
 * Parses a PK match JSON object into a status and, for each of two teams, a "totals" value and a
 * list of FanMember entries built from that team's "mlists" array. Both member lists are created
 * empty when the object is built, so the getters give an empty list rather than null when nothing
 * was parsed.
 */
package com.cydero.m95xiu.live2.data;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.blankj.utilcode.util.ObjectUtils;
import com.cydero.m95xiu.live2.data.UserSegmentInfo.FanMember;

public class PkMatchBean {
    private List<FanMember> team1Members = new ArrayList<>();
    private List<FanMember> team2Members = new ArrayList<>();
    private int status;

    private int team1Totals;
    private int team2Totals;

    public PkMatchBean(JSONObject jsonObject) {
        if (ObjectUtils.isNotEmpty(jsonObject)) {
            // optInt without a default gives 0 when "status" is missing or not numeric.
            status = jsonObject.optInt("status");
            JSONObject team1 = jsonObject.optJSONObject("team1");
            team1Totals = team1.optInt("totals", 0);
            JSONArray team1Lists = team1.optJSONArray("mlists");
            // An absent or empty "mlists" leaves the team's list empty; otherwise each array
            // element is handed to the FanMember constructor, including any that optJSONObject
            // returns as null.
            if (ObjectUtils.isNotEmpty(team1Lists)) {
                for (int i = 0; i < team1Lists.length(); i++) {
                    team1Members.add(new FanMember(team1Lists.optJSONObject(i)));
                }
            }
            // Team 2 is read exactly like team 1.
            JSONObject team2 = jsonObject.optJSONObject("team2");
            team2Totals = team2.optInt("totals", 0);
            JSONArray team2Lists = team2.optJSONArray("mlists");
            if (ObjectUtils.isNotEmpty(team2Lists)) {
                for (int i = 0; i < team2Lists.length(); i++) {
                    team2Members.add(new FanMember(team2Lists.optJSONObject(i)));
                }
            }
        }
    }

    public List<FanMember> getTeam1Members() {
        return team1Members;
    }

    public List<FanMember> getTeam2Members() {
        return team2Members;
    }

    public int getTeam2Totals() {
        return team2Totals;
    }

    public int getTeam1Totals() {
        return team1Totals;
    }

    public int getStatus() {
        return status;
    }
}
