/*
 * On a successful effect-resource load, adds a RenderView to the activity's rl_steady container
 * and plays the animation in it. A guard keeps a second effect from starting while the container's
 * first child is a RenderView. When the click callback reports the animation's bounds, the view is
 * resized to the width from t_2.o with the animation's aspect ratio and pinned near the top. The
 * view removes itself from the container when the animation ends, finishes or fires its text
 * callback.
 */
package com.cydero.m95xiu.live2.socket;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.t_2;
import com.welraro.android.sdk.bean.RenderAnimRes;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.widget.render.AbstractRender;
import com.cydero.m95xiu.live2.widget.render.NoopRenderListener;
import com.cydero.m95xiu.live2.widget.render.RenderConfig;
import com.cydero.m95xiu.live2.widget.render.RenderView;

class ShowEffectRenderCallback extends ResultCallback<RenderAnimRes> {

    /**
     * Supplies the live view whose activity hosts the container and the RenderView.
     */
    final LiveSocketListener socketListener;

    ShowEffectRenderCallback(LiveSocketListener socketListener) {
        this.socketListener = socketListener;
    }

    @Override
    protected void onResult(boolean isSuccess, @Nullable RenderAnimRes renderAnimRes, int code, String errorMsg) {
        super.onResult(isSuccess, renderAnimRes, code, errorMsg);
        LogUtils.logWarnWithTag("test_load_show_effect_socket_room","loadRes finish, isSuccess="+isSuccess+",res="+renderAnimRes);

        // The container is looked up on each result, from the activity of the listener's live
        // view.
        ViewGroup container = socketListener.liveView.getActivity().findViewById(R.id.rl_steady);
        // Returns on a failed load, or when the first child's class is exactly RenderView; a
        // subclass of RenderView at index 0 does not block.
        if (!isSuccess || (container.getChildAt(0) != null && container.getChildAt(0).getClass() == RenderView.class)) {
            return;
        }

        RenderView renderView = new RenderView(socketListener.liveView.getActivity());
        container.addView(renderView);
        renderView.playWithDefaultListener(renderAnimRes);
        renderView.resume();
        renderView.setFillMode(2);
        renderView.addListener(new NoopRenderListener() {

            // Shared by three callbacks; removing a view that is already detached has no effect,
            // so reaching more than one of them is harmless.
            private void removeRenderView() {
                container.removeView(renderView);
            }

            @Override
            public void onAnimEnd(@NonNull AbstractRender<?, ?> render, String renderId, Object object, @NonNull RenderAnimRes renderAnimRes, @NonNull View view) {
                super.onAnimEnd(render, renderId, object, renderAnimRes, view);
                removeRenderView();
            }

            @Override
            public boolean onAnimIntercept(@NonNull AbstractRender<?, ?> render, String renderId, Object object, @NonNull RenderAnimRes renderAnimRes, @NonNull View view) {
                boolean intercept = super.onAnimIntercept(render, renderId, object, renderAnimRes, view);
                return intercept;
            }

            @Override
            public void onAnimFrame(@NonNull AbstractRender<?, ?> render, String renderId, Object object, @NonNull RenderAnimRes renderAnimRes, @NonNull View view) {
                super.onAnimFrame(render, renderId, object, renderAnimRes, view);
            }

            @Override
            public void onAnimClick(@NonNull AbstractRender<?, ?> render, String renderId, @NonNull RenderConfig renderConfig, Object object, @NonNull RenderAnimRes renderAnimRes, @NonNull View view) {
                super.onAnimClick(render, renderId, renderConfig, object, renderAnimRes, view);

                Rect origin = renderConfig.getBounds();
                LogUtils.logWarnWithTag("test_load_show_effect_socket_room","onAnimationConfig, bounds.width="+origin.width()+",bounds.height="+origin.height());

                // 按动画宽高比适配屏幕宽度
                int width = t_2.o(socketListener.liveView.getActivity());
                // Keeps the animation's aspect ratio: bounds 750 by 1334 with width 1080 give 1334
                // / 750 × 1080 ≈ 1920.96, truncated to 1920. Zero-width bounds make the float
                // division infinite or NaN, which intValue turns into Integer.MAX_VALUE or 0.
                int height = Float.valueOf(((float)origin.height() / origin.width()) * width).intValue();
                LogUtils.logWarnWithTag("test_load_show_effect_socket_room","onAnimationConfig, view.width="+width+",view.height="+height);


                // The cast holds only when the container gives its children ConstraintLayout
                // parameters; otherwise it throws ClassCastException.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) renderView.getLayoutParams();
                layoutParams.width = width;
                layoutParams.height = height;
                // Pins the top-left corner to the parent, offset from the top by SizeUtils.dp2px(150.0F).
                layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.topMargin = SizeUtils.dp2px(150.0F);
                renderView.setLayoutParams(layoutParams);
            }

            @Override
            public void onAnimText(@NonNull AbstractRender<?, ?> render, String renderId, int textId, String text, @NonNull RenderAnimRes renderAnimRes, @NonNull View view) {
                super.onAnimText(render, renderId, textId, text, renderAnimRes, view);
                removeRenderView();
            }

            @Override
            public void onAnimFinish(@NonNull AbstractRender<?, ?> render, String renderId, Object object, @NonNull RenderAnimRes renderAnimRes, @NonNull View view) {
                super.onAnimFinish(render, renderId, object, renderAnimRes, view);
                removeRenderView();
            }
        });
        renderView.play();

    }
}
