/*
 * Gathers string keys as constants, so code that stores a value and code that reads it back name
 * the same literal. Plain literals are compile-time constants, so Java inlines them into every
 * class that uses them; a changed value only takes effect in classes compiled afterwards. Key
 * lookups are exact and case-sensitive, so the literal, not the constant name, is what has to
 * match.
 */
package com.cydero.m95xiu.anchor.config;

public class ParamKeys {
    public static final String KEY_CHART_TYPE = "key_chartType";
    /**
     * The literals key_familyid and family_id (FAMILY_ID) differ, so a value stored under one is
     * not found under the other.
     */
    public static final String KEY_FAMILY_ID = "key_familyid";
    public static final String KEY_ANCHOR_LIST = "key_anchor_list";
    public static final String KEY_PAGE = "key_page";
    public static final String KEY_TYPE = "key_type";
    public static final String PARAM_LINECHAT_INVITE = "param_linechat_invite";
    public static final String PARAM_LINECHAT_DIAL = "param_linechat_dial";
    public static final String PARAM_LINECHAT_RECONNECT = "param_linechat_reconnect";
    public static final String PARAM_LINECHAT_SIMPLE_LIST = "param_linechat_simple_list";
    /**
     * This literal is distinct from key_index (KEY_INDEX); the two are not interchangeable.
     */
    public static final String PARAM_LINECHAT_SIMPLE_INDEX = "param_linechat_simple_index";
    public static final String PARAM_LINECHAT_VIDEO_PROCESS = "param_linechat_video_process";
    public static final String PARAM_LINECHAT_PLAYER_ID = "param_linechat_playerid";
    public static final String PARAM_LINECHAT_FROM_MY_DYNAMIC = "param_linechat_from_my_dynamic";
    public static final String PARAM_LINECHAT_DYN_TYPE = "param_linechat_dyn_type";
    /**
     * The literals mix camelCase, as here, with snake_case elsewhere; each must be used exactly as
     * written.
     */
    public static final String IS_SEAT = "isSeat";
    public static final String PARAMS_ANCHOR = "params_anchor";
    public static final String IS_MULTI_PK = "is_multi_pk";
    public static final String IS_MULTI_PK_REVERSE = "is_multi_pk_reverse";
    public static final String KEY_NO_LOAD_MORE = "key_noLoadMore";
    /**
     * The literal is key_noFresh with a capital F, and a lowercase spelling would be a different
     * key.
     */
    public static final String KEY_NO_FRESH = "key_noFresh";
    //直播间点击引导礼物param
    public static final String PARAM_LIVE_GUID_SEND_GIFT_ID = "param_live_guid_send_gift_id";
    public static final String PARAM_LIVE_GUID_SEND_GIFT_ZIP_URL = "param_live_guid_send_gift_zip_url";
    public static final String FARM_SELECT_TYPE = "farm_select_type";
    public static final String FARM_IS_HIGHLIGHT = "farm_is_highlight";
    public static final String FRUIT_GAME_SHOW_LOCK = "fruit_game_show_lock";
    public static final String FRUIT_GAME_BOTTOM_DIS = "fruit_game_bottom_dis";
    public static final String FRUIT_GAME_SHADOW_HEIGHT = "fruit_game_shadow_height";
    public static final String TIME = "time";
    public static final String FANS_GROUP_LEVEL = "fans_group_level";
    public static final String FANS_GROUP_AVATAR_URL = "fans_group_avatar_url";
    public static final String FANS_GROUP_NAME = "fans_group_name";
    public static final String FANS_GROUP_BADGE_NAME = "fans_group_badge_name";
    public static final String FANS_GROUP_TITLE = "fans_group_title";
    public static final String FANS_GROUP_IMG = "fans_group_img";
    /**
     * The literal begins with parm_, not param_, and any code using the key by its literal must
     * keep that spelling.
     */
    public static final String PARAM_LIVE_FANS_RANKING_INDEX = "parm_live_fans_ranking_index";
    public static final String CAR_ID = "car_id";
    public static final String FROM_LINE_CHAT = "from_line_chat";
    public static final String STUDIO_RANK_PK_TAB = "studio_rank_pk_tab";
    public static final String LIMIT_TIME = "limit_time";
    //接收刷新码币和积分的通知
    public static final String RECEIVER_UPDATE_COINS = "receiver_update_coins";
    public static final String RECEIVER_UPDATE_CREDITS = "receiver_update_credits";
    /**
     * The literal is spelled receiver_update_sucess; changing it changes the key that every user
     * matches on.
     */
    public static final String RECEIVER_UPDATE_SUCCESS = "receiver_update_sucess";
    /**
     * UID, RID, TIME, ITEM and TITLE are short generic literals, so two different values put under
     * the same key in one container overwrite each other.
     */
    public static final String UID = "uid";
    public static final String RID = "rid";
    public static final String ENTRY = "entry";
    public static final String USER_INFO = "userinfo";
    public static final String ROOM_ID = "room_id";
    /**
     * anchor, anchorId (ANCHOR_ID) and params_anchor (PARAMS_ANCHOR) are three separate keys.
     */
    public static final String ANCHOR = "anchor";
    public static final String VIP_TYPE = "vipType";
    public static final String IS_MANAGER = "isManager";
    public static final String USER_TYPE = "userType";
    public static final String CONTENT_PUBLIC = "content_public";
    public static final String ITEM = "item";
    public static final String ITEM_NAME = "item_name";
    public static final String EXCHARGE_TYPE = "excharge_type";
    public static final String EXCHARGE_GAME_ID = "excharge_game_id";
    public static final String IS_MODIFY_INFO = "isModifyInfo";
    public static final String WEBVIEW_URL = "webview_url";
    public static final String TITLE = "title";
    public static final String WEBVIEW_BLOCK_CANCEL = "webview_block_cancel";
    /**
     * The literal ends in dimAmount with mixed case, unlike the other webview_ keys.
     */
    public static final String WEBVIEW_DIM_AMOUNT = "webview_dimAmount";
    public static final String WEBVIEW_TYPE = "webview_type";
    public static final String WEBVIEW_FIXED_HEIGHT = "webview_fixed_height";
    public static final String WEBVIEW_FORCE_FULLSCREEN = "webview_force_fullscreen";
    public static final String WEBVIEW_SHOW_TIME = "webview_show_time";
    public static final String WEBVIEW_ATTR = "webview_attr";
    public static final String WEBVIEW_SAVE_ANCHOR_TIME = "webview_save_anchor_time";
    public static final String PARAM_WEBVIEW_DRAG = "param_webview_drag";
    public static final String PARAM_WEBVIEW_DRAG_ID = "param_webview_drag_id";
    public static final String PARAM_WEBVIEW_POP_POSITION = "param_webview_pop_position";
    /**
     * The leading m is part of the literal mVideoDetailBean.
     */
    public static final String VIDEO_DETAIL_BEAN = "mVideoDetailBean";
    public static final String ANCHOR_ID = "anchorId";
    public static final String JOIN_FANS_GROUP_TIP = "joinFansGroupTip";
    public static final String SHOW_ME = "showMe";
    public static final String PARAM_SUD_GAME_ID = "param_sud_game_id";
    public static final String FAMILY_ID = "family_id";
    public static final String FAMILY_TYPE = "family_type";
    public static final String ACTS_GAME_DATA = "acts_game_data";
    public static final String ACTS_ACT_URL = "acts_act_url";
    public static final String REPORT_TYPE = "report_type";
    public static final String REPORT_NAME = "report_name";
    public static final String BADGE_ACTIVITY_BADGE_IDS = "badge_activity_badge_ids";
    public static final String BADGE_ACTIVITY_USER_TYPE = "badge_activity_user_type";
    public static final String BADGE_ACTIVITY_IS_SELF = "badge_activity_is_self";
    /**
     * All six ACTION_ keys use actiton_ as the prefix of their literals. Renaming a constant is
     * harmless, but editing the literal breaks matching with code that uses the old key.
     */
    public static final String ACTION_NAME = "actiton_name";
    public static final String ACTION_INFO = "actiton_info";
    public static final String ACTION_TYPE = "actiton_type";
    public static final String ACTION_GAME_ID = "actiton_game_id";
    public static final String ACTION_WEB_URL = "actiton_web_url";
    public static final String ACTION_WEB_ATTR = "actiton_web_attr";
    public static final String KEY_INDEX = "key_index";
    public static final String KEY_MODE = "key_mode";
    public static final String KEY_TOKEN = "key_token";
    // 分享链接
    public static final String SHARE_URL = "share_url";
    public static final String SHARE_TITLE = "share_title";
    /**
     * The literal is camelCase, unlike share_url and share_title just above it.
     */
    public static final String IS_SHORT_VIDEO_SHARE = "isShortVideoShare";
}
