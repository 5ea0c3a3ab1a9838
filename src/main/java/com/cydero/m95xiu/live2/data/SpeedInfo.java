package com.cydero.m95xiu.live2.data;

import com.blankj.utilcode.util.r_2;
import org.json.JSONObject;

public class SpeedInfo {

    private int speed;

    /**
     * If the check on json fails or "speed" is absent, speed stays 0.
     */
    public SpeedInfo(JSONObject json) {
        if (r_2.l(json)){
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
