/*
 * Holds a notice's type and content from JSON, plus an enabled flag that only setEnabled changes,
 * so every new notice starts disabled.
 */
package com.cydero.m95xiu.live2.bean;

import com.blankj.utilcode.util.ObjectUtils;
import org.json.JSONObject;

/**
 * @Description : 提示文文，字段
 */
public class NoticeBean {
    private boolean enabled;
    private int type;
    private String content;

    public NoticeBean(JSONObject wr) {
        // The check is negated here: fields are parsed only when ObjectUtils.isEmpty(wr) is false.
        if (!ObjectUtils.isEmpty(wr)) {
            try {
                // A missing type gives 0 and missing content gives an empty string; a null or
                // empty object leaves content null.
                type = wr.optInt("type");
                content = wr.optString("content");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setType(int type) {
        this.type = type;
    }
}
