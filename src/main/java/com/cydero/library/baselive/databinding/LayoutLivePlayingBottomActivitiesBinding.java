package com.cydero.library.baselive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.feature.LiveActs2;
import com.cydero.m95xiu.live2.widget.InputInterceptRelativeLayout;

/**
 * Binding for layout_live_playing_bottom_activities, bound to the liveActs variable.
 */
public abstract class LayoutLivePlayingBottomActivitiesBinding extends ViewDataBinding {
    @Bindable
    protected LiveActs2 liveActs;

    // views
    @NonNull
    public final FrameLayout flBottomParentWebview;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ProgressBar liveWebProgres;
    @NonNull
    public final InputInterceptRelativeLayout inputInterceptLayout;
    @NonNull
    public final View vSep;
    @Nullable
    public LiveActs2 getLiveActs() {
        return liveActs;
    }

    public abstract void setLiveActs(@Nullable LiveActs2 LiveActs);

    protected LayoutLivePlayingBottomActivitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flBottomParentWebview,
        ImageView iconView,
        ProgressBar liveWebProgres,
        InputInterceptRelativeLayout inputInterceptLayout,
        View vSep) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flBottomParentWebview = flBottomParentWebview;
        this.iconView = iconView;
        this.liveWebProgres = liveWebProgres;
        this.inputInterceptLayout = inputInterceptLayout;
        this.vSep = vSep;
    }
    @NonNull
    public static LayoutLivePlayingBottomActivitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutLivePlayingBottomActivitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutLivePlayingBottomActivitiesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_live_playing_bottom_activities, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutLivePlayingBottomActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutLivePlayingBottomActivitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutLivePlayingBottomActivitiesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_live_playing_bottom_activities, null, false, component);
    }
    public static LayoutLivePlayingBottomActivitiesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutLivePlayingBottomActivitiesBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutLivePlayingBottomActivitiesBinding)bind(component, view, R.layout.layout_live_playing_bottom_activities);
    }
}
