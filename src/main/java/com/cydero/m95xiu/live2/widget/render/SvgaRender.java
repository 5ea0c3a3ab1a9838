/*
 * Plays SVGA animations in an SVGAImageView. startPlayback parses the resource from a URL or a
 * local file, and the parser's completion hands the video entity to renderSvga. renderSvga builds
 * the drawable, with a dynamic entity from the loader when one is given, installs a callback, and
 * reports ready and config. That callback reports repeat, end and pause only. Start, cancel and
 * resume are reported directly by renderSvga, restartPlayback, stop and resume after the matching
 * view call.
 */
package com.cydero.m95xiu.live2.widget.render;

import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welraro.android.sdk.bean.SvgaAnimRes;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.io.FileInputStream;
import java.net.URL;

public class SvgaRender extends AbstractRender<SvgaAnimRes, SVGAImageView> {

    public SvgaRender(@NonNull SvgaAnimRes data, @NonNull SVGAImageView view, @Nullable AnimRenderer loader) {
        super(data, view, loader);
    }

    private void renderSvga(@NonNull final SvgaAnimRes data, @NotNull SVGAVideoEntity item, @Nullable AnimRenderer loader) {
        try {
            SVGADynamicEntity dynamicImpl = null;
            if (loader != null) {
                // A loader result of another type throws ClassCastException, which is caught at
                // the end and reported as notifyError with its message.
                dynamicImpl = (SVGADynamicEntity) loader.createDrawable(getContext(), data, item);
            }
            SVGADrawable drawable = null;
            if (dynamicImpl != null) {
                drawable = new SVGADrawable(item, dynamicImpl);
            } else {
                drawable = new SVGADrawable(item);
            }
            view.setImageDrawable(drawable);
            view.setClearsAfterDetached(true);
            view.setCallback(new SVGACallback() {
                @Override
                public void onStep(int curFrame, double percentage) {

                }

                @Override
                public void b() {
                    logEvent("advance.render.svgRender,notifyRepeat");
                    notifyRepeat(view.getAnimation());
                }

                @Override
                public void d() {
                    logEvent("advance.render.svgRender,notifyEnd");
                    item.c();
                    notifyEnd(view.getAnimation());
                }

                @Override
                public void onPause() {
                    logEvent("advance.render.svgRender,notifyPause");
                    notifyPause(view.getAnimation());
                }
            });
            notifyReady(item);
            try {
                // Each size value is truncated through Double.intValue, so 750.9 becomes 750, and
                // the ratio is computed after a float cast to avoid integer division. A failure
                // here is only printed, after ready has already been sent.
                notifyConfig(new RenderConfig(new Rect(0, 0, Double.valueOf(item.t().b()).intValue(),
                        Double.valueOf(item.t().a()).intValue()),
                        item.o(), (float) item.o() / item.n()), item);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
            notifyError(0, e.getMessage());
        }

        // Runs even when the setup above failed. Start is reported only if the view is already
        // playing at this point.
        if(isRunning()) {
            logEvent("advance.render.svgRender,notifyStart");
            notifyStart(view.getAnimation());
        }
    }

    @Override
    protected boolean startPlayback(SvgaAnimRes data, @Nullable AnimRenderer loader) throws Exception {
        if (data == null || !data.isValid()) {
            return false;
        } else {
            if (data.isRemote()) {
                // A malformed file path throws MalformedURLException out of startPlayback before
                // any parsing starts.
                SVGAParser.Companion.d().B(new URL(data.getFilePath()), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NotNull SVGAVideoEntity item) {
                        renderSvga(data, item, loader);
                    }

                    @Override
                    public void onError() {
                        notifyError(0, "sth is wrong when decode from url.");
                    }
                }, null);
            } else {
                File file = new File(data.getFilePath());
                // A missing local file returns false without calling notifyError.
                if (!file.exists()) {
                    return false;
                }
                FileInputStream fis = new FileInputStream(file);
                SVGAParser.Companion.d().c(fis, data.getFilePath(), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NonNull SVGAVideoEntity item) {
                        renderSvga(data, item, loader);
                    }

                    @Override
                    public void onError() {
                        notifyError(0, "sth is wrong when decode from input stream.");
                    }
                }, null, data.getFilePath());
            }
            // True means only that parsing was dispatched. Ready or error arrives through the
            // completion callbacks.
            return true;
        }
    }

    @Override
    protected boolean restartPlayback(SvgaAnimRes data, @Nullable AnimRenderer loader, boolean repeated) {
        try {
            // Acts only when ready and idle, and reports start only if the view is running after
            // the call. True is returned either way once the call was made.
            if(ready && !isRunning()) {
                view.E();
                if(isRunning()) {
                    logEvent("advance.render.svgRender,notifyStart");
                    notifyStart(view.getAnimation());
                }
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void setRepeatCount(int count) {
        // Negative counts clamp to 0, so -1 becomes 0 and 3 stays 3. Zero itself is passed
        // through.
        view.setLoops(Math.max(count,0));
    }

    @Override
    public void start() {
        view.A();
    }

    @Override
    public void clear() {
        view.r();
        super.clear();
    }

    @Override
    public void stop() {
        // Cancel is reported here right after the view call, because the installed callback has no
        // cancel event. It is reported even if nothing was running.
        view.L(true);
        logEvent("advance.render.svgRender,notifyCancel");
        notifyCancel(view.getAnimation());
    }

    @Override
    public void setVisible(boolean visible) {
    }

    @Override
    public void setFillMode(@RenderPlayer.RenderFlag int fillMode) {
        // Values other than the three constants leave the view's current fill mode unchanged.
        switch (fillMode) {
            case FILL_CLEAR:
                view.setFillMode(SVGAImageView.FillMode.Clear);
                break;
            case FILL_FORWARD:
                view.setFillMode(SVGAImageView.FillMode.Forward);
                break;
            case FILL_BACKWARD:
                view.setFillMode(SVGAImageView.FillMode.Backward);
                break;
            default:
                break;
        }
    }

    @Override
    public void resume() {
        // Uses the same view call as restartPlayback but without its ready and idle check, and
        // reports resume every time.
        view.E();
        logEvent("advance.render.svgRender,notifyResume");
        notifyResume(view.getAnimation());
    }

    @Override
    public boolean isRunning() {
        return view.v();
    }

    @Override
    @NonNull
    protected String getRenderName() {
        return SvgaRender.class.getSimpleName();
    }
}
