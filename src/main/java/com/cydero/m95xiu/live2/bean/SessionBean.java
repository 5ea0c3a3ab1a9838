/*
 * A GiftBean copied through GiftBean's copy constructor, plus a tag name and tag id that start
 * unset.
 */
package com.cydero.m95xiu.live2.bean;

import com.cydero.m95xiu.db.entity.GiftBean;

public class SessionBean extends GiftBean {
    private String tagName;
    private int tagId;

    public SessionBean(GiftBean bean) {
        super(bean);
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    /**
     * tagId can be set but has no getter in this class.
     */
    public void setTagId(int tagId) {
        this.tagId = tagId;
    }
}
