/*
 * Builds navigation requests and looks up service objects, all through the ARouter library. Most
 * methods hand one fixed route path to build, which wraps the caller's context (null for most
 * fragment and dialog routes) and an ARouter Postcard in a RouteBuilder for the caller to finish.
 * fromUri does the same for an incoming Uri and also parses its flags query parameter, whose bits
 * the hasBit helpers test. The service methods instead resolve a provider object at once through
 * resolveService. Apart from parseFlags, the hasBit tests and leleDispatcher, every method reaches
 * ARouter.getInstance(), so ARouter must be initialised before any of them runs.
 */
package com.fenretia.android.mmshow.router;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.abs.ILeleDispatcher;
import com.welraro.android.sdk.abs.ILibsDispatcher;

public class RouteFactory {
    /**
     * Query parameter that parseFlags reads: for a link ending in ?flags=12, the builder from
     * fromUri is handed 12. It is public, so other code can use the same key when it writes such
     * links.
     */
    public static final String FLAGS_QUERY_KEY = "flags";

    public static final int CODE_ONE = 1;
    public static final int CODE_THREE = 3;
    public static final int CODE_FOUR = 4;
    public static final int CODE_FIVE = 5;
    public static final int CODE_NINE = 9;
    public static final int CODE_SIXTEEN = 16;

    /**
     * Reads the "flags" query parameter, -1 when absent or not a number.
     */
    private static int parseFlags(@NonNull Uri uri) {
        // Android's getQueryParameter decodes the value and returns only the first occurrence of a
        // repeated key, so ?flags=4&flags=8 yields "4" and the 8 is ignored.
        String queryStr = uri.getQueryParameter(FLAGS_QUERY_KEY);
        // TextUtils.isEmpty is true both for a missing key (null) and for an empty value such as
        // ?flags=, so neither case reaches parseInt and both fall through to -1.
        if(!TextUtils.isEmpty(queryStr)) {
            try {
                // parseInt accepts only a signed decimal. "12" gives 12 and "-3" gives -3. "0x10",
                // " 12" with a leading space, and a value outside int range such as 3000000000 all
                // throw NumberFormatException.
                return Integer.parseInt(queryStr);
            } catch (NumberFormatException e) {
                // The exception is printed and swallowed, so a malformed value gives the same -1
                // result as a missing one and nothing propagates to the caller.
                e.printStackTrace();
            }
        }
        // An explicit ?flags=-1 also yields -1, so callers cannot tell it from a missing value. In
        // two's complement -1 has every bit set, so each hasBit test below returns true for it.
        return -1;
    }

    /**
     * 0x10 is 16. The AND yields either 0 or the mask itself, never a negative number, so > 0
     * holds exactly when that bit is set. With flags 24 (16+8) the AND gives 16, so the result is
     * true; with flags 12 (8+4) it gives 0, so false.
     */
    public static boolean hasBit16(int flags) {
        return (flags & 0x10) > 0;
    }

    /**
     * Flags 12 (8+4) gives 8 here, so true; flags 6 (4+2) gives 0, so false.
     */
    public static boolean hasBit8(int flags) {
        return (flags & 8) > 0;
    }

    /**
     * Flags 6 (4+2) gives 4, so true; flags 9 (8+1) gives 0, so false.
     */
    public static boolean hasBit4(int flags) {
        return (flags & 4) > 0;
    }

    /**
     * Flags 3 (2+1) gives 2, so true; flags 12 gives 0, so false.
     */
    public static boolean hasBit2(int flags) {
        return (flags & 2) > 0;
    }

    /**
     * This tests the lowest bit, so it is true for every odd value, negative odd ones included: 5
     * and -1 give true, 4 gives false.
     */
    public static boolean hasBit1(int flags) {
        return (flags & 1) > 0;
    }

    /**
     * Pairs the context with a Postcard for the path. ARouter.getInstance() throws unless ARouter
     * was initialised, and ARouter rejects an empty path. By default the first path segment is the
     * route group, so /95xiu/activity/main is looked up in group 95xiu. Lookup compares the whole
     * path string, case included.
     */
    public static RouteBuilder build(Context context, String path) {
        return new RouteBuilder(context, path, ARouter.getInstance().build(path));
    }

    public static RouteBuilder fromUri(@NonNull Context context, @NonNull Uri uri) {
        return new RouteBuilder(context, uri.getPath(), ARouter.getInstance().build(uri)).withFlags(parseFlags(uri));
    }

