/*
 * Keeps the signed-in user's profile as one process-wide instance, backed by default shared
 * preferences (a "user_json" snapshot plus many single keys) and refreshed from server JSON. Login
 * goes onLoginSuccess → handleLoginResult → parseUser, which fills the cached User in place;
 * saveUserJson then persists it and posts an update event, and requestUserInfo, updateBuyInfo and
 * updateExchangeInfo apply partial server payloads the same way. Logout paths overwrite the stored
 * snapshot and broadcast a UserInfoEvent, which this same instance also receives through EventBus
 * to record otherUser and login history. Static helpers gate nickname and avatar edits behind
 * server checks and a VIP dialog, build session-carrying request parameters and compare user
 * identities, while ProtocolManager and LoginType cover agreement state and login kinds.
 */
package com.cydero.library.user;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.LocationHelper;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.google.gson.reflect.TypeToken;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.DeviceInfo;
import com.welraro.android.sdk.abs.ILibsDispatcher;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.bean.BaseUser;
import com.welraro.android.sdk.bean.MemberInfo;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.http.RequestParams;
import com.welraro.android.sdk.task.ResultListener;
import com.welraro.android.sdk.util.FlavorConfig;
import com.welraro.android.sdk.util.JsonUtils;
import com.welraro.android.sdk.util.CrashLogWriter;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.PrefsUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.welraro.android.sdk.widget.CommonDialogFragment;
import com.welraro.android.sdk.widget.FullDialogFragment;
import com.welraro.android.sdk.widget.NormalDialogFragment;
import com.cydero.library.user.bean.FamilyBean;
import com.cydero.library.user.bean.FansClubIntro;
import com.cydero.library.user.bean.MineToolBean;
import com.cydero.library.user.bean.UserPrivilegeBean;
import com.cydero.library.user.common.ResultCallback;
import com.cydero.library.user.common.UserInfo;
import com.cydero.library.user.database.entity.UserBean;
import com.cydero.library.user.decorate.LoginStats;
import com.cydero.library.user.event.Event;
import com.cydero.library.user.register.LiveActivityManager;
import com.cydero.library.user.register.ToolManager;
import com.cydero.library.user.register.UserInfoManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Satisfies UserInfo by reading id, nickname and mystical state from the current User, while
 * getEncryptUid and getRealUid answer with empty strings.
 */
public class UserManager implements UserInfo {
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * built instance.
     */
    private static volatile UserManager sInstance;
    /**
     * Set only by onEventUserDataChanged, as a fresh User holding just the id and session of an
     * event's target; stays null until an event with a non-zero id arrives.
     */
    private User otherUser = null;
    /**
     * Created lazily by getUser and replaced by loadUser when the stored JSON is deserialized;
     * parseUser writes into this same object, so handleLoginResult's assignment keeps it unless
     * parsing returned null.
     */
    private User currentUser = null;
    /**
     * Holds the preference-backed display switches; loadSettings fills it and saveSettings writes
     * it back under the same keys.
     */
    private UserPrivilegeBean settings = null;
    private ProtocolManager protocol;

    /**
     * Logged-out users get a localized hint and no request. Once logged in, the server check
     * decides the flow: with the flavor dispatcher ready, the reply's type and can_edit_count
     * choose between the VIP dialog and the edit screen; otherwise the edit screen always opens
     * with an isneedpay flag. The callback is never invoked on any path.
     */
    public static void checkNicknameEditable(final Context context, final ResultCallback callback) {
        if (!getInstance().isLoggedIn()) {
            SdkUtils.showDefaultMessage(SdkUtils.localizeLoginText(DobyApp.app()
                            .getResources()
                            .getString(R.string.modify_name_login_tip)));
            return;
        }
        RequestParams params = new RequestParams();
        params.putString("uid", getInstance().getUser().getuId() + "");
        HttpRequests.sendSimple("/user/check_nickname.php", params, new BaseHttpCallback<JSONObject>(context, true) {

            @Override
            protected String getTag() {
                return "RQ_GET_NICK_NAME_STATE";
            }

            @Override
            protected boolean checkResult(boolean s, JSONObject data) {
                // Without a ready dispatcher the raw result code is kept in httpResultInt and the
                // check always reports success, so the listener below decides from the code alone.
                if (FlavorsDispatcher.getInstance().isDispatchReady()) {
                    return super.checkResult(s, data);
                }
                httpResultInt = getResult(s, data);
                return true;
            }

            @Override
            public void onHttpListener(boolean s, JSONObject data) {
                super.onHttpListener(s, data);
                if (FlavorsDispatcher.getInstance().isDispatchReady()) {
                    if (httpResult) {
                        // An empty or failed reply ends here with nothing shown, so the user gets
                        // no edit screen and no dialog.
                        if (ObjectUtils.isNotEmpty(data)) {
                            int type = data.optInt("type");
                            int count = data.optInt("can_edit_count");
                            // Only non-VIP users with type 1 and a remaining count of 0 are
                            // stopped. For example, type 1 with count 0 and vipType 0 shows the
                            // dialog, while a VIP with the same values, or any user with count 3,
                            // reaches the edit screen with type and count passed as extras.
                            if (1 == type && count == 0) {
                                if (getInstance().getUser().getVipType() == 0) { // 只有非vip才限制只能修改1次
                                    // 为收费弹出dialog
                                    showVipModifyDialog(context);
                                    return;
                                }
                            }
                            // 免费可以进入修改
                            RouteFactory.userNicknameEditActivity(context)
                                    .withInt("modify_name_type", type)
                                    .withInt("remain_count", count)
                                    .navigateForResult(100);
                        }
                    }
                } else {
                    // In this mode any result other than 1 marks the edit as paid; a code of 2,
                    // for example, sends isneedpay as true.
                    RouteFactory.userNicknameEditActivity(context)
                            .withBoolean("isneedpay", httpResultInt != 1)
                            .navigateForResult(100);
                }
            }

        });
    }

    /**
     * Builds a confirm dialog whose sure button routes to the VIP or market screen; the context is
     * copied into a final local so the anonymous listener can still reach it when the button is
     * pressed. The texts come from string resources run through the login localizer.
     */
    public static void showVipModifyDialog(Context context) {
        final Context toContext = context;
        FullDialogFragment fragment = NormalDialogFragment.newInstanceWithCallback(new CommonDialogFragment.ResultListener() {
            @Override
            public void onSureClick(View v) {
                RouteFactory.vipOrMarketActivity(toContext).navigate();
            }
        });
        fragment.setContentText(SdkUtils.localizeLoginText(DobyApp.app().getResources().getString(R.string.hint_vip_modify)));
        fragment.setSureText(SdkUtils.localizeLoginText(DobyApp.app().getResources().getString(R.string.content_vip_modify_sure)));
        fragment.setCancelText(SdkUtils.localizeLoginText(DobyApp.app().getResources().getString(R.string.content_vip_modify_cancel)));
        SdkUtils.showDialogFragmentWithTag(context, fragment, "NormalDialogFragment");
    }

    /**
     * The dispatcher check comes before the login check, so while the dispatcher is not ready the
     * runnable runs at once even for a logged-out user and no request is made. Otherwise the
     * server code decides: 2 shows the VIP dialog, 1 runs the runnable, and any other code does
     * nothing here.
     */
    public static void checkHeadImage(final Context context, final Runnable runnable) {
        if (!FlavorsDispatcher.getInstance().isDispatchReady()) {
            if (runnable != null) {
                runnable.run();
            }
            return;
        }
        if (!getInstance().isLoggedIn()) {
            SdkUtils.showDefaultMessage(SdkUtils.localizeLoginText(DobyApp.app()
                            .getResources()
                            .getString(R.string.modify_name_login_tip)));
            return;
        }
        RequestParams params = new RequestParams();
        params.putString("uid", getInstance().getUser().getuId() + "");
        HttpRequests.sendSimple("/user/check_headimage.php", params, new BaseHttpCallback<JSONObject>(context, true) {

            @Override
            protected String getTag() {
                return "RQ_GET_HEAD_IMAGE_STATE";
            }

            @Override
            public void onHttpListener(boolean s, JSONObject data) {
                super.onHttpListener(s, data);
                switch (httpResultInt) {
                    case 2:
                        showVipModifyDialog(context);
                        break;
                    case 1:
                        if (runnable != null) {
                            runnable.run();
                        }
                        break;
                }

            }
        });
    }

    /**
     * Synchronous variant without a server call: returns true only for a logged-in user whose
     * vipType is non-zero. A logged-out user gets the login hint, and a non-VIP gets the same
     * dialog that showVipModifyDialog builds; both cases return false.
     */
    public static boolean checkVipForModify(@NonNull Context context) {
        if (!getInstance().isLoggedIn()) {
            SdkUtils.showDefaultMessage(SdkUtils.localizeLoginText(DobyApp.app()
                    .getResources()
                    .getString(R.string.modify_name_login_tip)));
            return false;
        }
        if (getInstance().getUser().getVipType() == 0) {

            final Context toContext = context;
            FullDialogFragment fragment = NormalDialogFragment.newInstanceWithCallback(new CommonDialogFragment.ResultListener() {
                @Override
                public void onSureClick(View v) {
                    RouteFactory.vipOrMarketActivity(toContext).navigate();
                }
            });
            fragment.setContentText(SdkUtils.localizeLoginText(DobyApp.app().getResources().getString(R.string.hint_vip_modify)));
            fragment.setSureText(SdkUtils.localizeLoginText(DobyApp.app().getResources().getString(R.string.content_vip_modify_sure)));
            fragment.setCancelText(SdkUtils.localizeLoginText(DobyApp.app().getResources().getString(R.string.content_vip_modify_cancel)));
            SdkUtils.showDialogFragmentWithTag(context, fragment, "NormalDialogFragment");
            return false;
        }
        return true;
    }

