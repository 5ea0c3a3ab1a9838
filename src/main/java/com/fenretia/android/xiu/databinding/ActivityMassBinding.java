/*
 * Gives typed access to the activity_mass layout: three public views, a bindable MassActivity and
 * a BaseActRecyclerViewModle. Static factories inflate or bind that layout and cast the result to
 * this type. ActivityMassBindingImpl supplies the views through the protected constructor and
 * implements the two setters.
 */
package com.fenretia.android.xiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.R;
import com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle;
import com.cydero.m95xiu.MassActivity;

public abstract class ActivityMassBinding extends ViewDataBinding {
    @NonNull
    public final View dobyStatusbarTitleHolder;

    @NonNull
    public final LinearLayout llTips;

    @NonNull
    public final View titleBar;

    @Bindable
    protected MassActivity activity;

    @Bindable
    protected BaseActRecyclerViewModle viewModel;

    /**
     * Arguments are positional: ActivityMassBindingImpl passes slots 1, 3 and 2 in this order.
     * dobyStatusbarTitleHolder and titleBar are both plain View, so swapping them would still
     * compile.
     */
    protected ActivityMassBinding(Object _bindingComponent, View _root, int _localFieldCount, View dobyStatusbarTitleHolder, LinearLayout llTips, View titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dobyStatusbarTitleHolder = dobyStatusbarTitleHolder;
        this.llTips = llTips;
        this.titleBar = titleBar;
    }

    public abstract void setActivity(@Nullable MassActivity activity);

    public abstract void setViewModel(@Nullable BaseActRecyclerViewModle viewModel);

    /**
     * Returns the last value stored by setActivity, or null before any call.
     */
    @Nullable
    public MassActivity getActivity() {
        return activity;
    }

    /**
     * Null until setViewModel has stored a value.
     */
    @Nullable
    public BaseActRecyclerViewModle getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ActivityMassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.activity_mass with no parent and unattached, so the root's XML layout
     * parameters are not resolved against a parent.
     */
    @Deprecated
    @NonNull
    public static ActivityMassBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        return inflateInternal(inflater, R.layout.activity_mass, null, false, component);
    }

    /**
     * Pass the intended parent so layout parameters are generated for it; attachToRoot true also
     * adds the root to it.
     */
    @NonNull
    public static ActivityMassBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMassBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.activity_mass, root, attachToRoot, component);
    }

    public static ActivityMassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated activity_mass view with the given component; the cast assumes the
     * library returns this layout's binding type.
     */
    @Deprecated
    public static ActivityMassBinding bind(@NonNull View view,
                                           @Nullable Object component) {
        return (ActivityMassBinding)bind(component, view, R.layout.activity_mass);
    }
}
