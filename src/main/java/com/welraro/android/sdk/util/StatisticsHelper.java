/*
 * Front for an analytics SDK obtained from FlavorsDispatcher: it holds the event key constants and
 * forwards page, session, event, user and error calls to that SDK. Two static flags control the
 * flow. preInit records the app start and sets up the flavor, marking started. init2, once the
 * user has agreed to the protocol, initializes the SDK, reloads config and, when debugging,
 * installs the crash handler, marking initialized. Most tracking methods return silently until
 * initialized is true and print and swallow SDK exceptions, while setUserId, setUserProperty,
 * flushEvents and registerListener skip both the gate and the try block.
 */
package com.welraro.android.sdk.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.application.CrashHandler;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.routes.RoutePaths;
import com.welraro.android.sdk.task.ResultCallback2;

import java.util.HashMap;
import java.util.Map;

public class StatisticsHelper {

    /**
     * Most event keys follow the pattern u_<action>__<target>, with actions such as click, select,
     * slide, switch, success, function or reg. Callers pass them as the key argument of the track
     * methods below.
     */
    public static final String FUNCTION_CLSCREEN = "u_function__clscreen";

    public static final String SELECT_THEMELIGHT = "u_select__themelight";
    public static final String SELECT_THEMEDARK = "u_select__themedark";

    public static final String SLIDE_AVCLIP_ANCHOR_INFO = "u_slide__avclip_anchor_info";

    public static final String SLIDE_SIDEBAR = "u_slide__sidebar";

    public static final String CLICK_SIDEBAR = "u_click__sidebar";

    public static final String CLICK_CHAT_PUBLIC = "u_click__chat_public";

    public static final String CLICK_CHAT_PRIVATE = "u_click__chat_private";

    public static final String CLICK_GIFT_SINGLE = "u_click__gift_single";

    public static final String CLICK_GIFT_PAGED = "u_click__gift_paged";

    public static final String CLICK_GIFT_SHORTCUT = "u_click__gift_shortcut";

    public static final String CLICK_GIFT_LIST = "u_click__gift_list";

    public static final String CLICK_SHARE = "u_click__share";

    public static final String SUCCESS_SHARE = "u_success__share";

    public static final String SUCCESS_ATTENTION = "u_success__attention";

    public static final String CLICK_SWITCHTHEME = "u_click__switchtheme";

    public static final String SWITCH_LIVING = "u_switch__living";
    /**
     * Keys ending in 2 are separate strings from their unsuffixed partners, so the SDK receives
     * them as distinct events.
     */
    public static final String SWITCH_LIVING2 = "u_switch__living2";
    public static final String SWITCH_WELCOME = "u_switch__welcome";

    public static final String SWITCH_MAIN = "u_switch__main";

    public static final String SWITCH_LOGIN = "u_switch__login";
    public static final String SWITCH_REGISTER = "u_switch__register";
    public static final String SWITCH_SHANYAN_LOGIN = "u_switch__shanyan_login";
    public static final String SWITCH_PHONE_LOGIN = "u_switch__phone_login";
    public static final String SWITCH_LOGIN_TYPE = "u_switch__login_type";
    public static final String SUCCESS_LOGIN = "u_success__login";
    /**
     * Spelled with a single underscore after success, unlike its neighbours. The string is sent as
     * it stands, so renaming it changes the reported key.
     */
    public static final String SUCCESS_SHAN_YAN_LOGIN = "u_success_shan_yan_login";

    public static final String SUCCESS_PHONE_LOGIN = "u_success__phone_login";

    public static final String SUCCESS_REGISTER = "u_success__register";
    public static final String SUCCESS_LIVING_VIDEO = "u_success__living_video";
    public static final String SUCCESS_LIVING_VIDEO2 = "u_success__living_video2";

    public static final String SUCCESS_LIVING_CHAT_SERVER = "u_success__living_chat_server";
    public static final String SUCCESS_LIVING_CHAT_SERVER2 = "u_success__living_chat_server2";

    public static final String SWITCH_TAB_LOGIN = "u_switch__tab_login";
    public static final String SWITCH_TAB_REGISTER = "u_switch__tab_register";

    public static final String CLICK_LOGIN_SMS = "u_click__login_sms";

