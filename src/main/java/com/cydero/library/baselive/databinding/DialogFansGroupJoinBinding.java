package com.cydero.library.baselive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.widget.FansGroupJoinView;

/**
 * Binding for dialog_fans_group_join, with typed fields for its views that carry ids.
 */
public abstract class DialogFansGroupJoinBinding extends ViewDataBinding {

    // views
    @NonNull
    public final FansGroupJoinView fgvFans;

    protected DialogFansGroupJoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FansGroupJoinView fgvFans) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fgvFans = fgvFans;
    }
    @NonNull
    public static DialogFansGroupJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogFansGroupJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogFansGroupJoinBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fans_group_join, root, attachToRoot, component);
    }
    @NonNull
    public static DialogFansGroupJoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogFansGroupJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogFansGroupJoinBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fans_group_join, null, false, component);
    }
    public static DialogFansGroupJoinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogFansGroupJoinBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogFansGroupJoinBinding)bind(component, view, R.layout.dialog_fans_group_join);
    }
}
