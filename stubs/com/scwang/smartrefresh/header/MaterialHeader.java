// Stands in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh), not served by any registry.
// Material-style refresh header: a round progress disc that comes down over the content and spins while refreshing.
// Short name as the app calls it: k(show wave) returns the header (the wave is not drawn).
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.b.e;
import com.scwang.smartrefresh.layout.b.g;
import com.scwang.smartrefresh.layout.b.h;
import com.scwang.smartrefresh.layout.c.b;
import com.scwang.smartrefresh.layout.c.c;
import com.scwang.smartrefresh.layout.e.a;

public class MaterialHeader extends FrameLayout implements e {
    private final ImageView mCircle;
    private final a mProgress = new a();
    private boolean mShowBezierWave;

    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        setMinimumHeight((int) (70 * density));
        mCircle = new ImageView(context);
        GradientDrawable disc = new GradientDrawable();
        disc.setShape(GradientDrawable.OVAL);
        disc.setColor(0xfffafafa);
        mCircle.setBackground(disc);
        int pad = (int) (8 * density);
        mCircle.setPadding(pad, pad, pad, pad);
        mProgress.c(0xff0099cc);
        mCircle.setImageDrawable(mProgress);
        int size = (int) (40 * density);
        addView(mCircle, new LayoutParams(size, size, Gravity.CENTER));
    }

    /** Whether a wave is drawn under the disc; this header draws only the disc. */
    public MaterialHeader k(boolean show) {
        mShowBezierWave = show;
        return this;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public c getSpinnerStyle() {
        return c.FixedFront;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) mProgress.c(colors[colors.length > 1 ? 1 : 0]);
    }

    @Override
    public void q(@NonNull g kernel, int height, int maxDragHeight) {
        // the disc draws its own background; nothing is painted behind the header
    }

    @Override
    public void D(float percent, int offset, int height, int maxDragHeight) {
        follow(percent, offset, height);
    }

    @Override
    public void s(float percent, int offset, int height, int maxDragHeight) {
        follow(percent, offset, height);
    }

    private void follow(float percent, int offset, int height) {
        float p = Math.min(1f, percent);
        mCircle.setScaleX(p);
        mCircle.setScaleY(p);
        mCircle.setAlpha(p);
        mCircle.setTranslationY(Math.min(offset, height) - height);
        if (!mProgress.isRunning()) mCircle.setRotation(percent * 360);
    }

    @Override
    public void a(@NonNull h refreshLayout, int height, int maxDragHeight) {
        mProgress.start();
    }

    @Override
    public void j(@NonNull h refreshLayout, int height, int maxDragHeight) {
        mProgress.start();
    }

    @Override
    public int i(@NonNull h refreshLayout, boolean success) {
        mProgress.stop();
        mCircle.animate().scaleX(0).scaleY(0).alpha(0).setDuration(200);
        return 200;
    }

    @Override
    public void x(float percentX, int offsetX, int offsetMax) {
        // the layout never drags sideways (y() is false)
    }

    @Override
    public boolean y() {
        return false;
    }

    @Override
    public void u(h refreshLayout, b oldState, b newState) {
        if (newState == b.None) {
            mProgress.stop();
            mCircle.setRotation(0);
        }
    }
}
