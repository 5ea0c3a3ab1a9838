/*
 * Describes one platform's share outcome: a type that uses ShareResult's status codes, plus a
 * name, a key and an optional extra object. The isCancel, isFailure and isSuccess checks compare
 * the type with those codes.
 */
package com.cydero.m95xiu.live2.socialization.share;

import android.text.TextUtils;

public class ShareTarget {
    /**
     * 平台
     */
    String name;
    /**
     * 平台统一标识
     */
    String key;
    /**
     * 0-fail,1-success,2-cancel
     */
    int type;
    /**
     * extra
     */
    Object extra;

    public ShareTarget(int type, String name, String key) {
        this.type = type;
        this.name = name;
        this.key = key;
    }

    public ShareTarget(int type, String name, String key, Object extra) {
        this(type, name, key);
        this.extra = extra;
    }

    public int getType() {
        return type;
    }

    public Object getExtra() {
        return this.extra;
    }

    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }

    public boolean isCancel() {
        return type == ShareResult.CANCEL;
    }

    public boolean isFailure() {
        return type == ShareResult.FAILURE;
    }

    public boolean isSuccess() {
        return type == ShareResult.SUCCESS;
    }

    public boolean matchesKey(String targetKey) {
        // An empty or null key never matches, even when targetKey is also empty.
        return !TextUtils.isEmpty(key) && key.equals(targetKey);
    }
}
