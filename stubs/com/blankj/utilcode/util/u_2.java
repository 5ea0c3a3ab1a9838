// The app's string-resource helper under the name the original build gave it (com.blankj.utilcode.util.u_2):
// c(@StringRes int) = StringUtils.getString.
package com.blankj.utilcode.util;

import androidx.annotation.StringRes;

public final class u_2 {
    private u_2() {
    }

    public static String c(@StringRes int id) {
        return StringUtils.getString(id);
    }
}
