/*
 * Extends the dynamic post with comment-list data: online and ding flags, comment and fan counts,
 * a head image, text and a deleted flag. The superclass constructor parses the shared keys first.
 * This constructor then reads its own keys and replaces the id with video_id, which also changes
 * what equals and hashCode compare.
 */
package com.cydero.m95xiu.live2.bean;

import com.blankj.utilcode.util.ObjectUtils;
import org.json.JSONObject;

public class DynamicCommentBean extends DynamicBean {

    private boolean online;
    private int commentCount;
    private boolean ding;
    private int fansCount;
    private String headImage;
    private String text;
    private boolean deleted;

    //视覚效果
    private String subTitle;


    public DynamicCommentBean(JSONObject wr) {
        super(wr);

        if (ObjectUtils.isNotEmpty(wr)) {
            commentCount = wr.optInt("comment",0);
            // A missing isOnline defaults to 2, so only an explicit 1 marks the entry online.
            online = (wr.optInt("isOnline",2) == 1);
            headImage = wr.optString("head_image","");
            ding = (wr.optInt("is_ding",0) == 1);
            fansCount = wr.optInt("fans_count",0);
            deleted = (wr.optInt("isdel",0) == 1);
            text = wr.optString("text","");
            // Overwrites the id that super read from "id"; a missing video_id leaves 0.
            setId(wr.optInt("video_id",0));
        }
    }


    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public void setDing(boolean ding) {
        this.ding = ding;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getFansCount() {
        return fansCount;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getText() {
        return text;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public boolean isOnline() {
        return online;
    }

    public boolean isDing() {
        return ding;
    }

    public boolean isDeleted() {
        return deleted;
    }

    @Override
    public String getImageUrl() {
        return headImage;
    }

    @Override
    public void setImageUrl(String imageUrl) {
        this.headImage = imageUrl;
    }
}
