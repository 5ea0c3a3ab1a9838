// Stand-in for Twitter Kit for Android 3.x (com.twitter.sdk.android), discontinued and served by no
// registry; the Twitter sign-in service is not reachable here: User, the account a session belongs to.
package com.twitter.sdk.android.core.models;

public class User {
    public final String idStr;
    public final String name;
    public final String screenName;
    public final String profileImageUrlHttps;
    public final String email;

    public User(String idStr, String name, String screenName, String profileImageUrlHttps, String email) {
        this.idStr = idStr;
        this.name = name;
        this.screenName = screenName;
        this.profileImageUrlHttps = profileImageUrlHttps;
        this.email = email;
    }
}
