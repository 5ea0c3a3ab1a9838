// Stands in for LoadSir (com.kingja.loadsir), not served by any registry.
// The layout that wraps content and shows one state at a time: the content (SuccessCallback) or one of its state
// views on top of it.
package com.kingja.loadsir.core;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.LinkedHashMap;
import java.util.Map;

public class LoadLayout extends FrameLayout {
    private final Map<Class<? extends Callback>, Callback> callbacks = new LinkedHashMap<>();
    private final Context context;
    private Callback.OnReloadListener onReloadListener;
    private Class<? extends Callback> preCallback;
    private Class<? extends Callback> curCallback;

    public LoadLayout(Context context) {
        super(context);
        this.context = context;
    }

    public LoadLayout(Context context, Callback.OnReloadListener onReloadListener) {
        this(context);
        this.onReloadListener = onReloadListener;
    }

    public void setupSuccessLayout(Callback callback) {
        addCallback(callback);
        View successView = callback.getRootView();
        successView.setVisibility(View.VISIBLE);
        if (successView.getParent() instanceof ViewGroup) ((ViewGroup) successView.getParent()).removeView(successView);
        addView(successView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        curCallback = SuccessCallback.class;
        preCallback = SuccessCallback.class;
    }

    public void setupCallback(Callback callback) {
        Callback copy = callback.copy();
        copy.setCallback(null, context, onReloadListener);
        addCallback(copy);
    }

    public void addCallback(Callback callback) {
        if (!callbacks.containsKey(callback.getClass())) callbacks.put(callback.getClass(), callback);
    }

    public void showCallback(final Class<? extends Callback> callback) {
        if (!callbacks.containsKey(callback)) {
            throw new IllegalArgumentException(String.format("The Callback (%s) is nonexistent.", callback.getSimpleName()));
        }
        if (Looper.myLooper() == Looper.getMainLooper()) show(callback);
        else post(() -> show(callback));
    }

    public Class<? extends Callback> getCurrentCallback() {
        return curCallback;
    }

    private void show(Class<? extends Callback> status) {
        if (preCallback != null) {
            if (preCallback == status) return;
            Callback previous = callbacks.get(preCallback);
            if (previous != null) previous.onDetach();
        }
        Callback success = callbacks.get(SuccessCallback.class);
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (success == null || child != success.getRootView()) removeViewAt(i);
        }
        Callback target = callbacks.get(status);
        if (status == SuccessCallback.class) {
            if (success != null) success.getRootView().setVisibility(View.VISIBLE);
        } else {
            if (success != null) success.getRootView().setVisibility(target.getSuccessVisible() ? View.VISIBLE : View.INVISIBLE);
            View view = target.getRootView();
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            target.onAttach(context, view);
        }
        preCallback = status;
        curCallback = status;
    }
}
