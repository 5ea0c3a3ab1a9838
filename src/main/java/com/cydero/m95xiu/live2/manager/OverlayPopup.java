/*
 * Shows an inflated layout or a given view as a full-width panel at the top of an activity's
 * window, and steps through it on clicks. showView adds the view through the activity's
 * WindowManager and reports the first step through onShown. Each click then reports the next step
 * until maxShowCount steps have been shown, and the click after that calls onClose and removes the
 * view. The showIfNeeded path shows a layout only the first time a preference key is seen. The
 * step counters belong to the single shared instance, so starting a new overlay also resets the
 * count used by the click listener of any earlier one.
 */
package com.cydero.m95xiu.live2.manager;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;

import com.blankj.utilcode.util.t_2;
import com.welraro.android.sdk.util.PrefsUtils;

import java.lang.ref.WeakReference;

public class OverlayPopup {

    public interface OverlayListener {
        /**
         * 添加到WindowManager前回调, 可以在这里修改Params相关参数
         */
        void onAttach(View view, WindowManager.LayoutParams params);

        /**
         * view展示时回调
         */
        void onShown(View view, int count);

        /**
         * view关闭时回调
         */
        void onClose(View view);
    }

    private static OverlayPopup instance;

    private WeakReference<Activity> activityRef;
    private int maxShowCount;
    private int showCount;

    private OverlayPopup() {

    }

    private void showOnce(Activity activity, @LayoutRes int layout, String preConfigKey) {
        // A count of 0 means a single step, so the first click after showing closes the view.
        showInternal(activity, layout, preConfigKey, 0, null);
    }

    private void showInternal(Activity activity, @LayoutRes int layout, String preConfigKey, int count, OverlayListener listener) {
        if (activity != null) {
            LayoutInflater inflater = LayoutInflater.from(activity);
            View view = inflater.inflate(layout, null);
            showIfNeeded(activity, view, preConfigKey, count, listener);
        }
    }

    private void showIfNeeded(Activity activity, View view, String preConfigKey, int count, OverlayListener listener) {
        if (TextUtils.isEmpty(preConfigKey)) {
            return;
        }
        activityRef = new WeakReference<>(activity);
        // Two flags are read, one from the default preferences file and one from a file named
        // after the key; the view is shown only when both are false.
        boolean firstEnter_dynamicOk = PrefsUtils.getBooleanDefaultOr(preConfigKey, false);
        boolean hadShow = PrefsUtils.getBooleanOr(preConfigKey, preConfigKey, false);
        // After either branch the default-file flag is true, so each key shows its view at most
        // once through this path; an empty key shows nothing.
        if (!firstEnter_dynamicOk && !hadShow) { // 没显示过，只显示一次
            showView(activity, view, count, listener);
            PrefsUtils.putBooleanDefault(preConfigKey, true);
        } else {
            if (!firstEnter_dynamicOk) {
                // 再保存configKey，确保只显示一次
                PrefsUtils.putBooleanDefault(preConfigKey, true);
            }
        }
    }

    public static OverlayPopup getInstance() {
        if (instance == null) {
            synchronized (OverlayPopup.class) {
                if (instance == null) {
                    instance = new OverlayPopup();
                }
            }
        }
        return instance;
    }

    public void show(Activity activity, @LayoutRes int layout) {
        showWithListener(activity, layout, 0, null);
    }

    public void showWithListener(Activity activity, @LayoutRes int layout, int count, OverlayListener listener) {
        if (activity != null) {
            LayoutInflater inflater = LayoutInflater.from(activity);
            View view = inflater.inflate(layout, null);
            showView(activity, view, count, listener);
        }
    }

    public void showView(Activity activity, View targetView, int maxShowCount, final OverlayListener listener) {
        // Zero passes this check and is treated as 1; only negative counts are rejected.
        if (activity == null || targetView == null || maxShowCount < 0) {
            return;
        }
        // Example with maxShowCount 3: adding the view reports step 1, the next two clicks report
        // steps 2 and 3, and the third click closes it.
        showCount = 1; // 初始先显示一个，然后判定
        this.maxShowCount = maxShowCount <= 0 ? 1 : maxShowCount;
        final WindowManager windowManager = activity.getWindowManager();
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        params.gravity = Gravity.TOP;
        params.flags = (WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            params.flags |= WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS;
        }
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.format = PixelFormat.TRANSPARENT;
        params.height = t_2.c(activity);
        params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING;// 键盘模式防止挤压布局
        params.token = targetView.getWindowToken();

        // 附加到屏幕前，回调
        if (listener != null) {
            // Runs before addView so the listener can still change params; changes made to params
            // after the view is added do not reach the window.
            listener.onAttach(targetView, params);
        }

        try {
            // If addView throws, onShown is not called and showCount stays 1, yet the click
            // listener below is still installed.
            windowManager.addView(targetView, params);
            if (listener != null) {
                listener.onShown(targetView, showCount);
            }
            showCount++;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 设置padding
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The extra top inset is added to the view's existing top padding rather than
            // replacing it.
            targetView.setPadding(targetView.getPaddingLeft(), targetView.getPaddingTop() + t_2.q(activity),
                    targetView.getPaddingRight(), targetView.getPaddingBottom());
        }
        targetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showCount <= OverlayPopup.this.maxShowCount) {
                    if (listener != null) {
                        listener.onShown(targetView, showCount);
                    }
                    showCount++;
                } else {
                    try {
                        if (listener != null) {
                            listener.onClose(v);
                        }
                        // onClose runs before the view is removed; an exception from either is
                        // printed and swallowed.
                        windowManager.removeView(targetView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
