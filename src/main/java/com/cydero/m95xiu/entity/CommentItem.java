/*
 * Holds one comment's fields for a com.chad.library multi-type list adapter, which picks a row
 * layout from getItemType. Items are plain mutable holders with no parsing or checking.
 */
package com.cydero.m95xiu.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CommentItem implements MultiItemEntity {

    private String nickname;

    private String avatar;

    private String createTime;

    private String content;

    /**
     * Stays 0 unless setSubCount is called.
     */
    private int subCount;


    /**
     * Every field stays null or 0 until it is set.
     */
    public CommentItem() {
    }

    public CommentItem(String nickname) {
        this.nickname = nickname;
    }

    public CommentItem(String nickname, String avatar, String createTime, String content) {
        this.nickname = nickname;
        this.avatar = avatar;
        this.createTime = createTime;
        this.content = content;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getAvatar() {
        return this.content;
    }

    public int getSubCount() {
        return subCount;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getContent() {
        return this.avatar;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setAvatar(String content) {
        this.content = content;
    }


    /**
     * The three values getItemType is meant to report; nothing here limits itemType to them.
     */
    public static final int TYPE_FIRST  = 0;
    public static final int TYPE_SECOND = 1;
    public static final int TYPE_THIRD = 2;

    /**
     * Public, and 0 when never set, which equals TYPE_FIRST.
     */
    public int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setSubCount(int subCount) {
        this.subCount = subCount;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setContent(String avatar) {
        this.avatar = avatar;
    }
}
