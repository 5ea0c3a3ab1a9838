/*
 * Contract for loading, refreshing, clearing and logging out user info, setting the name, and
 * returning a PushMessage bean and two String pairs per Context.
 */
package com.welraro.android.sdk.flavors.abs;

import android.content.Context;
import android.util.Pair;

import com.welraro.android.sdk.bean.PushMessage;

public interface UserInfoProvider {
    void loadUserInfo(Context context);

    PushMessage getUserBean();

    void setUserName(String name);

    Pair<String, String> getUserPair(Context context);

    void clearUserInfo();

    void refreshUserInfo();

    Pair<String, String> getUserCredentials(Context context);

    void logoutUser();
}
