/*
 * Holds the route path strings that screens, dialogs and services are registered under with
 * ARouter, plus two predicates that sort a path by a substring test and one nested helper that
 * fetches a dispatcher service. Callers hand a constant to
 * ARouter.getInstance().build(path).navigation(), and ARouter matches that string exactly. ARouter
 * takes the text between the first two slashes as the route group, so '/95xiu/activity/main'
 * belongs to group '95xiu' and '/baseliveDino/dialog/...' to 'baseliveDino', not 'baselive'. The
 * predicates look only for a literal '/activity/' or '/fragment/' segment, so '/.../dialog/...',
 * '/.../sprovider/...' and dispatcher paths answer false to both. The class holds no mutable
 * state: every field is a static final String literal, and the declaration order has no effect on
 * routing.
 */
package com.welraro.android.sdk.routes;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welraro.android.sdk.abs.ILibsDispatcher;

/**
 * 路由站跳转path的集合，统一路由跳转方式: ARouter.getInstance().build(path).navigation(),
 * 不要直接使用其他的跳转方式，比如直接使用context跳转方式
 */

public class RoutePaths {

    /**
     * activity路由地址判断
     */
    public static boolean isActivityPath(String path) {
        // Null and the empty string both give false, because TextUtils.isEmpty treats null as
        // empty before contains runs, so callers need not guard the argument. The test is a
        // case-sensitive substring match on '/activity/' with both slashes, not a check of the
        // group or of the second segment alone. For example, '/anchor/activity/linechat/video'
        // gives true, '/95xiu/fragment/find' gives false, and '/baselive/dialog/shareDialog' gives
        // false. A path could pass both this and isFragmentPath only if it held both segments;
        // none of the constants below do.
        return !TextUtils.isEmpty(path) && path.contains("/activity/");
    }

    /**
     * fragment路由地址判断
     */
    public static boolean isFragmentPath(String path) {
        // Same null and empty handling as isActivityPath, with the literal '/fragment/' as the
        // substring. The slashes matter: '/95xiu/dialog/fansGroupNotJoinedDialogFragment' gives
        // false even though its last segment ends in 'Fragment', while
        // '/95xiu/fragment/ActionDialogFragment' and the four-segment
        // '/anchor/fragment/dynamic/image' both give true. Paths in the dialog groups, such as
        // '/baselive/dialog/liveKnight', give false here even when the name mentions a dialog, so
        // callers that branch on this method treat them as neither kind.
        return !TextUtils.isEmpty(path) && path.contains("/fragment/");
    }

    /**
     * 主播主模块分发group
     */
    public final static String anchorStudioDispatcher = "/anchor/studio/dispatcher";

    /**
     * 家族
     */
    public final static String xiuActivityFamily = "/95xiu/activity/family";
    /**
     * 家族排名
     */
    public final static String xiuActivityFamilyRank = "/95xiu/activity/familyRank";
    /**
     * 家族搜索
     */
    public final static String xiuActivityFamilySearch = "/95xiu/activity/familySearch";
    /**
     * 家族详情
     */
    public final static String xiuActivityFamilyDetail = "/95xiu/activity/familyDetail";
    /**
     * 家族详情——更名
     */
    public final static String xiuActivityFamilyAlter = "/95xiu/activity/familyAlter";
    /**
     * 家族签名
     */
    public final static String xiuActivityFamilySignature = "/95xiu/activity/familySignature";
    /**
     * 家族详情——创建家族
     */
    public final static String xiuActivityFamilyCreate = "/95xiu/activity/familyCreate";
    /**
     * 家族详情——加入家族
     */
    public final static String xiuActivityFamilyJoin = "/95xiu/activity/familyJoin";
    /**
     * 家族详情——助力赏
     */
    public final static String xiuActivityFamilyReward = "/95xiu/activity/familyReward";
    /**
     * 家族详情——助力赏——给全员发放助力赏
     */
    public final static String xiuActivityFamilyRewardAllMember = "/95xiu/activity/familyRewardAllMember";
    /**
     * 家族详情——助力赏——给指定成员发放助力赏
     */
    public final static String xiuActivityFamilyRewardAss = "/95xiu/activity/familyRewardAss";
    /**
     * 家族详情——申请加入
     */
    public final static String xiuActivityFamilyAudit = "/95xiu/activity/familyAudit";
    /**
     * 家族详情——成员管理
     */
    public final static String xiuActivityFamilyMemberManage = "/95xiu/activity/familyMemberManage";
    /**
     * 家族详情——申请加入管理
     */
    public final static String xiuActivityFamilyApplyManage = "/95xiu/activity/familyApplyManage";
    /**
     * 家族详情——扶持主播
     */
    public final static String xiuActivityFamilySupportAnchor = "/95xiu/activity/familySupportAnchor";
    /**
     * 首页界面
     */
    public final static String xiuActivityMain = "/95xiu/activity/main";

    /**
     * 发现
     */
    public final static String xiuFragmentFind = "/95xiu/fragment/find";
    /**
     * 发现-排行
     */
    public final static String xiuFragmentFindRanking = "/95xiu/fragment/findRanking";
    /**
     * 发现-游戏
     */
    public final static String xiuFragmentFindGame = "/95xiu/fragment/findGame";
    /**
     * 发现-火星排行
     */
    public final static String xiuFragmentFindMarsRanking = "/95xiu/fragment/findMarsRanking";

    /**
     * Both of these strings sit in the 95xiu group and contain '/activity/', so isActivityPath
     * returns true for each of them.
     */
    public final static String xiuActivityWelcome = "/95xiu/activity/welcome";
    public final static String xiuActivityOemInfo = "/95xiu/activity/oemInfo";

    /**
     * ARouter matches the whole path string, so the trailing digit in 'updateDialog1' is part of
     * the key; '/95xiu/fragment/updateDialog' would be a different route key.
     */
    public final static String xiuFragmentUpdateDialog1 = "/95xiu/fragment/updateDialog1";

    /**
     * Although the name ends in Dialog, the value sits under '/fragment/', so isFragmentPath
     * returns true for it, unlike the '/baselive/dialog/' paths further down.
     */
    public final static String xiuFragmentYzmDialog = "/95xiu/fragment/yzmDialog";

    /**
     * Passes isFragmentPath; its group is '95xiu', the text between the first two slashes.
     */
    public final static String xiuFragmentTools = "/95xiu/fragment/tools";

    /**
     * The last segment is matched case-sensitively, so 'liveMainTypeHall' must be spelled exactly
     * as registered, with the capital letters as shown.
     */
    public final static String xiuFragmentLiveMainTypeHall = "/95xiu/fragment/liveMainTypeHall";

