package com.cydero.library.baselive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydero.library.baselive.R;

/**
 * Binding for share_dialog, with typed fields for its views that carry ids.
 */
public abstract class ShareDialogBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RelativeLayout rlShareDialog;
    @NonNull
    public final RecyclerView shareGridView;

    protected ShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout rlShareDialog,
        RecyclerView shareGridView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlShareDialog = rlShareDialog;
        this.shareGridView = shareGridView;
    }
    @NonNull
    public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ShareDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.share_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ShareDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.share_dialog, null, false, component);
    }
    public static ShareDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ShareDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShareDialogBinding)bind(component, view, R.layout.share_dialog);
    }
}
