/*
 * Image view that tells drawables implementing RichCallback when they may run. Whenever window
 * attachment, visibility or the drawable changes, checkAttachOrDetach attaches the current rich
 * drawable to this view if the view is both visible and attached, and detaches it otherwise. The
 * attached flag, updated by the window callbacks, is the state that decides this. The image
 * setters release a replaced rich drawable from this view. A drawable that finishes loading later
 * triggers the same check, but only if it is still the one shown.
 */
package com.welraro.android.sdk.animation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.welraro.android.sdk.animation.rich.AsyncImageListener;
import com.welraro.android.sdk.animation.rich.RichCallback;
import com.welraro.android.sdk.animation.rich.RichUtil;
import com.welraro.android.sdk.util.LogUtils;

public class AsyAnimImageView extends AppCompatImageView implements AsyncImageListener {
    private static final String TAG = "IAsyBitmapView_" + AsyAnimImageView.class.getSimpleName();
    /**
     * True between onAttachedToWindow and onDetachedFromWindow; it is set before the check in each
     * of those callbacks, so the check sees the new state.
     */
    private boolean attached;
    public AsyAnimImageView(@NonNull Context context) {
        super(context);
    }

    public AsyAnimImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AsyAnimImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    /**
     * Does nothing unless the current drawable implements RichCallback; detachDrawable below
     * follows the same rule.
     */
    private void attachDrawable() {
        Drawable drawable = getDrawable();
        if (drawable instanceof RichCallback) {
            ((RichCallback)drawable).attachView(this);
        }
    }

    private void detachDrawable() {
        Drawable drawable = getDrawable();
        if (drawable instanceof RichCallback) {
            ((RichCallback)drawable).detachView(this, false);
        }
    }

    private void logInfo(String msg) {
        logState("", msg);
    }
    /**
     * Logs under a tag built from name(), the reason and the rich drawable's name. It appends
     * visibility, the attached flag, isShown and whether the visible rect is shown; a null reason
     * becomes empty.
     */
    private void logState(String reason, String msg) {
        reason = reason == null ? "" : reason;
        String drawStr = "";
        Drawable drawable = getDrawable();
        if ((drawable instanceof RichCallback)) {
            drawStr = "_" + ((RichCallback)drawable).getName();
        }
        LogUtils.logWarnWithTag(name() + reason + drawStr, msg + ",visibility=" + getVisibility() + ",isAttachToWindow=" + attached
                + ",isShown=" + this.isShown() + ",isVisibleRectShown=" + RichUtil.isVisibleRectShown(this));
    }
    /**
     * A load can finish after the view has switched drawables; only the drawable still shown
     * re-runs the check, and others are just logged.
     */
    @Override
    public void onDrawableLoadCompleted(RichCallback drawable) {
        logInfo("onDrawableLoadCompleted,drawable" + drawable + ",is the one:" + (getDrawable() == drawable));
        if (getDrawable() == drawable) {
            logState("_asy_draw", "onDrawableLoadCompleted, checkAttachOrDetach");
            checkAttachOrDetach(false);
        }
    }

    @Override
    public boolean isAttached() {
        return attached;
    }

    /**
     * Reads only this view's own visibility flag, not its ancestors or the window.
     */
    @Override
    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    @Override
    public void checkAttachOrDetach(boolean isFromVisibleChanged) {
        boolean visible;
        // Visibility callbacks use isShown, which also requires every ancestor to be visible,
        // because the change may come from a parent or the window; other callers read only this
        // view's flag.
        if (isFromVisibleChanged) {
            visible = isShown();
        } else {
            visible = isVisible();
        }
        logState("_asy_draw", "checkAttachOrDetach，isFromVisibleChanged=" + isFromVisibleChanged + ",isVisible=" + visible);
        // Attaching needs both conditions, so turning invisible or leaving the window makes the
        // drawable detach.
        if (visible && isAttached()) {
            attachDrawable();
        }
        else {
            detachDrawable();
        }
    }

    /**
     * Includes hashCode so log lines from different instances sharing one drawable can be told
     * apart.
     */
    @Override
    public String name() {
        return AsyAnimImageView.class.getSimpleName() + "(" + hashCode() + "),drawable=" + getDrawable();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        logState("_asy_draw", "onAttachedToWindow");
        checkAttachOrDetach(false);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
        logState("_asy_draw", "onDetachedFromWindow");
        checkAttachOrDetach(false);
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        logState("_asy_draw", "AsyView.onVisibilityChanged,changedView=" + changedView);
        checkAttachOrDetach(true);
    }

    /**
     * Window visibility changes, such as the window being hidden, go through the same
     * isShown-based check.
     */
    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        checkAttachOrDetach(true);
    }



    @Override
    public void setImageBitmap(Bitmap bm) {
        // Captured before super, since afterwards getDrawable returns the replacement.
        Drawable old = getDrawable();
        super.setImageBitmap(bm);
        // Releases the old rich drawable only when super actually replaced it; a null or non-rich
        // old drawable is left alone.
        if (old instanceof RichCallback && old != getDrawable()) {
            logState("_asy_draw", "old detach from setImageBitmap, old=" + old);
            ((RichCallback)old).releaseView(this);
        }
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        // Setting the drawable already shown returns early, so it is neither released nor
        // rechecked.
        if (drawable == getDrawable()) return;

        logState("_asy_draw", "setImageDrawable,drawable=" + drawable);
        Drawable old = getDrawable();
        // ImageView clears the old drawable's callback and points the new one at this view. Both
        // callbacks are saved here and restored after super for rich drawables, so those keep the
        // callback they had before the swap.
        Drawable.Callback oldCallback = old == null ? null : old.getCallback();
        Drawable.Callback newCallback = drawable == null ? null : drawable.getCallback();
        super.setImageDrawable(drawable);
        if ((old instanceof RichCallback) ) {
            old.setCallback(oldCallback);
            logState("_asy_draw", "old detach from setImageDrawable, old=" + old);
            ((RichCallback)old).releaseView(this);
        }
        if ((drawable instanceof RichCallback)) {
            drawable.setCallback(newCallback);
        }

        // Runs after the swap so the new drawable is attached only if the view is currently
        // visible and attached.
        checkAttachOrDetach(false);
    }

    /**
     * Same release rule as setImageBitmap: the old rich drawable is released only if super
     * replaced it.
     */
    @Override
    public void setImageIcon(@Nullable Icon icon) {
        Drawable old = getDrawable();
        super.setImageIcon(icon);
        if (old instanceof RichCallback && old != getDrawable()) {
            logState("_asy_draw", "old detach from setImageIcon, old=" + old);
            ((RichCallback)old).releaseView(this);
        }
    }

    /**
     * Same release rule as setImageBitmap, applied after the resource is set.
     */
    @Override
    public void setImageResource(int resId) {
        Drawable old = getDrawable();
        super.setImageResource(resId);
        if (old instanceof RichCallback && old != getDrawable()) {
            logState("_asy_draw", "old detach from setImageResource, old=" + old);
            ((RichCallback)old).releaseView(this);
        }
    }

    /**
     * Same release rule as setImageBitmap, applied after the URI is set.
     */
    @Override
    public void setImageURI(@Nullable Uri uri) {
        Drawable old = getDrawable();
        super.setImageURI(uri);
        if (old instanceof RichCallback && old != getDrawable()) {
            logState("_asy_draw", "old detach from setImageURI, old=" + old);
            ((RichCallback)old).releaseView(this);
        }
    }
}
