// Stands in for LoadSir (com.kingja.loadsir), not served by any registry.
// Builds the set of state views and registers content with them: the content (an Activity's content or a View) is
// taken out of its parent and put back wrapped in a LoadLayout.
package com.kingja.loadsir.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.ArrayList;
import java.util.List;

public class LoadSir {
    private final Builder builder;

    private LoadSir(Builder builder) {
        this.builder = builder;
    }

    public LoadService register(Object target) {
        return register(target, null, null);
    }

    public LoadService register(Object target, Callback.OnReloadListener onReloadListener) {
        return register(target, onReloadListener, null);
    }

    public <T> LoadService<T> register(Object target, Callback.OnReloadListener onReloadListener, Convertor<T> convertor) {
        ViewGroup parent;
        View content;
        Context context;
        if (target instanceof Activity) {
            Activity activity = (Activity) target;
            context = activity;
            parent = activity.findViewById(android.R.id.content);
            content = parent == null ? null : parent.getChildAt(0);
        } else if (target instanceof View) {
            content = (View) target;
            context = content.getContext();
            parent = content.getParent() instanceof ViewGroup ? (ViewGroup) content.getParent() : null;
        } else {
            throw new IllegalArgumentException("The target must be within Activity, Fragment, View.");
        }
        if (content == null) throw new IllegalArgumentException("Nothing to register in " + target.getClass().getSimpleName());
        int index = parent == null ? 0 : parent.indexOfChild(content);
        ViewGroup.LayoutParams params = content.getLayoutParams();
        if (parent != null) parent.removeView(content);
        LoadLayout loadLayout = new LoadLayout(context, onReloadListener);
        loadLayout.setupSuccessLayout(new SuccessCallback(content, context, onReloadListener));
        if (parent != null) {
            if (params != null) parent.addView(loadLayout, index, params);
            else parent.addView(loadLayout, index);
        }
        for (Callback callback : builder.callbacks) loadLayout.setupCallback(callback);
        if (builder.defaultCallback != null) loadLayout.showCallback(builder.defaultCallback);
        else loadLayout.showCallback(SuccessCallback.class);
        return new LoadService<>(convertor, loadLayout);
    }

    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();
        private Class<? extends Callback> defaultCallback;

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> defaultCallback) {
            this.defaultCallback = defaultCallback;
            return this;
        }

        public LoadSir build() {
            return new LoadSir(this);
        }
    }
}
