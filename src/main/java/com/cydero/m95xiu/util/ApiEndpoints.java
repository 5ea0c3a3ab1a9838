/*
 * Holds the server endpoint paths, full page addresses and a few numeric and string codes used by
 * the app's network layer, grouped by feature area. Most values are literal relative paths that
 * start with a slash, and this class never joins a host to them. A handful are chosen once, when
 * the class is first initialized, by reading build and environment flags from AppEnviron and
 * FlavorConfig, so those choices stay fixed for the rest of the process. The page addresses keep a
 * literal {domain} token that nothing in this class replaces.
 */
package com.cydero.m95xiu.util;

import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.util.FlavorConfig;

/**
 * 网络接口路径及相关常量，按业务域分组。
 */
public class ApiEndpoints {

    // ============ 注册 / 登录 ============
    public static final String REGISTER        = "/user/reg.php";
    /**
     * Nested conditional, evaluated once during class initialization: the release-build check wins
     * over the limited-access check, and registerv7 is used only when both are false. For example,
     * release false and limited true gives register_a_live. This is not a compile-time constant,
     * so callers read the field at run time. The plain literal paths, by contrast, are copied by
     * the Java compiler into each calling class, so editing one of those takes effect only once
     * its callers are recompiled.
     */
    public static final String REGISTER_PATH   = AppEnviron.isReleaseBuild() ? "/user/register_a_oem.php" :
            AppEnviron.isLimitedAccess() ? "/user/register_a_live.php" : "/user/registerv7.php";
    /**
     * Same precedence as REGISTER_PATH: with both release and limited access true, the oem login
     * path is chosen, and loginv2 only when neither flag is set. Any exception thrown by these
     * AppEnviron calls surfaces as ExceptionInInitializerError on first use of the class, and the
     * class then stays unusable.
     */
    public static final String LOGIN_PATH      = AppEnviron.isReleaseBuild() ? "/user/login_a_oem.php" :
            AppEnviron.isLimitedAccess() ? "/user/login_a_live.php" : "/user/loginv2.php";
    /**
     * Chooses between the international and regular phone-login paths on the limited-access flag
     * alone; the release-build flag plays no part here.
     */
    public static final String LOGIN_PHONE     = AppEnviron.isLimitedAccess() ? "/user/login_phone_intl.php" : "/user/login_phone.php";
    public static final String VERIFY          = "/user/verify.php";
    /**
     * Keyed on isRestricted, a different AppEnviron check from the isLimitedAccess used by the
     * login and register paths, so this path can switch independently of them. SEND_SMS further
     * down is the plain sendsms path with no flag check.
     */
    public static final String SEND_SMS_PATH   = AppEnviron.isRestricted() ? "/myprofile/sendsms_intl.php" : "/myprofile/sendsmsv3.php";

    // ============ 用户资料 ============
    public static final String GET_USER        = "/user/getuser.php";
    /**
     * Session update, account cancellation and revocation of that cancellation are three distinct
     * scripts; cancelling and undoing it go to different paths.
     */
    public static final String UPDATE_SESSION  = "/user/update_session.php";
    public static final String CANCEL_ACCOUNT  = "/user/cancel_account.php";
    public static final String REVOCATION_ACCOUNT_CANCEL = "/user/revocation_account_cancel.php";
    public static final String NATION_CODE     = "/myprofile/nation_code.php";
    public static final String EDIT_INFO       = "/myprofile/editinfo.php";
    public static final String EDIT_SIGNATURE  = "/user/edit_signature.php";
    public static final String USER_YOUTH_MODEL= "/user/user_youth_model.php";
    public static final String VIEW_PHOTOS     = "/myprofile/viewphotos.php";
    public static final String PHOTO           = "/user/photo.php";
    public static final String SONG_LIST_V2    = "/user/song_listv2.php";
    public static final String SONG_ORDERING   = "/user/song_ordering.php";
    public static final String MY_TOOLS        = "/myprofile/mytools.php";
    public static final String ANCHOR_TAG      = "/myprofile/anchor_tag.php";
    public static final String ANCHOR_TAG_SAVE = "/myprofile/anchor_tag_save.php";
    public static final String SHARE_H5        = "/myprofile/share_h5.php";

