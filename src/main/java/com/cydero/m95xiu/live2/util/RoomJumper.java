/*
 * Static helpers that move the user from live-room screens to other screens: anchor rooms,
 * line-chat screens, user profiles, report pages, share and web-view dialogs. They also send
 * follow requests. Most helpers fill a RouteFactory builder with string-keyed extras and call
 * create(). Several first query the server and route only from the HTTP callback. Anchor rooms go
 * through a chain: skipRoomWithOptions fetches the anchor, openAnchorRoomChecked filters it and
 * resolves carousel rooms, and openAnchorRoomWithCheck or checkAnchorThenSkip may re-query before
 * the playing screen opens. Shared state touched includes AnchorListArgs.sharedAnchors,
 * AppEnviron.channelName and the user record held by UserManager.
 */
package com.cydero.m95xiu.live2.util;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ObjectUtils;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.activity.CommonActivity;
import com.welraro.android.sdk.anchor.AnchorDispatcher;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.debug.DebugDispatcher;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.http.RequestParams;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.util.ActivityStack;
import com.welraro.android.sdk.util.AppSettings;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.widget.CommonDialogFragment;
import com.welraro.android.sdk.widget.DobyDialogFragment;
import com.welraro.android.sdk.widget.NormalDialogFragment;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.dialog.PersionalDialogFragment;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.dobyfunction.e.DialogListener;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.abs.LiveStateCallback;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.bean.AnchorListArgs;
import com.cydero.m95xiu.live2.bean.BaseAnchorBean;
import com.cydero.m95xiu.live2.bean.TalentShowBean;
import com.cydero.m95xiu.live2.bean.UserInfo;
import com.cydero.m95xiu.live2.fragment.CornerWebViewDialogFragment;
import com.cydero.m95xiu.live2.fragment.FansGroupJoinDialogFragment;
import com.cydero.m95xiu.live2.manager.AnchorStateCache;
import com.cydero.m95xiu.live2.manager.LiveGameManager;
import com.cydero.m95xiu.live2.manager.RecentAccessStore;
import com.cydero.m95xiu.live2.socialization.share.ShareCallback;
import com.cydero.m95xiu.live2.socialization.share.ShareSession;
import com.cydero.m95xiu.live2.view.callback.LivePlayingView;
import com.cydero.m95xiu.live2.view.callback.LiveRoomView;
import com.cydero.m95xiu.live2.vm.LiveViewModel;
import com.cydero.m95xiu.live2.widget.ToAnchorRoomDialog2;
import com.cydero.m95xiu.live.chat.model.ChatOrderInfo;
import com.cydero.m95xiu.anchor.config.UrlPaths;
import com.cydero.m95xiu.pk.view.PkStudioView;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static methods. Callers pass a Context that the routes and dialogs use, and several
 * methods behave differently when that Context is a LiveActivity, FragmentActivity, PkStudioView
 * or one of the live view interfaces.
 */
public class RoomJumper {

    /**
     * Options for skipRoomWithOptions and showToAnchorRoomDialogWithOptions. Every setter and put
     * method returns this, so calls can be chained, as checkAnchorThenSkip does with setSilent,
     * setCheckPk and setCallback.
     */
    public static class JumpOptions {

        /**
         * When true, skipRoomWithOptions adds check_pk=1 to the skip_room request parameters.
         */
        boolean checkPk;

        /**
         * When true, skipRoomWithOptions neither opens the room nor shows error tips. It passes
         * the fetched anchor, or a failure, to callback instead.
         */
        boolean silent;

        /**
         * Receives the jump result. skipRoomWithOptions calls it in silent mode, and also when a
         * game takes over the jump, in which case it gets onSuccess(null).
         */
        ResultCallback<AnchorBean> callback;
        /**
         * Extras forwarded to openAnchorRoomChecked as the room's start bundle. It stays null
         * until a put method or setBundle supplies one, and then openAnchorRoomChecked creates its
         * own.
         */
        Bundle bundle;

        public boolean isCheckPk() {
            return checkPk;
        }

        public boolean isSilent2() {
            return silent;
        }

        public ResultCallback<AnchorBean> getCallback() {
            return callback;
        }

        public JumpOptions setCheckPk(boolean checkPk) {
            this.checkPk = checkPk;
            return this;
        }

        public JumpOptions setSilent(boolean silent) {
            this.silent = silent;
            return this;
        }

        public JumpOptions setCallback(ResultCallback<AnchorBean> callback) {
            this.callback = callback;
            return this;
        }

        /**
         * Each put method creates the bundle on first use, so several puts of different types add
         * to one shared bundle.
         */
        public JumpOptions putSerializable(String extraName, Serializable value) {
            if (bundle == null)
                bundle = new Bundle();
            bundle.putSerializable(extraName, value);
            return this;
        }

        public JumpOptions putString(String extraName, String value) {
            if (bundle == null)
                bundle = new Bundle();
            bundle.putString(extraName, value);
            return this;
        }

        public JumpOptions putInt(String extraName, int value) {
            if (bundle == null)
                bundle = new Bundle();
            bundle.putInt(extraName, value);
            return this;
        }

        public JumpOptions putParcelable(String extraName, Parcelable value) {
            if (bundle == null)
                bundle = new Bundle();
            bundle.putParcelable(extraName, value);
            return this;
        }

        public Bundle getBundle() {
            return bundle;
        }

        /**
         * Replaces the bundle reference, so values added by earlier put calls are no longer part
         * of these options.
         */
        public JumpOptions setBundle(Bundle bundle) {
            this.bundle = bundle;
            return this;
        }

    }

    /**
     * Opens the dynamic line-chat screen with player id -1 and no anchor extra.
     */
    public static void openLineChatDefault(Context mContext) {
        openLineChatPlayer(mContext, -1);
    }

    /**
     * Opens dynamic type 2 for this anchor with player id -1.
     */
    public static void openLineChatDefaultMode(Context mContext, BaseAnchorBean anchor) {
        openLineChatDyn(mContext, anchor, -1);
    }

