/*
 * Handles the reply to the session-info request that WelcomeSession.requestSessionInfo sends. A
 * good reply goes to WelcomeSession.processSessionData; when FlavorConfig says results are
 * wrapped, only its "data" object goes there, and a "result" other than 1 reports null user info
 * instead. A failed reply logs a fail event and, while the session's handler still exists, posts a
 * RetryVerifyRunnable one second later with the same uid, session id and add flag.
 */
package com.cydero.m95xiu.login2;

import com.welraro.android.sdk.debug.DebugDispatcher;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.util.FlavorConfig;
import com.cydero.library.user.decorate.LoginStats;

import org.json.JSONObject;

/**
 * 校验session返回信息
 */
class VerifySessionCallback extends BaseHttpCallback<JSONObject> {
    final WelcomeSession session;
    final boolean add;
    final HttpClient.RequestParams params;
    final String uid;
    final String sessionId;

    VerifySessionCallback(WelcomeSession session, HttpClient.RequestParams params, boolean add, String uid, String session1) {
        this.session = session;
        this.params = params;
        this.add = add;
        this.uid = uid;
        sessionId = session1;
    }

    @Override
    protected String getTag() {
        return "verify_session_info";
    }

    @Override
    public void onHttpListener(boolean isOk, JSONObject json) {
        super.onHttpListener(isOk, json);
        // Dev mode takes this failure branch even when isOk is true, so in dev mode every reply is
        // retried rather than processed.
        if (!DebugDispatcher.getInstance().isDevMode() && isOk) {
            if (FlavorConfig.getInstance().isResultWrapped()) {
                boolean result1 = json.optInt("result") == 1;
                LoginStats.trackSimpleEvent("u_reg__welcome_get_info", "state", "result", "result", "" + result1);
                if (!result1) {
                    session.notifyUserInfo(null);
                } else {
                    session.processSessionData(params, add, json.optJSONObject("data"));
                }
            } else {
                session.processSessionData(params, add, json);
            }
        } else {
            LoginStats.trackSimpleEvent("u_reg__welcome_get_info", "state", "result", "result", "fail");
            if (session.handler != null) {
                session.handler.postDelayed(new RetryVerifyRunnable(this, json), 1000);
            }
        }
    }
}
