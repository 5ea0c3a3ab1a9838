package com.welraro.android.sdk.socket;

import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.ThreadPool;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Its a() sends the enter request on the client's connectRoute with params. It passes startTime
 * on to RouteCallback through itself.
 */
class HandshakeHandler implements m.s.a.e.d {
    final PomeloClient client;
    final JSONObject params;
    final long startTime;

    HandshakeHandler(PomeloClient client, JSONObject params, long startTime) {
        this.client = client;
        this.params = params;
        this.startTime = startTime;
    }

    @Override
    public void a(m.s.a.e.g pomeloClient, JSONObject result) {
        LogUtils.logWarnWithTag(PomeloClient.TAG, "TYPE_HEARTBEAT, OnHandshakeSuccessHandler result -->" + result +
                ",ROUTE_CONNECT=" + client.connectRoute
                + ",mParams -->" + params + ",is main thread:" + (ThreadPool.isMainThread()));
        try {
            LogUtils.logWarnWithTag(PomeloClient.TAG, client.connectRoute + " mParams -->" + params);
            // The client's own route, so a client constructed in between does not change it. Null
            // params go out as an empty string.
            client.C0(client.connectRoute, this.params != null ? params.toString() : "", new RouteCallback(this));
        } catch (m.s.a.a.a e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
