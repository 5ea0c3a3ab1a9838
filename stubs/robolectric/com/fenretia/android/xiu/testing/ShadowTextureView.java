// Stand-in for the phone's display that draws android.view.TextureView (a Robolectric shadow).
package com.fenretia.android.xiu.testing;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.graphics.SurfaceTexture;
import android.view.TextureView;
import android.view.View;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowView;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Stands in for the display that draws a TextureView: a phone makes the view's SurfaceTexture when it first draws
 * it (attached to a window, laid out with a size, shown) and tells the view's SurfaceTextureListener with the view's
 * size; the host draws no views, so here that draw is the next main-looper turn after the view is attached, laid out
 * or shown. Detaching is left to TextureView itself (it tells the listener and lets the surface go). Enabled in
 * robolectric.properties.
 */
@Implements(TextureView.class)
public class ShadowTextureView extends ShadowView {
    @RealObject
    private TextureView view;

    @Implementation
    protected void onAttachedToWindow() {
        reflector(TextureViewReflector.class, view).onAttachedToWindow();
        view.post(this::draw);
    }

    @Implementation
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        reflector(TextureViewReflector.class, view).onSizeChanged(width, height, oldWidth, oldHeight);
        view.post(this::draw);
    }

    @Implementation
    protected void onVisibilityChanged(View changedView, int visibility) {
        reflector(TextureViewReflector.class, view).onVisibilityChanged(changedView, visibility);
        view.post(this::draw);
    }

    /** The display's first draw of the view: makes its surface and tells its listener. */
    private void draw() {
        if (view.getSurfaceTexture() != null || !view.isAttachedToWindow() || !view.isShown()
                || view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        SurfaceTexture surface = new SurfaceTexture(false);
        ReflectionHelpers.setField(view, "mSurface", surface);
        if (view.getSurfaceTextureListener() != null) {
            view.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, view.getWidth(), view.getHeight());
        }
    }

    @ForType(TextureView.class)
    interface TextureViewReflector {
        @Direct
        void onAttachedToWindow();

        @Direct
        void onSizeChanged(int width, int height, int oldWidth, int oldHeight);

        @Direct
        void onVisibilityChanged(View changedView, int visibility);
    }
}
