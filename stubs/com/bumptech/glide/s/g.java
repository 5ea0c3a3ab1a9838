// Stands in for Glide's com.bumptech.glide.request.RequestListener under the name the original build gave it
// (com.bumptech.glide.s.g); it is a real RequestListener whose implementations take the original build's types
// for the exception (q_2), target (p_2) and data source (a).
package com.bumptech.glide.s;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.a;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.p.q_2;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.s.l.p_2;

public interface g<R> extends RequestListener<R> {
    boolean onLoadFailed(q_2 e, Object model, p_2<R> target, boolean isFirstResource);

    boolean onResourceReady(R resource, Object model, p_2<R> target, a dataSource, boolean isFirstResource);

    @Override
    default boolean onLoadFailed(GlideException e, Object model, Target<R> target, boolean isFirstResource) {
        return onLoadFailed(q_2.of(e), model, p_2.of(target), isFirstResource);
    }

    @Override
    default boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource,
                                    boolean isFirstResource) {
        return onResourceReady(resource, model, p_2.of(target), a.of(dataSource), isFirstResource);
    }
}
