/*
 * Holds typed references to the three views of the fragment_public layout and offers static entry
 * points that either inflate that layout or wrap a view already inflated from it. Every inflate
 * and bind overload without a component argument fills in DataBindingUtil's default component and
 * forwards to the overload that takes one. That overload hands R.layout.fragment_public to
 * ViewDataBinding, which builds the concrete binding and passes the found views into the protected
 * constructor, so the final fields are set once and stay fixed.
 */
package com.cydero.library.baselive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.widget.InterceptTouchRecyclerView;

public abstract class FragmentPublicBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final InterceptTouchRecyclerView rvPublicChat;

    @NonNull
    public final TextView tvUnread;

    /**
     * The views arrive already looked up by the concrete subclass; localFieldCount is how many
     * observed fields the superclass must track, and the subclass passes 0.
     */
    protected FragmentPublicBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout rootLayout, InterceptTouchRecyclerView rvPublicChat, TextView tvUnread) {
        super(bindingComponent, root, localFieldCount);

        this.rootLayout = rootLayout;
        this.rvPublicChat = rvPublicChat;
        this.tvUnread = tvUnread;
    }


    @NonNull
    public static FragmentPublicBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the parent-less four-argument form: no parent, not attached, default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPublicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToParent false returns the root detached, so the layout_
        // attributes on the layout's root element are not applied until a caller adds it to a
        // container.
        return ViewDataBinding.<FragmentPublicBinding>inflateInternal(inflater, R.layout.fragment_public, (ViewGroup) null, false, component);
    }

    @NonNull
    public static FragmentPublicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPublicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With a non-null parent the parent supplies the root's layout params, and attachToParent
        // true also adds the root to it before the binding is returned.
        return ViewDataBinding.<FragmentPublicBinding>inflateInternal(inflater, R.layout.fragment_public, parent, attachToParent, component);
    }

    public static FragmentPublicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPublicBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from fragment_public, since the
        // binding reads its child views from that tree rather than creating new ones.
        return (FragmentPublicBinding) ViewDataBinding.<FragmentPublicBinding>bind(component, view, R.layout.fragment_public);
    }
}
