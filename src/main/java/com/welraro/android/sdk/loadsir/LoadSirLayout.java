/*
 * Extends LoadSir's LoadLayout so that each added callback is also kept in a map keyed by its
 * class, and so that status callbacks reload through a proxy whose target listener can be swapped
 * later. setupCallback copies the given callback, binds the copy to this layout's context and the
 * proxy, then registers it.
 */
package com.welraro.android.sdk.loadsir;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：新增layout，记录callbacks，便于日后操作
 */
public class LoadSirLayout extends LoadLayout {

    private Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private Context context;

    private Callback.OnReloadListener reloadListener;

    public LoadSirLayout(@NonNull Context context) {
        super(context);
    }

    public LoadSirLayout(@NonNull Context context, Callback.OnReloadListener reloadListener) {
        super(context, reloadListener);
        this.context = context;
        this.reloadListener = reloadListener;
    }

    @Override
    public void addCallback(Callback callback) {
        super.addCallback(callback);
        // The first instance of a class wins: a later instance of the same class is still passed
        // to super, but getCallback keeps returning the first.
        if (!callbacks.containsKey(callback.getClass())) {
            callbacks.put(callback.getClass(), callback);
        }
    }

    public Callback getCallback(Class<? extends Callback> cls) {
        return callbacks.get(cls);
    }

    public void setOnReloadListener(Callback.OnReloadListener reloadListener) {
        this.reloadListener = reloadListener;
    }

    /**
     * reloadListener is read at click time, so setOnReloadListener also affects callbacks already
     * set up; a null listener makes reloads do nothing.
     */
    private Callback.OnReloadListener proxyReloadListener = new Callback.OnReloadListener() {
        @Override
        public void onReload(View v) {
            if (reloadListener != null)
                reloadListener.onReload(v);
        }
    };

    @Override
    public void setupCallback(Callback callback) {
        // Working on a copy leaves the caller's callback free to be set up on other layouts.
        Callback copy = callback.copy();
        copy.setCallback(null, context, proxyReloadListener);
        addCallback(copy);
    }
}
