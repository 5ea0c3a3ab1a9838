/*
 * Holds server paths meant to follow a host, plus full URL templates that carry a literal {domain}
 * token, which nothing here replaces. Plain literals are compile-time constants inlined into
 * callers. Fields that depend on AppEnviron or DomainManager are computed once, when the class is
 * first initialized. A debug switch, account state or domain that changes after that point is not
 * reflected in them.
 */
package com.cydero.m95xiu.anchor.config;

import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.session.DomainManager;

public class UrlPaths {
    public static final String VISITED_PATH = "/woxiu/visited.php";
    public static final String HALL_FAME_RANK_LIST_PATH = "/hall_fame/rankList.php";
    public static final String FAMILY_BANG_DETAIL_PATH = "/app/family/checkallfamilybang_detail.php";
    public static final String SHORT_URL_PATH = "/share/get_short_url.php";
    public static final String ACTIVITY_GENERAL_PATH = "/app/phoneroom/activity_general.php";
    public static final String PUT_REPORT_PATH = "/report/put_report.php";
    /**
     * Holds the same literal as PUT_REPORT_PATH, so both name one endpoint, though editing one
     * does not change the other.
     */
    public static final String PUT_REPORT_PATH_LEGACY = "/report/put_report.php";
    /**
     * The {domain} token stays inside the string and has to be substituted before the URL can be
     * used.
     */
    public static final String KNIGHT_PHONE_URL = "https://www.{domain}/activity/knightphone";
    public static final String DRAGON_HELP_URL = "https://api.{domain}/web/dragon_help.html";
    public static final String BUBBLE_EFFECT_PATH = "/bubble/get_effect.php";
    public static final String SVGA_DOWN_PATH = "/app/svga_resources/svga_down.php";
    public static final String EMO_CONFIG_PATH = "/app/phoneroom/emo_config.php";
    public static final String CAROUSEL_ROOM_PATH = "/show/carousel_room.php";
    public static final String PROFILE_INFO_PATH = "/myprofile/profileinfo.php";
    public static final String SKIP_ROOM_PATH = "/user/skip_room.php";
    public static final String TASK_FINISH_PATH = "/app/newtask/taskfinish.php";
    public static final String EDIT_FOLLOW_PATH = "/myprofile/edit_follow.php";
    public static final String EDIT_FOLLOW_CHAT_PATH = "/myprofile/edit_follow_chat.php";
    public static final String VIDEO_LOG_PATH = "/log/video_logv2.php";
    public static final String MY_SIGNATURE_PATH = "/app/myprofile/mysignature.php";
    public static final String WEEK_STAR_RANKING_PATH = "/app/charts/week_star_ranking.php";
    public static final String UPDATE_CAR_PATH = "/car/update_carv2.php";
    public static final String UPDATE_GIFT_PATH = "/gift/update_giftv6.php";
    public static final String VERIFY_ALTER_PATH = "/user/verify_alter.php";
    public static final String ANCHOR_PK_PATH = "/app/useranchor/anchorpk.php";
    /**
     * Chosen once by AppEnviron.isAccountLocked() at class initialization; the two paths differ
     * only by a leading o in the file name.
     */
    public static final String HASH_WEBCHAT_WSS_PATH = AppEnviron.isAccountLocked() ? "/app/hashserver/ohashwebchat_wss.php" : "/app/hashserver/hashwebchat_wss.php";
    public static final String RECOMMEND_ANCHOR_PATH = "/show/recommend_anchor.php";
    public static final String SAVE_ANCHOR_RECORD_PATH = "/show/save_anchor_record.php";
    public static final String ANCHOR_REMIND_PATH = "/user/anchor_remind.php";
    public static final String ANCHOR_LIST_V4_PATH = "/show/anchor_list_v4.php";
    public static final String ANCHOR_LIST_V5_PATH = "/show/anchor_list_v5.php";
    public static final String FOLLOW_LIST_PATH = "/myprofile/follow_list.php";
    public static final String CHAT_FOLLOW_LIST_PATH = "/anchor_chat/chat_follow_list.php";
    public static final String ANCHOR_GUARD_LIST_PATH = "/app/anchorguard/myanchorguard_list.php";
    public static final String FANS_CLUB_JOIN_LIST_PATH = "/fans_club/join_list.php";
    /**
     * With the debug switch on, this is a full URL with its own host and port and no {domain}
     * token, unlike the other debug variants.
     */
    public static final String PHONE_ONE_URL = AppEnviron.isDebugSwitchOn() ? "https://www.test-host.example:9394/one/phonev2" : "https://www.{domain}/one/phone";
    /**
     * Here and in the next three fields, debug and release differ only in the host label (tapi or
     * twww instead of api or www), and the path stays the same.
     */
    public static final String SPK_TOOL_VIEW_URL = AppEnviron.isDebugSwitchOn() ? "https://tapi.{domain}/web/spk_tool_view.php" : "https://api.{domain}/web/spk_tool_view.php";
    public static final String CAROUSEL_WEB_VIEW_URL = AppEnviron.isDebugSwitchOn() ? "https://tapi.{domain}/web/new_active_web_view_carousel.php" : "https://api.{domain}/web/new_active_web_view_carousel.php";
    public static final String ANCHOR_PK_MATCH_URL = AppEnviron.isDebugSwitchOn() ? "https://twww.{domain}/Anchorpkmatch/phone" : "https://www.{domain}/Anchorpkmatch/phone";
    public static final String SHORT_NUMBER_URL = AppEnviron.isDebugSwitchOn() ? "https://twww.{domain}/shortNumber/phone" : "https://www.{domain}/shortNumber/phone";
    /**
     * In debug, scheme and host are read from DomainManager at class initialization, so a later
     * domain change is not picked up. Release uses a fixed img template with a different path.
     */
    public static final String GUESS_GAME_URL = AppEnviron.isDebugSwitchOn() ? DomainManager.getInstance().getSecureScheme() + "://" + DomainManager.getInstance().getApiUrl() + "/guess/index.html" : "https://img.{domain}/web/guess_androidv29_v2/index.html";
    public static final String PUMPKIN_GAME_URL = AppEnviron.isDebugSwitchOn() ? DomainManager.getInstance().getSecureScheme() + "://" + DomainManager.getInstance().getApiUrl() + "/pumpkin/index.html" : "https://img.{domain}/web/pumpkin_androidv6/index.html";
    /**
     * Debug and release differ in both host label and path, and both keep the same gameId query
     * value.
     */
    public static final String GOPHER_GAME_URL = AppEnviron.isDebugSwitchOn() ? "https://twww.{domain}/gopher/index.html?gameId=1001" : "https://img.{domain}/web/gopher/index.html?gameId=1001";
    public static final String HIDE_AND_SEEK_URL = AppEnviron.isDebugSwitchOn() ? "https://twww.{domain}/hideandseek_intl_android/index.html" : "https://img.{domain}/web/hideandseek_intl_android_v2/index.html";
    public static final String TALENT_SHOW_URL = AppEnviron.isDebugSwitchOn() ? "https://twww.{domain}/talentshow/index.html" : "https://img.{domain}/web/talentshow/index.html";
    /**
     * Both variants carry the same id query value; only the host label changes.
     */
    public static final String OTHER_QUESTION_URL = AppEnviron.isDebugSwitchOn() ? "https://tapi.{domain}/api/otherquestion.php?id=20" : "https://api.{domain}/api/otherquestion.php?id=20";
}
