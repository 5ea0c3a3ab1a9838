/*
 * Declares typed handles for the fragment_find_ranking layout (a status bar view, a WrapTabLayout
 * of tabs and a ViewPager) together with two bindable variables, a FindRankingViewModel and a
 * FindRankingFragment. The static inflate and bind overloads turn a LayoutInflater or an existing
 * root view into a binding for that layout, and each one passes the layout id to ViewDataBinding.
 * The getters return the protected fields directly, while the setters are abstract, so a subclass
 * decides what setting a variable does.
 */
package com.fenretia.android.xiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.fragment.FindRankingFragment;
import com.cydero.m95xiu.vm.FindRankingViewModel;

public abstract class FragmentFindRankingBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.view.View statusBar;
    @androidx.annotation.NonNull
    public final com.cydero.m95xiu.view.WrapTabLayout rankingTabs;
    @androidx.annotation.NonNull
    public final androidx.viewpager.widget.ViewPager rankingPager;
    @Bindable
    protected FindRankingViewModel mViewModel;
    @Bindable
    protected FindRankingFragment mFragment;

    protected FragmentFindRankingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View statusBar
        , com.cydero.m95xiu.view.WrapTabLayout rankingTabs
        , androidx.viewpager.widget.ViewPager rankingPager
        ) {
        // The three views are stored once and are final; the local field count tells
        // ViewDataBinding how many observable fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBar = statusBar;
        this.rankingTabs = rankingTabs;
        this.rankingPager = rankingPager;
    }


    @NonNull
    public static FragmentFindRankingBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form uses the default component and no parent, so the view is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static FragmentFindRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFindRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under the given parent and returns the binding typed
        // to this class.
        return ViewDataBinding.<FragmentFindRankingBinding>inflateInternal(inflater, R.layout.fragment_find_ranking, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentFindRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentFindRankingBinding>inflateInternal(inflater, R.layout.fragment_find_ranking, null, false, component);
    }


    public static FragmentFindRankingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFindRankingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of a fragment_find_ranking layout.
        return (FragmentFindRankingBinding)ViewDataBinding.bind(component, view, R.layout.fragment_find_ranking);
    }

    @Nullable
    public FindRankingViewModel getViewModel() {
        // Returns whatever was last set, or null if nothing has been set yet.
        return mViewModel;
    }

    /**
     * In FragmentFindRankingBindingImpl this only stores the reference in mViewModel.
     */
    public abstract void setViewModel(@Nullable FindRankingViewModel ViewModel);
    @Nullable
    public FindRankingFragment getFragment() {
        // Returns the last fragment passed to setFragment, or null if none has been passed.
        return mFragment;
    }

    public abstract void setFragment(@Nullable FindRankingFragment Fragment);
}