    /**
     * Distinct from xiuFragmentLiveMain further down: the two values differ in the final segment,
     * so they are separate route keys.
     */
    public final static String xiuFragmentLiveMainHot = "/95xiu/fragment/liveMainHot";
    /***消息****/
    public final static String xiuActivityMessageChatList = "/95xiu/activity/messageChatList";
    /**
     * 修改资料
     */
    public final static String xiuActivityModifyInfo = "/95xiu/activity/modifyInfo";
    /**
     * The 'V2' suffix is part of the string key; there is no '/95xiu/activity/user' constant in
     * this class.
     */
    public final static String xiuActivityUserV2 = "/95xiu/activity/userV2";
    /***登录****/
    public final static String xiuActivityLoginType = "/95xiu/activity/loginType";

    /***设置****/
    public final static String xiuActivitySetting = "/95xiu/activity/setting";

    /**
     * 个人信息
     */
    public final static String xiuFragmentUserInfo = "/95xiu/fragment/userInfo";
    /**
     * 我的
     */
    public final static String xiuFragmentMine = "/95xiu/fragment/mine";
    /**
     * 我的车
     */
    public final static String xiuFragmentMyCar = "/95xiu/fragment/myCar";
    /**
     * This run of '/95xiu/fragment/' constants all pass isFragmentPath and all fall in the '95xiu'
     * group, so they share the route group that ARouter loads on first use of that group.
     */
    public final static String xiuFragmentFriend = "/95xiu/fragment/friend";
    /**
     * Separate key from appFragmentUserInfoVideo further down, which has the same last segment but
     * the 'app' group.
     */
    public final static String xiuFragmentUserInfoVideo = "/95xiu/fragment/userInfoVideo";
    public final static String xiuFragmentUserInfoSub = "/95xiu/fragment/userInfoSub";
    public final static String xiuFragmentMyDynamic = "/95xiu/fragment/myDynamic";
    public final static String xiuFragmentAttendDynamic = "/95xiu/fragment/attendDynamic";
    public final static String xiuFragmentCar = "/95xiu/fragment/car";
    public final static String xiuFragmentMyAttend = "/95xiu/fragment/myAttend";
    public final static String xiuFragmentMyGuard = "/95xiu/fragment/myGuard";
    public final static String xiuFragmentMyLastSee = "/95xiu/fragment/myLastSee";
    public final static String xiuFragmentLike = "/95xiu/fragment/like";
    public final static String xiuFragmentLiveMain = "/95xiu/fragment/liveMain";
    public final static String xiuFragmentLivingList = "/95xiu/fragment/livingList";
    public final static String xiuFragmentKnight = "/95xiu/fragment/knight";
    public final static String xiuFragmentChartsStar = "/95xiu/fragment/chartsStar";
    public final static String xiuFragmentRankingStar = "/95xiu/fragment/rankingStar";
    /**
     * Shares its last segment with xiuActivitySuperStar on the next line; the middle segment makes
     * them two keys, and only that one passes isActivityPath.
     */
    public final static String xiuFragmentSuperStar = "/95xiu/fragment/superStar";
    /**
     * Passes isActivityPath, while its fragment twin just above passes isFragmentPath; a caller
     * that picks the route by kind can choose between them with those two methods.
     */
    public final static String xiuActivitySuperStar = "/95xiu/activity/superStar";
    public final static String xiuFragmentAvPlayer = "/95xiu/fragment/avPlayer";
    public final static String xiuFragmentAvClip = "/95xiu/fragment/avClip";
    public final static String xiuFragmentAvClipSub = "/95xiu/fragment/avClipSub";
    public final static String xiuFragmentAvClipDynamic = "/95xiu/fragment/avClipDynamic";
    public final static String xiuFragmentMyFansGroup = "/95xiu/fragment/myFansGroup";
    public final static String xiuFragmentVip = "/95xiu/fragment/vip";
    /**
     * A dialog by name but a fragment path by value: isFragmentPath returns true and
     * isActivityPath false.
     */
    public final static String xiuFragmentMarketBuyVipDialog = "/95xiu/fragment/marketBuyVipDialog";
    public final static String xiuFragmentChargeTipDialog = "/95xiu/fragment/chargeTipDialog";
    public final static String xiuFragmentMarsRankingStar = "/95xiu/fragment/marsRankingStar";
    public final static String xiuFragmentMarsRankingWealth = "/95xiu/fragment/marsRankingWealth";
    public final static String xiuFragmentMarsRankingPopular = "/95xiu/fragment/marsRankingPopular";
    public final static String xiuFragmentMarsRankingWeekStar = "/95xiu/fragment/marsRankingWeekStar";
    /**
     * Differs from xiuFragmentFindMarsRanking ('/95xiu/fragment/findMarsRanking') and from the
     * marsRanking* variants only by the final segment, so each is a separate key.
     */
    public final static String xiuFragmentMarsRanking = "/95xiu/fragment/marsRanking";
    public final static String xiuFragmentMarsRankingWeek = "/95xiu/fragment/marsRankingWeek";
    public final static String xiuFragmentChartsWeekStar = "/95xiu/fragment/chartsWeekStar";
    public final static String xiuFragmentChartsWealth = "/95xiu/fragment/chartsWealth";
    public final static String xiuFragmentChartsPopular = "/95xiu/fragment/chartsPopular";
    public final static String xiuFragmentRankingWealth = "/95xiu/fragment/rankingWealth";
    public final static String xiuFragmentRankingPopular = "/95xiu/fragment/rankingPopular";
    public final static String xiuFragmentRankingKnight = "/95xiu/fragment/rankingKnight";
    public final static String xiuFragmentRankingGoddess = "/95xiu/fragment/rankingGoddess";
    /**
     * The family fragment paths here reuse some last segments of the family activity paths above,
     * for example 'familyDetail' and 'familyRank', but the '/fragment/' segment keeps each one
     * distinct.
     */
    public final static String xiuFragmentFamilyContainer = "/95xiu/fragment/familyContainer";
    public final static String xiuFragmentFamilyDetail = "/95xiu/fragment/familyDetail";
    public final static String xiuFragmentFamilyRank = "/95xiu/fragment/familyRank";
    public final static String xiuFragmentFamilyMassReward = "/95xiu/fragment/familyMassReward";
    public final static String xiuFragmentRankingFamily = "/95xiu/fragment/rankingFamily";
    /**
     * Ends in 'Dialog' yet sits under '/fragment/', so isFragmentPath returns true.
     */
    public final static String xiuFragmentFamilyCreateDialog = "/95xiu/fragment/familyCreateDialog";
    public final static String xiuFragmentFamilyReputation = "/95xiu/fragment/familyReputation";
    public final static String xiuFragmentFamilySJReward = "/95xiu/fragment/familySJReward";
    public final static String xiuFragmentFamilyMassRewardBox = "/95xiu/fragment/familyMassRewardBox";
    public final static String xiuFragmentCoinExplainDialog = "/95xiu/fragment/coinExplainDialog";

