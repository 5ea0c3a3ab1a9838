/*
 * Constants for user-side server requests: two status flag values, 1 for on and 0 for off, and
 * server-relative paths for action config, tool updates, nickname and avatar checks, nickname
 * edits, followed-person dynamics, the dress center, an activity icon and level config.
 */
package com.cydero.library.user;

public class ApiPaths {

    public static final int STATUS_ON = 1;
    public static final int STATUS_OFF = 0;
    public static final String ACTION_CONFIG_PATH = "/user/action_config.php";
    public static final String UPDATE_TOOL_PATH = "/tool/update_tool.php";
    public static final String CHECK_NICKNAME_PATH = "/user/check_nickname.php";
    public static final String CHECK_HEADIMAGE_PATH = "/user/check_headimage.php";
    public static final String EDIT_NICKNAME_PATH = "/user/edit_nickname.php";
    public static final String PERSON_FOLLOW_DYNAMICS_PATH = "/myprofile/person_followdynamics.php";

    public static final String DRESS_CENTER_PATH = "/myprofile/get_dress_center.php";

    public static final String ACTIVITY_ICON_PATH = "/app/phoneroom/activity_icon.php";
    public static final String LEVEL_CONFIG_PATH = "/app/user/level_config.php";

    //头像框
    public static final String USER_HEAD_FRAME_PATH = "/head_frame/get_user_head_frame.php";
    /**
     * Besides the user's own head frames above, this group has paths to list every frame, buy one
     * and set which one is in use.
     */
    public static final String HEAD_FRAME_PATH = "/head_frame/get_head_frame.php";
    public static final String BUY_HEAD_FRAME_PATH = "/head_frame/buy_head_frame.php";
    public static final String UPDATE_HEAD_FRAME_USING_PATH = "/head_frame/update_user_using.php";

    //移动端聊天气泡
    public static final String BUBBLE_PATH = "/bubble/get_bubble.php";
    /**
     * The bubble paths follow the head-frame group, with one more path that updates the user's
     * bubble effect.
     */
    public static final String USER_BUBBLE_PATH = "/bubble/get_user_bubble.php";
    public static final String UPDATE_BUBBLE_USING_PATH = "/bubble/update_user_using.php";
    public static final String UPDATE_BUBBLE_EFFECT_PATH = "/bubble/update_user_effect.php";
}
