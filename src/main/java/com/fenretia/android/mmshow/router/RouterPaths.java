/*
 * Splits and compares ARouter paths of the form /group/rest, where the first segment is the group.
 * extractGroup and extractPath cut a path at its second '/', replaceGroup swaps the first segment,
 * and isSameGroup compares paths by what follows the group, which isNotBlocked and isSkipPath use
 * to check a path against a list. Each one passes the path through validatePath, which throws
 * HandlerException when the path is empty or lacks a leading '/'.
 */
package com.fenretia.android.mmshow.router;

import android.text.TextUtils;

import com.alibaba.android.arouter.exception.HandlerException;
import com.blankj.utilcode.util.ObjectUtils;

public class RouterPaths {

    public static boolean validatePath(String path) {
        if (TextUtils.isEmpty(path) || !path.startsWith("/")) {
            throw new HandlerException("ARouter::Extract the default group failed, the path must be start with '/' and contain more than 2 '/'!");
        }
        return true;
    }

    public static String replaceGroup(String group, String originPath) {
        String newPath = originPath;
        if (validatePath(originPath) && !TextUtils.isEmpty(group)) {
            try {
                // Example: group app and /95xiu/activity/login give /app/activity/login; a path
                // with no second '/' makes substring throw, so the result is an empty string.
                return "/" + group + originPath.substring(originPath.indexOf("/", 1));
            } catch (Exception ignored) {
                return "";
            }
        }
        return newPath;
    }

    /**
     * Returns false on the first blocked entry that isSameGroup matches; an empty path or an empty
     * list counts as not blocked.
     */
    public static boolean isNotBlocked(String path, String... blocked) {
        if (TextUtils.isEmpty(path) || ObjectUtils.isEmpty(blocked)) {
            return true;
        }
        for (String b : blocked) {
            if (isSameGroup(b, path)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 判断path是否不在必须跳过的path列表中
     *
     * @param path path
     * @return boolean
     */
    public static boolean isSkipPath(String path) {
        // True when the path matches none of these pages, whatever its group, so
        // /app/activity/login also counts as listed.
        return isNotBlocked(path, "/95xiu/activity/welcome", "/95xiu/activity/login",
                "/95xiu/activity/loginType", "/95xiu/activity/login_v2", "/95xiu/activity/signUpOneKey",
                "/95xiu/activity/phoneLogin", "/95xiu/activity/forgetPassWord",
                "/welraroSdk/activity/webLoad", "/95xiu/activity/modifyName",
                "/function/activity/imageSelectCrop", "/95xiu/activity/bind",
                "/95xiu/activity/checkbindphone", "/95xiu/activity/myAccounts",
                "/95xiu/activity/sericeCenterV2", "/95xiu/activity/suggest",
                "/95xiu/activity/setting", "/95xiu/activity/accountModifyPass",
                "/95xiu/activity/oemInfo", "/95xiu/activity/languageChange");
    }

    /**
     * 判断是否为同一个path（忽略分组）
     *
     * @param path1 path1
     * @param path2 path2
     * @return boolean
     */
    public static boolean isSameGroup(String path1, String path2) {
        if (TextUtils.isEmpty(path1) || TextUtils.isEmpty(path2)) {
            return false;
        }
        // Example: /95xiu/activity/login and /app/activity/login both reduce to /activity/login,
        // so they are equal.
        String fullPath1 = extractPath(path1);
        String fullPath2 = extractPath(path2);
        if (TextUtils.isEmpty(fullPath1) || TextUtils.isEmpty(fullPath2)) {
            return false;
        }
        return fullPath1.equals(fullPath2);
    }

    public static String extractGroup(String path) {
        if (!validatePath(path)) {
            return "";
        }
        return path.substring(1, path.indexOf("/", 1));
    }

    public static String extractPath(String path) {
        if (!validatePath(path)) {
            return path;
        }
        // Keeps the leading '/' of the rest, as in /activity/login; a path without a second '/'
        // makes substring throw.
        return path.substring(path.indexOf("/", 1));
    }

}
