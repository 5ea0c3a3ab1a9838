/*
 * Decides whether the current user may send a chat message in a live room and, if not, shows a
 * message for the first rule that blocks it. checkCanSpeak runs its checks in a fixed order:
 * checkExpressionAllowed, then the mute state, the length limit, the wealth level and the rate
 * limiter. It stops at the first failure. getMaxInputLength supplies the length limit from the
 * user's VIP type and LiveConfig.
 */
package com.cydero.m95xiu.live2.util;

import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.decorate.LevelResManager;
import com.cydero.m95xiu.live2.base.LiveActivity;

/**
 * describe： 发言检查实现
 **/
public class ChatSpeakChecker {

    /**
     * Returns true only when every check passes. On a failure the built errorText is shown through
     * SdkUtils.showDefaultMessage and false is returned. wealthLev is the minimum uWealthLev
     * required, and passing null for timeLimitUtil skips rate limiting.
     */
    public static boolean checkCanSpeak(LiveActivity live2Activity, String content, RateLimiter timeLimitUtil, int wealthLev) {
        // This check shows its own message, so a rejection here returns before the shared message
        // display at the end.
        if (!checkExpressionAllowed(content)) {
            return false;
        }
        //禁言检查
        String errorText = "";
        if (live2Activity.vm().getChatForbidden().isForbidden()) {
            //禁言中
            errorText = ResourceText.getRequestUrl(R.string.live_has_forbit_talk);
        } else if (content.length() > getMaxInputLength()
                + ChatTextFormatter.getLengthDifference(content, 3)) { // 字数检查
            // The limit is getMaxInputLength plus ChatTextFormatter.getLengthDifference(content,
            // 3): with a limit of 30 and a difference of 4, up to 34 characters pass. The message
            // quotes the configured length for the user's VIP type, and each case pairs its own
            // prefix string with the shared live_vip_input_limit_5 suffix.
            switch (UserManager.getInstance().getUser().getVipType()) {
                case 0:
                    errorText = new StringBuilder().append(ResourceText.getRequestUrl(R.string.live_vip_input_limit_1))
                            .append(LiveConfig.getInstance().getNoVipTextLength())
                            .append(ResourceText.getRequestUrl(R.string.live_vip_input_limit_5))
                            .toString();
                    break;
                case 1:
                    errorText = new StringBuilder().append(ResourceText.getRequestUrl(R.string.live_vip_input_limit_2))
                            .append(LiveConfig.getInstance().getVipTextLength())
                            .append(ResourceText.getRequestUrl(R.string.live_vip_input_limit_5))
                            .toString();
                    break;
                case 2:
                    errorText = new StringBuilder().append(ResourceText.getRequestUrl(R.string.live_vip_input_limit_3))
                            .append(LiveConfig.getInstance().getSvipTextLength())
                            .append(ResourceText.getRequestUrl(R.string.live_vip_input_limit_5))
                            .toString();
                    break;
                case 3:
                    errorText = new StringBuilder().append(ResourceText.getRequestUrl(R.string.live_vip_input_limit_4))
                            .append(LiveConfig.getInstance().getDvipTextLength())
                            .append(ResourceText.getRequestUrl(R.string.live_vip_input_limit_5))
                            .toString();

                    break;
                default:
                    // A VIP type outside 0 to 3 rejects an over-long message without showing any
                    // message.
                    return false;
            }

        } else if (UserManager.getInstance().getUser().getuWealthLev() < wealthLev) {
            // The message names the required level, taken from LevelResManager for wealthLev.
            errorText = new StringBuilder().append(ResourceText.getRequestUrl(R.string.live_vip_input_limit_6))
                    .append(LevelResManager.getInstance().getWealthLevelBean(wealthLev).getLevelName())
                    .append(ResourceText.getRequestUrl(R.string.live_vip_input_limit_7))
                    .toString();
        } else if (timeLimitUtil != null
                && UserManager.getInstance().getUser().getVipType() == 0
                && !timeLimitUtil.tryAcquire()) {
            // This branch is reached only when a limiter is given, the VIP type is 0, every
            // earlier check passed and tryAcquire failed. Because of that order, VIP users and
            // messages rejected earlier never use up a permit.
            LogUtils.logWarnWithTag("speaking:", "AppUser.getInstance().getUser().getVipType()：" + UserManager.getInstance().getUser().getVipType()
                    + "----timeLimitUtil.isCanExeute()" + false);

            errorText = ResourceText.getRequestUrlFormatted(R.string.live_system_tip, LiveConfig.getInstance().getNoVipGapTime());
        } else {
            return true;
        }
        SdkUtils.showDefaultMessage(errorText);
        return false;
    }

    /**
     * VIP types 0, 1, 2 and 3 map to the non-VIP, VIP, SVIP and DVIP text lengths in LiveConfig. A
     * logged-out user or any other type falls back to the non-VIP length.
     */
    public static int getMaxInputLength() {
        int length;
        if (!UserManager.getInstance().isLoggedIn()) {
            length = LiveConfig.getInstance().getNoVipTextLength();
        } else {
            switch (UserManager.getInstance().getUser().getVipType()) {
                case 0:
                    length = LiveConfig.getInstance().getNoVipTextLength();
                    break;
                case 1:
                    length = LiveConfig.getInstance().getVipTextLength();
                    break;

                case 2:
                    length = LiveConfig.getInstance().getSvipTextLength();
                    break;

                case 3:
                    length = LiveConfig.getInstance().getDvipTextLength();
                    break;
                default:
                    length = LiveConfig.getInstance().getNoVipTextLength();
            }
        }
        return length;
    }


    /**
     * Blocks content that contains an expression when the user's VIP type is below LiveConfig's
     * emoji VIP limit. With a limit of 3, a type 2 user is blocked but a type 3 user is not.
     * Content without an expression always passes.
     */
    public static boolean checkExpressionAllowed(String content) {
        if (UserManager.getInstance().getUser().getVipType() < LiveConfig.getInstance().getEmojiVipLimit()
                && EmoManager.getInstance().containsExpression(content)) {
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.live_dvip_use_expression));
            return false;
        }
        return true;
    }

}
