/*
 * Keeps the current user's live-room activity list in memory and in a shared-preferences file, and
 * refreshes it from the server. requestActivities posts uid and session id. On a positive result
 * it replaces the list, sets the next refresh time from the server's seconds-left value, saves
 * everything and posts a NoticeEvent. Readers go through getActivitiesFiltered, which loads the
 * cached JSON lazily and requests the server when nothing is cached. The constructor subscribes to
 * EventBus so that user info events trigger a new request, while refreshIfExpired and
 * updateVersion decide the other refreshes.
 */
package com.cydero.library.user.register;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.debug.DebugDispatcher;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.util.JsonUtils;
import com.welraro.android.sdk.util.PrefsUtils;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.bean.ActiviteJSON;
import com.cydero.library.user.event.Event;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播间活动管理器.
 */

public class LiveActivityManager {
    /**
     * With the debug switch on, a separate preferences file is used, so debug and normal caches
     * never overwrite each other.
     */
    private static final String SP_NAME = "LiveActiviteName" + (AppEnviron.isDebugSwitchOn() ? "_debug" : "");
    private static final String KEY_NEXT_TIME = "nextTime";
    private static final String KEY_ACTIVITE_JSON = "activiteJson";
    private static final String KEY_VERSION = "version_name";
    private static LiveActivityManager instance;

    /**
     * In-memory list; null means not loaded yet. Once set, even an empty list stops loadActivities
     * from reading preferences again.
     */
    private ArrayList<ActiviteJSON.LiveActiviteBean> activities;
    private ActiviteJSON activityJson;
    /**
     * Epoch milliseconds after which refreshIfExpired requests again; 0 means no time is known in
     * this process yet.
     */
    private long nextRefreshTime = 0L;
    /**
     * 读取活动配置.
     */
    private void loadActivities() {
        // Runs only on the first read after construction, so preferences are parsed at most once
        // per instance.
        if (activities == null) {
            activities = new ArrayList<ActiviteJSON.LiveActiviteBean>();
            int uId = UserManager.getInstance().getUser().getuId();
            // A guest (uid 0) uses the fixed key, while a logged-in user's JSON sits under the
            // decimal uid; for example, uid 1234 is stored under "1234".
            String key = uId == 0 ? KEY_ACTIVITE_JSON : Integer.toString(uId);
            String json = PrefsUtils.getString2(SP_NAME, key, "");
            if (!TextUtils.isEmpty(json)) {
                //有数据
                activityJson = JsonUtils.fromJson(json, ActiviteJSON.class);
                ArrayList<ActiviteJSON.LiveActiviteBean> acts = activityJson.getActivity_list();
                if (ObjectUtils.isNotEmpty(acts)) {
                    activities.clear();
                    activities.addAll(acts);
                }
            }else{
                //进行一次远程请求
                requestActivities();
            }
        }
        
    }

    /**
     * 读取保存的活动版本号.
     */
    private int getSavedVersion() {
        // Returns 0 when never saved, so any positive version passed to updateVersion triggers a
        // request.
        return PrefsUtils.getIntOr(SP_NAME, KEY_VERSION, 0);
    }

    /**
     * 获取单例.
     */
    public static LiveActivityManager getInstance() {
        if (instance == null) {
            synchronized (LiveActivityManager.class) {
                if (instance == null) {
                    instance = new LiveActivityManager();
                }
            }
        }

        return instance;
    }

    /**
     * 静态初始化：创建单例（注册用户信息事件），缓存过期时重新请求.
     */
    public static void init() {
        // Calling getInstance first ensures the constructor's EventBus registration has happened
        // before the expiry check.
        getInstance().refreshIfExpired();
    }

    private LiveActivityManager() {
        // Registers onEventUserDataChanged; the singleton stays subscribed for the life of the
        // process.
        EventBus.getDefault().register(this);
    }

    /**
     * 保存活动内容.
     */
    private void saveActivities() {
        if (activityJson == null) {
            return;
        }
        int uId = UserManager.getInstance().getUser().getuId();
        // Same key rule as loadActivities, so the saved entry is the one read back for this uid.
        String key = uId == 0 ? KEY_ACTIVITE_JSON : Integer.toString(UserManager.getInstance().getUser().getuId());
        //先清缓存
        int version = PrefsUtils.getIntOr(SP_NAME, KEY_VERSION, 0);
        PrefsUtils.clearPrefs(SP_NAME);
        //再保存
        PrefsUtils.putLong(SP_NAME, KEY_NEXT_TIME, nextRefreshTime);
        PrefsUtils.putInt(SP_NAME, KEY_VERSION, version);

        String json = JsonUtils.toJson(activityJson);
        PrefsUtils.putString(SP_NAME, key, json);
    }

    /**
     * 保存版本号.
     */
    private void saveVersion(int verson) {
        PrefsUtils.putInt(SP_NAME, KEY_VERSION, verson);
    }

    /**
     * 刷新缓存数据，如果超过了缓存时间则重新请求
     */
    public void refreshIfExpired() {
        long cachedTime = nextRefreshTime;
        // When this process has no time yet, the stored one is used; if none is stored either,
        // cachedTime stays 0 and the first call always requests.
        if (cachedTime <= 0) {
            cachedTime = PrefsUtils.getLongOr(SP_NAME, KEY_NEXT_TIME, 0L);
        }
        long now = System.currentTimeMillis();
        // Example: a stored time of 1,000,000 with now at 1,000,001 requests; an equal time does
        // not.
        if (now > cachedTime) {
            requestActivities();
        }
    }

