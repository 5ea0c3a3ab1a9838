package com.cydero.library.baselive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydero.library.baselive.R;
import com.welraro.android.sdk.widget.XiuWebView;

/**
 * Binding for fragment_shoot_task, with typed fields for its views that carry ids.
 */
public abstract class FragmentShootTaskBinding extends ViewDataBinding {

    // views
    @NonNull
    public final XiuWebView wbFragmentShootTask;

    protected FragmentShootTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
        XiuWebView wbFragmentShootTask) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wbFragmentShootTask = wbFragmentShootTask;
    }
    @NonNull
    public static FragmentShootTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentShootTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentShootTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shoot_task, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentShootTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentShootTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentShootTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shoot_task, null, false, component);
    }
    public static FragmentShootTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentShootTaskBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentShootTaskBinding)bind(component, view, R.layout.fragment_shoot_task);
    }
}
