/*
 * Wraps an Activity's content view, or a given View, in a LoadSirLayout that takes the original's
 * place in its parent. It then installs the callbacks collected by LoadSirBuilder and can show one
 * of them at once. getLoadLayout finds a wrapper placed this way by looking at the content root or
 * the view's parent. A View with no parent is still wrapped, but the wrapper is attached nowhere.
 */
package com.welraro.android.sdk.loadsir;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;

import androidx.annotation.NonNull;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;
import com.kingja.loadsir.core.LoadLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class LoadSirRegister {
    private LoadSirBuilder builder;

    public LoadSirRegister(LoadSirBuilder builder) {
        this.builder = builder;
    }

    /**
     * Callbacks keep the order they were added in. Duplicates are kept and each is set up, though
     * LoadSirLayout's map keeps only the first of each class.
     */
    public static class LoadSirBuilder {
        private List<Callback> callbacks = new ArrayList<>();
        private Class<? extends Callback> showCallbackClass;

        public LoadSirBuilder addCallback(@NonNull Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public LoadSirBuilder setShowCallbackClass(@NonNull Class<? extends Callback> showCallbackClass) {
            this.showCallbackClass = showCallbackClass;
            return this;
        }

        List<Callback> getCallbacks() {
            return callbacks;
        }

        Class<? extends Callback> getShowCallbackClass() {
            return showCallbackClass;
        }

        public LoadSirRegister build() {
            return new LoadSirRegister(this);
        }

    }

    /**
     * Returns null when the target is neither an Activity nor a View, or when no LoadSirLayout
     * sits where register would have put it, which for a View is its direct parent.
     */
    public static LoadSirLayout getLoadLayout(Object target) {
        if (target instanceof Activity) {
            Activity activity = (Activity) target;
            ViewGroup contentParent = (ViewGroup) activity.findViewById(Window.ID_ANDROID_CONTENT);
            View rootView = contentParent != null ? contentParent.getChildAt(0) : null;
            if (rootView instanceof LoadSirLayout) {
                return (LoadSirLayout) rootView;
            }
        } else if (target instanceof View) {
            View view = (View) target;
            ViewGroup parentView = (ViewGroup) view.getParent();
            if (parentView instanceof LoadSirLayout) {
                return (LoadSirLayout) parentView;
            }
        }
        return null;
    }

    private void applyCallbacks(@NonNull LoadSirLayout loadLayout) {
        List<Callback> callbacks = builder.getCallbacks();
        Class<? extends Callback> showCallbackClass = builder.getShowCallbackClass();
        // Callbacks are set up before showCallback, so the class to show is already registered in
        // the layout.
        if (callbacks != null && callbacks.size() > 0)
            for (Callback callback : callbacks) {
                loadLayout.setupCallback(callback);
            }
        if (showCallbackClass != null) {
            loadLayout.showCallback(showCallbackClass);
        }
    }

    public LoadLayout register(Object target, Callback.OnReloadListener reloadListener) {
        Context context = null;
        ViewGroup parentView = null;
        if (target instanceof Activity) {
            Activity activity = (Activity) target;
            context = activity;
            parentView = activity.findViewById(Window.ID_ANDROID_CONTENT);
        } else if (target instanceof View) {
            View view = (View) target;
            ViewParent parent = view.getParent();
            parentView = (ViewGroup) parent;
            context = view.getContext();
        } else {
            throw new IllegalArgumentException("The target must be within Activity, Fragment, View.");
        }

        // With no parent the search loop is skipped and index stays 0.
        int childCount = parentView == null ? 0 : parentView.getChildCount();

        int index = 0;

        View oldContent = null;

        // For a View, index records its slot among its siblings so the wrapper can take the same
        // place. For an Activity, the first child of the content frame is taken as the content.
        if (target instanceof View) {
            oldContent = (View) target;
            for (int i = 0; i < childCount; i++) {
                if (parentView.getChildAt(i) == oldContent) {
                    index = i;
                    break;
                }
            }
        } else {
            if (parentView != null) {
                oldContent = parentView.getChildAt(0);
            }
        }

        // An Activity whose content frame has no child ends here.
        if (oldContent == null) {
            throw new IllegalArgumentException(
                    String.format("unexpected error when register LoadSir in %s",
                            target.getClass().getSimpleName()));
        }
        // The old content is detached before SuccessCallback takes it, because a view can have
        // only one parent.
        if (parentView != null) {
            parentView.removeView(oldContent);
        }
        oldContent.setTranslationX(0);
        oldContent.setTranslationY(0);
        // The params are read from the old content so the wrapper can take over its sizing in the
        // parent.
        ViewGroup.LayoutParams layoutParams = oldContent.getLayoutParams();
        LoadSirLayout loadLayout = new LoadSirLayout(context, reloadListener);
        loadLayout.setupSuccessLayout(new SuccessCallback(oldContent, context, reloadListener));
        // In this branch the index and the saved layoutParams are not applied.
        if (parentView instanceof SmartRefreshLayout) {
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) parentView;
            refreshLayout.f(loadLayout);
        } else if (parentView != null) {
            parentView.addView(loadLayout, index, layoutParams);
        }
        applyCallbacks(loadLayout);
        return loadLayout;
    }
}
