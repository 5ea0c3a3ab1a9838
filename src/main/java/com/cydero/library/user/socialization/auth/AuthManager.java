/*
 * Static entry points that build a Builder with a context and callback, let Builder.create choose
 * the provider class for the numeric type, then authorize or clear its token. If create returns
 * null, authorize does nothing and clearing returns false.
 */
package com.cydero.library.user.socialization.auth;

import android.app.Activity;
import android.content.Context;

/**
 * 第三方登录管理器
 */
public class AuthManager
{
    public static final String PROVIDER_NAME_PRIMARY = "闪验";
    /**
     * 谷歌渠道
     * */
    public static final String GOOGLE_PROVIDER_NAME = "Google";

    /**
     * ActivityBuilder stores only the activity, so its getContext falls back to that activity
     * because the base context is never set.
     */
    public static void authorizeWithActivity(Activity activityContext, int type, AuthCallback<? extends Builder> callback) {
        AuthProvider provider = new Builder.ActivityBuilder().setActivity(activityContext).setCallback(callback).create(type);
        if (provider != null) {
            provider.authorize();
        }
    }

    public static void authorizeWithContext(Context context, int type, AuthCallback<? extends Builder> callback) {
        AuthProvider provider = new Builder().setContext(context)
                .setCallback(callback)
                .create(type);
        if(provider!=null){
            provider.authorize();
        }
    }

    public static boolean clearAccessToken(Context context, int type) {
        // No callback is set, because clearing only uses the provider's token hook and clear().
        AuthProvider provider = (new Builder()).setContext(context).create(type);
        if (provider != null) {
            return provider.clearCurrentAccessToken();
        } else {
            return false;
        }
    }

    public static boolean clearDefaultAccessToken(Context context) {
        return clearAccessToken(context,5);
    }
}
