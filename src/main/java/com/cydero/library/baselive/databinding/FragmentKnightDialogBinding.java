package com.cydero.library.baselive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydero.library.baselive.R;

/**
 * Binding for fragment_knight_dialog, with typed fields for its views that carry ids.
 */
public abstract class FragmentKnightDialogBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView btnOpenKnight;
    @NonNull
    public final TextView tvKnightTip;
    @NonNull
    public final TextView tvKnightTitle;

    protected FragmentKnightDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnOpenKnight,
        TextView tvKnightTip,
        TextView tvKnightTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOpenKnight = btnOpenKnight;
        this.tvKnightTip = tvKnightTip;
        this.tvKnightTitle = tvKnightTitle;
    }
    @NonNull
    public static FragmentKnightDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentKnightDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentKnightDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_knight_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentKnightDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentKnightDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentKnightDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_knight_dialog, null, false, component);
    }
    public static FragmentKnightDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentKnightDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentKnightDialogBinding)bind(component, view, R.layout.fragment_knight_dialog);
    }
}
