/*
 * Pairs an AnchorDetailBean with an int index; the no-arg form leaves index 0 and user null until
 * the setters are called.
 */
package com.cydero.m95xiu.linechat.bean;

import com.cydero.m95xiu.live2.bean.AnchorDetailBean;

public class LineChatUserEntry {

    private int index;
    private AnchorDetailBean user;

    public LineChatUserEntry() {
    }

    public LineChatUserEntry(int index, AnchorDetailBean user) {
        this.index = index;
        this.user = user;
    }

    public AnchorDetailBean getUser() {
        return user;
    }

    public int getIndex() {
        return index;
    }

    public void setUser(AnchorDetailBean user) {
        this.user = user;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
