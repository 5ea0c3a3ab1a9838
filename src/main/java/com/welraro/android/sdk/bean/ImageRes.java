/*
 * Describes an image by either a drawable resource id or a file path kept in RenderAnimRes,
 * together with the ImageView.ScaleType to show it with. CENTER_CROP applies unless a two-argument
 * constructor supplies another scale type.
 */
package com.welraro.android.sdk.bean;

import android.widget.ImageView;

import androidx.annotation.DrawableRes;

public class ImageRes extends RenderAnimRes {
    @DrawableRes
    private int drawableRes = 0;

    ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;

    public ImageRes(@DrawableRes int res) {
        super("");
        this.drawableRes = res;
    }

    public ImageRes(@DrawableRes int res, ImageView.ScaleType scaleType) {
        this(res);
        this.scaleType = scaleType;
    }

    public ImageRes(String filePath) {
        super(filePath);
    }

    public ImageRes(String filePath, ImageView.ScaleType scaleType) {
        this(filePath);
        this.scaleType = scaleType;
    }

    @Override
    public boolean isImage() {
        return true;
    }

    @Override
    public boolean isValid() {
        return super.isValid() || getDrawableRes() != 0;
    }

    @DrawableRes
    public int getDrawableRes() {
        return drawableRes;
    }

    public ImageView.ScaleType getScaleType() {
        return scaleType;
    }
}
