package com.welraro.android.sdk.animation.rich;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.airbnb.lottie.LottieCompositionFactory;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.task.ResultCallback2;
import com.welraro.android.sdk.util.ImageHelper;

/**
 * A {@link RichDrawable} that plays the Lottie animation at the animation url, and shows the
 * image at the image url when the animation can't be loaded.
 */
public class RichAnimDrawable extends RichDrawable {

    protected RichAnimDrawable() {
    }

    private static void loadImage(final String imageUrl, final ResultCallback2<LoadResult> callback) {
        if (TextUtils.isEmpty(imageUrl)) {
            callback.onFail(0, "no image url");
            return;
        }
        ImageHelper.loadDrawableWithListener(imageUrl, new ResultCallback<Drawable>() {
            @Override
            public void onSuccess(Drawable drawable) {
                callback.onSuccess(new LoadResult(drawable));
            }

            @Override
            public void onFail(int errCode, String message) {
                callback.onFail(errCode, message);
            }

            @Override
            public void cancel() {
                callback.onFail(0, "image load cancelled");
            }
        });
    }

    public static class Builder {
        private String animUrl;
        private String imageUrl;

        public Builder animUrl(String animUrl) {
            this.animUrl = animUrl;
            return this;
        }

        public Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public RichAnimDrawable build() {
            final String anim = animUrl;
            final String image = imageUrl;
            RichAnimDrawable drawable = new RichAnimDrawable();
            drawable.setName(anim);
            drawable.setCacheKey(TextUtils.isEmpty(anim) ? image : anim);
            drawable.setRepeatCount(INFINITE);
            drawable.setContentLoader((callback, target) -> {
                if (TextUtils.isEmpty(anim)) {
                    loadImage(image, callback);
                    return;
                }
                LottieCompositionFactory.fromUrl(DobyApp.app(), anim)
                        .addListener(composition -> {
                            if (composition != null) callback.onSuccess(new LoadResult(composition));
                            else loadImage(image, callback);
                        })
                        .addFailureListener(throwable -> loadImage(image, callback));
            });
            drawable.startLoad();
            return drawable;
        }
    }
}
