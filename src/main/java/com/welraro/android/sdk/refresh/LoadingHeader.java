/*
 * A pull-to-refresh header for the refresh library, built as a FrameLayout with one centered
 * LoadingView that turns while pulled and animates while refreshing. The library's callbacks drive
 * it: D maps the pull fraction to a rotation, j starts the animation, and i stops it and returns
 * FINISH_DELAY. z and q share the stored background color. z records it and applies it to this
 * view, and q keeps the kernel and hands it the stored color with c, so a color chosen before q is
 * not lost.
 */
package com.welraro.android.sdk.refresh;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.welraro.android.sdk.view.LoadingView;

@SuppressLint("RestrictedApi")
public class LoadingHeader extends FrameLayout implements com.scwang.smartrefresh.layout.b.e, ClassicsStyler<LoadingHeader> {
    /**
     * Returned by i every time, whether or not the refresh succeeded.
     */
    private static final int FINISH_DELAY = 500;
    private static final int ICON_SIZE_DP = 32;
    /**
     * Degrees for a fraction of 1: a fraction of 0.25 turns the spinner 180 degrees, and 1.0 turns
     * it twice round.
     */
    private static final int FULL_ROTATION_DEGREES = 720;
    /**
     * Stays null until q is called; z checks it and otherwise only stores the color for q to
     * forward.
     */
    private com.scwang.smartrefresh.layout.b.g kernel;
    /**
     * Default of 0, forwarded by q when no color was ever set through z or E.
     */
    private int backgroundColor = 0;
    private LoadingView loadingView;

    public LoadingHeader(@NonNull Context context) {
        super(context);

        initView(context);
    }

    public LoadingHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    public LoadingHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    /**
     * All three constructors call this to add the 32dp spinner, centered, with 11.5dp padding on
     * each side, both converted to pixels by SizeUtils.dp2px.
     */
    private void initView(@NonNull Context context) {
        int padding = SizeUtils.dp2px(11.5f);
        setPadding(padding, padding, padding, padding);

        loadingView = new LoadingView(context);
        int size = SizeUtils.dp2px(ICON_SIZE_DP);
        LayoutParams lp = new LayoutParams(size, size);
        lp.gravity = Gravity.CENTER;
        addView(loadingView, lp);
    }

    @Override
    public void a(@NonNull com.scwang.smartrefresh.layout.b.h refreshLayout, int height, int maxDragHeight) {

    }

    @NonNull
    @Override
    public com.scwang.smartrefresh.layout.c.c getSpinnerStyle() {
        return com.scwang.smartrefresh.layout.c.c.Translate;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    /**
     * Ends the animation begun in j, ignoring the success flag.
     */
    @Override
    public int i(@NonNull com.scwang.smartrefresh.layout.b.h refreshLayout, boolean success) {
        if (loadingView != null) {
            loadingView.stopAnimation();
        }
        return FINISH_DELAY;
    }

    /**
     * Stores the kernel for later z calls and immediately forwards the color z may already have
     * stored.
     */
    @Override
    public void q(@NonNull com.scwang.smartrefresh.layout.b.g kernel, int height, int maxDragHeight) {
        this.kernel = kernel;
        this.kernel.c(backgroundColor);
    }

    @Override
    public void s(float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public boolean y() {
        return false;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void u(com.scwang.smartrefresh.layout.b.h refreshLayout, com.scwang.smartrefresh.layout.c.b oldState, com.scwang.smartrefresh.layout.c.b newState) {

    }

    @Override
    public void setTitleText(String text) {

    }

    @Override
    public void x(float percent, int offset, int height) {

    }

    @Override
    public void j(com.scwang.smartrefresh.layout.b.h refreshLayout, int headerHeight, int extendHeight) {
        if (loadingView != null) {
            loadingView.startAnimation();
        }
    }

    /**
     * The rotation follows the fraction directly, so releasing part way turns the spinner back by
     * the same amount.
     */
    @Override
    public void D(float percent, int offset, int height, int maxDragHeight) {
        if (loadingView != null) {
            loadingView.setRotation(percent * FULL_ROTATION_DEGREES);
        }
    }

    @Override
    public LoadingHeader A(int accentColorRes) {
        return null;
    }

    /**
     * Turns the resource into a color with ContextCompat.getColor and hands it to z, which does
     * the storing, applying and forwarding.
     */
    @Override
    public LoadingHeader E(int backgroundColorRes) {
        return z(ContextCompat.getColor(getContext(), backgroundColorRes));
    }

    @Override
    public LoadingHeader b(int progressDrawableId) {
        return null;
    }

    @Override
    public LoadingHeader f(Drawable drawable) {
        return null;
    }

    @Override
    public LoadingHeader k(int drawableArrowId) {
        return null;
    }

    @Override
    public LoadingHeader m(int delay) {
        return null;
    }

    @Override
    public LoadingHeader p(int accentColor) {
        return null;
    }

    /**
     * The field is written first, so q forwards the same value if the kernel arrives later;
     * returns this for chaining.
     */
    @Override
    public LoadingHeader z(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        setBackgroundColor(backgroundColor);
        if (kernel != null) {
            kernel.c(this.backgroundColor);
        }
        return this;
    }
}
