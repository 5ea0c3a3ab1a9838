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
 * Binding for view_stub_multilinearlayout, with typed fields for its views that carry ids.
 */
public abstract class ViewStubMultilinearlayoutBinding extends ViewDataBinding {

    // views

    protected ViewStubMultilinearlayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ViewStubMultilinearlayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewStubMultilinearlayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewStubMultilinearlayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_stub_multilinearlayout, root, attachToRoot, component);
    }
    @NonNull
    public static ViewStubMultilinearlayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewStubMultilinearlayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewStubMultilinearlayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_stub_multilinearlayout, null, false, component);
    }
    public static ViewStubMultilinearlayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewStubMultilinearlayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewStubMultilinearlayoutBinding)bind(component, view, R.layout.view_stub_multilinearlayout);
    }
}
