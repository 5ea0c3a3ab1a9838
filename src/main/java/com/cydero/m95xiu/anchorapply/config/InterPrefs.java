/*
 * Lazily created singleton that stores two integer preferences through PrefsUtils: the column
 * count for the in-app pay dialog and a pay flag. Each getter supplies its own default when
 * nothing has been stored yet.
 */
package com.cydero.m95xiu.anchorapply.config;

import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.util.PrefsUtils;

public class InterPrefs {
    private static InterPrefs instance;

    private InterPrefs() {
    }

    public static InterPrefs getInstance() {
        if (instance == null) {
            synchronized (InterPrefs.class) {
                if (instance == null) {
                    instance = new InterPrefs();
                }
            }
        }
        return instance;
    }

    public void setInappDialogCols(int cols) {
        PrefsUtils.putIntDefault("inter_inapp_dialog_cols", cols);
    }

    public int getInappDialogCols() {
        // Reads 2 until setInappDialogCols has stored a value.
        return PrefsUtils.getIntDefaultOr("inter_inapp_dialog_cols", 2);
    }

    public void setOtherPayFlag(int flag) {
        PrefsUtils.putIntDefault("inter_other_pay_flag", flag);
    }


    public int getOtherPayFlag() {
        // With nothing stored, the flag reads 1, or 0 when AppEnviron.isSignedPayOff() is true; a
        // stored value always wins over this default.
        return PrefsUtils.getIntDefaultOr("inter_other_pay_flag", !AppEnviron.isSignedPayOff() ? 1 : 0);
    }
}
