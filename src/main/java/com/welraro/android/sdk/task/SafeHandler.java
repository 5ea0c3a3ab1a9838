package com.welraro.android.sdk.task;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

/**
 * A Handler that keeps its target only through a weak reference, so queued messages do not keep
 * an activity, fragment or view alive. Subclasses read the target with getTarget() in
 * handleMessage and skip the work when it is gone. A target that is itself a Handler.Callback is
 * installed as the Handler's callback (held strongly, as Handler does), since anonymous callbacks
 * have no other owner. Without a looper argument the current thread's looper is used, or the main
 * looper on a thread that has none.
 */
public class SafeHandler<T> extends Handler {

    @Nullable
    private final WeakReference<T> targetRef;

    public SafeHandler() {
        this(defaultLooper(), null);
    }

    public SafeHandler(@Nullable T target) {
        this(defaultLooper(), target);
    }

    public SafeHandler(@NonNull Looper looper) {
        this(looper, null);
    }

    public SafeHandler(@NonNull Looper looper, @Nullable T target) {
        super(looper, target instanceof Handler.Callback ? (Handler.Callback) target : null);
        this.targetRef = target == null ? null : new WeakReference<>(target);
    }

    private static Looper defaultLooper() {
        Looper looper = Looper.myLooper();
        return looper != null ? looper : Looper.getMainLooper();
    }

    /**
     * The target given at construction, or null when none was given or it has been collected.
     */
    @Nullable
    public T getTarget() {
        return targetRef == null ? null : targetRef.get();
    }
}
