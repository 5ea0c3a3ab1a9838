/*
 * Parses one message entry from JSON into text fields, a type, a count and an optional sender
 * profile as an AnchorBean; after construction every field can be changed through its setter.
 */
package com.cydero.m95xiu.bean;

import com.cydero.m95xiu.live2.bean.AnchorBean;

import java.io.Serializable;

import org.json.JSONObject;

public class NewsMessageBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String     title; //小标题
    private String     newMessageTime; //消息接受时间
    private String     img; // 头像 主播头像
    private String     content; //消息内容
    private String     url; //跳转链接
    private String     newsId;//消息id
    private int        newsType; // 消息类型
    private int        newsCount; //消息个数
    /**
     * Null unless the JSON held a non-empty "user_info" object, so it must be checked before use.
     */
    private AnchorBean userInfo; //个人信息

    public AnchorBean getUserInfo() {
        return userInfo;
    }

    public String getContent() {
        return content;
    }

    public String getNewsId() {
        return newsId;
    }

    public String getUrl() {return url;}

    public int getNewsType() {return newsType;}

    public String getImg() {return img;}

    public NewsMessageBean(JSONObject json) {
        // A null json leaves every string null and both counts 0, unlike a json that merely lacks
        // keys.
        if (json == null) return;
        // optString returns "" for a missing key, so parsed messages carry empty strings, not
        // nulls, for absent text fields.
        title = json.optString("title");
        newMessageTime = json.optString("new_message_time");
        img = json.optString("img");
        content = json.optString("content");
        url = json.optString("url");
        // Missing or non-numeric values for the two counts parse to 0.
        newsType = json.optInt("news_type");
        newsCount = json.optInt("news_count");
        newsId = json.optString("news_id");
        JSONObject jo = json.optJSONObject("user_info");
        // An empty "user_info" object is treated like an absent one, so no AnchorBean is built
        // from it.
        if (jo != null && jo.length() > 0) {
            userInfo = new AnchorBean(jo);
        }
    }

    public void setUserInfo(AnchorBean userInfo) {this.userInfo = userInfo;}

    public void setContent(String content) {this.content = content;}

    public void setNewsId(String newsId) {this.newsId = newsId;}

    public void setUrl(String url) {this.url = url;}

    public void setNewsType(int newsType) {this.newsType = newsType;}

    public void setImg(String img) {this.img = img;}

    public void setNewMessageTime(String newMessageTime) {this.newMessageTime = newMessageTime;}

    public void setTitle(String title) {this.title = title;}


    public String getNewMessageTime() {
        return newMessageTime;
    }

    public String getTitle() {
        return title;
    }

    public int getNewsCount() {
        return newsCount;
    }

    public void setNewsCount(int newsCount) {this.newsCount = newsCount;}


}
