/*
 * Wraps an optional LineChatDynamicBean and derives most display values from it: when a user bean
 * is attached, nickname, display fallback, priority, level and level text are read from it, and
 * the contact's own fields are used otherwise. The remaining fields (remark, status, count, type,
 * selected) are plain mutable state set through the setters. Equality depends on both the id and
 * the attached user, so set both before putting contacts into collections that compare them.
 */
package com.cydero.m95xiu.linechat.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class LineChatContact implements Serializable {
    /**
     * Compared against type by isTypeOne and isTypeTwo; type defaults to 0, so a newly built
     * contact matches neither until setType is called.
     */
    public static final int TYPE_ONE = 1, TYPE_TWO = 2;

    /**
     * When non-null, this bean takes precedence over the priority and level fields and supplies
     * the nickname and level text.
     */
    private LineChatDynamicBean user;
    private String remark;
    private String nickname, id;
    private int status, level, priority, count, type, sortOrder;

    private boolean selected;

    public LineChatContact() {
    }

    public LineChatContact(LineChatDynamicBean user) {
        this.user = user;
    }

    public LineChatContact(LineChatDynamicBean user, String id) {
        this.user = user;
        this.id = id;
    }

    public LineChatContact(String id, int count) {
        this.id = id;
        this.count = count;
    }

    public String getNickname() {
        // Never returns null: with no user it returns "", and the nickname field set through
        // setNickname is not consulted here at all.
        return user != null ? user.getContent() : "";
    }

    public int getCount() {
        return count;
    }

    public int getType() {
        return type;
    }

    public int getPriority() {
        // While a user is attached, values passed to setPriority have no visible effect on this
        // getter.
        return user != null ? user.getVideoHeight() : priority;
    }

    public String getLevelText() {
        // Appending "" turns the user's id into its string form; with no user the result is "",
        // never null.
        return user != null ? user.getId() + "" : "";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof LineChatContact) {
            LineChatContact contact = (LineChatContact) obj;
            // Both ids must be non-empty and equal and this contact's user must be non-null and
            // equal to the other's, so a contact without an id or user equals nothing, itself
            // included.
            return !TextUtils.isEmpty(contact.getId()) && !TextUtils.isEmpty(getId()) && getId().equals(contact.getId())
                    && getUser() != null && getUser().equals(contact.getUser());
        }
        return false;
    }

    public LineChatDynamicBean getUser() {
        return user;
    }

    public String getRemark() {
        return remark;
    }

    public String getDisplayName() {
        // An explicit nickname wins; the user's video cover is used only when the nickname is null
        // or empty and a user exists, otherwise the possibly null nickname is returned.
        if (user != null && TextUtils.isEmpty(nickname)) {
            return user.getVideoCover();
        }
        return nickname;
    }

    public int getStatus() {
        return status;
    }

    public String getId() {
        return id;
    }

    public int getLevel() {
        // Same rule as getPriority: the attached user's video width hides any value given to
        // setLevel.
        return user != null ? user.getVideoWidth() : level;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isTypeOne() {
        return getType() == TYPE_ONE;
    }

    public boolean isTypeTwo() {
        return getType() == TYPE_TWO;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

}