    /**
     * A null user or a logged-out state never matches. Otherwise the numeric ids are compared
     * first, and only then the hashed form through isRealUidMatch.
     */
    public static boolean isSelf(@Nullable UserInfo user) {
        if (user == null) {
            return false;
        }
        if (!getInstance().isLoggedIn()) {
            return false;
        }
        return user.getId() == getInstance().getUser().getuId() || isRealUidMatch(user);
    }

    /**
     * Ids of zero or below never match, so a logged-in user whose stored id is still 0 is not
     * treated as self.
     */
    public static boolean isSelfId(int userId) {
        if (userId <= 0) {
            return false;
        }
        if (!getInstance().isLoggedIn()) {
            return false;
        }
        return userId == getInstance().getUser().getuId();
    }

    /**
     * Used only for users without a positive id that carry a realUid. It MD5-hashes "95xiu"
     * followed by the current user's id and compares the hex text case-insensitively; for current
     * id 123 the hash of "95xiu123" must equal realUid.
     */
    private static boolean isRealUidMatch(@NonNull UserInfo user) {
        if (user.getId() > 0) {
            return false;
        }
        if (TextUtils.isEmpty(user.getRealUid())) {
            return false;
        }
        return EncryptUtils.encryptMD5ToString("95xiu" + getInstance().getUser().getuId()).equalsIgnoreCase(user.getRealUid());
    }

    /**
     * Works for any uid, not just the logged-in one, and accepts realUid either as the plain
     * decimal id or as its hashed form. For uid 42, "42" matches directly; any other value is
     * compared, ignoring case, with the MD5 hex of "95xiu42". Null or empty realUid never matches.
     */
    public static boolean matchesUid(int uid, String realUid) {
        if (TextUtils.isEmpty(realUid)) {
            return false;
        }
        if (realUid.equals(uid + "")) {
            return true;
        }
        String targetRealUid = EncryptUtils.encryptMD5ToString("95xiu" + uid);
        return targetRealUid.equalsIgnoreCase(realUid);
    }

    /**
     * Mutates and returns the params it is given, or a new one when null. A logged-out user gets
     * them back untouched, so newRequestParams then yields an empty set. When logged in it adds
     * uid, session, both push token pairs when present, device type, version code, package name
     * and a fixed type value.
     */
    public static RequestParams fillRequestParams(RequestParams params) {
        if (params == null) {
            params = new RequestParams();
        }
        if (getInstance().isLoggedIn()) {
            params.putInt("uid", getInstance().getUser().getuId());
            params.putString("session_id", getInstance().getUser().getuSessionId());

            // Either pair may be null, and each is added independently, so a request can carry one
            // push token pair without the other.
            Pair<String, String> pair = FlavorsDispatcher.getInstance().getUserPair(DobyApp.app());
            Pair<String, String> tPair = FlavorsDispatcher.getInstance().getUserCredentials(DobyApp.app());
            if (pair != null) {
                params.putString("push_type", pair.first);
                params.putString("dev_token", pair.second);
            }

            if (tPair != null) {
                params.putString("push_type_trans", tPair.first);
                params.putString("dev_token_trans", tPair.second);
            }

            // The order of checks matters: a release build yields 5 even when the account is
            // locked; only non-release builds look at the lock, giving 6 when locked and 4
            // otherwise.
            int dev_type;
            if (AppEnviron.isReleaseBuild()) {
                dev_type = 5;
            } else if (AppEnviron.isAccountLocked()) {
                dev_type = 6;
            } else {
                dev_type = 4;
            }

            params.putInt("dev_type", dev_type);
            params.putInt("version_code", SdkUtils.getVersionCode(DobyApp.app()));
            params.putString("packname", SdkUtils.getPackageName2(DobyApp.app()));
            params.putString("type", "send_message");
        }
        return params;
    }

    /**
     * Gives an empty set of params when logged out, since fillRequestParams adds nothing in that
     * case.
     */
    public static RequestParams newRequestParams() {
        RequestParams params = fillRequestParams(null);
        return params;
    }

    /**
     * The User is captured at call time, so a reply updates that object even if the current user
     * is replaced meanwhile. Code 1 applies the new name locally and persists it; code 100 means
     * the name awaits review and reports success without changing it; other codes and network
     * failures report failure.
     */
    public static void editNickname(Context context, final String nickname, final ResultCallback callback) {
        final User user = getInstance().getUser();
        RequestParams params = new RequestParams();
        params.putString("uid", user.getuId() + "");
        params.putString("nickname", nickname);
        HttpRequests.sendSimple("/user/edit_nickname.php", params, new BaseHttpCallback<JSONObject>() {

            // Codes 1 and 100 both count as accepted, and the code is stored so getErrorMsg and
            // the listener can tell them apart.
            @Override
            protected boolean checkResult(boolean s, JSONObject data) {
                int result = getResult(s, data);
                httpResultInt = result;
                return result == 1 || result == 100;
            }

            @Override
            protected String getErrorMsg(boolean s, JSONObject data, boolean showToast, String defaultMsg) {
                String errorMsg = super.getErrorMsg(s, data, false, defaultMsg);
                if (TextUtils.isEmpty(errorMsg)) {
                    switch (httpResultInt) {
                        case 1:
                            errorMsg = DobyApp.app().getString(R.string.modify_name_success);
                            break;
                        case 2:
                            errorMsg = DobyApp.app().getString(R.string.modify_name_repeat);
                            break;
                        case 100:
                            return StringUtils.getString(R.string.http_result_verify);
                        default:
                            errorMsg = DobyApp.app().getString(R.string.modify_name_fail);
                            break;
                    }
                }
                return errorMsg;
            }

            @Override
            protected String getTag() {
                return "REPLACE_NICK";
            }

            @Override
            public void onHttpListener(boolean s, JSONObject data) {
                super.onHttpListener(s, data);
                if (s && data != null) {
                    // Falls back to the requested nickname when the reply omits the field, so a
                    // successful edit never leaves the name blank because of a short reply.
                    String newNickname = data.optString("nickname", nickname);
                    // The message is computed on every branch because the callback receives it for
                    // success, pending review and failure alike.
                    String errorMsg = getErrorMsg(s, data, false);
                    if (httpResultInt == 1) {
                        user.setuNickName(newNickname);
                        user.updateMyDynamicNickName();
                        getInstance().saveUserJson();
                        if (callback != null) {
                            callback.onResult(true, errorMsg, httpResultInt);
                        }
                    } else if (httpResultInt == 100) {
                        // 需要审核，视为提交成功
                        if (callback != null) {
                            callback.onResult(true, errorMsg, httpResultInt);
                        }
                    } else {
                        if (callback != null) {
                            callback.onResult(false, errorMsg, httpResultInt);
                        }
                    }
                } else {
                    if (callback != null) {
                        callback.onResult(false, "网络异常,昵称修改失败", httpResultInt);
                    }
                }
            }
        });
    }

