package com.cydero.library.baselive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.widget.RingProgressBar;

/**
 * Binding for layout_live_gift_combo, with typed fields for its views that carry ids.
 */
public abstract class LayoutLiveGiftComboBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageButton comboButton;
    @NonNull
    public final ImageView comboCountView;
    @NonNull
    public final RingProgressBar countdownView;
    @NonNull
    public final View rootLayout;

    protected LayoutLiveGiftComboBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton comboButton,
        ImageView comboCountView,
        RingProgressBar countdownView,
        View rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.comboButton = comboButton;
        this.comboCountView = comboCountView;
        this.countdownView = countdownView;
        this.rootLayout = rootLayout;
    }
    @NonNull
    public static LayoutLiveGiftComboBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutLiveGiftComboBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutLiveGiftComboBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_live_gift_combo, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutLiveGiftComboBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutLiveGiftComboBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutLiveGiftComboBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_live_gift_combo, null, false, component);
    }
    public static LayoutLiveGiftComboBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutLiveGiftComboBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutLiveGiftComboBinding)bind(component, view, R.layout.layout_live_gift_combo);
    }
}
