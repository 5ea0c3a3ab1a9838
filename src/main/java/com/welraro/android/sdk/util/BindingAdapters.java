/*
 * Data binding adapters that let layout XML bind values to a view's layout parameters and padding
 * at runtime. Each adapter reads the view's current LayoutParams, changes one rule, size or
 * margin, and writes the object back through setLayoutParams so a new layout pass is requested.
 * The RelativeLayout and margin adapters catch any exception, so a view whose params are missing
 * or of another class is left unchanged and only a stack trace is printed. The width and height
 * adapters have no such guard.
 */
package com.welraro.android.sdk.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.BindingAdapter;

public class BindingAdapters {

    /**
     * Works only when the parent is a RelativeLayout. For any other params class the cast fails
     * and the catch leaves the view as it was. The id is the anchor view's id and is passed
     * straight to addRule.
     */
    @BindingAdapter({"android:layout_toRightOf"})
    public static void setLayoutToRightOf(View view, int id) {
        try {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
            params.addRule(RelativeLayout.RIGHT_OF, id);
            view.setLayoutParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @BindingAdapter("android:layout_alignParentRight")
    public static void setAlignParentRight(View view, boolean alignParentRight) {
        try {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
            // addRule with -1, the value of RelativeLayout.TRUE, turns the rule on, and 0 turns it
            // off, so binding false clears an alignment that was set earlier.
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, alignParentRight ? -1 : 0);
            view.setLayoutParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @BindingAdapter({"android:layout_marginBottom"})
    public static void setMarginBottom(View view, int bottom) {
        // Rebuilds all four margins from the current ones so only the bottom margin changes. If
        // the params are not MarginLayoutParams, the cast throws and nothing is set.
        try {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            lp.setMargins(lp.leftMargin, lp.topMargin, lp.rightMargin, bottom);
            view.setLayoutParams(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @BindingAdapter("layout_height")
    public static void setLayoutHeight(View view, float layoutHeight) {
        // There is no try block here, so a view with no layout params yet throws a
        // NullPointerException out of the adapter.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // The float is truncated toward zero, so 48.9 becomes 48. Negative values such as -1 or -2
        // reach the params unchanged and act as MATCH_PARENT or WRAP_CONTENT.
        lp.height = (int) layoutHeight;
        view.setLayoutParams(lp);
    }

    @BindingAdapter("layout_alignBottom")
    public static void setAlignBottom(View view, int id) {
        try {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
            params.addRule(RelativeLayout.ALIGN_BOTTOM, id);
            view.setLayoutParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @BindingAdapter("layout_below")
    public static void setLayoutBelow(View view, int id) {
        try {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
            params.addRule(RelativeLayout.BELOW, id);
            view.setLayoutParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @BindingAdapter("layout_centerVertical")
    public static void setCenterVertical(View view, boolean centerVertical) {
        try {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
            // Uses the same -1/0 switch as the right-alignment adapter: true centers the view
            // vertically and false removes the rule.
            params.addRule(RelativeLayout.CENTER_VERTICAL, centerVertical ? -1 : 0);
            view.setLayoutParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same logic as the layout_height adapter, registered under the android namespace so either
     * attribute name binds.
     */
    @BindingAdapter("android:layout_height")
    public static void setAndroidLayoutHeight(View view, float layoutHeight) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = (int) layoutHeight;
        view.setLayoutParams(lp);
    }

    @BindingAdapter("android:layout_width")
    public static void setAndroidLayoutWidth(View view, float layoutWidth) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = (int) layoutWidth;
        view.setLayoutParams(lp);
    }

    @BindingAdapter({"android:layout_marginLeft"})
    public static void setMarginLeft(View view, int margin) {
        try {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            lp.setMargins(margin, lp.topMargin, lp.rightMargin, lp.bottomMargin);
            view.setLayoutParams(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Float overload for the unprefixed attribute. The value is truncated to whole pixels, so 7.5
     * becomes 7, while the android-prefixed int version sets the value as given.
     */
    @BindingAdapter({"layout_marginBottom"})
    public static void setMarginBottom(View view, float bottomMargin) {
        try {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            lp.setMargins(lp.leftMargin, lp.topMargin, lp.rightMargin, (int) bottomMargin);
            view.setLayoutParams(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @BindingAdapter({"layout_marginRight"})
    public static void setMarginRight(View view, float rightMargin) {
        try {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            lp.setMargins(lp.leftMargin, lp.topMargin, (int) rightMargin, lp.bottomMargin);
            view.setLayoutParams(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @BindingAdapter({"layout_marginTop"})
    public static void setMarginTop(View view, float topMargin) {
        try {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            lp.setMargins(lp.leftMargin, (int) topMargin, lp.rightMargin, lp.bottomMargin);
            view.setLayoutParams(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @BindingAdapter({"android:layout_marginRight"})
    public static void setMarginRight(View view, int margin) {
        try {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            lp.setMargins(lp.leftMargin, lp.topMargin, margin, lp.bottomMargin);
            view.setLayoutParams(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @BindingAdapter({"android:layout_marginTop"})
    public static void setMarginTop(View view, int margin) {
        try {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            lp.setMargins(lp.leftMargin, margin, lp.rightMargin, lp.bottomMargin);
            view.setLayoutParams(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unprefixed twin of the android:layout_width adapter; it truncates the float the same way.
     */
    @BindingAdapter("layout_width")
    public static void setLayoutWidth(View view, float width) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = (int) width;
        view.setLayoutParams(lp);
    }

    @BindingAdapter("android:paddingTop")
    public static void setPaddingTop(View view, int paddingTop) {
        // setPadding replaces all four sides, so the current left, right and bottom padding are
        // read back and passed in unchanged.
        view.setPadding(view.getPaddingLeft(), paddingTop, view.getPaddingRight(), view.getPaddingBottom());
    }
}