    /**
     * Passes isFragmentPath; it has a twin in the 'app' group, appFragmentMyManage, with the same
     * last segment.
     */
    public final static String xiuFragmentMyManage = "/95xiu/fragment/myManage";//管理员，主播权限
    /**
     * Passes isActivityPath; xiuFragmentKnight above has the same last segment under '/fragment/'.
     */
    public final static String xiuActivityKnight = "/95xiu/activity/knight";//守护
    /**
     * Passes isActivityPath; the value's last segment is 'bind'.
     */
    public final static String xiuActivityBind = "/95xiu/activity/bind";//修改手机
    //聊天消息
    public final static String xiuFragmentMessage = "/95xiu/fragment/message";
    /**
     * Different key from xiuFragmentMessage just above ('message' versus 'messageMain'), and from
     * appFragmentMessageMain, which has the same last segment in the 'app' group.
     */
    public final static String xiuFragmentMessageMain = "/95xiu/fragment/messageMain";
    //系统消息
    public final static String xiuActivitySystemMessage = "/95xiu/activity/systemMessage";
    /**
     * These four chart activities pass isActivityPath; the chartsWealth and chartsPopular names
     * also appear under '/95xiu/fragment/', which are separate keys.
     */
    public final static String xiuActivityChartsWealth = "/95xiu/activity/chartsWealth";
    public final static String xiuActivityChartsPopular = "/95xiu/activity/chartsPopular";
    public final static String xiuActivityChartsMars = "/95xiu/activity/chartsMars";
    public final static String xiuActivityChartsWeek = "/95xiu/activity/chartsWeek";
    /**
     * 通知
     */
    public final static String xiuActivityInform = "/95xiu/activity/inform";

    /**
     * Passes isActivityPath; appActivityDynamicEdit further down has the same last segment in the
     * 'app' group.
     */
    public final static String xiuActivityDynamicEdit = "/95xiu/activity/dynamicEdit";
    public final static String xiuActivityMarket = "/95xiu/activity/market";
    /**
     * Passes isActivityPath and is grouped under '95xiu' like the surrounding constants.
     */
    public final static String xiuActivityShell = "/95xiu/activity/shell";
    public final static String xiuActivityMyAward = "/95xiu/activity/myAward";
    /**
     * 等级特权
     */
    public final static String xiuActivityLevelPrivilege = "/95xiu/activity/levelPrivilege";
    /**
     * 更名
     */
    public final static String xiuActivityModifyName = "/95xiu/activity/modifyName";
    /**
     * 账号安全
     */
    public final static String xiuActivityAccountSecurity = "/95xiu/activity/accountSecurity";
    /**
     * 绑定手机
     */
    public final static String xiuActivityLoginV2Phone = "/95xiu/activity/checkbindphone";
    /**
     * 登出
     */
    public final static String xiuActivityLogout = "/95xiu/activity/logout";
    /**
     * 系统中心
     */
    public final static String xiuActivitySystemCenter = "/95xiu/activity/systemCenter";
    /**
     * 充值记录
     */
    public final static String xiuActivityChargeNotice = "/95xiu/activity/chargeNotice";
    /**
     * 关于
     */
    public final static String xiuActivityAbout = "/95xiu/activity/about";

    /**
     * First of the 'baselive' dialog paths: its middle segment is 'dialog', so both isActivityPath
     * and isFragmentPath return false for it and for every '/baselive/dialog/' constant.
     */
    public final static String baseliveDialogActiviteDialog = "/baselive/dialog/activiteDialog";
    /**
     * Also in the 'baselive' group, so it is loaded together with the other '/baselive/' routes
     * rather than with the '95xiu' group.
     */
    public final static String baseliveDialogChatReportDialog = "/baselive/dialog/chatReportDialog";
    /**
     * 直播间分享弹层
     */
    public final static String baseliveDialogShareDialog = "/baselive/dialog/shareDialog";
    /**
     * The '2' suffix is part of the key; baseliveDialogLiveKnight2 further down
     * ('/baselive/dialog/liveKnight2') is a different string and so a different route.
     */
    public final static String baseliveDialogKnightDialog2 = "/baselive/dialog/knightDialog2";
    /**
     * 直播间观众列表
     */
    public final static String baseliveDialogLiveAudience2 = "/baselive/dialog/liveAudience2";
    /**
     * Same last segment as appDialogLiveWhisper, but 'baselive' versus 'app' as the group makes
     * them two keys.
     */
    public final static String baseliveDialogLiveWhisper = "/baselive/dialog/liveWhisper";
    /**
     * 更多
     */
    public final static String baseliveDialogMoreDialog = "/baselive/dialog/moreDialog";
    /**
     * 跳转vip界面弹层
     */
    public final static String baseliveDialogBuyVipDialog = "/baselive/dialog/buyVipDialog";
    /**
     * 用户信息弹窗
     */
    public final static String baseliveDialogLiveAudienceDetailsDialog2 = "/baselive/dialog/liveAudienceDetailsDialog2";
    /**
     * 加入粉丝团
     */
    public final static String baseliveDialogFansGroupJoinDialogFragment = "/baselive/dialog/fansGroupJoinDialogFragment";
    /**
     * 修改公告弹框
     */
    public final static String baseliveDialogLivePublic = "/baselive/dialog/livePublic";
    /**
     * 车库
     */
    public final static String baseliveDialogCarStoreDialog = "/baselive/dialog/carStoreDialog";
    /**
     * 车类型提示弹窗
     */
    public final static String baseliveDialogCarKindTipDialog = "/baselive/dialog/carKindTipDialog";
    /**
     * 直播间送礼指引弹层
     */
    public final static String baseliveDialogSendGiftGuide = "/baselive/dialog/sendGiftGuide";
    /**
     * Back in the '95xiu' group after the baselive block; this one passes isFragmentPath.
     */
    public final static String xiuFragmentEditableDialog = "/95xiu/fragment/editableDialog";
    /**
     * 协议
     */
    public final static String xiuFragmentAgreementDialogFragment = "/95xiu/fragment/agreementDialogFragment";
    /**
     * 简约协议
     */
    public final static String xiuFragmentSimpleAgreementDialogFragment = "/95xiu/fragment/simpleAgreementDialogFragment";
    /**
     * 协议V2
     */
    public final static String xiuFragmentAgreementDialogFragmentV2 = "/95xiu/fragment/agreementDialogFragmentV2";
    /**
     * 粉丝团设置
     */
    public final static String xiuActivityFansGroupSetting = "/95xiu/activity/fansGroupSetting";

