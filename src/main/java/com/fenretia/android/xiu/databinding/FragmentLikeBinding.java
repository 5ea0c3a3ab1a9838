/*
 * Declares typed handles for the fragment_like layout (a status bar view, a WrapTabLayout, a title
 * TextView and a ViewPager) and the static entry points that produce a binding for it. The inflate
 * overloads all reach ViewDataBinding.inflateInternal with that layout id. The bind overloads
 * reach ViewDataBinding.bind, and the default component is filled in when none is given. A
 * subclass provides the four views through the protected constructor after mapping the inflated
 * tree.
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

public abstract class FragmentLikeBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.view.View statusBar;
    @androidx.annotation.NonNull
    public final com.cydero.m95xiu.view.WrapTabLayout tabLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    @androidx.annotation.NonNull
    public final androidx.viewpager.widget.ViewPager likePager;

    /**
     * The parameter order (status bar, tabs, title, pager) is fixed here, and a subclass must pass
     * its mapped views in that order.
     */
    protected FragmentLikeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View statusBar
        , com.cydero.m95xiu.view.WrapTabLayout tabLayout
        , android.widget.TextView titleText
        , androidx.viewpager.widget.ViewPager likePager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBar = statusBar;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.likePager = likePager;
    }


    @NonNull
    public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, inflating without a parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With root given and attachToRoot false, the inflated view gets layout parameters from
        // root but is not added to it.
        return ViewDataBinding.<FragmentLikeBinding>inflateInternal(inflater, R.layout.fragment_like, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent means no container supplies layout parameters for the root view.
        return ViewDataBinding.<FragmentLikeBinding>inflateInternal(inflater, R.layout.fragment_like, null, false, component);
    }


    public static FragmentLikeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLikeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires that view is the root of a fragment_like layout inflated through data
        // binding.
        return (FragmentLikeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_like);
    }
}
