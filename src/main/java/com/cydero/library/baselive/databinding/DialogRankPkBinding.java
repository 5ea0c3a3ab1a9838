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
 * Binding for dialog_rank_pk, with typed fields for its views that carry ids.
 */
public abstract class DialogRankPkBinding extends ViewDataBinding {

    // views

    protected DialogRankPkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static DialogRankPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogRankPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogRankPkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rank_pk, root, attachToRoot, component);
    }
    @NonNull
    public static DialogRankPkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogRankPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogRankPkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rank_pk, null, false, component);
    }
    public static DialogRankPkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogRankPkBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogRankPkBinding)bind(component, view, R.layout.dialog_rank_pk);
    }
}