    /**
     * 粉丝团
     */
    public final static String xiuActivityFansGroup = "/95xiu/activity/fansGroup";

    /**
     * 粉丝团成员管理
     */
    public final static String xiuActivityFansGroupMember = "/95xiu/activity/fansGroupMember";
    /**
     * 粉丝团勋章编辑
     */
    public final static String xiuActivityFansGroupModifyBadge = "/95xiu/activity/fansGroupModifyBadge";
    /**
     * 粉丝团名称编辑
     */
    public final static String xiuActivityFansGroupModifyName = "/95xiu/activity/fansGroupModifyName";
    /**
     * Passes isFragmentPath; its final segment is the whole class-style name
     * 'optionsDialogFragment'.
     */
    public final static String xiuFragmentOptionsDialogFragment = "/95xiu/fragment/optionsDialogFragment";
    /**
     * Same last segment as baseliveDialogLiveFansContribution at the end of the class; the 'app'
     * group here keeps them apart, and neither passes either predicate.
     */
    public final static String appDialogLiveFansContribution = "/app/dialog/liveFansContribution";
    public final static String xiuFragmentLiveLinkMicModeDialog = "/95xiu/fragment/liveLinkMicModeDialog";
    /**
     * 修改头像
     */
    public final static String xiuFragmentModifyHeadDialogFragment = "/95xiu/fragment/modifyHeadDialogFragment";
    /**
     * 修改密码
     */
    public final static String xiuFragmentModifyPasswordDialogFragment = "/95xiu/fragment/modifyPasswordDialogFragment";
    /**
     * Differs from xiuFragmentGoodNumber further down only by the 'Dialog' suffix, so they are two
     * keys.
     */
    public final static String xiuFragmentGoodNumberDialog = "/95xiu/fragment/goodNumberDialog";
    public final static String xiuFragmentFansExplainDialogFragment = "/95xiu/fragment/fansExplainDialogFragment";
    /**
     * 活动
     */
    public final static String xiuFragmentActionDialogFragment = "/95xiu/fragment/ActionDialogFragment";
    /**
     * 客服中心
     */
    public static final String xiuActivitySericeCenterV2 = "/95xiu/activity/sericeCenterV2";

    /**
     * 充值界面
     */
    public final static String payActivityPayCore = "/pay/activity/payCore";
    /**
     * Passes isActivityPath; the value is lower camel case like most of its neighbours.
     */
    public final static String xiuActivityChangeArea = "/95xiu/activity/changeArea";
    /**
     * 装饰
     */
    public final static String xiuActivityDecorate = "/95xiu/activity/decorate";
    /**
     * Different key from xiuActivityDecorate above ('decorate' versus 'decorateCenter').
     */
    public static final String xiuActivityDecorateCenter = "/95xiu/activity/decorateCenter";
    /**
     * 头像框
     */
    public static final String xiuFragmentHeadFrame = "/95xiu/fragment/headFrame";
    /**
     *聊天模板
     */
    public final static String xiuFragmentBubbleTalk = "/95xiu/fragment/bubbleTalk";
    /**
     * Each 'my' variant here and below is a separate key from its plain twin, for example
     * 'bubbleTalk' and 'myBubbleTalk'.
     */
    public final static String xiuFragmentMyBubbleTalk = "/95xiu/fragment/myBubbleTalk";

    /**
     *入场特效
     */
    public final static String xiuFragmentBubbleEnter = "/95xiu/fragment/bubbleEnter";
    /**
     * Passes isFragmentPath, as does its twin xiuFragmentBubbleEnter above.
     */
    public final static String xiuFragmentMyBubbleEnter = "/95xiu/fragment/myBubbleEnter";
    /**
     * 我的头像框
     */
    public static final String xiuFragmentMyHeadFrame = "/95xiu/fragment/myHeadFrame";
    /**
     * The segment starts with a capital 'S' while myShowEffect on the next line does not; lookup
     * is case-sensitive, so the value must match the registration exactly.
     */
    public final static String xiuFragmentShowEffect = "/95xiu/fragment/ShowEffect";
    public final static String xiuFragmentMyShowEffect = "/95xiu/fragment/myShowEffect";
    /**
     * The constant name is spelled 'Acitivity', but the value contains '/activity/', so
     * isActivityPath returns true; callers must use the name as written.
     */
    public static final String xiuAcitivityImpressionLabel = "/95xiu/activity/impressionLabel";
    /**
     * 短聊弹框
     */
    public static final String baseliveDialogShortChatDialog = "/baselive/dialog/shortChatDialog";
    /**
     * Same last segment as appActivityCoinExcharge in the 'app' group; the spelling of
     * 'coinExcharge' is part of both keys.
     */
    public static final String xiuActivityCoinExcharge = "/95xiu/activity/coinExcharge";
    public static final String xiuActivityMyDecorate = "/95xiu/activity/myDecorate";
    public static final String xiuFragmentHeadFrameDialog = "/95xiu/fragment/headFrameDialog";

    /**
     * The middle segment is 'dialog', not 'fragment', so isFragmentPath returns false despite the
     * 'DialogFragment' ending of the last segment.
     */
    public static final String xiuDialogFansGroupNotJoinedDialogFragment = "/95xiu/dialog/fansGroupNotJoinedDialogFragment";

    /**
     * Neither predicate matches this '/baselive/dialog/' path.
     */
    public static final String baseliveDialogTalentShow = "/baselive/dialog/talentShow";

    public static final String baseliveDialogKickDialog = "/baselive/dialog/kickDialog";

