/*
 * A refresh header view that shows one indicator image, spins it while refreshing and stores a
 * last-update time in preferences. initView builds the image, reads ClassicsHeader attributes for
 * sizes, finish duration, spinner style and colors, settles the vertical padding, then seeds
 * lastUpdateTime. The overridden methods j and u start the indicator; i stops it, records a new
 * time on success and returns finishDuration. primaryColor is shared between setPrimaryColor and
 * q, so a color set before q runs is still forwarded to refreshKernel when q stores it.
 */
package com.cydero.m95xiu.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.util.PrefsUtils;
import com.scwang.smartrefresh.layout.b.e;
import com.scwang.smartrefresh.layout.b.g;
import com.scwang.smartrefresh.layout.b.h;
import com.scwang.smartrefresh.layout.c.c;
import com.scwang.smartrefresh.layout.e.a;
import com.scwang.smartrefresh.layout.internal.pathview.b;

import java.util.Date;

/**
 * 经典刷新头-header
 */
@SuppressLint("RestrictedApi")
public class LoadMoreHeader extends RelativeLayout implements e {

    private static final String TAG = "LoadMoreHeader";

    /**
     * Preference key for the stored time; initView may append the host context's class name before
     * the first write, so each host class keeps its own value.
     */
    protected String lastUpdateKey = "LAST_UPDATE_TIME";
    protected ImageView imageView;
    protected b arrowDrawable;
    protected a progressDrawable;
    protected Date lastUpdateTime;
    protected c spinnerStyle = c.Translate;
    protected int primaryColor;
    protected g refreshKernel;
    /**
     * Returned by i; starts at 500 and is replaced by srlFinishDuration when that attribute is
     * set.
     */
    protected int finishDuration = 500;
    /**
     * Start at 10 and are replaced in initView either by sizeutils.a of that value, when the
     * matching padding is zero, or by the existing padding; onMeasure reapplies the results.
     */
    protected int paddingTopPx = 10;
    protected int paddingBottomPx = 10;

    protected boolean enableLastTime = true;

    public LoadMoreHeader(Context context) {
        super(context);
        initView(context, null);
    }

    public LoadMoreHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public LoadMoreHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        com.scwang.smartrefresh.layout.g.b sizeutils = new com.scwang.smartrefresh.layout.g.b();
        LayoutParams lpArrow = new LayoutParams(sizeutils.a(20), sizeutils.a(20));
        // lpProgress copies lpArrow's 20 by 20 size, then is centered and placed left of
        // android.R.id.widget_frame.
        LayoutParams lpProgress = new LayoutParams((ViewGroup.LayoutParams) lpArrow);
        lpProgress.addRule(CENTER_IN_PARENT);
        lpProgress.addRule(LEFT_OF, android.R.id.widget_frame);

        imageView = new ImageView(context);
        imageView.animate().setInterpolator(new LinearInterpolator());
        addView(imageView, lpProgress);

