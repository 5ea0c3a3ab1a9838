package com.cydero.m95xiu.login2;

import com.blankj.utilcode.util.NetworkStateHelper;
import com.welraro.android.sdk.debug.DebugDispatcher;
import com.welraro.android.sdk.http.HttpClient;

import org.json.JSONObject;

/**
 * Retries verification after a delay, re-resolving the domain only when needed.
 */
class RetryVerifyRunnable implements Runnable {
    final VerifySessionCallback owner;
    final JSONObject json;

    RetryVerifyRunnable(VerifySessionCallback owner, JSONObject json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public void run() {
        DebugDispatcher.getInstance().setLogTag("isNetworkAvailable:" + NetworkStateHelper.isNetworkAvailable());
        // && binds before ||, so the domain is re-resolved in dev mode, or when NetworkStateHelper.isNetworkAvailable() holds and
        // the failed response is flagged as a host error.
        owner.session.checkBackupThenRequest(DebugDispatcher.getInstance().isDevMode() ||
                NetworkStateHelper.isNetworkAvailable()
                        && HttpClient.getInstance().isHostError(json), owner.uid, owner.sessionId, owner.add);
    }
}
