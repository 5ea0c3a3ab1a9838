/*
 * Fetches the stream push key from the server, keeps the newest one in key, and keeps it fresh by
 * posting requests on this WorkerHandler. After a success it drops all pending posts and schedules
 * the next request a minute before endTime runs out, never sooner than 65 seconds; after a failed
 * scheduled request it retries in 65 seconds. The updating flag marks a posted request and stops a
 * failure from posting a second retry. update is the outside entry point, and its own failures are
 * reported to the callback but start no retry.
 */
package com.cydero.m95xiu.live.studio.control;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.task.WorkerHandler;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;

import org.json.JSONObject;

public class LiveKeyRequester extends WorkerHandler {
    private static final String TAG = LiveKeyRequester.class.getSimpleName();
    /**
     * Starts as an empty key that isValid rejects (cdn -1, empty url) until the first successful
     * response replaces it; getKey returns it and it is never null.
     */
    private StreamKey key = StreamKey.create();
    /**
     * Seconds; used when the response has no endtime.
     */
    private static final int DEFAULT_END_TIME = 1800;
    /**
     * Seconds; lower bound for a key's endTime and for every refresh or retry delay.
     */
    private static final int MIN_END_TIME = 65;
    /**
     * True while a request is posted on the handler; every response clears it so the next failure
     * can post a retry again.
     */
    private boolean updating;

    /**
     * tag is true for scheduled requests and false for update; scheduled requests pass a null
     * callback, so their results only replace key.
     */
    private void requestKey(final ResultCallback<StreamKey> callback, final boolean tag) {
        HttpClient.RequestParams requestParams = new HttpClient.RequestParams();
        requestParams.put("sdk_encoded_wh_info", LivePushController.PushConfig.getPkResolution());
        HttpRequests.sendSimple("/app/phoneroom/getkey_android.php", requestParams, new BaseHttpCallback<JSONObject>() {
            @Override
            protected String getErrorMsg(boolean isLocalError, JSONObject data, boolean showMessage, String message) {
                // With showMessage set, an empty server message falls back to a generic busy text;
                // without it no text is given.
                return showMessage ? TextUtils.isEmpty(message) ? "系统繁忙，请稍后再试" : message : "";
            }

            @Override
            protected String getTag() {
                return TAG;
            }

            @Override
            public void onHttpListener(boolean success, JSONObject data) {
                super.onHttpListener(success, data);
                updating = false;
                // Success needs both a good HTTP result and result equal to 1; anything else goes
                // to notifyFailure with the same periodic flag.
                if (success && data.optInt("result", 0) == 1) {
                    try {
                        String msg = data.optString("msg", "");
                        // Normalises msg into a query string so it can be appended to a url: a=1
                        // becomes ?a=1, ?a=1 stays, and empty or missing stays empty.
                        if(TextUtils.isEmpty(msg)){
                            msg = "";
                        }else if(!msg.startsWith("?")){
                            msg = "?" + msg;
                        }
                        int cdn = data.optInt("cdn", 0);
                        int endTime = data.optInt("endtime", DEFAULT_END_TIME);
                        String url = data.optString("url", "");
                        // Read before key is replaced so the log shows how long the previous key
                        // lasted.
                        long pastTime = key.updateTime;
                        key = new StreamKey(msg, cdn, url, endTime);
                        LogUtils.logWarnWithTag(TAG, "onHttpListener past time="
                                + formatSeconds(SystemClock.elapsedRealtime() - pastTime)
                                + ",isPeriodically=" + tag
                                + ",bean=" + key);
                    } catch (Exception e) {
                        e.printStackTrace();
                        notifyFail(callback, tag, e.getMessage());
                        return;
                    }

                    notifySuccess(callback, key);
                } else {
                    notifyFailure(callback, tag);
                }

            }
        });
    }

    private void notifyFailure(ResultCallback<StreamKey> callback, boolean periodically) {
        notifyFail(callback, periodically, null);
    }

