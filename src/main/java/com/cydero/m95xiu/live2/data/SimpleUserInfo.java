/*
 * A concrete UserInfo that adds nothing to the base parsing.
 */
package com.cydero.m95xiu.live2.data;

import org.json.JSONObject;

public class SimpleUserInfo extends UserInfo {
    public SimpleUserInfo(JSONObject jsonObject) {
        super(jsonObject);
    }
}