    /**
     * Requests a line-chat order with source 1 and no dial flag. The screen opens only if that
     * request succeeds.
     */
    public static void openLineChatRoom(Context mContext, BaseAnchorBean anchor, int playerId) {
        openLineChatWithInvite(mContext, anchor, 1, false, playerId);
    }

    /**
     * Same as openLineChatRoom but with source 2.
     */
    public static void openLineChatWithSource(Context mContext, BaseAnchorBean anchor, int playerId) {
        openLineChatWithInvite(mContext, anchor, 2, false, playerId);
    }

    public static void doNothing(Context mContext, BaseAnchorBean anchor) {
        // 一个不做实事的空动作
    }

    /**
     * Caller-chosen source, no dial flag and player id 0.
     */
    public static void openLineChat(Context mContext, BaseAnchorBean anchor, int source) {
        openLineChatWithInvite(mContext, anchor, source, false, 0);
    }

    /**
     * Launches the dynamic line-chat activity carrying only the player id. No anchor or dyn type
     * extra is set here.
     */
    public static void openLineChatPlayer(Context mContext, int playerid) {
        RouteFactory.lineChatDynamicActivity(mContext)
                .putInt("param_linechat_playerid", playerid)
                .create();
    }

    /**
     * Dyn type 2 carries a single anchor plus the player id; dyn type 1, used by the list variant
     * below, adds a list and index.
     */
    public static void openLineChatDyn(Context mContext, BaseAnchorBean anchor, int playerId) {
        RouteFactory.lineChatDynamicActivity(mContext)
                .putSerializable("anchor_msg", anchor)
                .putInt("param_linechat_dyn_type", 2)
                .putInt("param_linechat_playerid", playerId)
                .create();
    }

    /**
     * Fixes the player id at -1 for the list variant.
     */
    public static void openLineChatSimpleList(Context mContext, BaseAnchorBean anchor, Serializable simpleList, int index) {
        openLineChatSimpleListWithPlayer(mContext, anchor, simpleList, index, -1);
    }

    /**
     * Dyn type 1 passes the anchor, the serializable list and the starting index into that list,
     * together with the player id.
     */
    public static void openLineChatSimpleListWithPlayer(Context mContext, BaseAnchorBean anchor, Serializable simpleList, int index, int playerid) {
        RouteFactory.lineChatDynamicActivity(mContext)
                .putSerializable("anchor_msg", anchor)
                .putSerializable("param_linechat_simple_list", simpleList)
                .putInt("param_linechat_simple_index", index)
                .putInt("param_linechat_dyn_type", 1)
                .putInt("param_linechat_playerid", playerid)
                .create();
    }