    // ============ 心跳 / 进房 ============
    public static final String GET_KEY                = "/api/getkey.php";
    /**
     * GET_KEY sits under /api while these two sit under /app/phoneroom, so the three key constants
     * name distinct scripts, not aliases of one another.
     */
    public static final String GET_KEY_ANDROID        = "/app/phoneroom/getkey_android.php";
    public static final String GET_KEY_LINKMIC        = "/app/phoneroom/getkey_linkmic.php";
    public static final String CHECK_ANCHOR_LIVE      = "/app/phoneroom/check_anchor_live.php";
    public static final String OVER_CHECK             = "/app/phoneroom/overcheck.php";
    public static final String PRIVATE_CONTENT        = "/app/phoneroom/privatecontent.php";
    public static final String ROOM_OTHER_ACTIVITY    = "/app/phoneroom/room_other_activity.php";
    public static final String PHONE_FAME_INDEX       = "/app/phoneroom/phonefame_index.php";

    // ============ 关注 / 喜欢 ============
    public static final String KEEP_ANCHOR         = "/woxiu/keep_anchor.php";
    /**
     * Follow and like actions are split across the /woxiu and /show prefixes; each constant names
     * its own script.
     */
    public static final String FAVORITE_ANCHOR     = "/show/favorite_anchor.php";
    public static final String INTEREST_ANCHOR     = "/show/interest_anchor.php";
    public static final String ANCHOR_CLICK        = "/woxiu/anchor_click.php";

    // ============ 商店 / 支付 ============
    public static final String SHOP                   = "/api/shop.php";
    public static final String DIAMOND_EXCHANGE       = "/user2/diamond_exchange.php";
    /**
     * The pay path carries an extra httpspay segment under /pay2, unlike the other shop entries,
     * which sit directly under /api, /user2, /app or /user.
     */
    public static final String GIFTS_PAY_V4           = "/pay2/httpspay/gifts_payv4.php";
    public static final String CHECK_ORDER            = "/api/check_order.php";
    public static final String UPDATE_GOOGLE          = "/api/update_google.php";
    public static final String IOS_PAY_PUSH           = "/app/iospay/push.php";
    public static final String BINDING                = "/user/binding.php";

    // ============ 主播聊天 ============
    public static final String ANCHOR_CHAT_AMOUNT = "/anchor_chat/anchor_chat_amount.php";
    public static final String ANCHOR_CHAT_RECORDS= "/anchor_chat/anchor_chat_records.php";
    public static final String ANCHOR_SETTING     = "/anchor_chat/anchor_setting.php";
    public static final String ANCHOR_SETTING_INFO= "/anchor_chat/anchor_setting_info.php";
    public static final String ANCHOR_SETTING_DETAIL = "/anchor_chat/anchor_setting_detail.php";
    public static final String CHAT_RECORDS       = "/anchor_chat/chat_records.php";
    public static final String DROP_DYNAMIC       = "/anchor_chat/drop_dynamic.php";
    public static final String POST_DYNAMIC       = "/anchor_chat/post_dynamic.php";
    public static final String GIFT_SPONSOR       = "/anchor_chat/gift_sponsor.php";

    // ============ 发现 / 圈子 ============
    public static final String DISCOVERY_INDEX    = "/discovery/index.php";
    public static final String CITY_WIDE          = "/discovery/city_wide.php";
    public static final String FIND_ANCHOR        = "/discovery/find_anchor.php";
    public static final String GIF_TOP_ANCHOR     = "/discovery/gif_topanchor.php";
    public static final String RECOMMEND_LIST     = "/circle/recommend_list.php";
    public static final String DYNAMICS           = "/circle/dynamics.php";
    /**
     * DYNAMICS, DYNAMICS_V2 and DYNAMICS_V3 coexist as three separate scripts; choosing a constant
     * picks that exact version, and none of them redirects to another here.
     */
    public static final String DYNAMICS_V2        = "/circle/dynamicsv2.php";
    public static final String DYNAMICS_V3        = "/circle/dynamicsv3.php";
    public static final String PERSON_DYNAMICS_V2 = "/circle/person_dynamicsv2.php";
    public static final String ADD_WEIBO          = "/circle/add_weibo.php";
    public static final String DELETE_WEIBO       = "/circle/delete_weibo.php";
    public static final String ADD_COMMENT        = "/circle/add_comment.php";
    public static final String WEIBO_DETAIL       = "/circle/weibo_detail.php";
    public static final String DING               = "/circle/ding.php";

