package com.welraro.android.sdk.animation.rich;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a text view bound to the rich drawables it shows (in its text's image spans and in its
 * compound drawables): attached while the view is attached and visible, detached otherwise, and
 * released when the view stops showing them.
 */
final class RichViewBinder {

    private final TextView view;
    private List<RichCallback> shown = new ArrayList<>();
    private boolean attached;

    RichViewBinder(TextView view) {
        this.view = view;
    }

    void setAttached(boolean attached) {
        this.attached = attached;
    }

    boolean isAttached() {
        return attached;
    }

    boolean shows(RichCallback drawable) {
        return shown.contains(drawable);
    }

    /**
     * Collects what the view shows now, releases what it no longer shows, and attaches or
     * detaches the rest.
     */
    void rebind(boolean visible) {
        List<RichCallback> now = new ArrayList<>();
        CharSequence text = view.getText();
        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            for (ImageSpan span : spanned.getSpans(0, spanned.length(), ImageSpan.class)) {
                RichCallback callback = span instanceof RichImageSpan ? ((RichImageSpan) span).getRichCallback()
                        : span.getDrawable() instanceof RichCallback ? (RichCallback) span.getDrawable() : null;
                if (callback != null && !now.contains(callback)) now.add(callback);
            }
        }
        for (Drawable drawable : view.getCompoundDrawables()) {
            if (drawable instanceof RichCallback && !now.contains(drawable)) now.add((RichCallback) drawable);
        }
        for (RichCallback old : shown) {
            if (!now.contains(old)) old.releaseView(view);
        }
        shown = now;
        apply(visible);
    }

    void apply(boolean visible) {
        for (RichCallback callback : shown) {
            if (visible && attached) callback.attachView(view);
            else callback.detachView(view, false);
        }
    }

    /**
     * A shown drawable has loaded and may have a new size: its spans are set again so the layout
     * measures them anew, and compound drawables are set again for the same reason.
     */
    void relayout(RichCallback drawable) {
        CharSequence text = view.getText();
        if (text instanceof Spannable) {
            Spannable spannable = (Spannable) text;
            for (ImageSpan span : spannable.getSpans(0, spannable.length(), ImageSpan.class)) {
                if (span.getDrawable() == drawable) {
                    int start = spannable.getSpanStart(span);
                    int end = spannable.getSpanEnd(span);
                    int flags = spannable.getSpanFlags(span);
                    spannable.removeSpan(span);
                    spannable.setSpan(span, start, end, flags);
                }
            }
        }
        Drawable[] compounds = view.getCompoundDrawables();
        for (Drawable compound : compounds) {
            if (compound == drawable) {
                view.setCompoundDrawables(compounds[0], compounds[1], compounds[2], compounds[3]);
                break;
            }
        }
        view.requestLayout();
        view.invalidate();
    }

    boolean isVisible(boolean fromVisibleChanged) {
        return fromVisibleChanged ? view.isShown() : view.getVisibility() == View.VISIBLE;
    }
}
