// Stands in for Glide's com.bumptech.glide.load.Transformation under the name the original build gave it
// (com.bumptech.glide.load.n_2); it is a real Transformation.
package com.bumptech.glide.load;

public interface n_2<T> extends Transformation<T> {
}
