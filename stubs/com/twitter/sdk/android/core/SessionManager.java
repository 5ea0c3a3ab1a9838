// Stand-in for Twitter Kit for Android 3.x (com.twitter.sdk.android), discontinued and served by no
// registry; the Twitter sign-in service is not reachable here: SessionManager, which holds the active session.
package com.twitter.sdk.android.core;

public class SessionManager<T> {
    private T activeSession;

    public synchronized T getActiveSession() {
        return activeSession;
    }

    public synchronized void setActiveSession(T session) {
        activeSession = session;
    }

    public synchronized void clearActiveSession() {
        activeSession = null;
    }
}
