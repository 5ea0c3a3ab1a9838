// Stands in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh), not served by any registry.
// Shared body of the classic header and footer: an arrow (flips when release would trigger), a spinning progress
// icon while working, and a title line. Short names as the app calls them: A/E = accent/background colour resource,
// p/z = accent/background colour, k/b = arrow/progress drawable resource, f = progress drawable,
// m = gap between icon and title (px), M/Q = arrow/progress size (px), a0 = spinner style.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.scwang.smartrefresh.layout.b.g;
import com.scwang.smartrefresh.layout.b.h;
import com.scwang.smartrefresh.layout.c.c;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.e.a;
import com.scwang.smartrefresh.layout.internal.pathview.b;

@SuppressWarnings("unchecked")
public abstract class ClassicsView<T extends ClassicsView<T>> extends LinearLayout {
    protected final ImageView mArrowView;
    protected final ImageView mProgressView;
    protected final TextView mTitleText;
    protected final LinearLayout mTextBox;
    protected final FrameLayout mIconBox;
    protected g mKernel;
    protected c mSpinnerStyle = c.Translate;
    protected int mFinishDuration = 500;
    protected int mBackgroundColor;

    protected ClassicsView(Context context, AttributeSet attrs, int defStyleAttr, String arrowPath) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        setPadding(getPaddingLeft(), getPaddingTop() == 0 ? pad : getPaddingTop(), getPaddingRight(),
                getPaddingBottom() == 0 ? pad : getPaddingBottom());
        setMinimumHeight((int) (60 * density));

        mIconBox = new FrameLayout(context);
        int icon = (int) (20 * density);
        LinearLayout.LayoutParams iconLp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        iconLp.rightMargin = (int) (20 * density);
        addView(mIconBox, iconLp);

        mArrowView = new ImageView(context);
        b arrow = new b();
        arrow.h(0xff666666);
        arrow.i(arrowPath);
        mArrowView.setImageDrawable(arrow);
        mIconBox.addView(mArrowView, new FrameLayout.LayoutParams(icon, icon, Gravity.CENTER));

        mProgressView = new ImageView(context);
        a progress = new a();
        progress.c(0xff666666);
        mProgressView.setImageDrawable(progress);
        mProgressView.setVisibility(GONE);
        mIconBox.addView(mProgressView, new FrameLayout.LayoutParams(icon, icon, Gravity.CENTER));

        mTextBox = new LinearLayout(context);
        mTextBox.setOrientation(VERTICAL);
        mTextBox.setGravity(Gravity.CENTER_HORIZONTAL);
        mTitleText = new TextView(context);
        mTitleText.setTextColor(0xff666666);
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mTextBox.addView(mTitleText, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(mTextBox, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public TextView getTitleText() {
        return mTitleText;
    }

    @NonNull
    public View getView() {
        return this;
    }

    @NonNull
    public c getSpinnerStyle() {
        return mSpinnerStyle;
    }

    public void q(@NonNull g kernel, int height, int maxDragHeight) {
        mKernel = kernel;
        if (mBackgroundColor != 0) mKernel.c(mBackgroundColor);
    }

    public void x(float percentX, int offsetX, int offsetMax) {
        // the layout never drags sideways (y() is false), so there is no sideways move to follow
    }

    public boolean y() {
        return false;
    }

    /** First colour: background; second: accent (text and icons). */
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) z(colors[0]);
        if (colors.length > 1) p(colors[1]);
    }

    protected void showArrow(boolean released) {
        stopProgress();
        mArrowView.setVisibility(VISIBLE);
        mArrowView.animate().rotation(released ? 180 : 0).setDuration(150);
    }

    protected void startProgress() {
        mArrowView.setVisibility(GONE);
        mProgressView.setVisibility(VISIBLE);
        Drawable d = mProgressView.getDrawable();
        if (d instanceof Animatable) ((Animatable) d).start();
    }

    protected void stopProgress() {
        Drawable d = mProgressView.getDrawable();
        if (d instanceof Animatable) ((Animatable) d).stop();
        mProgressView.setVisibility(GONE);
    }

    public int i(@NonNull h refreshLayout, boolean success) {
        stopProgress();
        mArrowView.setVisibility(GONE);
        return mFinishDuration;
    }

    public T a0(SpinnerStyle style) {
        mSpinnerStyle = style.toStyle();
        return (T) this;
    }

    public T p(int accentColor) {
        mTitleText.setTextColor(accentColor);
        Drawable arrow = mArrowView.getDrawable();
        if (arrow instanceof b) ((b) arrow).h(accentColor);
        Drawable progress = mProgressView.getDrawable();
        if (progress instanceof a) ((a) progress).c(accentColor);
        else if (progress != null) progress.setTint(accentColor);
        return (T) this;
    }

    public T A(int accentColorRes) {
        return p(ContextCompat.getColor(getContext(), accentColorRes));
    }

    public T z(int backgroundColor) {
        mBackgroundColor = backgroundColor;
        setBackgroundColor(backgroundColor);
        if (mKernel != null) mKernel.c(backgroundColor);
        return (T) this;
    }

    public T E(int backgroundColorRes) {
        return z(ContextCompat.getColor(getContext(), backgroundColorRes));
    }

    public T k(int arrowDrawableRes) {
        mArrowView.setImageResource(arrowDrawableRes);
        return (T) this;
    }

    public T b(int progressDrawableRes) {
        return f(ContextCompat.getDrawable(getContext(), progressDrawableRes));
    }

    public T f(Drawable progressDrawable) {
        mProgressView.setImageDrawable(progressDrawable);
        return (T) this;
    }

    public T m(int marginPx) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mIconBox.getLayoutParams();
        lp.rightMargin = marginPx;
        mIconBox.setLayoutParams(lp);
        return (T) this;
    }

    public T M(int sizePx) {
        resize(mArrowView, sizePx);
        return (T) this;
    }

    public T Q(int sizePx) {
        resize(mProgressView, sizePx);
        return (T) this;
    }

    private static void resize(View view, int sizePx) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
        lp.width = sizePx;
        lp.height = sizePx;
        view.setLayoutParams(lp);
    }
}
