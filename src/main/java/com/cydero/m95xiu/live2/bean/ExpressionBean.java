package com.cydero.m95xiu.live2.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * One cell of the expression panel. Its key (also read as name, code and action; "delete" marks
 * the delete cell) names the expression; the text inserted into the input defaults to the key.
 * The image is a local resource (resId) or a remote one (url, also read as imageUrl,
 * thumbnailUrl and path). Type 0 is a plain emoticon.
 */
public class ExpressionBean implements Serializable {
    private String key = "";
    private String text;
    private int resId;
    private String url = "";
    private int type;

    public ExpressionBean() {
    }

    public ExpressionBean(String key, String text, int resId, String url, int type) {
        this.key = key;
        this.text = text;
        this.resId = resId;
        this.url = url;
        this.type = type;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return key;
    }

    public void setName(String name) {
        this.key = name;
    }

    public String getCode() {
        return key;
    }

    public String getAction() {
        return key;
    }

    public String getText() {
        return TextUtils.isEmpty(text) ? key : text;
    }

    public String getContent() {
        return getText();
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setImageResId(int resId) {
        this.resId = resId;
    }

    public String getUrl() {
        return url;
    }

    public String getImageUrl() {
        return url;
    }

    public String getThumbnailUrl() {
        return url;
    }

    public String getPath() {
        return url;
    }

    public int getType() {
        return type;
    }
}
