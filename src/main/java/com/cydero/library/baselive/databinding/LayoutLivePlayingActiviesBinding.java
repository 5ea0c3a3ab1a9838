package com.cydero.library.baselive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydero.library.baselive.R;

/**
 * Binding for layout_live_playing_activies, with typed fields for its views that carry ids.
 */
public abstract class LayoutLivePlayingActiviesBinding extends ViewDataBinding {

    // views

    protected LayoutLivePlayingActiviesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static LayoutLivePlayingActiviesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutLivePlayingActiviesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutLivePlayingActiviesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_live_playing_activies, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutLivePlayingActiviesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutLivePlayingActiviesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutLivePlayingActiviesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_live_playing_activies, null, false, component);
    }
    public static LayoutLivePlayingActiviesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutLivePlayingActiviesBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutLivePlayingActiviesBinding)bind(component, view, R.layout.layout_live_playing_activies);
    }
}
