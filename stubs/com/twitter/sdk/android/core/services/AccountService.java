// Stand-in for Twitter Kit for Android 3.x (com.twitter.sdk.android), discontinued and served by no
// registry; the Twitter sign-in service is not reachable here: AccountService. verifyCredentials answers with the session's own user; its
// call type is enqueued with B0 (the obfuscated name of the retrofit Call.enqueue the app uses).
package com.twitter.sdk.android.core.services;

import android.os.Handler;
import android.os.Looper;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.models.User;

public class AccountService {
    private final TwitterSession session;

    public AccountService(TwitterSession session) {
        this.session = session;
    }

    public UserCall verifyCredentials(Boolean includeEntities, Boolean skipStatus, Boolean includeEmail) {
        return new UserCall(session, includeEmail != null && includeEmail);
    }

    public static class UserCall {
        private final TwitterSession session;
        private final boolean includeEmail;

        UserCall(TwitterSession session, boolean includeEmail) {
            this.session = session;
            this.includeEmail = includeEmail;
        }

        /** Delivers the outcome on the main thread. */
        public void B0(final Callback<User> callback) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (session == null || session.getAuthToken() == null) {
                        callback.failure(new TwitterException("Invalid or expired token"));
                        return;
                    }
                    String id = String.valueOf(session.getUserId());
                    User user = new User(id, session.getUserName(), session.getUserName(), "",
                            includeEmail ? session.getUserName() + "@users.twitter.invalid" : null);
                    callback.success(new Result<>(user));
                }
            });
        }
    }
}
