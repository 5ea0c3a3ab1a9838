/*
 * Declares three view references and two bindable variables for
 * R.layout.activity_fans_group_member, plus the static inflate and bind entry points.
 * ActivityFansGroupMemberBindingImpl fills the views from slots 1 to 3 and implements the two
 * setters. The getters return what those setters stored.
 */
package com.fenretia.android.xiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.R;
import com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle;
import com.cydero.m95xiu.DynamicDetailActivity;

public abstract class ActivityFansGroupMemberBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.view.View dobyStatusbarTitleHolderId;
    /**
     * A plain View from slot 2, so a caller that needs a specific title bar class must cast it.
     */
    @NonNull
    public final android.view.View titleBar;
    /**
     * From slot 3.
     */
    @NonNull
    public final android.widget.TextView tvFansGroupMemberTips;
    // variables
    @Bindable
    protected DynamicDetailActivity mActivity;
    /**
     * mActivity above and mViewModel are written by the subclass setters and returned unchanged by
     * the getters.
     */
    @Bindable
    protected BaseActRecyclerViewModle mViewModel;

    /**
     * The views arrive by position in field order, and _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected ActivityFansGroupMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View dobyStatusbarTitleHolderId
        , android.view.View titleBar
        , android.widget.TextView tvFansGroupMemberTips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dobyStatusbarTitleHolderId = dobyStatusbarTitleHolderId;
        this.titleBar = titleBar;
        this.tvFansGroupMemberTips = tvFansGroupMemberTips;
    }
    public abstract void setActivity(@Nullable DynamicDetailActivity Activity);
    @Nullable
    public DynamicDetailActivity getActivity() {
        // Returns the last value passed to setActivity, or null if none was set.
        return mActivity;
    }

    public abstract void setViewModel(@Nullable BaseActRecyclerViewModle ViewModel);
    @Nullable
    public BaseActRecyclerViewModle getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityFansGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates with no parent, so the caller attaches the
        // returned root.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFansGroupMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFansGroupMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the layout id resolves to this binding type; otherwise
        // ClassCastException is thrown.
        return (ActivityFansGroupMemberBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_fans_group_member, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityFansGroupMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityFansGroupMemberBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_fans_group_member, null, false, bindingComponent);
    }
    public static ActivityFansGroupMemberBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_fans_group_member layout for the cast
        // in the overload to hold.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFansGroupMemberBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityFansGroupMemberBinding)bind(bindingComponent, view, R.layout.activity_fans_group_member);
    }
}
