/*
 * Text lookup helpers that read string resources through the application context. The result
 * passes through replaceGameAndCoin, which substitutes the configured activity name and the coin
 * string. A failed lookup yields an empty string, and a failed replacement returns the text as it
 * stood, rather than throwing. The remaining methods delegate directly to LanguageUtils, SdkUtils
 * and HttpRequests for the language type, login text and request URLs.
 */
package com.cydero.library.dobyfunction.helpers;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.StringRes;

import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.language.LanguageUtils;
import com.cydero.library.dobyfunction.LibraryConfig;
import com.cydero.library.dobyfunction.R;

public class ResourceText {

    /** 语言类型存贮文件名 */
    private static final String LANGUAGE_FILE_NAME = "language_setting.txt";
    /** 语言类型 KEY */
    private static final String LANGUAGE_TYPE_KEY = "language_type";

    //显示模式
    public interface DisplayMode {
        int MODE_ONE = 1;
        int MODE_TWO = 2;
        int MODE_THREE = 3;
    }

    /**
     * 获取文字
     */
    public static String getText(@StringRes int stringId) {
        // A resource id of 0 is never valid, so it returns early instead of throwing and being
        // caught.
        if (stringId == 0) {
            return "";
        }
        try {
            String text = DobyApp.app().getResources().getString(stringId);
            return replaceGameAndCoin(text);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 获取文字
     */
    public static String getFormattedText(@StringRes int stringId, Object... formatArgs) {
        if (stringId == 0) {
            return "";
        }
        try {
            // Formatting happens before replacement, so markers that arrive through formatArgs are
            // replaced as well.
            String text = DobyApp.app().getResources().getString(stringId, formatArgs);
            return replaceGameAndCoin(text);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 游戏和秀币替换
     */
    public static String replaceGameAndCoin(String content){
        try {
            if (!TextUtils.isEmpty(content)) {
                String activityName = LibraryConfig.getInstance().getActivityName();
                // The plain Chinese word for game is replaced literally, and only when the
                // configured name differs from it.
                if (!"游戏".equals(activityName)) {
                    content = content.replace("游戏", activityName);
                }
                // replaceAll treats its arguments as regular expressions. The markers contain no
                // special characters, but a $ or backslash in the replacement text would be
                // interpreted.
                content = content.replaceAll("#" + "game" + "#", activityName);
                content = content.replaceAll("#" + "coin" + "#", DobyApp.app().getResources().getString(R.string.common_xiu_coin));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }



    public static String processText(String rawText){
        return SdkUtils.localizeLoginText(rawText);
    }

    public static int getLanguageType(Context context) {
        return LanguageUtils.getLanguageType(context);
    }

    public static String getRequestUrl(int urlId) {
        // Resolves the resource id to a string through the SDK helper, then lets HttpRequests
        // substitute the domain placeholders.
        return HttpRequests.replaceDomainPlaceholders(SdkUtils.getStringSafe(DobyApp.app(), urlId));
    }

    public static String getRequestUrlFormatted(int urlId, Object... args) {
        return HttpRequests.replaceDomainPlaceholders(SdkUtils.getFormattedString(DobyApp.app(), urlId, args));
    }

    private static void saveLanguageType(Context context, int languageType) {
        LanguageUtils.setLanguageType(context, languageType);
    }

}
