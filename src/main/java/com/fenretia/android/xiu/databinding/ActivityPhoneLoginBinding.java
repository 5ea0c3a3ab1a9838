/*
 * Gives typed handles to the views of the activity_phone_login layout, plus static factories that
 * inflate or bind it. Each overload without a component passes DataBindingUtil's default component
 * on to the overload that takes one. That overload asks ViewDataBinding to build the concrete
 * binding and casts the result to this type. The view fields are final and are set once by the
 * constructor, which the concrete subclass calls with views taken from its bindings array.
 */
package com.fenretia.android.xiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.view.ClearableEditText;
import com.cydero.m95xiu.view.LoadingButtonView;
import com.cydero.m95xiu.view.PhoneCodeEditText;
import com.cydero.m95xiu.view.WelcomeView;

public abstract class ActivityPhoneLoginBinding extends ViewDataBinding {

    @NonNull
    public final LoadingButtonView loginButton;

    @NonNull
    public final View statusBarHolder;

    @NonNull
    public final ClearableEditText safeCodeEditText;

    @NonNull
    public final PhoneCodeEditText phoneEditText;

    @NonNull
    public final RelativeLayout loginLayout;

    @NonNull
    public final LinearLayout safeCodeLayout;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final View titleBar;

    @NonNull
    public final TextView repeatText;

    @NonNull
    public final WelcomeView welcomeView;

    /**
     * A subclass must pass the views in this exact parameter order, because each argument is
     * stored in the field of the matching position.
     */
    protected ActivityPhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        LoadingButtonView loginButton, View statusBarHolder, ClearableEditText safeCodeEditText,
                                        PhoneCodeEditText phoneEditText, RelativeLayout loginLayout, LinearLayout safeCodeLayout,
                                        ScrollView scrollView, View titleBar, TextView repeatText, WelcomeView welcomeView) {
        // The local field count tells the base class how many observable fields it must track for
        // this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.statusBarHolder = statusBarHolder;
        this.safeCodeEditText = safeCodeEditText;
        this.phoneEditText = phoneEditText;
        this.loginLayout = loginLayout;
        this.safeCodeLayout = safeCodeLayout;
        this.scrollView = scrollView;
        this.titleBar = titleBar;
        this.repeatText = repeatText;
        this.welcomeView = welcomeView;
    }


    @NonNull
    public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is not attached to any ViewGroup.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
}


    @Deprecated
    @NonNull
    public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast assumes the binding ViewDataBinding builds for activity_phone_login is an
        // ActivityPhoneLoginBinding. If the layout maps to a different binding class, this throws
        // ClassCastException.
        return (ActivityPhoneLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_phone_login, null, false, component);
    }

    @NonNull
    public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the overload below, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated layout is added to root. With false, root is used
        // only for layout parameters.
        return (ActivityPhoneLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_phone_login, root, attachToRoot, bindingComponent);
    }

    public static ActivityPhoneLoginBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated. The view must be the root of
        // activity_phone_login.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPhoneLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind builds the binding for the given layout id around the existing view
        // instead of inflating a new one.
        return (ActivityPhoneLoginBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_phone_login);
    }
}
