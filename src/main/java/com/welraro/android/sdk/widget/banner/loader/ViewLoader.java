package com.welraro.android.sdk.widget.banner.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

/**
 * 给Banner提供的图片加载器
 */
public interface ViewLoader<T extends View> extends Serializable {

    /**
     * create ImageView
     *
     * @param context
     * @return ImageView
     */
    T createView(Context context, Object url);

    /**
     * 加载图片
     *
     * @param context   context
     * @param url       image url
     * @param imageView 容器view
     */
    void display(Context context, Object url, T imageView);
}
