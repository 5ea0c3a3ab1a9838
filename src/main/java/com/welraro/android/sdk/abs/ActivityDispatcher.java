/*
 * Contract for share actions started from a CommonActivity, one of which reports back through a
 * PositionCallback, plus a clear call.
 */
package com.welraro.android.sdk.abs;

import com.welraro.android.sdk.activity.CommonActivity;

public interface ActivityDispatcher {

    void onShareWithCallback(CommonActivity activity, String imgUrl, int type, String title, String desc, int img, PositionCallback callback);

    void onShare(CommonActivity activity, String imgUrl, String title, int type, String desc);

    void clear();

}