    public static final String CLICK_LOGIN_PHONE = "u_click__login_phone";

    public static final String CLICK_LOGIN_MORE = "u_click__login_more";

    public static final String CLICK_SHANYAN_LOGIN = "u_click__shanyan_login";

    public static final String CLICK_OTHER_PHONE_NUM = "u_click__other_phone_num";


    public static final String CLICK_TAB_LOGIN = "u_click__tab_login";

    public static final String CLICK_TAB_REGISTER = "u_click__tab_register";

    public static final String CLICK_LOGIN_GUEST = "u_click__login_guest";

    public static final String CLICK_VERIFICATION = "u_click__verification";

    //第三方登录
    public static final String CLICK_THIRD_LOGIN_QQ = "u_click__third_login_qq";
    public static final String CLICK_THIRD_LOGIN_WECHAT = "u_click__third_login_wechat";
    public static final String CLICK_THIRD_LOGIN_TIKTOK = "u_click__third_login_tiktok";

    public static final String SUCCESS_THIRD_LOGIN = "u_success__third_login";
    public static final String SUCCESS_THIRD_LOGIN_QQ = "u_success__third_login_qq";
    public static final String SUCCESS_THIRD_LOGIN_TIKTOK = "u_success__third_login_tiktok";
    public static final String SUCCESS_THIRD_LOGIN_WECHAT = "u_success__third_login_wechat";

    public static final String CLICK_LINE_CHAT_AUDIO = "u_click__line_chat_audio";
    public static final String CLICK_LINE_CHAT_AUDIO_CALL = "u_click__line_chat_audio_call";
    public static final String CLICK_LINE_CHAT_VIDEO = "u_click__line_chat_video";
    public static final String CLICK_LINE_CHAT_VIDEO_CALL = "u_click__line_chat_video_call";
    public static final String CLICK_LINE_CHAT_PROFILE = "u_click__line_chat_profile";
    public static final String CLICK_LINE_CHAT_PROFILE_AUDIO_CALL = "u_click__line_chat_profile_audio_call";
    public static final String CLICK_LINE_CHAT_PROFILE_VIDEO_CALL = "u_click__line_chat_profile_video_call";

    public static final String CLICK_LINE_CHAT_TAB = "u_click__line_chat_tab";

    public static final String SUCCESS_PAY = "u_success__pay";
    public static final String SWITCH_ALIPAY = "u_switch__alipay";
    public static final String SWITCH_WECHATPAY = "u_switch__wechatpay";
    public static final String SWITCH_UNIONPAY = "u_switch__unionpay";


    public static final String SWITCH_PAY_MAIN_V2 = "u_switch__pay_main_v2";

    public static final String SWITCH_PAY_MONEYUI = "u_switch__pay_moneyui";

    public static final String REG_WELCOME_START = "u_reg__welcome_start";
    public static final String REG_WELCOME_PROTOCOL = "u_reg__welcome_protocol";
    public static final String REG_WELCOME_NET_FAIL = "u_reg__welcome_net_fail";
    public static final String REG_WELCOME_GET_INFO = "u_reg__welcome_get_info";
    public static final String REG_WELCOME_JUMP_MAIN = "u_reg__welcome_jump_main";
    public static final String REG_WELCOME_SHANYAN = "u_reg__welcome_shanyan";
    public static final String REG_WELCOME_WECHAT = "u_reg__welcome_wechat";
    public static final String REG_WELCOME_AUTH = "u_reg__welcome_auth";
    public static final String REG_WELCOME_PARSE_USER = "u_reg__welcome_parse_user";
    public static final String REG_WELCOME_REGISTER = "u_reg__welcome_register";
    public static final String REG_WELCOME_REG_VIEW_MODEL = "u_reg__welcome_reg_view_model";
    public static final String REG_WELCOME_REG_PHONE = "u_reg__welcome_reg_phone";
    public static final String REG_WELCOME_REG_ONE_KEY = "u_reg__welcome_reg_one_key";
    public static final String REG_WELCOME_MAIN = "u_reg__welcome_main";

