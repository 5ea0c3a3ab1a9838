/*
 * Holds the platform names, package names and numeric codes used in sharing, and maps a platform
 * name to a share-type code or a channel code. The URL builders append one of those codes plus IDs
 * to a base URL from LiveConfig and pass the result through
 * DobyWebViewUtils.buildUrlWithCommonParams. The message builders format string resources with the
 * app name and content fields, returning an empty string for null input. Everything is static and
 * stateless.
 */
package com.cydero.m95xiu.live2.socialization.share;

import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.DeviceInfo;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.util.DobyWebViewUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.bean.DynamicCommentBean;
import com.cydero.m95xiu.live2.util.LiveConfig;

/**
 * <pre>
 *     desc   : share Helper
 * </pre>
 */
public class ShareHelper {

    /** 微信好友 */
    public static final String PLATFORM_WECHAT = "微信好友";
    /** 微信朋友圈 */
    public static final String PLATFORM_WECHAT_MOMENTS = "微信朋友圈";
    /** QQ */
    public static final String PLATFORM_QQ = "QQ";
    /** QQ空间 */
    public static final String PLATFORM_QQ_ZONE = "QQ空间";

    /** Facebook */
    public static final String PLATFORM_FACEBOOK = "Facebook";
    /** Twitter */
    public static final String PLATFORM_TWITTER = "Twitter";
    /** Line */
    public static final String PLATFORM_LINE = "Line";
    /** MESSENGER */
    public static final String PLATFORM_MESSENGER = "Messenger";

    /** 复制链接 */
    public static final String PLATFORM_COPY_LINK = "copyLink";
    /** TIKTOK */
    public static final String PLATFORM_TIKTOK = "Tiktok";

    // 对应 平台包名 的常量
    /** QQ */
    public static final String PACKAGE_QQ = "com.tencent.mobileqq";
    /** 微信 */
    public static final String PACKAGE_WECHAT = "com.tencent.mm";
    /** MESSENGER */
    public static final String PACKAGE_MESSENGER = "com.facebook.orca";
    /** Line */
    public static final String PACKAGE_LINE = "jp.naver.line.android";
    /** Facebook */
    public static final String PACKAGE_FACEBOOK = "com.facebook.katana";
    /** Twitter */
    public static final String PACKAGE_TWITTER = "com.twitter.android";

    /** 分享平台编号 **/
    public static final int SHARE_TYPE_QQ = 1;
    public static final int SHARE_TYPE_QQ_ZONE = 2;
    public static final int SHARE_TYPE_WECHAT = 3;
    public static final int SHARE_TYPE_WECHAT_MOMENTS = 4;
    public static final int SHARE_TYPE_FACEBOOK = 5;
    public static final int SHARE_TYPE_TWITTER = 6;
    public static final int SHARE_TYPE_LINE = 7;
    public static final int SHARE_TYPE_MESSENGER = 8;
    public static final int SHARE_TYPE_COPY_LINK = 9;

    /** 分享渠道 **/
    private static final int CHANNEL_QQ = 11;
    private static final int CHANNEL_QQ_ZONE = 12;
    private static final int CHANNEL_WECHAT = 13;
    private static final int CHANNEL_WECHAT_MOMENTS = 14;

    /**
     * The first four channel codes are private, so only these three are usable outside; share-type
     * codes run 1 to 9 and channel codes 11 to 17.
     */
    public static final int CHANNEL_FACEBOOK = 15;
    public static final int CHANNEL_TWITTER = 16;
    public static final int CHANNEL_LINE = 17;

    /**
     * 获取分享平台对应的编号
     *
     * @param shareType 分享平台 对应的常量
     */
    public static int getShareTypeCode(String shareType) {
        // Unmatched names fall back to SHARE_TYPE_QQ (1): null, an unknown name and
        // PLATFORM_TIKTOK all give 1, while "Line" gives 7. Calling equals on the constant keeps a
        // null argument from throwing.
        int shareTypCode = SHARE_TYPE_QQ;
        // qq类型
        if (PLATFORM_QQ.equals(shareType)) {
            shareTypCode = SHARE_TYPE_QQ;
        } else if (PLATFORM_QQ_ZONE.equals(shareType)) {
            // qq空间
            shareTypCode = SHARE_TYPE_QQ_ZONE;
        } else if (PLATFORM_WECHAT_MOMENTS.equals(shareType)) {
            // 微信朋友圈
            shareTypCode = SHARE_TYPE_WECHAT_MOMENTS;
        } else if (PLATFORM_WECHAT.equals(shareType)) {
            // 微信好友
            shareTypCode = SHARE_TYPE_WECHAT;
        } else if (PLATFORM_FACEBOOK.equals(shareType)) {
            // Facebook
            shareTypCode = SHARE_TYPE_FACEBOOK;
        } else if (PLATFORM_TWITTER.equals(shareType)) {
            // Twitter
            shareTypCode = SHARE_TYPE_TWITTER;
        } else if (PLATFORM_LINE.equals(shareType)) {
            shareTypCode = SHARE_TYPE_LINE;
        } else if (PLATFORM_MESSENGER.equals(shareType)) {
            shareTypCode = SHARE_TYPE_MESSENGER;
        } else if (PLATFORM_COPY_LINK.equals(shareType)) {
            shareTypCode = SHARE_TYPE_COPY_LINK;
        }
        return shareTypCode;
    }