    /**
     * This long run of '/95xiu/activity/' and '/95xiu/fragment/' constants follows the same rule:
     * the second segment alone decides what the two predicates return.
     */
    public static final String xiuActivityVipPrivilege = "/95xiu/activity/vipPrivilege";
    public static final String xiuActivityAccountModifyPass = "/95xiu/activity/accountModifyPass";
    public static final String xiuActivityLanguageChange = "/95xiu/activity/languageChange";
    public static final String xiuActivitySelectPhoto = "/95xiu/activity/selectPhoto";
    public static final String xiuActivityChartsStar = "/95xiu/activity/chartsStar";
    public static final String xiuActivityDynamicDetail = "/95xiu/activity/dynamicDetail";
    public static final String xiuActivityDynamicV2 = "/95xiu/activity/dynamicV2";
    public static final String xiuActivityDynamicOfTa = "/95xiu/activity/dynamicOfTa";
    public static final String xiuActivityUserDynamic = "/95xiu/activity/userDynamic";
    public static final String xiuActivityLogin = "/95xiu/activity/login";
    /**
     * The underscore in 'login_v2' is part of the key, unlike the camel-case 'V2' suffixes used
     * elsewhere in this class.
     */
    public static final String xiuActivityLoginV2 = "/95xiu/activity/login_v2";
    public static final String xiuActivityForgetPassWord = "/95xiu/activity/forgetPassWord";
    public static final String xiuActivityBadge = "/95xiu/activity/badge";
    public static final String xiuActivityAvClipWatchQue = "/95xiu/activity/avClipWatchQue";
    public static final String xiuActivityMakeCoinTask = "/95xiu/activity/makeCoinTask";
    public static final String xiuActivitySuggest = "/95xiu/activity/suggest";
    public static final String xiuActivityAccountDestroy = "/95xiu/activity/accountDestroy";
    public static final String xiuActivityYouthModePassword = "/95xiu/activity/youthModePassword";
    public static final String xiuActivityVip = "/95xiu/activity/vip";
    /**
     * The middle segment 'callback' matches neither predicate, so a caller that branches on
     * isActivityPath and isFragmentPath sees this as neither kind.
     */
    public static final String xiuCallbackProvider = "/95xiu/callback/provider";
    public static final String xiuActivityMass = "/95xiu/activity/mass";
    public static final String xiuActivitySearch = "/95xiu/activity/search";
    public static final String xiuActivityPrivilege = "/95xiu/activity/privilege";
    public static final String xiuActivityLike = "/95xiu/activity/like";
    public static final String xiuActivityMessage = "/95xiu/activity/message";
    public static final String xiuActivityMyAttend = "/95xiu/activity/myAttend";
    public static final String xiuActivityMyTools = "/95xiu/activity/myTools";
    public static final String xiuActivityRanking = "/95xiu/activity/ranking";
    public static final String xiuActivityMyFans = "/95xiu/activity/myFans";
    public static final String xiuActivityMyAccounts = "/95xiu/activity/myAccounts";
    public static final String xiuActivityMyPrivilege = "/95xiu/activity/myPrivilege";
    public static final String xiuActivitySignUpOneKey = "/95xiu/activity/signUpOneKey";
    public static final String xiuActivitySignUpByPhone = "/95xiu/activity/signUpByPhone";
    public static final String xiuActivityPhoneLogin = "/95xiu/activity/phoneLogin";
    public static final String xiuActivityUserCar = "/95xiu/activity/userCar";
    public static final String xiuActivityUserSignatureEdit = "/95xiu/activity/userSignatureEdit";
    public static final String xiuActivityUserNicknameEdit = "/95xiu/activity/userNicknameEdit";
    /**
     * Contains an underscore in its last segment; it still passes isFragmentPath because only the
     * '/fragment/' segment is tested.
     */
    public static final String xiuFragmentLogoutBlank = "/95xiu/fragment/logout_blank";
    public static final String xiuFragmentAwardDialog = "/95xiu/fragment/awardDialog";
    public static final String xiuFragmentBadgeDescDialog = "/95xiu/fragment/badgeDescDialog";
    public static final String xiuFragmentBuyVipSuccessTipDialog = "/95xiu/fragment/buyVipSuccessTipDialog";
    public static final String xiuFragmentYouthMode = "/95xiu/fragment/youthMode";
    public static final String xiuFragmentAccountDestroyTipsDialog = "/95xiu/fragment/accountDestroyTipsDialog";
    public static final String xiuFragmentRevocationDestroyDialog = "/95xiu/fragment/revocationDestroyDialog";
    public static final String xiuFragmentYouthModeDialog = "/95xiu/fragment/youthModeDialog";
    public static final String xiuFragmentMysticalTipsDialog = "/95xiu/fragment/mysticalTipsDialog";
    public static final String xiuFragmentGoodNumber = "/95xiu/fragment/goodNumber";
    public static final String xiuFragmentMyAttend4Anchor = "/95xiu/fragment/myAttend4Anchor";
    public static final String xiuFragmentRelieveBindPhoneDialog = "/95xiu/fragment/relieveBindPhoneDialog";
    public static final String xiuFragmentExitDialog = "/95xiu/fragment/exitDialog";

    /**
     * Same 'callback/provider' tail as xiuCallbackProvider but in the 'app' group; the constant
     * name uses an underscore, not camel case.
     */
    public static final String app_provider = "/app/callback/provider";

    /**
     * The 'app' constants reuse many last segments of the '95xiu' ones, such as 'login',
     * 'phoneLogin' and 'mine'; the first segment makes each a separate key in a separate group.
     */
    public static final String appActivityLogin = "/app/activity/login";
    public static final String appActivityPhoneLogin = "/app/activity/phoneLogin";
    public static final String appActivityForgetPassWord = "/app/activity/forgetPassWord";
    public static final String appActivitySignUpByPhone = "/app/activity/signUpByPhone";
    public static final String appActivityAccountModifyPass = "/app/activity/accountModifyPass";
    /**
     * Passes isFragmentPath and is distinct from xiuFragmentMessageMain by group only.
     */
    public static final String appFragmentMessageMain = "/app/fragment/messageMain";
    public static final String appActivitySystemMessage = "/app/activity/systemMessage";
    public static final String appFragmentLivingList = "/app/fragment/livingList";
    public static final String appFragmentFriend = "/app/fragment/friend";
    public static final String appActivitySericeCenterV2 = "/app/activity/sericeCenterV2";
    /**
     * Same last segment as anchorFragmentLineChatChatFragment
     * ('/anchor/fragment/lineChatFragment'); only the group differs.
     */
    public static final String appFragmentLineChatFragment = "/app/fragment/lineChatFragment";
    public static final String appFragmentMine = "/app/fragment/mine";
    public static final String appFragmentMyAttend = "/app/fragment/myAttend";
    public static final String appFragmentMyGuard = "/app/fragment/myGuard";
    public static final String appFragmentMyFansGroup = "/app/fragment/myFansGroup";
    public static final String appFragmentMyLastSee = "/app/fragment/myLastSee";
    public static final String appFragmentLike = "/app/fragment/like";
    public static final String appFragmentUserInfo = "/app/fragment/userInfo";
    public static final String appFragmentUserInfoSub = "/app/fragment/userInfoSub";
    public static final String appActivityDynamicDetail = "/app/activity/dynamicDetail";
    public static final String appFragmentUserInfoVideo = "/app/fragment/userInfoVideo";
    public static final String appFragmentMyDynamic = "/app/fragment/myDynamic";
    public static final String appFragmentAttendDynamic = "/app/fragment/attendDynamic";
    public static final String appFragmentLiveMain = "/app/fragment/liveMain";
    public static final String appFragmentAvPlayer = "/app/fragment/avPlayer";
    public static final String appFragmentAvClip = "/app/fragment/avClip";
    public static final String appFragmentAvClipSub = "/app/fragment/avClipSub";
    public static final String appFragmentChartsWeekStar = "/app/fragment/chartsWeekStar";
    public static final String appFragmentFind = "/app/fragment/find";
    public static final String appFragmentAvClipDynamic = "/app/fragment/avClipDynamic";
    public static final String appFragmentMyManage = "/app/fragment/myManage";
    /**
     * These 'app' dialog paths have 'dialog' as the middle segment, so neither predicate matches
     * them.
     */
    public static final String appDialogLiveWhisper = "/app/dialog/liveWhisper";
    public static final String appDialogLiveBroadcast = "/app/dialog/liveBroadcast";
    public static final String appDialogLiveKnight2 = "/app/dialog/liveKnight2";
    public static final String appActivityDynamicEdit = "/app/activity/dynamicEdit";
    public static final String appActivityLocationVideo = "/app/activity/locationVideo";
    /**
     * The constant name says 'DynamicDedit' while the value ends in 'recordingVideo'; routing uses
     * only the value, '/app/activity/recordingVideo'.
     */
    public static final String appActivityDynamicDedit = "/app/activity/recordingVideo";
    public static final String appActivityCoinExcharge = "/app/activity/coinExcharge";
    public static final String appActivityPostVideo = "/app/activity/postVideo";
    public static final String appActivityCutOffVideo = "/app/activity/cutOffVideo";
    public static final String appActivityMyVideo = "/app/activity/myVideo";
    public static final String appActivitySearch = "/app/activity/search";
    public static final String appActivitySignUpOneKey = "/app/activity/signUpOneKey";
    /**
     * Same last segment as baseliveDialogShareDialog; the group differs, so it is a separate
     * route.
     */
    public static final String appDialogShareDialog = "/app/dialog/shareDialog";

