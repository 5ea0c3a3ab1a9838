/*
 * Runs the welcome-time login check: it sends the stored or given uid and session id to the
 * session endpoint and spreads the returned config into many app-wide holders. checkInitAndLogin
 * may first refresh the stored address, then loginWithStoredSession enters the chain, while
 * loginWithCredentials joins it at checkBackupThenRequest. The chain goes checkBackupThenRequest,
 * optional domain resolution, a one-time rcmm_activate call, the IMEI request, and then
 * requestSessionInfo, whose reply VerifySessionCallback hands back to processSessionData.
 * processSessionData parses on a ThreadPool worker and ends in notifyUserInfo, which reports a
 * type to the RevertifyListener. Both retry paths post through the shared handler one second
 * later, and releaseHandler stops them.
 */
package com.cydero.m95xiu.login2;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.LocationHelper;
import com.blankj.utilcode.util.NetworkStateHelper;
import com.fenretia.android.mmshow.forceupdate.ForceUpdateHelper;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.DeviceInfo;
import com.welraro.android.sdk.ImeiManager;
import com.welraro.android.sdk.anchor.AnchorDispatcher;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.debug.DebugDispatcher;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.routes.RoutePaths;
import com.welraro.android.sdk.session.DomainManager;
import com.welraro.android.sdk.session.LiteCheckScheduler;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.task.SafeHandler;
import com.welraro.android.sdk.util.AppSettings;
import com.welraro.android.sdk.util.FileCacheHelper;
import com.welraro.android.sdk.util.FlavorConfig;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.PrefsUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.ThreadPool;
import com.cydero.app.messagelibs.c.Triple;
import com.cydero.app.messagelibs.manager.NewMessageManager;
import com.cydero.library.dobyfunction.LibraryConfig;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.PayConfig;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.bean.TextPairBean;
import com.cydero.library.user.decorate.LevelConfigs;
import com.cydero.library.user.decorate.LoginStats;
import com.cydero.library.user.register.LiveActivityManager;
import com.cydero.library.user.register.RegisterDialogManager;
import com.cydero.library.user.register.UserInfoManager;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.bean.BannerBean;
import com.cydero.m95xiu.game.base.TraceSession;
import com.cydero.m95xiu.live2.bean.ActivityEntryBean;
import com.cydero.m95xiu.live2.bean.ActivityEntryBean2;
import com.cydero.m95xiu.live2.bean.ContentVisibility;
import com.cydero.m95xiu.live2.bean.CountBean;
import com.cydero.m95xiu.live2.bean.LevelLimitBean;
import com.cydero.m95xiu.live2.bean.LinkMicPermissionBean;
import com.cydero.m95xiu.live2.bean.LiveEntranceConfig;
import com.cydero.m95xiu.live2.manager.GameZipManager;
import com.cydero.m95xiu.live2.manager.VipListManager;
import com.cydero.m95xiu.live2.util.GuideConfigManager;
import com.cydero.m95xiu.live2.util.LiveConfig;
import com.cydero.m95xiu.util.ApiEndpoints;
import com.cydero.m95xiu.util.LiveUtils;
import com.cydero.m95xiu.util.LivingTabManager;
import com.cydero.m95xiu.util.ShareData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WelcomeSession {

    private static final int STATE_ONE = 0x01;
    private static final int STATE_TWO = 0x02;
    private static final int STATE_THREE = 0x03;

    /**
     * Package-visible so VerifySessionCallback can post retries on it. releaseHandler sets it to
     * null, and both retry paths check for null before posting, so no new retry is scheduled after
     * release.
     */
    SafeHandler handler;
    private Context context;
    /**
     * Sent with each session request as the string parameter "infoType".
     */
    private int infoType;

    /**
     * May be null; every use in this class checks for null first.
     */
    private RevertifyListener listener;


    /**
     * Applies only when FlavorConfig reports wrapped results; unwrapped flavors retry without a
     * cap.
     */
    private static final int RETRY_LIMIT = 3;
    /**
     * Counts every call to requestSessionInfo over this object's life. For example, with wrapped
     * results, calls 1, 2 and 3 send the request, and call 4 reports notifyUserInfo(null) without
     * sending.
     */
    private int retryCount = 0;

    /**
     * The handler is made here, so retries can be posted from the first request on, until
     * releaseHandler runs.
     */
    public WelcomeSession(Context context, int infoType, RevertifyListener listen) {

        this.context = context;
        this.infoType = infoType;
        this.listener = listen;

        this.handler = new SafeHandler<>();
    }

    /**
     * Skips the stored-info lookup and the address refresh that checkInitAndLogin does, and never
     * resolves a backup domain on this first pass.
     */
    public void loginWithCredentials(String uid, String session, boolean add) {
        checkBackupThenRequest(false, uid, session, add);
    }

    /**
     * Each of uid and session id falls back on its own to the current user's value, and only when
     * the stored value is null; an empty stored string is sent as it is.
     */
    private void loginWithStoredSession() {
        ImeiManager.onStoragePermissionGranted();
        TextPairBean storedInfo = UserInfoManager.getInstance().getInfor(context);
        // The user's numeric id is turned into text with String.valueOf, so both sources give the
        // request a String.
        String uid = (storedInfo.getFirst() == null) ? String.valueOf(UserManager.getInstance().getUser().getuId()) : storedInfo.getFirst();
        String session = (storedInfo.getSecond() == null) ? UserManager.getInstance().getUser().getuSessionId() : storedInfo.getSecond();
        checkBackupThenRequest(false, uid, session, false);
    }

    /**
     * With fromBackup set, the domain is resolved again and the debug cache cleared before the
     * chain goes on. The chain continues in onResult whether or not resolution succeeded, and the
     * resolved value, possibly null, is only logged.
     */
    void checkBackupThenRequest(boolean fromBackup, final String uid, final String session, final boolean add) {
        if (fromBackup) {
            DomainManager.getInstance().resolveDomain(new ResultCallback<String>() {
                @Override
                protected void onResult(boolean isOk, @Nullable String value, int code, String desc) {
                    super.onResult(isOk, value, code, desc);
                    // Cleared after resolution, before the request is rebuilt, so the next request
                    // starts without the old cached state.
                    DebugDispatcher.getInstance().clearCache();
                    LoginStats.trackSimpleEvent("u_reg__welcome_get_info", "state", "checkBackup", "domain", value);
                    activateChannel(uid, session, add);
                }
            });
        } else {
            activateChannel(uid, session, add);
        }
    }

    /**
     * Sends rcmm_activate only while LibraryConfig's flag is unset. In both branches the chain
     * then goes on to checkImeiThenRequest.
     */
    private void activateChannel(String uid, String session, boolean add) {
        if (!LibraryConfig.isInterRcmmActivate()) {
            HttpClient.RequestParams params = new HttpClient.RequestParams();
            params.putInt("os_version", Build.VERSION.SDK_INT);
            HttpRequests.sendSimple("/advert/https/rcmm_activate.php", params, new BaseHttpCallback<JSONObject>() {
                // Used both as the callback tag and as the log tag, so the two match.
                private final String tag = "rcmm_activate";

                @Override
                protected String getTag() {
                    return tag;
                }

                @Override
                public void onHttpListener(boolean isOk, JSONObject o) {
                    super.onHttpListener(isOk, o);
                    // Set first, even when isOk is false, so later logins in this process skip the
                    // activation call while the flag holds.
                    LibraryConfig.setInterRcmmActivate(true);
                    LoginStats.trackSimpleEvent("u_reg__welcome_get_info", "state", "rcmm_activate");
                    LogUtils.logWarnWithTag(tag, "result:" + o);
                    // The chain continues whatever the outcome, so a failed activation never
                    // blocks login.
                    checkImeiThenRequest(uid, session, add);
                }

                @Override
                protected boolean checkResult(boolean isHttpSuccess, JSONObject result) {
                    // Returns true for every response, whatever isHttpSuccess is.
                    return true;
                }
            });
        } else {
            checkImeiThenRequest(uid, session, add);
        }
    }

    /**
     * Waits for ImeiManager before sending the session request, so the request can carry device
     * data gathered after the IMEI is known.
     */
    private void checkImeiThenRequest(final String uid, final String session, final boolean add) {
        ImeiManager.requestImei(new ResultCallback<String>() {
            @Override
            public void onSuccess(String imei) {
                super.onSuccess(imei);
                LogUtils.logWarnWithTag("check_device_id", "session onSuccess continue.is called=" + isCalled());
                LoginStats.trackSimpleEvent("u_reg__welcome_get_info", "state", "imei");
                // isCalled and setCalled make sure this callback instance sends requestSessionInfo
                // at most once, even if onSuccess fires more than once.
                if (!isCalled()) {
                    setCalled();
                    requestSessionInfo(uid, session, add);
                }
            }
        });
    }

    private void requestSessionInfo(String uid, String session, final boolean add) {
        // Counted before the cap check, so a call that is stopped still counts.
        retryCount++;
        // The cap stops the whole chain with a null result, which notifyUserInfo turns into type
        // 0.
        if (FlavorConfig.getInstance().isResultWrapped() && retryCount > RETRY_LIMIT) {
            notifyUserInfo(null);
            return;
        }

        HttpClient.RequestParams params = new HttpClient.RequestParams();
        params.putString("uid", uid);
        params.putString("session_id", session);
        // Java string joining turns a value into text, so an operator name of null would be sent
        // as "null".
        params.putString("infoType", "" + infoType);
        params.putString("isp", "" + NetworkStateHelper.getNetworkOperatorName(context));
        params.putString("interface", "95mv1");
        params.putString("channel", DeviceInfo.getChannel2());
        params.putString("version_code", DeviceInfo.getVersionCode(LokApp.app()));
        params.putInt("client_side", AppEnviron.versionCode);
        params.putInt("new_category_list", 1);
        params.putInt("linkmic_cate", 1);
        SdkUtils.addDeviceInfo(params);

        // The address is refreshed by checkInitAndLogin at most once per day; a missing or empty
        // address leaves the key out entirely.
        String address = LocationHelper.getStoredAddress(context);
        if (!TextUtils.isEmpty(address)) {
            params.putString("address", address);
        }

        // "checkpay" is sent only when AppEnviron reports the account locked.
        if (AppEnviron.isAccountLocked()) {
            int payType = FlavorsDispatcher.getInstance().getFlavorType();
            params.putInt("checkpay", payType);
        }

        // The listener sees the map after the base fields and device info are in, but before
        // client_uuid, is_market, device_id, ui_version, brand and the model fields are added. Its
        // boolean return value is ignored.
        if (listener != null) {
            listener.onRevertifyBeforeRequest(params);
        }

        params.putString("client_uuid", DeviceInfo.getUuid(DobyApp.app()));
        params.putString("is_market", DeviceInfo.isSpecialChannel() ? "1" : "0");
        params.putString("device_id", DeviceInfo.getDeviceId());

        // Sent only for a positive overlay UI version; zero or less leaves the key out.
        if (AppEnviron.getOverlayUiVersion() > 0) {
            params.putInt("ui_version", AppEnviron.getOverlayUiVersion());
        }
        params.putString("brand", Build.BRAND);
        // brand is always sent, but manufacturer, model and product are sent only when AppEnviron
        // allows reporting the device model.
        if (AppEnviron.shouldReportDeviceModel()) {
            params.putString("manufacturer", Build.MANUFACTURER);
            params.putString("model", Build.MODEL);
            params.putString("product", Build.PRODUCT);
        }
        // Runs after every other key is in place, so it sees the full parameter map.
        FlavorsDispatcher.getInstance().checkPayOrder("", params);
        LoginStats.trackSimpleEvent("u_reg__welcome_get_info", "state", "request");

        // The same params object goes to the callback, so processSessionData can send it again
        // through SessionUpdater.updateSession after agreement.
        HttpRequests.sendSimple(ApiEndpoints.SESSION_PATH, params, new VerifySessionCallback(this, params, add, uid, session));
    }

    /**
     * Reads the type from result.login.result and defaults to 0. Null input, sent by the retry cap
     * and by a wrapped result other than 1, also gives 0. For example, {"login":{"result":2}}
     * gives type 2, so the login message is shown first and the listener then gets type 2.
     */
    final void notifyUserInfo(JSONObject result) {
		int type = 0;
        JSONObject login = result != null ? result.optJSONObject("login") : null;
        if (login != null) {
            type = login.optInt("result", 0);
        }
        LogUtils.logWarnWithTag("register_after_agree", "notifyUserInfo.type=" + type);
        LoginStats.trackSimpleEvent("u_reg__welcome_get_info", "state", "notifyUserInfo", "type", "" + type,
                "isLimitRegister", "" + LibraryConfig.getInstance().isRegisterLimited(),
                "isLimitRegion", "" + LibraryConfig.getInstance().isRegionLimited());
        if (type == 2) {
            SdkUtils.showDefaultMessage(SdkUtils.localizeLoginText(ResourceText.getRequestUrl(R.string.xiu_please_login)));
        }
        if (listener != null) {
            listener.onRevertifyCallbackListener(this, type);
        }

    }

    /**
     * Reads the agreement state on the calling thread before the work moves to ThreadPool. The
     * snapshot therefore holds the state from before handleAgreement, which may mark the protocol
     * agreed later in this run.
     */
    final void processSessionData(final HttpClient.RequestParams params, final boolean add, final JSONObject json) {
        final boolean isAgreedFlag = RoutePaths.LibsDispatcherProvider.getLibsDispatcher().isProtocolAgreed();
        LogUtils.logWarnWithTag("register_after_agree", "isAgreedFlag=" + isAgreedFlag);
        ThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // If a wrapped reply had no "data" object, json is null here, so this line
                    // throws NullPointerException and the catch schedules retryLater. common may
                    // be null too: the apply helpers below check for it, while the other callees
                    // get it unchecked.
                    JSONObject common = json.optJSONObject("common");
                    // Any exception from here to the end of the try block skips the remaining
                    // steps, including notifyUserInfo, and leads to retryLater instead.
                    ForceUpdateHelper.saveUpdateConfig(context, json, FileCacheHelper.getForceUpdateDir());

                    FlavorsDispatcher.getInstance().setPushType(json.optString("push_type", ""));
                    LibraryConfig.getInstance().updateLimitRegion(json);
					LibraryConfig.getInstance().updateLimitRegister(json);
					RegisterDialogManager.getInstance().saveImagePath(json);
                    ShareData.getInstance().parseSession(json);
					ShareData.getInstance().parseGrayConfig(common);
                    PayConfig.getInstance().parseLoginTypeSort(common);
					LiveConfig.getInstance().parseFreeGiftLimits(common);
                    LiveConfig.getInstance().parseScreenshotFlags(common);
                    DomainManager.getInstance().parseFromSession(common);
                    LiteCheckScheduler.getInstance().handleSessionConfig(common);

                    LiveConfig.getInstance().saveLinkMicSupport(json.optInt("phone_reqapi", 0));
                    LiveConfig.getInstance().parseGiftGapTime(json);
                    LiveConfig.getInstance().parseFreeGiftUrls(common);
                    PayConfig.getInstance().parseGuestPay(common);

                    LibraryConfig.getInstance().updateJsPreference(common);
                    LibraryConfig.getInstance().updateRegisterInterval(common);
                    // The sort flag and the version both default to 0 when the server leaves them
                    // out, and the category array can be null.
                    LivingTabManager.getInstance().reloadTitles(json.optInt("custom_living_sort", 0),
                            json.optInt("custom_living_version", 0), json.optJSONArray("anchor_category_v2"));
                    LibraryConfig.setRequestCode(json.optInt("area_id", 0));

                    AnchorDispatcher.getInstance().loadConfig(json);
                    AnchorDispatcher.getInstance().applyParams(json);
                    FlavorsDispatcher.getInstance().applyActivityList(json.optJSONArray("chat_server_list"));
                    LiveConfig.getInstance().parsePullStreamInfo(json.optJSONArray("pull_stream_info"));
                    LibraryConfig.getInstance().setActivityName(json.optString("game_convert"));
                    GameZipManager.getInstance().saveGameInfo(json);
                    DeviceInfo.setFlag(json.optInt("hardware_grade", 1));

                    TraceSession.getInstance().onReqMode(common);
                    parseRangeMoneyRewardLocal(json.optJSONArray("range_money_reward"));
                    applyGodUid(json.optInt("god_uid", 0));
                    applyVideoConfig(json);
                    applyAdConfig(json.optJSONObject("phonelive_content_mix"));
                    applyActiveBanner(json.optJSONObject("ative_banner"));
                    applyGiftConfig(json.optJSONObject("ative_phone_banner"));

                    setBroadcastSwitch(json.optInt("broadcast_swith", 0));
                    setAnchorInviteLevel(json.optInt("anchor_invite_level", 0));
                    // Defaults to 120 seconds, that is 2 * 60, when the key is missing.
                    setContestActivitySeconds(json.optInt("contest_activity_seconds", 2 * 60));

                    applyFreeGift(json.optJSONObject("free_gift"));
                    SessionUpdater.applySessionData(context, json);
                    applyGoodsInfo(json.optJSONObject("goodsInfo"));
                    // Any facesdkChangetype above 0 counts as true; a missing key gives 0 and so
                    // false.
                    applyLinkmicLevelLimit(json.optJSONObject("linkmic_videoaudio_level_limit"),
                            json.optInt("facesdkChangetype", 0) > 0 ? true : false);
                    AnchorDispatcher.getInstance().applyConfig(json);

                    ShareData.getInstance().setToken(json.optString("yun_name"));
                    ShareData.getInstance().setShareUrl(json.optString("yun_pass"));
                    ShareData.getInstance().setShareContent(json.optString("yun_namespace"));
                    ShareData.getInstance().parseUploadConfig(json.optJSONObject("wsu_oss_data"));
                    ShareData.getInstance().parseIllegalReportUrl(json);

                    applyRankingConfig(json);
                    applyYouthModeConfig(json);
                    applyWelcomeWebHost(json);
                    applyActivityPopup(json);
                    applyCdnMap(json);
                    applyFansClubTaskUrl(json);
                    LiveConfig.getInstance().saveShareConfig(json);

                    applySpkGameUrl(json);
                    applyRegDevice(json);

                    applyCancelAccount(json);
                    applyMysticalUrl(json);
                    applyPermissionRate(json);

                    applyReportConfig(json);
                    applyReportChatConfig(json);
                    applyReportRoomConfig(json);
                    applyBeautifulConfig(json);

                    applyStyleConfig(json);
                    applyFaceuContent(json.optJSONObject("faceu_content"));
                    LiveConfig.getInstance().saveStreamDomains(common);
                    applyPkRankUrl(json);
                    applyPkWelfareUrl(json);
                    applyUserRenameType(json);
                    applySendConfig(common);
                    AppSettings.getInstance().updateUrls(common);

                    // Has its own try, so a failure in updateVersion does not skip the rest of the
                    // parsing.
                    try {
                        LiveActivityManager.getInstance().updateVersion(json.optInt("update_active_version", 0));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    int filterVersion;
                    int currentVersion = PrefsUtils.getIntDefault("filterCurrentVersion");
                    try {
                        filterVersion = json.optInt("filter_version");
                        // For example, with a stored version of 5 and the guide disabled, a server
                        // value of 5 sets isRequestFilter to false, while 6 sets it to true and
                        // stores 6. When the guide is enabled, the flag is always true and the
                        // server value is stored even if it is lower. A missing filter_version
                        // reads as 0.
                        if (filterVersion <= currentVersion && !GuideConfigManager.getInstance().isEnabled()) {
                            PrefsUtils.putBooleanDefault("isRequestFilter", false);
                        } else {
                            PrefsUtils.putBooleanDefault("isRequestFilter", true);
                            PrefsUtils.putIntDefault("filterCurrentVersion", filterVersion);
                        }

                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    applyVideoGiftId(json);
                    try {
                        // getInt throws JSONException when any of the three keys is missing or not
                        // a number, so no event is posted at all. The local catch lets parsing go
                        // on.
                        postNewMessageEvent(json.getInt("newmessage_room"), json.getInt("newmessage_index"),
                                json.getInt("newmessage_detail"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    final boolean[] isAccepted = {false};
                    // The old_user flag goes to UserManager before the array is reused for the
                    // agreement result.
                    isAccepted[0] = (json.optInt("old_user", 0) != 0);
                    UserManager.getInstance().syncHttpOldUser(isAccepted[0]);

                    isAccepted[0] = handleAgreement(json);
                    // Only when agreement was not given before this run but handleAgreement now
                    // reports it, the session is updated again with the original params. A
                    // non-empty good reply from that update becomes the result passed to
                    // notifyUserInfo; anything else retries.
                    if (!isAgreedFlag && isAccepted[0]) {
                        LogUtils.logWarnWithTag("register_after_agree", "session---->SessionUpdate");
                        SessionUpdater.updateSession(context, params, new BaseHttpCallback<JSONObject>() {
                            @Override
                            public void onHttpListener(boolean isOk, JSONObject json) {
                                super.onHttpListener(isOk, json);
                                if (isOk && ObjectUtils.isNotEmpty(json)) {
                                    notifyUserInfo(json);
                                } else {
                                    retryLater();
                                }
                            }
                        });
                    } else {
                        LogUtils.logWarnWithTag("register_after_agree", "notifyUserInfo directly");
                        notifyUserInfo(json);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    LoginStats.trackSimpleEvent("u_reg__welcome_get_info", "state", "analysis", "exception", e.getMessage());

                    retryLater();
                }
                // These three calls run after both success and failure of the parsing above, so
                // they also see a json that failed part-way.
                applyNicknameSwitch(json);
                dispatchFlavorsConfig(json);
                LiveUtils.initEmpty(context);
            }

            // Restarts the whole chain from checkInitAndLogin, address check included, one second
            // later. VerifySessionCallback instead re-enters at checkBackupThenRequest.
            private void retryLater() {
                LoginStats.trackSimpleEvent("u_reg__welcome_get_info", "state", "nextTry");
                // Uses the same lock as the synchronized releaseHandler, so the null check and the
                // post cannot interleave with a release.
                synchronized (WelcomeSession.this) {
                    if (handler != null) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                checkInitAndLogin();
                            }
                        }, 1000);
                    }
                }
            }
        });
    }

    /**
     * Like most apply helpers here, it takes the full reply, looks up "common" itself, and does
     * nothing when either is missing or empty. A missing URL is stored as an empty string, and a
     * missing count as 0.
     */
    private void applyYouthModeConfig(JSONObject json) {
        if (ObjectUtils.isNotEmpty(json)) {
            JSONObject c = json.optJSONObject("common");
            if (ObjectUtils.isNotEmpty(c)) {
                String str = c.optString("show_youth_model_url_v2");
                int count = c.optInt("show_youth_model", 0);
                LogUtils.logDebug("showYouthModeDialog ===========> " + count + "：" + str);
                ShareData.getInstance().setReferrer(str);
                ShareData.getInstance().setPendingCount(count);
            }
        }
    }

    private void setBroadcastSwitch(int localBroadcastSwitch) {
        LiveConfig.getInstance().setPageIndex(localBroadcastSwitch);
    }

    private void setAnchorInviteLevel(int anchorInviteLevel) {
        LiveConfig.getInstance().setLiveLevel(anchorInviteLevel);
    }

    private void setContestActivitySeconds(int contestActivitySeconds) {
        AnchorDispatcher.getInstance().setIndex(contestActivitySeconds);
    }

    /**
     * Only null is skipped here; an empty object is still passed on.
     */
    private void applyVideoConfig(JSONObject json) {
        if (json != null) {
            LiveConfig.getInstance().parseHeartbeatTime(json);
        }
    }

    /**
     * Only null is skipped here; an empty object is still passed on.
     */
    private void applyFreeGift(JSONObject json) {
        if (json != null) {
            LiveConfig.getInstance().parseAppleConfig(json);
        }
    }

    private void applyActiveBanner(JSONObject object) {
        if (ObjectUtils.isNotEmpty(object)) {
            LiveConfig.getInstance().setAnchorInfo(new ActivityEntryBean(object));
        }
    }

    private void applyGiftConfig(JSONObject object) {
        if (ObjectUtils.isNotEmpty(object)) {
            LiveConfig.getInstance().setRankInfo(new ActivityEntryBean2(object));
        }
    }

    private void applyLinkmicLevelLimit(JSONObject object, boolean changeFace) {
        if (ObjectUtils.isNotEmpty(object)) {
            LiveConfig.getInstance().setRoomSession((new LinkMicPermissionBean(object, changeFace)));
        }
    }

    /**
     * The object goes to saveVipInfo even when it is null or empty. The listener gets true if
     * saveVipInfo returns normally and false if it throws, and the exception does not reach
     * processSessionData.
     */
    private void applyGoodsInfo(JSONObject object) {
        try {
            VipListManager.getInstance().saveVipInfo(object);
            if (listener != null) listener.onRevertifyGoodsCallbackListener(true);
        } catch (Exception e) {
            if (listener != null) listener.onRevertifyGoodsCallbackListener(false);
            e.printStackTrace();
        }
    }

    private void applyGodUid(int identity) {
        LiveConfig.getInstance().setRoomInfo(new CountBean(identity));
    }

    private void applyAdConfig(JSONObject jsonObject) {
        if (ObjectUtils.isNotEmpty(jsonObject)) {
            LiveConfig.getInstance().setSeatInfo((new LevelLimitBean(jsonObject)));

        }
    }

    private void applyStyleConfig(JSONObject json) {
        if (ObjectUtils.isNotEmpty(json)) {
            JSONObject c = json.optJSONObject("common");
            // The array is passed on only when it is present and non-empty.
            if (ObjectUtils.isNotEmpty(c) && ObjectUtils.isNotEmpty(c.optJSONArray("styleConfig"))) {
                LiveConfig.getInstance().parseBeautyParamsList(c.optJSONArray("styleConfig"));
            }
        }
    }

    private void applyBeautifulConfig(JSONObject json) {
        if (ObjectUtils.isNotEmpty(json)) {
            JSONObject c = json.optJSONObject("common");
            // The object is passed on only when it is present and non-empty.
            if (ObjectUtils.isNotEmpty(c) && ObjectUtils.isNotEmpty(c.optJSONObject("beautifulConfig"))) {
                LiveConfig.getInstance().parseBeautyParams(c.optJSONObject("beautifulConfig"));
            }
        }
    }

    private void applyReportRoomConfig(JSONObject json) {
        if (ObjectUtils.isNotEmpty(json)) {
            JSONObject c = json.optJSONObject("common");
            if (ObjectUtils.isNotEmpty(c)) {
                // A missing array is passed on as null.
                JSONArray reportRoomConfigJsonArray = c.optJSONArray("report_room_config");
                LiveConfig.getInstance().parseCarouselRooms(reportRoomConfigJsonArray);
            }
        }
    }

    private void applyReportChatConfig(JSONObject json) {
        if (ObjectUtils.isNotEmpty(json)) {
            JSONObject c = json.optJSONObject("common");
            if (ObjectUtils.isNotEmpty(c)) {
                JSONArray reportChatConfigJsonArray = c.optJSONArray("report_chat_config");
                LiveConfig.getInstance().parseGameRooms(reportChatConfigJsonArray);
            }
        }
    }

    private void applyReportConfig(JSONObject json) {
        if (ObjectUtils.isNotEmpty(json)) {
            JSONObject c = json.optJSONObject("common");
            if (ObjectUtils.isNotEmpty(c)) {
                JSONArray reportConfigJsonArray = c.optJSONArray("report_config");
                LiveConfig.getInstance().parseGiftRooms(reportConfigJsonArray);
            }
        }
    }

    private void applyRankingConfig(JSONObject json) {
        if (ObjectUtils.isNotEmpty(json)) {
            JSONObject c = json.optJSONObject("common");
            if (ObjectUtils.isNotEmpty(c)) {
                // A missing "ranking" object is handed to LiveEntranceConfig as null.
                LiveConfig.getInstance().setEntranceConfig(new LiveEntranceConfig(c.optJSONObject("ranking")));
            }
        }
    }

    private void applyWelcomeWebHost(JSONObject json) {
        if (ObjectUtils.isNotEmpty(json)) {
            JSONObject c = json.optJSONObject("common");
            if (ObjectUtils.isNotEmpty(c)) {
                String shareHost = c.optString("welcome_web_host", "");
                LiveConfig.getInstance().setWebUrl(shareHost);
            }
        }
    }

    private void applyPkRankUrl(JSONObject json) {
        if (ObjectUtils.isNotEmpty(json)) {
            JSONObject c = json.optJSONObject("common");
            if (ObjectUtils.isNotEmpty(c)) {
                LiveConfig.getInstance().setLiveTitle(c.optString("pk_rank_desc_url"));
            }
        }
    }

    private void applyPkWelfareUrl(JSONObject json) {
        if (ObjectUtils.isNotEmpty(json)) {
            JSONObject c = json.optJSONObject("common");
            if (ObjectUtils.isNotEmpty(c)) {
                LiveConfig.getInstance().setLiveSubtitle(c.optString("pk_welfare_url"));
            }
        }
    }

    private void applyUserRenameType(JSONObject json) {
        if (ObjectUtils.isNotEmpty(json)) {
            JSONObject c = json.optJSONObject("common");
            if (ObjectUtils.isNotEmpty(c)) {
                // A missing value is stored as 0.
                PrefsUtils.putIntDefault("user_rename_type", c.optInt("user_rename_type"));
            }
        }
    }

    private void applyNicknameSwitch(JSONObject json) {
        if (ObjectUtils.isNotEmpty(json)) {
            // Any value above 0 turns it on, and a missing key turns it off; an empty or null
            // reply leaves the setting unchanged.
            AppEnviron.setModifyNameEnabled(json.optInt("nickname_swith", 0) > 0);
        }
    }

    private void applyFansClubTaskUrl(JSONObject json) {
        if (ObjectUtils.isNotEmpty(json)) {
            JSONObject c = json.optJSONObject("common");
            if (ObjectUtils.isNotEmpty(c)) {
                LiveConfig.getInstance().setHostUrl(c.optString("fans_club_task_url"));
            }
        }
    }


    /**
     * Returns true when the reply or its common object is missing or empty. Otherwise, outside the
     * special channel, it marks the protocol agreed and returns true. In the special channel it
     * returns the current agreement state. For example, with the special channel and no prior
     * agreement, it returns false, so processSessionData calls notifyUserInfo directly.
     */
    private boolean handleAgreement(JSONObject json) {
        if (ObjectUtils.isNotEmpty(json) && ObjectUtils.isNotEmpty(json.optJSONObject("common"))) {
            boolean showAgreement = DeviceInfo.isSpecialChannel();
            LiveConfig.getInstance().setStudioFlag(showAgreement);
            LogUtils.logWarnWithTag("register_after_agree", "handleAgreement, showAgreement=" + showAgreement);
            if (!showAgreement) {
                // Recording the agreement here is what can make the earlier isAgreedFlag snapshot
                // differ from the result of this method.
                UserManager.getInstance().getProtocol().setAgreeWithFlag(context, true, true);
            }
            return !showAgreement || UserManager.getInstance().getProtocol().isAgreed();
        }
        return true;
    }

    private void parseRangeMoneyRewardLocal(JSONArray array) {
        LevelConfigs.saveLevels(array);
    }

    private void applyPermissionRate(JSONObject permission) {
        if (ObjectUtils.isNotEmpty(permission) && ObjectUtils.isNotEmpty(permission.optJSONObject("common"))) {
            // A missing permission_rate object is passed on as null.
            JSONObject json = permission.optJSONObject("common").optJSONObject("permission_rate");
            AppSettings.getInstance().savePermissionRates(json);
        }
    }

    private void applyMysticalUrl(JSONObject json) {
        if (ObjectUtils.isNotEmpty(json)) {
            JSONObject c = json.optJSONObject("common");
            if (ObjectUtils.isNotEmpty(c)) {
                LiveConfig.getInstance().setLiveRoomSession(c.optString("mystical_url"));
            }
        }
    }

    private void applyCancelAccount(JSONObject json) {
        if (ObjectUtils.isNotEmpty(json)) {
            JSONObject c = json.optJSONObject("common");
            if (ObjectUtils.isNotEmpty(c)) {
                LiveConfig.getInstance().setLinkMicOn(c.optInt("cancel_account_content", 0) > 0);
            }
        }
    }

    private void applyRegDevice(JSONObject json) {
        if (ObjectUtils.isNotEmpty(json)) {
            JSONObject c = json.optJSONObject("common");
            if (ObjectUtils.isNotEmpty(c)) {
                // Verbose is switched on whenever the key exists, whatever its value, but the room
                // state is true only for exactly 1. For example, "reg_device":0 sets verbose on
                // and the room state to false.
                AppEnviron.setVerbose(c.has("reg_device"));
                LiveConfig.getInstance().setRoomState(c.optInt("reg_device") == 1);
            }
        }
    }

    private void applySpkGameUrl(JSONObject json) {
        if (ObjectUtils.isNotEmpty(json)) {
            JSONObject c = json.optJSONObject("common");
            if (ObjectUtils.isNotEmpty(c)) {
                LiveConfig.getInstance().setDanmuColor(c.optString("spk_game_url"));
            }
        }
    }

    private void applyCdnMap(JSONObject json) {
        if (ObjectUtils.isNotEmpty(json)) {
            JSONObject c = json.optJSONObject("common");
            if (ObjectUtils.isNotEmpty(c)) {
                // A missing cdn_map array is passed on as null.
                LiveConfig.getInstance().parseEggMap(c.optJSONArray("cdn_map"));
            }
        }
    }

    private void applyActivityPopup(JSONObject json) {
        if (ObjectUtils.isNotEmpty(json)) {
            JSONObject c = json.optJSONObject("common");
            if (ObjectUtils.isNotEmpty(c)) {
                // A missing activity_popup object is handed to BannerBean as null.
                ShareData.getInstance().setRoomInfo(new BannerBean(c.optJSONObject("activity_popup")));
            }
        }
    }

    private void applyVideoGiftId(final JSONObject json) {
        if (ObjectUtils.isNotEmpty(json)) {
            // Defaults to 0 when the key is missing.
            ShareData.getInstance().setRoomState(json.optInt("video_gift_id", 0));
        }
    }

    /**
     * 发送消息框的配置文件
     */
    private void applySendConfig(JSONObject json) {
        if (ObjectUtils.isNotEmpty(json)) {
            // Unlike the helpers above, it receives the common object itself, so it reads
            // send_config directly from it.
            JSONObject sendConfig = json.optJSONObject("send_config");
            if (ObjectUtils.isNotEmpty(sendConfig)) {
                LiveConfig.getInstance().parseVipLimits(sendConfig);
            }
        }
    }

    private void applyFaceuContent(JSONObject json) {
        if (ObjectUtils.isNotEmpty(json)) {
            LiveConfig.getInstance().setShareInfo(new ContentVisibility(json));
        }
    }

    /**
     * Runs after every parse outcome, with the same json the parsing got.
     */
    private void dispatchFlavorsConfig(JSONObject json) {
        FlavorsDispatcher.getInstance().saveConfig(context, json);
    }

    private void postNewMessageEvent(int roomNum, int unreadNum, int unreadChatSum) {
        // The three counts go into the Triple in the order room, index, detail.
        NewMessageManager.getInstance().post(new Triple(roomNum, unreadNum, unreadChatSum));
    }


    /**
     * onRevertifyCallbackListener is called from notifyUserInfo. After processSessionData, that
     * call runs on a ThreadPool worker or in the SessionUpdater callback, not on the main thread.
     */
    public interface RevertifyListener {
        void onRevertifyCallbackListener(@NonNull WelcomeSession session, int type);

        /**
         * Called once for each processSessionData run that gets as far as applyGoodsInfo.
         */
        void onRevertifyGoodsCallbackListener(boolean goods);

        /**
         * Its return value is ignored by requestSessionInfo.
         */
        boolean onRevertifyBeforeRequest(HttpClient.RequestParams data);
    }

    /**
     * Drops every pending retry and sets the handler to null, so neither retry path schedules
     * anything afterwards. Requests already in flight still complete.
     */
    public synchronized void releaseHandler() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * Refreshes the stored address at most once per day before logging in, and continues whether
     * or not the refresh succeeded. Returns this so a caller can chain it.
     */
    public WelcomeSession checkInitAndLogin() {
        if (!LocationHelper.isLocationCheckedToday()) {
            LocationHelper.refreshAddress(context, new ResultCallback<String>() {
                @Override
                public void onResult(boolean isOk, @Nullable String value, int code, String desc) {
                    super.onResult(isOk, value, code, desc);
                    loginWithStoredSession();
                }
            });
        } else {
            loginWithStoredSession();
        }
        return this;
    }
}
