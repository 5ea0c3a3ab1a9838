/*
 * Callbacks for an animation shown in a view: start, repeat, frame, end, cancel and finish, plus
 * click, text, and an intercept query that returns a boolean. Each call receives the render, a
 * key, the animation resource and its view. Most also get a data object; the click callback adds
 * the RenderConfig, and the text callback gets an int code and a string in place of the data
 * object.
 */
package com.cydero.m95xiu.live2.widget.render;

import android.view.View;

import androidx.annotation.NonNull;

import com.welraro.android.sdk.bean.RenderAnimRes;

public interface AnimViewListener {
    void onAnimStart(@NonNull AbstractRender<?, ?> render, String key, Object data, @NonNull RenderAnimRes renderAnimRes, @NonNull View view);

    void onAnimEnd(@NonNull AbstractRender<?, ?> render, String key, Object data, @NonNull RenderAnimRes renderAnimRes, @NonNull View view);

    void onAnimCancel(@NonNull AbstractRender<?, ?> render, String key, Object data, @NonNull RenderAnimRes renderAnimRes, @NonNull View view);

    void onAnimRepeat(@NonNull AbstractRender<?, ?> render, String key, Object data, @NonNull RenderAnimRes renderAnimRes, @NonNull View view);

    boolean onAnimIntercept(@NonNull AbstractRender<?, ?> render, String key, Object data, @NonNull RenderAnimRes renderAnimRes, @NonNull View view);

    void onAnimFrame(@NonNull AbstractRender<?, ?> render, String key, Object data, @NonNull RenderAnimRes renderAnimRes, @NonNull View view);

    void onAnimClick(@NonNull AbstractRender<?, ?> render, String key, @NonNull RenderConfig config, Object data, @NonNull RenderAnimRes renderAnimRes, @NonNull View view);

    void onAnimText(@NonNull AbstractRender<?, ?> render, String key, int code, String text, @NonNull RenderAnimRes renderAnimRes, @NonNull View view);

    void onAnimFinish(@NonNull AbstractRender<?, ?> render, String key, Object data, @NonNull RenderAnimRes renderAnimRes, @NonNull View view);
}
