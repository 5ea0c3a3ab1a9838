/*
 * Parses a play record from JSON: a play flag, live time, a room id and a live mode. It normalises
 * the room id by removing every "p" character.
 */
package com.cydero.m95xiu.live2.data;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;

import org.json.JSONObject;

public class PlayRecord {

    private int isPlay;
    private long liveTime;
    private String rid;
    private int liveMode;

    public PlayRecord(JSONObject jsonObject) {
        if (ObjectUtils.isNotEmpty(jsonObject)) {
            // Defaults to 2 when "is_play" is missing. liveMode below defaults to 1.
            this.isPlay         = jsonObject.optInt("is_play", 2);
            this.liveTime       = jsonObject.optLong("live_time", 0);
            this.rid = jsonObject.optString("rid", "");
            if (!TextUtils.isEmpty(this.rid)) {
                // replaceAll removes every lowercase "p", not only a prefix. For example, "p1001"
                // becomes "1001" and "1p2p" becomes "12".
                this.rid = this.rid.replaceAll("p", "");
            }
            this.liveMode = jsonObject.optInt("live_mode", 1);
        }
    }

    public int getIsPlay() {
        return isPlay;
    }

    public int getLiveMode() {
        return liveMode;
    }

    public long getLiveTime() {
        return liveTime;
    }

    public String getRid() {
        return rid;
    }
}
