/*
 * Heartbeat reply whose "server_time" and "live_time" keys are mapped by Gson onto the two fields;
 * toString prints both under those JSON names.
 */
package com.cydero.m95xiu.live2.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * 演播室心跳返回数据
 */
@Keep
public class WSStudioHeartBeat {

    @SerializedName("server_time")
    private long serverTime;

    @SerializedName("live_time")
    private int liveTimeSec;

    //当前直播时间
    public int getLiveTimeSec() {
        return liveTimeSec;
    }

    //服务器时间
    public long getServerTime() {
        return serverTime;
    }

    @Override
    public String toString() {
        return "server_time:" + serverTime + "," + "live_time:" + liveTimeSec;
    }

}
