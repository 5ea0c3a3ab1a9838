/*
 * Reads a tool entry from JSON into public fields that also have getters and setters. The JSON
 * constructor sets dataValue, toolId and redFlag; active is never read from JSON and starts false.
 */
package com.cydero.m95xiu.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class ToolBean implements Serializable {
    public String dataValue;
    public int redFlag;
    public boolean active;
    public int toolId;

    public ToolBean() {
    }

    public ToolBean(JSONObject json) {
        if (json != null) {
            setDataValue(json.optString("datavalue", ""));
            setToolId(json.optInt("tool_id", 0));
            // A missing red_flag becomes -1, while the no-argument constructor or a null object
            // leaves it at 0.
            setRedFlag(json.optInt("red_flag", -1));
        }
    }

    public String getDataValue() {
        return dataValue;
    }

    public int getRedFlag() {
        return redFlag;
    }

    public int getToolId() {
        return toolId;
    }

    public boolean isActive() {
        return active;
    }

    public void setDataValue(String dataValue) {
        this.dataValue = dataValue;
    }

    public void setRedFlag(int redFlag) {
        this.redFlag = redFlag;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setToolId(int toolId) {
        this.toolId = toolId;
    }
}
