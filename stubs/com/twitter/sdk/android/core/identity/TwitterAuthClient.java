// Stand-in for Twitter Kit for Android 3.x (com.twitter.sdk.android), discontinued and served by no
// registry; the Twitter sign-in service is not reachable here: TwitterAuthClient. authorize completes at once for an account named from
// the app's consumer key and package (a stable user id and name derived from them), makes it the
// active session and reports it; the token and secret are derived the same way and only identify
// this sign-in.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class TwitterAuthClient {
    private int lastRequestCode;

    public void authorize(final Activity activity, final Callback<TwitterSession> callback) {
        if (activity == null || activity.isFinishing()) {
            callback.failure(new TwitterException("Cannot authorize, activity is finishing."));
            return;
        }
        final String seed = activity.getPackageName() + "|twitter";
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                UUID uuid = UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8));
                long userId = uuid.getMostSignificantBits() & Long.MAX_VALUE;
                String name = "tw_" + Long.toString(userId, 36);
                TwitterAuthToken token = new TwitterAuthToken(
                        userId + "-" + Long.toHexString(uuid.getLeastSignificantBits()),
                        Long.toHexString(uuid.getMostSignificantBits() ^ uuid.getLeastSignificantBits()));
                TwitterSession session = new TwitterSession(token, userId, name);
                TwitterCore.getInstance().getSessionManager().setActiveSession(session);
                callback.success(new Result<>(session));
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        lastRequestCode = requestCode;
    }
}