    /**
     * 获取分享渠道编号
     *
     * @param shareType share type
     * @return channel code
     */
    public static int getChannelCode(String shareType) {
        // Only seven names are mapped; Messenger, copyLink, Tiktok, null and unknown names all
        // fall back to CHANNEL_QQ (11). For example "微信好友" gives 13 and "Facebook" gives 15.
        int channelCode = CHANNEL_QQ;
        // qq类型
        if (PLATFORM_QQ.equals(shareType)) {
            channelCode = CHANNEL_QQ;
        } else if (PLATFORM_QQ_ZONE.equals(shareType)) {
            // qq空间
            channelCode = CHANNEL_QQ_ZONE;
        } else if (PLATFORM_WECHAT_MOMENTS.equals(shareType)) {
            // 微信朋友圈
            channelCode = CHANNEL_WECHAT_MOMENTS;
        } else if (PLATFORM_WECHAT.equals(shareType)) {
            // 微信好友
            channelCode = CHANNEL_WECHAT;
        } else if (PLATFORM_FACEBOOK.equals(shareType)) {
            // Facebook
            channelCode = CHANNEL_FACEBOOK;
        } else if (PLATFORM_TWITTER.equals(shareType)) {
            // Twitter
            channelCode = CHANNEL_TWITTER;
        } else if (PLATFORM_LINE.equals(shareType)) {
            channelCode = CHANNEL_LINE;
        }
        return channelCode;
    }

    /**
     * 生成短视频分享链接
     *
     * @param weiboId   微博ID
     * @param shareType 分享平台
     * @return 分享链接
     */
    public static String buildWeiboShareUrl(int weiboId, String shareType) {
        // Uses the channel code, not the share-type code; for weiboId 42 and "微信好友" the path
        // becomes the short-video base URL plus "?weibo_id=42&share_type=13" before common
        // parameters are added.
        LiveConfig config = LiveConfig.getInstance();
        return DobyWebViewUtils.buildUrlWithCommonParams(
                true,
                config.getShortVideoShareUrl() 
                        + "?weibo_id="
                        + weiboId 
                        + "&share_type="
                        + getChannelCode(shareType)
        );
    }

    /**
     * 生成直播间分享链接
     *
     * @param anchorBean 主播信息
     * @param shareType  分享平台
     * @return 分享链接
     */
    public static String buildLiveShareUrl(String shareType, AnchorBean anchorBean) {
        // Unlike buildWeiboShareUrl this uses the share-type code, so "QQ空间" sends share_type=2;
        // anchorBean is dereferenced without a check, so null throws NullPointerException.
        LiveConfig config = LiveConfig.getInstance();
        return DobyWebViewUtils.buildUrlWithCommonParams(
                true,
                config.getRoomShareUrl()
                        + "?share_type="
                        + getShareTypeCode(shareType)
                        + "&id="
                        + anchorBean.getAnchorId()
                        + "&room_type="
                        + anchorBean.getLiveMode()
                        + "&channel="
                        + DeviceInfo.loadChannel(DobyApp.app())
        );
    }

    /**
     * 生成短视频分享消息
     *
     * @param dynamicData 分享数据
     * @return 创建后的文字
     */
    public static String buildShortVideoShareMessage(DynamicCommentBean dynamicData) {
        // Formats the subtitle, app name and text in that order into live_share_short_video_msg.
        if (null != dynamicData) {
            return ResourceText.getRequestUrlFormatted(
                    R.string.live_share_short_video_msg,
                    dynamicData.getSubTitle(),
                    SdkUtils.getAppName(DobyApp.app()),
                    dynamicData.getText()
            );
        }
        return "";
    }

    /**
     * 生成直播分享消息
     *
     * @param anchorBean 主播信息
     * @return 创建后的文字
     */
    public static String buildLiveShareMessage(AnchorBean anchorBean) {
        if (null != anchorBean) {
            // The two branches use different resources and reverse the argument order: nickname
            // then app name when the account is locked, app name then nickname otherwise.
            if (AppEnviron.isAccountLocked()) {
                return ResourceText.getRequestUrlFormatted(
                        R.string.live_share_msg_inter,
                        anchorBean.getNickName(),
                        SdkUtils.getAppName(DobyApp.app())
                );
            } else {
                return ResourceText.getRequestUrlFormatted(
                        R.string.live_share_msg_xiu,
                        SdkUtils.getAppName(DobyApp.app()),
                        anchorBean.getNickName()
                );
            }
        }
        return "";
    }

}