    /**
     * Returns at once on a null context or anchor. A plain BaseAnchorBean is rebuilt as an
     * AnchorBean from its JSON so setLiveMode can be called on it. AnchorDispatcher then requests
     * the order. On success a PkInfoEvent is posted and the line-chat activity opens with the
     * anchor, the returned ChatOrderInfo and the dial flag.
     */
    public static void openLineChatWithInvite(Context mContext, BaseAnchorBean anchor, int source, boolean isDial, int playerid) {
        if (mContext == null || anchor == null)
            return;
        try {
            AnchorBean mAnchor;

            if (anchor instanceof AnchorBean) {
                mAnchor = (AnchorBean) anchor;
            } else {
                // Parsing can throw JSONException, which the catch at the end only prints; in that
                // case no request is sent and nothing opens.
                mAnchor = new AnchorBean(new JSONObject(anchor.getJson_Obj()));
            }

            // When the caller passed an AnchorBean, this is the same object, so the caller's bean
            // also ends up in live mode 2.
            mAnchor.setLiveMode(2);
            // The anonymous callback needs an effectively final reference, and mAnchor is assigned
            // in two branches.
            final AnchorBean finalAnchor = mAnchor;

            AnchorDispatcher.getInstance().requestAction(mContext, mAnchor, source, new ResultCallback<ChatOrderInfo>() {
                @Override
                public void onSuccess(ChatOrderInfo data) {
                    super.onSuccess(data);
                    EventBus.getDefault().post(new LiveEvents.PkInfoEvent());
                    RouteFactory.lineChatActivity(mContext)
                            .putSerializable("anchor_msg", finalAnchor)
                            .putSerializable("param_linechat_invite", data)
                            .putBoolean("param_linechat_dial", isDial)
                            .create();
                }

                @Override
                public void onFail(int code, String message) {
                    super.onFail(code, message);
                    // Only failure code 2 gets extra handling, and only when the context can host
                    // fragments; every other failure just runs the superclass handling.
                    if (code == 2) {
                        if (mContext instanceof FragmentActivity) {
                            AnchorDispatcher.getInstance().showFragment((FragmentActivity) mContext);
                        }
                    }
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the room without extra bundle values; openAnchorMessage creates an empty bundle.
     */
    public static void openAnchorRoom(Context mContext, AnchorBean anchor) {
        openAnchorRoomWithCheck(mContext, anchor, null);
    }

    /**
     * A null anchor does nothing. Java binds && tighter than ||, so a re-check runs when the
     * anchor asks for one and either feedEnabled is set or link-mic is supported for a
     * non-carousel room. The re-check fetches fresh data by anchor id and opens the room with that
     * bean, keeping the original item type. A null result opens nothing.
     */
    public static void openAnchorRoomWithCheck(Context mContext, final AnchorBean anchor, final Bundle data) {
        if (anchor != null) {

            // 检查状态
            if (anchor.isTime2CheckItAgain() && (AppEnviron.feedEnabled || LiveConfig.getInstance().isLinkMicSupported()
                    && !anchor.isCarouselRoom())) {
                checkAnchorThenSkip(mContext, anchor.getAnchorId(), new ResultCallback<AnchorBean>() {
                    @Override
                    public void onSuccess(AnchorBean result) {
                        super.onSuccess(result);
                        if (result != null) {
                            // The fetched bean carries no list item type of its own, so the
                            // caller's value is copied onto it before the room opens.
                            result.setItemType(anchor.getItemType());
                            openAnchorMessage(mContext, result, data);
                        }
                    }
                });

                // Returning here keeps the stale bean from opening as well; with a re-check the
                // room opens only from the callback.
                return;
            }

            // No re-check needed, so the room opens straight away with the bean as given.
            openAnchorMessage(mContext, anchor, data);
        }
    }

    /**
     * Empty JSON does nothing. A parse failure is printed and nothing opens.
     */
    public static void openAnchorRoomByJsonWithBundle(Context mContext, String anchorJson, Bundle data) {
        if (!ObjectUtils.isEmpty(anchorJson)) {
            try {
                openAnchorRoomWithCheck(mContext, new AnchorBean(new JSONObject(anchorJson)), data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public static void openAnchorRoomByJson(Context mContext, String anchorJson) {
        openAnchorRoomByJsonWithBundle(mContext, anchorJson, null);
    }

    /**
     * Fetches profile info for uid with error tips turned off. Only when the base callback marks
     * the response good does it open the profile, using the server's user type, the parsed
     * UserInfo and entry 1.
     */
    public static void openUserProfile(final Context mContext, final int uid) {
        RequestParams params = new RequestParams();
        params.putInt("uid", uid);
        HttpRequests.sendDefault("/myprofile/profileinfo.php", params,
                new BaseHttpCallback<JSONObject>() {
                    @Override
                    protected String getTag() {
                        return "RQ_USER_DOCUMENT";
                    }

                    @Override
                    protected boolean isSilent() {
                        //获取用户资料不进行错误提示
                        return true;
                    }

                    @Override
                    public void onHttpListener(boolean httpResult, JSONObject response) {
                        super.onHttpListener(httpResult, response);
                        // Reads the field set by the superclass call above rather than the raw
                        // argument, so the base callback's own result check decides whether the
                        // profile opens.
                        if (this.httpResult) {
                            UserInfo userInfo = new UserInfo(response);
                            startUserProfile(mContext, uid, userInfo.getUserType(), userInfo, 1);
                        }
                    }
                });
    }

    public static void openUserProfileWithType(Context mContext, final int uid, final int type) {
        // No network fetch is made; the bundle carries a null userinfo and entry 1.
        startUserProfile(mContext, uid, type, null, 1);
    }

    public static void openUserProfileWithEntry(Context mContext, final int uid, final int type, final int userentry) {
        // Like openUserProfileWithType, but the entry value is chosen by the caller.
        startUserProfile(mContext, uid, type, null, userentry);
    }

    /**
     * 调用用户档案
     *
     * @param mContext
     * @param uid
     * @param type
     * @param userInfo
     */
    private static void startUserProfile(Context mContext, int uid, int type, UserInfo userInfo, int userentry) {
        LogUtils.logWarn("fly", "-------------id" + uid);
        // A uid that FlavorsDispatcher.isDataValid flags shows the blocked-user tip and stops. The
        // user's own uid shows a tip instead of a profile.
        if (FlavorsDispatcher.getInstance().isDataValid(String.valueOf(uid))) {
            SdkUtils.showMessageRes(R.string.block_user_tips);
            return;
        }

        if (UserManager.isSelfId(uid)) {
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.live_is_yourself));
            return;
        }
        // All four extras go into one bundle, and the same bundle is used for either target: user
        // type 7 on a trial account opens the line-chat user-info screen, and every other case
        // opens the standard user screen.
        Bundle bundle = new Bundle();
        bundle.putInt("uid", uid);
        bundle.putInt("userType", type);
        bundle.putInt("entry", userentry);
        bundle.putSerializable("userinfo", userInfo);
        (type == 7 && AppEnviron.isTrialAccount()
                ? RouteFactory.lineChatUserInfoActivity(mContext)
                : RouteFactory.userV2Activity(mContext))
                .setBundle(bundle)
                .create();
    }

    public static void openBaseAnchorRoom(Context mContext, BaseAnchorBean anchor) {
        // Opens with no caller bundle; openAnchorRoomChecked creates one.
        openAnchorRoomChecked(mContext, anchor, null);
    }

    /**
     * Null or empty anchors do nothing, and mystical anchors only show a tip. Anchors with user
     * type 1, or anchors that are live, go through room opening. Others open a user profile,
     * unless it is the user's own id. Room opening first resolves carousel rooms. Then live mode
     * 1, or an anchor that is not live, opens the playing screen, possibly after a re-check. Live
     * mode 2 goes through openAnchorRoomWithCheck.
     */
    public static void openAnchorRoomChecked(Context mContext, final BaseAnchorBean anchor, Bundle bundle) {
        if (anchor != null && !anchor.isEmpty()) {
            if (anchor.getIsMystical() > 0) {
                SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.tips_mystical_user));
                return;
            }

            if (anchor.getUser_type() == 1 || anchor.isLiving()) {

                try {
                    // 判断用户是否被禁
                    if (FlavorsDispatcher.getInstance().isDataValid(String.valueOf(anchor.getAnchorId()))) {
                        SdkUtils.showMessageRes(R.string.block_anchor_tips);
                        return;
                    }

                    // A caller's bundle is filled in place, so the extras added below also show up
                    // in any bundle the caller kept, such as the one from JumpOptions.
                    if (bundle == null)
                        bundle = new Bundle();

                    AnchorBean anchorBean;
                    if (anchor instanceof AnchorBean) {
                        anchorBean = (AnchorBean) anchor;
                    } else {
                        // Same JSON rebuild as in openLineChatWithInvite. A JSONException skips
                        // the rest of the method and is printed by the outer catch.
                        anchorBean = new AnchorBean(new JSONObject(anchor.getJson_Obj()));
                    }
                    final Bundle finalBundle1 = bundle;
                    final AnchorBean finalAnchor = anchorBean;
                    resolveCarouselRoom(mContext, anchorBean, new ResultCallback<AnchorBean>() {
                        @Override
                        public void onSuccess(AnchorBean data) {
                            super.onSuccess(data);
                            if (data != null) {
                                // key_index is the anchor's position in the shared list. It is -1
                                // when absent, which skips both list updates.
                                final int index = finalBundle1.getInt("key_index", -1);
                                if (AnchorListArgs.sharedAnchors != null && index >= 0) {
                                    // An index outside the shared list's size throws. The
                                    // exception is printed and the jump carries on.
                                    try {
                                        AnchorListArgs.sharedAnchors.set(index, data);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                // Cached state is applied before the bean is placed in the bundle,
                                // so the screen receives the updated values.
                                AnchorStateCache.applyAnchorState(data);
                                if (DebugDispatcher.getInstance().isTracing()) {
                                    finalBundle1.putBoolean("param_is_stunt", true);
                                }
                                // The item type comes from the caller's bean, because
                                // resolveCarouselRoom may hand back a new TalentShowBean.
                                data.setItemType(finalAnchor.getItemType());
                                // Example: a bean in live mode 1 takes this branch; so does a bean
                                // in live mode 2 that is not live. Mode 2 goes to the else-if only
                                // when the anchor is live.
                                if (data.getLiveMode() == 1 || !data.isLiving()) {
                                    finalBundle1.putSerializable("anchor_msg", data);
                                    // The jump flag is copied as swith_type only when present. The
                                    // same copy is made in the mode 2 branch.
                                    if (data.getPcPhoneJumpFlag() != null) {
                                        finalBundle1.putInt("swith_type", (Integer) data.getPcPhoneJumpFlag());
                                    }
                                    // 是否需要检测一下
                                    if (anchor.isTime2CheckItAgain() && (AppEnviron.feedEnabled || LiveConfig.getInstance().isLinkMicSupported())) {
                                        // The re-check queries by the resolved bean's uid. The
                                        // fresh bean replaces the list entry only when its class
                                        // is the same as, or a subclass of, the existing entry's
                                        // class. It then replaces the bundle's anchor_msg and
                                        // opens the room. A null result opens nothing.
                                        checkAnchorThenSkip(mContext, data.getUid(), new ResultCallback<AnchorBean>() {
                                            @Override
                                            public void onSuccess(AnchorBean data) {
                                                super.onSuccess(data);
                                                if (data != null) {
                                                    try {
                                                        if (AnchorListArgs.sharedAnchors != null && index >= 0
                                                                && AnchorListArgs.sharedAnchors.get(index) != null
                                                                && AnchorListArgs.sharedAnchors.get(index).getClass().isAssignableFrom(data.getClass())) {
                                                            AnchorListArgs.sharedAnchors.set(index, data);
                                                        }
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }

                                                    data.setItemType(finalAnchor.getItemType());
                                                    finalBundle1.putSerializable("anchor_msg", data);

                                                    RouteFactory.livePlayingActivity(mContext, data.getUid())
                                                            .setBundle(finalBundle1)
                                                            .create();
                                                }
                                            }
                                        });
                                    } else {
                                        // Without a re-check the room opens at once with the
                                        // bundle built above.
                                        RouteFactory.livePlayingActivity(mContext, data.getUid())
                                                .setBundle(finalBundle1)
                                                .create();
                                    }
                                } else if (data.getLiveMode() == 2) {
                                    // In mode 2 the anchor is not put into the bundle here.
                                    // openAnchorMessage adds it after openAnchorRoomWithCheck's
                                    // own optional re-check.
                                    if (data.getPcPhoneJumpFlag() != null) {
                                        finalBundle1.putInt("swith_type", (Integer) data.getPcPhoneJumpFlag());
                                    }
                                    // 是否需要检测一下
                                    openAnchorRoomWithCheck(mContext, data, finalBundle1);
                                }


                                // The access is recorded whenever a resolved bean exists, whatever
                                // its live mode, and it is keyed by the carousel room id.
                                RecentAccessStore store = new RecentAccessStore();
                                store.recordAccess(data.getCarouselRoomId());
                            }
                        }
                    });

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else {
                // Non-live, non-type-1 anchors open the profile instead of a room, passing the
                // anchor's user type so startUserProfile can choose its screen.
                if (UserManager.isSelfId(anchor.getAnchorId())) {
                    SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.live_is_yourself));
                    return;
                }
                openUserProfileWithType(mContext, anchor.getAnchorId(), anchor.getUser_type());
            }
        }
    }

    /**
     * True for any value other than the exact string "0", including null.
     */
    public static boolean isNotZeroId(String id) {
        return !"0".equals(id);
    }

    /**
     * False unless the context is a LiveActivity whose view model exists and reports mixed mode.
     */
    public static boolean isLiveModelReady(Context mContext) {
        if (mContext == null) {
            return false;
        }
        if (mContext instanceof LiveActivity) {
            LiveActivity mLiveActivity = (LiveActivity) mContext;
            LiveViewModel mLiveRoomView = mLiveActivity.vm();
            if (mLiveRoomView != null) {
                return mLiveRoomView.isMixedMode();
            }
        }
        return false;
    }

    /**
     * Same checks as isLiveModelReady, but it reports the view model's second live UI mode.
     */
    public static boolean isLiveModelPaused(Context mContext) {
        if (mContext == null) {
            return false;
        }
        if (mContext instanceof LiveActivity) {
            LiveActivity mLiveActivity = (LiveActivity) mContext;
            LiveViewModel mLiveRoomView = mLiveActivity.vm();
            if (mLiveRoomView != null) {
                return mLiveRoomView.isSecondLiveUiMode();
            }
        }
        return false;
    }

    /**
     * Only contexts implementing LivePlayingView can report studio mode; all others give false.
     */
    public static boolean isStudioActivity(Context mContext) {
        if (mContext != null) {
            if (mContext instanceof LivePlayingView) {
                return ((LivePlayingView) mContext).isStudio();
            }
        }
        return false;
    }

    /**
     * 打开活动规则页
     */
    public static void openRulesWeb() {
        // Uses the application context from DobyApp, so these web pages open without a caller
        // context.
        RouteFactory.webView(DobyApp.app())
                .putString("web_url", UrlPaths.OTHER_QUESTION_URL)
                .putString("web_title", "规则")
                .create();
    }

    /**
     * 道具说明页
     */
    public static void openPropsWeb() {
        RouteFactory.webView(DobyApp.app())
                .putString("web_url", UrlPaths.SPK_TOOL_VIEW_URL)
                .putString("web_title", "道具说明")
                .create();
    }

    /**
     * Plain jump: not silent, no PK check, no callback and no extra bundle.
     */
    public static void skipRoom(final Context mContext, final int uid) {
        skipRoomWithOptions(mContext, uid, null);
    }

    /**
     * If a game is registered for this uid, that game opens instead. Otherwise skip_room is
     * requested. In normal mode a result of 1 opens the room with the options' bundle, and a
     * failure without a server message shows an unknown-error tip. In silent mode nothing is shown
     * or opened; the callback gets the anchor, or onFail(0, "") when none was found.
     */
    public static void skipRoomWithOptions(final Context mContext, final int uid, @Nullable final JumpOptions jumpOption) {
        final ResultCallback<AnchorBean> callback = jumpOption != null ? jumpOption.getCallback() : null;
        // 如果游戏介面拦截了跳转信息则直接展示游戏
        if (LiveGameManager.getInstance().hasGameById(uid)) {
            LiveGameManager.getInstance().openGameByIndex(mContext, uid);
            // 统一回调机制
            if (callback != null) {
                // onSuccess(null) here means the jump went to a game, so callbacks must accept a
                // null anchor.
                callback.onSuccess(null);
            }

            return;

        }
        RequestParams params = new RequestParams();
        params.putString("uid", "" + uid);
        if (jumpOption != null && jumpOption.isCheckPk()) {
            params.putInt("check_pk", 1);
        }


        final boolean isSilent = jumpOption != null && jumpOption.isSilent2();

        // Passing !isSilent to the constructor ties that flag to the silent option; the third
        // argument is fixed at true.
        HttpRequests.sendSimple("/user/skip_room.php", params, new BaseHttpCallback<JSONObject>(mContext, !isSilent, true) {
            @Override
            protected String getTag() {
                return "RQ_DOC_ANCHOR_DOCUMENT";
            }

            @Override
            protected boolean checkResult(boolean httpResult, JSONObject response) {
                return true;
            }

            @Override
            public void onHttpListener(boolean httpResult, JSONObject response) {
                super.onHttpListener(httpResult, response);
                AnchorBean anchorBean = null;
                if (httpResult && response != null) {
                    // Only result 1 produces an anchor. Any other value leaves anchorBean null,
                    // which in silent mode ends in onFail.
                    if (response.optInt("result", 0) == 1) {
                        anchorBean = new AnchorBean(response.optJSONObject("user_info"));
                        if (!isSilent) {
                            openAnchorRoomChecked(mContext, anchorBean, jumpOption != null ? jumpOption.getBundle() : null);
                        }

                    }
                } else if (!isSilent && TextUtils.isEmpty(getErrorMsg(httpResult, response, false))) {
                    // The generic tip appears only when the response gives no error text of its
                    // own, and only in normal mode.
                    SdkUtils.showMessageRes(R.string.unknow_err);
                }
                // Any fetched anchor with a non-empty pull id updates the global channel name, in
                // silent mode as well.
                if (anchorBean != null && !TextUtils.isEmpty(anchorBean.getPull_id())) {
                    AppEnviron.channelName = anchorBean.getPull_id();
                }

                // In normal mode the callback is not called from here; the result shows up as the
                // opened room.
                if (isSilent && callback != null) {
                    if (anchorBean != null) {
                        callback.onSuccess(anchorBean);
                    } else {
                        callback.onFail(0, "");
                    }
                }
            }
        });
    }

    /**
     * Inside a live room the view model's checkLogin decides whether to go on. Elsewhere a
     * logged-out user is sent to login and the report stops. Reporting oneself shows a tip. The
     * rid argument goes under the entry key and classify under room_id.
     */
    public static void reportUser(Context mContext, com.cydero.library.user.common.UserInfo reportedUser, int rid, int classify) {
        // 不是直播室，而app又没有登录的状态直接去，进行登录
        if (mContext instanceof LiveRoomView) {
            if (!((LiveActivity) mContext).vm().checkLogin())
                return;
        } else if (!UserManager.getInstance().isLoggedIn()) {
            RouteFactory.login(mContext).create();
            return;
        }

        if (UserManager.isSelf(reportedUser)) {
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.live_can_not_report_yourself));
            return;
        }
        // Mystical users are identified by their encrypted uid. Everyone else is identified by
        // their numeric id turned into a string.
        String effectUid = reportedUser.isMystical() ? reportedUser.getEncryptUid() : "" + reportedUser.getId();

        RouteFactory.informActivity(mContext)
                .putString("rid", effectUid)
                .putString("name", reportedUser.getNickname())
                .putInt("entry", rid)
                .putInt("room_id", classify)
                .create();
    }

    /**
     * Builds the share dialog without showing it. The callback is attached only when the created
     * fragment implements ShareSession.
     */
    public static DobyDialogFragment createShareDialog(Context mContext, AnchorBean anchor, ShareCallback callback) {
        DobyDialogFragment f = (DobyDialogFragment) RouteFactory.shareDialog()
                .putSerializable("params_anchor", anchor)
                .create();

        if (callback != null && f instanceof ShareSession)
            ((ShareSession) f).setCallback2(callback);
        return f;
    }

    public static void showFansGroupJoinDialog(Context mContext, int anchorId) {
        // The fansGroupJoinDialogFragment route's result is cast straight to
        // FansGroupJoinDialogFragment and shown under its class name as the tag.
        SdkUtils.showDialogFragmentWithTag(mContext, (FansGroupJoinDialogFragment)
                        RouteFactory.fansGroupJoinDialogFragment().putInt("anchorId", anchorId).create(),
                "FansGroupJoinDialogFragment"
        );
    }

    public static void showFansGroupNotJoinedDialog(Context mContext, int anchorId, String tip) {
        Object openObject = RouteFactory.fansGroupNotJoinedDialogFragment()
                .putInt("anchorId", anchorId)
                .putString("joinFansGroupTip", tip)
                .create();
        // Shown only if the route produced a DialogFragment; any other result is dropped without a
        // message.
        if (openObject instanceof DialogFragment) {
            SdkUtils.showDialogFragmentWithTag(mContext, (DialogFragment) openObject, "FansGroupNotJoinedDialogFragment");
        }
    }

    public static void showDebugInfoDialog(Activity mContext, String info) {
        // Runs only in internal builds with a non-null activity and non-empty text. The activity
        // is cast to CommonActivity to reach its fragment manager, and the cancel button is
        // hidden.
        if (AppEnviron.isInternalBuild() && mContext != null && !TextUtils.isEmpty(info)) {
            NormalDialogFragment normalDialogFragment = NormalDialogFragment.newInstance();
            normalDialogFragment.setContentText(info);
            normalDialogFragment.setCancelVisible(View.GONE);
            normalDialogFragment.show(((CommonActivity) mContext).getSupportFragmentManager(), "debug_info");
        }
    }

    public static void showPersonalDialog(FragmentActivity mContext, DialogListener listener) {
        // Checks whether the stored personal time has expired, then stores the current time. The
        // next call therefore measures from this one, whether or not the dialog appeared.
        showPersonalDialogIfNeeded(mContext, listener, UserManager.getInstance().isPersonalTimeExpired(System.currentTimeMillis()));
        UserManager.getInstance().setPersonalTime(System.currentTimeMillis());
    }

    public static void showPersonalDialogIfNeeded(FragmentActivity mContext, DialogListener listener, boolean bChanged) {
        // Shown only to a logged-in user with register type 6 whose personal menu is enabled, and
        // only when bChanged is true.
        if (mContext != null && UserManager.getInstance().isLoggedIn()
                && UserManager.getInstance().getUser().getuRegisterType() == 6
                && UserManager.getInstance().isPersonalMenuShown()) {
            if (bChanged) {
                PersionalDialogFragment mDialog = (PersionalDialogFragment) RouteFactory.persionalDialog().create();
                mDialog.setUpdateListener(listener);
                mDialog.show(mContext.getSupportFragmentManager(), "PersionalDialogFragment");
            }
        }
    }

    /**
     * A null anchor does nothing. Cached state is applied and the anchor is added as anchor_msg to
     * the given or a new bundle before the playing screen opens.
     */
    private static void openAnchorMessage(Context mContext, final AnchorBean anchor, Bundle data) {

        if (anchor == null) {
            return;
        }
        AnchorStateCache.applyAnchorState(anchor);
        if (data == null) {
            data = new Bundle();
        }

        data.putSerializable("anchor_msg", anchor);
        RouteFactory.livePlayingActivity(mContext, anchor.getUid())
                .setBundle(data)
                .create();


    }

    /**
     * Type 5 dialog: the URL is LiveConfig's live title value, and the anchor id is passed under
     * uid.
     */
    public static void showCornerWebViewType5(Context mContext, int anchorId) {
        if (mContext == null) {
            return;
        }

        CornerWebViewDialogFragment fragment = (CornerWebViewDialogFragment) RouteFactory.cornerWebViewDialog()
                .putInt("webview_type", 5)
                .putString("webview_url", LiveConfig.getInstance().getLiveTitle())
                .putInt("uid", anchorId)
                .create();

        SdkUtils.showDialogFragmentWithTag(mContext, fragment, "CornerWebViewDialogFragment");
    }

    /**
     * Type 6 dialog takes its URL from LiveConfig's live subtitle value and carries no uid.
     */
    public static void showCornerWebViewType6(Context mContext) {
        if (mContext == null) {
            return;
        }

        CornerWebViewDialogFragment fragment = (CornerWebViewDialogFragment) RouteFactory.cornerWebViewDialog()
                .putInt("webview_type", 6)
                .putString("webview_url", LiveConfig.getInstance().getLiveSubtitle())
                .create();

        SdkUtils.showDialogFragmentWithTag(mContext, fragment, "CornerWebViewDialogFragment");
    }

    public static void showStudioRankPkWebView(Context mContext, int anchorId, int uid) {
        // Does nothing while feedEnabled is set. Otherwise it opens page tab 1.
        if (AppEnviron.feedEnabled) {
            return;
        }

        showStudioRankPkWebViewWithTab(mContext, anchorId, uid, 1);
    }

    /**
     * Type 1 dialog for the PK match page, carrying both ids and the chosen tab.
     */
    public static void showStudioRankPkWebViewWithTab(Context mContext, int anchorId, int uid, int pageTab) {
        CornerWebViewDialogFragment fragment = (CornerWebViewDialogFragment) RouteFactory.cornerWebViewDialog()
                .putInt("webview_type", 1)
                .putString("webview_url", UrlPaths.ANCHOR_PK_MATCH_URL)
                .putInt("anchorId", anchorId)
                .putInt("uid", uid)
                .putInt("studio_rank_pk_tab", pageTab)
                .create();

        SdkUtils.showDialogFragmentWithTag(mContext, fragment, "CornerWebViewDialogFragment");
    }

    /**
     * Type 2 dialog showing the short-number page for uid.
     */
    public static void showCornerWebViewType2(Context mContext, int uid) {
        CornerWebViewDialogFragment fragment = (CornerWebViewDialogFragment) RouteFactory.cornerWebViewDialog()
                .putInt("webview_type", 2)
                .putString("webview_url", UrlPaths.SHORT_NUMBER_URL)
                .putInt("uid", uid)
                .create();

        SdkUtils.showDialogFragmentWithTag(mContext, fragment, "CornerWebViewDialogFragment");
    }

    /**
     * Builds but does not show the type 4 dialog; the caller decides when to show it.
     */
    public static CornerWebViewDialogFragment createWebViewType4Dialog() {
        return (CornerWebViewDialogFragment) RouteFactory.cornerWebViewDialog()
                .putInt("webview_type", 4)
                .putString("webview_url", AppSettings.getInstance().getBeautWaterUrl())
                .create();
    }

    public static CornerWebViewDialogFragment createSaveTimeWebView(int saveTime) {
        // Returns null for zero or negative times, so callers must check before showing. A
        // positive time is passed to the page as webview_save_anchor_time.
        if (saveTime <= 0) {
            return null;
        }

        return (CornerWebViewDialogFragment) RouteFactory.cornerWebViewDialog()
                .putInt("webview_type", 3)
                .putString("webview_url", AppSettings.getInstance().getSaveAnchorUrl())
                .putInt("webview_save_anchor_time", saveTime)
                .create();
    }

    /**
     * Returns the route's result untyped; the caller casts it.
     */
    public static Object createDefaultFragment() {
        return RouteFactory.defaultFragment().create();
    }

    /**
     * Looks up a LiveActivity in the activity stack rather than using any caller context.
     */
    public static LiveActivity getLiveActivity() {
        return ActivityStack.getInstance().findActivity(LiveActivity.class);
    }

    @Nullable
    public static ToAnchorRoomDialog2 showToAnchorRoomDialog(Context mContext, int toUid, String toName) {
        // No options: a confirmed jump calls skipRoomWithOptions with null options.
        return showToAnchorRoomDialogWithOptions(mContext, toUid, toName, null);
    }

    @Nullable
    public static ToAnchorRoomDialog2 showToAnchorRoomDialogWithOptions(Context mContext, final int toUid, final String toName, @Nullable final JumpOptions options) {
        if (!(mContext instanceof PkStudioView)
                && mContext instanceof FragmentActivity) {
            final FragmentActivity hostActivity = (FragmentActivity) mContext;
            ToAnchorRoomDialog2 dialog = (ToAnchorRoomDialog2) RouteFactory.toAnchorRoomDialog2().create();
            dialog.setResultListener(new CommonDialogFragment.ResultListener() {
                @Override
                public void onSureClick(View v) {
                    super.onSureClick(v);
                    LiveActivity liveActivity = null;
                    if (hostActivity instanceof LiveActivity) {
                        liveActivity = (LiveActivity) hostActivity;
                    }
                    if (liveActivity != null) {
                        if (liveActivity.vm().getAnchor3().getAnchorId() == toUid) {
                            // 相同主播不需要重复开启切换
                            SdkUtils.showToast(ResourceText.getRequestUrlFormatted(R.string.jump_tip1,
                                    toName), 0);
                            if (options != null) {
                                // 房间内部执行切换操作
                                final Bundle bundle = options.getBundle();
                                if (bundle != null) {
                                    // getInt gives 0 for a missing key, so bundles without
                                    // param_auto_game open no game.
                                    int game = bundle.getInt("param_auto_game");
                                    if (game > 0) {
                                        LiveGameManager.getInstance().openGameByIndex(mContext, game);
                                    }
                                }

                            }
                            return;
                        }

                        // The pending flag is set only when the host is a LiveActivity and the
                        // target differs from the current anchor.
                        liveActivity.vm().setPendingSwitch(true);
                    }

                    skipRoomWithOptions(mContext, toUid, options);
                }

                @Override
                public void onCancelClick(View v) {
                    super.onCancelClick(v);

                }

            });

            dialog.setJumpTip(toName);
            dialog.show(hostActivity.getSupportFragmentManager(), "ToAnchorRoomDialog2");

            return dialog;
        } else {
            return null;
        }
    }

    /**
     * Runs skipRoomWithOptions in silent mode with the PK check and forwards its result. The
     * loading dialog is posted with a 1500 ms delay, so quick replies show no spinner. Both
     * outcomes dismiss the loading dialog and cancel the pending post before calling the caller's
     * callback.
     */
    private static void checkAnchorThenSkip(final Context mContext, int anchorId, ResultCallback<AnchorBean> callback) {
        final ResultCallback<AnchorBean> $callback = callback;

        final Runnable loadingAction = new Runnable() {
            @Override
            public void run() {
                LoadingDialogs.showLoading(mContext);
            }
        };

        // Without a handler no delayed loading is posted; the dismiss calls still run.
        final Handler libHandler = RouteFactory.libsDispatcher().getHandler();
        if (libHandler != null) {
            libHandler.postDelayed(loadingAction, 1500);
        }

        skipRoomWithOptions(mContext, anchorId, new JumpOptions().setSilent(true)
                .setCheckPk(true)
                .setCallback(new ResultCallback<AnchorBean>() {
                    @Override
                    public void onSuccess(AnchorBean data) {
                        super.onSuccess(data);
                        LoadingDialogs.dismissLoading(mContext);
                        if (libHandler != null) {
                            libHandler.removeCallbacks(loadingAction);
                        }
                        if ($callback != null) {
                            $callback.onSuccess(data);
                        }

                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        LoadingDialogs.dismissLoading(mContext);
                        if (libHandler != null) {
                            libHandler.removeCallbacks(loadingAction);
                        }
                        if ($callback != null) {
                            $callback.onFail(code, msg);
                        }
                    }
                }));
        SdkUtils.showDebugMessage("check anchor info!");
    }

    /**
     * A null anchor fails with code 0. A non-carousel anchor is passed back unchanged without a
     * request. A carousel anchor is queried by its carousel room id and replaced by a
     * TalentShowBean built from the response, the carousel ids and the nickname.
     */
    public static void resolveCarouselRoom(final Context mContext, final AnchorBean mAnchor, final ResultCallback<AnchorBean> callback) {
        if (mAnchor == null) {
            if (callback != null) {
                callback.onFail(0, "");
            }

            return;
        }

        if (!mAnchor.isCarouselRoom()) {
            if (callback != null) {
                callback.onSuccess(mAnchor);
            }
            return;
        }

        RequestParams params = new RequestParams();
        params.putString("anchor_id", "" + mAnchor.getCarouselRoomId());

        HttpRequests.sendDefault("/show/carousel_room.php", params, new BaseHttpCallback<JSONObject>() {
            @Override
            protected String getTag() {
                return "RQ_DOC_TALENT_SHOW";
            }

            @Override
            public void onHttpListener(boolean httpResult, JSONObject response) {
                super.onHttpListener(httpResult, response);
                LogUtils.logWarn("talent111", "==============> LiveAppUtil asyCheckTalentShow obj: " + response);
                // Both the raw result and the base callback's own httpResult field must be true,
                // along with a non-null response.
                final boolean isOnLiving = httpResult && response != null && this.httpResult;

                final TalentShowBean topHotBean = isOnLiving ?
                        new TalentShowBean(
                                mAnchor.getCarouselRoomId(),
                                mAnchor.getCarouselRoomShortId(),
                                mAnchor.getNickName(1),
                                response) : null;

                if (topHotBean != null) {
                    // Display fields and item type are copied from the original anchor, because
                    // the server response alone does not fill them in.
                    topHotBean.setHanging_url_v3(mAnchor.getHanging_url_v3());
                    topHotBean.setItemType(mAnchor.getItemType());
                    // The deck URL is copied only when non-empty, so an empty value does not
                    // overwrite what TalentShowBean parsed from the response.
                    if (!TextUtils.isEmpty(mAnchor.getNew_deck_url())) {
                        topHotBean.setNew_deck_url(mAnchor.getNew_deck_url());
                    }
                    topHotBean.getStatus();
                    if (callback != null) {
                        if (isOnLiving) {
                            callback.onSuccess(topHotBean);
                        } else {
                            callback.onFail(0, "");
                        }
                    }
                } else {
                    if (callback != null) {
                        callback.onFail(0, "");
                    }
                }
            }
        });

    }

    /**
     * 关注或取关	/myprofile/edit_follow.php
     *
     * @param followed
     * @param uid
     * @param fid
     * @param callback
     */
    public static void setFollowState(Context mContext, boolean followed, String uid, String fid, final LiveStateCallback callback) {
        // Passes isLineChat as false, so this goes to the standard follow endpoint.
        requestFollow(mContext, followed, uid, fid, callback, false);
    }

    /**
     * 关注直播间主播
     */
    public static void requestFollow(Context mContext, final boolean follow, String uid, String fid,
                                     final LiveStateCallback callback, final boolean isLineChat) {
        // Sends add or delete for fid on behalf of uid. Inside a LiveActivity it sends in_room=1,
        // plus cate_id when non-zero and trid in carousel mode; elsewhere it sends in_room=0. The
        // line-chat flag picks the endpoint and which stored follow fields are updated.
        RequestParams params = new RequestParams();
        params.putString("fid", fid);
        params.putString("uid", uid);
        params.putString("action", follow ? "add" : "delete");
        if (mContext instanceof LiveActivity) {
            params.putInt("in_room", 1);
            try {
                LiveActivity activity = (LiveActivity) mContext;
                int cateId = activity.vm().getDefaultUiMode();
                if (cateId != 0) {
                    params.putInt("cate_id", cateId);
                }
                if (activity.vm().isCarouselMode()) {
                    params.putInt("trid", activity.vm().getAnchor3().getCarouselRoomId());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            params.putInt("in_room", 0);
        }
        if (follow) {
            // Following marks this task state before the request, whatever its outcome;
            // unfollowing does not.
            FlavorsDispatcher.getInstance().setTaskState("account_72h_track");
        }
        HttpRequests.sendSimple(isLineChat ? "/myprofile/edit_follow_chat.php" : "/myprofile/edit_follow.php",
                params, new BaseHttpCallback<JSONObject>(mContext, true) {
                    @Override
                    protected String getTag() {
                        return "RQ_ATTENTION";
                    }

                    @Override
                    public void onHttpListener(boolean httpResult, JSONObject response) {
                        super.onHttpListener(httpResult, response);
                        // isFollow reports whether the request succeeded, not the follow
                        // direction. The callback receives both the requested direction and this
                        // success flag.
                        boolean isFollow = false;
                        if (httpResult) {
                            if (this.httpResult) {
                                isFollow = true;
                                // The server returns the full follow list and count. These replace
                                // the stored values and are saved to the user JSON before
                                // MarkerEvent is posted.
                                String follow_list = response.optString("follow_list", "");
                                int followCount = response.optInt("follow_num", 0);
                                if (isLineChat) {
                                    // 存放关注的ID
                                    UserManager.getInstance().getUser()
                                            .setuLineChatAttnOthersCount(followCount);
                                    UserManager.getInstance().getUser()
                                            .setuLineChatAttnOthersIds(follow_list);
                                } else {
                                    // 存放关注的ID
                                    UserManager.getInstance().getUser()
                                            .setuAttnOthersCount(followCount);
                                    UserManager.getInstance().getUser()
                                            .setuNewAttnOthersIds(follow_list);
                                }
                                UserManager.getInstance().saveUserJson();
                                // 修改成功
                                EventBus.getDefault().post(new LiveEvents.MarkerEvent());
                            }
                        }
                        if (callback != null) {
                            callback.onStateChanged(follow, isFollow);
                        }

                    }
                });
    }

    /**
     * 复制主播的ID，并且进行提示
     **/

    public static void copyAnchorId(TextView mTvId) {
        // Copies the text after the first colon. Example: "ID:12345" copies "12345". With no colon
        // indexOf gives -1, so the whole text is copied. A failure is printed and no tip is shown.
        try {
            String idText = mTvId.getText().toString();
            SdkUtils.copyLink("主播ID", idText.substring(idText.indexOf(":") + 1));
            SdkUtils.showMessageRes(R.string.id_copy);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prefers the tag of v when v is given. Otherwise it searches the parent of mCoverView for
     * live_video_cover and returns that view's tag. Null comes back when neither lookup finds a
     * view.
     */
    public static Object findCoverTag(View mCoverView, View v) {
        if(v != null) {
            return v.getTag();
        }
        if(mCoverView != null) {
            ViewGroup viewGroup = (ViewGroup) mCoverView.getParent();
            if(viewGroup != null) {
                View findViews = viewGroup.findViewById(R.id.live_video_cover);
                if(findViews != null) {
                    return findViews.getTag();
                }
            }
        }
        return null;
    }
}
