/*
 * Sends the anchor's ranked-PK requests to the server and reports each outcome to the host
 * PkListener: season match info, starting a split-screen match for a qualifying type, and
 * cancelling a match. Each request takes its Context from the shared LiveViewModel and is skipped
 * silently when none is available, so the host hears nothing then. Every request carries the
 * current user's uid and session id. Every callback checks the host again, because it may be gone
 * when the reply arrives.
 */
package com.cydero.m95xiu.live2.studio.vm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.http.HttpRequests;
import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.pk.model.PkSeasonInfo;
import com.cydero.m95xiu.pk.view.PkListener;
import com.cydero.m95xiu.live2.vm.LiveViewModel;

import org.json.JSONObject;

public class LiveStudioRankPkViewModel extends BaseViewModel<PkListener> {
    /**
     * Used only as the source of a Context for the requests.
     */
    private LiveViewModel liveViewModel;
    public LiveStudioRankPkViewModel(LiveViewModel liveViewModel, PkListener host) {
        super(host);
        this.liveViewModel = liveViewModel;
    }

    /**
     * Both lifecycle overrides just defer to the base class; no request is cancelled on stop.
     */
    @Override
    public void onCreate2(@Nullable Bundle bundle, @Nullable Intent intent) {
        super.onCreate2(bundle, intent);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void requestPkMatchInfo() {
        Context context = liveViewModel.getContext2();
        if (context == null) {
            return;
        }
        HttpClient.RequestParams params = new HttpClient.RequestParams();
        params.putInt("uid", UserManager.getInstance().getUser().getuId());
        params.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
        HttpRequests.sendDefault("/app/useranchor/anchorspkmatchinfo.php", params, new BaseHttpCallback<JSONObject>(context, true, true) {
            @Override
            protected String getTag() {
                return "ANCHOR_SPK_MATCH_INFO";
            }

            @Override
            public void onHttpListener(boolean success, JSONObject response) {
                super.onHttpListener(success, response);

                // A success with no "data" object passes null to PkSeasonInfo. Any exception
                // thrown while building it or inside onGetInfo is printed, and the host then gets
                // no call.
                if (success) {
                    try {
                        if (host != null) host.onGetInfo(new PkSeasonInfo(response.optJSONObject("data")));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Only forwards to the host, and does nothing if the host is detached.
     */
    public void notifyPkStart(){
        if (host != null) host.notifyRankPkStart();
    }

    public void requestSplitScreenPkMatch(int qualifying_type) {
        Context context = liveViewModel.getContext2();
        if (context == null) {
            return;
        }
        HttpClient.RequestParams params = new HttpClient.RequestParams();
        params.putInt("uid", UserManager.getInstance().getUser().getuId());
        params.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
        // The qualifying type is sent to the server as given, with no range check here.
        params.putInt("qualifying_type",qualifying_type);
        HttpRequests.sendDefault("/app/useranchor/anchorsplitscreenpkmatch.php", params, new BaseHttpCallback<JSONObject>(context, true, true) {
            @Override
            protected String getTag() {
                return "ANCHOR_SPLIT_SCREEN_PK_MATCH";
            }

            @Override
            public void onHttpListener(boolean success, JSONObject response) {
                super.onHttpListener(success, response);

                // The host receives onStartPkMatch only for successful, non-empty replies; a
                // failed or empty response produces no callback at all.
                if (success && ObjectUtils.isNotEmpty(response)) {
                    // Missing fields default to res 0 and a generic failure message, so the host
                    // cannot tell a missing "res" from a server-sent 0.
                    int res = response.optInt("res", 0);
                    String msg = response.optString("msg", "排位赛匹配失败");
                    if (host != null) host.onStartPkMatch(res, msg);
                }
            }
        });
    }

    public void requestClosePkMatch() {
        Context context = liveViewModel.getContext2();
        if (context == null) {
            return;
        }
        HttpClient.RequestParams params = new HttpClient.RequestParams();
        params.putInt("uid", UserManager.getInstance().getUser().getuId());
        params.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
        HttpRequests.sendDefault("/app/useranchor/anchorclosespkmatch.php", params, new BaseHttpCallback<JSONObject>(context, true, true) {
            @Override
            protected String getTag() {
                return "ANCHOR_CLOSE_SPK_MATCH";
            }

            @Override
            public void onHttpListener(boolean success, JSONObject response) {
                super.onHttpListener(success, response);

                if (success && ObjectUtils.isNotEmpty(response)) {
                    int res = response.optInt("res", 0);
                    // Same pattern as starting a match: a missing "res" gives 0, and a missing
                    // "msg" gives the cancel-failure text passed to onStopPkMatch.
                    String msg = response.optString("msg", "排位赛取消失败");
                    if (host != null) host.onStopPkMatch(res, msg);
                }
            }
        });
    }
}
