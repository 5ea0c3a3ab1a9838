/*
 * Exposes the single web view of the fragment_shoot_description layout together with the static
 * ways to obtain a binding for it, either by inflating the layout or by wrapping an existing root
 * view. Each overload lacking a component argument supplies DataBindingUtil's default component
 * and delegates to its sibling with one. That sibling calls into ViewDataBinding with
 * R.layout.fragment_shoot_description, and the concrete binding it returns fills the final field
 * through the protected constructor.
 */
package com.cydero.library.baselive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welraro.android.sdk.widget.XiuWebView;
import com.cydero.library.baselive.R;

public abstract class FragmentShootDescriptionBinding extends ViewDataBinding {

    @NonNull
    public final XiuWebView wbFragmentShootDescription;

    /**
     * Only the web view is kept here; the layout's root container is held privately by the
     * concrete subclass.
     */
    protected FragmentShootDescriptionBinding(Object bindingComponent, View root, int localFieldCount, XiuWebView wbFragmentShootDescription) {
        super(bindingComponent, root, localFieldCount);

        this.wbFragmentShootDescription = wbFragmentShootDescription;
    }

    public static FragmentShootDescriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShootDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must already be the root of a fragment_shoot_description hierarchy; its
        // existing web view is referenced, not recreated.
        return (FragmentShootDescriptionBinding) ViewDataBinding.<FragmentShootDescriptionBinding>bind(component, view, R.layout.fragment_shoot_description);
    }


    @NonNull
    public static FragmentShootDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentShootDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the inflated root is returned detached, and the layout_ attributes of
        // its root element are not applied.
        return ViewDataBinding.<FragmentShootDescriptionBinding>inflateInternal(inflater, R.layout.fragment_shoot_description, (ViewGroup) null, false, component);
    }

    @NonNull
    public static FragmentShootDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentShootDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // A non-null parent supplies the root's layout params; attachToParent true also adds the
        // root to parent before the binding is returned.
        return ViewDataBinding.<FragmentShootDescriptionBinding>inflateInternal(inflater, R.layout.fragment_shoot_description, parent, attachToParent, component);
    }
}
