package com.cydero.library.baselive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydero.library.baselive.R;
import com.welraro.android.sdk.refresh.ClassicsStyler;
import com.welraro.android.sdk.refresh.MySmartRefreshLayout;

/**
 * Binding for fragment_microphone_order, with typed fields for its views that carry ids.
 */
public abstract class FragmentMicrophoneOrderBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView btnApplyMic;
    @NonNull
    public final View emptyView;
    @NonNull
    public final ClassicsStyler smartHeader;
    @NonNull
    public final RecyclerView smartRecyclerview;
    @NonNull
    public final MySmartRefreshLayout smartRefreshlayout;

    protected FragmentMicrophoneOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView btnApplyMic,
        View emptyView,
        ClassicsStyler smartHeader,
        RecyclerView smartRecyclerview,
        MySmartRefreshLayout smartRefreshlayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApplyMic = btnApplyMic;
        this.emptyView = emptyView;
        this.smartHeader = smartHeader;
        this.smartRecyclerview = smartRecyclerview;
        this.smartRefreshlayout = smartRefreshlayout;
    }
    @NonNull
    public static FragmentMicrophoneOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMicrophoneOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentMicrophoneOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_microphone_order, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMicrophoneOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMicrophoneOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentMicrophoneOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_microphone_order, null, false, component);
    }
    public static FragmentMicrophoneOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMicrophoneOrderBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMicrophoneOrderBinding)bind(component, view, R.layout.fragment_microphone_order);
    }
}