    /**
     * Fills the live current User rather than a new one and returns that same object, or null for
     * an empty payload. Fields inside "msg" are written only when that object exists, so a reply
     * without it keeps the earlier profile, while the top-level fields below are always
     * overwritten.
     */
    @Nullable
    public static User parseUser(JSONObject objRes) {
        if (ObjectUtils.isEmpty(objRes)) {
            return null;
        }
        User user = getInstance().getUser();
        if (user == null) {
            return null;
        }

        LogUtils.logWarnWithTag("parse_user_info", "parse user");

        user.setVipExpires(objRes.optInt("viptime", 0));
        user.setuAllCars(objRes.optString("allcar", ""));
        user.setuCarTime(objRes.optString("allcar_time", ""));
        user.updateBackPkgGiftsHashMap(objRes.optJSONArray("backpack_gifts"));
        user.updateMineToolBeans(objRes.optJSONArray("myvip_list"));
        user.updateUserCustonGiftsId(objRes.optJSONArray("user_customizaton_gift"));
        JSONObject actInfo = objRes.optJSONObject("activity_info");
        if (actInfo != null) {
            // The activity block is forwarded to the libs dispatcher before any user field is
            // written.
            RouteFactory.libsDispatcher().onJsonReceived(actInfo);
        }

        JSONObject info = objRes.optJSONObject("msg");
        if (info != null) {
            user.setuAttnOthersIds(info.optString("follow_list", ""));
            user.setuNewAttnOthersIds(info.optString("follow_list_new", ""));
            user.setuLineChatAttnOthersCount(info.optInt("anchor_chat_follow_num"));
            user.setuLineChatAttnOthersIds(info.optString("anchor_chat_follow_list", ""));
            user.setuLivingIds(info.optString("playremind_list", ""));
            user.setSid(info.optInt("sid", 0));
            user.setIs_liang(info.optString("is_liang", ""));
            user.setOpenup_liang(info.optString("openup_liang", ""));
            user.setOpenup_price(info.optString("openup_price", ""));
            user.setHeadFrame(info.optInt("head_frame", 0));

            // A missing id defaults to 0, which handleLoginResult treats as not logged in.
            user.setuId(info.optInt("id", 0));
            user.setuIsLiving(info.optInt("is_play", 0));
            user.setuType(info.optInt("user_type", 0));
            user.setuName(info.optString("username", ""));
            user.setuNickName(info.optString("nickname", ""));
            user.setuPhone(info.optString("phone", ""));
            user.setuQQ(info.optString("qq", ""));
            user.setuSex(info.optInt("sex", 1));
            user.setuAvatarUrl(info.optString("head_image", ""));
            user.setuStarLev(info.optInt("star_level", 0));
            user.setuWealthLev(info.optInt("wealth_level", 0));
            // The default of 4 matches the one loadUserFromPrefs uses, so both loading paths agree
            // when the value is missing.
            user.setuRegisterType(info.optInt("register_type", 4));

            LogUtils.logWarnWithTag("用户类型", ":消息:" +user.getuRegisterType());
            user.setuSignature(info.optString("signature", ""));
            user.setuCoin(info.optInt("gold", 0));
            user.setuFreeGift(info.optInt("free_gift", 0));
            // getInstance().getUser() returns the same object as user here, so these two fields
            // land on it as well.
            getInstance().getUser().setuIsBindPhone(info.optInt("is_binding",
                    0) > 0);
            getInstance().getUser().setuIsBuyTC(info.optInt("tc_buy", 0) > 0);

            String sessionId = info.optString("session_id", "");
            user.setuSessionId(sessionId);
            // Only whether a session id exists reaches the log; the value is masked.
            LogUtils.logWarnWithTag("parse_user_info", "parse session_id=" + (TextUtils.isEmpty(sessionId) ? "" : "***")
            );
            user.setuAttnTags(info.optString("tags", ""));
            user.setuAttnedCount(info.optInt("at_follow_num", 0));
            user.setuAttnOthersCount(info.optInt("follow_num", 0));
            user.setuCurStarExps(info.optLong("star_integral", 0));
            user.setuStarLevNextExps(info.optLong("star_next_integral", 0));
            user.setuCurWealthExps(info.optLong("wealth_integral", 0));
            user.setuWealthLevNextExps(info.optLong("wealth_next_integral", 0));
            user.setChargeStatus(info.optInt("firstPay", 0));
            user.setuUnreadNewsCount(info.optInt("news_count", 0));
            user.setDiamond(info.optInt("diamond", 0));
            user.setPeriodGiftIncome(info.optString("period_gift_income", "0"));
            user.setHideStatus(info.optInt("dvip_hidden"));
            user.setIsUserMystical(info.optInt("is_user_mystical"));
            user.setRegisterTime(info.optLong("register_time", 0));
            user.setJoinLoveFans(info.optInt("isJoinLoveFans", 0) > 0);
            user.setLoveFansList(info.optString("loveFans_list"));
            user.setGiftPack(info.optString("giftPackage95MM", "[]"));
        }
        user.setHasSendGift(objRes.optInt("has_send_gift", 0) == 1);
        JSONObject youthJson = objRes.optJSONObject("youth_model_config");
        if (youthJson != null) {
            user.setEnableYouthMode((youthJson.optInt("open", 0)) == 1);
        }

        JSONObject objCarId = objRes.optJSONObject("userown");
        /**
         * "userown": { "vip": 1, "car": 0
         */
        if (objCarId != null) {
            user.setVipType(objCarId.optInt("vip", 0));
            user.setuCarId(objCarId.optInt("car", 0));
            LogUtils.logWarnWithTag("speaking:", "parseUser:" + objCarId.optInt("vip", 0));
        }
        // String concatenation turns a missing object or array into the text "null", which is what
        // gets stored in that case.
        user.setuDynamicJSON("" + objRes.optJSONObject("dynamic"));
        user.setuAlbumJSON("" + objRes.optJSONArray("albums"));

        // Third-party credentials are cleared on every parse, so a login through this path never
        // carries over a previous third-party token.
        user.setThird_uid("");
        user.setThird_token("");
        user.setThird_expires(0L);

        user.setUserFamily(FamilyBean.parseFromJson(objRes.optJSONObject("family_info")));

        JSONObject anchorInfo = objRes.optJSONObject("anchor_info");
        if (anchorInfo != null) {
            // When anchor_info is present without is_special the type becomes -1; when anchor_info
            // is missing the previous value stays.
            user.setSpecialType(anchorInfo.optInt("is_special", -1));
        }

        // Free chat is on only for a positive value; a missing key reads as 0 and turns it off,
        // while 3 turns it on.
        user.setChatFree(!(objRes.optInt("anchor_chat_free_right") <= 0));

        JSONObject anchorChatInfo = objRes.optJSONObject("anchor_chat_info");
        if (anchorChatInfo != null) {
            user.setAnchor_image(anchorChatInfo.optString("anchor_image"));
            user.setAnchor_voice(anchorChatInfo.optString("anchor_voice"));
            user.setAnchor_video(anchorChatInfo.optString("anchor_video"));
            user.setAnchor_video_cover(anchorChatInfo.optString("anchor_video_cover"));
            user.setAnchor_video_size(anchorChatInfo.optString("anchor_video_size"));
            parseAnchorPic(user, anchorChatInfo);
            user.setAnchor_title(anchorChatInfo.optString("anchor_title"));
            user.setLive_status(anchorChatInfo.optInt("live_status"));
            user.setVoice_price(anchorChatInfo.optInt("voice_price"));
            user.setVideo_price(anchorChatInfo.optInt("video_price"));
            user.setRank(anchorChatInfo.optString("rank"));
            user.setChange_time(anchorChatInfo.optLong("change_time"));
            user.setScore(anchorChatInfo.optInt("score"));
            user.setConnection_rate(anchorChatInfo.optInt("connection_rate"));
            user.setFans_count(anchorChatInfo.optInt("fans_count"));
        }
        return user;
    }

