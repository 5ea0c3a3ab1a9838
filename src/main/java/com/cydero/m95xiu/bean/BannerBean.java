/*
 * Parses one banner entry from JSON into an id, image, jump type and jump value, plus nested
 * anchor info, with a validity check that rests on the id alone.
 */
package com.cydero.m95xiu.bean;

import com.blankj.utilcode.util.ObjectUtils;
import com.cydero.m95xiu.live2.bean.BaseAnchorBean;

import org.json.JSONObject;

public class BannerBean {

    /**
     * Candidate values for jumpType; the constructor stores the raw "jump_type" number without
     * checking it against these.
     */
    public static final int JUMP_TYPE_ROOM   = 1;
    public static final int JUMP_TYPE_URL    = 2;
    public static final int JUMP_TYPE_ANCHOR = 3;

    private int    id;
    /**
     * 图片地址
     */
    private String image;
    /**
     * 跳转类型
     */
    private int    jumpType;

    /**
     * Built from whatever optJSONObject returns for "anchor_info", which is null when the key is
     * absent or not an object.
     */
    private BaseAnchorBean anchorInfo;
    private String jumpValue;


    /**
     * When json does not pass isNotEmpty, every field keeps its default: id and jumpType 0, and
     * the strings and anchorInfo null.
     */
    public BannerBean(JSONObject json) {
        if (ObjectUtils.isNotEmpty(json)){
            id = json.optInt("id");
            image = json.optString("image");
            jumpType = json.optInt("jump_type");
            jumpValue = json.optString("jump_value");
            anchorInfo = new BaseAnchorBean(json.optJSONObject("anchor_info"));
        }
    }

    /**
     * A missing "id" parses to 0 through optInt, so that banner counts as invalid; only positive
     * ids pass.
     */
    public boolean isValid() {
        return id > 0;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getJumpValue() {
        return jumpValue;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public void setJumpValue(String jumpValue) {
        this.jumpValue = jumpValue;
    }

    public BaseAnchorBean getAnchorInfo() {
        return anchorInfo;
    }

    public void setAnchorInfo(BaseAnchorBean anchorInfo) {
        this.anchorInfo = anchorInfo;
    }

}
