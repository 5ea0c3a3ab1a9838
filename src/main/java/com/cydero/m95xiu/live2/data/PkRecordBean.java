/*
 * Adds nothing to FansUserInfo; the JSON object goes straight to its constructor.
 */
package com.cydero.m95xiu.live2.data;

import org.json.JSONObject;

public class PkRecordBean extends FansUserInfo{
    public PkRecordBean(JSONObject jsonObject) {
        super(jsonObject);
    }
}
