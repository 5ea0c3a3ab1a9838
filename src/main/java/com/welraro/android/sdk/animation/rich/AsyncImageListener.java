package com.welraro.android.sdk.animation.rich;

/**
 * A view that shows a {@link RichCallback} drawable and decides, from its own attachment and
 * visibility, whether the drawable is attached to it (animating and redrawing it) or detached.
 */
public interface AsyncImageListener {

    /**
     * The drawable finished loading its content (or gave up and kept its placeholder).
     */
    void onDrawableLoadCompleted(RichCallback drawable);

    boolean isAttached();

    boolean isVisible();

    /**
     * Attaches the shown drawable when the view is attached and visible, otherwise detaches it.
     */
    void checkAttachOrDetach(boolean isFromVisibleChanged);

    String name();
}
