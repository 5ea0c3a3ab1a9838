/*
 * Gives typed access to the studio cover layout's root ConstraintLayout and to a ViewStubProxy
 * around its stub for the continue section. Static factories inflate or bind the layout as this
 * type. The stub stays uninflated until a caller inflates it through the proxy, and the proxy then
 * holds the inflated view and any binding made for it.
 */
package com.fenretia.android.subanchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.fenretia.android.subanchor.R;

public abstract class LayoutStudioCoverBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayout;
    /**
     * A proxy rather than the raw ViewStub, because a ViewStub is replaced by its content when
     * inflated and the proxy keeps track of the result.
     */
    @NonNull
    public final ViewStubProxy studioContinueStub;

    protected LayoutStudioCoverBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, ViewStubProxy studioContinueStub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.studioContinueStub = studioContinueStub;
    }

    @NonNull
    public static LayoutStudioCoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutStudioCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false attachToRoot: the returned root is not attached to any container.
        return (LayoutStudioCoverBinding) inflateInternal(inflater, R.layout.layout_studio_cover, null, false, component);
    }

    @NonNull
    public static LayoutStudioCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutStudioCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutStudioCoverBinding) inflateInternal(inflater, R.layout.layout_studio_cover, root, attachToRoot, component);
    }

    /**
     * Wraps an existing view from layout_studio_cover, using the default component.
     */
    public static LayoutStudioCoverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutStudioCoverBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutStudioCoverBinding) bind(component, view, R.layout.layout_studio_cover);
    }
}
