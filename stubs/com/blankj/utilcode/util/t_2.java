// The app's size, screen and window helpers under the name the original build gave them
// (com.blankj.utilcode.util.t_2), written from their callers; a hands on to Blankj's SizeUtils.dp2px.
// b(dp, density) = dp to px at a given density, e = density; screen width p/o/l, screen height
// m/d, real screen height c, real screen size n; status bar height q/r, navigation bar height k; t = draw under
// the status bar, x = hide the navigation bar, y = lay a window out over the whole screen, z = keep a dialog
// above the activity's other windows.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

public final class t_2 {
    private t_2() {
    }

    public static int a(float dpValue) {
        return SizeUtils.dp2px(dpValue);
    }

    public static int b(float dpValue, float density) {
        return (int) (dpValue * density + 0.5f);
    }

    public static float e(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int p(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int o(Context context) {
        return p(context);
    }

    public static int l(Context context) {
        return p(context);
    }

    public static int m(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int d(Context context) {
        return m(context);
    }

    /** The display's full height, system bars included. */
    public static int c(Activity activity) {
        return n(activity)[1];
    }

    /** The display's full width and height, system bars included. */
    public static int[] n(Activity activity) {
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            DisplayMetrics dm = activity.getResources().getDisplayMetrics();
            return new int[]{dm.widthPixels, dm.heightPixels};
        }
        Point point = new Point();
        wm.getDefaultDisplay().getRealSize(point);
        return new int[]{point.x, point.y};
    }

    public static int q(Context context) {
        return r(context);
    }

    public static int r(Context context) {
        return systemDimension(context, "status_bar_height");
    }

    public static int k(Activity activity) {
        return systemDimension(activity, "navigation_bar_height");
    }

    private static int systemDimension(Context context, String name) {
        Resources res = context.getResources();
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /** Lets the activity draw under a transparent status bar (fullScreen), or gives the bar back. */
    public static void t(Activity activity, boolean fullScreen) {
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        int layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (fullScreen) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | layoutFlags);
        } else {
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~layoutFlags);
        }
    }

    public static void x(Window window) {
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public static void y(WindowManager.LayoutParams params) {
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
    }

    /** Gives the dialog's window the attached-dialog type once its dialog exists, before it is shown. */
    public static void z(final DialogFragment fragment) {
        fragment.getViewLifecycleOwnerLiveData().observeForever(new androidx.lifecycle.Observer<androidx.lifecycle.LifecycleOwner>() {
            @Override public void onChanged(androidx.lifecycle.LifecycleOwner owner) {
                Dialog dialog = fragment.getDialog();
                if (owner != null && dialog != null && dialog.getWindow() != null) {
                    dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG);
                    fragment.getViewLifecycleOwnerLiveData().removeObserver(this);
                }
            }
        });
    }
}
