/*
 * Base for animation players that each drive one view type, holding the resource, the view,
 * optional AnimRenderer options and a listener list. create picks the subclass and asks the
 * ViewFactory for its view by checking the resource's type flags in the order JSON, SVGA, Lottie,
 * image. Playback goes through play, which uses startPlayback until notifyReady has set ready and
 * restartPlayback after that. The notify methods log the event and post listener callbacks to the
 * main thread; notifyEnd, notifyCancel and notifyError then call clear, which resets ready, stops
 * playback, empties the listener list through pause and detaches the view from its parent.
 */
package com.cydero.m95xiu.live2.widget.render;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.welraro.android.sdk.bean.ImageRes;
import com.welraro.android.sdk.bean.JsonAnimRes;
import com.welraro.android.sdk.bean.LottieAnimRes;
import com.welraro.android.sdk.bean.RenderAnimRes;
import com.welraro.android.sdk.bean.SvgaAnimRes;
import com.welraro.android.sdk.util.LogUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractRender<R extends RenderAnimRes, V extends View> implements RenderPlayer<R, V> {
    private static final String TAG = "d";
    /**
     * Created lazily by addListener, so it stays null until the first listener arrives; every loop
     * below checks for null and empty.
     */
    List<AnimViewListener> listeners;

    @NonNull
    R data;
    @NonNull
    V view;
    @Nullable
    AnimRenderer options;
    /**
     * Passed unchanged to every listener callback.
     */
    @NonNull
    final String logTag;
    /**
     * Set by notifyReady and reset by clear; while it is set and nothing is running, play restarts
     * instead of starting.
     */
    boolean ready;
    /**
     * Written by seekTo; starts at 0.
     */
    int gravity = 0;

    public interface ViewFactory {
        @NonNull
        AnimView createAnimView();

        @NonNull
        SVGAImageView createSvgaView();

        @NonNull
        LottieAnimationView createLottieView();

        @NonNull
        ImageView createImageView();
    }


    public AbstractRender(@NonNull R data, @NonNull V view, @Nullable AnimRenderer options) {
        this.data = data;
        this.view = view;
        this.options = options;
        this.logTag = com.blankj.utilcode.util.g.a();
    }

    @Nullable
    public static RenderPlayer<?, ?> create(@Nullable RenderAnimRes res, @NonNull AbstractRender.ViewFactory viewFactory, @Nullable AnimRenderer options) {
        // Returns null for an invalid resource or one that matches no branch. When several flags
        // are true the first matching branch wins, and only that branch asks the factory for a
        // view.
        if (RenderAnimRes.isValidRes(res)) {
            if (res.isJson()) {
                return new LottieRender((JsonAnimRes) res, viewFactory.createLottieView(), options);
            } else if (res.isSvga()) {
                return new SvgaRender((SvgaAnimRes) res, viewFactory.createSvgaView(), options);
            } else if (res.isLottie() ) {
                return new AnimRender((LottieAnimRes) res, viewFactory.createAnimView(), options);
            } else if (res.isImage()) {
                return new ImageRender((ImageRes) res, viewFactory.createImageView(), options);
            }
        }

        return null;
    }

    /**
     * Delivered as onAnimFrame; unlike end, cancel and error, it leaves the renderer uncleared.
     */
    void notifyStart(final Object extraInfo) {
        logEvent("notifyStart");
        postToMain(new Runnable() {
            @Override
            public void run() {
                // Callbacks run over the live ArrayList, so a listener must not add, remove or
                // clear listeners from inside them.
                if (listeners != null && !listeners.isEmpty()) {
                    for (AnimViewListener listener : listeners) {
                        if (listener != null) {
                            listener.onAnimFrame(AbstractRender.this, logTag, extraInfo, data, view);
                        }
                    }
                }
            }
        });
    }

    protected void postToMain(Runnable runnable) {
        if (runnable != null) {
            // Every notify method relies on this to run listener callbacks on the main thread.
            RouteFactory.libsDispatcher().runOnMainThread(runnable);
        }
    }

    /**
     * force is true when called from play and false when called from notifyReady.
     */
    protected abstract boolean restartPlayback(@NonNull R data, @Nullable AnimRenderer options, boolean force);

    @CallSuper
    @Override
    public void addListener(AnimViewListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        // contains uses equals, so a listener added twice is stored only once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @CallSuper
    @Override
    public void clear() {
        // ready is cleared first so that the next play goes to startPlayback.
        ready = false;
        if (isRunning()){
            stop();
        }
        // pause empties the listener list, so a cleared renderer keeps no listeners and they must
        // be added again before the next playback.
        pause();
        try {
            view.clearAnimation();
            ViewParent viewParent = view.getParent();
            if(viewParent != null){
                ((ViewGroup) viewParent).removeView(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @CallSuper
    @Override
    public void pause() {
        if (null!=listeners){
            // The base pause only drops the listeners; it does not call notifyPause.
            listeners.clear();
        }
    }

    @Override
    public boolean attach(AnimViewListener listener) {
        if (listeners != null) {
            // Removes the listener and reports whether it was there; false when no listener was
            // ever added.
            return listeners.remove(listener);
        } else {
            return false;
        }
    }

    @Override
    public void seekTo(int gravity) {
        this.gravity = gravity;
    }

    @NonNull
    @Override
    public RenderAnimRes getData() {
        return data;
    }

    public Context getContext() {
        return getView().getContext();
    }

    @NonNull
    protected abstract String getRenderName();

    @NonNull
    public V getView() {
        return view;
    }

    @Override
    public final boolean play() {
        try {
            // Once notifyReady has set ready and playback has stopped, play restarts with force
            // true; otherwise, including the first call, it starts from the beginning.
            if (ready && !isRunning()) {
                return restartPlayback(data, options, true);
            } else {
                return startPlayback(data, options);
            }
        } catch (Exception e) {
            e.printStackTrace();
            logEvent("sth wrong when play render. message=" + e.getMessage());

            notifyError(0, e.getMessage());
            return false;
        }
    }

    protected abstract boolean startPlayback(@NonNull R data, @Nullable AnimRenderer options) throws Exception;

    protected void logEvent(String msg) {
        // The log tag joins TAG, the render name and the resource file path with underscores.
        LogUtils.logDebugWithTag(TAG + "_" + getRenderName() + "_" + this.data.getFilePath(), msg);
    }

    /**
     * Delivered as onAnimFinish.
     */
    void notifyCancel(final Object extraInfo) {
        logEvent("notifyCancel");
        postToMain(new Runnable() {
            @Override
            public void run() {
                if (listeners != null && !listeners.isEmpty()) {
                    for (AnimViewListener listener : listeners) {
                        if (listener != null) {
                            listener.onAnimFinish(AbstractRender.this, logTag, extraInfo, data, view);
                        }
                    }
                }

                // clear runs only after every listener has seen the callback, because the pause
                // inside it empties the list.
                clear();
            }
        });
    }

    /**
     * Delivered as onAnimClick along with the RenderConfig; no clear follows.
     */
    void notifyConfig(@NonNull final RenderConfig renderConfig, final Object extraInfo) {
        logEvent("notifyConfig");
        postToMain(new Runnable() {
            @Override
            public void run() {
                if (listeners != null && !listeners.isEmpty()) {
                    for (AnimViewListener listener : listeners) {
                        if (listener != null) {
                            listener.onAnimClick(AbstractRender.this, logTag, renderConfig, extraInfo, data, view);
                        }
                    }
                }
            }
        });
    }

    /**
     * Delivered as onAnimEnd.
     */
    void notifyEnd(final Object extraInfo) {
        logEvent("notifyEnd");
        postToMain(new Runnable() {
            @Override
            public void run() {
                if (listeners != null && !listeners.isEmpty()) {
                    for (AnimViewListener listener : listeners) {
                        if (listener != null) {
                            listener.onAnimEnd(AbstractRender.this, logTag, extraInfo, data, view);
                        }
                    }
                }

                clear();
            }
        });
    }

    /**
     * Delivered as onAnimText with the given code and message.
     */
    void notifyError(int code, String error) {
        logEvent("notifyError");
        postToMain(new Runnable() {
            @Override
            public void run() {
                if (listeners != null && !listeners.isEmpty()) {
                    for (AnimViewListener listener : listeners) {
                        if (listener != null) {
                            listener.onAnimText(AbstractRender.this, logTag, code, error, data, view);
                        }
                    }
                }

                clear();
            }
        });
    }

    /**
     * Delivered as onAnimCancel; no clear follows.
     */
    void notifyPause(final @Nullable Object extraInfo) {
        logEvent("notifyPause");
        postToMain(new Runnable() {
            @Override
            public void run() {
                if (listeners != null && !listeners.isEmpty()) {
                    for (AnimViewListener listener : listeners) {
                        if (listener != null) {
                            listener.onAnimCancel(AbstractRender.this, logTag, extraInfo, data, view);
                        }
                    }
                }
            }
        });
    }

    void notifyReady(final Object extraInfo) {
        logEvent("notifyReady");
        // ready is set before the post, so a play call made before the runnable runs already takes
        // the restart path.
        ready = true;
        postToMain(new Runnable() {
            @Override
            public void run() {
                boolean intercept = false;
                // 预播放通知, 监听器可拦截播放行为
                if (listeners != null && !listeners.isEmpty()) {
                    for (AnimViewListener listener : listeners) {
                        if (listener != null) {
                            if (!intercept) {
                                // Once a listener returns true, the next non-null listener ends
                                // the loop, so later listeners are not asked.
                                intercept |= listener.onAnimIntercept(AbstractRender.this, logTag, extraInfo, data, view);
                            } else {
                                break;
                            }
                        }
                    }
                }

                // Playback restarts with force false only when no listener intercepted and the
                // options, if present, accept this renderer.
                if (!intercept && (options == null || options.supports(AbstractRender.this))) {
                    restartPlayback(data, options, false);
                }
            }
        });
    }

    /**
     * Delivered as onAnimStart.
     */
    void notifyRepeat(final Object extraInfo) {
        logEvent("notifyRepeat");
        postToMain(new Runnable() {
            @Override
            public void run() {
                if (listeners != null && !listeners.isEmpty()) {
                    for (AnimViewListener listener : listeners) {
                        if (listener != null) {
                            listener.onAnimStart(AbstractRender.this, logTag, extraInfo, data, view);
                        }
                    }
                }
            }
        });
    }

    /**
     * Delivered as onAnimRepeat.
     */
    void notifyResume(final Object extraInfo) {
        logEvent("notifyResume");
        postToMain(new Runnable() {
            @Override
            public void run() {
                if (listeners != null && !listeners.isEmpty()) {
                    for (AnimViewListener listener : listeners) {
                        if (listener != null) {
                            listener.onAnimRepeat(AbstractRender.this, logTag, extraInfo, data, view);
                        }
                    }
                }
            }
        });
    }
}
