/*
 * Tracks the quality of one live stream's playback and posts monitoring reports as JSON to a
 * logging endpoint. One state slot per report kind (first draw, bitrate, four lag kinds) moves
 * from idle through processing to done, so each kind is reported at most once per instance. The
 * player's callbacks (onFirstDrawEvent, onSample, onPlaying, the lag and reconnect entry points,
 * onPkInfo, countEmptyTime) feed samples and events. buildBaseReport collects the shared fields,
 * and sendReportWithNetInfo sends the report, first adding cached or freshly fetched local IP and
 * DNS details for lag reports in the third sub package. A 10-second handler message stands in for
 * a first draw that never arrives, and clear or onLiveEnd closes every slot.
 */
package com.cydero.m95xiu.live2.util;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.e;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.task.WorkerHandler;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.example.liveview.livestream;
import com.cydero.library.dobyfunction.LibraryConfig;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.data.PkInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;

/**
 * Runs on a WorkerHandler, so the first-draw timeout arrives through handleMessage, and the
 * deferred reconnect report is posted on this handler and removed from it again.
 */
public class LivePlayerMonitor extends WorkerHandler {
    private static final String logTag = LivePlayerMonitor.class.getSimpleName();
    /**
     * Sent in every report under mobile_models.
     */
    private static final String deviceModel = Build.MODEL;

    @Retention(RetentionPolicy.SOURCE)
    public @interface ModeFlag {
    }

    /**
     * State values shared by every slot. MODE_FIRST_DRAW also serves as the general "processing"
     * value tested by isProcessing, not only for the first-draw slot.
     */
    private static final int MODE_IDLE = 0;
    private static final int MODE_FIRST_DRAW = 1;
    private static final int MODE_DONE = 2;

    @Retention(RetentionPolicy.SOURCE)
    public @interface MonitorFlag {
    }

    /**
     * Report type codes passed to postVideoMonitor. Lag codes are in the 31..39 range. Their tens
     * digit becomes the posted type and their units digit picks the lagStates index, so 33 posts
     * type 3 with lag_type 3 and lives in lagStates[2].
     */
    private static final int MONITOR_EMPTY = 4;
    private static final int LAG_TYPE_KADUN = 31;
    private static final int LAG_TYPE_RECONNECT = 32;
    private static final int LAG_TYPE_FPS = 33;
    private static final int LAG_TYPE_BUFFER = 34;
    private static final int MONITOR_KBPS = 2;
    private static final int MONITOR_FIRST_DRAW = 1;
    /**
     * Handler message id for the first-draw timeout, scheduled by the constructor.
     */
    private static final int MSG_FIRST_DELAY = 1;

    private Context context;
    private livestream liveStream;
    private int aid;
    private int cdn;
    /**
     * Four lag slots, indexed by code % 10 - 1 (KADUN 0, RECONNECT 1, FPS 2, BUFFER 3). When
     * monitoring is disabled every slot, like firstDrawState and kbpsState, starts as DONE, so the
     * idle checks in tryReportLag, onFirstDrawEvent, handleMessage and onSample never open a
     * report.
     */
    private final int[] lagStates = new int[]{AppEnviron.isMonitorDisabled() ? MODE_DONE : MODE_IDLE,
            AppEnviron.isMonitorDisabled() ? MODE_DONE : MODE_IDLE, AppEnviron.isMonitorDisabled() ? MODE_DONE : MODE_IDLE, AppEnviron.isMonitorDisabled() ? MODE_DONE : MODE_IDLE};
    private int firstDrawState = AppEnviron.isMonitorDisabled() ? MODE_DONE : MODE_IDLE;
    /**
     * Bitrate samples from onSample. The list is trimmed so it holds at most 181 entries, and
     * averaged by getKbpsAvg.
     */
    private List<Integer> kbpsHistory = new ArrayList<>();
    /**
     * Most recent frame-rate samples, at most 20. They are joined into the "fps" field and their
     * last four are checked for stalls.
     */
    private List<Integer> fpsHistory = new ArrayList<>(10);
    /**
     * The pending deferred reconnect report, or null. It is kept so that onPlaying or clear can
     * run it early, and onLiveEnd can cancel it.
     */
    private Runnable fpsRunnable = null;
    /**
     * First-draw time in ms from the player. The value FIRST_DRAW_TIMEOUT_MS doubles as a marker
     * that the timeout path already reported.
     */
    long firstDrawTime = 0;
    /**
     * Counts every accepted onSample call, not only stalled frames. It is sent as kadun_fps_count.
     */
    int kadunFpsCount = 0;

    /**
     * Domain resolved once in the constructor by getDomainByCdn. serverIp is rebuilt from the
     * player's first-frame data.
     */
    private String serverDomain = "";
    private String serverIp = "";

    private int liveType;
    private int liveVersion;
    private int playerVersion;
    private String networkType = "";
    /**
     * -1 means the user count has not been received yet. checkSendFirstDraw waits for a value
     * above -1 unless forced.
     */
    private int roomRealUsers = -1;
    /**
     * The fields below mirror entries of the player's first-frame info array, filled by
     * readFirstFrameInfo and copied into every report.
     */
    int tcpTime;
    int dnsTime;
    int id;
    int firstIdrTime;
    int firstIdrSize;
    int firstIframeTime;
    int firstDrawCostTime;
    int firstIframeQueTime;
    int firstIframeVisibleTime;
    int frameWidth;
    int frameHeight;
    int networkCurrentState;
    int networkMaxState;
    /**
     * Static cache of the page URL found by fetchServerSrc, shared by all instances so the lookup
     * runs once per process once it succeeds.
     */
    private static String cdn_src = "";
    private final int initialState = MODE_FIRST_DRAW;
    /**
     * Time the first-draw report waits before the timeout path runs. It is also the upper clamp
     * for first_dec.
     */
    private final long FIRST_DRAW_TIMEOUT_MS = 10000;

