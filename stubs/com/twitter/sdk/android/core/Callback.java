// Stand-in for Twitter Kit for Android 3.x (com.twitter.sdk.android), discontinued and served by no
// registry; the Twitter sign-in service is not reachable here: Callback, told the outcome of a request.
package com.twitter.sdk.android.core;

public abstract class Callback<T> {
    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);
}
