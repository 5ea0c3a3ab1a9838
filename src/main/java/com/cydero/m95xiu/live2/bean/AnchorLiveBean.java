/*
 * Extends AnchorBean with a live type, tag, flag and state. The constructor leaves these at their
 * defaults and only the setters fill them. The two predicates test liveType against TYPE_ONE and
 * state against the values 0 and 1.
 */
package com.cydero.m95xiu.live2.bean;

import org.json.JSONObject;

public class AnchorLiveBean extends AnchorBean {
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;

    private int liveType;
    private String tag;
    private int flag;
    private int state;

    /**
     * Only the JSON goes to AnchorBean, so the four fields here stay 0 or null until their setters
     * run.
     */
    public AnchorLiveBean(JSONObject jsonObject) {
        super(jsonObject);
    }

    public int getLiveType() {
        return liveType;
    }

    public String getTag() {
        return tag;
    }

    public boolean isSpecialType() {
        return liveType == TYPE_ONE;
    }

    /**
     * Because state starts at 0, this returns true until setState stores a value other than 0 or
     * 1.
     */
    public boolean isAvailable(){
       return state==0||state==1;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