    /**
     * The last segments here start with a capital letter, and lookup is case-sensitive, so
     * 'LoginDialogFragment' and 'loginDialogFragment' would be different keys.
     */
    public static final String userFragmentLoginDialogFragment = "/user/fragment/LoginDialogFragment";
    public static final String userFragmentRegisterDialogFragment = "/user/fragment/RegisterDialogFragment";

    /**
     * First of the 'welraroSdk' group; this one passes isFragmentPath.
     */
    public static final String welraroSdkFragmentProgressDialog = "/welraroSdk/fragment/progressDialog";
    public static final String welraroSdkFragmentWebview = "/welraroSdk/fragment/webview";
    /**
     * This is the only activity in the welraroSdk group. The others here are fragment paths.
     */
    public static final String welraroSdkActivityWebLoad = "/welraroSdk/activity/webLoad";
    /**
     * Fragment path in the 'welraroSdk' group; isFragmentPath returns true for it and for the
     * three that follow.
     */
    public static final String welraroSdkFragmentCheckBoxDialog = "/welraroSdk/fragment/checkBoxDialog";
    public static final String welraroSdkFragmentBigImage = "/welraroSdk/fragment/bigImage";
    public static final String welraroSdkFragmentTimeIntervalSelector = "/welraroSdk/fragment/timeIntervalSelector";
    public static final String welraroSdkFragmentDateSelector = "/welraroSdk/fragment/dateSelector";

    /**
     * The dispatcher paths have 'ev_debug', 'libs' or 'bv_debug' as the middle segment, so neither
     * predicate matches them; all three share the 'xapp' group.
     */
    public static final String evDebugDispatcher = "/xapp/ev_debug/dispatcher";
    /**
     * Resolved by LibsDispatcherProvider.getLibsDispatcher below; changing this value changes
     * which route that method looks up.
     */
    public static final String libsDispatcher = "/xapp/libs/dispatcher";
    /**
     * Shares the 'xapp' group with the two dispatcher paths above.
     */
    public static final String bvDebugDispatcher = "/xapp/bv_debug/dispatcher";

    /**
     * Static nested holder with no fields: it only wraps the lookup of the libsDispatcher route so
     * callers get a typed result without repeating the path and cast.
     */
    public static class LibsDispatcherProvider {
        /**
         * 跨模块服务化Provider
         */
        public static ILibsDispatcher getLibsDispatcher() {
            // ARouter.getInstance() throws if ARouter.init has not been called, so this must run
            // after initialisation. For a provider route ARouter creates and caches one instance,
            // so later calls return the same object. If no route is found, navigation() returns
            // null and the cast passes null through; if the registered object does not implement
            // ILibsDispatcher, the cast throws ClassCastException. No Context is passed, so
            // navigation() uses the one ARouter was initialised with.
            return (ILibsDispatcher) ARouter.getInstance().build(libsDispatcher).navigation();
        }

    }

    /**
     * The path has three segments; the group is 'inter', the text between the first two slashes.
     */
    public static final String interDispatcher = "/inter/international/dispatcher";

    /**
     * Dispatcher path in its own 'main95' group; neither predicate matches it.
     */
    public static final String main95MainDispatcher = "/main95/main/dispatcher";

    /**
     * First of the 'anchor' fragment paths; all of them pass isFragmentPath.
     */
    public static final String anchorFragmentMyLineChat = "/anchor/fragment/myLineChat";
    /**
     * Four segments, '/anchor/fragment/dynamic/image', still pass isFragmentPath because contains
     * finds '/fragment/' anywhere; the group stays 'anchor'.
     */
    public static final String anchorFragmentDynamicImage = "/anchor/fragment/dynamic/image";
    public static final String anchorFragmentDynamicVideo = "/anchor/fragment/dynamic/video";
    /**
     * The class-style last segment is part of the key and is matched case-sensitively.
     */
    public static final String anchorFragmentLineChatCallDialogFragment = "/anchor/fragment/lineChatCallDialogFragment";
    public static final String anchorFragmentLineChatRecordVoiceDialogFragment = "/anchor/fragment/lineChatRecordVoiceDialogFragment";
    public static final String anchorFragmentLineChatAppraiseDialogFragment = "/anchor/fragment/lineChatAppraiseDialogFragment";
    public static final String anchorFragmentLineChatUserInfoFragment = "/anchor/fragment/lineChatUserInfoFragment";
    public static final String anchorFragmentLineChatUserInfoSubFragment = "/anchor/fragment/lineChatUserInfoSubFragment";
    public static final String anchorFragmentLineChatUserInfoDynamic = "/anchor/fragment/lineChatUserInfoDynamic";
    public static final String anchorFragmentLineChatUserInfoDynamicPicture = "/anchor/fragment/lineChatUserInfoDynamicPicture";
    public static final String anchorFragmentLineChatUserInfoDynamicV2 = "/anchor/fragment/lineChatUserInfoDynamicV2";
    /**
     * Last fragment path in this anchor block before the activity and service paths.
     */
    public static final String anchorFragmentDatePickerDialogFragment = "/anchor/fragment/datePickerDialogFragment";

