/*
 * Declares typed handles for the eleven views of the fragment_head_frame layout, and the static
 * entry points that produce a binding for that layout. The views include a buy button, a
 * HeadAnimView, a coin icon, a WrapLinearLayout, status and title bars, a category WrapTabLayout,
 * three text views (description, price and title) and a ViewPager. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload reaches
 * ViewDataBinding.bind. The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentHeadFrameBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.TextView buyButton;
    /**
     * HeadAnimView comes from the dobyfunction widget library, unlike the WrapLinearLayout and
     * WrapTabLayout, which come from the m95xiu view package.
     */
    @androidx.annotation.NonNull
    public final com.cydero.library.dobyfunction.widget.HeadAnimView headAnimView;
    @androidx.annotation.NonNull
    public final android.widget.ImageView coinIcon;
    @androidx.annotation.NonNull
    public final com.cydero.m95xiu.view.WrapLinearLayout wrapLayout;
    @androidx.annotation.NonNull
    public final android.view.View statusBar;
    @androidx.annotation.NonNull
    public final android.view.View titleBar;
    @androidx.annotation.NonNull
    public final com.cydero.m95xiu.view.WrapTabLayout categoryTabs;
    @androidx.annotation.NonNull
    public final android.widget.TextView descText;
    @androidx.annotation.NonNull
    public final android.widget.TextView priceText;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    @androidx.annotation.NonNull
    public final androidx.viewpager.widget.ViewPager framePager;

    /**
     * The parameters follow the field order declared above, not the order of the slots that a
     * subclass maps, so each caller must pass every view in this exact position.
     */
    protected FragmentHeadFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView buyButton
        , com.cydero.library.dobyfunction.widget.HeadAnimView headAnimView
        , android.widget.ImageView coinIcon
        , com.cydero.m95xiu.view.WrapLinearLayout wrapLayout
        , android.view.View statusBar
        , android.view.View titleBar
        , com.cydero.m95xiu.view.WrapTabLayout categoryTabs
        , android.widget.TextView descText
        , android.widget.TextView priceText
        , android.widget.TextView titleText
        , androidx.viewpager.widget.ViewPager framePager
        ) {
        // The local field count goes to ViewDataBinding before any view is stored; the eleven
        // assignments only copy references, and the fields stay final afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.buyButton = buyButton;
        this.headAnimView = headAnimView;
        this.coinIcon = coinIcon;
        this.wrapLayout = wrapLayout;
        this.statusBar = statusBar;
        this.titleBar = titleBar;
        this.categoryTabs = categoryTabs;
        this.descText = descText;
        this.priceText = priceText;
        this.titleText = titleText;
        this.framePager = framePager;
    }


    @NonNull
    public static FragmentHeadFrameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with the default component and no parent, so the returned view is not attached
        // anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static FragmentHeadFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true makes LayoutInflater add the inflated view to root at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHeadFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHeadFrameBinding>inflateInternal(inflater, R.layout.fragment_head_frame, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentHeadFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means no layout parameters are generated for the root view from a
        // container.
        return ViewDataBinding.<FragmentHeadFrameBinding>inflateInternal(inflater, R.layout.fragment_head_frame, null, false, component);
    }


    public static FragmentHeadFrameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHeadFrameBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view is the root of a fragment_head_frame layout inflated through
        // data binding.
        return (FragmentHeadFrameBinding)ViewDataBinding.bind(component, view, R.layout.fragment_head_frame);
    }
}
