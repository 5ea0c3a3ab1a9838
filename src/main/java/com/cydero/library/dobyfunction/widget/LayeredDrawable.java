package com.cydero.library.dobyfunction.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.library.user.bean.ChatBubbleBean;

import io.reactivex.Single;

/**
 * A {@link Drawable} composed of a given {@link #first} drawable,
 * drawn under a given {@link #second} drawable.
 */
public class LayeredDrawable extends Drawable {

    @NonNull
    private final Drawable first;
    @NonNull
    private final Drawable second;

    public LayeredDrawable(@NonNull Drawable first, @NonNull Drawable second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Creates a new {@link LayeredDrawable}, specified by the given {@link ChatBubbleBean}.
     *
     * @param chatBubble Chat bubble to use for specification of this {@link LayeredDrawable}.
     * @return A {@link Single} that emits a new {@link LayeredDrawable} composed
     * of the {@link ChatBubbleBean#getBackgroundUrl() background} and {@link ChatBubbleBean#getForegroundUrl() foreground}
     * drawables.
     */
    @NonNull
    public static Single<LayeredDrawable> create(@NonNull ChatBubbleBean chatBubble) {
        // The background becomes first, drawn underneath, and the foreground becomes second, drawn
        // on top.
        return ImageHelper
                .loadDrawableObservable(chatBubble.getBackgroundUrl())
                .zipWith(
                        ImageHelper.loadDrawableObservable(chatBubble.getForegroundUrl()),
                        LayeredDrawable::new
                );
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Both layers take this drawable's bounds on every draw. first is drawn before second.
        Rect bounds = getBounds();
        first.setBounds(bounds);
        first.draw(canvas);
        second.setBounds(bounds);
        second.draw(canvas);
    }

    @Override
    public int getOpacity() {
        // This combines PixelFormat constants. An unknown layer gives UNKNOWN, an opaque layer
        // gives OPAQUE, and a transparent layer takes the other layer's opacity.
        int firstOpacity = first.getOpacity();
        int secondOpacity = second.getOpacity();
        if (firstOpacity == PixelFormat.UNKNOWN || secondOpacity == PixelFormat.UNKNOWN) {
            return PixelFormat.UNKNOWN;
        }
        if (firstOpacity == PixelFormat.OPAQUE || secondOpacity == PixelFormat.OPAQUE) {
            return PixelFormat.OPAQUE;
        }
        if (firstOpacity == PixelFormat.TRANSPARENT) {
            return secondOpacity;
        }
        if (secondOpacity == PixelFormat.TRANSPARENT) {
            return firstOpacity;
        }
        return PixelFormat.TRANSLUCENT;
    }

    @NonNull
    @Override
    public Drawable mutate() {
        // This returns a new LayeredDrawable built from each layer's mutate() result, not this
        // instance.
        return new LayeredDrawable(
                first.mutate(),
                second.mutate()
        );
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // Layers are resized together so they always stay aligned.
        first.setBounds(bounds);
        second.setBounds(bounds);
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha and the color filter are passed to both layers, and this drawable stores neither
        // itself.
        first.setAlpha(alpha);
        second.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        first.setColorFilter(colorFilter);
        second.setColorFilter(colorFilter);
    }
}
