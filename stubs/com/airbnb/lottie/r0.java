// Stands in for Lottie's com.airbnb.lottie.LottieListener under the name the original build gave it
// (com.airbnb.lottie.r0): implementors write S(T) (= onResult); it is a real LottieListener.
package com.airbnb.lottie;

public interface r0<T> extends LottieListener<T> {
    void S(T result);

    @Override
    default void onResult(T result) {
        S(result);
    }
}
