// Stands in for Glide's com.bumptech.glide.request.target.CustomTarget under the name the original build gave it
// (com.bumptech.glide.s.l.e); it is a real CustomTarget whose subclasses give i(resource, transition)
// = onResourceReady, h(placeholder) = onLoadCleared and may override l(error) = onLoadFailed.
package com.bumptech.glide.s.l;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.s.m.f;

public abstract class e<Z> extends CustomTarget<Z> {
    public e() {
        super();
    }

    public e(int width, int height) {
        super(width, height);
    }

    public abstract void i(Z resource, f<? super Z> transition);

    public abstract void h(Drawable placeholder);

    public void l(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
    }

    @Override
    public void onResourceReady(Z resource, Transition<? super Z> transition) {
        i(resource, f.of(transition));
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        h(placeholder);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        l(errorDrawable);
    }
}