    /**
     * Middle segment 'service' matches neither predicate; anchorActivityLinechat below has the
     * same last segment but passes isActivityPath.
     */
    public static final String anchorServiceLinechat = "/anchor/service/linechat";
    /**
     * Same last segment as appActivityMyVideo; the 'anchor' group keeps them apart.
     */
    public static final String anchorActivityMyVideo = "/anchor/activity/myVideo";
    public static final String anchorActivityRecordingVideo = "/anchor/activity/recordingVideo";
    public static final String anchorActivityCutOffVideo = "/anchor/activity/cutOffVideo";
    public static final String anchorActivityPostVideo = "/anchor/activity/postVideo";
    public static final String anchorActivityLocationVideo = "/anchor/activity/locationVideo";
    public static final String anchorActivityLinechat = "/anchor/activity/linechat";
    /**
     * Four-segment activity path under 'linechat'; isActivityPath returns true because
     * '/activity/' appears after the group.
     */
    public static final String anchorActivityLinechatVideo = "/anchor/activity/linechat/video";
    public static final String anchorActivityLinechatManage = "/anchor/activity/linechat/manage";
    public static final String anchorActivityLinechatData = "/anchor/activity/linechat/data";
    public static final String anchorActivityLinechatCallrecord4anchor = "/anchor/activity/linechat/callrecord4anchor";
    public static final String anchorActivityLinechatCover = "/anchor/activity/linechat/cover";
    public static final String anchorActivityLinechatEarnings = "/anchor/activity/linechat/earnings";
    /**
     * Both this and the next constant put 'linechat' after '/fragment/'; isFragmentPath still
     * returns true.
     */
    public static final String anchorFragmentLinechatPickerViewFragment = "/anchor/fragment/linechat/pickerViewFragment";
    public static final String anchorFragmentLinechatLineChatDataInputDialogFragment = "/anchor/fragment/linechat/lineChatDataInputDialogFragment";
    public static final String anchorActivityLineChatUserInfo = "/anchor/activity/lineChatUserInfo";
    public static final String anchorActivityLinechatDynamic = "/anchor/activity/linechat/dynamic";
    public static final String anchorActivityLinechatMyDynamic = "/anchor/activity/linechat/myDynamic";
    public static final String anchorActivityLinechatLineChatDynamicDetail = "/anchor/activity/linechat/lineChatDynamicDetail";
    public static final String anchorActivityLinechatLineChatGiftWall = "/anchor/activity/linechat/lineChatGiftWall";
    public static final String anchorActivityLinechatCallrecord = "/anchor/activity/linechat/callrecord";
    /**
     * From here to liveStudioBalance, three-segment activity paths in the 'anchor' group.
     */
    public static final String anchorActivityAnchorBalance = "/anchor/activity/anchorBalance";
    public static final String anchorActivityGiftRecord = "/anchor/activity/giftRecord";
    public static final String anchorActivityGiftRecordSearch = "/anchor/activity/giftRecordSearch";
    public static final String anchorActivityLiveStudio = "/anchor/activity/liveStudio";
    public static final String anchorActivityLiveStudioDeploy = "/anchor/activity/liveStudioDeploy";
    public static final String anchorActivityLiveStudioBalance = "/anchor/activity/liveStudioBalance";
    public static final String anchorActivityLinechatDynamicPublish = "/anchor/activity/linechat/dynamicPublish";
    /**
     * The constant name says 'ChatChat' but the value is '/anchor/fragment/lineChatFragment';
     * callers should go by the value when matching routes.
     */
    public static final String anchorFragmentLineChatChatFragment = "/anchor/fragment/lineChatFragment";
    /**
     * Capitalised last segments, as with 'RefusePkDialogFragment' next, are part of the
     * case-sensitive key.
     */
    public static final String anchorFragmentRequestPkDialogFragment = "/anchor/fragment/RequestPkDialogFragment";
    public static final String anchorFragmentRefusePkDialogFragment = "/anchor/fragment/RefusePkDialogFragment";
    /**
     * Passes isFragmentPath; last anchor constant before the game provider paths.
     */
    public static final String anchorFragmentSuperAdminFragment = "/anchor/fragment/superAdminFragment";

    /**
     * Middle segment 'sprovider' matches neither predicate; livegameSproviderGopher below has the
     * same last segment but the 'livegame' group.
     */
    public static final String playingSproviderGopher = "/playing/sprovider/gopher";

    /**
     * Passes isActivityPath; its group is 'playing'.
     */
    public static final String playingActivityLivePlaying = "/playing/activity/livePlaying";

    /**
     * This and the four following 'livegame' sprovider paths match neither predicate.
     */
    public static final String livegameSproviderPumpkin = "/livegame/sprovider/pumpkin";

    public static final String livegameSproviderGopher = "/livegame/sprovider/gopher";

    /**
     * The underscore in 'hide_and_seek' is part of the key; the matching activity path below uses
     * camel case 'live2GameHideAndSeek'.
     */
    public static final String livegameSproviderHideAndSeek = "/livegame/sprovider/hide_and_seek";

    public static final String livegameSproviderGuess = "/livegame/sprovider/guess";

    /**
     * Last of the sprovider paths; the activity paths that follow pass isActivityPath.
     */
    public static final String livegameSproviderGame = "/livegame/sprovider/game";

    /*===fruit/pumpkin===*/
    public final static String livegameActivityLive2GamePumpkin = "/livegame/activity/live2GamePumpkin";

    /**
     * Passes isActivityPath; grouped under 'livegame' with the pumpkin route above.
     */
    public final static String livegameActivityLive2GameFruit = "/livegame/activity/live2GameFruit";

    /*===ggexcharge===*/
    public final static String livegameActivityLiveGGExcharge = "/livegame/activity/liveGGExcharge";

    /*===Live2GameGopher===*/
    public final static String livegameActivityLive2GameGopher = "/livegame/activity/live2GameGopher";

    /*===Live2HideAndSeek===*/
    public final static String livegameActivityLive2GameHideAndSeek = "/livegame/activity/live2GameHideAndSeek";

    /*===Live2Guess===*/
    public final static String livegameActivityLive2GameGuess = "/livegame/activity/live2GameGuess";

    /*===LiveFruitGameDialog===*/
    public final static String livegameDialogLiveFruitGameDialog = "/livegame/dialog/liveFruitGameDialog";

