/*
 * Parses a bet message from a JSON string into a command, target area, bet score and loong_id, and
 * keeps the raw string it was built from. createJsonParams serializes the object's fields back
 * into a JSONObject through the SDK's JsonUtils.
 */
package com.cydero.m95xiu.live2.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.util.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class FightDragonBetBean {

    /**
     * Set from AppEnviron.buildNumber on every construction and never read in this class, so it
     * matters only as part of what createJsonParams serializes.
     */
    private int client_side = AppEnviron.buildNumber;
    private String cmd;
    private int target;     // 下注的区域
    private int score;      // 下注额度
    private int loong_id;
    private String jsonData ; // 构造时传入的原始数据。

    public FightDragonBetBean(String data) {
        // A null or empty string leaves jsonData and cmd null and the numbers zero, while
        // client_side is still set.
        if (!TextUtils.isEmpty(data)) {
            jsonData = data ;
            try {
                JSONObject json = new JSONObject(data);
                cmd = json.optString("cmd", "");
                target = json.optInt("target", 0);
                score = json.optInt("score", 0);
                loong_id = json.optInt("loong_id", 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public JSONObject createJsonParams() {
        try {
            return new JSONObject(JsonUtils.toJson(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Falls back to an empty object when the serialized text cannot be reparsed, so callers
        // never get null.
        return new JSONObject();
    }

    public String getCmd() {
        return cmd;
    }

    public String getJsonData() {
        return jsonData;
    }

    public int getLoong_id() {
        return loong_id;
    }

    public int getScore() {
        return score;
    }

    public int getTarget() {
        return target;
    }
}
