/*
 * Contract for binding to and unbinding from a CommonActivity, reporting active and visible state,
 * passing results through, and taking a JSON array list.
 */
package com.welraro.android.sdk.flavors.abs;

import com.welraro.android.sdk.activity.CommonActivity;

import org.json.JSONArray;

public interface ActivityLifecycleHandler {
    boolean isActivityActive();

    void onActivityBound(CommonActivity activity);

    Object handleActivityResult(Object result);

    void applyActivityList(JSONArray list);

    boolean isActivityVisible();

    void recycleActivity();

    void onActivityUnbound(CommonActivity activity);
}
