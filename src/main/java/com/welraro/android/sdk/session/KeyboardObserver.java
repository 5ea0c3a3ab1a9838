package com.welraro.android.sdk.session;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Watches an activity's layout for the soft keyboard: it counts as shown while more than a
 * quarter of the window's height is covered. The listener hears each change once.
 */
public final class KeyboardObserver implements ViewTreeObserver.OnGlobalLayoutListener {

    private final View root;
    private final KeyboardListener listener;
    private final Rect visible = new Rect();
    private boolean shown;

    private KeyboardObserver(View root, KeyboardListener listener) {
        this.root = root;
        this.listener = listener;
    }

    /**
     * Starts watching; the returned observer can detach itself.
     */
    @Nullable
    public static KeyboardObserver attach(@Nullable Activity activity, @NonNull KeyboardListener listener) {
        if (activity == null || activity.getWindow() == null) {
            return null;
        }
        View root = activity.getWindow().getDecorView();
        KeyboardObserver observer = new KeyboardObserver(root, listener);
        root.getViewTreeObserver().addOnGlobalLayoutListener(observer);
        return observer;
    }

    public void detach() {
        root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        root.getWindowVisibleDisplayFrame(visible);
        int height = root.getHeight();
        if (height <= 0) {
            return;
        }
        boolean nowShown = height - visible.bottom > height / 4;
        if (nowShown != shown) {
            shown = nowShown;
            if (nowShown) {
                listener.onKeyboardShown();
            } else {
                listener.onKeyboardHidden();
            }
        }
    }
}
