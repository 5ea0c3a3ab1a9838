/*
 * Gives ViewLoader implementations a default createView that builds a plain ImageView for each
 * page and ignores the url, so subclasses only have to supply display.
 */
package com.welraro.android.sdk.widget.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * 给Banner提供图片加载接口, 自定义网络请求图片，可参考{@link GlideImageLoader}
 */
public abstract class BaseImageLoader implements ViewLoader<ImageView> {

    @Override
    public ImageView createView(Context context, Object url) {
        ImageView imageView = new ImageView(context);
        return imageView;
    }


}
