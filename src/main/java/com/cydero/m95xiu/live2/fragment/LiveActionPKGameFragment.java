package com.cydero.m95xiu.live2.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.m95xiu.live2.data.PkBattle;
import com.cydero.m95xiu.live2.util.LiveConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Game page of the live action carousel (action id -2). It loads the configured game page and
 * hands each fun-game event to it through onGameResponse. Events that arrive before the page has
 * loaded, starting with the one the page was opened for, are queued and replayed by
 * PkWebViewClient once loading finishes.
 */
@Route(name = "PK小游戏", path = "/baselive/dialog/actionPKGameFragment")
public class LiveActionPKGameFragment extends LiveActionSubFragment {

    @Autowired(name = "acts_game_data")
    String mData;
    @Autowired(name = "actiton_info")
    int actionId;

    boolean pageLoaded;
    final List<PkBattle> pendingEvents = new ArrayList<>();

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    protected String getActionUrl() {
        return LiveConfig.getInstance().getWebUrl();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The event the page was opened for waits until the page has loaded.
        if (!TextUtils.isEmpty(mData)) {
            try {
                pendingEvents.add(new PkBattle(new JSONObject(mData)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The client is set before the base class starts loading the page.
        if (webView != null) {
            webView.setWebViewClient(new PkWebViewClient(this, webView));
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onFunGameEvent(PkBattle status) {
        super.onFunGameEvent(status);
        if (status == null) {
            return;
        }
        if (pageLoaded) {
            sendGameData(status.getSource());
        } else {
            pendingEvents.add(status);
        }
    }

    /**
     * Passes one event's data to the page, quoted as a JSON string literal.
     */
    void sendGameData(Object data) {
        LogUtils.logWarnWithTag("pkgame222", "==============> sendGameData: " + data);
        if (webView != null && data != null) {
            webView.loadUrl("javascript:onGameResponse(" + JSONObject.quote(String.valueOf(data)) + ")");
        }
    }
}
