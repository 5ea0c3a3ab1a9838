/*
 * Parses a link-mic status reply into two ints, both 0 when the JSON is null or empty, and prints
 * them for logging through toString.
 */
package com.cydero.m95xiu.live2.data;

import org.json.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;

public class LinkmicStatus {

    private int hasLinkmic;
    private int result;

    public LinkmicStatus(JSONObject json) {
        if (ObjectUtils.isNotEmpty(json)){
            this.result = json.optInt("result", 0);
            this.hasLinkmic = json.optInt("has_linkmic", 0);
        }
    }

    public int getHasLinkmic() {
        return this.hasLinkmic;
    }

    public int getResult() {
        return this.result;
    }

    /**
     * Produces text such as "result:1 has_linkmic:0".
     */
    @Override
    public String toString() {
        return "result:" + this.result + " has_linkmic:" + this.hasLinkmic;
    }
}
