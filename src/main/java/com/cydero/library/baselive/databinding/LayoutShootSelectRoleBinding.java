/*
 * Declares the typed handle for the shoot select role layout. It holds a ConstraintLayout root and
 * a RecyclerView, both stored once at construction, and has no bindable variables. The static
 * inflate and bind methods go through ViewDataBinding with this layout's resource id and, unless a
 * component is passed, the default DataBindingComponent.
 */
package com.cydero.library.baselive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydero.library.baselive.R;

public abstract class LayoutShootSelectRoleBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Holds the view with id rv_layout_shoot_select_role; the field name does not match that id.
     */
    @NonNull
    public final RecyclerView rvSelectRole;

    /**
     * The subclass passes the root first and then the RecyclerView.
     */
    protected LayoutShootSelectRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, RecyclerView rvSelectRole) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.rvSelectRole = rvSelectRole;
    }
    @NonNull
    public static LayoutShootSelectRoleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutShootSelectRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root to a
        // container.
        return (LayoutShootSelectRoleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_shoot_select_role, null, false, component);
    }
    @NonNull
    public static LayoutShootSelectRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutShootSelectRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a parent and attachToRoot false, the parent only supplies layout params.
        return (LayoutShootSelectRoleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_shoot_select_role, root, attachToRoot, component);
    }
    public static LayoutShootSelectRoleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutShootSelectRoleBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from layout_shoot_select_role, the layout id fixed in this call.
        return (LayoutShootSelectRoleBinding)bind(component, view, R.layout.layout_shoot_select_role);
    }
}
