// Stands in for Glide's com.bumptech.glide.request.target.ImageViewTarget under the name the original build gave it
// (com.bumptech.glide.s.l.j_2); it is a real ImageViewTarget whose subclasses give t(resource) = setResource and
// may override i(resource, transition) = onResourceReady and l(error) = onLoadFailed.
package com.bumptech.glide.s.l;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.s.m.f;

public abstract class j_2<Z> extends ImageViewTarget<Z> {
    public j_2(ImageView view) {
        super(view);
    }

    protected abstract void t(Z resource);

    public void i(Z resource, f<? super Z> transition) {
        super.onResourceReady(resource, transition);
    }

    public void l(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
    }

    @Override
    protected void setResource(Z resource) {
        t(resource);
    }

    @Override
    public void onResourceReady(Z resource, Transition<? super Z> transition) {
        i(resource, f.of(transition));
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        l(errorDrawable);
    }
}
