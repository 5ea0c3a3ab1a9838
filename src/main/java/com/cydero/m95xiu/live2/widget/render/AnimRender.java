/*
 * Plays a file-based animation through AnimView and maps its listener callbacks onto the shared
 * notify methods. startPlayback stops any running playback and installs a scale type that sizes
 * the layout params, an optional fetch resource from the loader, a listener and a click logger. It
 * then reports ready only if the file exists. restartPlayback and start both hand the same file
 * path to the view, and restartPlayback also needs the ready flag and an idle view. The AnimConfig
 * received at config time is kept so that start and end notifications can carry it.
 */
package com.cydero.m95xiu.live2.widget.render;

import android.graphics.Rect;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welraro.android.sdk.bean.LottieAnimRes;
import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.inter.IFetchResource;
import com.tencent.qgame.animplayer.util.IScaleType;

import java.io.File;

import kotlin.Pair;

public class AnimRender extends AbstractRender<LottieAnimRes, AnimView> {

    public AnimRender(@NonNull LottieAnimRes data, @NonNull AnimView view, AnimRenderer loader) {
        super(data, view, loader);
    }

    @Override
    protected boolean startPlayback(LottieAnimRes data, @Nullable AnimRenderer loader) throws Exception {
        // A null or invalid resource returns false without any error notification.
        if (data == null || !data.isValid()) {
            return false;
        } else {
            try {
                // Stopping first means the scale type and listeners below are replaced on an idle
                // view.
                if (isRunning()) {
                    stop();
                }
                view.setScaleType(new IScaleType() {
                    // Last accepted size, returned by getRealSize. Both stay 0 until computeSize
                    // gives a positive width or height.
                    private int lastWidth = 0;
                    private int lastHeight = 0;
                    @NonNull
                    @Override
                    public FrameLayout.LayoutParams a(int x, int y, int videoWidth, int videoHeight, @NonNull FrameLayout.LayoutParams params) {
                        Pair<Integer, Integer> size = computeSize(x, y, videoWidth, videoHeight);
                        int width = size.getFirst();
                        int height = size.getSecond();
                        // When both dimensions are non-positive, the params come back untouched
                        // and the previous size is kept. A gravity of 0 or less falls back to
                        // centring.
                        if(width > 0 || height > 0) {
                            lastWidth = width;
                            lastHeight = height;
                            params.width = lastWidth;
                            params.height = lastHeight;
                            params.gravity = gravity > 0 ? gravity : Gravity.CENTER;
                        }
                        return params;
                    }

                    @NonNull
                    @Override
                    public Pair<Integer, Integer> getRealSize() {
                        return new Pair<>(lastWidth, lastHeight);
                    }

                    // keeps the given width and derives the height from the video's aspect ratio
                    private Pair<Integer,Integer> computeSize(int x, int y, int videoWidth, int videoHeight) {
                        // Example: x=1080 with a 720x1280 video gives widthFactor 0.5625 and
                        // scaledHeight 1920, so the result is (1080, 1920). A zero videoHeight
                        // makes the factor infinite or NaN, and intValue then turns the height
                        // into 0.
                        float widthFactor = (float) videoWidth / (float) videoHeight;
                        float scaledHeight = x / widthFactor;
                        int height = Float.valueOf(scaledHeight).intValue();
                        return new Pair<>(x, height);
                    }
                });
                setVisible(true);
                if (loader != null) {
                    // The loader result is cast to IFetchResource. An object of another type
                    // throws ClassCastException, which the outer catch turns into notifyError(0,
                    // ...).
                    view.setFetchResource((IFetchResource) loader.createDrawable(getContext(), data, view));
                }
                view.setAnimListener(new IAnimListener() {
                    // Holds the config from onVideoConfigReady. The callbacks that notify start
                    // and end pass it on, and they would pass null if they ran before the config
                    // arrived.
                    AnimConfig CFG;

                    @Override
                    public void onFailed(int errorType, @Nullable String errorMsg) {
                        notifyError(errorType, errorMsg);
                    }

                    @Override
                    public boolean onVideoConfigReady(@NonNull AnimConfig aConfig) {
                        CFG = aConfig;
                        try {
                            // The ratio is computed after a float cast so integer division does
                            // not truncate it. Any exception from building or notifying the config
                            // is only printed, and the method still returns true.
                            notifyConfig(new RenderConfig(new Rect(0, 0, aConfig.l(),
                                    aConfig.k()), aConfig.i(), (float) aConfig.i() / aConfig.c()), aConfig);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return true;
                    }


                    @Override
                    public void d() {
                        notifyStart(CFG);
                    }



                    @Override
                    public void a() {
                        notifyEnd(CFG);
                    }

                    @Override
                    public void b() {

                    }

                    @Override
                    public void onVideoRender(int fps, @Nullable AnimConfig aConfig) {

                    }
                });
                view.setOnResourceClickListener(aResource -> {
                    logEvent("click on resource:" + aResource.e());
                });
                File file = new File(data.getFilePath());
                // The listeners above are already installed when this check fails. The exception
                // is caught below and reported as notifyError(0, "file is not exists.") with a
                // false return.
                if(!file.exists()) {
                    throw new IllegalStateException("file is not exists.");
                } else {
                    // Ready carries the File. Playback itself only starts in restartPlayback().
                    notifyReady(file);
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                notifyError(0, e.getMessage());
            }
        }
        return false;
    }

    @Override
    protected boolean restartPlayback(LottieAnimRes data, @Nullable AnimRenderer loader, boolean repeated) {
        try {
            // The repeated flag is ignored. Exceptions are printed and give false.
            if (ready && !isRunning()) {
                view.f(new File(data.getFilePath()));
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void setRepeatCount(int count) {
        // Non-positive counts become Integer.MAX_VALUE: 0 or -1 pass MAX_VALUE to setLoop, while 3
        // passes 3.
        count = count <= 0 ? Integer.MAX_VALUE : count;
        view.setLoop(count);
    }

    @Override
    public void start() {
        // Unlike restartPlayback, this does not check the ready flag or whether the view is
        // already running.
        view.f(new File(data.getFilePath()));
    }

    @Override
    public void clear() {
        super.clear();
    }

    @Override
    public void stop() {
        view.b();
    }

    @Override
    public void setVisible(boolean visible) {

    }

    @Override
    public void setFillMode(@RenderPlayer.RenderFlag int fillMode) {

    }

    @Override
    public void resume() {

    }

    @Override
    public boolean isRunning() {
        return view.isRunning();
    }

    @Override
    @NonNull
    protected String getRenderName() {
        return AnimRender.class.getSimpleName();
    }

}
