/*
 * Wraps a single speed value read from JSON. It is 0 when the object is null, empty or lacks
 * "speed", and setSpeed can change it later.
 */
package com.cydero.m95xiu.live2.data;

import com.blankj.utilcode.util.ObjectUtils;
import org.json.JSONObject;

public class SpeedInfo {

    private int speed;

    public SpeedInfo(JSONObject json) {
        if (ObjectUtils.isNotEmpty(json)){
            this.speed = json.optInt("speed", 0);
        }
    }

    public int getSpeed() {
        return this.speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }
}