    // ============ 榜单 / 头条 / 等级 ============
    public static final String USER_BANG              = "/app/log/user_bang.php";
    public static final String HEADLINES_RANK         = "/app/headlines/headlines_rank.php";
    public static final String GET_HEADLINES_GIFT     = "/app/user/get_headlines_gift.php";
    public static final String USER_LEVEL_PRIVILEGE_V2= "/app/privilege/userlevel_privilegev2.php";
    /**
     * The v2 and v3 privilege paths both stay available, and each constant selects its own
     * version.
     */
    public static final String USER_LEVEL_PRIVILEGE_V3= "/app/privilege/userlevel_privilegev3.php";

    // ============ 名人堂 / 宝箱 / 礼物 ============
    public static final String WEEK_V2          = "/hall_fame/week_v2.php";
    public static final String WEEK_GIFT        = "/hall_fame/week_gift.php";
    public static final String WEEK_STAR_RICH   = "/hall_fame/week_star_rich.php";
    public static final String PHONE_RICH       = "/hall_fame/phone_rich.php";
    public static final String PHONE_WEEK       = "/hall_fame/phone_week.php";
    public static final String CHARM            = "/hall_fame/charm.php";
    public static final String BOXES            = "/app/family/boxes.php";
    public static final String BOXES_GIFT       = "/app/family/boxes_gift.php";
    public static final String BOXES_MEMBERS    = "/app/family/boxes_members.php";
    public static final String BOXES_SEND_GIFT  = "/app/family/boxes_sendGift.php";
    public static final String FAMILY_REPUTATION_V2 = "/app/charts/family_reputationv2.php";
    /**
     * UPDATE_GIFT, then V3, V4 and V5 (there is no V2 constant), each naming a separate versioned
     * script.
     */
    public static final String UPDATE_GIFT      = "/gift/update_gift.php";
    public static final String UPDATE_GIFT_V3   = "/gift/update_giftv3.php";
    public static final String UPDATE_GIFT_V4   = "/gift/update_giftv4.php";
    public static final String UPDATE_GIFT_V5   = "/gift/update_giftv5.php";
    public static final String TASK_REWARD      = "/app/newtask/taskreward.php";

    // ============ 家族 ============
    public static final String FAMILY_INDEX           = "/family/index.php";
    public static final String JOIN_FAMILY_V2         = "/family/join_familyv2.php";
    public static final String FAMILY_CREATE_V2       = "/app/family/familycreatev2.php";
    public static final String FAMILY_REGISTER        = "/app/family/familyregister.php";
    public static final String FAMILY_SEARCH          = "/app/family/familysearch.php";
    public static final String FAMILY_GANG_JOIN_LIST_V2 = "/app/family/familygangjoin_listv2.php";
    public static final String FAMILY_GANG_JOIN_DEAL_V2 = "/app/family/familygangjoin_dealv2.php";
    public static final String DEPUTY_LEADER_QUIT     = "/app/family/deputyleaderquite.php";
    /**
     * Sits under /app/user even though it is grouped with the family entries.
     */
    public static final String HIDDEN                 = "/app/user/hidden.php";

    // ============ 资讯 / 短视频 ============
    public static final String NEWS_INDEX             = "/app/news/index.php";
    public static final String NEWS_DETAILS           = "/app/news/news_details.php";
    public static final String EDIT_NEWS              = "/app/news/edit_news.php";
    public static final String MY_VIDEO               = "/app/shortvideo/my_video.php";
    /**
     * A full address rather than a relative path; the {domain} token stays literal in the string,
     * and nothing in this class substitutes it.
     */
    public static final String HEADLINE_ACTIVE_URL    = "https://www.{domain}/anchorheadlineactive/phone";

