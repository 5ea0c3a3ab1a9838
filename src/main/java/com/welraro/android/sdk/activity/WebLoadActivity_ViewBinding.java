/*
 * Butter Knife binder that connects WebLoadActivity's layout views to its fields and clears them
 * again on unbind. The constructor looks up required views and fails if one is missing. unbind
 * nulls the fields and its own target reference, so it can be called only once.
 */
package com.welraro.android.sdk.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welraro.android.sdk.R;

public class WebLoadActivity_ViewBinding implements Unbinder {
    private WebLoadActivity target;

    /**
     * Searches the window's decor view, so it must run after the content view is set or the
     * required lookups throw.
     */
    @UiThread
    public WebLoadActivity_ViewBinding(WebLoadActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebLoadActivity_ViewBinding(WebLoadActivity target, View source) {
        this.target = target;

        target.lyParent = Utils.findRequiredView(source, R.id.ly_parent, "field 'lyParent'");
        // Also checks the type, so a view with this id that is not a ProgressBar fails here
        // instead of at a later use.
        target.webProgress = Utils.findRequiredViewAsType(source, R.id.web_progress, "field 'webProgress'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebLoadActivity target = this.target;
        // A second unbind finds target already null and throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the fields marks the binding as used up, which the check
        // above relies on.
        this.target = null;

        target.lyParent = null;
        target.webProgress = null;
    }
}
