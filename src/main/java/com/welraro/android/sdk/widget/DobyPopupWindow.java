/*
 * Wraps PopupWindow so that showing and dismissing can fade the host Activity's window alpha, and
 * so that show and dismiss calls are skipped or swallowed instead of throwing. With dimming
 * enabled, each show call animates the alpha toward 0.4 and dismiss animates it back to 1, both
 * over 500 ms through one shared animator. Alpha changes apply only when the stored context is an
 * Activity with a window. The no-argument constructor leaves the context null, so nothing fades.
 */
package com.welraro.android.sdk.widget;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.welraro.android.sdk.util.SdkUtils;

public class DobyPopupWindow extends PopupWindow {

    // 背景透明度
    private float backgroundAlpha = 1.0f;
    /**
     * Read at each show and dismiss call rather than fixed at construction.
     */
    private boolean dimEnabled;
    private Context context;
    private ValueAnimator alphaAnimator;

    public DobyPopupWindow() {
    }

    public DobyPopupWindow(Context context) {
        super(context);
        this.context = context;
    }

    public DobyPopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public DobyPopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public DobyPopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
    }

    public DobyPopupWindow(View contentView) {
        super(contentView);
        this.context = contentView.getContext();
    }

    public DobyPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
        this.context = contentView.getContext();
    }

    public DobyPopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
        this.context = contentView.getContext();
    }

    /**
     * Ending the previous animator jumps it to its end value, so backgroundAlpha holds that target
     * and the new fade starts there. For example, a dismiss during a dim first sets 0.4, then
     * fades from 0.4 to 1.
     */
    private void animateBackgroundAlpha(float targetAlpha) {
        if (alphaAnimator != null) {
            alphaAnimator.end();
            alphaAnimator = null;
        }

        alphaAnimator = ValueAnimator.ofFloat(backgroundAlpha, targetAlpha);
        alphaAnimator.setDuration(500);
        alphaAnimator.addUpdateListener(animation -> applyWindowAlpha((Float) animation.getAnimatedValue()));
        alphaAnimator.start();
    }

    private void restoreWindow() {
        animateBackgroundAlpha(1f);
    }

    /**
     * backgroundAlpha changes only when a window exists, so the next fade starts from the last
     * alpha actually applied.
     */
    private void applyWindowAlpha(float alpha) {
        if (context instanceof Activity) {
            Window window = ((Activity) context).getWindow();
            if (window == null) {
                return;
            }
            backgroundAlpha = alpha;
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.alpha = alpha;
            window.setAttributes(lp);
        }
    }

    private void dimWindow() {
        animateBackgroundAlpha(0.4f);
    }

    public void setDimEnabled(boolean enabled) {
        this.dimEnabled = enabled;
    }

    @Override
    public void dismiss() {
        // The fade back to full alpha runs even when the popup is not showing.
        if (dimEnabled) {
            restoreWindow();
        }

        try {
            if (isShowing()) {
                super.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Dimming starts before the isShowing check, so a repeat call while the popup is showing
        // re-runs the fade toward 0.4 without showing the popup again.
        if (dimEnabled) {
            dimWindow();
        }

        try {
            if (isShowing()) {
                return;
            }
            // Shows only when SdkUtils.checkActivityAlive(context) returns true.
            if (SdkUtils.checkActivityAlive(context)) {
                super.showAsDropDown(anchor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (dimEnabled) {
            dimWindow();
        }

        try {
            if (isShowing()) {
                return;
            }
            if (SdkUtils.checkActivityAlive(context)) {
                super.showAsDropDown(anchor, xoff, yoff);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        if (dimEnabled) {
            dimWindow();
        }

        try {
            if (isShowing()) {
                return;
            }
            if (SdkUtils.checkActivityAlive(context)) {
                super.showAsDropDown(anchor, xoff, yoff, gravity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // If showing throws, the dim is undone.
            if (dimEnabled) {
                restoreWindow();
            }
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (dimEnabled) {
            dimWindow();
        }

        try {
            if (isShowing()) {
                return;
            }
            if (SdkUtils.checkActivityAlive(context)) {
                super.showAtLocation(parent, gravity, x, y);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (dimEnabled) {
                restoreWindow();
            }
        }
    }
}
