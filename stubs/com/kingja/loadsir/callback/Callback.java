// Stands in for LoadSir (com.kingja.loadsir), not served by any registry.
// One state view of a LoadLayout (loading, empty, error, ...): built once from onBuildView or the layout
// onCreateView names, set up in onViewCreate; a tap on it asks onReloadEvent and otherwise calls the reload listener.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public abstract class Callback implements Cloneable {
    public interface OnReloadListener {
        void onReload(View v);
    }

    private View rootView;
    private Context context;
    private OnReloadListener onReloadListener;
    private boolean successViewVisible;

    public Callback() {
    }

    Callback(View view, Context context, OnReloadListener onReloadListener) {
        this.rootView = view;
        this.context = context;
        this.onReloadListener = onReloadListener;
    }

    public Callback setCallback(View view, Context context, OnReloadListener onReloadListener) {
        this.rootView = view;
        this.context = context;
        this.onReloadListener = onReloadListener;
        return this;
    }

    public View getRootView() {
        if (rootView != null) return rootView;
        View view = onBuildView(context);
        if (view == null) {
            int layout = onCreateView();
            view = layout == 0 ? null : LayoutInflater.from(context).inflate(layout, null);
        }
        if (view == null) view = new View(context);
        rootView = view;
        rootView.setOnClickListener(v -> {
            if (onReloadEvent(context, rootView)) return;
            if (onReloadListener != null) onReloadListener.onReload(v);
        });
        onViewCreate(context, rootView);
        return rootView;
    }

    protected View onBuildView(Context context) {
        return null;
    }

    /** Whether the content stays visible under this state view. */
    public boolean getSuccessVisible() {
        return successViewVisible;
    }

    public void setSuccessVisible(boolean visible) {
        successViewVisible = visible;
    }

    /** True when this state view handles the tap itself. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** A fresh copy, not yet built, for another layout. */
    public Callback copy() {
        try {
            Callback copy = (Callback) clone();
            copy.rootView = null;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    protected abstract int onCreateView();

    protected void onViewCreate(Context context, View view) {
    }

    public void onAttach(Context context, View view) {
    }

    public void onDetach() {
    }
}
