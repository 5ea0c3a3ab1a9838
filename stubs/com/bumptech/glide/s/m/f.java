// Stands in for Glide's com.bumptech.glide.request.transition.Transition under the name the original build gave it
// (com.bumptech.glide.s.m.f); it is a real Transition: a(current, adapter) = transition. Nested a =
// Transition.ViewAdapter with b(drawable) = setDrawable and c() = getCurrentDrawable. of(transition) sees a real
// one as an f (null stays null).
package com.bumptech.glide.s.m;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.transition.Transition;

public interface f<R> extends Transition<R> {
    default boolean a(R current, Transition.ViewAdapter adapter) {
        return transition(current, adapter);
    }

    static <R> f<R> of(final Transition<R> transition) {
        if (transition == null || transition instanceof f) {
            return (f<R>) transition;
        }
        return transition::transition;
    }

    interface a extends Transition.ViewAdapter {
        void b(Drawable drawable);

        Drawable c();

        @Override
        default void setDrawable(Drawable drawable) {
            b(drawable);
        }

        @Override
        default Drawable getCurrentDrawable() {
            return c();
        }
    }
}
