// The app's view/window helper: getContentView(activity) = the activity's content view, getDecorView(context) = the
// window's decor view of the activity behind the context, getPositionInParent(parent, child, location) = the child's
// position inside the parent, applyWebStyle(view, json) = the WebStyle read from the json and laid on the view,
// applyWebStyle(view, style) = a WebStyle laid on the view.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.welraro.android.sdk.bean.WebStyle;

import org.json.JSONException;
import org.json.JSONObject;

public final class ViewHelper {
    private ViewHelper() {
    }

    public static View getContentView(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    public static View getDecorView(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return ((Activity) context).getWindow().getDecorView();
    }

    /** Writes the child's left and top, in the parent's coordinates, into location[0] and location[1]. */
    public static void getPositionInParent(ViewGroup parent, View child, int[] location) {
        int left = 0;
        int top = 0;
        View view = child;
        while (view != null && view != parent) {
            left += view.getLeft() - view.getScrollX();
            top += view.getTop() - view.getScrollY();
            ViewParent next = view.getParent();
            view = next instanceof View ? (View) next : null;
        }
        if (view == parent) {
            // the child's own scroll does not move it; the scroll of each container it sits in, the parent's too, does
            left += child.getScrollX() - parent.getScrollX();
            top += child.getScrollY() - parent.getScrollY();
        }
        location[0] = left;
        location[1] = top;
    }

    /** Null when the json is empty or not an object. */
    public static WebStyle applyWebStyle(View view, String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        WebStyle style;
        try {
            style = new WebStyle(new JSONObject(json));
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        applyWebStyle(view, style);
        return style;
    }

    /** Sizes the view to the style's content size plus its padding, and sets padding, margins and background. */
    public static void applyWebStyle(View view, WebStyle style) {
        if (view == null || style == null) {
            return;
        }
        view.setPadding(style.getPaddingLeft(), style.getPaddingTop(), style.getPaddingRight(), style.getPaddingBottom());
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            if (style.getWidth() > 0) {
                lp.width = style.getWidth() + style.getPaddingLeft() + style.getPaddingRight();
            }
            if (style.getHeight() > 0) {
                lp.height = style.getHeight() + style.getPaddingTop() + style.getPaddingBottom();
            }
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) lp).setMargins(style.getMarginLeft(), style.getMarginTop(),
                        style.getMarginRight(), style.getMarginBottom());
            }
            view.setLayoutParams(lp);
        }
        if (style.hasBackgroundColor()) {
            view.setBackgroundColor(style.getBackgroundColor());
        }
    }
}