    public static final String CLICK_MAIN_TAB_STAR = "u_click__main_tab_star";
    public static final String CLICK_MAIN_TAB_PHONE = "u_click__main_tab_phone";
    public static final String CLICK_MAIN_TAB_NEW = "u_click__main_tab_new";
    public static final String CLICK_MAIN_TAB_LOVELY = "u_click__main_tab_lovely";
    public static final String CLICK_MAIN_LIKE = "u_click__main_like";
    public static final String CLICK_MAIN_TAB_VOICE = "u_click__main_tab_voice";
    public static final String CLICK_MAIN_TAB_GODDESS = "u_click__main_tab_goddess";
    public static final String CLICK_MAIN_TAB_CITY = "u_click__main_tab_city";

    public static final String CLICK_LIKE_TAB_GUARD = "u_click__like_tab_guard";
    public static final String CLICK_LIKE_TAB_FANS_GROUP = "u_click__like_tab_fans_group";
    public static final String CLICK_LIKE_TAB_LASTSEE = "u_click__like_tab_lastsee";
    public static final String CLICK_LIKE_TAB_MANAGER = "u_click__like_tab_manager";
    public static final String CLICK_LIKE_TAB_ATTENTION = "u_click__like_tab_attention";
    public static final String CLICK_LIKE_TAB_LINE_CHAT = "u_click__like_tab_line_chat";

    public static final String CLICK_TOP_ANCHOR = "u_click__top_anchor";
    public static final String CLICK_DYNAMIC_ANCHOR_INFO = "u_click__dynamic_anchor_info";
    public static final String CLICK_DYNAMIC_ATTENTION = "u_click__dynamic_attention";

    public static final String CLICK_NEWS_SYSTEM = "u_click__news_system";
    public static final String CLICK_NEWS_SYSTEM_JUMP = "u_click__news_system_jump";
    public static final String CLICK_NEWS_KEFU = "u_click__news_kefu";


    public static final String CLICK_NEWS_RCMD_JUMP2ANCHOR = "u_click__news_rcmd_jump2anchor";
    public static final String CLICK_NEWS = "u_click__news";

    public static final String CLICK_AVCLIP_ATTENTION = "u_click__avclip_attention";
    public static final String CLICK_AVCLIP_ROOM = "u_click__avclip_room";


    public static final String CLICK_LIVE_ATTENTION = "u_click__live_attention";
    public static final String CLICK_LIVE_DIALOG_ATTENTION = "u_click__live_dialog_attention";
    public static final String CLICK_LIVE_ANCHOR_INFO = "u_click__live_anchor_info";
    public static final String CLICK_LIVE_ANCHOR_INFO_ATTENTION = "u_click__live_anchor_info_attention";
    public static final String CLICK_LIVE_OFFLINE_COMMEND = "u_click__live_offline_commend";
    public static final String CLICK_LIVE_SIDEBAR_EGG = "u_click__live_sidebar_egg";
    public static final String CLICK_LIVE_SIDEBAR_BUY = "u_click__live_sidebar_buy";
    public static final String CLICK_LIVE_SIDEBAR_DRAGON = "u_click__live_sidebar_dragon";
    public static final String CLICK_LIVE_SIDEBAR_MESSAGE = "u_click__live_sidebar_message";
    public static final String CLICK_LIVE_SIDEBAR_SERVICE = "u_click__live_sidebar_service";
    public static final String CLICK_LIVE_SIDEBAR_CHARGE = "u_click__live_sidebar_charge";
    public static final String CLICK_LIVE_SIDEBAR_RANKING = "u_click__live_sidebar_ranking";
    public static final String CLICK_LIVE_SIDEBAR_MALL = "u_click__live_sidebar_mall";
    public static final String CLICK_LIVE_SIDEBAR_KINGHT = "u_click__live_sidebar_kinght";
    public static final String CLICK_LIVE_SIDEBAR_MODIFY = "u_click__live_sidebar_modify";
    public static final String CLICK_LIVE_SIDEBAR_MAGIC = "u_click__live_sidebar_magic";
    public static final String CLICK_LIVE_SIDEBAR_PUMPKIN = "u_click__live_sidebar_pumpkin";
    public static final String CLICK_LIVE_SIDEBAR_GOPHER = "u_click__live_sidebar_gopher";
    public static final String CLICK_LIVE_SIDEBAR_HIDE_AND_SEEK = "u_click__live_sidebar_hide_and_seek";
    public static final String CLICK_LIVE_SIDEBAR_PK = "u_click__live_sidebar_pk";
    public static final String CLICK_LIVE_SIDEBAR_EFFECT_OPEN = "u_click__live_sidebar_effect_open";
    public static final String CLICK_LIVE_SIDEBAR_EFFECT_CLOSE = "u_click__live_sidebar_effect_close";
    public static final String CLICK_LIVE_SIDEBAR_ACCOUNT = "u_click__live_sidebar_account";

