// Stands in for Glide's com.bumptech.glide.load.MultiTransformation under the name the original build gave it
// (com.bumptech.glide.load.h); it is a real MultiTransformation of the given transformations, in order.
package com.bumptech.glide.load;

public class h<T> extends MultiTransformation<T> implements n_2<T> {
    @SafeVarargs
    public h(Transformation<T>... transformations) {
        super(transformations);
    }
}
