// Stands in for Glide's com.bumptech.glide.request.target.ViewTarget under the name the original build gave it
// (com.bumptech.glide.s.l.r_2); it is a real ViewTarget on the given view whose subclasses give
// i(resource, transition) = onResourceReady.
package com.bumptech.glide.s.l;

import android.view.View;

import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.s.m.f;

@SuppressWarnings("deprecation")
public abstract class r_2<T extends View, Z> extends ViewTarget<T, Z> {
    public r_2(T view) {
        super(view);
    }

    public abstract void i(Z resource, f<? super Z> transition);

    @Override
    public void onResourceReady(Z resource, Transition<? super Z> transition) {
        i(resource, f.of(transition));
    }
}