    public static final String CLICK_FIND_STAR = "u_click__find_star";
    public static final String CLICK_FIND_POPULARITY = "u_click__find_popularity";
    public static final String CLICK_FIND_WEEK = "u_click__find_week";
    public static final String CLICK_FIND_GODDESS = "u_click__find_goddess";
    public static final String CLICK_FIND_BUY = "u_click__find_buy";
    public static final String CLICK_FIND_FAMILY = "u_click__find_family";


    public static final String CLICK_PAY_BANNER = "u_click__pay_banner";

    public static final String CLICK_INCOME = "u_click__income";
    public static final String CLICK_GUARDLIST = "u_click__guardlist";
    public static final String CLICK_AUDIENCELIST = "u_click__audiencelist";

    public static final String CLICK_FAMILY_INTRODUCTION = "u_click__family_introduction";


    public static final String CLICK_ACTIVITY_DETAIL = "u_click__activity_detail";


    public static final String CLICK_MESSAGE_SYSTEM = "u_click__message_system";
    public static final String CLICK_MESSAGE_SERVICE = "u_click__message_service";
    public static final String CLICK_MESSAGE_ACTIVITY = "u_click__message_activity";


    /**
     * Uses the application from DobyApp.app() as context. The initialized check happens inside
     * uploadCustomError, so before init2 succeeds this call does nothing.
     */
    public static void reportCustomError(String message) {
        uploadCustomError(DobyApp.app(), message);
    }

    /**
     * Checks initialized itself before delegating with the app context, and uploadThrowable
     * repeats the same check.
     */
    public static void reportThrowable(Throwable throwable) {
        if (!initialized) {
            return;
        }
        uploadThrowable(DobyApp.app(), throwable);
    }

    /**
     * Passes the callback straight to the SDK's fetchSdkId, with no initialized or protocol check
     * and no exception handling here.
     */
    public static void registerListener(ResultCallback2<String> callback2) {
        FlavorsDispatcher.getInstance().getAnalyticsSdk().fetchSdkId(callback2);
    }

