/*
 * Read-only result of a transfer request parsed from JSON, holding a success flag, a count, an
 * integral and the two chatters. Null or empty input leaves the ints at 0, success false and both
 * chatters null.
 */
package com.cydero.m95xiu.live2.data;

import com.blankj.utilcode.util.ObjectUtils;
import org.json.JSONObject;

public class TransferResult {
    private int count;
    private int integral;
    private WSChater receiver;
    private WSChater sender;
    private boolean success;

    public TransferResult(JSONObject json) {
        boolean z = false;
        if (ObjectUtils.isNotEmpty(json)) {
            // Only a positive "result" counts as success, so 0, negative values and a missing key
            // all give false.
            this.success = json.optInt("result", 0) > 0 ? true : z;
            this.count = json.optInt("acount", 0);
            this.integral = json.optInt("integral", 0);
            this.sender = WSChater.parseChater(json.optJSONObject("mSender"));
            this.receiver = WSChater.parseChater(json.optJSONObject("mReciever"));
        }
    }

    public int getCount() {
        return this.count;
    }

    public int getIntegral() {
        return this.integral;
    }

    public WSChater getReceiver() {
        return this.receiver;
    }

    public WSChater getSender() {
        return this.sender;
    }

    public boolean isSuccess() {
        return this.success;
    }
}
