// Stands in for Glide's com.bumptech.glide.load.Option (a final class) under the name the original build gave it
// (com.bumptech.glide.load.i_2): it holds the real option, which option() gives back.
package com.bumptech.glide.load;

public final class i_2<T> {
    private final Option<T> option;

    public i_2(Option<T> option) {
        this.option = option;
    }

    public Option<T> option() {
        return option;
    }
}
