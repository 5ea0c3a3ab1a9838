/*
 * Reads two ints from a JSONObject: the key "type" into vipType and the key "day" into remainDay.
 * A null object or a missing key leaves the value 0, and there is no no-arg constructor.
 */
package com.cydero.library.user.bean;

import androidx.annotation.Keep;

import org.json.JSONObject;

@Keep
public class MineToolBean {

    private int remainDay;
    private int vipType;

    public MineToolBean(JSONObject jObj ) {
        if (jObj != null) {
            vipType = jObj.optInt("type");
            remainDay = jObj.optInt("day");
        }
    }

    public int getRemainDay() {
        return remainDay;
    }

    public void setRemainDay(int remainDay) {
        this.remainDay = remainDay;
    }

    public int getVipType() {
        return vipType;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }
}