    /**
     * 请求活动内容.
     */
    public void requestActivities() {
        HttpClient.RequestParams params = new HttpClient.RequestParams();

        // Captured so the callback can detect a user switch that happened while the request was in
        // flight.
        final int uId = UserManager.getInstance().getUser().getuId();
        params.putInt("uid", uId);
        params.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
        HttpRequests.sendSimple("/app/phoneroom/activity_icon.php", params, new BaseHttpCallback<ActiviteJSON>() {

            @Override
            protected boolean isSilent() {
                // Overrides the base callback's silent flag to true for this background request.
                return true;
            }

            @Override
            public void onHttpListener(boolean httpResult, ActiviteJSON object) {
                super.onHttpListener(httpResult, object);
                // A response for a different user is dropped, so it is never saved under the new
                // user's key or shown to them.
                if (uId != UserManager.getInstance().getUser().getuId()) {
                    return;
                }
                if (httpResult && object != null) {
                    // A non-positive result leaves the list, the refresh time and the cache
                    // untouched.
                    if (object.getResult() > 0) {
                        activityJson = object;
                        ArrayList<ActiviteJSON.LiveActiviteBean> acts = activityJson.getActivity_list();
                        // The existing list is cleared and refilled; callers hold copies from
                        // getActivitiesFiltered, so their lists do not change.
                        if (activities == null) {
                            activities = new ArrayList<>();
                        } else {
                            activities.clear();
                        }
                        if (ObjectUtils.isNotEmpty(acts)) {
                            activities.addAll(acts);
                        }
                        // Timeleft is in seconds. For example, 600 gives a next refresh at now +
                        // 600,000 ms.
                        long nextTime = activityJson.getTimeleft();
                        long now = System.currentTimeMillis();
                        nextTime = nextTime * 1000;
                        nextRefreshTime = now + nextTime;

                        // Saved before posting, so listeners and later loads see the same data.
                        saveActivities();
                        EventBus.getDefault().post(new Event.NoticeEvent());
                    }
                }
            }

            @Override
            protected String getTag() {
                return "LIVE_ACTIVITE_URL";
            }
        });
    }

    /**
     * 获取活动列表.
     */
    public ArrayList<ActiviteJSON.LiveActiviteBean> getActivities() {
        // The default view excludes the hour-rank activity.
        return getActivitiesFiltered(false);
    }

    /**
     * 获取活动列表.
     *
     * @param needHourRank 是否需要小时榜活动
     */
    public ArrayList<ActiviteJSON.LiveActiviteBean> getActivitiesFiltered(boolean needHourRank) {
        //Debug模式下的数据展示
        if (AppEnviron.isInternalBuild() && DebugDispatcher.getInstance().isDataMock()) {
            // In internal builds with data mocking on, a non-empty debug tag is parsed as activity
            // JSON and its list is returned directly, skipping the cache and the hour-rank filter.
            String debugTag = DebugDispatcher.getInstance().getDebugTag();
            if (!TextUtils.isEmpty(debugTag)) {
                return JsonUtils.fromJson(debugTag, ActiviteJSON.class).getActivity_list();
            }
        }
        loadActivities();
        // A fresh copy, so callers can change the result without touching the cached list.
        ArrayList<ActiviteJSON.LiveActiviteBean> resultActivities = new ArrayList<>();
        if (activities != null && !activities.isEmpty()) {
            resultActivities.addAll(activities);
        }

        if (!needHourRank) {
            //小时榜不放在这里显示
            if (!resultActivities.isEmpty()) {
                // remove(Object) drops only the first element equal to the bean found, so at most
                // one hour-rank entry is removed.
                ActiviteJSON.LiveActiviteBean hourRank = getHourRankActivity();
                if (hourRank != null) {
                    resultActivities.remove(hourRank);
                }
            }
        }
        return resultActivities;
    }

    /**
     * 获取小时榜活动配置.
     */
    @Nullable
    public ActiviteJSON.LiveActiviteBean getHourRankActivity() {
        if(activities==null || activities.isEmpty()){
            return null;
        }
        // Returns the first non-null bean flagged as hour rank, in list order.
        for (int i = 0; i < activities.size(); i++) {
            ActiviteJSON.LiveActiviteBean bean = activities.get(i);
            if (bean != null && bean.isHourRank()) {
                return bean;
            }
        }
        return null;
    }

    /**
     * 更新活动版本号
     */
    public void updateVersion(int versionCode) {
        try {
            int cachedVersion = getSavedVersion();
            // Example: with 3 saved, 5 saves 5 and requests, while 3 or lower does nothing.
            if (versionCode > cachedVersion) {
                //更新缓存并请求
                saveVersion(versionCode);
                // The version is saved before the request, so a failed request is not retried for
                // that same version here.
                requestActivities();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUserDataChanged(Event.UserInfoEvent event) {
        // Every user info event triggers a new request, delivered on the main thread.
        requestActivities();
    }

}
