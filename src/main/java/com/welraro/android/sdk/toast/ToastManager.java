package com.welraro.android.sdk.toast;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.welraro.android.sdk.application.DobyApp;

/**
 * Shows app toasts. Calls may come from any thread; the toast is always made on the main thread,
 * and a new toast replaces the one still on screen.
 */
public class ToastManager {

    private static volatile ToastManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private Toast current;

    public static ToastManager getInstance() {
        if (instance == null) {
            synchronized (ToastManager.class) {
                if (instance == null) {
                    instance = new ToastManager();
                }
            }
        }
        return instance;
    }

    public void showToast(CharSequence msg) {
        showToast(msg, Toast.LENGTH_SHORT);
    }

    public void showToast(final CharSequence msg, final int duration) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(msg, duration);
        } else {
            mainHandler.post(() -> show(msg, duration));
        }
    }

    public void showToastRes(int resId, int duration) {
        showToast(DobyApp.app().getResources().getText(resId), duration);
    }

    private void show(CharSequence msg, int duration) {
        if (current != null) {
            current.cancel();
        }
        current = Toast.makeText(DobyApp.app(), msg,
                duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        current.show();
    }
}