    /**
     * A value of "[]" is skipped, so an empty list from the server leaves the previous picture
     * list in place. A parse failure is printed and also keeps the old list.
     */
    private static void parseAnchorPic(User user, JSONObject anchorChatInfo) {
        String anchorPic = anchorChatInfo.optString("anchor_pic");
        if (ObjectUtils.isNotEmpty(anchorChatInfo) && !"[]".equals(anchorPic)) {
            try {
                List<String> picList = JsonUtils.fromJsonWithType(anchorPic,
                        new TypeToken<List<String>>() {
                        });
                user.setAnchor_pic(picList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Double-checked locking builds the instance once; because the constructor registers with
     * EventBus, this instance's subscriber runs from the first access onward.
     */
    public static UserManager getInstance() {
        if (sInstance == null) {
            synchronized (UserManager.class) {
                if (sInstance == null) {
                    sInstance = new UserManager();
                }
            }
        }
        return sInstance;
    }

    // 保存用户数据到数据库中
    public static void saveUserToDb(Context context, boolean isLongin) {
        // Inserts a row only when none exists for the current id, so later logins never update the
        // stored nickname, avatar or charge status. The nickname column receives the username
        // rather than the nickname, and only SQLite errors are caught.
        try {
            BaseUser user = UserManager.getInstance().getUser();
            // This is the database-layer manager with the same simple name, not this class.
            UserBean userBean = com.cydero.library.user.database.manager.UserManager.getInstance().findByUserId(user.getuId() + "");
            if (userBean == null) {
                userBean = new UserBean();
                userBean.setUserId(user.getuId() + "");
                userBean.setNickname(user.getuName());
                userBean.setChargeStatus(user.getChargeStatus());
                userBean.setShowDialogState(0);
                userBean.setAvatarUrl(user.getuAvatarUrl());
                userBean.setUserPwd(user.getuPassword());
                com.cydero.library.user.database.manager.UserManager.getInstance().insert2(userBean); // 保存信息到数据库

            }
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Order matters: registration with EventBus comes first, then getUser builds currentUser
     * (reading storage if the login flag is set), then a fresh settings object is overwritten from
     * preferences by loadSettings.
     */
    private UserManager() {
        EventBus.getDefault().register(this);
        currentUser = getUser();
        settings = new UserPrivilegeBean();
        protocol = new ProtocolManager();
        loadSettings();
    }

    /**
     * Start and end times are stored as separate hour and minute keys by setStartTime and
     * setEndTime; unset values give a 0:00 start and a 12:00 end.
     */
    public int getStartMinute() {
        return PrefsUtils.getIntDefaultOr("start_minute", 0);
    }

    /**
     * Writes the same key as setCommentOpen. isCommentOpen is true only for 1 and isCommentClosed
     * only for 0, so a stored 2 makes both false.
     */
    public void setCommentSwitch(int state) {
        PrefsUtils.putIntDefault("comment_open", state);
    }

    /**
     * Never returns null. A user whose id is 0 while the login flag is set is reloaded from
     * storage, so as long as storage also yields id 0 every call rereads it.
     */
    @NonNull
    public User getUser() {
        if (currentUser == null) {
            currentUser = new User();
            if (isLoggedIn()) {
                loadUser();
            }
        } else if (isLoggedIn() && currentUser.getuId() == 0) {
            loadUser();
        }
        return currentUser;
    }

    public void setCommentOpen(int state) {
        PrefsUtils.putIntDefault("comment_open", state);
    }

    public User getOtherUser() {
        return otherUser;
    }

    /**
     * With the debug switch on, a separate test key is used, so debug and normal timestamps never
     * overwrite each other; the same rule holds for the personal-time keys.
     */
    public void setFastChatTime(long time) {
        PrefsUtils.putLongDefault(AppEnviron.isDebugSwitchOn() ? "test_fast_chat_time" : "fast_chat_time", time);
    }

    public String getVipData() {
        return PrefsUtils.getStringDefaultOr("vipdata", "");
    }

    public void setXiuGiftPack(boolean isXiu) {
        PrefsUtils.putBooleanDefault("xiu_gift_pack", isXiu);
    }

    public void syncHttpOldUser(boolean httpOldUser) {
        UserManager.getInstance().setHttpOldUser(httpOldUser);
    }

    /**
     * Car ids are stored as one comma-separated string and matched token by token as exact
     * strings: with "3,15", car 15 is found and car 5 is not. A list written as "3, 15" would not
     * match 15 because of the space.
     */
    public boolean hasCar(int carId) {
        String newstrCodeId = String.valueOf(carId);
        String allCar = getUser().getuAllCars();
        if (!TextUtils.isEmpty(newstrCodeId) && !TextUtils.isEmpty(allCar)) {
            String[] allCarArr = allCar.split(",");
            try {
                for (String car : allCarArr) {
                    if (newstrCodeId.equals(car)) {
                        return true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public void setLastRoom(int type, int roomId) {
        saveLastRoom(type, roomId, "");
    }

    public boolean hasLoginHistory() {
        return PrefsUtils.getBooleanDefaultOr("has_login_history", false);
    }

    /**
     * The object is serialized to a JSON string and stored as a string value under "data", not as
     * a nested object.
     */
    public void setLastRoomWithData(int type, int roomId, Object data) {
        saveLastRoom(type, roomId, JsonUtils.toJson(data));
    }

    /**
     * Stores {type, roomId, data} under "last_room", leaving "data" out when empty; getLastRoom
     * reads it back and may discard it.
     */
    public void saveLastRoom(int type, int roomId, String data) {
        try {
            JSONObject json = new JSONObject();
            json.put("type", type);
            json.put("roomId", roomId);
            if (!TextUtils.isEmpty(data)) {
                json.put("data", data);
            }
            PrefsUtils.putStringDefault("last_room", json.toString());
            LogUtils.logWarnWithTag("restart_app", "setLastRoom，JSONObject=" + json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setLoggedIn(boolean isLogin) {
        PrefsUtils.putBooleanDefault("isLogin", isLogin);
    }

    public boolean isPrimarySettingEnabled() {
        return getSettings().isPrimary();
    }

    public void setHasLoginHistory(boolean hasLoginHistory) {
        PrefsUtils.putBooleanDefault("has_login_history", hasLoginHistory);
    }

    public boolean isSecondarySettingEnabled() {
        return getSettings().isSecondary();
    }

    public void setMainLoginShow(boolean is) {
        PrefsUtils.putBooleanDefault("main_login_show", is);
    }

    public boolean isCommentOpen() {
        return PrefsUtils.getIntDefaultOr("comment_open", 1) == 1;
    }

    public void setMinePersonalTime(long time) {
        PrefsUtils.putLongDefault(AppEnviron.isDebugSwitchOn() ? "test_mine_persional_time" : "mine_persional_time", time);
    }

    public boolean isCommentClosed() {
        return PrefsUtils.getIntDefaultOr("comment_open", 1) == 0;
    }

    public void setPersonalTime(long personalTime) {
        PrefsUtils.putLongDefault(AppEnviron.isDebugSwitchOn() ? "test_persional_time" : "persional_time", personalTime);
    }

    public boolean isXiuGiftPack() {
        return PrefsUtils.getBooleanDefaultOr("xiu_gift_pack", false);
    }

    public void setPraiseOpen(int state) {
        PrefsUtils.putIntDefault("praise_open", state);
    }

    /**
     * For the isLele flavor this always answers true, whatever the stored flag says, so every
     * login check in this class passes for that flavor.
     */
    public boolean isLoggedIn() {
        if (FlavorConfig.getInstance().isLele()) {
            return true;
        }
        return PrefsUtils.getBooleanDefaultOr("isLogin", false);
    }

    public void setProtectMsg(int state) {
        PrefsUtils.putIntDefault("protect_msg", state);
    }

    // 设置已阅读过青少年模式指引
    public void setYouthInstructionRead(boolean status) {
        PrefsUtils.putBooleanDefault("is_read_youth_mode_instructions", status);
    }

    /**
     * True for a user flagged as an old HTTP user or one with wealth level 4 or more; a level-3
     * user without the flag is not high level.
     */
    public boolean isHighLevel() {
        return getInstance().isHttpOldUser()
                || getInstance().getUser().getuWealthLev() >= 4;
    }

    public void setEndTime(int hours, int min) {
        PrefsUtils.putIntDefault("end_hours", hours);
        PrefsUtils.putIntDefault("end_minute", min);
    }

    /**
     * Defaults to 1 when never set, so praise and private-message protection count as on until the
     * server or user turns them off.
     */
    public boolean isPraiseOpen() {
        return PrefsUtils.getIntDefaultOr("praise_open", 1) == 1;
    }

    public boolean isProtectMsg() {
        return PrefsUtils.getIntDefaultOr("protect_msg", 1) == 1;
    }

    public void setStartTime(int hours, int min) {
        PrefsUtils.putIntDefault("start_hours", hours);
        PrefsUtils.putIntDefault("start_minute", min);
    }

    public void setPersonalMenuShown(boolean show) {
        PrefsUtils.putBooleanDefault("show_persional_menu", show);
    }

    public void setPushEnabled(boolean isPush) {
        PrefsUtils.putBooleanDefault("isPush", isPush);
    }

    public boolean isYouthInstructionRead() {
        return PrefsUtils.getBooleanDefaultOr("is_read_youth_mode_instructions", false);
    }

    /**
     * Legacy path that reads one preference key per field into currentUser without creating it;
     * every call path in this class has already built currentUser through getUser. It is reached
     * only through loadUser when no JSON snapshot exists.
     */
    public User loadUserFromPrefs() {
        SharedPreferences prefs = PrefsUtils.getDefaultPrefs();

        currentUser.setDaily_task_switch(prefs.getInt("daily_task_switch", 0));
        currentUser.setTask_switch(prefs.getInt("task_switch", 0));
        currentUser.setSid(prefs.getInt("sid", 0));
        currentUser.setIs_liang(prefs.getString("is_liang", ""));
        currentUser.setOpenup_liang(prefs.getString("openup_liang", ""));
        currentUser.setOpenup_price(prefs.getString("openup_price", ""));
        currentUser.setuId(prefs.getInt("uId", 0));
        currentUser.setuIsLiving(prefs.getInt("uIsLiving", 0));
        currentUser.setuType(prefs.getInt("uType", 0));
        currentUser.setuName(prefs.getString("uName", ""));
        currentUser.setuNickName(prefs.getString("uNickName", ""));
        currentUser.setuPhone(prefs.getString("uPhone", ""));
        currentUser.setuQQ(prefs.getString("uQQ", ""));
        currentUser.setuFreeGift(prefs.getInt("free_gift", 0));
        currentUser.setuSex(prefs.getInt("uSex", 1));
        currentUser.setuPassword(prefs.getString("uPassword", ""));
        currentUser.setuAvatarUrl(prefs.getString("uAvatarUrl", ""));
        currentUser.setuStarLev(prefs.getInt("uStarLev", 0));
        currentUser.setuWealthLev(prefs.getInt("uWealthLev", 0));
        currentUser.setVipType(prefs.getInt("uVipType", 0));
        currentUser.setVipExpires(prefs.getInt("uVipExpires", 0));

        currentUser.setuRegisterType(prefs.getInt("uRegisterType", 4));

        currentUser.setuSignature(prefs.getString("uSignature", ""));
        currentUser.setuCoin(prefs.getInt("uCoin", 0));

        currentUser.setuAttnTags(prefs.getString("uAttnTags", ""));
        currentUser.setuAttnedCount(prefs.getInt("uAttnedCount", 0));
        currentUser.setuAttnOthersCount(prefs.getInt("uAttnOthersCount", 0));

        currentUser.setuCarTime(prefs.getString("uCarTime", ""));
        currentUser.setuCarId(prefs.getInt("uCarId", 0));
        currentUser.setuAllCars(prefs.getString("uAllCars", ""));

        currentUser.setuCurStarExps(prefs.getLong("uCurStarExps", 0));
        currentUser.setuStarLevNextExps(prefs.getLong("uStarLevNextExps", 0));
        currentUser.setuCurWealthExps(prefs.getLong("uCurWealthExps", 0));
        currentUser.setuWealthLevNextExps(prefs.getLong("uWealthLevNextExps", 0));

        currentUser.setuSessionId(prefs.getString("uSessionId", ""));

        currentUser.setuAttnOthersIds(prefs.getString("uAttnOthersIds", ""));

        currentUser.setuNewAttnOthersIds(prefs.getString("uNewAttnOthersIds", ""));

        currentUser.setuLivingIds(prefs.getString("uLivingIds", ""));
        // 是否绑定手机
        currentUser.setuIsBindPhone(prefs.getBoolean("uIsBindPhone", false));
        // 是否购买特权
        currentUser.setuIsBuyTC(prefs.getBoolean("uIsBuyTC", false));

        currentUser.setThird_uid(prefs.getString("Third_uid", ""));
        currentUser.setThird_token(prefs.getString("Third_token", ""));
        currentUser.setThird_expires(prefs.getLong("Third_expires", 0));
        currentUser.setChargeStatus(prefs.getInt("chargeStatus", 0));
        currentUser.setuDynamicJSON(prefs.getString("dynamicJson", ""));
        currentUser.setuAlbumJSON(prefs.getString("albumJson", ""));
        currentUser.setGiftPack(prefs.getString("giftPackage", "[]"));
        currentUser.setDiamond(prefs.getInt("userDiamond", 0));
        currentUser.setPeriodGiftIncome(prefs.getString("periodGiftIncome", "0"));
        currentUser.setExchangeSwitch(prefs.getInt("exchange_switch", 0));
        currentUser.setBadgeIds(prefs.getString("userBadgeIds", ""));
        currentUser.setBadgeTimes(prefs.getString("userBadgeTimes", ""));
        currentUser.setExpireBadge(prefs.getString("userExpireBadge", ""));
        currentUser.setHideStatus(prefs.getInt("userHideStatus", 0));
        currentUser.setIsUserMystical(prefs.getInt("is_user_mystical", 0));
        currentUser.setKnightStatus(prefs.getInt("userKnightStatus", 0));

        currentUser.setHasSendGift(prefs.getBoolean("hasSendGift", false));

        String familyString = prefs.getString("familyString", "");
        // An empty or unparseable family string both leave the user without a family, so stale
        // family data never survives a reload.
        if (!TextUtils.isEmpty(familyString)) {
            try {
                FamilyBean family = FamilyBean.parseFromJson(new JSONObject
                        (familyString));
                currentUser.setUserFamily(family);
            } catch (JSONException e) {
                currentUser.setUserFamily(null);
                e.printStackTrace();
            }
        } else {
            currentUser.setUserFamily(null);
        }

        currentUser.setJoinLoveFans(PrefsUtils.getBooleanDefaultOr("isJoinLoveFans", false));
        currentUser.setLoveFansList(PrefsUtils.getStringDefaultOr("loveFans_list", ""));

        // Sex is mapped for tracking: 0 becomes 1 and any other value becomes 2.
        FlavorsDispatcher.getInstance().trackPageView(String.valueOf(currentUser.getuId()), currentUser.getuNickName(),
                currentUser.getuWealthLev(), currentUser.getuRegisterType(), currentUser.getuSex() == 0 ? 1 : 2);


        currentUser.setHeadFrame(PrefsUtils.getIntDefaultOr("head_frame", 0));

        return currentUser;
    }

    /**
     * The JSON snapshot takes precedence; legacy keys are read only when it is empty. If
     * deserialization throws, currentUser keeps its previous object and no tracking call is made.
     */
    public User loadUser() {
        String json = PrefsUtils.getStringDefaultOr("user_json", "");
        if (!TextUtils.isEmpty(json)) {
            try {
                currentUser = JsonUtils.fromJson(json, User.class);
                FlavorsDispatcher.getInstance().trackPageView(String.valueOf(currentUser.getuId()), currentUser.getuNickName(),
                                                              currentUser.getuWealthLev(), currentUser.getuRegisterType(), currentUser.getuSex() == 0 ? 1 : 2);
            } catch (Exception e) {
                e.printStackTrace();

            }
        } else {
            currentUser = loadUserFromPrefs();
        }
        return currentUser;
    }
    public void refreshUserInfo() {
        requestUserInfo(null, null);
    }

    /**
     * 判断主播是否在取短号弹窗中点击过不再提示
     * @param anchorId 主播id
     * @return true：已点击过不再提示，false：没有点击过不再提示
     */
    public boolean isShortNumberDialogAnchor(String anchorId) {
        // The ids are kept as a comma-joined string written by addShortNumberAnchor, and
        // membership is decided by SdkUtils.containsId.
        String anchorIds = PrefsUtils.getStringDefault("show_get_short_number_dialog_anchors");
        return SdkUtils.containsId(anchorIds, anchorId);
    }

    public void refreshUserInfoWithCallback(ResultListener<JSONObject> callback) {
        requestUserInfo(null, callback);
    }

    /**
     * Expired means more than 86400000 ms (24 hours) since the stored time. An unset time reads as
     * 0, so any real clock value counts as expired; exactly 24 hours does not.
     */
    public boolean isPersonalTimeExpired(long now) {
        long personalTime = PrefsUtils.getLongDefaultOr(AppEnviron.isDebugSwitchOn() ? "test_persional_time" : "persional_time", 0L);
        return now - personalTime > 86400000L;
    }

    /**
     * Sends the profile request with the session fields from fillRequestParams, an optional stored
     * address, and whatever the pay-order check contributes, then applies the reply to the current
     * user. The callback, when given, gets the raw data on success and onFail(0, "") otherwise.
     */
    public void requestUserInfo(BaseHttpCallback.RequestConfig requestConfig, final ResultListener<JSONObject> callback) {
        RequestParams params = new RequestParams();

        params.putInt("uid", getInstance().getUser().getuId());
        params.putString("act", "follow");
        params.putInt("page_index", 0);
        params.putInt("isAnchor", 0);
        params.putInt("send_message", 1);
        fillRequestParams(params);
        String address = LocationHelper.getStoredAddress(DobyApp.app());
        if (!TextUtils.isEmpty(address)) {
            params.putString("address", address);
        }
        FlavorsDispatcher.getInstance().checkPayOrder("", params);
        // A null config is replaced by a default one built from the builder.
        if (requestConfig == null) {
            requestConfig = BaseHttpCallback.beginBuilder()
                                            .build();
        }
        HttpRequests.sendSimple("/myprofile/person_followdynamics.php", params, new BaseHttpCallback<JSONObject>(requestConfig) {

            @Override
            protected String getTag() {
                return "RQ_MINE";
            }

            @Override
            public void onHttpListener(boolean s, JSONObject data) {
                super.onHttpListener(s, data);
                if (httpResult) {
                    if (ObjectUtils.isNotEmpty(data)) {
                        User user = getUser();
                        if (user == null) {
                            return;
                        }
                        JSONObject userInfo = data.optJSONObject("user_info");
                        // The knight switch defaults to 1 when missing, unlike the hide switch
                        // which defaults to 0.
                        user.setKnightStatus(data.optInt("knight_car_switch", 1));
                        user.setHideStatus(data.optInt("user_hidden_switch", 0));
                        user.setVipSeversId(data.optString("vip_severs_id", ""));
                        user.setHasnewMessage(data.optInt("hasnewMessage", 0) != 0);

                        // These server switches go to preferences rather than the User; missing
                        // keys default to 1, which the matching getters read as open.
                        UserManager.getInstance().setPraiseOpen(data.optInt("sys_setting_ding", 1));
                        UserManager.getInstance().setCommentSwitch(data.optInt("sys_setting_talk", 1));
                        UserManager.getInstance().setProtectMsg(data.optInt("privateMessageSwitch", 1));

                        user.setExchangeSwitch(data.optInt("exchange_switch", 0));
                        user.setEditPwdType(data.optInt("edit_pwd_type", 0));
                        FansClubIntro fansClubIntro = JsonUtils.fromJson(data.optString("fans_club"), FansClubIntro.class);
                        user.setFansClubIntro(fansClubIntro);

                        JSONObject anchorChatInfo = data.optJSONObject("anchor_chat_info");
                        if (anchorChatInfo != null) {
                            user.setAnchor_image(anchorChatInfo.optString("anchor_image"));
                            user.setAnchor_voice(anchorChatInfo.optString("anchor_voice"));
                            user.setAnchor_video(anchorChatInfo.optString("anchor_video"));
                            user.setAnchor_video_cover(anchorChatInfo.optString("anchor_video_cover"));
                            user.setAnchor_video_size(anchorChatInfo.optString("anchor_video_size"));
                            parseAnchorPic(user, anchorChatInfo);
                            user.setAnchor_title(anchorChatInfo.optString("anchor_title"));
                            user.setLive_status(anchorChatInfo.optInt("live_status"));
                            user.setVoice_price(anchorChatInfo.optInt("voice_price"));
                            user.setVideo_price(anchorChatInfo.optInt("video_price"));
                            user.setRank(anchorChatInfo.optString("rank"));
                            user.setChange_time(anchorChatInfo.optLong("change_time"));
                            user.setScore(anchorChatInfo.optInt("score"));
                            user.setConnection_rate(anchorChatInfo.optInt("connection_rate"));
                            user.setFans_count(anchorChatInfo.optInt("fans_count"));
                        }

                        if (userInfo != null) {
                            user.setDiamond(userInfo.optInt("diamond"));
                            user.setuCoin(userInfo.optInt("gold"));
                            user.setPeriodGiftIncome(userInfo.optString("period_gift_income", "0"));

                            user.setuStarLev(userInfo.optInt("star_level"));
                            user.setuCurStarExps(userInfo.optLong("star_integral"));
                            user.setuStarLevNextExps(userInfo.optLong("star_next_integral"));

                            user.setuWealthLev(userInfo.optInt("wealth_level"));
                            user.setuCurWealthExps(userInfo.optLong("wealth_integral"));
                            user.setuWealthLevNextExps(userInfo.optLong("wealth_next_integral"));
                            user.setuUnreadNewsCount(userInfo.optInt("news_count"));
                            user.setuAllCars(userInfo.optString("allcar", ""));
                            user.setVipExpires(userInfo.optInt("viptime", 0));
                            user.setuCarTime(userInfo.optString("allcar_time", ""));
                            user.setSid(userInfo.optInt("sid", 0));
                            user.setIs_liang(userInfo.optString("is_liang", ""));
                            user.setOpenup_liang(userInfo.optString("openup_liang", ""));
                            user.setOpenup_price(userInfo.optString("openup_price", ""));
                            user.setuAvatarUrl(userInfo.optString("head_image", ""));
                            // 审核中的头像
                            user.setuVerifyAvatarUrl(userInfo.optString("review_head_image",""));
                            user.setuIsBindPhone(userInfo.optInt("is_binding", 0) > 0);
                            user.setuAnchorApply(userInfo.optInt("show_oversea_anchor_apply",
                                    0));
                            // is_special is read from the top level here, defaulting to -1, while
                            // parseUser reads it from anchor_info.
                            user.setSpecialType(data.optInt("is_special", -1));
                            // user_type is overwritten only when present, so a reply without it
                            // does not reset the type to 0.
                            if (userInfo.has("user_type")) {
                                getInstance().getUser().setuType(userInfo.optInt("user_type", 0));
                            }
                            user.setuNickName(userInfo.optString("nickname", ""));
                            user.setuSignature(userInfo.optString("signature",""));
                            user.setHasSendGift(userInfo.optInt("has_send_gift", 0) == 1);
                            user.setHeadFrame(userInfo.optInt("head_frame", 0));

                            FlavorsDispatcher.getInstance().applyPayConfig(data);

                            LiveActivityManager.getInstance().updateVersion(data.optInt("update_active_version", 0));

                            // The tool list is replaced, not merged, and only when the array is
                            // present; otherwise the previous list stays.
                            ArrayList<MineToolBean> mineToolBeens = new ArrayList<>();
                            JSONArray mineToolArray = userInfo.optJSONArray("myvip_list");
                            if (mineToolArray != null) {
                                for (int j = 0; j < mineToolArray.length(); j++) {
                                    MineToolBean mineToolBean = new MineToolBean(mineToolArray.optJSONObject(j));
                                    mineToolBeens.add(mineToolBean);
                                }
                                user.setmToolBeans(mineToolBeens);
                            }

                            JSONObject objCarId = userInfo.optJSONObject("userown");
                            /**
                             * "userown": { "vip": 1, "car": 0
                             */
                            if (objCarId != null) {
                                user.setVipType(objCarId.optInt("vip", 0));
                                user.setuCarId(objCarId.optInt("car", 0));
                            }

                            JSONObject userBadge = userInfo.optJSONObject("user_badge");
                            if (userBadge != null) {
                                user.setBadgeIds(userBadge.optString("badge"));
                                user.setBadgeTimes(userBadge.optString("badge_time"));
                                user.setExpireBadge(userBadge.optString("expire_badge"));
                            }
                            int hasUncheckToos = data.optInt("has_uncheck_tools", 0);
                            int hastools = data.optInt("hastools", 0);

                            int nicknameTicket = data.optInt("nickname_ticket");
                            user.setNickname_ticket(nicknameTicket);
                            user.setHas_uncheck_tools(hasUncheckToos);
                            user.setHastools(hastools);

                            int task_switch = data.optInt("task_switch");
                            user.setTask_switch(task_switch);

                            JSONObject mysticalList = userInfo.optJSONObject("mystical_list");

                            // The member status also sets the mystical flag, keeping the two in
                            // step.
                            if (mysticalList != null) {
                                MemberInfo memberInfo = new MemberInfo(mysticalList);
                                user.setMysticalBean(memberInfo);
                                user.setIsUserMystical(memberInfo.getStatus());
                            }

                            // Persistence happens only inside the user_info branch, so a reply
                            // without user_info changes the fields set above in memory without
                            // writing them to storage.
                            getInstance().saveUserJson();
                        }
                    }
                }
                // The callback runs for every reply, after the user has been updated, so callers
                // can read the refreshed user in onSuccess.
                if (callback != null) {
                    if (httpResult) {
                        callback.onSuccess(data);

                    } else {
                        callback.onFail(0, "");
                    }
                }
            }
        });
    }

    /**
     * Both guide and personal-menu flags default to true when never written.
     */
    public boolean isLivingGuideShown() {
        return PrefsUtils.getBooleanDefaultOr("living_room_guide", true);
    }

    /**
     * Same 24-hour rule as isPersonalTimeExpired, applied to the mine-personal timestamp.
     */
    public boolean isMinePersonalExpired(long now) {
        long miniTime = PrefsUtils.getLongDefaultOr(AppEnviron.isDebugSwitchOn() ? "test_mine_persional_time" : "mine_persional_time", 0L);
        return now - miniTime > 86400000L;
    }

    public boolean isPersonalMenuShown() {
        return PrefsUtils.getBooleanDefaultOr("show_persional_menu", true);
    }
    /**
     * 设置主播在取短号弹窗不再提示
     * @param anchorId
     */
    public void addShortNumberAnchor(String anchorId) {
        // Appends without checking for duplicates: an empty list plus "7" gives "7", then adding
        // "9" gives "7,9". When the read returns null, nothing is written.
        String anchorIds = PrefsUtils.getStringDefault("show_get_short_number_dialog_anchors");
        if (anchorIds != null) {
            anchorIds = anchorIds + (anchorIds.length() == 0 ? "" : ",") + anchorId;
            PrefsUtils.putStringDefault("show_get_short_number_dialog_anchors", anchorIds);
        }
    }

    public boolean isSideClickAnchor(String anchorId) {
        String anchorIds = PrefsUtils.getStringDefault("side_click_get_short_number_anchors");
        return SdkUtils.containsId(anchorIds, anchorId);
    }

    public void addSideClickAnchor(String anchorId) {
        // Same append rule as addShortNumberAnchor, kept under a separate key so the two lists
        // stay independent.
        String anchorIds = PrefsUtils.getStringDefault("side_click_get_short_number_anchors");
        if (anchorIds != null) {
            anchorIds = anchorIds + (anchorIds.length() == 0 ? "" : ",") + anchorId;
            PrefsUtils.putStringDefault("side_click_get_short_number_anchors", anchorIds);
        }
    }

    /**
     * Sequence: parse and set the login flag, persist the snapshot (which posts an update event),
     * pass id and session to the SDK, set the flag again, add a database row if none exists, then
     * record the login time.
     */
    public void onLoginSuccess(Context context, LoginType loginType, JSONObject json, String password)
            throws JSONException {
        handleLoginResult(loginType, json);
        // The password is not kept on the phone: a sign-in resumes from the session.
        saveUserJson();
        updateSdkWithContext(context);
        // Uses the same rule as handleLoginResult: a non-zero id and a non-empty session are both
        // required.
        setLoggedIn(currentUser != null && currentUser.getuId() != 0 &&
                    !TextUtils.isEmpty(currentUser.getuSessionId()));

        saveUserToDb(context, true);
        PrefsUtils.putLongDefault("last_login_time", System.currentTimeMillis());
    }

    /** When onLoginSuccess last ran, in milliseconds; 0 before any login. */
    public long getLastLoginTime() {
        return PrefsUtils.getLongDefaultOr("last_login_time", 0L);
    }

    /**
     * Every login type except pt_recharge parses the reply into the current user; pt_recharge
     * keeps the user already held. It then sets the login flag, reports crash context for a
     * logged-in user, refreshes registrations, logs the outcome and posts a UserInfoEvent marked
     * with fromCache.
     */
    public void handleLoginResult(LoginType loginType, JSONObject json) throws JSONException {
        boolean isLogin;
        // Stays true when this login type keeps the user already held instead of parsing one.
        boolean fromCache = true;
        currentUser = getUser();

        switch (loginType) {
            case pt_thirdLoginReg:
            case pt_phoneLoginReg:
            case pt_thirdLogin:
            case pt_normalLogin:
            case pt_phoneReg:
            case pt_oneKeyReg:
            case pt_phoneLogin:
            case pt_buy_goods:
                // For an empty reply parseUser returns null, leaving currentUser null; the getUser
                // calls below then build a blank User, which is the one the event carries.
                User retUser = parseUser(json);
                currentUser = retUser;
                fromCache = false;
                break;

            default:
                break;
        }

        // For example, id 1001 with an empty session still counts as logged out.
        isLogin = currentUser != null && currentUser.getuId() != 0 && !TextUtils.isEmpty(currentUser.getuSessionId());

        getInstance().setLoggedIn(isLogin);

        if (isLogin) {
            CrashLogWriter.logMessage(DobyApp.app(), "userId", currentUser.getuId() + "");
            CrashLogWriter.uploadLog(currentUser.getuId() + "");
        }

        if (loginType.isRegister()) {
            FlavorsDispatcher.getInstance().refreshUserInfo();
        }

        LoginStats.trackSimpleEvent("u_reg__welcome_parse_user",
                "is_login", getInstance().isLoggedIn() ? "yes" : "no",
                "login_type", getInstance().getUser().getuRegisterType() + "");

        Event.UserInfoEvent userInfoEvent = new Event.UserInfoEvent(getInstance().getUser());
        userInfoEvent.fromCache = fromCache;
        EventBus.getDefault().post(userInfoEvent);
        // The main-login flag is set only when either star or wealth level is above 0, and is
        // never cleared here.
        if (currentUser != null && (currentUser.getuStarLev() > 0 || currentUser.getuWealthLev() > 0)) {
            setMainLoginShow(true);
        }
    }

    /**
     * The flag is set before the check, so the check passes and the user is always reloaded from
     * storage.
     */
    public void resumeLogin(Context context) {
        setLoggedIn(true);
        if (isLoggedIn()) {
            loadUser();
        }
    }

    /**
     * Overwrites the snapshot with a blank User, clears the saved info, and resets the in-memory
     * user through init. The login flag is left unchanged; logoutByUser clears it first. The
     * Activity may be null when the caller had none.
     */
    public void logout(Activity context) {
        try {
            String json = JsonUtils.toJson(new User());
            PrefsUtils.putStringDefault("user_json", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        UserInfoManager.getInstance().saveInfor(context, "", "");
        getUser().init();
    }

    /**
     * The previous login state and id are captured before anything is cleared, because the
     * notification and saved info below depend on them. Only a user who was logged in triggers the
     * event, and a user-initiated logout records the old id with a session of "0".
     */
    public void logoutByUser(Context context, boolean isUser, Bundle data) {
        Log.d("jkhsafjk", "loginOut95XiuByUser2:" + SdkUtils.getStackTraceString());
        boolean isLoggedBefore = isLoggedIn();
        int uId = getInstance().getUser().getuId();
        setLoggedIn(false);
        // 退出时
        logoutWithContext(context);
        ToolManager.getInstance().clearUserTools();
        if (isLoggedBefore) {
            if (isUser) {
                UserInfoManager.getInstance().saveInfor(context, uId + "", "0");
            }
            // This class receives the event too, through onEventUserDataChanged.
            EventBus.getDefault().post(new Event.UserInfoEvent(getInstance().getUser(), isUser));
        }

        // Only a user-initiated logout on a locked account re-initializes the flavor, on the main
        // thread through the dispatcher found at the given route; the bundle may be null.
        if (isUser && AppEnviron.isAccountLocked()) {
            ILibsDispatcher dispatcher = (ILibsDispatcher) ARouter.getInstance().build("/xapp/libs/dispatcher").navigation();
            dispatcher.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    FlavorsDispatcher.getInstance().initFlavor(context, data);
                }
            });

        }
    }

    @Override
    public String getEncryptUid() {
        return "";
    }

    @Override
    public int getId() {
        return getUser().getuId();
    }

    @Override
    public String getNickname() {
        return getUser().getNickname();
    }

    @Override
    public String getRealUid() {
        return "";
    }

    /**
     * Any context that is not an Activity becomes null before reaching logout.
     */
    public void logoutWithContext(Context context) {
        Activity activity = null;
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        logout(activity);

    }

    /**
     * Not user-initiated, so no id is saved and the flavor is not re-initialized, though the event
     * is still posted if the user was logged in.
     */
    public void logoutSilently(Context context) {
        logoutByUser(context, false, null);
    }

    public void clearLastRoom() {
        LogUtils.logWarnWithTag("restart_app", "clearLastRoom");
        PrefsUtils.putStringDefault("last_room", "");
    }

    public void logoutAndNotify(Context context) {
        logoutByUser(context, true, null);
    }

    @Override
    public boolean isMystical() {
        return getUser().isMystical();
    }

    /**
     * The bundle is used only when the account is locked, as the argument to initFlavor.
     */
    public void logoutWithBundle(Context context, Bundle data) {
        Log.d("jkhsafjk", "loginOut95XiuByUser1:" + SdkUtils.getStackTraceString());
        logoutByUser(context, true, data);
    }

    /**
     * Joins id, wealth level and star level with dashes, for example "1001-5-2".
     */
    @NonNull
    public String getUserSummary() {
        return getUser().getuId() + "-" + getUser().getuWealthLev() + "-" +
               getUser().getuStarLev();
    }

    public UserPrivilegeBean getSettings() {
        if (settings == null) {
            settings = new UserPrivilegeBean();
        }
        return settings;
    }

    /**
     * The bare getUser call guarantees currentUser exists before its fields are written. Keys
     * missing from the reply reset those fields to 0, "" or "[]", while a missing "userown" throws
     * inside the try and leaves VIP type and car unchanged.
     */
    public void updateBuyInfo(JSONObject objBuy) {
        if (ObjectUtils.isEmpty(objBuy)) {
            return;
        }
        // 购买成功后更改信息
        getUser();
        currentUser.setSid(objBuy.optInt("sid"));
        currentUser.setIs_liang(objBuy.optString("is_liang", ""));
        currentUser.setOpenup_liang(objBuy.optString("openup_liang", ""));
        currentUser.setOpenup_price(objBuy.optString("openup_price", ""));

        currentUser.setChargeStatus(objBuy.optInt("firstPay", 0));
        currentUser.setuStarLev(objBuy.optInt("star_level", 0));
        currentUser.setuWealthLev(objBuy.optInt("wealth_level", 0));
        currentUser.setuCoin(objBuy.optInt("gold", 0));

        currentUser.setuFreeGift(objBuy.optInt("free_gift", 0));
        currentUser.setuNickName(objBuy.optString("nickname", ""));
        currentUser.setuCurStarExps(objBuy.optLong("star_integral", 0));
        currentUser.setuStarLevNextExps(objBuy.optLong("star_next_integral", 0));
        currentUser.setuCurWealthExps(objBuy.optLong("wealth_integral", 0));
        currentUser.setuWealthLevNextExps(objBuy.optLong("wealth_next_integral",
                0));
        currentUser.setVipExpires(objBuy.optInt("viptime", 0));
        currentUser.setuAllCars(objBuy.optString("allcar", ""));
        currentUser.setuCarTime(objBuy.optString("allcar_time", ""));
        currentUser.setGiftPack(objBuy.optString("giftPackage95MM", "[]"));
        currentUser.setDiamond(objBuy.optInt("diamond", 0));

        // "userown":{"vip":会员等级vip类型，"car":座驾ID}
        try {
            JSONObject userown = objBuy.getJSONObject("userown");
            currentUser.setVipType(userown.optInt("vip", 0));
            currentUser.setuCarId(userown.optInt("car", 0));
            LogUtils.logWarnWithTag("speaking:","parseBuyJsonToUser:" + userown.optInt("vip", 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Propagates the possibly changed nickname to the user's dynamic data before the snapshot
        // is saved.
        currentUser.updateMyDynamicNickName();
        saveUserJson();
    }

    public String getBadgeIconInfos() {
        return PrefsUtils.getStringDefaultOr("badge_icon_infos", null);
    }

    /**
     * Same pattern as updateBuyInfo over a smaller set of fields: diamonds, gift pack, charge
     * status and the account-number fields are left alone.
     */
    public void updateExchangeInfo(JSONObject objExchange) {
        if (ObjectUtils.isEmpty(objExchange)) {
            return;
        }
        // 金币兑换成功后更改信息
        getUser();
        currentUser.setuStarLev(objExchange.optInt("star_level", 0));
        currentUser.setuWealthLev(objExchange.optInt("wealth_level", 0));
        currentUser.setuCoin(objExchange.optInt("gold", 0));
        currentUser.setuNickName(objExchange.optString("nickname", ""));
        currentUser.setuCurStarExps(objExchange.optLong("star_integral", 0));
        currentUser.setuStarLevNextExps(objExchange.optLong("star_next_integral", 0));
        currentUser.setuCurWealthExps(objExchange.optLong("wealth_integral", 0));
        currentUser.setuWealthLevNextExps(objExchange.optLong("wealth_next_integral", 0));
        currentUser.setVipExpires(objExchange.optInt("viptime", 0));
        currentUser.setuAllCars(objExchange.optString("allcar", ""));
        currentUser.setuCarTime(objExchange.optString("allcar_time", ""));
        try {
            JSONObject userown = objExchange.getJSONObject("userown");
            currentUser.setVipType(userown.optInt("vip", 0));
            currentUser.setuCarId(userown.optInt("car", 0));
            LogUtils.logWarnWithTag("speaking:","parseExchangeJsonToUser:" + userown.optInt("vip", 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        currentUser.updateMyDynamicNickName();
        saveUserJson();
    }

    public String getChannel() {
        return PrefsUtils.getStringDefaultOr("mm95Channel", "");
    }

    /**
     * Runs on the main thread with the lowest priority, so other subscribers see the event first.
     * The event's target user must not be null. Only a non-zero id replaces otherUser, the
     * login-history flag is set once, and statistics get the id while logged in or are flushed
     * otherwise.
     */
    @Subscribe(priority = Integer.MIN_VALUE, threadMode = ThreadMode.MAIN)
    public void onEventUserDataChanged(Event.UserInfoEvent event) {
        if (event.targetUser.getuId() != 0) {
            otherUser = new User();
            otherUser.setuId(event.targetUser.getuId());
            otherUser.setuSessionId(event.targetUser.getuSessionId());
        }

        if (!hasLoginHistory() && isLoggedIn()) {
            setHasLoginHistory(true);
        }
        try {
            if (isLoggedIn()) {
                StatisticsHelper.setUserId(getUser().getuId() + "");
            } else {
                StatisticsHelper.flushEvents();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public long getFastChatTime() {
        return PrefsUtils.getLongDefaultOr(AppEnviron.isDebugSwitchOn() ? "test_fast_chat_time" : "fast_chat_time", 0L);
    }


    /**
     * Commits synchronously, using the same key names, including their capitalisation, that
     * loadSettings reads.
     */
    public void saveSettings() {
        SharedPreferences prefs = PrefsUtils.getDefaultPrefs();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("Set_audio_switch", settings.getAudioSwitch());
        editor.putInt("Set_car_anim_switch", settings.getCarAnimSwitch());
        editor.putInt("Set_gift_anim_switch", settings.getGiftAnimSwitch());
        editor.putInt("set_anchor_living_switch", settings.getAnchorLivingSwitch());
        editor.putInt("set_advanced_user_switch", settings.getAdvancedUserSwitch());
        editor.putInt("set_youth_mode_status", settings.getYouthModeStatus());
        editor.putInt("set_personal_switch", settings.getPersonalSwitch());
        editor.commit();
    }

    public boolean isHttpOldUser() {
        return PrefsUtils.getBooleanDefaultOr("http_old_user", false);
    }

    public void setChannel(String channel) {
        PrefsUtils.putStringDefault("mm95Channel", channel);
    }

    public void setHttpOldUser(boolean httpOldUser) {
        PrefsUtils.putBooleanDefault("http_old_user", httpOldUser);
    }

    /**
     * Returns null and clears the stored room when canEnterRoom refuses it. An empty stored value
     * gives null without clearing, since canEnterRoom accepts null; a parse error is printed and
     * also yields null.
     */
    public JSONObject getLastRoom() {
        JSONObject lastRoom = null;
        try {
            String str = PrefsUtils.getStringDefaultOr("last_room", "");
            if (!TextUtils.isEmpty(str)) {
                lastRoom = new JSONObject(str);
            }
            if (!canEnterRoom(lastRoom)) {
                clearLastRoom();
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.logWarnWithTag("restart_app", "getLastRoom，JSONObject=" + lastRoom);
        return lastRoom;
    }

    /**
     * Refuses only when the same room id was entered within the last five minutes according to
     * "last_enter_room". For room 88 entered 3 minutes ago the span is 3, not above 5, so it
     * refuses; after 7 minutes, or for another room, it accepts. Missing or unparseable data
     * accepts, while an unexpected exception refuses.
     */
    private boolean canEnterRoom(JSONObject lastRoom) {
        if (lastRoom != null) {
            try {
                int lastRoomId = lastRoom.optInt("roomId", 0);
                if (lastRoomId > 0) {
                    JSONObject lastEnterRoom = null;
                    String lastEnterRoomStr = PrefsUtils.getStringDefaultOr("last_enter_room", "");
                    if (!TextUtils.isEmpty(lastEnterRoomStr)) {
                        try {
                            lastEnterRoom = new JSONObject(lastEnterRoomStr);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // do not handle
                        }
                        if (lastEnterRoom != null) {
                            int lastEnterRoomId = lastEnterRoom.optInt("roomId", 0);
                            long lastEnterTime = lastEnterRoom.optLong("last_enter_time", 0);
                            boolean moreThanFiveMinutes = TimeUtils.getTimeSpan(System.currentTimeMillis(),
                                    lastEnterTime, TimeConstants.MIN) > 5;
                            return !(lastEnterRoomId == lastRoomId && !moreThanFiveMinutes);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();

                return false;
            }
        }
        return true;
    }

    /**
     * Does nothing when there is no current user; a serialization failure is printed and no update
     * event is posted.
     */
    public void saveUserJson() {
        if (currentUser != null) {
            try {
                String json = JsonUtils.toJson(currentUser);
                PrefsUtils.putStringDefault("user_json", json);
                EventBus.getDefault().post(new Event.UserUpdatedEvent(getInstance().getUser()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * No explicit default is passed, unlike the other boolean flags in this class.
     */
    public boolean isMainLoginShown() {
        return PrefsUtils.getBooleanDefault("main_login_show");
    }

    public void setVipData(String vipJson) {
        PrefsUtils.putStringDefault("vipdata", vipJson);
    }

    public long getMinePersonalTime() {
        return PrefsUtils.getLongDefaultOr(AppEnviron.isDebugSwitchOn() ? "test_mine_persional_time" : "mine_persional_time", 0L);
    }

    /**
     * Every switch defaults to 1 when it has never been saved.
     */
    public void loadSettings() {
        getSettings();
        settings.setAudioSwitch(PrefsUtils.getIntDefaultOr("Set_audio_switch", 1));
        settings.setCarAnimSwitch(PrefsUtils.getIntDefaultOr("Set_car_anim_switch", 1));
        settings.setGiftAnimSwitch(PrefsUtils.getIntDefaultOr("Set_gift_anim_switch", 1));
        settings.setAnchorLivingSwitch(PrefsUtils.getIntDefaultOr("set_anchor_living_switch", 1));
        settings.setAdvancedUserSwitch(PrefsUtils.getIntDefaultOr("set_advanced_user_switch", 1));
        settings.setYouthModeStatus(PrefsUtils.getIntDefaultOr("set_youth_mode_status", 1));

        settings.setPersonalSwitch(PrefsUtils.getIntDefaultOr("set_personal_switch", 1));
    }

    public long getPersonalTime() {
        return PrefsUtils.getLongDefaultOr(AppEnviron.isDebugSwitchOn() ? "test_persional_time" : "persional_time", 0L);
    }

    /**
     * Returns the hours since registration, for example 30 for a user registered 30 hours ago.
     * Logged-out users and any failure give Long.MAX_VALUE, so a "registered within N hours" test
     * fails for them.
     */
    public long getRegisterSpanHours() {
        if (isLoggedIn()) {
            try {
                long spanHours = TimeUtils.getTimeSpanByNow(getUser().getRegisterDate(), TimeConstants.HOUR);
                LogUtils.logWarnWithTag("transEvents72h", "register_time=" + TimeUtils.date2String(getUser().getRegisterDate()) + ",now is=" + TimeUtils.getNowString() + ",spanHours=" + spanHours);
                return spanHours;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return Long.MAX_VALUE;
        } else {
            return Long.MAX_VALUE; // 未登录时按大判断
        }
    }

    public ProtocolManager getProtocol() {
        if (protocol == null) {
            protocol = new ProtocolManager();
        }
        return protocol;
    }

    // 保存最后一次进入房间的时间
    public void saveLastEnterRoom(JSONObject room) {
        // Mutates the caller's object by adding the entry time before storing its text form;
        // canEnterRoom later reads its "roomId" and "last_enter_time".
        if (room == null) {
            return;
        }
        try {
            room.put("last_enter_time", System.currentTimeMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }

        PrefsUtils.putStringDefault("last_enter_room", room + "");
    }

    public int getEndHours() {
        return PrefsUtils.getIntDefaultOr("end_hours", 12);
    }

    /**
     * Skipped when there is no current user; the Activity may be null. It saves id and session and
     * reports the user for tracking with the same sex mapping as the loaders.
     */
    public void updateSdk(Activity context) {
        if (currentUser != null) {
            UserInfoManager.getInstance().saveInfor(context, currentUser.getuId() + "", currentUser.getuSessionId());
            FlavorsDispatcher.getInstance().trackPageView(String.valueOf(currentUser.getuId()),
                    currentUser.getuNickName(), currentUser.getuWealthLev(), currentUser.getuRegisterType(), currentUser.getuSex() == 0 ? 1 : 2);
        }
    }

    public int getEndMinute() {
        return PrefsUtils.getIntDefaultOr("end_minute", 0);
    }

    public void updateSdkWithContext(Context context) {
        Activity activity = null;
        if (context instanceof Activity) {
            activity = (Activity) context;
        }

        updateSdk(activity);
    }

    public int getStartHours() {
        return PrefsUtils.getIntDefaultOr("start_hours", 0);
    }

    /**
     * A null array is stored as the text "null", since it is concatenated to a string.
     */
    public void setBadgeIconInfos(JSONArray badgeIconInfos) {
        PrefsUtils.putStringDefault("badge_icon_infos", badgeIconInfos + "");
    }

    /**
     * Keeps agreement and checkbox state in the "is_agree" and "check_protocol" preference keys.
     * Outside the special channel the agreement counts as given regardless of the stored value.
     */
    public static class ProtocolManager {
        public boolean isAgreed() {
            return !DeviceInfo.isSpecialChannel() || PrefsUtils.getBooleanDefaultOr("is_agree", false);
        }

        public boolean isProtocolChecked() {
            return PrefsUtils.getBooleanDefaultOr("check_protocol", false);
        }

        /**
         * Removes the key only when present, so isAgreed falls back to its default afterwards.
         */
        public void clearAgree() {
            if (PrefsUtils.containsKeyDefault("is_agree")) {
                PrefsUtils.removeKey("is_agree");
            }
        }

        public void clearProtocolCheck() {
            if (PrefsUtils.containsKeyDefault("check_protocol")) {
                PrefsUtils.removeKey("check_protocol");
            }
        }

        public boolean setAgree(Context context, boolean agree) {
            return setAgreeWithFlag(context, agree, false);
        }

        /**
         * Returns true only on a change from not agreed to agreed, and that same change is the
         * only one that runs onAgreeAccepted. Outside the special channel the old value is always
         * true, so it returns false and never triggers it.
         */
        public boolean setAgreeWithFlag(Context context, boolean agree, boolean shouldOpenWebPage) {
            LogUtils.logWarnWithTag("register_after_agree", "setAgree=" + agree);
            boolean old = isAgreed();
            PrefsUtils.putBooleanDefault("is_agree", agree);
            if (!old && agree) {
                onAgreeAccepted(context, shouldOpenWebPage);
            }
            return !(old || !agree);
        }

        /**
         * Initializes the app, network setup and token refresh in that order; the web page step is
         * skipped when there is no context.
         */
        private void onAgreeAccepted(Context context, boolean shouldOpenWebPage) {
            LogUtils.logWarnWithTag("register_after_agree", "setAgree, requestDeviceId, checkRegister");
            DobyApp.app().initApp();
            RouteFactory.libsDispatcher().setupNetwork(DobyApp.app(), true);
            RouteFactory.libsDispatcher().refreshToken();

            // openWebPage updates the session; WelcomeActivity passes true as its own WelcomeSession does that.
            if (context != null && !shouldOpenWebPage) {
                LogUtils.logWarnWithTag("register_after_agree", "onFirstAgree updateSession");
                RouteFactory.libsDispatcher().openWebPage(context);
            }
        }

        public void setProtocolChecked(boolean checked) {
            PrefsUtils.putBooleanDefault("check_protocol", checked);
        }
    }

    /**
     * The register flag is true for pt_thirdLoginReg, pt_oneKeyReg, pt_phoneReg and
     * pt_phoneLoginReg; the no-argument constructor leaves it false for the rest.
     * handleLoginResult uses it to trigger a user refresh after registration.
     */
    public enum LoginType {
        pt_thirdLogin, pt_thirdLoginReg(true), pt_normalLogin, pt_oneKeyReg(true), pt_phoneReg(true),
        pt_recharge, pt_buy_goods, pt_phoneLogin, pt_phoneLoginReg(true);
        private boolean register;

        LoginType() {
        }

        LoginType(boolean register) {
            this.register = register;
        }

        public boolean isRegister() {
            return register;
        }

        /**
         * Maps a registration flag to the matching phone login type; getThirdLoginType does the
         * same for third-party logins.
         */
        public static LoginType getPhoneLoginType(boolean register) {
            return register ? pt_phoneLoginReg : pt_phoneLogin;
        }

        public static LoginType getThirdLoginType(boolean register) {
            return register ? pt_thirdLoginReg : pt_thirdLogin;
        }
    }

}
