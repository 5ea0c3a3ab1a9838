/*
 * Plain holder for one use of a shooting player: the player_id, an end time, a message, a sender
 * and a status. Every field starts at 0 or null, and the setters do no validation. Several field
 * names repeat ones in ShootingPlayerBean and its PlayerBean, but nothing here links the classes.
 */
package com.cydero.m95xiu.live2.bean;

import androidx.annotation.Keep;

import com.cydero.m95xiu.live2.data.WSChater;

@Keep
public class UseShootingPlayerBean {
    private int endtime;
    private int player_id;
    private String mMsgContent;
    private WSChater mSender;
    private int mStatus;


    public int getEndtime() {
        return endtime;
    }

    public void setEndtime(int endtime) {
        this.endtime = endtime;
    }

    public WSChater getMSender() {
        return mSender;
    }

    public void setMSender(WSChater mSender) {
        this.mSender = mSender;
    }

    public int getMStatus() {
        return mStatus;
    }

    public void setMStatus(int mStatus) {
        this.mStatus = mStatus;
    }

    public int getPlayer_id() {
        return player_id;
    }

    public void setPlayer_id(int player_id) {
        this.player_id = player_id;
    }

    public String getmMsgContent() {
        return mMsgContent;
    }

    public void setmMsgContent(String mMsgContent) {
        this.mMsgContent = mMsgContent;
    }
}
