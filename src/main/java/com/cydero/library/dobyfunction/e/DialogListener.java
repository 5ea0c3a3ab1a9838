/*
 * Callbacks a dialog reports through: dismissal, and an update carrying a flag, text and user.
 */
package com.cydero.library.dobyfunction.e;

import com.welraro.android.sdk.bean.BaseUser;

public interface DialogListener {
    void onDismiss();
    void onUpdateListener(boolean isUpdate, String text,BaseUser user);
}
