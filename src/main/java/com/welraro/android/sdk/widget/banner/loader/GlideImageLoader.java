/*
 * Displays banner images by passing String urls to ImageHelper.loadImage, with
 * R.drawable.no_banner as the drawable argument.
 */
package com.welraro.android.sdk.widget.banner.loader;

import android.content.Context;
import android.widget.ImageView;

import com.welraro.android.sdk.R;
import com.welraro.android.sdk.util.ImageHelper;

/**
 * 给Banner提供的图片加载器
 */
public class GlideImageLoader extends BaseImageLoader {

    @Override
    public void display(Context context, Object url, ImageView imageView) {
        // A null or non-String url leaves the ImageView untouched; the instanceof test alone would
        // already reject null.
        if (url == null || !(url instanceof String)) {
            return;
        }
        ImageHelper.loadImage(context, (String) url, imageView, R.drawable.no_banner);
    }



}
