package com.cydero.m95xiu.live2.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view for the recommended anchors' head thumbnails in LiveOffLineView2.
 */
public class ThumbnailView extends AppCompatImageView {

    public ThumbnailView(Context context) {
        super(context);
    }

    public ThumbnailView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ThumbnailView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
