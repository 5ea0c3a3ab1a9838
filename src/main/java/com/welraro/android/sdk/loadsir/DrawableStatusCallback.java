/*
 * Shows one drawable, centred, in a FrameLayout built in code rather than inflated from a layout,
 * as a status view.
 */
package com.welraro.android.sdk.loadsir;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.core.content.res.ResourcesCompat;

import com.welraro.android.sdk.http.BaseHttpCallback;

public class DrawableStatusCallback extends BaseHttpCallback.MessageCallback {

    public DrawableStatusCallback(@DrawableRes int drawableRes) {
        this.drawableRes = drawableRes;
    }

    @DrawableRes
    private final int drawableRes;

    @Override
    public boolean getSuccessVisible() {
        return true;
    }

    /**
     * Zero means no layout resource, so the view comes from onBuildView instead.
     */
    @Override
    protected int onCreateView() {
        return 0;
    }

    @Override
    protected View onBuildView(Context context) {
        return new FrameLayout(context);
    }

    /**
     * In Android, setting even a null click listener makes the view clickable, so taps are
     * consumed by the status and never reach the views beneath it.
     */
    @Override
    protected void onViewCreate(Context context, View view) {
        //防止被点击
        view.setOnClickListener(null);
        FrameLayout layout = (FrameLayout) view;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        ImageView imageView = new ImageView(context);
        // No theme is passed, and if getDrawable returns null the ImageView simply shows nothing.
        imageView.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), drawableRes, null));
        layout.addView(imageView, layoutParams);
    }
}
