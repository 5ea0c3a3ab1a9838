/*
 * Contract for location sources that report an address string through ResultCallback2; locationTag
 * is the suffix that implementations append to their log tags.
 */
package com.welraro.android.sdk.location;

import android.content.Context;

import com.welraro.android.sdk.task.ResultCallback2;

public interface Locator {

    String locationTag = "_location";

    /**
     * 是否需要权限才能定位
     */
    boolean requiresPermission();

    /**
     * 是否有定位权限
     */
    boolean hasPermission();

    /**
     * 请求定位
     */
    void requestLocation(Context context, ResultCallback2<String> resultCallback);

    /**
     * 获取位置信息，不请求权限
     */
    void locate(Context context, ResultCallback2<String> resultCallback);

}
