package com.welraro.android.sdk.view;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Clips a view to its bounds with rounded corners of the given radius (with setClipToOutline).
 */
public class RoundOutlineProvider extends ViewOutlineProvider {

    private final float radius;

    public RoundOutlineProvider(float radius) {
        this.radius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
