// Stands in for Glide's com.bumptech.glide.GlideBuilder (a final class) under the name the original build gave it
// (com.bumptech.glide.d): it holds the real builder, which builder() gives back.
package com.bumptech.glide;

public final class d {
    private final GlideBuilder builder;

    public d(GlideBuilder builder) {
        this.builder = builder;
    }

    public GlideBuilder builder() {
        return builder;
    }
}
