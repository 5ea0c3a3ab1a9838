/*
 * Handles the Boolean result delivered through the callback that KeyboardRunnable sets on a
 * SoftInputDialog. When the result is true and the fragment does not yet count the keyboard as
 * shown, it forces the keyboard up for the runnable's view.
 */
package com.welraro.android.sdk.widget;

import android.view.View;

import com.blankj.utilcode.util.KeyboardHelper;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.util.LogUtils;

class FocusCallback extends ResultCallback<Boolean> {
    final KeyboardRunnable keyboardRunnable;

    FocusCallback(KeyboardRunnable keyboardRunnable) {
        this.keyboardRunnable = keyboardRunnable;
    }

    @Override
    public void onSuccess(Boolean result) {
        super.onSuccess(result);
        LogUtils.logWarnWithTag("doby_dialog_onGlobalLayout", "OnFocusChangedListener isSoftInputShow=" + keyboardRunnable.fragment.keyboardShowing + ",isFocus=" + result);
        if (result && !keyboardRunnable.fragment.keyboardShowing) {
            View view = keyboardRunnable.view;
            view.postDelayed(() -> {
                DobyDialogFragment fragment = keyboardRunnable.fragment;
                // Checked again after the 1 ms delay, because a layout pass in between may have
                // marked the keyboard as shown.
                if (!fragment.keyboardShowing) {
                    KeyboardHelper.showSoftInputForced(fragment.getContext(), view);
                }
            }, 1);
        }
    }
}
