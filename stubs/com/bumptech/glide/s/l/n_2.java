// Stands in for Glide's com.bumptech.glide.request.target.SimpleTarget under the name the original build gave it
// (com.bumptech.glide.s.l.n_2); it is a real SimpleTarget (the original size) whose subclasses give
// i(resource, transition) = onResourceReady.
package com.bumptech.glide.s.l;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.s.m.f;

@SuppressWarnings("deprecation")
public abstract class n_2<Z> extends SimpleTarget<Z> {
    public n_2() {
        super();
    }

    public n_2(int width, int height) {
        super(width, height);
    }

    public abstract void i(Z resource, f<? super Z> transition);

    @Override
    public void onResourceReady(Z resource, Transition<? super Z> transition) {
        i(resource, f.of(transition));
    }
}
