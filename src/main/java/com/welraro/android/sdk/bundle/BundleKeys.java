/*
 * Collects the string keys that callers pass to Bundle put and get methods. Each constant's value
 * is the literal key, so the writer and the reader of one extra must use the same constant, and
 * every value must stay distinct.
 */
package com.welraro.android.sdk.bundle;

public class BundleKeys {

    public static final String IS_UPLOAD_FILE = "is_upload_file";

    public static final String IS_SHOW_PROGRESS = "is_show_progress";

    public static final String IS_FROM_BLANK = "is_from_blank";

    public static final String IS_SUPPORT_BACK = "is_support_back";

    /**
     * The value has no underscore, unlike most keys here. Renaming the constant changes no stored
     * data, but changing the string breaks readers that look up the old key.
     */
    public static final String IMG_URL = "imgurl";

    public static final String INDEX = "index";

    public static final String BROWSER_BIG_IMG_TAG = "browser_big_img_tag";

    public static final String REQUEST_CODE = "request_code";

    public static final String PARAM_BROWSE_DELETE_LIST = "param_browse_delete_list";

    public static final String IS_PAY_ACTIVITY = "is_pay_activity";

    public static final String CONTENT = "content";

    public static final String SURE = "sure";

    public static final String SURE_VISIBLE = "sure_visible";

    public static final String CANCEL = "cancel";

    public static final String CANCEL_VISIBLE = "cancel_visible";

    public static final String TITLE_CONTENT = "title_content";

    public static final String TITLE_VISIBLE = "title_visible";

    public static final String IS_HIDE_NAVIGATION_BAR = "is_hide_navigation_bar";

    public static final String IS_NOT_FOCUSABLE = "is_not_focusable";

    public static final String CONTENT_TYPE = "content_type";

    public static final String MESSAGE = "message";

    /**
     * Like IMG_URL, the value leaves out the underscore, so a lookup for "is_visible" does not
     * find it.
     */
    public static final String IS_VISIBLE = "isvisible";

    public static final String IS_BACKGROUND = "is_background";

    public static final String IS_CANCELABLE = "is_cancelable";

    public static final String SHOW_TIME = "show_time";

    public static final String START_TIME = "start_time";

    public static final String END_TIME = "end_time";

    public static final String WEB_URL = "web_url";

    /**
     * URL and WEB_URL are separate keys, so a value stored under one is not found under the other.
     */
    public static final String URL = "url";

    public static final String WEB_TITLE = "web_title";

    public static final String LEFT_SUB = "left_sub";

    public static final String DISPATCHER_ROUTER = "dispatcher_router";

    public static final String ALLOCOR = "allocor";

    public static final String IS_HIDE_TITLE = "is_hide_title";

    public static final String IS_IMMERSION = "is_immersion";

    public static final String IS_DARK_MODE = "is_dark_mode";
}
