/*
 * Parses a treasure box from JSON: an id, a state, a resource string, a WebStyle built from
 * "and_cfg", an open time and a message. equals and hashCode use only id, state, resource and
 * style, so boxes that differ only in open time or message are equal. toString prints all six
 * fields.
 */
package com.cydero.m95xiu.live2.data;

import android.text.TextUtils;

import com.welraro.android.sdk.bean.WebStyle;

import java.util.Objects;

import org.json.JSONObject;

public class TreasureBox {

    private int treasureId;
    private int state;
    private String resource;
    private WebStyle style;

    private long openTime;
    private String message;

    public TreasureBox(JSONObject data) {
        // A null object leaves every field at its default, including a null style and message.
        if (data != null) {
            treasureId = data.optInt("id");
            state = data.optInt("state");
            resource = data.optString("res");
            // The WebStyle is built even when "and_cfg" is missing; optJSONObject then passes null
            // to its constructor.
            style = new WebStyle(data.optJSONObject("and_cfg"));
            openTime = data.optLong("time");
            message = data.optString("mMsgContent");
        }
    }

    public int getTreasureId() {
        return treasureId;
    }

    public String getMessage() {
        return message;
    }

    public String getResource() {
        return resource;
    }

    public int getState() {
        return state;
    }

    public WebStyle getStyle() {
        return style;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof rejects null and unrelated types but accepts subclasses.
        if (!(obj instanceof TreasureBox)) {
            return false;
        }

        TreasureBox other = (TreasureBox) obj;
        return treasureId == other.treasureId
                && state == other.state
                && Objects.equals(resource, other.resource)
                && Objects.equals(style, other.style);
    }

    public long getOpenTime() {
        return openTime;
    }

    public boolean hasMessage() {
        // True only for a non-empty message. A missing "mMsgContent" gives "" from optString, so
        // this returns false.
        return !TextUtils.isEmpty(getMessage());
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal boxes always get equal
        // hashes.
        return Objects.hash(treasureId, state, resource, style);
    }

    @Override
    public String toString() {
        return "WSTreasureBox{" +
                "id=" + treasureId +
                ", state=" + state +
                ", res='" + resource + '\'' +
                ", style=" + style +
                ", time=" + openTime +
                ", msg='" + message + '\'' +
                '}';
    }
}
