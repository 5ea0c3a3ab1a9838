/*
 * Holds typed references to the four views of the studio continue layout: a chronometer, the root
 * ConstraintLayout, an image and a text view. Static factories inflate or bind that layout as this
 * type. The layout declares no variables, so after getting an instance callers work with the views
 * directly.
 */
package com.fenretia.android.subanchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.subanchor.R;

/**
 * Has no bindable fields or setters, so only the view fields matter to callers.
 */
public abstract class LayoutStudioContinueBinding extends ViewDataBinding {
    @NonNull
    public final Chronometer chronometer;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final ImageView ivStudioContinue;
    @NonNull
    public final TextView tvStudioContinue;

    /**
     * Stores the located views; the subclass passes 0 for _localFieldCount since nothing is
     * observed.
     */
    protected LayoutStudioContinueBinding(Object _bindingComponent, View _root, int _localFieldCount, Chronometer chronometer, ConstraintLayout constraintLayout, ImageView ivStudioContinue, TextView tvStudioContinue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chronometer = chronometer;
        this.constraintLayout = constraintLayout;
        this.ivStudioContinue = ivStudioContinue;
        this.tvStudioContinue = tvStudioContinue;
    }

    @NonNull
    public static LayoutStudioContinueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutStudioContinueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached: the null parent and false attachToRoot leave attaching the root to
        // the caller.
        return (LayoutStudioContinueBinding) inflateInternal(inflater, R.layout.layout_studio_continue, null, false, component);
    }

    @NonNull
    public static LayoutStudioContinueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutStudioContinueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutStudioContinueBinding) inflateInternal(inflater, R.layout.layout_studio_continue, root, attachToRoot, component);
    }

    /**
     * Wraps an existing view from layout_studio_continue instead of inflating a new one.
     */
    public static LayoutStudioContinueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutStudioContinueBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutStudioContinueBinding) bind(component, view, R.layout.layout_studio_continue);
    }
}
