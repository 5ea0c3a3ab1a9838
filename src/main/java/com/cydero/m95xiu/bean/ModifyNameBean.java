/*
 * Holds an image url, a nickname and a sex code behind getters and setters named with the m
 * prefix, such as getmNickName.
 */
package com.cydero.m95xiu.bean;

import androidx.annotation.Keep;

@Keep
public class ModifyNameBean {

    /**
     * mImageUrl : 头像URL
     * mNickName : 昵称
     * mSex : 性别
     */
    private String mImageUrl;
    private String mNickName;
    /**
     * mSex is an int code, and no values are checked or named here.
     */
    private int mSex;

    /**
     * Leaves both strings null and mSex at 0.
     */
    public ModifyNameBean(){

    }

    public ModifyNameBean(String mImageUrl, String mNickName, int mSex) {
        this.mImageUrl = mImageUrl;
        this.mNickName = mNickName;
        this.mSex = mSex;
    }

    public String getmImageUrl() {
        return mImageUrl;
    }

    public String getmNickName() {
        return mNickName;
    }

    public int getmSex() {
        return mSex;
    }

    public void setmImageUrl(String mImageUrl) {
        this.mImageUrl = mImageUrl;
    }

    public void setmNickName(String mNickName) {
        this.mNickName = mNickName;
    }

    public void setmSex(int mSex) {
        this.mSex = mSex;
    }
}
