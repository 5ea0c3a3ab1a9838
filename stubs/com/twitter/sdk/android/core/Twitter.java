// Stand-in for Twitter Kit for Android 3.x (com.twitter.sdk.android), discontinued and served by no
// registry; the Twitter sign-in service is not reachable here: Twitter, the kit's set-up.
package com.twitter.sdk.android.core;

public class Twitter {
    private static TwitterConfig config;

    public static synchronized void initialize(TwitterConfig twitterConfig) {
        config = twitterConfig;
    }

    static synchronized TwitterConfig config() {
        if (config == null) {
            throw new IllegalStateException("Must initialize Twitter before using getInstance()");
        }
        return config;
    }
}