    /**
     * 单截图编辑与多图截图编辑
     */
    public final static String functionActivityImageSelectCrop = "/function/activity/imageSelectCrop";
    /**
     * 多图放大浏览界面
     */
    public final static String functionActivityPhotoBrowse = "/function/activity/photoBrowse";
    /**
     * dialog-个人信息
     */
    public final static String functionDialogPersionalDialog = "/function/dialog/persionalDialog";

    //举报弹层
    public static final String subinterDialogReportListDialog = "/subinter/dialog/reportListDialog";

    /**
     * Both report paths use 'subinter' as their group and 'dialog' as the middle segment, so
     * neither predicate matches.
     */
    public static final String subinterDialogReportDialog = "/subinter/dialog/reportDialog";

    //用户设置隐私界面
    public static final String notinterActivitySettingPrivacy = "/notinter/activity/setting_privacy";

    /**
     * These 'inter' fragment paths share their group with interDispatcher above.
     */
    public static final String interFragmentApplyRecordDialogFragment = "/inter/fragment/ApplyRecordDialogFragment";
    public static final String interFragmentModifyAccountDialogFragment = "/inter/fragment/ModifyAccountDialogFragment";
    public static final String interFragmentTestingDialogFragment = "/inter/fragment/testingDialogFragment";
    /**
     * Passes isActivityPath; the underscore in 'black_list' is part of the key.
     */
    public static final String interActivityBlackList = "/inter/activity/black_list";

    /**
     * The 'pay' activity paths share a group with payActivityPayCore declared earlier.
     */
    public static final String payActivityPayWebLoad = "/pay/activity/payWebLoad";
    public static final String payActivityPayAsPhoneCard = "/pay/activity/payAsPhoneCard";
    //电脑端支付
    public static final String payActivityPcPay = "/pay/activity/pcPay";

    /**
     * Middle segment 'domain' matches neither predicate; the group is 'constants'.
     */
    public static final String constantsDomainAgent = "/constants/domain/agent";

    /**
     * 充值页面
     */
    public final static String leleActivityCharge = "/lele/activity/charge";
    /**
     * Dispatcher path in the 'lele' group; it matches neither predicate, unlike the 'lele'
     * activity paths around it.
     */
    public final static String leleLibsDispatcher = "/lele/libs/dispatcher";
    /**
     * Passes isActivityPath; 'glodExchangeXiuActivity' must be spelled exactly so.
     */
    public final static String leleActivityGlodExchangeXiuActivity = "/lele/activity/glodExchangeXiuActivity";
    /**
     * 个人中心
     */
    public final static String leleActivityCenter = "/lele/activity/center";

    /**
     * 全局Path
     */
    public static final String appPathreplace = "/xiu/pathreplace";
    /**
     * These are two-segment paths, the shortest ARouter accepts: 'global' is the group and the
     * second segment the name. appPathreplace above uses the group 'xiu', not '95xiu'.
     */
    public static final String globalPathreplace = "/global/pathreplace";
    public static final String globalDegrade = "/global/degrade";
    /**
     * Also in the 'global' group; neither predicate matches any of these three.
     */
    public static final String globalJson = "/global/json";

    /**
     * 恐龙PK排行榜
     */
    public final static String baseliveDinoDialogDinoPkRankingDialog = "/baseliveDino/dialog/dinoPkRankingDialog";

    /**
     * From here to the end, almost every constant is a '/baselive/dialog/' path, so isActivityPath
     * and isFragmentPath both return false for them.
     */
    public final static String baseliveDialogLiveFansRanking = "/baselive/dialog/liveFansRanking";
    public final static String baseliveDialogWeekRanking = "/baselive/dialog/weekRanking";
    public final static String baseliveDialogSplitPkLimitDialog = "/baselive/dialog/SplitPkLimitDialog";
    public final static String baseliveDialogInviteMasterHelpDialog = "/baselive/dialog/inviteMasterHelpDialog";
    /**
     * Same rule as its neighbours: only the exact string value is matched when routing.
     */
    public final static String baseliveDialogLiveDragonHelpDialog = "/baselive/dialog/liveDragonHelpDialog";
    //领取宝箱弹框
    public final static String baseliveDialogLiveFarmReward = "/baselive/dialog/liveFarmReward";
    /**
     * Neither predicate matches; the last segment keeps its case.
     */
    public final static String baseliveDialogCornerWebViewDialog = "/baselive/dialog/cornerWebViewDialog";
    //中转web页面
    public final static String baseliveDialogCenterWebDialog = "/baselive/dialog/centerWebDialog";
    //头条
    public final static String baseliveDialogHeadlinesView = "/baselive/dialog/headlinesView";
    //请求消息
    public final static String baseliveDialogRequestMsgDialog = "/baselive/dialog/requestMsgDialog";
    //守护
    public final static String baseliveDialogLiveKnight = "/baselive/dialog/liveKnight";
    /**
     * Separate key from baseliveDialogLiveKnight just above because of the '2' suffix, and from
     * appDialogLiveKnight2 because of the group.
     */
    public final static String baseliveDialogLiveKnight2 = "/baselive/dialog/liveKnight2";
    //麦序
    public final static String baseliveDialogMicrophoneOrder2 = "/baselive/dialog/microphoneOrder2";
    /**
     * 粉丝团弹窗
     */
    public final static String baseliveDialogFansGroup = "/baselive/dialog/fansGroup";

    //活动页面
    public final static String baseliveDialogActionFragment = "/baselive/dialog/actionFragment";
    /**
     * These two share the 'baselive' group and 'dialog' middle segment with
     * baseliveDialogActionFragment above, even though the names end in 'Fragment'.
     */
    public final static String baseliveDialogActionContestFragment = "/baselive/dialog/actionContestFragment";
    public final static String baseliveDialogActionPKGameFragment = "/baselive/dialog/actionPKGameFragment";
    //取消关注
    public static final String baseliveDialogOutAttentionDialog = "/baselive/dialog/outAttentionDialog";
    /**
     * Neither predicate matches this or the remaining constants.
     */
    public static final String baseliveDialogSudGameBottomDialog = "/baselive/dialog/sudGameBottomDialog";
    /**
     * The '2' suffix is part of the key.
     */
    public static final String baseliveDialogToAnchorRoomDialog2 = "/baselive/dialog/toAnchorRoomDialog2";
    /**
     * Same last segment as appDialogLiveBroadcast; the groups differ.
     */
    public static final String baseliveDialogLiveBroadcast = "/baselive/dialog/liveBroadcast";
    /**
     * Same last segment as appDialogLiveFansContribution; the 'baselive' group keeps this key
     * separate.
     */
    public static final String baseliveDialogLiveFansContribution = "/baselive/dialog/liveFansContribution";

}