    /**
     * Always returns a fresh two-element array, read as device id at index 0 and MAC at index 1 by
     * the log line. Both entries stay null when the protocol is not agreed, the context is null,
     * or the SDK throws.
     */
    @NonNull
    public static String[] getDeviceIdAndMac(Context context) {
        String[] deviceIdAndMacString = new String[2];
        try {
            if (RoutePaths.LibsDispatcherProvider.getLibsDispatcher().isProtocolAgreed()) {
                if (context == null) {
                    return deviceIdAndMacString;
                }
                // The array is handed to recordEvents and then read back, so its entries are
                // whatever that call left in it.
                FlavorsDispatcher.getInstance().getAnalyticsSdk().recordEvents(context, deviceIdAndMacString);
                LogUtils.logWarnWithTag("umeng_deviceIdAndMac", "DeviceId=" + deviceIdAndMacString[0] + ",Mac=" + deviceIdAndMacString[1]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deviceIdAndMacString;
    }

    /**
     * Returns the SDK's session id only after protocol agreement and the empty string otherwise.
     * It does not check initialized and has no try block, so an SDK exception reaches the caller.
     */
    public static String getDeviceIdentifier() {
        if (RoutePaths.LibsDispatcherProvider.getLibsDispatcher().isProtocolAgreed()) {
            return FlavorsDispatcher.getInstance().getAnalyticsSdk().getSessionId();
        }
        return "";
    }

    /**
     * Set only by init2, after the SDK init, the config reload and the optional crash handler
     * install have all returned. An exception in any of them leaves it false so a later init2 can
     * retry, and nothing resets it to false.
     */
    private static boolean initialized = false;

    /**
     * Without protocol agreement the call is a no-op and can be repeated later, and after one
     * successful run further calls return at once. The context must be non-null here, because
     * getApplicationContext is called on it before anything else.
     */
    public static void init2(Context context) {
        if (RoutePaths.LibsDispatcherProvider.getLibsDispatcher().isProtocolAgreed()) {
            if (initialized) {
                return;
            }
            FlavorsDispatcher.getInstance().getAnalyticsSdk().init(context.getApplicationContext());
            FlavorsDispatcher.getInstance().reloadConfig();
            // The crash handler is installed only when AppEnviron.isDebugOrDebugger() is true, and
            // only during the first successful init.
            if (AppEnviron.isDebugOrDebugger()) {
                LogUtils.logWarnWithTag("umeng", "isInWhiteList and setUncaughtExceptionHandler!");
                CrashHandler.getInstance().init();
            }
            initialized = true;
        }
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * Set by preInit. Unlike initialized, it gates nothing but preInit itself.
     */
    private static boolean started = false;

    public static boolean isStarted() {
        return started;
    }

    /**
     * Forwards key and params unchanged, with no empty key or null context check. A null params
     * map passes through to recordEventMap.
     */
    public static void trackEventWithParams(Context ctx, String key, Map<String, String> params) {
        if (!initialized) {
            return;
        }
        try {
            FlavorsDispatcher.getInstance().getAnalyticsSdk().recordEventMap(ctx, key, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as trackEventWithLabel with a null label, which routes to recordCustom.
     */
    public static void trackEvent(Context ctx, String key) {
        trackEventWithLabel(ctx, key, null);
    }

    /**
     * The checks run in order: not initialized, an empty key or a null context each return
     * silently. A non-empty label then selects recordEvent with that label, while a null or empty
     * label selects recordCustom with the key alone.
     */
    public static void trackEventWithLabel(Context ctx, String key, String label) {
        if (!initialized) {
            return;
        }
        try {
            if (TextUtils.isEmpty(key)) {
                return;
            }
            if (ctx == null) {
                return;
            }
            if (!TextUtils.isEmpty(label)) {
                FlavorsDispatcher.getInstance().getAnalyticsSdk().recordEvent(ctx, key, label);
            } else {
                FlavorsDispatcher.getInstance().getAnalyticsSdk().recordCustom(ctx, key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * count is passed through unchecked, so zero or negative values reach the SDK as given.
     */
    public static void trackEventWithParamsCount(Context ctx, String key, Map<String, String> params, int count) {
        if (!initialized) {
            return;
        }
        try {
            FlavorsDispatcher.getInstance().getAnalyticsSdk().recordEventWithCount(ctx, key, params, count);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null error message leaves params null, so the event carries only the key and count.
     */
    public static void trackEventCount(Context ctx, String key, int count) {
        trackEventWithErrorCount(ctx, key, null, count);
    }

    /**
     * A non-empty errorMessage builds a two-entry map, for example "timeout" gives {isError=error,
     * error_msg=timeout}, and otherwise params stays null. The initialized check lives in
     * trackEventWithParamsCount, so the map is built even before init.
     */
    public static void trackEventWithErrorCount(Context ctx, String key, String errorMessage, int count) {
        Map<String, String> params = null;
        if (!TextUtils.isEmpty(errorMessage)) {
            params = new HashMap<>();
            params.put("isError", "error");
            params.put("error_msg", errorMessage);
        }

        try {
            trackEventWithParamsCount(ctx, key, params, count);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls the SDK's recordLogout with the application context from DobyApp.app(), gated on
     * initialized.
     */
    public static void startSession() {
        if (!initialized) {
            return;
        }
        try {
            FlavorsDispatcher.getInstance().getAnalyticsSdk().recordLogout(DobyApp.app());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * onPageStart forwards pageName to recordPage and onPageEnd forwards it to recordScreen, both
     * doing nothing until initialized.
     */
    public static void onPageStart(String pageName) {
        if (!initialized) {
            return;
        }
        try {
            FlavorsDispatcher.getInstance().getAnalyticsSdk().recordPage(pageName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void onPageEnd(String pageName) {
        if (!initialized) {
            return;
        }
        try {
            FlavorsDispatcher.getInstance().getAnalyticsSdk().recordScreen(pageName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * onResume forwards to flushAnalytics and onPause to recordSessionStart, both with the
     * caller's context and only after init2 has succeeded.
     */
    public static void onResume(Context context) {
        if (!initialized) {
            return;
        }
        try {
            FlavorsDispatcher.getInstance().getAnalyticsSdk().flushAnalytics(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * setUserId, setUserProperty and flushEvents have no initialized gate and no try block. They
     * reach the SDK even before init2, and any SDK exception propagates to the caller.
     */
    public static void setUserId(String userId) {
        FlavorsDispatcher.getInstance().getAnalyticsSdk().setUserTag(userId);
    }

    public static void setUserProperty(String key, String value) {
        FlavorsDispatcher.getInstance().getAnalyticsSdk().recordProperty(key, value);
    }

    public static void flushEvents() {
        FlavorsDispatcher.getInstance().getAnalyticsSdk().resetAnalytics();
    }

    public static void onPause(Context context) {
        if (!initialized) {
            return;
        }
        try {
            FlavorsDispatcher.getInstance().getAnalyticsSdk().recordSessionStart(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Not gated on initialized or the protocol; exceptions from startAnalytics are printed and
     * swallowed.
     */
    public static void initAppTracking(Application app, String appId, boolean enableLog) {
        try {
            FlavorsDispatcher.getInstance().getAnalyticsSdk().startAnalytics(app, appId, enableLog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as initAppTracking: no gate, with exceptions printed and swallowed.
     */
    public static void trackActivityPage(Activity activity, String level2Id, boolean useA1) {
        try {
            FlavorsDispatcher.getInstance().getAnalyticsSdk().recordActivity(activity, level2Id, useA1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Completes at most once and never after init2 has succeeded. started is set only after both
     * calls return, so an exception from either leaves it false, and a later call runs
     * recordAppStart again before setupFlavor.
     */
    public static void preInit(Context applicationContext) {
        if (initialized || started) {
            return;
        }
        FlavorsDispatcher.getInstance().getAnalyticsSdk().recordAppStart(applicationContext);
        FlavorsDispatcher.getInstance().setupFlavor(applicationContext);
        started = true;
    }

    /**
     * Sends the message through the SDK's recordLogin, the same call uploadCustomError makes, but
     * without the CrashLogWriter call or the warning log.
     */
    public static void trackErrorMessage(Context context, String message) {
        if (!initialized) {
            return;
        }
        try {
            FlavorsDispatcher.getInstance().getAnalyticsSdk().recordLogin(context, message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * After the SDK call it wraps the message in a new Throwable for CrashLogWriter.logThrowable
     * and logs a warning. An exception from the SDK call skips both of those steps.
     */
    public static void uploadCustomError(Context ctx, String errorMessage) {
        if (!initialized) {
            return;
        }
        try {
            FlavorsDispatcher.getInstance().getAnalyticsSdk().recordLogin(ctx, errorMessage);
            CrashLogWriter.logThrowable(new Throwable(errorMessage));
            LogUtils.logWarnWithTag("uploadCustomError", errorMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same three steps as uploadCustomError but with recordException. The warning uses string
     * concatenation, so a null throwable is logged as the text null.
     */
    public static void uploadThrowable(Context ctx, Throwable throwable) {
        if (!initialized) {
            return;
        }
        try {
            FlavorsDispatcher.getInstance().getAnalyticsSdk().recordException(ctx, throwable);
            CrashLogWriter.logThrowable(throwable);
            LogUtils.logWarnWithTag("uploadCustomError", "" + throwable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Account event keys without the u_ prefix, kept in a nested class and referenced as
     * StatisticsHelper.AccountEvents.ACCOUNT_72H_APPLE and so on.
     */
    public static class AccountEvents {
        public static final String ACCOUNT_72H_APPLE = "account_72h_apple";
        public static final String ACCOUNT_72H_SPEAK = "account_72h_speak";
        public static final String ACCOUNT_72H_GIFT = "account_72h_gift";
        public static final String ACCOUNT_72H_TRACK = "account_72h_track";
    }
}
