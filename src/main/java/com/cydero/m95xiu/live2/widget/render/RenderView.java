/*
 * FrameLayout that hosts one RenderPlayer at a time and forwards playback calls to it.
 * playWithListener clears any current renderer, then builds a new one with AbstractRender.create,
 * whose ContainerViewFactory replaces all children of this layout with a single full-size view of
 * the needed type. It sets a repeat count of 1 but does not start playback, so play must follow.
 * While no renderer exists, including after create returned null, each forwarding method does
 * nothing and play and removeListener return false. On internal builds dispatchDraw writes the
 * resource's debug text over the children, and detaching from the window clears the renderer.
 */
package com.cydero.m95xiu.live2.widget.render;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.SizeUtils;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.bean.RenderAnimRes;
import com.cydero.library.baselive.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;

public class RenderView extends FrameLayout {

    /**
     * Created on the first debug draw and reused after that.
     */
    Paint textPaint;

    @Nullable
    RenderPlayer<?,?> renderer;


    public RenderView(@NonNull Context context) {
        super(context);
        inflateLayout();
    }

    public RenderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    public RenderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
    }

    /**
     * Listeners belong to the current renderer, so they must be added after playWithListener;
     * replacing or clearing the renderer drops them.
     */
    public void addListener(AnimViewListener listener) {
        if (renderer != null) {
            renderer.addListener(listener);
        }
    }

    private String describe() {
        return describeLayout(null);
    }

    private String describeLayout(ViewGroup.LayoutParams layoutParams) {
        // getResourceName throws Resources.NotFoundException when this view has no id.
        String id = getContext().getResources().getResourceName(getId());

        if (layoutParams == null) {
            layoutParams = getLayoutParams();
        }

        return ",id=" + id +
                ",width=" + ((layoutParams != null) ? layoutParams.width : "null") +
                ",height=" + ((layoutParams != null) ? layoutParams.height : "null") +
                ",measureWidth=" + getMeasuredWidth() +
                ",measureHeight=" + getMeasuredHeight();
    }

    private void inflateLayout() {
        // The inflated view_render content is attached here, and any later factory call removes it
        // with removeAllViews.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_render, this, true);
        ButterKnife.bind(this, rootView);
    }


    public void stop(){
        if (renderer != null) {
            renderer.stop();
        }
    }

    public void releaseRender() {
        if (renderer != null) {
            renderer.clear();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        // The debug text is drawn only on internal builds and after the children, so it sits on
        // top of them.
        if (AppEnviron.isInternalBuild() && renderer != null) {
            RenderAnimRes res = renderer.getData();
            if (res.hasDebugInfo()) {
                if (textPaint == null) {
                    textPaint = new Paint();
                    textPaint.setColor(Color.BLUE);
                    textPaint.setStyle(Paint.Style.FILL);
                    textPaint.setTextSize(SizeUtils.dp2px(12.0F));
                }

                // Drawn at x = 0 with its baseline at 5 dp plus the 12 dp text size, so the line
                // starts about 5 dp below the top.
                canvas.drawText(res.getDebugInfo(), 0,  SizeUtils.dp2px(5.0F) + textPaint.getTextSize(), textPaint);
            }
        }
    }

    public void playSimple(@NonNull RenderAnimRes res) {
        playWithListener(res, null);
    }

    public void playWithListener(@NonNull RenderAnimRes res, @Nullable AnimRenderer options) {
        if (renderer != null) {
            // Clearing first stops the old player, drops its listeners and detaches its view
            // before the factory adds the new one.
            renderer.clear();
        }
        renderer = AbstractRender.create(res, new ContainerViewFactory(), options);

        // Runs after the new renderer is assigned; if create returned null it does nothing.
        setRepeatCount(1);
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        return super.getLayoutParams();
    }

    @Nullable
    public RenderPlayer<?,?> getRender() {
        return renderer;
    }

    public void playWithDefaultListener(RenderAnimRes res) {
        // A new LiveGiftRenderer becomes the options, which notifyReady consults through supports
        // before restarting.
        playWithListener(res, new LiveGiftRenderer());
    }

    public boolean isRunning() {
        return (renderer != null) && renderer.isRunning();
    }

    public boolean isDifferentRender(RenderPlayer<?, ?> renderer) {
        // Compares references, not contents.
        return getRender()!=renderer;
    }

    private class ContainerViewFactory implements AbstractRender.ViewFactory {
        @NonNull
        @Override
        public AnimView createAnimView() {
            // Each factory method empties the layout first, so the container holds only the newest
            // animation view.
            removeAllViews();
            AnimView mAnimView = new AnimView(getContext());
            addView(mAnimView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            return mAnimView;
        }

        @NonNull
        @Override
        public SVGAImageView createSvgaView() {
            removeAllViews();
            SVGAImageView svgaImageView = new SVGAImageView(getContext());
            addView(svgaImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            return svgaImageView;
        }

        @NonNull
        @Override
        public LottieAnimationView createLottieView() {
            removeAllViews();
            LottieAnimationView view = new LottieAnimationView(getContext());
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            return view;
        }

        @NonNull
        @Override
        public ImageView createImageView() {
            removeAllViews();
            ImageView view = new ImageView(getContext());
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            return view;
        }
    }

    public boolean play() {
        // False when there is no renderer; otherwise the result of AbstractRender.play, which is
        // false after a caught exception.
        return renderer != null && renderer.play();
    }

    public void resume() {
        if (renderer != null) {
            renderer.resume();
        }
    }

    public void pause() {
        if (renderer != null) {
            renderer.pause();
        }
    }

    public void restart() {
        if (renderer != null) {
            renderer.start();
        }
    }

    public boolean removeListener(AnimViewListener listener) {
        // Forwards to attach, which in AbstractRender removes the listener and reports whether it
        // was registered.
        return renderer != null && renderer.attach(listener);
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (renderer != null) {
            // The renderer reference is kept after clearing, so getRender still returns it until
            // the next playWithListener.
            renderer.clear();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setFillMode(int fillMode) {
        if (renderer != null) {
            renderer.setFillMode(fillMode);
        }
    }
    public void setGravity(int fillMode) {
        if (renderer != null) {
            // Forwards to seekTo, which in AbstractRender stores the value as gravity.
            renderer.seekTo(fillMode);
        }
    }

    public void setLooping(boolean loop) {
        if (renderer != null) {
            // Forwards the flag to the renderer's setVisible.
            renderer.setVisible(loop);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
    }

    public void setRepeatCount(int loopCount) {
        if (renderer != null) {
            renderer.setRepeatCount(loopCount);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }
}
