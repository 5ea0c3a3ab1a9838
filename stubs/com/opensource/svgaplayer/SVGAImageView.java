// Stand-in for SVGAPlayer-Android's SVGAImageView, which no registry serves: a real ImageView that
// plays a parsed movie frame by frame at its fps for the set number of loops (0 = until stopped),
// reporting each step, each repeat and the finish to its callback. Obfuscated members the app
// calls: E = startAnimation, r = pauseAnimation, K = stopAnimation, A = clear, v = isAnimating,
// I = stepToFrame, L = stopAnimation(clear).
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    public enum FillMode {
        Backward, Forward, Clear
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private SVGAVideoEntity videoItem;
    private d callback;
    private int loops;
    private FillMode fillMode = FillMode.Forward;
    private boolean animating;
    private int frame;
    private int loopsDone;
    private boolean clearsAfterDetached = true;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!animating || videoItem == null) {
                return;
            }
            int frames = Math.max(1, videoItem.o());
            showFrame(frame);
            if (callback != null) {
                callback.a(frame, (frame + 1) / (double) frames);
            }
            frame++;
            if (frame >= frames) {
                frame = 0;
                loopsDone++;
                if (loops > 0 && loopsDone >= loops) {
                    animating = false;
                    if (fillMode == FillMode.Clear) {
                        setImageDrawable(null);
                    } else if (fillMode == FillMode.Backward) {
                        showFrame(0);
                    }
                    if (callback != null) {
                        callback.b();
                    }
                    return;
                }
                if (callback != null) {
                    callback.d();
                }
            }
            handler.postDelayed(this, 1000L / Math.max(1, videoItem.n()));
        }
    };

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void showFrame(int index) {
        if (getDrawable() instanceof SVGADrawable) {
            ((SVGADrawable) getDrawable()).setCurrentFrame(index);
        }
    }

    public void setVideoItem(SVGAVideoEntity item) {
        videoItem = item;
        if (item == null) {
            setImageDrawable(null);
        } else if (!(getDrawable() instanceof SVGADrawable) || ((SVGADrawable) getDrawable()).getVideoItem() != item) {
            setImageDrawable(new SVGADrawable(item));
        }
    }

    @Override
    public void setImageDrawable(android.graphics.drawable.Drawable drawable) {
        super.setImageDrawable(drawable);
        if (drawable instanceof SVGADrawable) {
            videoItem = ((SVGADrawable) drawable).getVideoItem();
        }
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void setCallback(d callback) {
        this.callback = callback;
    }

    public void setFillMode(FillMode fillMode) {
        this.fillMode = fillMode;
    }

    public boolean isAnimating() {
        return animating;
    }

    public boolean v() {
        return isAnimating();
    }

    public void startAnimation() {
        if (videoItem == null) {
            return;
        }
        handler.removeCallbacks(tick);
        animating = true;
        frame = 0;
        loopsDone = 0;
        handler.post(tick);
    }

    public void E() {
        startAnimation();
    }

    public void pauseAnimation() {
        if (animating) {
            animating = false;
            handler.removeCallbacks(tick);
            if (callback != null) {
                callback.onPause();
            }
        }
    }

    public void r() {
        pauseAnimation();
    }

    public void stopAnimation(boolean clear) {
        animating = false;
        handler.removeCallbacks(tick);
        if (clear) {
            setImageDrawable(null);
        }
    }

    public void L(boolean clear) {
        stopAnimation(clear);
    }

    public void stopAnimation() {
        stopAnimation(fillMode == FillMode.Clear);
    }

    public void K() {
        stopAnimation();
    }

    public void clear() {
        stopAnimation(true);
        videoItem = null;
    }

    public void A() {
        clear();
    }

    /** Shows frame; with andPlay the animation goes on from there. */
    public void stepToFrame(int frame, boolean andPlay) {
        if (videoItem == null) {
            return;
        }
        handler.removeCallbacks(tick);
        this.frame = Math.max(0, Math.min(frame, Math.max(1, videoItem.o()) - 1));
        showFrame(this.frame);
        animating = andPlay;
        if (andPlay) {
            handler.post(tick);
        }
    }

    public void I(int frame, boolean andPlay) {
        stepToFrame(frame, andPlay);
    }

    /** Whether leaving the window clears the picture as well as stopping. */
    public void setClearsAfterDetached(boolean clears) {
        clearsAfterDetached = clears;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation(clearsAfterDetached);
    }
}
