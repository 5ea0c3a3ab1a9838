/*
 * Runs on the focus view, posted by DobyDialogFragment.setSoftInputVisible, to bring up the soft
 * keyboard for a dialog. When the fragment keeps its window non-focusable, it arranges a forced
 * keyboard show and clears FLAG_NOT_FOCUSABLE so the window can take input. Otherwise it asks for
 * the keyboard directly.
 */
package com.welraro.android.sdk.widget;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.KeyboardHelper;
import com.welraro.android.sdk.util.LogUtils;

class KeyboardRunnable implements Runnable {
    final DobyDialogFragment fragment;
    final View view;

    KeyboardRunnable(DobyDialogFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void run() {
        try {
            Dialog dialog = fragment.getDialog();
            if (dialog == null) {
                return;
            }
            if (fragment.shouldSetWindowFlags()) {
                // The focus callback is set before the flag is cleared, so it is in place when the
                // window can first take focus. Other dialog types get a delayed forced show
                // instead.
                if (dialog instanceof SoftInputDialog) {
                    ((SoftInputDialog) dialog).setOnFocusChangedCallback(new FocusCallback(this));
                } else {
                    view.postDelayed(() -> {
                        LogUtils.logWarnWithTag("doby_dialog_onGlobalLayout", "post delay isSoftInputShow=" + fragment.keyboardShowing);
                        if (!fragment.keyboardShowing) {
                            KeyboardHelper.showSoftInputForced(fragment.getContext(), view);
                        }
                    }, 1);
                }

                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            } else if (!fragment.keyboardShowing) {
                KeyboardHelper.showSoftInput(fragment.getContext(), view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
