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
 * Binding for fragment_live_fans_ranking, with typed fields for its views that carry ids.
 */
public abstract class FragmentLiveFansRankingBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView tvTip;

    protected FragmentLiveFansRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTip = tvTip;
    }
    @NonNull
    public static FragmentLiveFansRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentLiveFansRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentLiveFansRankingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live_fans_ranking, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentLiveFansRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentLiveFansRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentLiveFansRankingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live_fans_ranking, null, false, component);
    }
    public static FragmentLiveFansRankingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLiveFansRankingBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLiveFansRankingBinding)bind(component, view, R.layout.fragment_live_fans_ranking);
    }
}
