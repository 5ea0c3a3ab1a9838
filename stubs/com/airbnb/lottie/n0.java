// Stands in for Lottie's com.airbnb.lottie.LottieCompositionFactory under the name the original build gave it
// (com.airbnb.lottie.n0): i(InputStream, String) = fromJsonInputStream, v(Context, String) = fromUrl. The task it
// yields delivers the composition as an m0; on it c(listener) = addListener, b(listener) = addFailureListener.
package com.airbnb.lottie;

import android.content.Context;

import java.io.InputStream;

public final class n0 {
    private n0() {
    }

    public static Task i(InputStream stream, String cacheKey) {
        return new Task(LottieCompositionFactory.fromJsonInputStream(stream, cacheKey));
    }

    public static Task v(Context context, String url) {
        return new Task(LottieCompositionFactory.fromUrl(context, url));
    }

    /** A real LottieTask whose result listeners get the composition as an m0. */
    public static final class Task {
        private final LottieTask<LottieComposition> task;

        Task(LottieTask<LottieComposition> task) {
            this.task = task;
        }

        public Task c(final r0<m0> listener) {
            task.addListener(composition -> listener.S(m0.of(composition)));
            return this;
        }

        public Task b(r0<Throwable> listener) {
            task.addFailureListener(listener);
            return this;
        }
    }
}
