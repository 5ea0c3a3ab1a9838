package com.cydero.library.baselive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydero.library.baselive.R;

/**
 * Binding for layout_live_input, with typed fields for its views that carry ids.
 */
public abstract class LayoutLiveInputBinding extends ViewDataBinding {

    // views

    protected LayoutLiveInputBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static LayoutLiveInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutLiveInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutLiveInputBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_live_input, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutLiveInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutLiveInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutLiveInputBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_live_input, null, false, component);
    }
    public static LayoutLiveInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutLiveInputBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutLiveInputBinding)bind(component, view, R.layout.layout_live_input);
    }
}
