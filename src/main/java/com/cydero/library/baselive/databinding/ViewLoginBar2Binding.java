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
 * Binding for view_login_bar2, with typed fields for its views that carry ids.
 */
public abstract class ViewLoginBar2Binding extends ViewDataBinding {

    // views

    protected ViewLoginBar2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ViewLoginBar2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewLoginBar2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewLoginBar2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.view_login_bar2, root, attachToRoot, component);
    }
    @NonNull
    public static ViewLoginBar2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewLoginBar2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewLoginBar2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.view_login_bar2, null, false, component);
    }
    public static ViewLoginBar2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewLoginBar2Binding bind(@NonNull View view, @Nullable Object component) {
        return (ViewLoginBar2Binding)bind(component, view, R.layout.view_login_bar2);
    }
}
