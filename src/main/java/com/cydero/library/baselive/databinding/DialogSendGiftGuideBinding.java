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
import com.welraro.android.sdk.view.DobyAnimationView;

/**
 * Binding for dialog_send_gift_guide, with typed fields for its views that carry ids.
 */
public abstract class DialogSendGiftGuideBinding extends ViewDataBinding {

    // views
    @NonNull
    public final View btnSendGift;
    @NonNull
    public final View ivClose;
    @NonNull
    public final DobyAnimationView lavGiftAnim;
    @NonNull
    public final TextView tvGiftName;

    protected DialogSendGiftGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View btnSendGift,
        View ivClose,
        DobyAnimationView lavGiftAnim,
        TextView tvGiftName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSendGift = btnSendGift;
        this.ivClose = ivClose;
        this.lavGiftAnim = lavGiftAnim;
        this.tvGiftName = tvGiftName;
    }
    @NonNull
    public static DialogSendGiftGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogSendGiftGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogSendGiftGuideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_send_gift_guide, root, attachToRoot, component);
    }
    @NonNull
    public static DialogSendGiftGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogSendGiftGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogSendGiftGuideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_send_gift_guide, null, false, component);
    }
    public static DialogSendGiftGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogSendGiftGuideBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogSendGiftGuideBinding)bind(component, view, R.layout.dialog_send_gift_guide);
    }
}
