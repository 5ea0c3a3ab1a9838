/*
 * Builds the badge shown for users flagged as mystical, and the name text that puts this badge
 * before a user's name. Every badge goes through buildBadge, which converts a dp height to pixels
 * and, depending on a device flag, picks an asset-based rich image or a fixed drawable.
 */
package com.cydero.m95xiu.live2.util;

import android.text.SpannableStringBuilder;

import com.blankj.utilcode.util.SizeUtils;
import com.welraro.android.sdk.DeviceInfo;
import com.welraro.android.sdk.application.DobyApp;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.common.UserInfo;

public class MysticalBadge {

    /**
     * Private constructor, so the class is used only through its static methods.
     */
    private MysticalBadge() {
    }

    public static CharSequence defaultBadge() {
        // The default badge height is 17 dp, converted to pixels inside buildBadge.
        return buildBadge(17.0f);
    }

    /**
     * Both branches take the same height argument, SizeUtils.dp2px(dp). The flag only picks between the
     * asset-based image (mystical/data.json with mystical/images/) and the single drawable.
     */
    public static CharSequence buildBadge(float dp) {
        if (DeviceInfo.isFlagSet()) {
            return RichTextUtils.createRichImageText(DobyApp.app(), "mystical/data.json", "mystical/images/", SizeUtils.dp2px(dp));
        } else {
            return RichTextUtils.createIconTextWithHeight(DobyApp.app(), R.drawable.ic_mystical_badge, SizeUtils.dp2px(dp));
        }
    }

    public static CharSequence buildDisplayName(UserInfo loginUser) {
        // loginUser must be non-null; users who are not mystical get the plain nickname with no
        // badge.
        if (loginUser.isMystical()) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(MysticalBadge.defaultBadge());
            // For the signed-in user the text comes from a string resource instead of the
            // nickname; other mystical users keep their nickname after the badge.
            builder.append(UserManager.isSelf(loginUser) ? ResourceText.getRequestUrl(R.string.live_util_livemessageparseutil_40) : loginUser.getNickname());
            return builder;
        } else {
            return loginUser.getNickname();
        }
    }
}
