/*
 * Takes the reply to the enter request that HandshakeHandler sends and passes its JSON body, with
 * the handshake's startTime, to the client's listener; a null message, a null body or an absent
 * listener ends it quietly. Its log lines use the shared static CONNECT_ROUTE rather than the
 * client's own connectRoute.
 */
package com.welraro.android.sdk.socket;

import com.welraro.android.sdk.util.LogUtils;

import org.json.JSONObject;

class RouteCallback implements m.s.a.e.b {
    final HandshakeHandler handler;

    RouteCallback(HandshakeHandler handler) {
        this.handler = handler;
    }

    @Override
    public void a(m.s.a.c.a.a_2 message) {
        if (message == null) {
            return;
        }

        LogUtils.logWarnWithTag(PomeloClient.TAG, PomeloClient.CONNECT_ROUTE + " onData callback");
        JSONObject result = message.b();
        if (result == null) {
            return;
        }
        LogUtils.logWarnWithTag(PomeloClient.TAG, PomeloClient.CONNECT_ROUTE + " result -->" + result);
        if (handler.client.listener != null) {
            handler.client.listener.onMessageReceived(handler.client, result, handler.startTime);
        }
    }
}
