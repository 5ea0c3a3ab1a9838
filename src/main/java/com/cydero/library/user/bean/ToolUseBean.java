/*
 * Holds four ints for one tool use: uid, toolId, toolType and datavalue. An instance is built from
 * values, from JSON, or empty and then set field by field.
 */
package com.cydero.library.user.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class ToolUseBean implements Serializable {
    /**
     * These are public fields, so code may write them directly and bypass the setters.
     */
    public int uid, toolId, toolType, datavalue;

    public ToolUseBean(int uid, int toolId, int toolType, int datavalue) {
        this.uid = uid;
        this.toolId = toolId;
        this.toolType = toolType;
        this.datavalue = datavalue;
    }

    public ToolUseBean() {

    }

    public ToolUseBean(JSONObject jsonObject) {
        // A null object leaves all four at 0, the same as a missing key, since every optInt here
        // falls back to 0. Keys are snake_case; for example, tool_id fills toolId.
        if (jsonObject != null) {
            setUid(jsonObject.optInt("uid", 0));
            setToolId(jsonObject.optInt("tool_id", 0));
            setToolType(jsonObject.optInt("tool_type", 0));
            setDatavalue(jsonObject.optInt("datavalue", 0));
        }
    }
    public int getUid() {
        return uid;
    }

    public int getToolId() {
        return toolId;
    }

    public int getToolType() {
        return toolType;
    }


    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getDatavalue() {
        return datavalue;
    }


    public void setToolId(int toolId) {
        this.toolId = toolId;
    }

    public void setToolType(int toolType) {
        this.toolType = toolType;
    }

    public void setDatavalue(int datavalue) {
        this.datavalue = datavalue;
    }
}
