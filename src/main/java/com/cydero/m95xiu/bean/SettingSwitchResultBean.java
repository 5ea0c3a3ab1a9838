/*
 * Holds a code, a data string and a description on top of Resultable, keeping data from the first
 * non-empty assignment.
 */
package com.cydero.m95xiu.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.welraro.android.sdk.http.Resultable;

@Keep
public class SettingSwitchResultBean extends Resultable {

    private int    code;
    private String data;
    private String desc;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getData() {
        return data;
    }

    @Override
    public void setData(String data) {
        // Once data is non-empty, later calls are ignored: setData("a") then setData("b") leaves
        // "a"; a null or empty value can still be replaced.
        if (TextUtils.isEmpty(this.data)) {
            this.data = data;
        }
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
