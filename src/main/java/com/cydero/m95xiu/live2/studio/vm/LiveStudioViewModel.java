/*
 * Drives the anchor's side of a live studio. It builds the room socket session and the child view
 * models for acts, PK, split-screen PK, rank PK and cage beauty, reads the deploy options from the
 * launching intent, and sends them to the server the first time the window gains focus. Studio
 * health runs through the handler message loop: a socket or push failure arms a short timer that
 * appends an error record and a long timer that may close the studio, while each studio heartbeat
 * re-arms a timer that closes the studio when it fires. Push statistics from recordSample and
 * reportStreamInfo are uploaded at most once, either at once, after a delay, or on destroy. Each
 * socket connect reads the anchor-rank activity and schedules repeating anchor hour-rank requests,
 * with a delay that depends on the time of day.
 */
package com.cydero.m95xiu.live2.studio.vm;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.debug.DebugDispatcher;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.http.RequestParams;
import com.welraro.android.sdk.socket.ServerTimeSync;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.dobyfunction.helpers.LiveHelper;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.bean.ActiviteJSON;
import com.cydero.library.user.register.LiveActivityManager;
import com.cydero.m95xiu.barrage.BarrageConfigManager;
import com.cydero.m95xiu.live.studio.control.LiveKeyRequester;
import com.cydero.m95xiu.live.studio.control.LivePushController;
import com.cydero.m95xiu.live.session.RoomSocketSession;
import com.cydero.m95xiu.live.session.SocketSessionProxy;
import com.cydero.m95xiu.live.studio.view.contract.LiveStudioView;
import com.cydero.m95xiu.linechatstate.LineChatManager;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.bean.BaseAnchorBean;
import com.cydero.m95xiu.live2.bean.PkPunishBean;
import com.cydero.m95xiu.live2.bean.SplitPkPunishBean;
import com.cydero.m95xiu.live2.data.LiveRoomInfo;
import com.cydero.m95xiu.live2.data.PkStatusBean;
import com.cydero.m95xiu.live2.data.WSChater;
import com.cydero.m95xiu.live2.data.WSStudioHeartBeat;
import com.cydero.m95xiu.live2.socket.FilteredSocket;
import com.cydero.m95xiu.live2.socket.LiveStudioSocketListener;
import com.cydero.m95xiu.live2.util.LiveConfig;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.vm.LivePkCageBeautyViewModel;
import com.cydero.m95xiu.live2.vm.LivePkViewModel;
import com.cydero.m95xiu.live2.vm.LiveSplitPkViewModel;
import com.cydero.m95xiu.live2.vm.LiveViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveStudioViewModel extends LiveViewModel<LiveStudioView> {
    // 直播间ping时间
    private static final int MSG_STUDIO_PING = 10001;
    // 直播间socket断线
    private static final int MSG_SOCKET_FAIL = 10002;
    // 推流失败超过一定时间关闭直播间
    private static final int MSG_PUSH_FAIL = 10003;
    // 流统计信息上报消息
    private static final int MSG_STATS_REPORT = 10004;
    // 主播端心跳包检测
    private static final int MSG_HEARTBEAT = 10005;
    // socket断线重连检测
    private static final int MSG_SOCKET_CHECK = 10006;
    // 推流断线超时检测
    private static final int MSG_PUSH_CHECK = 10007;

    /**
     * 心跳超时时间
     */
    private final long heartbeatDelayMs = 120 * 1000;
    /**
     * Delay before MSG_PUSH_CHECK or MSG_SOCKET_CHECK fires and appends an error record while the
     * failure is still shown; at 10 s it comes well before the 70 s close timer.
     */
    private final long shortDelayMs = 10 * 1000;
    /**
     * 异常持续超过此时长后关闭直播间
     */
    private final long longDelayMs = 70 * 1000;

    /**
     * Interval between hour-rank requests until 23:30, in ms. It is 0 until applyRankActivities
     * parses the activity's first value as minutes, so "30" becomes 1,800,000.
     */
    private int dayRankDelayMs;
    /**
     * Interval used from 23:31 to 23:59, parsed from the activity's second value in the same way.
     */
    private int nightRankDelayMs;

    /**
     * Passed to PushConfigFactory.createCameraConfig; 1 unless the intent's CAMERA_FLAG extra
     * overrides it.
     */
    private int cameraFlag = 1;

    /**
     * onPause calls its onDestroy, and the stream-key getters and callback setter forward to it.
     */
    @NonNull
    protected LiveKeyRequester streamKeyRequester = new LiveKeyRequester();
    /**
     * Set only by createModel, so the wrappers below null-check it; the rank refresh path calls it
     * directly and runs only after onSocketConnected.
     */
    RoomSocketSession roomSession;
    protected LivePkViewModel pkViewModel;
    /**
     * Shadows the superclass field of the same name; it stays null when canSplitPk refuses, and
     * every split-PK wrapper checks for that.
     */
    protected LiveStudioSplitPkViewModel splitPkViewModel;
    protected LiveStudioRankPkViewModel rankPkViewModel;

    /**
     * These three defaults are what sendPrivateContent sends when the intent lacks the matching
     * extras; updateBarrageConfig can also clear danmuEnabled.
     */
    boolean pkEnabled = true;
    boolean danmuEnabled = true;
    String privateContent = "";


    public LiveStudioViewModel(LiveStudioView view) {
        super(view);
    }

    /**
     * One-way latch: once true, recordSample, reportStreamInfo and flushStudioStats all return at
     * once, so stats are uploaded at most once per instance.
     */
    private boolean statsReported;
    private JSONObject statsJson;
    /**
     * A random id made once per instance and put in every stats upload, so all records from one
     * studio session can be grouped.
     */
    private String pushSession = UUID.randomUUID().toString();

    @Override
    protected void initViewModels() {
        super.initViewModels();
        // The split-PK child is assigned to both this class's field and the superclass's, so code
        // in either class sees the same instance. It exists only when canSplitPk allows it.
        actsViewModel = addChild(new LiveStudioActsViewModel(this, host));
        pkViewModel = addChild(new LivePkViewModel(this, host));
        if (LiveSplitPkViewModel.canSplitPk(host, this)) {
            super.splitPkViewModel = splitPkViewModel = addChild(new LiveStudioSplitPkViewModel(this, host));
        }
        rankPkViewModel = addChild(new LiveStudioRankPkViewModel(this, host));

        pkCageBeautyViewModel = addChild(new LivePkCageBeautyViewModel(this, host));
    }

    @Override
    protected SocketSessionProxy createModel() {
        // The session is keyed by the anchor id as a string. The assignment keeps a typed
        // reference for the room-specific calls made by this class.
        return roomSession = new RoomSocketSession(getAnchor3().getAnchorId() + "");
    }

    @Override
    protected FilteredSocket.SocketListener createSocketListener() {
        return new LiveStudioSocketListener(this);
    }

    @Override
    protected boolean readAnchorFromIntent(Intent intent) {
        boolean result = super.readAnchorFromIntent(intent);
        return result;
    }

    //region View

    @Override
    public void onCreate2(@Nullable Bundle savedInstanceState, @Nullable Intent intent) {
        super.onCreate2(savedInstanceState, intent);

        // Extras that are present override the defaults; a missing key keeps the current value.
        Bundle data = intent.getExtras();
        if (data != null) {
            cameraFlag = data.getInt("CAMERA_FLAG", cameraFlag);
            pkEnabled = data.getBoolean("PARAMS_ISPK", pkEnabled);
            danmuEnabled = data.getBoolean("PARAMS_ISDANMU", danmuEnabled);
            privateContent = data.getString("params_private_content", privateContent);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops the live view held by LiveConfig.LiveActivityHelper while the studio is paused.
        LiveConfig.LiveActivityHelper.setLiveView(null);

        streamKeyRequester.onDestroy();
    }

    public void stopRoomPlay() {
        if (roomSession != null) {
            roomSession.stopRoomPlay();
        }
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();

        // Uploads the collected stats if reportStreamInfo ran and no upload has happened yet.
        flushStudioStats();
    }

    public int getCameraFlag() {
        return cameraFlag;
    }

    /**
     * Push settings of the studio: a camera config facing the camera the deploy page chose
     * (CAMERA_FLAG, front by default).
     */
    public LivePushController.PushConfig getPushParams() {
        return LivePushController.PushConfigFactory.createCameraConfig(cameraFlag);
    }

    /**
     * Run when the studio starts closing: the ping stops and the heartbeat and failure timers are
     * dropped, so none of them closes the studio a second time.
     */
    public void prepareFinish() {
        // MSG_STATS_REPORT is not removed here, so a pending stats upload can still go out.
        stopPing();
        removeMessages2(MSG_HEARTBEAT);
        removeMessages2(MSG_PUSH_FAIL);
        removeMessages2(MSG_PUSH_CHECK);
        removeMessages2(MSG_SOCKET_FAIL);
        removeMessages2(MSG_SOCKET_CHECK);
    }

    /**
     * Reports the anchor's state level to the room (0 live, 1 in background, 2 in a call, 3 bad
     * network).
     */
    public void setNetworkLevel(int level) {
        if (roomSession != null) {
            roomSession.sendRoomPing(level);
        }
    }

    public void setRoomVolume(int value) {
        if (roomSession != null) {
            roomSession.setRoomVolume(value);
        }
    }

    public void startPlay() {
        if (roomSession != null) {
            roomSession.startRoomPlay();
        }
    }

    public RoomSocketSession getRoomSession() {
        return roomSession;
    }

    public LiveStudioView getView() {
        return host;
    }
    //endregion

    @Override
    public void onNetworkChanged(int type, boolean mobileOn, boolean wifiOn, boolean globalMobile, boolean globalWifi) {
        super.onNetworkChanged(type, mobileOn, wifiOn, globalMobile, globalWifi);
        // Only mobileOn is checked. With it false, the socket failure is shown and its timers
        // start whether or not Wi-Fi is on; otherwise the socket model is asked to reconnect.
        if (!mobileOn) {
            notifySocketFail(true);
        } else {
            if (socketModel != null) {
                socketModel.reconnect();
            }
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_STATS_REPORT:
                flushStudioStats();
                break;
            // Re-sends startRoomPlay and re-posts itself every 60 s until stopPing or
            // setStudioActive(true) removes it.
            case MSG_STUDIO_PING:
                if (roomSession != null) {
                    roomSession.startRoomPlay();
                }
                sendEmptyMessageDelayed2(MSG_STUDIO_PING, 60 * 1000);
                break;

            // Fires 10 s after a socket failure was shown and not cleared. It appends an error
            // record of type 2 with the session's retry count as server_id (-1 with no session)
            // and the time in seconds. It never closes the studio.
            case MSG_SOCKET_CHECK: {
                JSONObject object = new JSONObject();
                try {
                    object.put("type", 2);
                    object.put("uid", UserManager.getInstance().getUser().getuId());
                    object.put("server_id", roomSession == null ? -1 : roomSession.getRetryCount());
                    object.put("start_time", System.currentTimeMillis() / 1000);
                    LineChatManager.getInstance().appendErrorInfo(object);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            // Same record for a push failure still shown after 10 s, with type 1 and no retry
            // count.
            case MSG_PUSH_CHECK: {
                JSONObject object = new JSONObject();
                try {
                    object.put("type", 1);
                    object.put("uid", UserManager.getInstance().getUser().getuId());
                    object.put("start_time", System.currentTimeMillis() / 1000);
                    LineChatManager.getInstance().appendErrorInfo(object);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            // No heartbeat arrived for 120 s: an error record of type 3 is appended, and then the
            // studio is finished whatever the record step did.
            case MSG_HEARTBEAT: {
                JSONObject object = new JSONObject();
                try {
                    object.put("type", 3);
                    object.put("uid", UserManager.getInstance().getUser().getuId());
                    object.put("start_time", System.currentTimeMillis() / 1000);
                    LineChatManager.getInstance().appendErrorInfo(object);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // 心跳超时，关闭直播间
                host.finishStudio(2);
                break;
            }
            // Reached 70 s after a socket or push failure began. The studio is released and closed
            // only when safe mode is off and AppEnviron.isAccountLocked() is true; otherwise only
            // the log line is written.
            case MSG_SOCKET_FAIL:
            case MSG_PUSH_FAIL:
                LogUtils.logDebugWithTag("off_close", "finishStudio called:" + msg.what);
                if (!DebugDispatcher.getInstance().isSafeMode() && AppEnviron.isAccountLocked()) {
                    markClosedAndRelease();
                    host.stopVideo();
                    host.finishStudio(2);
                }
                break;
        }

        // The superclass still gets every message, including those handled above.
        return super.handleMessage(msg);
    }

    /**
     * Averages use integer division: 4500 kbps over 3 samples gives 1500, and with no samples both
     * averages are 0. Nothing is uploaded if reportStreamInfo never built statsJson.
     */
    private void flushStudioStats() {
        if (statsReported) return;
        if (statsJson != null) {
            int avgKbps = 0, avgFps = 0;
            try {
                if (statsCount > 0) {
                    avgKbps = kbpsTotal / statsCount;
                    avgFps = fpsTotal / statsCount;
                }
                statsJson.put("kbps", avgKbps);
                statsJson.put("fps", avgFps);
                statsJson.put("kbps_count", statsCount);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            LiveHelper.uploadLog(1, statsJson);
            statsReported = true;
        }
    }

    /**
     * Each call replaces statsJson. A msgType of 10 uploads at once and sets the latch. Other
     * types arm a 30-minute upload only if none is pending, so later calls before it fires just
     * replace what will be sent.
     */
    public void reportStreamInfo(int msgType, int dnsTcpTime, int handshakeStreamTime, int cdn, String[] domainIp, int version) {
        if (statsReported) return;

        statsJson = new JSONObject();
        try {
            statsJson.put("msg_type", msgType);
            statsJson.put("push_session", pushSession);
            statsJson.put("cdn", cdn);
            // domainIp must hold at least two entries: the domain at index 0 and the IP at index
            // 1.
            statsJson.put("server_domain", domainIp[0]);
            statsJson.put("server_ip", domainIp[1]);
            statsJson.put("live_version", version);
            // Each int packs two 16-bit values, high half first. Shift binds tighter than &, so
            // 0x00050012 gives dns_time 5 and tcp_cnn 18. The mask also drops the sign bits that
            // >> copies in.
            statsJson.put("dns_time", dnsTcpTime >> 16 & 0x0000ffff);
            statsJson.put("tcp_cnn", dnsTcpTime & 0x0000ffff);
            statsJson.put("handshake", handshakeStreamTime >> 16 & 0x0000ffff);
            statsJson.put("create_stream_time", handshakeStreamTime & 0x0000ffff);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (msgType == 10) {
            LiveHelper.uploadLog(1, statsJson);
            statsReported = true;
        } else if (!hasPendingMessage(MSG_STATS_REPORT)) {
            // 半个小时后上报
            sendEmptyMessageDelayed2(MSG_STATS_REPORT, 30 * 60 * 1000);
        }
    }

    // region 流统计数据

    private int fpsTotal;
    private int kbpsTotal;
    private int statsCount;

    /**
     * Sums are kept as ints, and flushStudioStats divides them by statsCount to get the averages.
     */
    public void recordSample(int fps, int kbps) {
        if (statsReported) return;
        kbpsTotal += kbps;
        fpsTotal += fps;
        statsCount++;
    }

    // endregion

    //region 直播间

    @Override
    public void onSocketDisconnected() {
        super.onSocketDisconnected();
        notifySocketFail(true);
    }

    @Override
    public void onSocketConnected(ServerTimeSync pkTime) {
        // Order: superclass, then the rank activity, then clearing the socket failure (which
        // cancels its timers). The heartbeat timer is armed only if none is pending, so a
        // reconnect does not push an existing deadline back.
        super.onSocketConnected(pkTime);

        applyRankActivities();

        notifySocketFail(false);
        if (!hasPendingMessage(MSG_HEARTBEAT)) {
            sendEmptyMessageDelayed2(MSG_HEARTBEAT, heartbeatDelayMs);
        }
    }

    /**
     * Barrage config pushed on every socket connect: when barrage is off there, the room's barrage
     * setting (sent as "barrage" with the private content) is turned off too.
     */
    public void updateBarrageConfig(BarrageConfigManager.BarrageConfig config) {
        if (config != null && !config.isEnabled()) {
            danmuEnabled = false;
        }
    }

    /**
     * Each heartbeat moves the 120 s deadline forward. A null payload or memory-leak-check mode
     * leaves the deadline untouched.
     */
    public void onStudioHeartBeat(WSStudioHeartBeat data) {
        if (data == null || DebugDispatcher.getInstance().isMemoryLeakCheck()) return;

        removeMessages2(MSG_HEARTBEAT);
        sendEmptyMessageDelayed2(MSG_HEARTBEAT, heartbeatDelayMs);

        // A non-zero live time restarts the recording display from that value, unless the view is
        // showing its error info.
        if (data.getLiveTimeSec() != 0 && !host.isErrorInfoOnshow()) {
            host.onRecordStart(data.getLiveTimeSec());
        }
    }

    //endregion


    private void scheduleRankRefresh() {
        // Minutes since midnight. 0 to 1410 (23:30) uses the day delay, so 14:05 is 845 and uses
        // the day delay, while 23:45 is 1425 and uses the night delay.
        Calendar c = Calendar.getInstance();
        int cMin = c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
        int delayMs = (cMin >= 0 && cMin <= 23 * 60 + 30) ? dayRankDelayMs : nightRankDelayMs;
        scheduleRefresh(delayMs);
    }


    private void scheduleRefresh(int delayMs) {
        // Each run requests the rank and schedules the next run, so a chain keeps going. Every
        // matching applyRankActivities call, which happens on each socket connect, starts another
        // chain.
        postDelayed2(new Runnable() {
            @Override
            public void run() {
                roomSession.requestAnchorHourRank();

                scheduleRankRefresh();
            }
        }, delayMs);
    }

    public void refreshPk() {
        if (pkViewModel != null) {
            pkViewModel.requestAnchorPk();
        }
    }

    public void refreshRankPk() {
        if (rankPkViewModel != null) {
            rankPkViewModel.requestPkMatchInfo();
        }
    }

    public void updateRankPk(int value) {
        if (rankPkViewModel != null) {
            rankPkViewModel.requestSplitScreenPkMatch(value);
        }
    }

    public void stopRankPk() {
        if (rankPkViewModel != null) {
            rankPkViewModel.requestClosePkMatch();
        }
    }

    // 公告
    public void updateWhisperAnnounce(WSChater wsChater) {
        if (wsChater != null) {
            getAnchor3().setWhisper_announ(wsChater.getWhisper_announ(getAnchor3().getWhisper_announ()));
        }
    }


    //region 排名活动


    // 只处理第一个有效的主播排名活动
    private void applyRankActivities() {
        // Integer.parseInt throws NumberFormatException if an ask-time value is not a plain
        // integer.
        ArrayList<ActiviteJSON.LiveActiviteBean> items = LiveActivityManager.getInstance().getActivities();
        if (ObjectUtils.isNotEmpty(items)) {
            for (ActiviteJSON.LiveActiviteBean item : items) {
                // Only activity id 1 with a non-null ask time is used. The first such item ends
                // the search, whether or not this room qualifies.
                if (item == null || item.getActivity_id() != 1) {// 主播排名
                    continue;
                }
                if (item.getAnchor_rank_ask_time() == null) {
                    continue;
                }

                dayRankDelayMs = Integer.parseInt(item.getAnchor_rank_ask_time().getFirstValue()) * 60 * 1000;
                nightRankDelayMs = Integer.parseInt(item.getAnchor_rank_ask_time().getSecondValue()) * 60 * 1000;

                // is_allroom 1 applies to every room. With 2, the anchor id as a string must equal
                // an entry of show_roomids. Any other value requests nothing.
                if (item.getIs_allroom() == 1) {// 活动展示所有房间有效

                    roomSession.requestAnchorHourRank();
                    scheduleRankRefresh();
                    return;
                } else if (item.getIs_allroom() == 2) {// 指定房间展示　
                    if (item.getShow_roomids() != null && item.getShow_roomids().size() > 0) {
                        // The loop does not stop at a match, so an id listed twice starts two
                        // refresh chains.
                        for (int i = 0; i < item.getShow_roomids().size(); i++) {
                            String roomId = String.valueOf(getAnchor3().getAnchorId());
                            if (!StringUtils.isEmpty(roomId) && roomId.equals(item.getShow_roomids().get(i))) {

                                roomSession.requestAnchorHourRank();
                                scheduleRankRefresh();
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    // endregion

    //region event


    @Override
    public void onFocusChanged(boolean hasWindowFocus, boolean hasFocus) {
        // The check runs before super, so it sees focusedOnce as it was before this focus change,
        // and the options go out only on the first focus gain.
        if (!focusedOnce && hasFocus) {
            sendPrivateContent();
        }
        super.onFocusChanged(hasWindowFocus, hasFocus);
    }

    private void sendPrivateContent() {
        // pk_priority and barrage are sent as 1 or 0 from the two flags, together with the private
        // content text.
        RequestParams params = new RequestParams();
        params.putInt("anchor_id", getAnchor3().getAnchorId());
        params.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
        params.putString("content", privateContent);
        params.putInt("pk_priority", pkEnabled ? 1 : 0);
        params.putInt("barrage", danmuEnabled ? 1 : 0);
        HttpClient.request("/app/phoneroom/privatecontent.php", params, new BaseHttpCallback<JSONObject>() {
            @Override
            protected boolean checkResult(boolean success, @NonNull JSONObject object) {
                // Result codes 1 and 100 both count as success; the code is kept in httpResultInt
                // for onHttpListener.
                int result = getResult(success, object);
                httpResultInt = result;
                return result == 1 || result == 100;
            }

            @Override
            protected String getTag() {
                return "PHIVE_STUDIO_PRIVATE_CONTENT";
            }

            @Override
            public void onHttpListener(boolean success, JSONObject object) {
                super.onHttpListener(success, object);
                if (success) {
                    String errorMsg = getErrorMsg(success, object, "", "\u8bbe\u7f6e\u914d\u7f6e\u5931\u8d25");
                    int httpResultInt = this.httpResultInt;
                    // Code 1 stores the sent private content as the anchor's whisper announcement,
                    // and 100 is accepted silently. Any other code shows the server's error
                    // message or the fallback text.
                    if (httpResultInt == 1) {
                        LiveStudioViewModel.this.getAnchor3().setWhisper_announ(LiveStudioViewModel.this.privateContent);
                    } else if (httpResultInt != 100) {
                        SdkUtils.showDefaultMessage(errorMsg);
                    }
                } else {
                    SdkUtils.showDefaultMessage("\u8bbe\u7f6e\u914d\u7f6e\u5931\u8d25");
                }
            }
        });
    }

    public void exitRoom() {
        if (roomSession != null) {
            roomSession.sendRoomExit();
        }
    }

    public void sendGiftEvent(int type) {
        if (roomSession != null) {
            roomSession.sendGiftEvent(type);
        }
    }

    public void sendRoomAction(int action) {
        if (roomSession != null) {
            roomSession.sendRoomAction(action);
        }
    }

    public void startPing() {
        sendEmptyMessage2(MSG_STUDIO_PING);
    }

    public void stopPing() {
        removeMessages2(MSG_STUDIO_PING);
    }

    public void setStreamKeyCallback(ResultCallback<LiveKeyRequester.StreamKey> callback) {
        streamKeyRequester.update(callback);
    }

    @NonNull
    public LiveKeyRequester.StreamKey getStreamKey() {
        return streamKeyRequester.getKey();
    }

    /**
     * Active: the ping and heartbeat timers are stopped and the room volume is set to 1. Inactive:
     * the ping restarts at once and the heartbeat is armed without checking for a pending one.
     */
    public void setStudioActive(boolean active) {
        if (active) {
            removeMessages2(MSG_STUDIO_PING);
            removeMessages2(MSG_HEARTBEAT);

            setRoomVolume(1);
        } else {
            sendEmptyMessage2(MSG_STUDIO_PING);
            sendEmptyMessageDelayed2(MSG_HEARTBEAT, heartbeatDelayMs);
        }
    }

    public void sendCustomEvent(String path, String action, String data) {
        if (roomSession != null) {
            roomSession.sendWelcomeMessage(path, action, data);
        }
    }

    //endregion

    // region 推流失败
    private Set<Integer> stoppedIds = null;

    /**
     * Ids are only ever added. The anchor's own id stops the local video; the current split-PK
     * rival's id ends the split PK; any other id is only recorded.
     */
    public void markViewerStopped(int anchorId) {
        if (stoppedIds == null) {
            stoppedIds = new HashSet<>();
        }
        stoppedIds.add(anchorId);
        if (anchorId != getAnchor3().getAnchorId()) {
            if (splitPkViewModel != null && splitPkViewModel.getRivalId() == anchorId) {
                host.stopSplitPk();
            }
        } else {
            host.stopVideo();
        }
    }

    public boolean isStopped(int anchorId) {
        // Used by isSelfStopped with the anchor's own id.
        return stoppedIds != null && !stoppedIds.isEmpty() && stoppedIds.contains(anchorId);

    }

    public boolean isSelfStopped() {
        return isStopped(getAnchor3().getAnchorId());
    }

    public void forceCloseStudio() {
        // Does nothing when there is no view.
        if (host != null) host.msg54ForceCloseStudio();
    }

    public void togglePushFail() {
        // The view's shown flag is the current state, so this flips it.
        notifyPushFail(!host.isPushFailOnshow());
    }

    public void toggleSocketFail() {
        notifySocketFail(!host.isSocketFailOnshow());
    }

    /**
     * The view's shown flag is the only state kept, so repeated calls with the same value return
     * early without restarting timers. True shows the error, arms the 70 s close and 10 s check
     * timers, and pauses the recording display. False cancels both timers.
     */
    public void notifyPushFail(boolean isServerFail) {
        LogUtils.logDebugWithTag("off_close", "notifyPushFail fail:" + isServerFail);
        if (host.isPushFailOnshow() == isServerFail) {
            return;
        }

        host.showPushFail(isServerFail);
        if (isServerFail) {

            if (!hasPendingMessage(MSG_PUSH_FAIL)) {
                sendEmptyMessageDelayed2(MSG_PUSH_FAIL, longDelayMs);
            }
            if (!hasPendingMessage(MSG_PUSH_CHECK)) {
                sendEmptyMessageDelayed2(MSG_PUSH_CHECK, shortDelayMs);
            }
            host.onRecordPause();
        } else {
            if (hasPendingMessage(MSG_PUSH_FAIL)) {
                removeMessages2(MSG_PUSH_FAIL);
            }
            if (hasPendingMessage(MSG_PUSH_CHECK)) {
                removeMessages2(MSG_PUSH_CHECK);
            }
        }
    }


    /**
     * Same pattern as notifyPushFail, using the socket failure flag and the socket timers.
     * onSocketConnected calls it with false, and disconnects and loss of mobile network call it
     * with true.
     */
    public void notifySocketFail(boolean isServerFail) {

        LogUtils.logDebugWithTag("off_close", "notifySocketFail fail:" + isServerFail);
        if (host.isSocketFailOnshow() == isServerFail) {
            return;
        }

        host.showSocketFail(isServerFail);
        if (isServerFail) {

            if (!hasPendingMessage(MSG_SOCKET_FAIL)) {
                sendEmptyMessageDelayed2(MSG_SOCKET_FAIL, longDelayMs);
            }
            if (!hasPendingMessage(MSG_SOCKET_CHECK)) {
                sendEmptyMessageDelayed2(MSG_SOCKET_CHECK, shortDelayMs);
            }
            host.onRecordPause();
        } else {
            if (hasPendingMessage(MSG_SOCKET_FAIL)) {
                removeMessages2(MSG_SOCKET_FAIL);
            }
            if (hasPendingMessage(MSG_SOCKET_CHECK)) {
                removeMessages2(MSG_SOCKET_CHECK);
            }
        }
    }

    public void onCarouselStatus(LiveRoomInfo data) {
        if (ObjectUtils.isNotEmpty(data)) {
            BaseAnchorBean anchor = data.getAnchor(getAnchor3());
            // Only status 2 about this studio's own anchor shows the talent limit, with the end
            // time from the data.
            if (anchor != null && anchor.getAnchorId() == getAnchor3().getAnchorId() && data.getStatus() == 2) {
                LogUtils.logWarnWithTag("onAnchorCarouse_status2_提醒主播上麦", "" + data.getInfo());
                if (host != null) host.showTalentLimit(data.getEndTime());
            }
        }
    }

    //endregion

    //region PK

    public void requestRecommendAnchors() {
        if (splitPkViewModel != null) {
            splitPkViewModel.requestRecommendList();
        }
    }

    public void requestSplitHistory() {
        if (splitPkViewModel != null) {
            splitPkViewModel.requestHistoryList();
        }
    }

    public void searchAnchors(String content) {
        if (splitPkViewModel != null) {
            splitPkViewModel.searchAnchor(content);
        }
    }

    public void requestSplitScreenPk(AnchorBean data) {
        if (splitPkViewModel != null) {
            splitPkViewModel.applySplitPk(data);
        }
    }


    public void handlePunishResult(PkPunishBean data) {
        if (splitPkViewModel != null) {
            splitPkViewModel.onPunishListResult(data);
        }
    }

    @Override
    public void showSplitPkPunish(SplitPkPunishBean data) {
        super.showSplitPkPunish(data);
        if (host != null) host.dealSplitPkPunish(data);
    }

    /**
     * Returns null when this room has no split-PK child.
     */
    public PkPunishBean getSplitPunishBean() {
        if (splitPkViewModel != null) {
            return splitPkViewModel.getPunishSubjectList();
        }
        return null;
    }

    public void setSplitStatus(int status) {
        if (splitPkViewModel != null) {
            splitPkViewModel.sendSplitStatus(status);
        }
    }

    @Override
    public void onEventSplitPkStateChanged(LiveEvents.StateEvent event) {
        super.onEventSplitPkStateChanged(event);

        // When a split-PK state event is active and locked while split PK is playing, the rank PK
        // child is told that the PK has started.
        if (event.active && event.locked) {
            if (super.splitPkViewModel.isPlaying() && rankPkViewModel != null) {
                rankPkViewModel.notifyPkStart();
            }
        }
    }

    public void sendApplyReply(int type, PkStatusBean info) {
        if (splitPkViewModel != null) {
            splitPkViewModel.replySplitApply(type, info);
        }
    }


    public void applySplitPk(PkStatusBean info) {
        if (splitPkViewModel != null) {
            splitPkViewModel.onSplitApplyStatus(info);
        }
    }

    /**
     * The studio's private chat level, kept where the deploy page reads it back.
     */
    public void setChatLevel(int level) {
        // Passes the level straight to the shared LineChatManager instance.
        LineChatManager.getInstance().setChatLevel(level);
    }
    //endregion
}