    // ============ 任务 ============
    public static final String MY_TASK              = "/app/newtask/mytask.php";
    public static final String CHECK_ANY_MORE_TASK  = "/app/newtask/checkanymoretask.php";
    public static final String LETMM_TASK_LIST      = "/app/newtask/letmm_tasklist.php";
    public static final String RECOMMEND_ANCHOR_NEWTASK = "/app/newtask/recommendanchor.php";
    public static final String ANCHOR_SPK_RECOMMEND = "/app/useranchor/anchorspkrecommend.php";
    public static final String ANCHOR_SPK_HISTORY   = "/app/useranchor/anchorspkhistory.php";
    public static final String ANCHOR_SPLIT_SCREEN_PK = "/app/useranchor/anchorsplitscreenpk.php";

    // ============ 大杂烩（其他）============
    public static final String GAME                  = "/api/game.php";
    public static final String SHARE                 = "/task/share.php";
    public static final String INTEGRAL              = "/task/integral.php";
    public static final String PUT_REPORT            = "/report/put_report.php";
    public static final String HONOR_WALL            = "/app/family/honor_wall.php";
    public static final String FAMILY_MEMBER         = "/app/family/family_member.php";
    public static final String FAMILY_JOIN_LIST      = "/app/family/familyjoinlist.php";
    public static final String CUSTOMER_SERVER_INFO  = "/api/customerServerInfo.php";
    public static final String CUSTOMER_SERVER_INFO_V2 = "/api/customerServerInfov2.php";
    public static final String ROOKIE_HELP           = "/api/rookiehelp.php";
    public static final String UPDATE_ANDROID        = "/api/update_android.php";
    public static final String UPDATE_CAR            = "/car/update_carv1.php";
    public static final String CHOOSE_CAR            = "/woxiu/choose_car.php";
    /**
     * Unlike the other full addresses, this one has a fixed host and no {domain} token.
     */
    public static final String NEW_ACTIVE_URL        = "https://api.games.example/api/newactive.php";

    /**
     * The short-video entries all share the /app/shortvideo prefix, the same one MY_VIDEO uses in
     * the news group above.
     */
    public static final String SHORT_VIDEO           = "/app/shortvideo/short_video.php";
    public static final String DYNAMIC_VIDEO         = "/app/shortvideo/dynamic_video.php";
    public static final String BROWSE_VIDEO          = "/app/shortvideo/browse_video.php";
    public static final String DELETE_VIDEO          = "/app/shortvideo/del_video.php";
    public static final String GET_FILE              = "/app/shortvideo/get_file.php";
    public static final String GET_VIDEO_INFO        = "/app/shortvideo/get_video_info.php";
    public static final String SAVE_VIDEO_INFO       = "/app/shortvideo/save_video_info.php";
    public static final String COMMENT_VIDEO         = "/app/shortvideo/comment_video.php";
    public static final String DELETE_COMMENT_VIDEO  = "/app/shortvideo/delComment_video.php";
    public static final String DING_VIDEO            = "/app/shortvideo/ding_video.php";
    public static final String GIFTS_VIDEO           = "/app/shortvideo/gifts_video.php";
    public static final String TALK_VIDEO            = "/app/shortvideo/talk_video.php";

