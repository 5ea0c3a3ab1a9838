/*
 * Holds a popup's settings read from JSON: id, link, position, style, display form, content text,
 * close-button flag and title, animation, end time, closing events and one extra attribute string.
 * Each field is filled once in the constructor; there are no setters, so the values are fixed
 * after parsing. Missing keys become 0 for numbers and "" for strings, as org.json's opt methods
 * do.
 */
package com.cydero.m95xiu.live2.data;

import com.blankj.utilcode.util.ObjectUtils;

import org.json.JSONObject;

public class PopupConfig {
    // 弹窗Id
    private String popupId;
    //弹窗链接地址
    private String popUrl;
    //弹窗位置
    private int popPosition;
    //弹窗样式
    private int styleType;
    //显示形式
    private int showForm;
    //弹窗内容
    private String contentText;
    //关闭按钮标志
    private int closeButtonFlag;
    //关闭按钮标题
    private String closeButtonTitle;
    /**
     * Read from "animation" as a plain int code.
     */
    private int animation;
    /**
     * Read from "end_time" as an int. The shown code does not say its unit.
     */
    private int endTime;
    // 关闭事件
    private int closingEvents;
    /**
     * Read from "attr_and" as a raw string and not interpreted here.
     */
    private String attrAnd;

    public PopupConfig(JSONObject jsonObject) {
        // With empty input, every field stays at its Java default, so the string getters return
        // null rather than "".
        if (ObjectUtils.isNotEmpty(jsonObject)) {
            this.popupId = jsonObject.optString("id");
            this.popUrl = jsonObject.optString("pop_url");
            this.popPosition = jsonObject.optInt("pop_position");
            this.styleType = jsonObject.optInt("style_type");
            this.showForm = jsonObject.optInt("show_form");
            this.contentText = jsonObject.optString("content_text");
            // The flag comes from the key "is_close_button"; its int value is stored unchanged.
            this.closeButtonFlag = jsonObject.optInt("is_close_button");
            this.closeButtonTitle = jsonObject.optString("close_button_title");
            this.animation = jsonObject.optInt("animation");
            this.endTime = jsonObject.optInt("end_time");
            this.closingEvents = jsonObject.optInt("closing_events");
            this.attrAnd = jsonObject.optString("attr_and");
        }
    }

    public int getAnimation() {
        return animation;
    }

    public String getAttrAnd() {
        return attrAnd;
    }

    public String getCloseButtonTitle() {
        return closeButtonTitle;
    }

    public int getClosingEvents() {
        return closingEvents;
    }

    public String getContentText() {
        return contentText;
    }

    public int getEndTime() {
        return endTime;
    }

    public String getPopupId() {
        return popupId;
    }

    public int getCloseButtonFlag() {
        return closeButtonFlag;
    }

    public int getPopPosition() {
        return popPosition;
    }

    public String getPopUrl() {
        return popUrl;
    }

    public int getShowForm() {
        return showForm;
    }

    public int getStyleType() {
        return styleType;
    }
}
