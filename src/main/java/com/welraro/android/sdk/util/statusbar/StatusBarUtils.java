package com.welraro.android.sdk.util.statusbar;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

/**
 * Helpers for screens drawn under a translucent status bar (Android 5 and later). A status bar
 * "holder" is a view at the top of a screen whose height is set to the status bar's, so content
 * starts below it; where the status bar is not translucent its height is 0.
 */
public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    /**
     * Screens draw under a translucent status bar.
     */
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isImmersive() {
        return isSupported();
    }

    public static boolean isStatusBarImmersive() {
        return isSupported();
    }

    public static boolean isTranslucentEnabled() {
        return isSupported();
    }

    /**
     * The system status bar height in pixels, or 0 when unknown.
     */
    public static int getStatusBarHeight(@Nullable Context context) {
        if (context == null) {
            return 0;
        }
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /**
     * The height a holder takes: the status bar height where screens draw under it, else 0.
     */
    private static int holderHeight(@Nullable Context context) {
        return isSupported() ? getStatusBarHeight(context) : 0;
    }

    private static void setHeight(@Nullable View view, int height) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            params.height = height;
        }
        view.setLayoutParams(params);
    }

    // region holder height

    public static void setStatusBarHeight(@Nullable Context context, @Nullable View holder) {
        setHeight(holder, holderHeight(context));
    }

    public static void fitStatusBar(@Nullable Context context, @Nullable View holder) {
        setStatusBarHeight(context, holder);
    }

    public static void fitStatusBarHeight(@Nullable Context context, @Nullable View holder) {
        setStatusBarHeight(context, holder);
    }

    public static void fitStatusBarView(@Nullable Context context, @Nullable View holder) {
        setStatusBarHeight(context, holder);
    }

    public static void setStatusBarView(@Nullable Context context, @Nullable View holder) {
        setStatusBarHeight(context, holder);
    }

    public static void adjustStatusBarView(@Nullable Context context, @Nullable View holder) {
        setStatusBarHeight(context, holder);
    }

    public static void apply(@Nullable Context context, @Nullable View holder) {
        setStatusBarHeight(context, holder);
    }

    public static void setStatusBarSpace(@Nullable Context context, @Nullable View holder) {
        setStatusBarHeight(context, holder);
    }

    public static void setStatusBarHolder(@Nullable Context context, @Nullable View holder) {
        setStatusBarHeight(context, holder);
    }

    public static void bindStatusBarHolder(@Nullable Context context, @Nullable View holder) {
        setStatusBarHeight(context, holder);
    }

    public static void fitStatusBarHolder(@Nullable Context context, @Nullable View holder) {
        setStatusBarHeight(context, holder);
    }

    public static void fitStatusBarHolderHeight(@Nullable Context context, @Nullable View holder) {
        setStatusBarHeight(context, holder);
    }

    public static void setupTitleHolder(@Nullable Context context, @Nullable View holder) {
        setStatusBarHeight(context, holder);
    }

    public static void initTitleHolder(@Nullable Context context, @Nullable View holder) {
        setStatusBarHeight(context, holder);
    }

    public static void adjustTitleHolder(@Nullable Context context, @Nullable View holder) {
        setStatusBarHeight(context, holder);
    }

    public static void fitTitleHolder(@Nullable Context context, @Nullable View holder) {
        setStatusBarHeight(context, holder);
    }

    public static void adjustTitleHolder(@Nullable View holder) {
        setStatusBarHeight(holder == null ? null : holder.getContext(), holder);
    }

    public static void updateStatusBarHolder(@Nullable View holder) {
        setStatusBarHeight(holder == null ? null : holder.getContext(), holder);
    }

    public static void setStatusBarHolderHeight(@Nullable Context context, @Nullable View holder, int height) {
        setHeight(holder, height);
    }

    /**
     * Adds the holder height to the view's top padding, so its content starts below the status
     * bar.
     */
    public static void applyStatusBarPadding(@Nullable Context context, @Nullable View view) {
        if (view == null) {
            return;
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + holderHeight(context),
                view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void setStatusBarPadding(@Nullable Context context, @Nullable View view) {
        applyStatusBarPadding(context, view);
    }

    // endregion

    // region holder background

    /**
     * otherRes where the device keeps white status bar icons, normalRes elsewhere.
     */
    public static void setHolderBackground(@Nullable View holder, @DrawableRes int otherRes, @DrawableRes int normalRes) {
        setViewBackgroundDrawable(holder, StatusBarDeviceChecker.isOtherStatusBarStyle() ? otherRes : normalRes);
    }

    public static void setTitleHolderBackground(@Nullable View holder, @DrawableRes int otherRes, @DrawableRes int normalRes) {
        setHolderBackground(holder, otherRes, normalRes);
    }

    public static void setViewBackgroundDrawable(@Nullable View view, @DrawableRes int drawableRes) {
        if (view != null) {
            view.setBackgroundResource(drawableRes);
        }
    }

    public static void setViewBackgroundColor(@Nullable View view, @ColorInt int color) {
        if (view != null) {
            view.setBackgroundColor(color);
        }
    }

    public static void setBackgroundColor(@Nullable View view, @ColorInt int color) {
        setViewBackgroundColor(view, color);
    }

    public static void setHolderColor(@Nullable View view, @ColorInt int color) {
        setViewBackgroundColor(view, color);
    }

    public static void setStatusBarViewColor(@Nullable View view, @ColorInt int color) {
        setViewBackgroundColor(view, color);
    }

    // endregion

    // region window

    /**
     * Colors the system status bar itself.
     */
    public static void setStatusBarColor(@Nullable Activity activity, @ColorInt int color) {
        if (activity == null || !isSupported()) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /**
     * Dark icons when isDark (light screens), white icons otherwise.
     */
    public static void setStatusBarDarkMode(@Nullable Activity activity, boolean isDark) {
        StatusBarDeviceChecker.setLightStatusBar(activity, isDark);
    }

    public static void setStatusBarMode(@Nullable Activity activity, boolean isDark) {
        setStatusBarDarkMode(activity, isDark);
    }

    public static void setStatusBarFontColor(@Nullable Activity activity) {
        setStatusBarDarkMode(activity, true);
    }

    /**
     * A white status bar with dark icons, or a black one where icons cannot be dark.
     */
    public static void setStatusBarWhite(@Nullable Activity activity) {
        setStatusBarColor(activity, StatusBarDeviceChecker.isCompatibleDevice() ? Color.WHITE : Color.BLACK);
        setStatusBarDarkMode(activity, true);
    }

    /**
     * The app's default status bar style for the context's activity: dark icons.
     */
    public static void applyStatusBarStyle(@Nullable Context context) {
        if (context instanceof Activity) {
            setStatusBarDarkMode((Activity) context, true);
        }
    }

    // endregion
}
