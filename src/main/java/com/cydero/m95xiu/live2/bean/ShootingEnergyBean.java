/*
 * Holds an energy-bar update read from a JSON object: user and anchor ids, match type, current and
 * maximum energy, the high-energy flag and its countdown. The constructor copies each key with
 * optInt, so a missing key or one whose value is not a number becomes zero. Setters let callers
 * change values later. Nothing is derived here, such as a fill ratio.
 */
package com.cydero.m95xiu.live2.bean;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.ObjectUtils;

import org.json.JSONObject;

/**
 * 能量条数据
 */
@Keep
public class ShootingEnergyBean {

    private int uid;                // 用户ID
    private int anchor_id;          // 主播ID
    private int match_type;
    private int energy;             // 能量值
    private int energy_status;      // 是否处于高能状态，1 表示是
    private int energy_endtime;     // 高能倒计时
    private int energy_max;         // 最大能量值

    public ShootingEnergyBean(JSONObject jsonObject) {
        // A null or empty object leaves every field at zero.
        if (ObjectUtils.isNotEmpty(jsonObject)) {
            uid = jsonObject.optInt("uid");
            anchor_id = jsonObject.optInt("anchor_id");
            match_type = jsonObject.optInt("match_type");
            energy = jsonObject.optInt("energy");
            energy_status = jsonObject.optInt("energy_status");
            energy_endtime = jsonObject.optInt("energy_endtime");
            energy_max = jsonObject.optInt("energy_max");
        }
    }

    public int getAnchor_id() {
        return anchor_id;
    }

    public int getEnergy() {
        return energy;
    }

    public int getEnergy_endtime() {
        return energy_endtime;
    }

    public int getEnergy_max() {
        return energy_max;
    }

    public int getEnergy_status() {
        return energy_status;
    }

    public int getMatch_type() {
        return match_type;
    }

    public int getUid() {
        return uid;
    }

    public void setAnchor_id(int anchor_id) {
        this.anchor_id = anchor_id;
    }

    public void setEnergy(int energy) {
        this.energy = energy;
    }

    public void setEnergy_endtime(int energy_endtime) {
        this.energy_endtime = energy_endtime;
    }

    public void setEnergy_max(int energy_max) {
        this.energy_max = energy_max;
    }

    public void setEnergy_status(int energy_status) {
        this.energy_status = energy_status;
    }

    public void setMatch_type(int match_type) {
        this.match_type = match_type;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
