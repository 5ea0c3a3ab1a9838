package com.cydero.m95xiu.game.base;

import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.cydero.m95xiu.live2.zgame.bean.GamePrizeResult;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 竞猜游戏追踪：记录当前期（由游戏信息 -10 带来），在会话配置打开追踪时把每次下注结果连同期号上报。
 */
public class TraceSession {
    private static final String TAG = "trace_session";
    private static final String EVENT_BET = "u_game__bet";

    private static volatile TraceSession instance;

    // 会话配置中的追踪模式，大于 0 为开启
    private int mode;
    // 当前期的开奖信息，未收到游戏信息或已重置时为 null
    private String issue;

    private TraceSession() {
    }

    public static TraceSession getInstance() {
        if (instance == null) {
            synchronized (TraceSession.class) {
                if (instance == null) instance = new TraceSession();
            }
        }
        return instance;
    }

    /**
     * Reads the trace mode from the session's "common" block; a missing block turns tracing off.
     */
    public synchronized void onReqMode(JSONObject common) {
        mode = common == null ? 0 : common.optInt("game_trace_mode", 0);
    }

    /**
     * Game info (-10) opens a new issue: its route and result are kept until the next one or a reset.
     */
    public synchronized void onGameInfo(int event, Object data) {
        if (data instanceof GamePrizeResult) {
            GamePrizeResult prize = (GamePrizeResult) data;
            issue = prize.getRoute() + ":" + prize.getGameResult();
        } else if (data != null) {
            issue = String.valueOf(data);
        }
        LogUtils.logDebugWithTag(TAG, "game info " + event + " issue " + issue);
    }

    public synchronized void resetIssue() {
        issue = null;
    }

    /**
     * Reports a bet result with the current issue. Nothing is sent while tracing is off or for a
     * null result.
     */
    public synchronized void uploadBet(JSONObject result) {
        if (mode <= 0 || result == null) return;
        Map<String, String> params = new HashMap<>();
        params.put("issue", issue == null ? "" : issue);
        params.put("result", String.valueOf(result.optInt("result", 0)));
        params.put("bet", result.toString());
        StatisticsHelper.trackEventWithParams(DobyApp.app(), EVENT_BET, params);
    }
}
