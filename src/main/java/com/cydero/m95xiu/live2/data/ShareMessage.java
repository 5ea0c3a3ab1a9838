/*
 * Parses a share notice from JSON into a type, a share type and a sender built by
 * WSChater.parseChater. Null or empty input leaves the ints at 0 and the sender null.
 */
package com.cydero.m95xiu.live2.data;

import com.blankj.utilcode.util.ObjectUtils;
import org.json.JSONObject;

public class ShareMessage {
    private WSChater sender;
    private int shareType;
    private int type;

    public ShareMessage(JSONObject json) {
        if (ObjectUtils.isNotEmpty(json)) {
            this.type = json.optInt("type", 0);
            this.sender = WSChater.parseChater(json.optJSONObject("mSender"));
            // Unlike type and sender, shareType has no setter, so it only ever comes from the
            // JSON.
            this.shareType = json.optInt("share_type", 0);
        }
    }

    public WSChater getSender() {
        return this.sender;
    }

    public int getShareType() {
        return this.shareType;
    }

    public int getType() {
        return this.type;
    }

    public void setSender(WSChater sender) {
        this.sender = sender;
    }

    public void setType(int type) {
        this.type = type;
    }
}
