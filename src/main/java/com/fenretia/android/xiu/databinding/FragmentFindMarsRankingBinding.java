/*
 * Declares typed handles for the fragment_find_mars_ranking layout (a status bar view, a
 * MagicIndicator tab strip and a ViewPager) and the static entry points that produce a binding for
 * it. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and both
 * bind overloads end in ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the three views through the protected
 * constructor after mapping them from the inflated tree.
 */
package com.fenretia.android.xiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.R;

public abstract class FragmentFindMarsRankingBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.view.View statusBar;
    @androidx.annotation.NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator tabIndicator;
    @androidx.annotation.NonNull
    public final androidx.viewpager.widget.ViewPager rankingPager;

    /**
     * _localFieldCount is passed unchanged to ViewDataBinding and gives how many observable fields
     * the subclass tracks; the views are stored once and are final.
     */
    protected FragmentFindMarsRankingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View statusBar
        , net.lucode.hackware.magicindicator.MagicIndicator tabIndicator
        , androidx.viewpager.widget.ViewPager rankingPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBar = statusBar;
        this.tabIndicator = tabIndicator;
        this.rankingPager = rankingPager;
    }


    @NonNull
    public static FragmentFindMarsRankingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the (inflater, component) overload, so the layout is inflated without a
        // parent and is not attached to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static FragmentFindMarsRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is non-null and attachToRoot is false, LayoutInflater still uses root to build
        // layout parameters for the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFindMarsRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFindMarsRankingBinding>inflateInternal(inflater, R.layout.fragment_find_mars_ranking, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentFindMarsRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means no parent layout parameters are produced for the layout's root view.
        return ViewDataBinding.<FragmentFindMarsRankingBinding>inflateInternal(inflater, R.layout.fragment_find_mars_ranking, null, false, component);
    }


    public static FragmentFindMarsRankingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFindMarsRankingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view is the root of a fragment_find_mars_ranking layout inflated
        // through data binding.
        return (FragmentFindMarsRankingBinding)ViewDataBinding.bind(component, view, R.layout.fragment_find_mars_ranking);
    }
}
