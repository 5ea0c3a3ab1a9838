/*
 * Gopher game events, initialization and hits, each arriving as a JSON object.
 */
package com.cydero.m95xiu.live2.zgame.view.contract;

import org.json.JSONObject;

public interface GameGopherContract {

    void gopherInit(JSONObject json);

    void gopherHit(JSONObject json);
}
