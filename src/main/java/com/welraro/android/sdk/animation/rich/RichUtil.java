package com.welraro.android.sdk.animation.rich;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Helpers shared by the rich drawables, spans and views.
 */
public final class RichUtil {

    private static final AtomicLong KEY_SEQUENCE = new AtomicLong();

    private RichUtil() {
    }

    /**
     * A key no other caller in this process gets, e.g. for one adapter's drawable cache.
     */
    public static String generateKey() {
        return "rich-" + KEY_SEQUENCE.incrementAndGet() + "-" + System.nanoTime();
    }

    /**
     * True when the view is shown and some part of it lies on screen.
     */
    public static boolean isVisibleRectShown(@Nullable View view) {
        if (view == null || !view.isShown()) return false;
        Rect rect = new Rect();
        return view.getGlobalVisibleRect(rect) && !rect.isEmpty();
    }

    /**
     * Drops the entries whose drawable has been collected.
     */
    public static void clearReleased(@Nullable Map<String, WeakReference<Drawable>> cache) {
        if (cache == null) return;
        Iterator<Map.Entry<String, WeakReference<Drawable>>> iterator = cache.entrySet().iterator();
        while (iterator.hasNext()) {
            WeakReference<Drawable> reference = iterator.next().getValue();
            if (reference == null || reference.get() == null) {
                iterator.remove();
            }
        }
    }

    /**
     * Draws the drawable into a new bitmap of its bounds (or intrinsic size when it has none).
     */
    @Nullable
    static Bitmap toBitmap(@Nullable Drawable drawable) {
        if (drawable == null) return null;
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        Rect bounds = drawable.getBounds();
        int width = bounds.isEmpty() ? drawable.getIntrinsicWidth() : bounds.width();
        int height = bounds.isEmpty() ? drawable.getIntrinsicHeight() : bounds.height();
        if (width <= 0 || height <= 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Rect old = new Rect(bounds);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        drawable.setBounds(old);
        return bitmap;
    }

    /**
     * Bounds for loaded content: the old height is kept and the width follows the content's
     * aspect ratio. With no old bounds, the content's intrinsic size is used.
     */
    @NonNull
    static Rect fitBounds(@NonNull Rect old, int intrinsicWidth, int intrinsicHeight) {
        if (intrinsicWidth <= 0 || intrinsicHeight <= 0) return new Rect(old);
        if (old.isEmpty()) return new Rect(0, 0, intrinsicWidth, intrinsicHeight);
        int width = Math.round(old.height() * (float) intrinsicWidth / intrinsicHeight);
        return new Rect(old.left, old.top, old.left + width, old.bottom);
    }

    /**
     * The views bound to one rich drawable: all that show it, and the attached (visible) ones.
     * Views are held weakly.
     */
    static final class Views {
        private final List<WeakReference<View>> bound = new ArrayList<>();
        private final List<WeakReference<View>> attached = new ArrayList<>();

        private static int indexOf(List<WeakReference<View>> list, View view) {
            for (int i = list.size() - 1; i >= 0; i--) {
                View v = list.get(i).get();
                if (v == null) {
                    list.remove(i);
                } else if (v == view) {
                    return i;
                }
            }
            return -1;
        }

        /**
         * @return true when this is the first attached view
         */
        synchronized boolean attach(View view) {
            if (view == null) return false;
            if (indexOf(bound, view) < 0) bound.add(new WeakReference<>(view));
            if (indexOf(attached, view) >= 0) return false;
            attached.add(new WeakReference<>(view));
            return attached.size() == 1;
        }

        /**
         * @return true when no view stays attached
         */
        synchronized boolean detach(View view, boolean release) {
            int index = indexOf(attached, view);
            if (index >= 0) attached.remove(index);
            if (release) {
                index = indexOf(bound, view);
                if (index >= 0) bound.remove(index);
            }
            return attached.isEmpty();
        }

        synchronized boolean hasAttached() {
            indexOf(attached, null);
            return !attached.isEmpty();
        }

        void invalidateAttached() {
            for (View view : snapshot(attached)) {
                view.postInvalidate();
            }
        }

        void notifyLoaded(RichCallback drawable) {
            for (View view : snapshot(bound)) {
                if (view instanceof AsyncImageListener) {
                    ((AsyncImageListener) view).onDrawableLoadCompleted(drawable);
                } else {
                    view.requestLayout();
                    view.invalidate();
                }
            }
        }

        private synchronized List<View> snapshot(List<WeakReference<View>> list) {
            List<View> views = new ArrayList<>(list.size());
            for (WeakReference<View> reference : list) {
                View view = reference.get();
                if (view != null) views.add(view);
            }
            return views;
        }
    }
}
