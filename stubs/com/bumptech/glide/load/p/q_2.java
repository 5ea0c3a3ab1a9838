// Stands in for Glide's com.bumptech.glide.load.engine.GlideException (a final class) under the name the original
// build gave it (com.bumptech.glide.load.p.q_2): it carries the real exception; getMessage and printStackTrace
// are the real one's. of(e) is null for null.
package com.bumptech.glide.load.p;

import com.bumptech.glide.load.engine.GlideException;

public final class q_2 extends Exception {
    private final GlideException exception;

    private q_2(GlideException exception) {
        super(exception.getMessage(), exception);
        this.exception = exception;
    }

    public static q_2 of(GlideException exception) {
        return exception == null ? null : new q_2(exception);
    }

    public GlideException exception() {
        return exception;
    }

    @Override
    public String getMessage() {
        return exception.getMessage();
    }

    @Override
    public void printStackTrace() {
        exception.printStackTrace();
    }
}
