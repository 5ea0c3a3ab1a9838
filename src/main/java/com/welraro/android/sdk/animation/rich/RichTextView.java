package com.welraro.android.sdk.animation.rich;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that keeps the rich drawables in its text and compound drawables live: they are
 * attached (animating and redrawing this view) while the view is attached and visible, detached
 * otherwise, and released when replaced. When one finishes loading, the text is laid out again.
 */
public class RichTextView extends AppCompatTextView implements AsyncImageListener {

    private RichViewBinder binder;

    public RichTextView(@NonNull Context context) {
        super(context);
        init();
    }

    public RichTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RichTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (binder == null) {
            binder = new RichViewBinder(this);
            binder.rebind(isVisible());
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // TextView's constructor sets text before the binder exists.
        if (binder != null) binder.rebind(isVisible());
    }

    @Override
    public void setCompoundDrawables(@Nullable Drawable left, @Nullable Drawable top, @Nullable Drawable right,
                                     @Nullable Drawable bottom) {
        super.setCompoundDrawables(left, top, right, bottom);
        if (binder != null) binder.rebind(isVisible());
    }

    @Override
    public void onDrawableLoadCompleted(RichCallback drawable) {
        if (binder != null && binder.shows(drawable)) {
            binder.relayout(drawable);
            checkAttachOrDetach(false);
        }
    }

    @Override
    public boolean isAttached() {
        return binder != null && binder.isAttached();
    }

    @Override
    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    @Override
    public void checkAttachOrDetach(boolean isFromVisibleChanged) {
        if (binder != null) binder.apply(binder.isVisible(isFromVisibleChanged));
    }

    @Override
    public String name() {
        return getClass().getSimpleName() + "(" + hashCode() + ")";
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (binder != null) binder.setAttached(true);
        checkAttachOrDetach(false);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (binder != null) binder.setAttached(false);
        checkAttachOrDetach(false);
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        checkAttachOrDetach(true);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        checkAttachOrDetach(true);
    }
}
