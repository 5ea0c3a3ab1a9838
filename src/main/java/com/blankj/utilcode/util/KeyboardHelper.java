// The app's soft-keyboard helpers, written from their callers: show the keyboard for a view (showSoftInput,
// showSoftInputForced), hide it (hideSoftInput, hideSoftInputNotAlways, closeSoftInput; hideSoftInput(Context) says
// whether it was showing), toggle it (toggleSoftInput), hide it and set the window's soft-input mode
// (setSoftInputModeAndHide), and the touch tests used to hide it on a tap outside the focused field (isTouchInView,
// isTouchOutsideFocusedEditText).
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

public final class KeyboardHelper {
    private KeyboardHelper() {
    }

    private static InputMethodManager imm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static boolean hideFrom(Context context, View view, int flags) {
        InputMethodManager imm = imm(context);
        return imm != null && view != null && imm.hideSoftInputFromWindow(view.getWindowToken(), flags);
    }

    private static void showFor(Context context, View view, int flags) {
        InputMethodManager imm = imm(context);
        if (imm == null || view == null) {
            return;
        }
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        imm.showSoftInput(view, flags);
    }

    private static View focusOrDecor(Activity activity) {
        View focus = activity.getCurrentFocus();
        return focus != null ? focus : activity.getWindow().getDecorView();
    }

    /** Hides the keyboard of the activity behind the context; true when it was showing. */
    public static boolean hideSoftInput(Context context) {
        Activity activity = activityOf(context);
        return activity != null && hideFrom(activity, focusOrDecor(activity), 0);
    }

    public static void hideSoftInputNotAlways(Activity activity) {
        if (activity != null) {
            hideFrom(activity, focusOrDecor(activity), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static void closeSoftInput(Context context, EditText editText) {
        hideFrom(context, editText, 0);
    }

    public static void hideSoftInput(DialogFragment fragment) {
        Dialog dialog = fragment.getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null && fragment.getContext() != null) {
            View focus = window.getCurrentFocus();
            hideFrom(fragment.getContext(), focus != null ? focus : window.getDecorView(), 0);
        }
    }

    public static void hideSoftInput(Activity activity, View view, int flags) {
        hideFrom(activity, view, flags);
    }

    public static void setSoftInputModeAndHide(Activity activity, View anchor, int softInputMode) {
        activity.getWindow().setSoftInputMode(softInputMode);
        hideFrom(activity, anchor, 0);
    }

    public static void hideSoftInput(Context context, EditText editText) {
        hideFrom(context, editText, 0);
    }

    public static void showSoftInput(Activity activity, EditText editText) {
        showFor(activity, editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void showSoftInput(Context context, View view) {
        showFor(context, view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void showSoftInputForced(Context context, View view) {
        showFor(context, view, InputMethodManager.SHOW_FORCED);
    }

    public static void toggleSoftInput(Activity activity, int showFlags, int hideFlags) {
        InputMethodManager imm = imm(activity);
        if (imm != null) {
            imm.toggleSoftInput(showFlags, hideFlags);
        }
    }

    /** True when the screen point (x, y) falls inside the view. */
    public static boolean isTouchInView(View view, float x, float y) {
        if (view == null) {
            return false;
        }
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        return x >= loc[0] && x <= loc[0] + view.getWidth() && y >= loc[1] && y <= loc[1] + view.getHeight();
    }

    /** True when the window's focused view is an EditText and the point (x, y) in the window lies outside it. */
    public static boolean isTouchOutsideFocusedEditText(View decorView, float x, float y) {
        View focus = decorView.findFocus();
        if (!(focus instanceof EditText)) {
            return false;
        }
        int[] focusLoc = new int[2];
        focus.getLocationInWindow(focusLoc);
        return !(x > focusLoc[0] && x < focusLoc[0] + focus.getWidth()
                && y > focusLoc[1] && y < focusLoc[1] + focus.getHeight());
    }
}