    /**
     * Window in ms after a PK starts, reduced by pkOffsetSec, during which countEmptyTime counts a
     * check as empty-in-PK. It is 5000, or 20000 with the debug switch on.
     */
    private final int monitorPeriod = AppEnviron.isDebugSwitchOn() ? 20000 : 5000;

    /**
     * Static IP and area cache shared across instances. It is filled by fetchIpDns and reused by
     * ensureIpDns once all four values are non-empty.
     */
    private static String localIp = "";
    private static String localArea = "";
    private static String dnsIp = "";
    private static String dnsArea = "";

    /**
     * PK counters collected between reportEmptyStats calls, which reports and then zeroes them.
     */
    private long totalChecks, emptyTimes, pkTimes;
    private long pkStartTime, pkOffsetSec;
    private int kbpsState = AppEnviron.isMonitorDisabled() ? MODE_DONE : MODE_IDLE;
    /**
     * Set by markFpsCapped. onSample then records every new frame rate as 8.
     */
    private boolean fpsCapped;
    protected PkInfo lastPkInfo;

    /**
     * context and liveStream must be assigned before getDomainByCdn runs, because it reads both.
     * The 10-second timeout starts here, so the instance should exist before the stream begins
     * drawing.
     */
    public LivePlayerMonitor(Context context, livestream liveStream, int aid, int cdn) {
        super();
        this.context = context;
        this.liveStream = liveStream;
        this.aid = aid;
        this.cdn = cdn;
        this.serverDomain = getDomainByCdn();
        networkType = e.r(DobyApp.app());
        sendEmptyMessageDelayed(MSG_FIRST_DELAY, FIRST_DRAW_TIMEOUT_MS);
    }

