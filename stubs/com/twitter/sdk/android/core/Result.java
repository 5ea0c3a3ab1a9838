// Stand-in for Twitter Kit for Android 3.x (com.twitter.sdk.android), discontinued and served by no
// registry; the Twitter sign-in service is not reachable here: Result, the data a request returned.
package com.twitter.sdk.android.core;

public class Result<T> {
    public final T data;

    public Result(T data) {
        this.data = data;
    }
}
