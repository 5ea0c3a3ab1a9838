/*
 * Plays Lottie JSON animations in a LottieAnimationView. startPlayback loads a composition, from
 * local JSON and image files or from a URL, and the result callback hands it to renderComposition.
 * renderComposition installs the composition, an optional image asset delegate from the loader,
 * and one animator listener that forwards start, end, cancel, repeat, pause and resume to the
 * notify methods, then reports ready and the composition's config. restartPlayback and start call
 * playAnimation, and the listener applies the fill mode stored by setFillMode whenever the
 * animation ends or is cancelled.
 */
package com.cydero.m95xiu.live2.widget.render;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;
import com.welraro.android.sdk.bean.JsonAnimRes;
import com.welraro.android.sdk.view.DobyAnimationView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class LottieRender extends AbstractRender<JsonAnimRes, LottieAnimationView> {

    /**
     * Read by the animator listener on end and cancel, so a change takes effect at the next end or
     * cancel, not immediately.
     */
    int fillMode = RenderPlayer.FILL_CLEAR;

    public LottieRender(@NonNull JsonAnimRes data, @NonNull LottieAnimationView view, @Nullable AnimRenderer loader) {
        super(data, view, loader);
    }

    private void renderComposition(@NonNull final JsonAnimRes data, @Nullable LottieComposition result, @Nullable AnimRenderer loader) {
        // A null composition is only logged here. Both callers already report notifyError for null
        // before calling in.
        if (result == null) {
            logEvent("result is null");
        } else {
            try {
                if (isRunning()) {
                    stop();
                }
                if (loader != null) {
                    ImageAssetDelegate imageAssetDelegate = (ImageAssetDelegate) loader.createDrawable(getContext(), data, result);
                    // A null delegate from the loader leaves the view's existing image asset
                    // delegate in place.
                    if (imageAssetDelegate != null) {
                        view.setImageAssetDelegate(imageAssetDelegate);
                    }
                }
                view.setComposition(result);
                setVisible(true);
                // Clearing earlier listeners keeps repeated renders on the same view from stacking
                // listeners and sending each event several times.
                view.removeAllAnimatorListeners();
                // Lets the animation play even when system animations are turned off in the device
                // settings.
                view.setIgnoreDisabledSystemAnimations(true);
                view.addAnimatorListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        logEvent("advance.render.jsRender,notifyStart");
                        notifyStart(animation);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        logEvent("advance.render.jsRender,notifyEnd");
                        // FILL_BACKWARD rewinds to progress 0 and FILL_FORWARD holds progress 1.
                        // FILL_CLEAR or any other value leaves the view where the animator left
                        // it, and notifyEnd follows the adjustment.
                        switch (fillMode) {
                            case FILL_BACKWARD:
                                view.setProgress(0);
                                break;
                            case FILL_FORWARD:
                                view.setProgress(1);
                                break;
                            case FILL_CLEAR:
                            default:
                                break;
                        }
                        notifyEnd(animation);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        super.onAnimationCancel(animation);
                        logEvent("advance.render.jsRender,notifyCancel");
                        // Same fill handling as on end, so a cancel through stop() also leaves the
                        // view on the chosen frame before notifyCancel.
                        switch (fillMode) {
                            case FILL_BACKWARD:
                                view.setProgress(0);
                                break;
                            case FILL_FORWARD:
                                view.setProgress(1);
                                break;
                            case FILL_CLEAR:
                            default:
                                break;
                        }
                        notifyCancel(animation);
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                        super.onAnimationRepeat(animation);
                        logEvent("advance.render.jsRender,notifyRepeat");
                        notifyRepeat(animation);
                    }

                    @Override
                    public void onAnimationResume(Animator animation) {
                        super.onAnimationResume(animation);
                        logEvent("advance.render.jsRender,notifyResume");
                        notifyResume(animation);
                    }

                    @Override
                    public void onAnimationPause(Animator animation) {
                        super.onAnimationPause(animation);
                        logEvent("advance.render.jsRender,notifyPause");
                        notifyPause(animation);
                    }
                });
                // Ready is reported before config. A failure while building the config is only
                // printed and does not undo ready.
                notifyReady(result);
                try {
                    // Duration in frames is truncated to int, so 90.5 frames becomes 90. Bounds
                    // and frame rate are passed as the composition reports them.
                    notifyConfig(new RenderConfig(result.getBounds(), Float.valueOf(result.getDurationFrames()).intValue(),
                            result.getFrameRate()), result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
                logEvent("advance.render.jsRender,notifyError, e=" + e);
                notifyError(0, e.getMessage());
            }
        }
    }

    @Override
    public boolean startPlayback(final JsonAnimRes data, @Nullable final AnimRenderer loader) throws Exception {
        if (data == null || !data.isValid()) {
            return false;
        } else {
            // Local resources need both the JSON file and the image path to exist. Otherwise
            // IllegalArgumentException propagates out of startPlayback uncaught.
            if (!data.isRemote()) {
                logEvent("not http,res=" + data);
                File jsonFile = new File(data.getJsonPath());
                File imgFile = new File(data.getImagePath());
                if (!jsonFile.exists() || !imgFile.exists()) {
                    throw new IllegalArgumentException("lottie.FileNotFound");
                }
                final FileInputStream jsonStream = new FileInputStream(jsonFile);
                // The file path, not the JSON path, is passed as the cache key. The stream stays
                // open until one of the two listeners closes it.
                LottieCompositionFactory.fromJsonInputStream(jsonStream, data.getFilePath())
                        .addListener(new LottieListener<LottieComposition>() {
                            @Override
                            public void onResult(LottieComposition result) {
                                logEvent("onResult.file.success=" + result);
                                closeQuietly(jsonStream);
                                if (result == null) {
                                    notifyError(0, "result is null!");
                                    return;
                                }
                                renderComposition(data, result, loader);
                            }
                        })
                        .addFailureListener(new LottieListener<Throwable>() {
                            @Override
                            public void onResult(Throwable throwable) {
                                closeQuietly(jsonStream);
                                notifyError(0, throwable.getMessage());
                            }
                        });
            } else {
                // Remote resources are fetched by URL from the file path, so there is no stream to
                // close here.
                LottieCompositionFactory.fromUrl(getContext(), data.getFilePath())
                        .addListener(new LottieListener<LottieComposition>() {
                            @Override
                            public void onResult(LottieComposition result) {
                                logEvent("onResult.http.success=" + result);
                                if (result == null) {
                                    notifyError(0, "result is null!");
                                    return;
                                }
                                renderComposition(data, result, loader);
                            }
                        })
                        .addFailureListener(new LottieListener<Throwable>() {
                            @Override
                            public void onResult(Throwable throwable) {
                                notifyError(0, throwable.getMessage());
                            }
                        });
            }
            // True means only that loading was started. Ready or error arrives later through the
            // listeners.
            return true;
        }
    }

    @Override
    protected boolean restartPlayback(JsonAnimRes data, @Nullable AnimRenderer loader, boolean repeated) {
        try {
            // Plays only when a composition has been reported ready and nothing is running.
            // Exceptions are printed and give false.
            if (ready && !isRunning()) {
                view.playAnimation();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void setRepeatCount(int count) {
        // Lottie counts repeats after the first play and uses -1 for infinite. So count 3 becomes
        // 2 (three plays), and 0 or less becomes -1.
        view.setRepeatCount(count <= 0 ? -1 : count - 1);
    }

    private static void closeQuietly(FileInputStream stream) {
        try {
            // Close failures are printed and never reach the caller, so the listener still goes on
            // to report its result.
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void start() {
        view.playAnimation();
    }

    @Override
    public void clear() {
        // Listeners are removed before the base clear so that later animator events no longer call
        // the notify methods.
        view.removeAllAnimatorListeners();
        super.clear();
    }

    @Override
    public void stop() {
        view.cancelAnimation();
    }

    @Override
    public void setVisible(boolean visible) {
        // Only a DobyAnimationView reacts, by toggling hardware acceleration. Any other
        // LottieAnimationView ignores visibility here.
        if(view instanceof DobyAnimationView) {
            ((DobyAnimationView)view).useHardwareAcceleration(visible);
        }
    }

    @Override
    public void setFillMode(@RenderPlayer.RenderFlag int fillMode) {
        this.fillMode = fillMode;
    }

    @Override
    public void resume() {
        view.resumeAnimation();
    }

    @Override
    public boolean isRunning() {
        return view.isAnimating();
    }

    @Override
    @NonNull
    protected String getRenderName() {
        return LottieRender.class.getSimpleName();
    }
}
