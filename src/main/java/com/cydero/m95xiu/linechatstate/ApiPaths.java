/*
 * Holds server endpoint paths as constants, each relative to some host, plus one full page URL.
 * Most paths start with /app/. The resource path and the anchor_chat dynamic and profile paths do
 * not.
 */
package com.cydero.m95xiu.linechatstate;

import com.welraro.android.sdk.AppEnviron;

/**
 * DYNAMIC_DING and DYNAMIC_DING_TOGGLE hold the same path, so either name reaches the same
 * endpoint.
 */
public class ApiPaths {

    /**
     * 获取文件信息接口
     */
    public static final String RESOURCE_FILE_INFO = "/resource/get_file_info.php";
    /**
     * 点赞/取消点赞
     */
    public static final String DYNAMIC_DING = "/anchor_chat/dynamic_ding.php";
    /**
     * 获取聊天数据接口
     */
    public static final String CHAT_RECORD = "/app/anchor_chat/chatRecord.php";
    /**
     * 结束本次聊天接口
     */
    public static final String OVER_CHAT = "/app/anchor_chat/overChat.php";
    /**
     * 发送聊天邀请接口
     */
    public static final String SEND_CHAT_INVITE = "/app/anchor_chat/sendChatInvite.php";
    /**
     * 取消聊天邀请接口
     */
    public static final String CANCEL_CHAT_INVITE = "/app/anchor_chat/cancelChatInvite.php";
    /**
     * 过滤用户
     */
    public static final String FILTER_USER = "/app/filter/filteruser.php";
    /**
     * 主播房间连麦匹配请求
     */
    public static final String SPLIT_SCREEN_PK_MATCH = "/app/useranchor/anchorsplitscreenpkmatch.php";
    /**
     * 匹配信息请求
     */
    public static final String PK_MATCH_INFO = "/app/useranchor/anchorspkmatchinfo.php";
    /**
     * 关闭匹配请求
     */
    public static final String CLOSE_PK_MATCH = "/app/useranchor/anchorclosespkmatch.php";
    /**
     * 收入统计
     */
    public static final String INCOME_CALCULATE = "/app/useranchor/income_calculate.php";
    /**
     * 收礼记录
     */
    public static final String RECEIVE_GIFTS_RECORDS = "/app/useranchor/receive_gifts_records.php";
    /**
     * 赠送用户积分
     */
    public static final String ADD_SCORE = "/app/anchor_chat/addScore.php";
    /**
     * 个人主页
     */
    public static final String ANCHOR_PROFILE = "/anchor_chat/anchor_profille.php";
    /**
     * 个人动态列表
     */
    public static final String ANCHOR_DYNAMICS = "/anchor_chat/anchor_dynamics.php";
    /**
     * 动态评论列表
     */
    public static final String DYNAMIC_COMMENT_LIST = "/anchor_chat/dynamic_comment_list.php";
    /**
     * 评论接口
     */
    public static final String DYNAMIC_COMMENT = "/anchor_chat/dynamic_comment.php";
    /**
     * 动态点赞、取消点赞
     */
    public static final String DYNAMIC_DING_TOGGLE = "/anchor_chat/dynamic_ding.php";
    /**
     * 删除评论
     */
    public static final String DYNAMIC_COMMENT_DELETE = "/anchor_chat/dynamic_comment_delete.php";

    /**
     * 佩聊页面
     */
    public static final String PEI_LIAO_URL = AppEnviron.isDebugSwitchOn() ? "https://tapi.{domain}/web/pei_liao.html" : "https://api.{domain}/web/pei_liao.html";
}
