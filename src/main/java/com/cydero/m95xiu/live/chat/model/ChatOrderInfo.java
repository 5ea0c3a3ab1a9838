/*
 * Holds a paid chat order parsed from JSON: status, chat id, sender and receiver, price, type,
 * free-use flag, error tip and a time value. The caller sets a start time taken from
 * SystemClock.elapsedRealtime, and getRemainingTime then adjusts diffTime by the time elapsed
 * since. Until a start time is set, diffTime is returned as it is.
 */
package com.cydero.m95xiu.live.chat.model;

import android.os.SystemClock;

import com.blankj.utilcode.util.ObjectUtils;
import com.cydero.m95xiu.live2.data.WSChater;

import java.io.Serializable;

import org.json.JSONObject;

public class ChatOrderInfo implements Serializable {

    /**
     * Stays 0 until setStartTime is called, and it has to be on the elapsedRealtime clock, because
     * getRemainingTime subtracts it from that clock.
     */
    private long startTime;

    private int status;
    private int chatId;
    private WSChater mSender;
    private WSChater mReciever;
    private int price;
    private int type;
    private String errTip;
    private boolean useFree;
    private int diffTime;

    /**
     * Sender and receiver are read from the keys "mSender" and "mReciever", and use_free counts as
     * true only when it equals 1.
     */
    public ChatOrderInfo(JSONObject result_data) {
        if (ObjectUtils.isNotEmpty(result_data)) {
            this.status = result_data.optInt("status", 0);
            this.chatId = result_data.optInt("chat_id", 0);
            this.mSender = WSChater.parseChater(result_data.optJSONObject("mSender"));
            this.mReciever = WSChater.parseChater(result_data.optJSONObject("mReciever"));
            this.price = result_data.optInt("price", 0);
            this.type = result_data.optInt("type", 0);
            this.errTip = result_data.optString("err_tip", "");
            this.useFree = result_data.optInt("use_free", 0)==1;
            this.diffTime = result_data.optInt("diff_time", 0);
        }
    }

    public int getChatId() {
        return chatId;
    }

    public int getDiffTime() {
        return diffTime;
    }

    public String getErrTip() {
        return errTip;
    }

    public int getPrice() {
        return price;
    }

    /**
     * Adds half the elapsed seconds, rounded up, to diffTime. For example, diffTime 60 with 9000
     * ms elapsed gives ceil(4.5) = 5, so 65. With no start time, with diffTime not above 0, or
     * with no time passed, diffTime is returned.
     */
    public int getRemainingTime(){
        if(startTime>0 && diffTime>0){
            long currentTime=SystemClock.elapsedRealtime();
            if(currentTime-startTime>0){
                return  ( new Double(diffTime+Math.ceil((currentTime-startTime)/2d/1000))).intValue();
            }
            return getDiffTime();
        }
        return getDiffTime();
    }

    public WSChater getReceiver() {
        return mReciever;
    }

    public long getStartTime() {
        return startTime;
    }

    public WSChater getSender() {
        return mSender;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    /**
     * Status 1 or 4 counts as over, and any other value does not.
     */
    public boolean isOver() {
        return status == 1||status == 4;
    }

    public boolean isUseFree() {
        return useFree;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public String toString() {
        StringBuilder sb=new StringBuilder();
        sb.append("status:");
        sb.append(status);
        sb.append("\nchatId:");
        sb.append(chatId);
        sb.append("\nmSender:");
        sb.append(mSender);
        sb.append("\nmReciever:");
        sb.append(mReciever);
        sb.append("\nprice:");
        sb.append(price);
        sb.append("\ntype:");
        sb.append(type);
        sb.append("\nerrTip:");
        sb.append(errTip);
        sb.append("\nisUseFree:");
        sb.append(useFree);
        sb.append("\ndiffTime:");
        sb.append(diffTime);
        return  sb.toString();
    }
}
