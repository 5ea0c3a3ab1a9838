/*
 * A Serializable copy of a GiftBean made through GiftBean's copy constructor, adding a tag name
 * that is public and starts null.
 */
package com.cydero.m95xiu.live2.bean;

import com.cydero.m95xiu.db.entity.GiftBean;

import java.io.Serializable;

public class SessionInfo extends GiftBean implements Serializable {
    public String tagName;

    public SessionInfo(GiftBean bean) {
        super(bean);
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}
