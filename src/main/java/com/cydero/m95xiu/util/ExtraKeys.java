/*
 * Holds the string names used as extra keys when screens pass values to each other, covering user
 * and car data, message ids, title and content options for input and web pages, returned images,
 * profile edits and youth mode. The class holds only constants. A sender and a receiver must use
 * the same constant, because a value stored under one string cannot be read back under another,
 * and the strings are compared case-sensitively.
 */
package com.cydero.m95xiu.util;

/**
 * Intent 参数key
 */
public class ExtraKeys {
    public final static String USER_ALL_CAR = "user_all_car";
    public final static String ROUTE = "route";

    public final static String USER_ID = "user_id";
    public final static String USER_CAR_TIME = "user_car_time";
    /**
     * 通知id
     */
    public final static String MSG_ID = "MSGID";
    public final static String RELEV_ID = "RELEV_ID";
    /**
     * The value is upper-case "TYPE", so it names a different extra from TYPE_PARAM, whose value
     * is "type".
     */
    public final static String TYPE_UPPER = "TYPE";
    /**
     * 通知name
     */
    public final static String MSG_NAME = "MSG_NAME";
    /**
     * ANCHOR and ANCHOR_BIND use upper-case values while IS_ANCHOR uses "isAnchor", so each is a
     * separate key.
     */
    public final static String ANCHOR = "ANCHOR";
    /**
     * 判断是哪个类型的用户
     */
    public final static String U_TYPE = "uType";
    public final static String USER_INFO = "userInfo";
    public final static String INFO_ENTRY = "info_entry";
    public final static String LINE_CHAT_FLAG = "line_chat_flag";
    public final static String LINE_CHAT_HEAD_HEIGHT = "line_chat_head_height";
    public final static String TYPE_PARAM = "type";
    public final static String BOX_BEAN="box_bean";
    public final static String PARAM_NO_TILE="param_no_tile";
    public final static String PARAM_SHOW_TITLE="param_show_title";
    public final static String RECOR_UID="recor_uid";
    public final static String RECOR_AGREE="recor_agree";
    public final static String MAIN_PAGE_HIDE_HEAD="main_page_hide_head";
    public final static String MAIN_PAGE_BR_TYPE="main_page_br_type";
    public final static String PARAM_MAIN_PAGE_ADDR="param_main_page_addr";

    public final static String PARAMS_UPDATE_JSON="params_update_json";
    public final static String PARAMS_UPDATE_MODE="params_update_mode";
    /**
     * RETURN_IMG_URLS, RETURN_IMG_TAKE_PHOTO_INDEX and RETURN_IMG_COUNT share the return_img
     * prefix, which keeps them apart from the general INDEX and POSITION keys.
     */
    public final static String RETURN_IMG_URLS="return_img_urls";
    public final static String RETURN_IMG_TAKE_PHOTO_INDEX="return_img_take_photo_index";
    /**
     * The value is the plain word "id", so any other extra put under "id" in the same Intent
     * replaces this one.
     */
    public final static String ID_KEY="id";
    public final static String RETURN_IMG_COUNT="return_img_count";
    public final static String INDEX="index";
    public final static String IS_BIND="isBind";
    public final static String POSITION="position";
    public final static String DESC="desc";
    public final static String NAME="name";
    public final static String VIP_BEAN="vip_bean";
    public final static String TIME_PASSAGE="time_passage";
    public final static String PHONE="phone";
    public final static String CHARTS_TYPE="chartsType";
    public final static String EXPLAIN="explain";
    public final static String IS_ANCHOR="isAnchor";
    public final static String CONTENT_HINT="content_hint";
    public final static String URL="url";
    /**
     * The value starts with a capital L, unlike the lower-case keys around it, so reading it with
     * a hand-typed lower-case string would miss the entry.
     */
    public final static String LENGTH_FILTER="Length_filter";
    public final static String MARS_TYPE="mars_type";
    public final static String INPUT_TYPE="input_type";
    public final static String DAY="day";
    public final static String CONTENT_LEN="content_len";
    public final static String CONTENT="content";
    public final static String REGEX="regex";
    public final static String WEB_URL="web_url";
    public final static String CONTENT_STATE="content_state";
    public final static String WEB_TITLE="web_title";
    public final static String UNIT="unit";
    public final static String LEFT_SUB="left_sub";
    public final static String TIPS="tips";
    public final static String IS_HIDE_TITLE="is_hide_title";
    public final static String IS_SHOW_CLEAN="is_show_clean";
    public final static String CONTENT_TYPE="content_type";
    public final static String SESSION_ID="session_id";
    public final static String IS_UPLOAD_FILE="is_upload_file";
    public final static String ANCHOR_BIND="ANCHOR_BIND";
    public final static String KEY_LOGOUT="key_logout";
    public final static String MODIFY_NAME_HEAD="modify_name_head";
    public final static String DYNAMIC_BEAN="dynamic_bean";
    public final static String MODIFY_NAME_NICK_NAME="modify_name_nick_name";
    public final static String IS_POP="isPop";
    public final static String MODIFY_NAME_SEX="modify_name_sex";
    public final static String WEIBO_ID="weibo_id";
    public final static String OPTIONS_LIST="options_list";
    public final static String FAMILY_SAVE="family_save";
    public final static String HEAD_FRAME_BEAN="head_frame_bean";
    public final static String MASS_EXTRA="mass_extra";
    public final static String HEAD_AVAILABLE_FRAME_BEAN="head_available_frame_bean";
    public final static String MINE="mine";
    public final static String YOUTH_MODE="youth_mode";
    /**
     * Holds the same string as CONTENT_TYPE, so the two constants address one extra, and putting
     * both into one Intent keeps only the last value.
     */
    public final static String SECOND_CONTENT_TYPE="content_type";
    public final static String YOUTH_MODE_PASSWORD="youth_mode_password";
    public static final String LANGUAGE_TYPE="language_type";
    public static final String IS_HOLD="is_hold";
}