    public static final String COMPLAIN_CUSTOMER_SERVICE = "/app/complain/customer_service.php";
    /**
     * The Deprecated annotation makes the compiler warn at every use of this constant; the value
     * itself is still an ordinary path.
     */
    @Deprecated
    public static final String GIFT_PACKAGE_ID        = "/app/giftpackge/get_giftpackge_id.php";
    public static final String FILTER                 = "/app/filter/filter.php";
    /**
     * With the debug switch on, the host gains an extra t prefix, while the path is the same in
     * both branches. Like every flag-based field here, it is read once at class initialization, so
     * toggling the debug switch afterwards leaves this value unchanged.
     */
    public static final String USER_SERVICE_AGREEMENT_URL = AppEnviron.isDebugSwitchOn() ?
            "https://twww.{domain}/user/userservicegreement" : "https://www.{domain}/user/userservicegreement";
    public static final String PRIVATE_AGREEMENT_PHONE_URL = AppEnviron.isDebugSwitchOn() ?
            "https://twww.{domain}/user/privateagreementphone" : "https://www.{domain}/user/privateagreementphone";
    public static final String AGREEMENT_PHONE_URL    = AppEnviron.isDebugSwitchOn() ?
            "https://twww.{domain}/user/agreementphone" : "https://www.{domain}/user/agreementphone";
    public static final String PIPG_URL               = AppEnviron.isDebugSwitchOn() ?
            "https://twww.{domain}/user/pipg" : "https://www.{domain}/user/pipg";
    /**
     * The two branches also differ in the letter case of the final segment, Phoneprivilege on the
     * debug host and phoneprivilege otherwise.
     */
    public static final String PHONE_PRIVILEGE_URL    = AppEnviron.isDebugSwitchOn() ?
            "https://twww.{domain}/Userlevelprivilege/Phoneprivilege" : "https://www.{domain}/Userlevelprivilege/phoneprivilege";
    /**
     * The query string is part of the constant, so the address already carries one parameter and
     * any further one must be joined with an ampersand, not a question mark.
     */
    public static final String ACTIVE_URL             = "https://api.{domain}/web/active.php?id=107";
    /**
     * The fixed v query value is part of the exact address requested for this text file.
     */
    public static final String SERVICE_PRIVACY_TEXT_URL = "https://img.{domain}/upload/service_privacy/serviceAndPrivacy.txt?v=1";

    /**
     * Holds the same string as CHOOSE_CAR, so both names lead to one script. Being equal
     * compile-time String constants, they are the same interned object and compare equal even with
     * ==.
     */
    public static final String CHOOSE_CAR_ALT         = "/woxiu/choose_car.php";
    /**
     * 120 seconds is two minutes; TIMEOUT_MS below is in milliseconds, so the two constants use
     * different units.
     */
    public static final int    INTERVAL_SECONDS       = 120;
    public static final String IMAGE_CAPTCHA          = "/app/captcha/image_captcha.php";
    public static final String CUSTOMER_SERVER        = "/app/customerserver/customerserver.php";
    /**
     * Plain SMS path with no flag check, apart from the flag-chosen SEND_SMS_PATH near the top.
     */
    public static final String SEND_SMS               = "/myprofile/sendsms.php";
    public static final String FAMILY_GANG_EDIT_INFO  = "/app/family/familygangeditinfo.php";
    public static final String FAMILY_PROFILE         = "/app/family/familyprofile.php";
    public static final String FAMILY_DEPUTY_LEADER   = "/app/family/familydeputyleader.php";
    public static final String RELATE_LIST            = "/show/relate_list.php";
    public static final String ANCHOR_PHONE_LIST      = "/show/anchor_phone_list.php";
    public static final String ANCHOR_CITY            = "/woxiu/anchor_city.php";
    /**
     * Same debug-host pattern as the other agreement addresses: only the host differs between the
     * two branches.
     */
    public static final String PRIVACY_AGREEMENT_URL  = AppEnviron.isDebugSwitchOn() ?
            "https://twww.{domain}/user/privacyagreement" : "https://www.{domain}/user/privacyagreement";
    public static final String ANCHOR_IS_START        = "/woxiu/anchor_isstart.php";
    public static final String PLAY_REMIND            = "/user/playremind.php";
    /**
     * Checks three flags in a different order from REGISTER_PATH and LOGIN_PATH: the lele flavor
     * wins first, then limited access, then release build, with sessionv2 as the fallback. So with
     * release and limited access both true, this yields session_a_live while LOGIN_PATH yields
     * login_a_oem. It also calls FlavorConfig.getInstance() during class initialization, which
     * runs the first time a field of this class that is not a compile-time constant is read.
     */
    public static final String SESSION_PATH           = FlavorConfig.getInstance().isLele() ? "/lele/lele_session.php" :
            AppEnviron.isLimitedAccess() ? "/user/session_a_live.php" : AppEnviron.isReleaseBuild() ? "/user2/session95bobov4.php" : "/user/sessionv2.php";
    public static final String UNBIND                 = "/myprofile/unbin.php";
    public static final String FAMILY_NAME_EDIT       = "/app/family/familyname_edit.php";
    public static final String CLEAR_ALL_JOIN_NEWS_V2 = "/app/family/clearalljoinnewsv2.php";
    /**
     * The string ends right after key=, so the key value goes straight on the end with no
     * separator.
     */
    public static final String FRUIT_URL              = "https://fruit.site.example?key=";
    public static final String KNIGHT_CAR_SWITCH      = "/app/user/knight_car_switch.php";
    public static final String SYSTEM_SETTING         = "/app/user/system_setting.php";
    public static final String FAMILY_SIGN            = "/app/family/familysign.php";
    /**
     * CAPTCHA_V2 and IMAGE_CAPTCHA above are both under /app/captcha but name different scripts.
     */
    public static final String CAPTCHA_V2             = "/app/captcha/captchav2.php";
    public static final String EDIT_PASSWORD          = "/myprofile/editpassword.php";
    public static final String FAMILY_MEMBER_KICK_V2  = "/app/family/familymemberkickv2.php";
    /**
     * Index and search for this feature are two separate scripts sharing the /app/liang prefix.
     */
    public static final String LIANG_NUM_INDEX        = "/app/liang/liangnum_index.php";
    public static final String LIANG_NUM_SEARCH       = "/app/liang/liangnum_search.php";
    public static final String RESET_PASS             = "/user/resetpass.php";
    public static final String LANDLORDS_USER_RECORD  = "/app/landlords/landlords_userrecord.php";
    public static final String FIND_PASSWORD_V3       = "/myprofile/findpasswordv3.php";
    public static final String DRAW_RECORD            = "/recreation/draw_record.php";
    public static final String DOWN_VIDEO_PLUGINS     = "/vedioplugins/down_vedio_plugins.php";
    public static final String RECOMMEND_ANCHOR       = "/app/phoneroom/recommend_anchor.php";
    public static final String FIND_95_MAN_GOD        = "/app/user/find95mangod.php";
    public static final String RCMM_ACTIVATE          = "/advert/https/rcmm_activate.php";
    public static final String UPLOAD_CLICK_LOG       = "/app/clicklog/uploadclicklog.php";
    /**
     * The fan-club entries share the /fans_club prefix: info, joining, updating and the full
     * member list each have their own script.
     */
    public static final String FANS_CLUB_INFO         = "/fans_club/info.php";
    public static final String JOIN_CLUB              = "/fans_club/join_club.php";
    public static final String UPDATE_CLUB            = "/fans_club/update_club.php";
    public static final String MY_KEEP_ANCHOR         = "/woxiu/my_keep_anchor.php";
    public static final String FANS_CLUB_ALL_MEMBER   = "/fans_club/all_member.php";

