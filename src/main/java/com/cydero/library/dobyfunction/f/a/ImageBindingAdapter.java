/*
 * Data-binding adapters for ImageView: the "src" attribute sets a drawable resource directly, and
 * "imageUrl" passes the URL, the application context and the img_user_icon drawable to
 * ImageHelper's circle loader.
 */
package com.cydero.library.dobyfunction.f.a;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.library.dobyfunction.R;

public class ImageBindingAdapter {
    @BindingAdapter(value = {"src"})
    public static void setImageSrc(ImageView view, int drawableId) {
        view.setImageResource(drawableId);
    }

    @BindingAdapter(value = {"imageUrl"})
    public static void loadImageUrl(ImageView view, String imageUrl) {
        ImageHelper.loadCircleImageFaded(DobyApp.app(), imageUrl, view, R.drawable.img_user_icon, true);
    }
}
