/*
 * Plain data holder for an invitation: the inviter's nickname and uid, a type, an invite id, text
 * content, and a result code with a message. There is no logic, and every field stays null or zero
 * until a setter or a deserializer fills it.
 */
package com.cydero.m95xiu.live2.bean;

import androidx.annotation.Keep;

@Keep
public class InviteMasterBean {

    private String nickname;
    private int uid;
    private int type;
    private int invite_id;
    private String content;
    private int result;
    private String msg;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getInvite_id() {
        return invite_id;
    }

    public void setInvite_id(int invite_id) {
        this.invite_id = invite_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
