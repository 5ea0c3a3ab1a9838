/*
 * Carries one free-gift sunlight update read from a JSON message: the server result, a sunlight
 * value, the sunlight the anchor gained and a countdown. msgType is not read from JSON and changes
 * only through setMsgType. type has no getter and appears only in toString.
 */
package com.cydero.m95xiu.live2.bean;

import androidx.annotation.NonNull;

import org.json.JSONObject;

/**
 * @Description : 免费赠送礼物的阳光的改变 {"msgType":25,"type":"mofang"，"result":4,"sunlight":10,"mUserAddSunLight":0,"nextTime":12}
 */
public class FreeGiftChangeBean {
    private int msgType;
    /**
     * 这个返回值，不要打懵逼。搞清楚是自己控制的status，还是服务器返回的result
     */
    private int result;
    private int sunlight;

    //主播获得的阳光的数量
    private int userAddSunLight;
    //倒计时多少秒
    private int nextTime;
    private String type;

    public FreeGiftChangeBean(JSONObject wr) {
        // With null JSON every number stays 0 and type stays null; missing keys give 0 and an
        // empty type.
        if (wr != null) {
            result = wr.optInt("result");
            userAddSunLight = wr.optInt("mUserAddSunLight");
            sunlight = wr.optInt("sunlight");
            nextTime = wr.optInt("nextTime",0);
            type = wr.optString("type","");
        }
    }

    public int getUserAddSunLight() {
        return userAddSunLight;
    }

    public int getMsgType() {
        return msgType;
    }

    public int getNextTime() {
        return nextTime;
    }

    public int getResult() {
        return result;
    }

    public int getSunlight() {
        return sunlight;
    }

    public void setUserAddSunLight(int userAddSunLight) {
        this.userAddSunLight = userAddSunLight;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setNextTime(int nextTime) {
        this.nextTime = nextTime;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setSunlight(int sunlight) {
        this.sunlight = sunlight;
    }

    @NonNull
    @Override
    public String toString() {
        // Labels userAddSunLight with its JSON key mUserAddSunLight, so log output lines up with
        // the raw message.
        return "FreeGiftChangeBean{" +
                "msgType=" + msgType +
                ", result=" + result +
                ", sunlight=" + sunlight +
                ", mUserAddSunLight=" + userAddSunLight +
                ", nextTime=" + nextTime +
                ", type=" + type +
                '}';
    }
}
