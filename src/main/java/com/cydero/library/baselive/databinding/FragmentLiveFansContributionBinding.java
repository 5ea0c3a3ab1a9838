package com.cydero.library.baselive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cydero.library.baselive.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for fragment_live_fans_contribution, with typed fields for its views that carry ids.
 */
public abstract class FragmentLiveFansContributionBinding extends ViewDataBinding {

    // views
    @NonNull
    public final MagicIndicator fragmentLiveFansContributionMi;
    @NonNull
    public final ViewPager fragmentLiveFansContributionVp;

    protected FragmentLiveFansContributionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MagicIndicator fragmentLiveFansContributionMi,
        ViewPager fragmentLiveFansContributionVp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentLiveFansContributionMi = fragmentLiveFansContributionMi;
        this.fragmentLiveFansContributionVp = fragmentLiveFansContributionVp;
    }
    @NonNull
    public static FragmentLiveFansContributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentLiveFansContributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentLiveFansContributionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live_fans_contribution, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentLiveFansContributionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentLiveFansContributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentLiveFansContributionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live_fans_contribution, null, false, component);
    }
    public static FragmentLiveFansContributionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLiveFansContributionBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLiveFansContributionBinding)bind(component, view, R.layout.fragment_live_fans_contribution);
    }
}
