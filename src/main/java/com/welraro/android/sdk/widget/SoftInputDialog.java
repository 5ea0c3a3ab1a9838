package com.welraro.android.sdk.widget;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welraro.android.sdk.task.ResultCallback;

/**
 * The dialog DobyDialogFragment creates. It reports each window focus change to the callback
 * KeyboardRunnable sets, so the soft keyboard is asked for only once the window has focus.
 */
public class SoftInputDialog extends Dialog {

    @Nullable
    private ResultCallback<Boolean> focusCallback;

    public SoftInputDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setOnFocusChangedCallback(@Nullable ResultCallback<Boolean> callback) {
        this.focusCallback = callback;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        ResultCallback<Boolean> callback = focusCallback;
        if (callback != null) {
            callback.onSuccess(hasFocus);
        }
    }
}
