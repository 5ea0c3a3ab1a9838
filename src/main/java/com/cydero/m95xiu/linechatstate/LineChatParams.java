/*
 * Collects the string keys line-chat code uses to pass and look up values, so writers and readers
 * share one spelling. Only the constant values matter at run time. Renaming a field is harmless,
 * but changing a value breaks any reader that uses the old text and any data already stored under
 * it.
 */
package com.cydero.m95xiu.linechatstate;

public class LineChatParams {

    public static final String KEY_RECORD_DATE = "param_linechat_record_date";

    /**
     * These keys lack the param_linechat_ prefix that most keys here carry, so their short texts
     * must not be reused for other values in the same container.
     */
    public static final String KEY_CAMERA_FLAG = "CAMERA_FLAG";

    public static final String KEY_IS_PK = "PARAMS_ISPK";

    public static final String KEY_IS_DANMU = "PARAMS_ISDANMU";

    public static final String KEY_PRIVATE_CONTENT = "params_private_content";

    public static final String KEY_BALANCE_DATA = "balance_data";

    public static final String KEY_STUDIO_CLOSE_TYPE = "studio_close_type";

    public static final String KEY_HEAD_URL = "head_url";

    public static final String KEY_NAME = "name";

    public static final String KEY_VIDEO_INFO = "videoInfo";

    public static final String KEY_CONTENT = "content";

    public static final String KEY_CUT_PATH = "cut_path";

    public static final String KEY_MY_VIDEO_BEAN = "myVideoBean";

    public static final String KEY_IS_RECORD = "isRecord";

    public static final String KEY_GIFT_RECORD_UID = "giftRecordUid";

    public static final String KEY_DES_SOUND = "param_linechat_des_sound";

    public static final String KEY_DES_VIDEO = "param_linechat_des_video";

    public static final String KEY_BEAUTY = "param_linechat_beauty";

    public static final String KEY_IS_MANAGE = "param_linechat_is_line_chat_manage";

    public static final String KEY_VIDEO_DATA = "param_linechat_video_data";

    public static final String KEY_IS_DYNAMIC_PUBLISH = "param_linechat_is_dynamic_publish";

    public static final String KEY_DYN_LOOK_SMART_REFRESH_BG = "param_linechat_dyn_look_picture_smart_refresh_bg";

    public static final String KEY_DYN_LOOK_HEADER_PRIMARY_COLOR = "param_linechat_dyn_look_picture_header_primary_color";

    public static final String KEY_DYN_LOOK_HEADER_ACCENT_COLOR = "param_linechat_dyn_look_picture_header_accent_color";

    public static final String KEY_DYN_LOOK_FOOTER_PRIMARY_COLOR = "param_linechat_dyn_look_picture_footer_primary_color";

    public static final String KEY_DYN_LOOK_FOOTER_ACCENT_COLOR = "param_linechat_dyn_look_picture_footer_accent_color";

    public static final String KEY_DYN_LOOK_LOADING = "param_linechat_dyn_look_picture_loading";

    public static final String KEY_APPRAISE_INFO = "param_linechat_appraise_info";

    public static final String KEY_SERVICE_CHAT_ID = "param_linechat_service_chatid";

    public static final String KEY_STATUS = "param_linechat_status";

    /**
     * The dyn-look keys above belong together; they all share the param_linechat_dyn_look_picture_
     * prefix.
     */
    public static final String KEY_DYN_INDEX = "param_linechat_dyn_index";
}