        if (!isInEditMode())
            imageView.setVisibility(VISIBLE);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ClassicsHeader);
        // Both params share one right margin; without the attribute it falls back to
        // sizeutils.a(20).
        lpArrow.rightMargin = lpProgress.rightMargin = ta.getDimensionPixelSize(R.styleable.ClassicsHeader_srlDrawableMarginRight, sizeutils.a(20));
        lpArrow.width = ta.getLayoutDimension(R.styleable.ClassicsHeader_srlDrawableArrowSize, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(R.styleable.ClassicsHeader_srlDrawableArrowSize, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(R.styleable.ClassicsHeader_srlDrawableProgressSize, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(R.styleable.ClassicsHeader_srlDrawableProgressSize, lpProgress.height);

        // srlDrawableSize is read after the arrow- and progress-specific sizes, so when present it
        // overrides both of them.
        lpArrow.width = ta.getLayoutDimension(R.styleable.ClassicsHeader_srlDrawableSize, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(R.styleable.ClassicsHeader_srlDrawableSize, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(R.styleable.ClassicsHeader_srlDrawableSize, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(R.styleable.ClassicsHeader_srlDrawableSize, lpProgress.height);

        finishDuration = ta.getInt(R.styleable.ClassicsHeader_srlFinishDuration, finishDuration);
        enableLastTime = ta.getBoolean(R.styleable.ClassicsHeader_srlEnableLastTime, enableLastTime);
        // The attribute is used as an ordinal into c.values(), defaulting to the ordinal of the
        // current spinnerStyle (Translate).
        spinnerStyle = c.values()[ta.getInt(R.styleable.ClassicsHeader_srlClassicsSpinnerStyle, spinnerStyle.ordinal())];

        // A default arrowDrawable is built only when no custom arrow attribute is given;
        // setAccentColor later recolors it through h only if it exists.
        if (!ta.hasValue(R.styleable.ClassicsHeader_srlDrawableArrow)) {
            arrowDrawable = new b();
            arrowDrawable.h(0xff666666);
            arrowDrawable.i("M20,12l-1.41,-1.41L13,16.17V4h-2v12.17l-5.58,-5.59L4,12l8,8 8,-8z");
        }
        // A custom progress drawable leaves progressDrawable null, which sends i, j and u to their
        // fallback: start or stop the image's drawable if it is Animatable, otherwise rotate the
        // image view.
        if (ta.hasValue(R.styleable.ClassicsHeader_srlDrawableProgress))
            imageView.setImageDrawable(ta.getDrawable(R.styleable.ClassicsHeader_srlDrawableProgress));
        else {
            progressDrawable = new a();
            progressDrawable.c(0xff666666);
            imageView.setImageDrawable(progressDrawable);
        }

        // Colors are applied after the drawables are built, so setAccentColor reaches whichever of
        // arrowDrawable and progressDrawable were created.
        if (ta.hasValue(R.styleable.ClassicsHeader_srlPrimaryColor))
            setPrimaryColor(ta.getColor(R.styleable.ClassicsHeader_srlPrimaryColor, 0));
        if (ta.hasValue(R.styleable.ClassicsHeader_srlAccentColor))
            setAccentColor(ta.getColor(R.styleable.ClassicsHeader_srlAccentColor, 0));

        ta.recycle();

        // Each side that is zero gets sizeutils.a of its default, a nonzero side keeps its XML
        // padding; for example top 0 and bottom 8 gives paddingTopPx = sizeutils.a(10) and
        // paddingBottomPx = 8. Only the case with both sides nonzero skips setPadding.
        if (getPaddingTop() == 0) {
            if (getPaddingBottom() == 0) {
                setPadding(getPaddingLeft(), paddingTopPx = sizeutils.a(paddingTopPx), getPaddingRight(), paddingBottomPx = sizeutils.a(paddingBottomPx));
            } else {
                setPadding(getPaddingLeft(), paddingTopPx = sizeutils.a(paddingTopPx), getPaddingRight(), paddingBottomPx = getPaddingBottom());
            }
        } else {
            if (getPaddingBottom() == 0) {
                setPadding(getPaddingLeft(), paddingTopPx = getPaddingTop(), getPaddingRight(), paddingBottomPx = sizeutils.a(paddingBottomPx));
            } else {
                paddingTopPx = getPaddingTop();
                paddingBottomPx = getPaddingBottom();
            }
        }

        // When the activity's fragment list passes ObjectUtils.isNotEmpty, the time becomes now and the per-class
        // key is never appended. Any exception here is printed and falls through to the per-class
        // path.
        try {
            if (context instanceof FragmentActivity) {
                FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();
                if (fm != null && ObjectUtils.isNotEmpty(fm.getFragments())) {
                    setLastUpdateTime(new Date());
                    return;
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        // The key must be extended before setLastUpdateTime, which writes under lastUpdateKey;
        // with no stored value the current time is used and written back.
        lastUpdateKey += context.getClass().getName();
        setLastUpdateTime(new Date(PrefsUtils.getLongOr(TAG, lastUpdateKey, System.currentTimeMillis())));
    }

    /**
     * Sets only the field returned by getSpinnerStyle and returns this for chaining.
     */
    public LoadMoreHeader applySpinnerStyle(c mode) {
        this.spinnerStyle = mode;
        return this;
    }

    @Override
    public void D(float percent, int offset, int headHeight, int extendHeight) {
    }

    @Override
    public void a(@NonNull h refreshLayout, int height, int maxDragHeight) {

    }

    /**
     * The null checks cover the cases where a custom arrow or progress drawable came from
     * attributes and no default was built.
     */
    public LoadMoreHeader setAccentColor(@ColorInt int color) {
        if (arrowDrawable != null)
            arrowDrawable.h(color);
        if (progressDrawable != null)
            progressDrawable.c(color);
        return this;
    }

    @Override
    @NonNull
    public c getSpinnerStyle() {
        return spinnerStyle;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    /**
     * Stops whichever indicator j or u started, in the same order: progressDrawable if built, else
     * an Animatable image drawable, else rotates the image back to 0 over 300 ms. On success a new
     * Date is stored when a time already exists. The result is finishDuration, 500 unless the
     * attribute overrides it.
     */
    @Override
    public int i(@NonNull h layout, boolean success) {
        if (progressDrawable != null) {
            progressDrawable.stop();
        } else {
            Drawable drawable = imageView.getDrawable();
            if (drawable instanceof Animatable) {
                ((Animatable) drawable).stop();
            } else {
                imageView.animate().rotation(0).setDuration(300);
            }
        }

        if (success) {
            if (lastUpdateTime != null)
                setLastUpdateTime(new Date());
        }
        return finishDuration;
    }

    /**
     * Rotating to 36000 degrees over 100000 ms turns the image 100 times at one turn per second;
     * the target is absolute, so after i resets the rotation to 0 a later call spins again from
     * there.
     */
    @Override
    public void j(h h, int i, int i1) {
        if (progressDrawable != null && !progressDrawable.isRunning()) {
            progressDrawable.start();
        } else {
            Drawable drawable = imageView.getDrawable();
            if (drawable instanceof Animatable) {
                ((Animatable) drawable).start();
            } else {
                imageView.animate().rotation(36000).setDuration(100000);
            }
        }
    }

    public LoadMoreHeader setImageSizeDp(float size) {
        return applyImageLayout(com.scwang.smartrefresh.layout.g.b.b(size));
    }

    public LoadMoreHeader applyImageLayout(final int size) {
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        imageView.setLayoutParams(layoutParams);
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Under an exact height the vertical padding is dropped to zero; otherwise the stored
        // paddingTopPx and paddingBottomPx are put back, so switching specs between measures
        // restores the padding.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            setPadding(getPaddingLeft(), 0, getPaddingRight(), 0);
        } else {
            setPadding(getPaddingLeft(), paddingTopPx, getPaddingRight(), paddingBottomPx);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Writes the value to preferences under lastUpdateKey except in the layout editor; time must
     * not be null, since getTime is called on it.
     */
    public LoadMoreHeader setLastUpdateTime(Date time) {
        lastUpdateTime = time;
        if (!isInEditMode())
            PrefsUtils.putLong(TAG, lastUpdateKey, time.getTime());
        return this;
    }

    /**
     * Keeps the kernel so later setPrimaryColor calls can reach it, and forwards the current
     * primaryColor now, which is 0 if no color was ever set.
     */
    @Override
    public void q(@NonNull g kernel, int i, int i1) {
        refreshKernel = kernel;
        refreshKernel.c(primaryColor);
    }

    @Override
    public void s(float percent, int offset, int height, int extendHeight) {
    }

    @Override
    @Deprecated
    public void setPrimaryColors(@ColorInt int... colors) {
        // An empty array changes nothing. A bitmap background is kept, so only the accent changes
        // then. With one color the accent becomes 0xff666666 when that color is 0xffffffff,
        // otherwise 0xffffffff.
        if (colors.length > 0) {
            if (!(getBackground() instanceof BitmapDrawable)) {
                setPrimaryColor(colors[0]);
            }
            if (colors.length > 1) {
                setAccentColor(colors[1]);
            } else {
                setAccentColor(colors[0] == 0xffffffff ? 0xff666666 : 0xffffffff);
            }

        }
    }

    @Override
    public void u(h refreshLayout, com.scwang.smartrefresh.layout.c.b oldState, com.scwang.smartrefresh.layout.c.b newState) {
        // Only None and PullDownToRefresh start the indicator, with the same fallback order as j;
        // every other state leaves it as it is.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                if (progressDrawable != null && !progressDrawable.isRunning()) {
                    progressDrawable.start();
                } else {
                    Drawable drawable = imageView.getDrawable();
                    if (drawable instanceof Animatable) {
                        ((Animatable) drawable).start();
                    } else {
                        imageView.animate().rotation(36000).setDuration(100000);
                    }
                }
        }
    }

    @Override
    public boolean y() {
        return false;
    }

    @Override
    public void x(float percentX, int offsetX, int offsetMax) {

    }

    /**
     * Sets the view background and, once q has stored refreshKernel, forwards the color to it;
     * before that the value waits in primaryColor for q.
     */
    public LoadMoreHeader setPrimaryColor(@ColorInt int primaryColor) {
        this.primaryColor = primaryColor;
        setBackgroundColor(primaryColor);
        if (refreshKernel != null) {
            refreshKernel.c(this.primaryColor);
        }
        return this;
    }

}
