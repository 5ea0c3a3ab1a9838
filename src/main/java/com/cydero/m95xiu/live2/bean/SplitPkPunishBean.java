/*
 * Serializable holder for one punishment record: a type, a status, two times, a tool count and a
 * price, each a plain int with a getter and a setter. The TYPE_ and STATUS_ constants name the
 * values that type and status are compared against, but the setters accept any int. No
 * serialVersionUID is declared, so Java derives one from the class shape, and changing the fields
 * breaks reading instances that were serialized before the change.
 */
package com.cydero.m95xiu.live2.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class SplitPkPunishBean implements Serializable {

    public final static int TYPE_PUNISH_STICKERS = 1;
    public final static int TYPE_PUNISH_CAGE = 2;

    public final static int STATUS_PUNISHING = 1;
    public final static int STATUS_FREED = 2;


    private int punish_time;
    private int save_tool_num;
    private int end_time;
    private int status;
    private int type;
    private int save_price;

    public int getPunish_time() {
        return punish_time;
    }

    public void setPunish_time(int punish_time) {
        this.punish_time = punish_time;
    }

    public int getSave_tool_num() {
        return save_tool_num;
    }

    public void setSave_tool_num(int save_tool_num) {
        this.save_tool_num = save_tool_num;
    }

    public int getEnd_time() {
        return end_time;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSave_price() {
        return save_price;
    }

    public void setSave_price(int save_price) {
        this.save_price = save_price;
    }
}