    private void notifyFail(ResultCallback<StreamKey> callback, boolean periodically, String msg) {
        LogUtils.logWarnWithTag(TAG, "notifyFail, isPeriodically=" + periodically + ",isUpdating=" + updating + ",tips=" + msg);
        // Builds the failure text, adding the detail after a colon when there is one, toasts it
        // and passes it to the callback with code 0.
        String fullMsg = "获取推流令牌失败" + (TextUtils.isEmpty(msg) ? "" : ":" + msg);
        SdkUtils.showDefaultMessage(fullMsg);
        if (callback != null) {
            callback.onFail(0, fullMsg);
        }

        // Only scheduled requests retry, and only when nothing is already posted; the retry is
        // itself a scheduled request, so it keeps retrying every 65 seconds until one succeeds.
        if (!updating && periodically) {
            updating = true;
            final long startTime = SystemClock.elapsedRealtime();
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    LogUtils.logWarnWithTag(TAG, "execute notifyFail.run, time=" + formatSeconds(SystemClock.elapsedRealtime() - startTime));
                    requestKey(null, true);
                }
            }, MIN_END_TIME * 1000);
            LogUtils.logWarnWithTag(TAG, "notifyFail post delay=" + formatSeconds(MIN_END_TIME * 1000));
        }
    }


    private void notifySuccess(ResultCallback<StreamKey> callback, @NonNull StreamKey streamKey) {
        LogUtils.logWarnWithTag(TAG, "notifySuccess,isUpdating=" + updating + ",key=" + streamKey);
        if (callback != null) {
            callback.onSuccess(streamKey);
        }
        // removeCallbacksAndMessages(null) clears every pending post on this handler, so a success
        // from update replaces any refresh already waiting instead of adding a second one.
        updating = true;
        removeCallbacksAndMessages(null);
        // refresh the key a minute before it expires
        long postDelay = Math.max(streamKey.endTime - 60, MIN_END_TIME) * 1000;
        final long startTime = SystemClock.elapsedRealtime();
        postDelayed(new Runnable() {
            @Override
            public void run() {
                LogUtils.logWarnWithTag(TAG, "execute notifySuccess.run time=" + formatSeconds(SystemClock.elapsedRealtime() - startTime));
                requestKey(null, true);
            }
        }, postDelay);
        LogUtils.logWarnWithTag(TAG, "notifySuccess post delay=" + formatSeconds(postDelay));
    }

    private String formatSeconds(long millis) {
        // Converts milliseconds to seconds as a double before formatting; used only in log text.
        return String.valueOf(com.blankj.utilcode.util.f.f(Long.valueOf(millis).doubleValue() / 1000.0));
    }

    /**
     * Logs and sends a non-periodic request; a success starts the refresh cycle, a failure is only
     * reported.
     */
    public void update(ResultCallback<StreamKey> callback) {
        LogUtils.logWarnWithTag(TAG, "call from update");
        requestKey(callback, false);
    }

    /**
     * Holds the query message, cdn, url, endTime in seconds and updateTime, the elapsedRealtime at
     * creation; it has no setters, so a new key replaces the old one.
     */
    public static class StreamKey {
        @NonNull
        private String message = "";
        private int cdn = -1;
        @NonNull
        private String url = "";
        private int endTime = DEFAULT_END_TIME;
        private long updateTime = SystemClock.elapsedRealtime();

        public StreamKey(String msg, int cdn, String url, int endTime) {
            this.message = msg;
            this.cdn = cdn;
            this.url = url;
            // Clamps short lifetimes: an endtime of 30 is stored as 65.
            this.endTime = Math.max(endTime, MIN_END_TIME);
        }

        private StreamKey() {
        }

        public static StreamKey create() {
            return new StreamKey();
        }

        @NonNull
        public String buildUrl(String url) {
            if (url != null && !url.contains("?") && !TextUtils.isEmpty(message)) {
                return url +
                        (message.startsWith("?") ? "" : "?")
                        + message;
            } else {
                return url == null ? "" : url;
            }
        }

        public int getCdn() {
            return cdn;
        }

        public String getRtmpUrl(){
            if (url.contains("://")){// already a full address
                return url.contains("?") ? url : url + message;
            }else {
                return "rtmp://domain/" + url + message;
            }
        }

        @NonNull
        public String getMessage() {
            return message;
        }

        @NonNull
        public String getUrl() {
            return url;
        }

        @NonNull
        public String getFullUrl() {
            return buildUrl(url);
        }

        public boolean isValid() {
            // The default key fails on both url and cdn.
            return !TextUtils.isEmpty(url) && cdn > -1 && endTime > 0;
        }

        @Override
        public String toString() {
            // Masks the message in logs, showing only whether it is set.
            return "Key{" +
                    "msg='" + (TextUtils.isEmpty(message) ? "" : "***") + '\'' +
                    ", cdn=" + cdn +
                    ", url='" + url + '\'' +
                    ", endtime=" + endTime +
                    ", updateTime=" + updateTime +
                    '}';
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
    @NonNull
    public StreamKey getKey() {
        return key;
    }
}
