/*
 * Implements every AnimViewListener callback with an empty body, so a subclass can override only
 * the events it needs. An instance can be passed wherever an AnimViewListener is required without
 * reacting to start, end, cancel, repeat, frame, click, text or finish events.
 */
package com.cydero.m95xiu.live2.widget.render;

import android.view.View;

import androidx.annotation.NonNull;

import com.welraro.android.sdk.bean.RenderAnimRes;

public class NoopRenderListener implements AnimViewListener{

    @Override
    public void onAnimStart(@NonNull AbstractRender<?,?> render, String path, Object config, @NonNull RenderAnimRes data, @NonNull View view) {

    }

    @Override
    public void onAnimEnd(@NonNull AbstractRender<?,?> render, String path, Object config, @NonNull RenderAnimRes data, @NonNull View view) {

    }

    @Override
    public void onAnimCancel(@NonNull AbstractRender<?,?> render, String path, Object config, @NonNull RenderAnimRes data, @NonNull View view) {

    }

    @Override
    public void onAnimRepeat(@NonNull AbstractRender<?,?> render, String path, Object config, @NonNull RenderAnimRes data, @NonNull View view) {

    }

    @Override
    public boolean onAnimIntercept(@NonNull AbstractRender<?,?> render, String path, Object config, @NonNull RenderAnimRes data, @NonNull View view) {
        // The only callback with a result. It returns false for every render, path and resource.
        return false;
    }

    @Override
    public void onAnimFrame(@NonNull AbstractRender<?,?> render, String resId, Object frameModel, @NonNull RenderAnimRes data, @NonNull View view) {

    }

    @Override
    public void onAnimClick(@NonNull AbstractRender<?,?> render, String resId, @NonNull RenderConfig config, Object resource, @NonNull RenderAnimRes data, @NonNull View view) {

    }

    @Override
    public void onAnimText(@NonNull AbstractRender<?,?> render, String resId, int layer, String text, @NonNull RenderAnimRes data, @NonNull View view) {

    }

    @Override
    public void onAnimFinish(@NonNull AbstractRender<?,?> render, String path, Object config, @NonNull RenderAnimRes data, @NonNull View view) {

    }
}