    /**
     * Sends the first-draw report. Passing FIRST_DRAW_TIMEOUT_MS marks the timeout path: it skips
     * the readiness check and sends without setting firstDrawState to DONE, so a later
     * onFirstDrawEvent still sees it as idle and closes it there.
     */
    private void reportFirstDraw(long time) {
        try {
            // Read here, but mode is not used in the shown body.
            int mode = MODE_IDLE;
            if (context instanceof LiveActivity) {
                mode = ((LiveActivity) context).vm().getAnchor3().getLiveMode();
            }
            //检查依赖信息
            if (time != FIRST_DRAW_TIMEOUT_MS) {
                String message = "firstDrawEvent but liveinfo is not ready,";
                // The report is still sent after this error is logged. Because && binds tighter
                // than ||, a liveVersion of 0 is flagged only when liveType is above 1.
                if (time <= 0
                        || TextUtils.isEmpty(serverIp)
                        || "0.0.0.0".equals(serverIp)
                        || liveType == 0
                        || liveType > 1 && liveVersion == 0
                        || playerVersion == 0) {
                    message += "--serverIp:" + serverIp
                            + ",--liveType:" + liveType
                            + ",--liveVersion:" + liveVersion
                            + ",--playerVersion:" + playerVersion
                            + ",--time:" + time;
                    StatisticsHelper.reportCustomError(message);
                }
            }
            JSONObject jsObj = buildBaseReport();
            // Clamped to 0..10000, so 12000 is sent as 10000 and -5 as 0.
            jsObj.putOpt("first_dec", Math.max(0, Math.min(time, FIRST_DRAW_TIMEOUT_MS)));
            jsObj.putOpt("room_real_users", roomRealUsers);
            sendReportWithNetInfo(MONITOR_FIRST_DRAW, jsObj, time != FIRST_DRAW_TIMEOUT_MS);
            // Cancels the pending timeout so handleMessage cannot send a second first-draw report.
            removeMessages(MSG_FIRST_DELAY);
            LogUtils.logWarnWithTag(getLogTag(), "removemessage MSG_FIRST_DELAY after asyFirstDraw");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Downloads the page at url and pulls two dotted IPs out of it: the first becomes localIp and
     * the second dnsIp. It also takes the text after each IP up to the next "<br>" as its area.
     * All four go to the static cache, and the callback fires with success only when all four are
     * non-empty.
     */
    private void fetchIpDns(String url, final IpDnsCallback callback) {
        if (TextUtils.isEmpty(url)) {
            if (callback != null) {
                callback.onError("url is empty");
            }
            return;
        }
        LogUtils.logDebugWithTag(logTag + "_asyIpDnsInfo", "url is=" + url);
        BaseHttpCallback<String> cb = new BaseHttpCallback<String>() {
            @Override
            protected boolean isSilent() {
                return true;
            }

            @Override
            public void onHttpListener(boolean success, String content) {
                super.onHttpListener(success, content);
                LogUtils.logWarnWithTag(logTag + "_asyIpDnsInfo", "content=" + content);
                if (success) {
                    try {
                        //取网页里的ip值
                        Pattern p = Pattern.compile("\\d{0,3}\\.\\d{0,3}\\.\\d{0,3}\\.\\d{0,3}");
                        Matcher m = p.matcher(content);
                        LogUtils.logWarnWithTag(logTag + "_asyIpDnsInfo", "matcher.size=" + m.toString());
                        int i = 0;
                        String error = null;
                        while (m.find()) {
                            if (i == 0) {
                                // When a match is empty, "<empty>" is appended to the previous
                                // value, so the field is non-empty afterward even though it holds
                                // no address.
                                localIp = !TextUtils.isEmpty(m.group()) ? m.group() : localIp + "<empty>";
                            } else if (i == 1) {
                                dnsIp = !TextUtils.isEmpty(m.group()) ? m.group() : dnsIp + "<empty>";
                            }
                            i++;
                        }
                        //取ip后面的地名
                        if (!TextUtils.isEmpty(localIp)) {
                            String area = content.substring(content.indexOf(localIp) + localIp.length() + 1,
                                    content.indexOf("<br>", content.indexOf(localIp)));
                            localArea = !TextUtils.isEmpty(area) ? area : localArea + "<empty>";
                        } else {
                            error = "找不到ip字符串";
                        }
                        if (!TextUtils.isEmpty(dnsIp)) {
                            String area = content.substring(content.indexOf(dnsIp) + dnsIp.length() + 1,
                                    content.indexOf("<br>", content.indexOf(dnsIp)));
                            dnsArea = !TextUtils.isEmpty(area) ? area : dnsArea + "<empty>";
                        } else {
                            if (error == null) {
                                error = "找不到dns字符串";
                            }
                        }
                        if (!TextUtils.isEmpty(localIp)
                                && !TextUtils.isEmpty(localArea)
                                && !TextUtils.isEmpty(dnsIp)
                                && !TextUtils.isEmpty(dnsArea)) {
                            if (callback != null) {
                                callback.onIpDnsSuccess(localIp, localArea, dnsIp, dnsArea);
                            }
                        } else {
                            if (callback != null) {
                                callback.onError(error != null ? error : "unkown");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (callback != null) {
                            callback.onError(e.getMessage());
                        }
                    }
                } else {
                    LogUtils.logInfoWithTag("getIpDns", "获取IP,DNS失败");
                    if (callback != null) {
                        callback.onError("步骤2网络错误");
                    }
                }
            }
        };
        // The scheme prefix is stripped before calling HttpClient. https goes through
        // getAbsoluteAsync and http through getRelativeAsync, and any other scheme is rejected.
        if (url.startsWith("https://")) {
            String relativeUrl = url.replace("https://", "");
            HttpClient.getInstance().getAbsoluteAsync(relativeUrl, "", null, cb);
        } else if (url.startsWith("http://")) {
            String relativeUrl = url.replace("http://", "");
            HttpClient.getInstance().getRelativeAsync(relativeUrl, "", null, cb);
        } else {
            if (callback != null) {
                callback.onError("url is invalid");
            }
        }
    }

    /**
     * Uses the static cache when all four values are present. Otherwise it chains fetchServerSrc,
     * then fetchIpDns on the returned URL. A null callback always takes the fetch path.
     */
    private void ensureIpDns(final IpDnsCallback callback) {
        if (callback != null
                && !TextUtils.isEmpty(localIp)
                && !TextUtils.isEmpty(localArea)
                && !TextUtils.isEmpty(dnsIp)
                && !TextUtils.isEmpty(dnsArea)) {
            callback.onIpDnsSuccess(localIp, localArea, dnsIp, dnsArea);
        } else {
            fetchServerSrc(new UrlCallback() {

                @Override
                public void onSuccess(String url) {
                    fetchIpDns(url, callback);
                }

                @Override
                public void onError(String message) {
                    if (callback != null) {
                        callback.onError(message);
                    }
                }
            });
        }
    }

    /**
     * Builds and sends one lag report. lag_type carries only the units digit, for example 1 for
     * KADUN. sendReport marks the slot DONE.
     */
    private void reportLag(final @MonitorFlag int lagType) {
        try {
            JSONObject jsObj = buildBaseReport();
            jsObj.putOpt("lag_type", lagType % 10);
            jsObj.putOpt("fps", getFpsString());
            sendReport(lagType, jsObj);
            // A reconnect report may be running from the deferred runnable, so the reference is
            // dropped to keep onPlaying and clear from running it again.
            if (lagType == LAG_TYPE_RECONNECT) {
                fpsRunnable = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            StatisticsHelper.reportThrowable(e);
        }
    }

    private void sendReport(final @MonitorFlag int type, final JSONObject jsonObject) {
        sendReportWithNetInfo(type, jsonObject, true);
    }

    /**
     * Marks the slot DONE before the post is issued, so a repeated trigger is ignored even while
     * the IP/DNS lookup is still pending. Both callback branches post the report, so a failed
     * lookup only leaves out the missing network fields.
     */
    private void sendReportWithNetInfo(final @MonitorFlag int type, final JSONObject jsonObject,
                                       boolean setState) {
        if (setState) {
            setStateByType(type, LivePlayerMonitor.MODE_DONE);
        }
        // IP/DNS enrichment applies only to lag types (31..39) in the third sub package. Other
        // reports are posted at once.
        if (AppEnviron.isThirdSubPackage() && isLagType(type)) {
            ensureIpDns(new IpDnsCallback() {

                @Override
                public void onIpDnsSuccess(String localIp, String localArea, String dnsIp, String dnsArea) {
                    LogUtils.logWarnWithTag(logTag + "_asyIpDnsInfo", "success:ip=" + localIp + ",ipArea=" + localArea + ",dns=" + dnsIp + ",dnsArea=" + dnsArea);
                    try {
                        jsonObject.putOpt("local_ip", localIp);
                        jsonObject.putOpt("local_area", localArea);
                        jsonObject.putOpt("dns_ip", dnsIp);
                        jsonObject.putOpt("dns_area", dnsArea);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    postVideoMonitor(type, jsonObject);
                }

                @Override
                public void onError(String message) {
                    LogUtils.logWarnWithTag(logTag + "_asyIpDnsInfo", "fail:" + message);
                    try {
                        // Partial cache contents are still attached, for example a localIp found
                        // even though dnsIp was not.
                        if (!TextUtils.isEmpty(localIp)) {
                            jsonObject.putOpt("local_ip", localIp);
                        }
                        if (!TextUtils.isEmpty(localArea)) {
                            jsonObject.putOpt("local_area", localArea);
                        }
                        if (!TextUtils.isEmpty(dnsIp)) {
                            jsonObject.putOpt("dns_ip", dnsIp);
                        }
                        if (!TextUtils.isEmpty(dnsArea)) {
                            jsonObject.putOpt("dns_area", dnsArea);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    postVideoMonitor(type, jsonObject);
                }
            });
        } else {
            postVideoMonitor(type, jsonObject);
        }
    }

    /**
     * Returns true only when all six slots are DONE, and in that case clears both sample
     * histories. onSample calls it on every accepted sample, so after everything is reported the
     * histories are emptied and stop growing.
     */
    private boolean checkAndResetStates() {
        try {
            for (int state : lagStates) {
                if (!isDone(state)) {
                    return false;
                }
            }
            if (!isDone(firstDrawState) || !isDone(kbpsState)) {
                return false;
            }
            if (!fpsHistory.isEmpty()) {
                fpsHistory.clear();
            }
            if (!kbpsHistory.isEmpty()) {
                kbpsHistory.clear();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Copies the player's first-frame array into fields. Index 0 is only logged, and indexes 1..15
     * are required (length at least 16). Indexes 17 and 18 are read only when present.
     */
    private void readFirstFrameInfo() {
        try {
            if (null != liveStream) {
                int[] playerInfo = liveStream.getFirstFrameInfo();
                if (null != playerInfo && playerInfo.length >= 16) {
                    int v = playerInfo[1];
                    serverIp = (v & 0xff) + "." + (v >> 8 & 0xff) + "."
                            + (v >> 16 & 0xff) + "." + (v >> 24 & 0xff);
                    tcpTime = playerInfo[2];
                    dnsTime = playerInfo[3];
                    id = playerInfo[4];
                    firstIdrTime = playerInfo[5];

                    // A non-positive type falls back to 1, which also avoids the liveType == 0
                    // readiness error in reportFirstDraw.
                    liveType = playerInfo[6] > 0 ? playerInfo[6] : 1;
                    firstIdrSize = playerInfo[8];
                    liveVersion = playerInfo[7];
                    firstIframeTime = playerInfo[9];
                    firstDrawCostTime = playerInfo[10];
                    firstIframeQueTime = playerInfo[11];
                    firstIframeVisibleTime = playerInfo[12];
                    Rect rect = getFrameRect(liveStream);
                    frameWidth = rect.width();
                    frameHeight = rect.height();
                    playerVersion = playerInfo[15];
                    if (playerInfo.length > 17) {
                        networkCurrentState = playerInfo[17];
                    }
                    if (playerInfo.length > 18) {
                        networkMaxState = playerInfo[18];
                    }

                    LogUtils.logWarnWithTag(getLogTag(), "totalLen:" + playerInfo[0]
                            + "\nserverIp:" + serverIp + "\ntcpTime:" + tcpTime + "\ndnsTime:" + dnsTime + "\nfirstFlvtagTime:" + id + "\nirstIdrTime:" + firstIdrTime + "\nliveType:" + liveType
                            + "\nfirstIdrSize:" + firstIdrSize + "\nliveVersion:" + liveVersion + "\nplayerVersion:" + playerVersion
                            + "\ntime_first_iframe:" + firstIframeTime + "\ntime_first_draw:" + firstDrawCostTime + "\ntime_first_ifram_que:" + firstIframeQueTime
                            + "\ntime_first_ifram_visible:"
                            + firstIframeVisibleTime + ",time=" + firstDrawTime + "\nframe_size_w:" + frameWidth + "\nframe_size_h:" + frameHeight
                            + "\nnetwork_current_state:" + networkCurrentState + "\nnetwork_max_state:" + networkMaxState);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the first-draw report once it is processing and a positive time is known. Without
     * isForce it also waits for updateRoomUsers to supply a user count. clear forces it so that a
     * pending report is not lost.
     */
    private void checkSendFirstDraw(boolean isForce) {
        try {
            LogUtils.logWarnWithTag(getLogTag(), "checkSendFirstDraw call, isForce = " + isForce
                    + ",isProcessing:" + isProcessing(firstDrawState) + ",firstDrawTime:" + firstDrawTime + ",realUserCount:" + roomRealUsers);
            if (isProcessing(firstDrawState) && firstDrawTime > 0 && (isForce || roomRealUsers > -1)) {
                reportFirstDraw(firstDrawTime);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A lag report can start only after the first-draw slot has left idle, and only once per lag
     * kind. The slot is set to processing first, so a repeat call returns at the idle check.
     */
    private void tryReportLag(final @MonitorFlag int lagType) {
        try {
            LogUtils.logWarnWithTag(getLogTag(), "asy lag function execute from type=" + lagType);
            if (isIdle(firstDrawState) || !isIdle(getLagStateByType(lagType))) {
                return;
            }
            setLagState(lagType, MODE_FIRST_DRAW);
            // A reconnect report is held back 5000 ms, so the fps history sent with it covers the
            // time after the reconnect. onPlaying can run it sooner, and clear runs it at once.
            if (lagType == LAG_TYPE_RECONNECT) {
                // Drops any earlier runnable before a new one replaces the field, so at most one
                // deferred report is queued.
                removeCallbacks(fpsRunnable);
                LogUtils.logWarnWithTag(getLogTag(), "checkSendLag as recon and post runnable");
                postDelayed(fpsRunnable = new Runnable() {

                    @Override
                    public void run() {
                        reportLag(lagType);
                    }
                }, 5000);
            } else {
                reportLag(lagType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Formats the lag slots as "[0]=2,[1]=0,..." in index order.
     */
    private String lagStatesToString() {
        StringBuilder sbr = new StringBuilder();
        try {
            for (int i = 0; i < lagStates.length; i++) {
                if (!TextUtils.isEmpty(sbr)) {
                    sbr.append(",");
                }
                sbr.append("[" + i + "]=" + lagStates[i]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sbr.toString();
    }

    /**
     * Maps a count to a delay in ms, shorter for larger counts. Below 50 gives 5000, below 100
     * gives 3000, below 200 gives 2000, and 200 or more gives 1000, so 120 gives 2000.
     */
    public static int calcLagDelayMs(int count) {
        int factor = 2;
        if (count < 50) {
            factor = 5;
        } else if (count < 100) {
            factor = 3;
        } else if (count < 150) {
            factor = 2;
        } else if (count < 200) {
            factor = 2;
        } else {
            factor = 1;
        }
        return factor * 1000;
    }

    /**
     * Creates the fields shared by every report. Callers add or overwrite keys afterward, as the
     * first-draw and kbps reports do with first_dec and kbps. A JSONException stops filling, and
     * the fields added so far are returned.
     */
    private JSONObject buildBaseReport() {
        JSONObject jsObj = new JSONObject();
        try {
            jsObj.putOpt("uid", UserManager.getInstance().getUser().getuId());
            jsObj.putOpt("aid", aid);
            jsObj.putOpt("server_domain", serverDomain);
            jsObj.putOpt("server_ip", serverIp);
            jsObj.putOpt("cdn", cdn);

            jsObj.putOpt("area_id", LibraryConfig.getRequestCode());
            jsObj.putOpt("client_side", 1);
            int packageType;
            // The first sub package maps to 1 and the third to 3. Everything else maps to 2.
            if (AppEnviron.isFirstSubPackage()) {
                packageType = 1;
            } else if (AppEnviron.isThirdSubPackage()) {
                packageType = 3;
            } else {
                packageType = 2;
            }
            jsObj.putOpt("sub_package", packageType);
            jsObj.putOpt("live_type", liveType);
            jsObj.putOpt("live_version", liveVersion);
            jsObj.putOpt("player_version", playerVersion);

            jsObj.putOpt("device_system_vision", Build.VERSION.SDK_INT);
            jsObj.putOpt("package", SdkUtils.getPackageName2(DobyApp.app()));
            jsObj.putOpt("version_code", SdkUtils.getVersionCode(DobyApp.app()));
            jsObj.putOpt("network_type", networkType); //--网络类型
            jsObj.putOpt("mobile_models", deviceModel); //--移动定型_型号

            jsObj.putOpt("first_dec", Math.max(0, Math.min(firstDrawTime, FIRST_DRAW_TIMEOUT_MS)));
            jsObj.putOpt("first_sdk_shouzhen_time", firstIframeVisibleTime);
            jsObj.putOpt("time_tcp_connect", tcpTime);
            jsObj.putOpt("time_dns", dnsTime);
            jsObj.putOpt("time_firstTagBody", id);
            jsObj.putOpt("time_firstIdr", firstIdrTime);
            jsObj.putOpt("time_first_iframe", firstIframeTime);
            jsObj.putOpt("time_first_draw", firstDrawCostTime);
            jsObj.putOpt("frame_size", frameWidth + "*" + frameHeight);

            jsObj.putOpt("room_real_users", roomRealUsers);
            jsObj.putOpt("network_current_state", networkCurrentState);
            jsObj.putOpt("network_max_state", networkMaxState);
            jsObj.putOpt("kbps", getKbpsAvg());
            jsObj.putOpt("fps", getFpsString());
            jsObj.putOpt("kadun_fps_count", kadunFpsCount);
            // Pull fields appear only when the context is a LiveActivity. Pull type 0 is labelled
            // Http, 1 Rtmp, and anything else unknown.
            if (null != context && context instanceof LiveActivity) {
                int pullType = ((LiveActivity) context).vm().getPullType();
                jsObj.putOpt("pull_type", pullType);
                jsObj.putOpt("pull_steam_type", pullType == 0 ? "Http" : (pullType == 1 ? "Rtmp" : "unknown"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsObj;
    }

    private int getLagStateBuffer() {
        return getLagStateByType(LAG_TYPE_BUFFER);
    }

    private int getLagStateFps() {
        return getLagStateByType(LAG_TYPE_FPS);
    }

    private int getLagStateKadun() {
        return getLagStateByType(LAG_TYPE_KADUN);
    }

    /**
     * Expects a lag code from 31 to 34. Any other code gives an index outside the four-slot array.
     */
    private int getLagStateByType(int type) {
        int index = type % 10 - 1;
        return lagStates[index];
    }

    private int getLagStateReconnect() {
        return getLagStateByType(LAG_TYPE_RECONNECT);
    }

    /**
     * Builds a rect from indexes 13 and 14 of the first-frame array. With no stream it returns an
     * empty Rect, so callers can read width and height without a null check.
     */
    public static Rect getFrameRect(livestream liveStream) {
        Rect rect = null;
        if (null != liveStream) {
            int[] playerInfo = liveStream.getFirstFrameInfo();
            rect = new Rect(0, 0, playerInfo[13], playerInfo[14]);
        }
        return rect == null ? new Rect() : rect;
    }

    private String getLogTag() {
        return logTag + "_" + aid;
    }

    private boolean isIdle(@ModeFlag int state) {
        return state == MODE_IDLE;
    }

    /**
     * True for 31..39. This is the range that sendReportWithNetInfo enriches and setStateByType
     * routes to lagStates.
     */
    private boolean isLagType(int type) {
        return type > 30 && type < 40;
    }

    private boolean isProcessing(@ModeFlag int state) {
        return state == MODE_FIRST_DRAW;
    }

    /**
     * Two infos count as the same PK only when both are non-null and share a non-zero id. An id of
     * 0 is therefore treated as a new PK every time.
     */
    private boolean isSamePk(PkInfo pk1, PkInfo pk2) {
        return pk1 != null && pk2 != null && pk1.getPkId() != 0 && pk1.getPkId() == pk2.getPkId();
    }

    private boolean isDone(@ModeFlag int state) {
        return state == MODE_DONE;
    }

    /**
     * Posts the report. A type above 10 is sent as its tens digit, so 31 becomes 3, 1 and 2 are
     * sent unchanged, and the JSON goes as a string parameter. The response is only logged, and no
     * state changes on failure.
     */
    private void postVideoMonitor(final @MonitorFlag int monitorType, final JSONObject jsonObject) {
        try {
            HttpClient.RequestParams params = new HttpClient.RequestParams();
            params.putInt("type", monitorType > 10 ? monitorType / 10 : monitorType);
            params.putString("json", jsonObject.toString());
            // A host template passed unchanged to HttpClient, which decides how "{domain}" is
            // filled in.
            final String url = AppEnviron.isDebugSwitchOn() ? "tapi.{domain}" : "log.{domain}";
            HttpClient.getInstance().postRelativeAsync(url, "/log/video_logv2.php",
                    params, new BaseHttpCallback<JSONObject>() {
                        @Override
                        protected String getTag() {
                            return "RQ_MONITOR_VIDEO";
                        }

                        @Override
                        protected boolean isSilent() {
                            return true;
                        }

                        @Override
                        public void onHttpListener(boolean success, JSONObject response) {
                            super.onHttpListener(success, response);
                            try {
                                if (success && response != null) {
                                    if (response.optInt("result", 0) == 1) {
                                        LogUtils.logWarnWithTag(getTag(), aid + "---------- 视频监控完成<" + monitorType + "> ----成功------");
                                    } else {
                                        LogUtils.logWarnWithTag(getTag(), aid + "---------- 视频监控完成<" + monitorType + "> ----失败------");
                                    }
                                } else {
                                    LogUtils.logWarnWithTag(getTag(), aid + "---------- 视频监控完成<" + monitorType + "> ----网络异常-----");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                StatisticsHelper.reportThrowable(e);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            StatisticsHelper.reportThrowable(e);
        }
    }

    /**
     * Sends the PK statistics report. If building it throws, the slot is still marked DONE so it
     * is not retried.
     */
    private void reportEmptyPk(final @MonitorFlag int monitorType, long totalChecks,
                               long emptyTimes, long pkTimes) {
        try {
            JSONObject jsObj = buildBaseReport();
            jsObj.putOpt("empty_times", totalChecks);
            jsObj.putOpt("empty_times_in_pk_5sec", emptyTimes);
            jsObj.putOpt("pk_times", pkTimes);
            sendReport(monitorType, jsObj);
        } catch (Exception e) {
            setStateByType(monitorType, MODE_DONE);
            e.printStackTrace();
        }
    }

    private void fillLagStates(@ModeFlag int lagState) {
        for (int i = 0; i < lagStates.length; i++) {
            lagStates[i] = lagState;
        }
    }

    private void setLagStateBuffer(@ModeFlag int lagState) {
        setLagState(LAG_TYPE_BUFFER, lagState);
    }

    private void setLagStateFps(@ModeFlag int lagState) {
        setLagState(LAG_TYPE_FPS, lagState);
    }

    private void setLagStateKadun(@ModeFlag int lagState) {
        setLagState(LAG_TYPE_KADUN, lagState);
    }

    private void setLagState(int type, @ModeFlag int lagState) {
        int index = type % 10 - 1;
        lagStates[index] = lagState;
    }

    private void setLagStateReconnect(@ModeFlag int lagState) {
        setLagState(LAG_TYPE_RECONNECT, lagState);
    }

    /**
     * Type codes below 10 name the first-draw and kbps slots, and lag codes go to lagStates.
     * MONITOR_EMPTY (4) matches no case and has no slot, so nothing changes for it.
     */
    private void setStateByType(final @MonitorFlag int type,
                                @ModeFlag int lagState) {
        if (type < 10) {
            switch (type) {
                case MONITOR_FIRST_DRAW:
                    firstDrawState = lagState;
                    break;
                case MONITOR_KBPS:
                    kbpsState = lagState;
                    break;
            }
        } else if (isLagType(type)) {
            setLagState(type, lagState);
        }
    }

    /**
     * Joins the fps history with "-", for example [25, 24, 8] gives "25-24-8". An empty history
     * gives "0-0-0-0".
     */
    private String getFpsString() {
        String result = "";
        try {
            if (!fpsHistory.isEmpty()) {
                for (int fps : fpsHistory) {
                    if (!TextUtils.isEmpty(result)) {
                        result += "-";
                    }
                    result += String.valueOf(fps);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return TextUtils.isEmpty(result) ? "0-0-0-0" : result;
    }

    /**
     * Uses integer division, so samples 100, 101 and 102 average to 101 and 1 and 2 average to 1.
     * An empty history gives 0.
     */
    private int getKbpsAvg() {
        try {
            if (ObjectUtils.isNotEmpty(kbpsHistory)) {
                int total = 0;
                for (int kbps : kbpsHistory) {
                    total += kbps;
                }
                int average = total / kbpsHistory.size();
                return average;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * 采样
     *
     * @param aid
     * @param kbps
     * @param fps
     */
    public void onSample(int aid, int kbps, int fps) {
        // Samples are accepted only after the first-draw slot has left idle, and only for this
        // instance's non-zero aid. Samples for another room are dropped.
        try {
            if (!isIdle(firstDrawState) && this.aid != 0 && this.aid == aid) {
                kadunFpsCount++;//视频卡顿帧数
                boolean isAllDone = checkAndResetStates();
                if (!isAllDone) {
                    // Removing before adding keeps at most 181 bitrate entries and 20 fps entries.
                    if (kbpsHistory.size() > 180) {//kbps积累180
                        kbpsHistory.remove(0);
                    }
                    kbpsHistory.add(kbps);
                    if (fpsHistory.size() >= 20) {
                        fpsHistory.remove(0);
                    }
                    // Once markFpsCapped has run, every stored rate is 8. That satisfies the "at
                    // most 8" stall test, so a KADUN report follows after four such samples.
                    final int fpsVal = fpsCapped ? 8 : fps;
                    fpsHistory.add(fpsVal);
                }
                if (isIdle(kbpsState)) {
                    try {
                        // The bitrate report goes out once more than 120 samples exist, that is on
                        // the 121st. The slot is set to processing before sending, so later
                        // samples do not send it again.
                        if (kbpsHistory.size() > 120) {//kbps积累120
                            int kbpsAvg = getKbpsAvg();
                            LogUtils.logWarnWithTag(getLogTag(), "kbps size is ready,size=" + kbpsHistory.size() + ",kbpsAvg=" + kbpsAvg);
                            kbpsState = MODE_FIRST_DRAW;
                            JSONObject jsObj = buildBaseReport();
                            jsObj.putOpt("kbps", kbpsAvg);
                            sendReport(MONITOR_KBPS, jsObj);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        StatisticsHelper.reportThrowable(e);
                    }
                }
                if (isIdle(getLagStateKadun())) {
                    try {
                        // A stall means the last four fps samples are all 8 or lower. For example
                        // ...,20,6,8,5,7 qualifies, while 6,8,9,5 does not because of the 9.
                        if (fpsHistory.size() > 3) {
                            boolean isRecFull = true;
                            for (int idx = fpsHistory.size() - 1; idx >= fpsHistory.size() - 4; idx--) {
                                int val = fpsHistory.get(idx);
                                if (val > 8) {
                                    isRecFull = false;
                                    break;
                                }
                            }
                            if (isRecFull) {
                                tryReportLag(LAG_TYPE_KADUN);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        StatisticsHelper.reportThrowable(e);
                    }
                }
            }
            // Builds a bracketed list of fps values that is not used after the loop.
            StringBuilder fpses = new StringBuilder();
            for (int value : fpsHistory) {
                if (fpses.length() > 1) {
                    fpses.append(",");
                } else if (TextUtils.isEmpty(fpses)) {
                    fpses.append("[");
                }
                fpses.append("" + value);
            }
            fpses.append("]");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the player's first-frame callback. The timeout message is removed first, but only an
     * idle slot is updated. If the timeout path has already run (firstDrawTime equals 10000) the
     * slot goes straight to DONE and no second report is sent. A non-positive time leaves the slot
     * idle.
     */
    public void onFirstDrawEvent(long time) {
        // With both debug flags on, the event is ignored entirely and the timeout message stays
        // scheduled.
        if (AppEnviron.isDebugSwitchOn() && AppEnviron.debugFlag) {
            return;
        }
        removeMessages(MSG_FIRST_DELAY);
        if (isIdle(firstDrawState)) {
            try {
                readFirstFrameInfo();
                if (firstDrawTime != FIRST_DRAW_TIMEOUT_MS) {
                    firstDrawTime = time;
                    if (time > 0) {
                        LogUtils.logWarnWithTag(getLogTag(), "firstDrawEvent time=" + firstDrawTime);
                        firstDrawState = MODE_FIRST_DRAW;
                        checkSendFirstDraw(false);
                    }
                } else {
                    firstDrawState = MODE_DONE;
                }
            } catch (Exception e) {
                e.printStackTrace();
                StatisticsHelper.reportThrowable(e);
            }
        }
    }

    /**
     * Finds the lookup page by downloading a fixed page and reading the src of its iframe elements
     * through Jsoup. A non-empty result is cached in cdn_src, so later calls answer at once
     * without a request.
     */
    public static void fetchServerSrc(final UrlCallback callback) {
        if (!TextUtils.isEmpty(cdn_src)) {
            if (callback != null) {
                callback.onSuccess(cdn_src);
            }
            return;
        }
        String url = "xx.nstool.netease.com/?tdsourcetag=s_pctim_aiomsg";
        HttpClient.getInstance().getAbsoluteAsync(url, "", null, new BaseHttpCallback<String>() {
            @Override
            protected boolean isSilent() {
                return true;
            }

            @Override
            public void onHttpListener(boolean success, String content) {
                super.onHttpListener(success, content);
                if (success) {
                    try {
                        String src = Jsoup.parse(content).body().getElementsByTag("iframe").attr("src");
                        LogUtils.logWarnWithTag(logTag + "_asyIpDnsInfo", "src=" + src);
                        if (!TextUtils.isEmpty(src)) {
                            cdn_src = src;
                            if (callback != null) {
                                callback.onSuccess(src);
                            }
                        } else {
                            if (callback != null) {
                                callback.onError("文本格式不对");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (callback != null) {
                            callback.onError(e.getMessage());
                        }
                    }
                } else {
                    LogUtils.logInfoWithTag("getIpDns", "获取IP,DNS失败");
                    if (callback != null) {
                        callback.onError("网络错误，请检查网络连接");
                    }
                }
            }
        });
    }

    public interface UrlCallback {

        void onError(String message);

        void onSuccess(String src);
    }

    /**
     * Asks the stream for the domain that matches the anchor's CDN and the pull type. It gives ""
     * when the context is not a LiveActivity or there is no stream.
     */
    public String getDomainByCdn() {
        if (null != context && context instanceof LiveActivity && liveStream != null) {
            LiveActivity activity = (LiveActivity) context;
            String domain = liveStream.getDnsStringByIndex(activity.vm().getAnchor3().getCDN(), activity.vm().getPullType());
            LogUtils.logWarnWithTag("pullconfig_getDomainByCdn", "domain=" + domain);
            return domain;
        }
        return "";
    }

    /**
     * Counts one check per call. It also counts it as empty-in-PK while the time since the PK
     * start, plus pkOffsetSec seconds, is within monitorPeriod. With offset 0 and a 5000 ms
     * period, only checks in the first 5 s after a PK starts count. With pkStartTime 0 the elapsed
     * time since boot normally exceeds the window.
     */
    public void countEmptyTime() {
        if (!AppEnviron.isPkMonitorEnabled()) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        if (now - pkStartTime + pkOffsetSec * 1000 <= monitorPeriod) {
            emptyTimes++;
        }
        totalChecks++;
    }

    /**
     * Order matters. The forced first-draw report and the pending reconnect report both run while
     * their slots may still be processing. Only afterward are all slots forced to DONE and the
     * handler torn down through onDestroy.
     */
    public void clear() {
        LogUtils.logWarnWithTag(getLogTag(), "-----------clear-----------");
        reportEmptyStats();
        checkSendFirstDraw(true);
        if (fpsRunnable != null) {
            LogUtils.logWarnWithTag(getLogTag(), "mFpsRunnable is not null and run it");
            fpsRunnable.run();
            fpsRunnable = null;
        }
        //设置状态结束
        kbpsState = MODE_DONE;
        fillLagStates(MODE_DONE);
        firstDrawState = MODE_DONE;
        onDestroy();
    }

    /**
     * Passes liveMode 1, which always passes the check in onLiveEnd.
     */
    public void onAnchorLivingEnd() {
        onLiveEnd(1, 0);
    }

    /**
     * Ignores the end only when liveMode is not 1 and arg is 6. Otherwise it cancels a pending
     * reconnect report without sending it, closes every slot and the timeout, and clears the
     * histories through checkAndResetStates.
     */
    public void onLiveEnd(int liveMode, int arg) {
        boolean flag = liveMode == 1 || arg != 6;
        if (!flag) {
            return;
        }
        try {
            LogUtils.logWarnWithTag(getLogTag(), "onAnchorLivingEndEvent call, liveMode=" + liveMode + ", arg=" + arg);
            if (fpsRunnable != null) {
                removeCallbacks(fpsRunnable);
            }
            fpsRunnable = null;
            fillLagStates(MODE_DONE);
            kbpsState = MODE_DONE;
            firstDrawState = MODE_DONE;
            removeMessages(MSG_FIRST_DELAY);
            checkAndResetStates();
            LogUtils.logWarnWithTag(getLogTag(), "removemessage MSG_FIRST_DELAY after onAnchorLivingEndEvent");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onStop() {
    }

    /**
     * Fires 10 s after construction unless a first-draw event removed the message. If the slot is
     * still idle, it sends the first-draw report with the 10000 ms value and stores that value as
     * the marker that onFirstDrawEvent checks. The message is passed on to the superclass in every
     * case.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_FIRST_DELAY:
                if (isIdle(firstDrawState)) {
                    LogUtils.logWarnWithTag(getLogTag(), "asyFirstDraw after waitting " + 10 + " second");
                    readFirstFrameInfo();
                    reportFirstDraw(FIRST_DRAW_TIMEOUT_MS);
                    firstDrawTime = FIRST_DRAW_TIMEOUT_MS;
                }
                break;
        }
        return super.handleMessage(msg);
    }

    public void reportBufferLag() {
        tryReportLag(LAG_TYPE_BUFFER);
    }

    public void reportFpsLag() {
        tryReportLag(LAG_TYPE_FPS);
    }

    /**
     * Status 1 is treated as an ongoing PK and status 4 as its end. Repeated status-1 infos for
     * the same non-zero id keep the original start time and count the PK only once in pkTimes.
     */
    public void onPkInfo(PkInfo curPk) {
        if (curPk == null) {
            return;
        }
        if (!AppEnviron.isPkMonitorEnabled()) {
            return;
        }
        boolean isPk = curPk.getStatus() == 1;
        if (isPk) {
            if (!isSamePk(lastPkInfo, curPk)) {
                pkStartTime = SystemClock.elapsedRealtime();
                // pkOffsetSec is taken as the gap between the end-start span and the limit time,
                // treated as seconds by countEmptyTime. With a span of 300 and a limit of 298 it
                // is 2, which shrinks the 5 s window to 3 s.
                pkOffsetSec = (curPk.getEndTime() - curPk.getStartTime()) - curPk.getLimitTime();
                pkTimes++;
            }
            lastPkInfo = curPk;
        } else if (curPk.getStatus() == 4) {
            pkStartTime = 0;
            pkOffsetSec = 0;
        }
    }

    /**
     * When playback resumes while a reconnect report is waiting, that report is sent now instead
     * of after the 5 s delay.
     */
    public void onPlaying() {
        if (isProcessing(getLagStateReconnect()) && fpsRunnable != null) {
            try {
                LogUtils.logWarnWithTag(getLogTag(), "onPlayingEvent call,mRecState="
                        + getLagStateReconnect() + ", run mFpsRunnable");
                removeCallbacks(fpsRunnable);
                fpsRunnable.run();
                fpsRunnable = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void reportReconnect() {
        tryReportLag(LAG_TYPE_RECONNECT);
    }

    /**
     * Rewrites the existing fps samples as 7 and makes later samples record as 8. Both values are
     * 8 or lower, so the stall check counts them as stalled.
     */
    public void markFpsCapped() {
        fpsCapped = true;
        for (int i = 0; i < fpsHistory.size(); i++) {
            fpsHistory.set(i, new Integer(7));
        }
    }

    /**
     * Negative counts are stored as 0, so any call moves the count above -1. It then retries a
     * first-draw report that was waiting for the user count.
     */
    public void updateRoomUsers(int count) {
        roomRealUsers = Math.max(0, count);
        LogUtils.logWarnWithTag(getLogTag(), "updateRealUserCount call, count=" + count);
        checkSendFirstDraw(false);
    }

    /**
     * Sends the PK statistics only when at least one check was counted. It then zeroes the
     * counters and the PK state, so the next period starts fresh.
     */
    public void reportEmptyStats() {
        if (!AppEnviron.isPkMonitorEnabled()) {
            return;
        }
        if (totalChecks != 0) {
            reportEmptyPk(MONITOR_EMPTY, totalChecks, emptyTimes, pkTimes);
        }
        totalChecks = 0;
        emptyTimes = 0;
        pkTimes = 0;
        pkStartTime = 0;
        pkOffsetSec = 0;
        lastPkInfo = null;
    }

    private interface IpDnsCallback {

        void onError(String message);

        void onIpDnsSuccess(String localIp, String localArea, String dnsIp, String dnsArea);
    }
}