    @Nullable
    public static Object agentService() {
        // Any exception thrown while resolving the provider is caught here, printed and turned
        // into null, which is why this method, unlike the other service lookups, is marked
        // Nullable. The call's T is inferred as Object, so no cast is made and the caller does its
        // own type check.
        try {
            return resolveService("/constants/domain/agent");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void inject(Object thiz) {
        // ARouter fills the target's @Autowired fields from the extras or arguments it was opened
        // with. Call it before the object reads those fields.
        ARouter.getInstance().inject(thiz);
    }

    @Nullable
    public static ILeleDispatcher leleDispatcher() {
        return null;
    }

    @NonNull
    public static ILibsDispatcher libsDispatcher() {
        // The declared return type fixes T as ILibsDispatcher, so Java checks the cast as the
        // value is returned here. A provider of another type fails with ClassCastException at this
        // call, not later in the caller.
        return resolveService("/xapp/libs/dispatcher");
    }

    @NonNull
    public static <T> T resolveService(String path) {
        // Calling navigation() on a provider route returns the provider object itself. ARouter
        // creates and initialises that object on the first lookup and hands back the same one
        // afterwards. The (T) cast is unchecked under erasure, so nothing is verified here; a
        // wrong type shows up as ClassCastException where the caller assigns the result to a
        // concrete type.
        return (T)ARouter.getInstance().build(path).navigation();
    }

    @NonNull
    public static <T> T playingGopherService() {
        // The extra (T) is unchecked as well, so the caller's assignment decides the type. This
        // route is in group playing and differs from /livegame/sprovider/gopher, which
        // liveGameGopherService resolves.
        return (T)resolveService("/playing/sprovider/gopher");
    }

    @NonNull
    public static <T> T gameService() {
        // gameService and the livegame lookups that follow are separate routes in group livegame,
        // and each result type is fixed only by the caller's assignment.
        return (T)resolveService("/livegame/sprovider/game");
    }

    @NonNull
    public static <T> T liveGameGuessService() {
        return (T)resolveService("/livegame/sprovider/guess");
    }

    /**
     * 获取小南瓜的游戏服务
     */
    @NonNull
    public static <T> T liveGamePumpkinService() {
        return (T)resolveService("/livegame/sprovider/pumpkin");
    }

    /**
     * 捉地鼠游戏的接口服务
     */
    @NonNull
    public static <T> T liveGameGopherService() {
        return (T)resolveService("/livegame/sprovider/gopher");
    }

    /**
     * 躲猫猫游戏的接口服务
     */
    @NonNull
    public static <T> T liveGameHideAndSeekService() {
        // The path uses the underscore form hide_and_seek, while the activity route for the same
        // game, in live2GameHideAndSeekActivity, is the camel-case live2GameHideAndSeek.
        return (T)resolveService("/livegame/sprovider/hide_and_seek");
    }


    public static RouteBuilder phoneLoginActivity(Context context) {
        // From here on, each builder method only picks a fixed path and a context. Extras and the
        // launch itself are left to the returned RouteBuilder.
        return build(context, "/95xiu/activity/phoneLogin");
    }
    public static RouteBuilder signUpOneKeyActivity(Context context) {
        return build(context, "/95xiu/activity/signUpOneKey");
    }
    public static RouteBuilder loginV2Activity(Context context) {
        // login_v2 is a separate route from loginActivity's /95xiu/activity/login, so each one
        // opens its own page.
        return build(context, "/95xiu/activity/login_v2");
    }
    public static RouteBuilder forgetPassWordActivity(Context context) {
        return build(context, "/95xiu/activity/forgetPassWord");
    }
    public static RouteBuilder signUpByPhoneActivity(Context context) {
        return build(context, "/95xiu/activity/signUpByPhone");
    }
    public static RouteBuilder welcomeActivity(Context context) {
        return build(context, "/95xiu/activity/welcome");
    }
    public static RouteBuilder logoutActivity(Context context) {
        return build(context, "/95xiu/activity/logout");
    }
    public static RouteBuilder loginActivity(Context context) {
        return build(context, "/95xiu/activity/login");
    }
    /**
     * The names below are the other forms many callers use for existing routes: each hands on to
     * the builder of the same route.
     */
    public static RouteBuilder login(Context context) {
        return loginActivity(context);
    }
    public static RouteBuilder serviceCenterV2Activity(Context context) {
        // Goes through serviceCenterActivity, so it ends at the path spelled sericeCenterV2. That
        // spelling has to stay as it is, because lookup matches the registered path exactly.
        return serviceCenterActivity(context);
    }
    public static RouteBuilder webPage(Context context) {
        return webLoadActivity(context);
    }
    public static RouteBuilder webView(Context context) {
        return webLoadActivity(context);
    }
    /**
     * The blank page that stands in for a fragment route a logged-out user may not see.
     */
    public static RouteBuilder defaultFragment() {
        // The context is null here, as in most fragment builders. Navigating a fragment route
        // returns a new fragment object rather than opening a page, so no context is passed for
        // it.
        return build(null, "/95xiu/fragment/logout_blank");
    }
    public static RouteBuilder settingActivity(Context context) {
        return build(context, "/95xiu/activity/setting");
    }
    public static RouteBuilder oemInfoActivity(Context context) {
        return build(context, "/95xiu/activity/oemInfo");
    }
    public static RouteBuilder aboutActivity(Context context) {
        return build(context, "/95xiu/activity/about");
    }
    public static RouteBuilder settingPrivacyActivity(Context context) {
        // This route is in group notinter, not in group 95xiu like the settingActivity route above
        // it.
        return build(context, "/notinter/activity/setting_privacy");
    }
    public static RouteBuilder systemMessageActivity(Context context) {
        return build(context, "/95xiu/activity/systemMessage");
    }
    public static RouteBuilder testingDialogFragment() {
        // The last segment keeps its capitalised class-style form. Since lookup is case-sensitive,
        // testingdialogfragment would not match.
        return build(null, "/inter/fragment/testingDialogFragment");
    }
    public static RouteBuilder modifyAccountDialogFragment() {
        // Group inter, with a capitalised last segment like the other inter dialog routes; keep
        // the case when the destination is renamed.
        return build(null, "/inter/fragment/ModifyAccountDialogFragment");
    }
    public static RouteBuilder applyRecordDialogFragment() {
        return build(null, "/inter/fragment/ApplyRecordDialogFragment");
    }
    public static RouteBuilder accountDestroyActivity(Context context) {
        return build(context, "/95xiu/activity/accountDestroy");
    }
    public static RouteBuilder updateDialog1Fragment() {
        return build(null, "/95xiu/fragment/updateDialog1");
    }
    public static RouteBuilder accountDestroyTipsDialog() {
        return build(null, "/95xiu/fragment/accountDestroyTipsDialog");
    }
    public static RouteBuilder yzmDialogFragment() {
        return build(null, "/95xiu/fragment/yzmDialog");
    }
    public static RouteBuilder modifyHeadDialogFragment() {
        return build(null, "/95xiu/fragment/modifyHeadDialogFragment");
    }
    public static RouteBuilder revocationDestroyDialogFragment() {
        return build(null, "/95xiu/fragment/revocationDestroyDialog");
    }
    public static RouteBuilder messageChatListActivity(Context context) {
        return build(context, "/95xiu/activity/messageChatList");
    }
    public static RouteBuilder coinExplainDialogFragment() {
        return build(null, "/95xiu/fragment/coinExplainDialog");
    }
    public static RouteBuilder youthModeFragment(Context context) {
        // Unlike most fragment builders, this one passes the caller's context to RouteBuilder.
        // youthModeDialogFragment below is a different route and passes null.
        return build(context, "/95xiu/fragment/youthMode");
    }
    public static RouteBuilder youthModeDialogFragment() {
        return build(null, "/95xiu/fragment/youthModeDialog");
    }
    public static RouteBuilder optionsDialogFragment() {
        return build(null, "/95xiu/fragment/optionsDialogFragment");
    }
    public static RouteBuilder locationVideoActivity(Context context) {
        return build(context, "/anchor/activity/locationVideo");
    }
    public static RouteBuilder goodNumberDialogFragment() {
        return build(null, "/95xiu/fragment/goodNumberDialog");
    }
    public static RouteBuilder livingListFragment() {
        return build(null, "/95xiu/fragment/livingList");
    }
    public static RouteBuilder likeActivity(Context context) {
        return build(context, "/95xiu/activity/like");
    }
    public static RouteBuilder progressDialog() {
        return build(null, "/welraroSdk/fragment/progressDialog");
    }
    public static RouteBuilder userInfoSubFragment() {
        return build(null, "/95xiu/fragment/userInfoSub");
    }
    public static RouteBuilder livePublicDialog() {
        // A route under a dialog segment is matched the same way as one under fragment or
        // activity, because only the full string counts.
        return build(null, "/baselive/dialog/livePublic");
    }
    public static RouteBuilder chatReportDialog() {
        return build(null, "/baselive/dialog/chatReportDialog");
    }
    public static RouteBuilder toAnchorRoomDialog2() {
        return build(null, "/baselive/dialog/toAnchorRoomDialog2");
    }
    public static RouteBuilder persionalDialog() {
        return build(null, "/function/dialog/persionalDialog");
    }
    public static RouteBuilder centerWebDialog() {
        return build(null, "/baselive/dialog/centerWebDialog");
    }
    public static RouteBuilder headFrameDialogFragment() {
        return build(null, "/95xiu/fragment/headFrameDialog");
    }
    public static RouteBuilder showEffectFragment() {
        // ShowEffect starts with a capital S, while myShowEffectFragment uses myShowEffect, so the
        // two paths differ in more than their prefix.
        return build(null, "/95xiu/fragment/ShowEffect");
    }
    public static RouteBuilder vipFragment() {
        return build(null, "/95xiu/fragment/vip");
    }
    public static RouteBuilder moreDialog() {
        return build(null, "/baselive/dialog/moreDialog");
    }
    public static RouteBuilder marketBuyVipDialogFragment() {
        return build(null, "/95xiu/fragment/marketBuyVipDialog");
    }
    public static RouteBuilder dateSelectorFragment() {
        return build(null, "/welraroSdk/fragment/dateSelector");
    }
    public static RouteBuilder editableDialogFragment() {
        return build(null, "/95xiu/fragment/editableDialog");
    }
    public static RouteBuilder userNicknameEditActivity(Context context) {
        return build(context, "/95xiu/activity/userNicknameEdit");
    }
    public static RouteBuilder liveBroadcastDialog() {
        return build(null, "/baselive/dialog/liveBroadcast");
    }
    public static RouteBuilder friendFragment() {
        return build(null, "/95xiu/fragment/friend");
    }
    public static RouteBuilder knightFragment() {
        // This has the same last segment as knightActivity below, but the fragment and activity
        // segments make them two separate routes.
        return build(null, "/95xiu/fragment/knight");
    }
    public static RouteBuilder knightActivity(Context context) {
        return build(context, "/95xiu/activity/knight");
    }
    public static RouteBuilder knightDialog2() {
        return build(null, "/baselive/dialog/knightDialog2");
    }
    public static RouteBuilder awardDialogFragment() {
        return build(null, "/95xiu/fragment/awardDialog");
    }
    public static RouteBuilder myGuardFragment() {
        return build(null, "/95xiu/fragment/myGuard");
    }
    public static RouteBuilder privilegeActivity(Context context) {
        return build(context, "/95xiu/activity/privilege");
    }
    public static RouteBuilder userDynamicActivity(Context context) {
        return build(context, "/95xiu/activity/userDynamic");
    }
    public static RouteBuilder badgeDescDialogFragment() {
        return build(null, "/95xiu/fragment/badgeDescDialog");
    }
    public static RouteBuilder vipOrMarketActivity(Context context) {
        // The route is chosen at call time. When AppEnviron.isOverlayOutdated() is true the caller
        // gets marketActivity's /95xiu/activity/market builder; otherwise it gets
        // /95xiu/activity/vip. Both use the same context, so any extras the caller adds go to
        // whichever page was chosen.
        return AppEnviron.isOverlayOutdated() ? marketActivity(context) : build(context, "/95xiu/activity/vip");
    }
    public static RouteBuilder weekRankingDialog() {
        return build(null, "/baselive/dialog/weekRanking");
    }
    public static RouteBuilder messageMainFragment() {
        return build(null, "/95xiu/fragment/messageMain");
    }
    public static RouteBuilder messageActivity(Context context) {
        return build(context, "/95xiu/activity/message");
    }
    public static RouteBuilder fansGroupModifyBadgeActivity(Context context) {
        return build(context, "/95xiu/activity/fansGroupModifyBadge");
    }
    public static RouteBuilder liveStudioBalanceActivity(Context context) {
        return build(context, "/anchor/activity/liveStudioBalance");
    }
    public static RouteBuilder familyMassRewardFragment() {
        return build(null, "/95xiu/fragment/familyMassReward");
    }
    public static RouteBuilder systemCenterActivity(Context context) {
        return build(context, "/95xiu/activity/systemCenter");
    }
    public static RouteBuilder myPrivilegeActivity(Context context) {
        return build(context, "/95xiu/activity/myPrivilege");
    }
    public static RouteBuilder fansGroupModifyNameActivity(Context context) {
        return build(context, "/95xiu/activity/fansGroupModifyName");
    }
    public static RouteBuilder marsRankingPopularFragment() {
        return build(null, "/95xiu/fragment/marsRankingPopular");
    }
    public static RouteBuilder sudGameBottomDialog() {
        return build(null, "/baselive/dialog/sudGameBottomDialog");
    }
    public static RouteBuilder myBubbleEnterFragment() {
        return build(null, "/95xiu/fragment/myBubbleEnter");
    }
    public static RouteBuilder timeIntervalSelectorFragment() {
        return build(null, "/welraroSdk/fragment/timeIntervalSelector");
    }
    public static RouteBuilder familySignatureActivity(Context context) {
        return build(context, "/95xiu/activity/familySignature");
    }
    public static RouteBuilder live2GameHideAndSeekActivity(Context context) {
        return build(context, "/livegame/activity/live2GameHideAndSeek");
    }
    public static RouteBuilder modifyNameActivity(Context context) {
        return build(context, "/95xiu/activity/modifyName");
    }
    public static RouteBuilder fansGroupMemberActivity(Context context) {
        return build(context, "/95xiu/activity/fansGroupMember");
    }
    public static RouteBuilder familySJRewardFragment() {
        return build(null, "/95xiu/fragment/familySJReward");
    }
    public static RouteBuilder fansGroupNotJoinedDialogFragment() {
        // A 95xiu route whose middle segment is dialog, unlike its fragment neighbours. Search by
        // the path string, not the method name, to find the registered destination.
        return build(null, "/95xiu/dialog/fansGroupNotJoinedDialogFragment");
    }
    public static RouteBuilder chargeNoticeActivity(Context context) {
        return build(context, "/95xiu/activity/chargeNotice");
    }
    public static RouteBuilder chartsWealthFragment() {
        // This fragment and chartsWealthActivity further down share the last segment chartsWealth
        // and differ only in the fragment and activity segment.
        return build(null, "/95xiu/fragment/chartsWealth");
    }
    public static RouteBuilder coinExchargeActivity(Context context) {
        return build(context, "/95xiu/activity/coinExcharge");
    }
    public static RouteBuilder liveFansContributionDialog() {
        return build(null, "/baselive/dialog/liveFansContribution");
    }
    public static RouteBuilder myLastSeeFragment() {
        return build(null, "/95xiu/fragment/myLastSee");
    }
    public static RouteBuilder findMarsRankingFragment() {
        return build(null, "/95xiu/fragment/findMarsRanking");
    }
    public static RouteBuilder changeAreaActivity(Context context) {
        return build(context, "/95xiu/activity/changeArea");
    }
    public static RouteBuilder familyReputationFragment() {
        return build(null, "/95xiu/fragment/familyReputation");
    }
    public static RouteBuilder informActivity(Context context) {
        return build(context, "/95xiu/activity/inform");
    }
    public static RouteBuilder fansExplainFragment() {
        // The method name drops Dialog, but the path keeps the full fansExplainDialogFragment.
        return build(null, "/95xiu/fragment/fansExplainDialogFragment");
    }
    public static RouteBuilder imageSelectCropActivity(Context context) {
        return build(context, "/function/activity/imageSelectCrop");
    }
    public static RouteBuilder rankingGoddessFragment() {
        return build(null, "/95xiu/fragment/rankingGoddess");
    }
    public static RouteBuilder myBubbleTalkFragment() {
        return build(null, "/95xiu/fragment/myBubbleTalk");
    }
    public static RouteBuilder vipPrivilegeActivity(Context context) {
        return build(context, "/95xiu/activity/vipPrivilege");
    }
    public static RouteBuilder findGameFragment() {
        return build(null, "/95xiu/fragment/findGame");
    }
    public static RouteBuilder messageFragment() {
        return build(null, "/95xiu/fragment/message");
    }
    public static RouteBuilder rankingKnightFragment() {
        return build(null, "/95xiu/fragment/rankingKnight");
    }
    public static RouteBuilder accountSecurityActivity(Context context) {
        return build(context, "/95xiu/activity/accountSecurity");
    }
    public static RouteBuilder chartsWealthActivity(Context context) {
        return build(context, "/95xiu/activity/chartsWealth");
    }
    public static RouteBuilder findFragment() {
        return build(null, "/95xiu/fragment/find");
    }
    public static RouteBuilder live2GameGuessActivity(Context context) {
        return build(context, "/livegame/activity/live2GameGuess");
    }
    public static RouteBuilder myLineChatFragment() {
        return build(null, "/anchor/fragment/myLineChat");
    }
    public static RouteBuilder webviewFragment() {
        return build(null, "/welraroSdk/fragment/webview");
    }
    public static RouteBuilder rankingFamilyFragment() {
        return build(null, "/95xiu/fragment/rankingFamily");
    }
    public static RouteBuilder chartsStarFragment() {
        return build(null, "/95xiu/fragment/chartsStar");
    }
    public static RouteBuilder findRankingFragment() {
        return build(null, "/95xiu/fragment/findRanking");
    }
    public static RouteBuilder marketActivity(Context context) {
        return build(context, "/95xiu/activity/market");
    }
    public static RouteBuilder familyDetailActivity(Context context) {
        return build(context, "/95xiu/activity/familyDetail");
    }
    public static RouteBuilder familySearchActivity(Context context) {
        return build(context, "/95xiu/activity/familySearch");
    }
    public static RouteBuilder myFansActivity(Context context) {
        return build(context, "/95xiu/activity/myFans");
    }
    public static RouteBuilder familyAuditActivity(Context context) {
        return build(context, "/95xiu/activity/familyAudit");
    }
    public static RouteBuilder decorateCenterActivity(Context context) {
        return build(context, "/95xiu/activity/decorateCenter");
    }
    public static RouteBuilder cutOffVideoActivity(Context context) {
        return build(context, "/anchor/activity/cutOffVideo");
    }
    public static RouteBuilder payAsPhoneCardActivity(Context context) {
        return build(context, "/pay/activity/payAsPhoneCard");
    }
    public static RouteBuilder microphoneOrder2Dialog() {
        return build(null, "/baselive/dialog/microphoneOrder2");
    }
    public static RouteBuilder glodExchangeXiuActivity(Context context) {
        // Group lele, which centerActivity and chargeActivity also use. Here the last segment
        // keeps the Activity suffix.
        return build(context, "/lele/activity/glodExchangeXiuActivity");
    }
    public static RouteBuilder dinoPkRankingDialog() {
        // The group is baseliveDino, which is separate from baselive; the camel-case group name is
        // part of what must match.
        return build(null, "/baseliveDino/dialog/dinoPkRankingDialog");
    }
    public static RouteBuilder checkBoxDialog() {
        // Though the method is named Dialog, the path sits under a fragment segment in group
        // welraroSdk.
        return build(null, "/welraroSdk/fragment/checkBoxDialog");
    }
    public static RouteBuilder pcPayActivity(Context context) {
        return build(context, "/pay/activity/pcPay");
    }
    public static RouteBuilder makeCoinTaskActivity(Context context) {
        return build(context, "/95xiu/activity/makeCoinTask");
    }
    public static RouteBuilder userInfoFragment() {
        return build(null, "/95xiu/fragment/userInfo");
    }
    public static RouteBuilder carStoreDialog() {
        return build(null, "/baselive/dialog/carStoreDialog");
    }
    public static RouteBuilder shortChatDialog() {
        return build(null, "/baselive/dialog/shortChatDialog");
    }
    public static RouteBuilder payWebLoadActivity(Context context) {
        return build(context, "/pay/activity/payWebLoad");
    }
    public static RouteBuilder selectPhotoActivity(Context context) {
        return build(context, "/95xiu/activity/selectPhoto");
    }
    public static RouteBuilder photoBrowseActivity(Context context) {
        return build(context, "/function/activity/photoBrowse");
    }
    public static RouteBuilder searchActivity(Context context) {
        return build(context, "/95xiu/activity/search");
    }
    public static RouteBuilder superStarActivity(Context context) {
        return build(context, "/95xiu/activity/superStar");
    }
    public static RouteBuilder marsRankingWeekStarFragment() {
        return build(null, "/95xiu/fragment/marsRankingWeekStar");
    }
    public static RouteBuilder webLoadActivity(Context context) {
        // webPage and webView also reach this method, so changing this path changes what all three
        // names open.
        return build(context, "/welraroSdk/activity/webLoad");
    }
    public static RouteBuilder bubbleEnterFragment() {
        return build(null, "/95xiu/fragment/bubbleEnter");
    }
    public static RouteBuilder recordingVideoActivity(Context context) {
        return build(context, "/anchor/activity/recordingVideo");
    }
    public static RouteBuilder userInfoVideoFragment() {
        return build(null, "/95xiu/fragment/userInfoVideo");
    }
    public static RouteBuilder avPlayerFragment() {
        return build(null, "/95xiu/fragment/avPlayer");
    }
    public static RouteBuilder decorateActivity(Context context) {
        return build(context, "/95xiu/activity/decorate");
    }
    public static RouteBuilder exitDialogFragment() {
        return build(null, "/95xiu/fragment/exitDialog");
    }
    public static RouteBuilder serviceCenterActivity(Context context) {
        // serviceCenterV2Activity also opens this path, and the V2 appears only in the path
        // string.
        return build(context, "/95xiu/activity/sericeCenterV2");
    }
    public static RouteBuilder myShowEffectFragment() {
        return build(null, "/95xiu/fragment/myShowEffect");
    }
    public static RouteBuilder chartsMarsActivity(Context context) {
        return build(context, "/95xiu/activity/chartsMars");
    }
    public static RouteBuilder cornerWebViewDialog() {
        return build(null, "/baselive/dialog/cornerWebViewDialog");
    }
    public static RouteBuilder rankingWealthFragment() {
        return build(null, "/95xiu/fragment/rankingWealth");
    }
    public static RouteBuilder shellActivity(Context context) {
        return build(context, "/95xiu/activity/shell");
    }
    public static RouteBuilder badgeActivity(Context context) {
        return build(context, "/95xiu/activity/badge");
    }
    public static RouteBuilder rankingActivity(Context context) {
        return build(context, "/95xiu/activity/ranking");
    }
    public static RouteBuilder avClipSubFragment() {
        return build(null, "/95xiu/fragment/avClipSub");
    }
    public static RouteBuilder bindActivity(Context context) {
        return build(context, "/95xiu/activity/bind");
    }
    public static RouteBuilder goodNumberFragment() {
        // This route differs from goodNumberDialogFragment's goodNumberDialog, although both last
        // segments start with goodNumber.
        return build(null, "/95xiu/fragment/goodNumber");
    }
    public static RouteBuilder splitPkLimitDialog() {
        return build(null, "/baselive/dialog/SplitPkLimitDialog");
    }
    public static RouteBuilder userV2Activity(Context context) {
        return build(context, "/95xiu/activity/userV2");
    }
    public static RouteBuilder anchorBalanceActivity(Context context) {
        return build(context, "/anchor/activity/anchorBalance");
    }
    public static RouteBuilder accountModifyPassActivity(Context context) {
        return build(context, "/95xiu/activity/accountModifyPass");
    }
    public static RouteBuilder likeFragment() {
        return build(null, "/95xiu/fragment/like");
    }
    public static RouteBuilder loginDialogFragment() {
        // Group user with a capitalised last segment. registerDialogFragment below follows the
        // same pattern.
        return build(null, "/user/fragment/LoginDialogFragment");
    }
    public static RouteBuilder carKindTipDialog() {
        return build(null, "/baselive/dialog/carKindTipDialog");
    }
    public static RouteBuilder myVideoActivity(Context context) {
        return build(context, "/anchor/activity/myVideo");
    }
    public static RouteBuilder chartsPopularFragment() {
        return build(null, "/95xiu/fragment/chartsPopular");
    }
    public static RouteBuilder loginTypeActivity(Context context) {
        return build(context, "/95xiu/activity/loginType");
    }
    public static RouteBuilder liveDragonHelpDialog() {
        return build(null, "/baselive/dialog/liveDragonHelpDialog");
    }
    public static RouteBuilder rankingPopularFragment() {
        return build(null, "/95xiu/fragment/rankingPopular");
    }
    public static RouteBuilder registerDialogFragment() {
        return build(null, "/user/fragment/RegisterDialogFragment");
    }
    public static RouteBuilder chartsPopularActivity(Context context) {
        return build(context, "/95xiu/activity/chartsPopular");
    }
    public static RouteBuilder dynamicOfTaActivity(Context context) {
        return build(context, "/95xiu/activity/dynamicOfTa");
    }
    public static RouteBuilder userCarActivity(Context context) {
        return build(context, "/95xiu/activity/userCar");
    }
    public static RouteBuilder bigImageFragment() {
        return build(null, "/welraroSdk/fragment/bigImage");
    }
    public static RouteBuilder datePickerDialogFragment() {
        return build(null, "/anchor/fragment/datePickerDialogFragment");
    }
    public static RouteBuilder buyVipSuccessTipDialogFragment() {
        return build(null, "/95xiu/fragment/buyVipSuccessTipDialog");
    }
    public static RouteBuilder refusePkDialogFragment() {
        // This anchor-group path is capitalised like requestPkDialogFragment's
        // RequestPkDialogFragment, and the case must be kept.
        return build(null, "/anchor/fragment/RefusePkDialogFragment");
    }
    public static RouteBuilder modifyPasswordDialogFragment() {
        return build(null, "/95xiu/fragment/modifyPasswordDialogFragment");
    }
    public static RouteBuilder myAwardActivity(Context context) {
        return build(context, "/95xiu/activity/myAward");
    }
    public static RouteBuilder dynamicImageFragment() {
        // image and dynamicVideoFragment's video are sibling routes one level below
        // /anchor/fragment/dynamic. The group is still the first segment, anchor.
        return build(null, "/anchor/fragment/dynamic/image");
    }
    public static RouteBuilder myManageFragment() {
        return build(null, "/95xiu/fragment/myManage");
    }
    public static RouteBuilder mysticalTipsDialog() {
        return build(null, "/95xiu/fragment/mysticalTipsDialog");
    }
    public static RouteBuilder liveWhisperDialog() {
        return build(null, "/baselive/dialog/liveWhisper");
    }
    public static RouteBuilder activiteDialog() {
        return build(null, "/baselive/dialog/activiteDialog");
    }
    public static RouteBuilder familyContainerFragment() {
        return build(null, "/95xiu/fragment/familyContainer");
    }
    public static RouteBuilder liveGGExchargeActivity(Context context) {
        return build(context, "/livegame/activity/liveGGExcharge");
    }
    public static RouteBuilder headlinesViewDialog() {
        return build(null, "/baselive/dialog/headlinesView");
    }
    public static RouteBuilder talentShowDialog() {
        return build(null, "/baselive/dialog/talentShow");
    }
    public static RouteBuilder liveFarmRewardDialog() {
        return build(null, "/baselive/dialog/liveFarmReward");
    }
    public static RouteBuilder mineFragment() {
        return build(null, "/95xiu/fragment/mine");
    }
    public static RouteBuilder liveStudioActivity(Context context) {
        return build(context, "/anchor/activity/liveStudio");
    }
    public static RouteBuilder attendDynamicFragment() {
        return build(null, "/95xiu/fragment/attendDynamic");
    }
    public static RouteBuilder avClipFragment() {
        return build(null, "/95xiu/fragment/avClip");
    }
    public static RouteBuilder familyActivity(Context context) {
        return build(context, "/95xiu/activity/family");
    }
    public static RouteBuilder outAttentionDialog() {
        return build(null, "/baselive/dialog/outAttentionDialog");
    }
    public static RouteBuilder rankingStarFragment() {
        return build(null, "/95xiu/fragment/rankingStar");
    }
    public static RouteBuilder myCarFragment() {
        return build(null, "/95xiu/fragment/myCar");
    }
    public static RouteBuilder mainActivity(Context context) {
        return build(context, "/95xiu/activity/main");
    }
    public static RouteBuilder buyVipDialog() {
        return build(null, "/baselive/dialog/buyVipDialog");
    }
    public static RouteBuilder liveFruitGameDialog() {
        return build(null, "/livegame/dialog/liveFruitGameDialog");
    }
    public static RouteBuilder livePlayingActivity(Context context, int anchorUid) {
        RouteBuilder builder = build(context, "/playing/activity/livePlaying");
        // The anchor id is added under the key anchor_uid before the builder is returned, so
        // callers only pass the id. The receiving page has to read that same key.
        builder.withInt("anchor_uid", anchorUid);
        return builder;
    }
    public static RouteBuilder superAdminFragment() {
        return build(null, "/anchor/fragment/superAdminFragment");
    }
    public static RouteBuilder carFragment() {
        return build(null, "/95xiu/fragment/car");
    }
    public static RouteBuilder appAttendDynamicFragment() {
        // This is group app, not 95xiu, so it is a different route from attendDynamicFragment's
        // /95xiu/fragment/attendDynamic, even though the rest of the path is the same.
        return build(null, "/app/fragment/attendDynamic");
    }
    public static RouteBuilder familyJoinActivity(Context context) {
        return build(context, "/95xiu/activity/familyJoin");
    }
    public static RouteBuilder sendGiftGuideDialog() {
        return build(null, "/baselive/dialog/sendGiftGuide");
    }
    public static RouteBuilder liveMainFragment() {
        return build(null, "/95xiu/fragment/liveMain");
    }
    public static RouteBuilder liveKnight2Dialog() {
        return build(null, "/baselive/dialog/liveKnight2");
    }
    public static RouteBuilder liveLinkMicModeFragment() {
        // The method name says Fragment, but the path ends in liveLinkMicModeDialog.
        return build(null, "/95xiu/fragment/liveLinkMicModeDialog");
    }
    public static RouteBuilder liveMainHotFragment() {
        return build(null, "/95xiu/fragment/liveMainHot");
    }
    public static RouteBuilder liveMainTypeHallFragment() {
        return build(null, "/95xiu/fragment/liveMainTypeHall");
    }
    public static RouteBuilder liveAudience2Dialog() {
        return build(null, "/baselive/dialog/liveAudience2");
    }
    public static RouteBuilder dynamicDetailActivity(Context context) {
        return build(context, "/95xiu/activity/dynamicDetail");
    }
    public static RouteBuilder familyRankFragment() {
        return build(null, "/95xiu/fragment/familyRank");
    }
    public static RouteBuilder myHeadFrameFragment() {
        return build(null, "/95xiu/fragment/myHeadFrame");
    }
    public static RouteBuilder bubbleTalkFragment() {
        return build(null, "/95xiu/fragment/bubbleTalk");
    }
    public static RouteBuilder languageChangeActivity(Context context) {
        return build(context, "/95xiu/activity/languageChange");
    }
    public static RouteBuilder familyRewardActivity(Context context) {
        return build(context, "/95xiu/activity/familyReward");
    }
    public static RouteBuilder centerActivity(Context context) {
        return build(context, "/lele/activity/center");
    }
    public static RouteBuilder familyRewardAllMemberActivity(Context context) {
        return build(context, "/95xiu/activity/familyRewardAllMember");
    }
    public static RouteBuilder chargeActivity(Context context) {
        // Group lele, distinct from chargeNoticeActivity's /95xiu/activity/chargeNotice.
        return build(context, "/lele/activity/charge");
    }
    public static RouteBuilder familyRewardAssActivity(Context context) {
        return build(context, "/95xiu/activity/familyRewardAss");
    }
    public static RouteBuilder suggestActivity(Context context) {
        return build(context, "/95xiu/activity/suggest");
    }
    public static RouteBuilder levelPrivilegeActivity(Context context) {
        return build(context, "/95xiu/activity/levelPrivilege");
    }
    public static RouteBuilder superStarFragment() {
        return build(null, "/95xiu/fragment/superStar");
    }
    public static RouteBuilder familySupportAnchorActivity(Context context) {
        return build(context, "/95xiu/activity/familySupportAnchor");
    }
    public static RouteBuilder lineChatActivity(Context context) {
        // /anchor/activity/linechat is a route of its own. The /linechat/... routes below are
        // separate routes one level deeper, all in group anchor.
        return build(context, "/anchor/activity/linechat");
    }
    public static RouteBuilder myToolsActivity(Context context) {
        return build(context, "/95xiu/activity/myTools");
    }
    public static RouteBuilder fansGroupActivity(Context context) {
        return build(context, "/95xiu/activity/fansGroup");
    }
    public static RouteBuilder lineChatAppraiseDialogFragment() {
        return build(null, "/anchor/fragment/lineChatAppraiseDialogFragment");
    }
    public static RouteBuilder liveStudioDeployActivity(Context context) {
        return build(context, "/anchor/activity/liveStudioDeploy");
    }
    public static RouteBuilder lineChatCallDialogFragment() {
        return build(null, "/anchor/fragment/lineChatCallDialogFragment");
    }
    public static RouteBuilder fansGroupJoinDialogFragment() {
        return build(null, "/baselive/dialog/fansGroupJoinDialogFragment");
    }
    public static RouteBuilder lineChatCallRecordActivity(Context context) {
        return build(context, "/anchor/activity/linechat/callrecord");
    }
    public static RouteBuilder lineChatCallRecordForAnchorActivity(Context context) {
        return build(context, "/anchor/activity/linechat/callrecord4anchor");
    }
    public static RouteBuilder lineChatCoverActivity(Context context) {
        return build(context, "/anchor/activity/linechat/cover");
    }
    public static RouteBuilder lineChatDataActivity(Context context) {
        return build(context, "/anchor/activity/linechat/data");
    }
    public static RouteBuilder payCoreActivity(Context context) {
        return build(context, "/pay/activity/payCore");
    }
    public static RouteBuilder toolsFragment() {
        return build(null, "/95xiu/fragment/tools");
    }
    public static RouteBuilder chartsStarActivity(Context context) {
        return build(context, "/95xiu/activity/chartsStar");
    }
    public static RouteBuilder lineChatDynamicActivity(Context context) {
        return build(context, "/anchor/activity/linechat/dynamic");
    }
    public static RouteBuilder fansGroupSettingActivity(Context context) {
        return build(context, "/95xiu/activity/fansGroupSetting");
    }
    public static RouteBuilder lineChatDynamicDetailActivity(Context context) {
        return build(context, "/anchor/activity/linechat/lineChatDynamicDetail");
    }
    public static RouteBuilder lineChatMyDynamicActivity(Context context) {
        return build(context, "/anchor/activity/linechat/myDynamic");
    }
    public static RouteBuilder modifyInfoActivity(Context context) {
        return build(context, "/95xiu/activity/modifyInfo");
    }
    public static RouteBuilder chartsWeekActivity(Context context) {
        return build(context, "/95xiu/activity/chartsWeek");
    }
    public static RouteBuilder lineChatDynamicPublishActivity(Context context) {
        return build(context, "/anchor/activity/linechat/dynamicPublish");
    }
    public static RouteBuilder chartsWeekStarFragment() {
        return build(null, "/95xiu/fragment/chartsWeekStar");
    }
    public static RouteBuilder dynamicVideoFragment() {
        return build(null, "/anchor/fragment/dynamic/video");
    }
    public static RouteBuilder lineChatEarningsActivity(Context context) {
        return build(context, "/anchor/activity/linechat/earnings");
    }
    public static RouteBuilder marsRankingFragment() {
        return build(null, "/95xiu/fragment/marsRanking");
    }
    public static RouteBuilder checkBindPhoneActivity(Context context) {
        // The path is all lowercase, checkbindphone, while most 95xiu paths are camel case; lookup
        // needs the lowercase form.
        return build(context, "/95xiu/activity/checkbindphone");
    }
    public static RouteBuilder lineChatFragment() {
        return build(null, "/anchor/fragment/lineChatFragment");
    }
    public static RouteBuilder postVideoActivity(Context context) {
        return build(context, "/anchor/activity/postVideo");
    }
    public static RouteBuilder lineChatGiftWallActivity(Context context) {
        return build(context, "/anchor/activity/linechat/lineChatGiftWall");
    }
    public static RouteBuilder marsRankingStarFragment() {
        return build(null, "/95xiu/fragment/marsRankingStar");
    }
    public static RouteBuilder userSignatureEditActivity(Context context) {
        return build(context, "/95xiu/activity/userSignatureEdit");
    }
    public static RouteBuilder lineChatDataInputDialogFragment(Context context) {
        // A dialog fragment route that, unlike most, passes the caller's context, under the
        // four-segment path /anchor/fragment/linechat/....
        return build(context, "/anchor/fragment/linechat/lineChatDataInputDialogFragment");
    }
    public static RouteBuilder marsRankingWealthFragment() {
        return build(null, "/95xiu/fragment/marsRankingWealth");
    }
    public static RouteBuilder lineChatManageActivity(Context context) {
        return build(context, "/anchor/activity/linechat/manage");
    }
    public static RouteBuilder marsRankingWeekFragment() {
        return build(null, "/95xiu/fragment/marsRankingWeek");
    }
    public static RouteBuilder pickerViewFragment(Context context) {
        // Like lineChatDataInputDialogFragment, this fragment route takes the caller's context and
        // sits under /anchor/fragment/linechat.
        return build(context, "/anchor/fragment/linechat/pickerViewFragment");
    }
    public static RouteBuilder lineChatRecordVoiceDialogFragment() {
        return build(null, "/anchor/fragment/lineChatRecordVoiceDialogFragment");
    }
    public static RouteBuilder massActivity(Context context) {
        return build(context, "/95xiu/activity/mass");
    }
    public static RouteBuilder giftRecordActivity(Context context) {
        return build(context, "/anchor/activity/giftRecord");
    }
    public static RouteBuilder lineChatService(Context context) {
        // The service path is wrapped in a RouteBuilder here, not resolved with resolveService
        // like the provider methods near the top. The caller therefore gets a builder, not the
        // service object.
        return build(context, "/anchor/service/linechat");
    }
    public static RouteBuilder giftRecordSearchActivity(Context context) {
        return build(context, "/anchor/activity/giftRecordSearch");
    }
    public static RouteBuilder lineChatUserInfoActivity(Context context) {
        return build(context, "/anchor/activity/lineChatUserInfo");
    }
    public static RouteBuilder lineChatUserInfoDynamicFragment() {
        return build(null, "/anchor/fragment/lineChatUserInfoDynamic");
    }
    public static RouteBuilder actionContestFragment() {
        // The method name says Fragment while the path sits under /baselive/dialog/. The same
        // holds for actionFragment and actionPKGameFragment below.
        return build(null, "/baselive/dialog/actionContestFragment");
    }
    public static RouteBuilder lineChatUserInfoDynamicV2Fragment() {
        return build(null, "/anchor/fragment/lineChatUserInfoDynamicV2");
    }
    public static RouteBuilder actionDialogFragment() {
        // The capitalised ActionDialogFragment is a 95xiu route, separate from the baselive action
        // routes around it.
        return build(null, "/95xiu/fragment/ActionDialogFragment");
    }
    public static RouteBuilder lineChatUserInfoDynamicPictureFragment() {
        return build(null, "/anchor/fragment/lineChatUserInfoDynamicPicture");
    }
    public static RouteBuilder actionFragment() {
        return build(null, "/baselive/dialog/actionFragment");
    }
    public static RouteBuilder dynamicEditActivity(Context context) {
        return build(context, "/95xiu/activity/dynamicEdit");
    }
    public static RouteBuilder lineChatUserInfoFragment() {
        return build(null, "/anchor/fragment/lineChatUserInfoFragment");
    }
    public static RouteBuilder actionPKGameFragment() {
        return build(null, "/baselive/dialog/actionPKGameFragment");
    }
    public static RouteBuilder lineChatUserInfoSubFragment() {
        return build(null, "/anchor/fragment/lineChatUserInfoSubFragment");
    }
    public static RouteBuilder dynamicV2Activity(Context context) {
        return build(context, "/95xiu/activity/dynamicV2");
    }
    public static RouteBuilder lineChatVideoActivity(Context context) {
        return build(context, "/anchor/activity/linechat/video");
    }
    public static RouteBuilder relieveBindPhoneDialogFragment() {
        return build(null, "/95xiu/fragment/relieveBindPhoneDialog");
    }
    public static RouteBuilder youthModePasswordActivity(Context context) {
        return build(context, "/95xiu/activity/youthModePassword");
    }
    public static RouteBuilder agreementDialogFragment() {
        return build(null, "/95xiu/fragment/agreementDialogFragment");
    }
    public static RouteBuilder live2GameFruitActivity(Context context) {
        return build(context, "/livegame/activity/live2GameFruit");
    }
    public static RouteBuilder reportDialog() {
        // Group subinter. reportListDialog below shares it and is a separate route.
        return build(null, "/subinter/dialog/reportDialog");
    }
    public static RouteBuilder live2GameGopherActivity(Context context) {
        return build(context, "/livegame/activity/live2GameGopher");
    }
    public static RouteBuilder reportListDialog() {
        return build(null, "/subinter/dialog/reportListDialog");
    }
    public static RouteBuilder requestMsgDialog() {
        return build(null, "/baselive/dialog/requestMsgDialog");
    }
    public static RouteBuilder familyAlterActivity(Context context) {
        return build(context, "/95xiu/activity/familyAlter");
    }
    public static RouteBuilder myAccountsActivity(Context context) {
        return build(context, "/95xiu/activity/myAccounts");
    }
    public static RouteBuilder requestPkDialogFragment() {
        // Group anchor with a capitalised last segment, the partner of refusePkDialogFragment's
        // RefusePkDialogFragment.
        return build(null, "/anchor/fragment/RequestPkDialogFragment");
    }
    public static RouteBuilder familyApplyManageActivity(Context context) {
        return build(context, "/95xiu/activity/familyApplyManage");
    }
    public static RouteBuilder headFrameFragment() {
        return build(null, "/95xiu/fragment/headFrame");
    }
    public static RouteBuilder live2GamePumpkinActivity(Context context) {
        return build(context, "/livegame/activity/live2GamePumpkin");
    }
    public static RouteBuilder myAttendActivity(Context context) {
        return build(context, "/95xiu/activity/myAttend");
    }
    public static RouteBuilder avClipDynamicFragment() {
        return build(null, "/95xiu/fragment/avClipDynamic");
    }
    public static RouteBuilder liveAudienceDetailsDialog2() {
        return build(null, "/baselive/dialog/liveAudienceDetailsDialog2");
    }
    public static RouteBuilder myAttend4AnchorFragment() {
        // myAttend4Anchor is its own route, not a variant of myAttendFragment's
        // /95xiu/fragment/myAttend below.
        return build(null, "/95xiu/fragment/myAttend4Anchor");
    }
    public static RouteBuilder myAttendFragment() {
        return build(null, "/95xiu/fragment/myAttend");
    }
    public static RouteBuilder familyCreateActivity(Context context) {
        return build(context, "/95xiu/activity/familyCreate");
    }
    public static RouteBuilder avClipWatchQueActivity(Context context) {
        return build(context, "/95xiu/activity/avClipWatchQue");
    }
    public static RouteBuilder familyCreateDialogFragment() {
        return build(null, "/95xiu/fragment/familyCreateDialog");
    }
    public static RouteBuilder impressionLabelActivity(Context context) {
        return build(context, "/95xiu/activity/impressionLabel");
    }
    public static RouteBuilder fansGroupDialog() {
        return build(null, "/baselive/dialog/fansGroup");
    }
    public static RouteBuilder familyDetailFragment() {
        return build(null, "/95xiu/fragment/familyDetail");
    }
    public static RouteBuilder liveFansRankingDialog() {
        return build(null, "/baselive/dialog/liveFansRanking");
    }
    public static RouteBuilder myDecorateActivity(Context context) {
        return build(context, "/95xiu/activity/myDecorate");
    }
    public static RouteBuilder familyMassRewardBoxFragment() {
        return build(null, "/95xiu/fragment/familyMassRewardBox");
    }
    public static RouteBuilder inviteMasterHelpDialog() {
        return build(null, "/baselive/dialog/inviteMasterHelpDialog");
    }
    public static RouteBuilder myDynamicFragment() {
        return build(null, "/95xiu/fragment/myDynamic");
    }
    public static RouteBuilder shareDialog() {
        return build(null, "/baselive/dialog/shareDialog");
    }
    public static RouteBuilder kickDialog() {
        return build(null, "/baselive/dialog/kickDialog");
    }
    public static RouteBuilder blackListActivity(Context context) {
        // Group inter with the underscore form black_list; the exact spelling is needed for the
        // lookup.
        return build(context, "/inter/activity/black_list");
    }
    public static RouteBuilder familyMemberManageActivity(Context context) {
        return build(context, "/95xiu/activity/familyMemberManage");
    }
    public static RouteBuilder liveKnightDialog() {
        return build(null, "/baselive/dialog/liveKnight");
    }
    public static RouteBuilder myFansGroupFragment() {
        return build(null, "/95xiu/fragment/myFansGroup");
    }
    public static RouteBuilder familyRankActivity(Context context) {
        // This has the same last segment as familyRankFragment's /95xiu/fragment/familyRank; the
        // activity segment keeps the two routes apart.
        return build(context, "/95xiu/activity/familyRank");
    }
}
