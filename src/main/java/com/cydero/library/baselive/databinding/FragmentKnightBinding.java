package com.cydero.library.baselive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydero.library.baselive.R;

/**
 * Binding for fragment_knight, with typed fields for its views that carry ids.
 */
public abstract class FragmentKnightBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView btnOpenKnight;
    @NonNull
    public final TextView tvKnight;

    protected FragmentKnightBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnOpenKnight,
        TextView tvKnight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOpenKnight = btnOpenKnight;
        this.tvKnight = tvKnight;
    }
    @NonNull
    public static FragmentKnightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentKnightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentKnightBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_knight, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentKnightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentKnightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentKnightBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_knight, null, false, component);
    }
    public static FragmentKnightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentKnightBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentKnightBinding)bind(component, view, R.layout.fragment_knight);
    }
}
