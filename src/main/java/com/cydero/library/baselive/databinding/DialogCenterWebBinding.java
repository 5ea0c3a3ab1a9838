package com.cydero.library.baselive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.widget.DialogDragRelativeLayout;
import com.welraro.android.sdk.widget.CornerWebViewV2;

/**
 * Binding for dialog_center_web, with typed fields for its views that carry ids.
 */
public abstract class DialogCenterWebBinding extends ViewDataBinding {

    // views
    @NonNull
    public final DialogDragRelativeLayout rlFrame;
    @NonNull
    public final CornerWebViewV2 wbCornor;

    protected DialogCenterWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DialogDragRelativeLayout rlFrame,
        CornerWebViewV2 wbCornor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlFrame = rlFrame;
        this.wbCornor = wbCornor;
    }
    @NonNull
    public static DialogCenterWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogCenterWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogCenterWebBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_center_web, root, attachToRoot, component);
    }
    @NonNull
    public static DialogCenterWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogCenterWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogCenterWebBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_center_web, null, false, component);
    }
    public static DialogCenterWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogCenterWebBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogCenterWebBinding)bind(component, view, R.layout.dialog_center_web);
    }
}