    // ============ 可变字段 ============
    /** 家族信息的键 */
    public static String FAMILY_INFO_KEY = "family_info";

    // ============ 整数常量 ============
    public static final int CODE_ZERO        = 0;
    /**
     * CODE_ONE to CODE_THREE continue from CODE_ZERO, covering 0 to 3.
     */
    public static final int CODE_ONE         = 1;
    public static final int CODE_TWO         = 2;
    public static final int CODE_THREE       = 3;
    /**
     * CODE_ZERO_ALT and CODE_ZERO_B repeat 0, and CODE_ONE_ALT and CODE_ONE_B repeat 1. Because
     * the values are equal constants, putting two of them as case labels in one switch statement
     * is a compile error, and a comparison cannot tell which name was used.
     */
    public static final int CODE_ZERO_ALT    = 0;
    public static final int CODE_ONE_ALT     = 1;
    public static final int CODE_ZERO_B      = 0;
    public static final int CODE_ONE_B       = 1;

    /**
     * 20000 milliseconds is 20 seconds; the L suffix makes this a long, so arithmetic with it
     * stays in long.
     */
    public static final long TIMEOUT_MS = 20000L;
    /**
     * Codes kept as strings, so compare them with equals against other String values; comparing
     * one with an int CODE constant using == does not compile.
     */
    public static final String TYPE_CODE_1   = "1";
    public static final String TYPE_CODE_2   = "2";
    public static final String TYPE_CODE_3   = "3";
    public static final String TYPE_CODE_4   = "4";
}
