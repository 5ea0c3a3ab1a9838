/*
 * Holds typed references to the views of the activity_main layout and two bindable variables, a
 * MainActivity and a MainViewModle. The views come in five repeated groups whose names end in
 * Find, Like, Live, Mine and Video. Callers get an instance from the static inflate or bind
 * factories. These pass R.layout.activity_main to ViewDataBinding and cast the result.
 * ActivityMainBindingImpl fills every final view field through the protected constructor and
 * implements the two variable setters.
 */
package com.fenretia.android.xiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.view.CompoundAnimView;
import com.welraro.android.sdk.view.DobyAnimationView;
import com.cydero.m95xiu.amain.view.MainActivity;
import com.cydero.m95xiu.amain.vm.MainViewModle;

public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * Each of the five groups has a CompoundAnimView (cav), an ImageView (iv), a DobyAnimationView
     * (lav) and two TextViews (tv and tv…2). Find, Like, Live and Mine also have a LinearLayout
     * and a RelativeLayout container; the Video group has neither.
     */
    @NonNull
    public final CompoundAnimView cavFind;

    @NonNull
    public final CompoundAnimView cavLike;

    @NonNull
    public final CompoundAnimView cavLive;

    @NonNull
    public final CompoundAnimView cavMine;

    @NonNull
    public final CompoundAnimView cavVideo;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final ImageView ivFind;

    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final ImageView ivLive;

    @NonNull
    public final ImageView ivMine;

    @NonNull
    public final ImageView ivVideo;

    @NonNull
    public final DobyAnimationView lavFind;

    @NonNull
    public final DobyAnimationView lavLike;

    @NonNull
    public final DobyAnimationView lavLive;

    @NonNull
    public final DobyAnimationView lavMine;

    @NonNull
    public final DobyAnimationView lavVideo;

    @NonNull
    public final RelativeLayout layoutFind;

    @NonNull
    public final RelativeLayout layoutLive;

    @NonNull
    public final RelativeLayout rlyDot;

    @NonNull
    public final LinearLayout llFind;

    @NonNull
    public final LinearLayout llLike;

    @NonNull
    public final LinearLayout llLive;

    @NonNull
    public final LinearLayout llMine;

    @NonNull
    public final LinearLayout llyFeed;

    @NonNull
    public final LinearLayout llyHome;

    @NonNull
    public final RelativeLayout rlyRoot;

    @NonNull
    public final RelativeLayout rlMine;

    @NonNull
    public final RelativeLayout rlytLike;

    @NonNull
    public final TextView tvFind;

    @NonNull
    public final TextView tvFind2;

    @NonNull
    public final TextView tvLike;

    @NonNull
    public final TextView tvLike2;

    @NonNull
    public final TextView tvLive;

    @NonNull
    public final TextView tvLive2;

    @NonNull
    public final TextView tvMine;

    @NonNull
    public final TextView tvMine2;

    @NonNull
    public final TextView tvNotificationTips;

    @NonNull
    public final TextView tvVideo;

    @NonNull
    public final TextView tvVideo2;

    /**
     * Written only by the concrete setActivity; getActivity returns it as stored, null until a
     * setter has run.
     */
    @Bindable
    protected MainActivity activity;

    @Bindable
    protected MainViewModle viewModel;

    /**
     * Views are assigned by position, so ActivityMainBindingImpl must pass its bindings array
     * entries in exactly this parameter order. Many parameters share a type, so swapping two of
     * them still compiles but attaches the wrong view to a field. _localFieldCount goes to
     * ViewDataBinding, which sizes its table of observed variables from it.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, CompoundAnimView cavFind, CompoundAnimView cavLike, CompoundAnimView cavLive, CompoundAnimView cavMine, CompoundAnimView cavVideo, FrameLayout flContent, ImageView ivFind, ImageView ivLike, ImageView ivLive, ImageView ivMine, ImageView ivVideo, DobyAnimationView lavFind, DobyAnimationView lavLike, DobyAnimationView lavLive, DobyAnimationView lavMine, DobyAnimationView lavVideo, RelativeLayout layoutFind, RelativeLayout layoutLive, RelativeLayout rlyDot, LinearLayout llFind, LinearLayout llLike, LinearLayout llLive, LinearLayout llMine, LinearLayout llyFeed, LinearLayout llyHome, RelativeLayout rlyRoot, RelativeLayout rlMine, RelativeLayout rlytLike, TextView tvFind, TextView tvFind2, TextView tvLike, TextView tvLike2, TextView tvLive, TextView tvLive2, TextView tvMine, TextView tvMine2, TextView tvNotificationTips, TextView tvVideo, TextView tvVideo2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cavFind = cavFind;
        this.cavLike = cavLike;
        this.cavLive = cavLive;
        this.cavMine = cavMine;
        this.cavVideo = cavVideo;
        this.flContent = flContent;
        this.ivFind = ivFind;
        this.ivLike = ivLike;
        this.ivLive = ivLive;
        this.ivMine = ivMine;
        this.ivVideo = ivVideo;
        this.lavFind = lavFind;
        this.lavLike = lavLike;
        this.lavLive = lavLive;
        this.lavMine = lavMine;
        this.lavVideo = lavVideo;
        this.layoutFind = layoutFind;
        this.layoutLive = layoutLive;
        this.rlyDot = rlyDot;
        this.llFind = llFind;
        this.llLike = llLike;
        this.llLive = llLive;
        this.llMine = llMine;
        this.llyFeed = llyFeed;
        this.llyHome = llyHome;
        this.rlyRoot = rlyRoot;
        this.rlMine = rlMine;
        this.rlytLike = rlytLike;
        this.tvFind = tvFind;
        this.tvFind2 = tvFind2;
        this.tvLike = tvLike;
        this.tvLike2 = tvLike2;
        this.tvLive = tvLive;
        this.tvLive2 = tvLive2;
        this.tvMine = tvMine;
        this.tvMine2 = tvMine2;
        this.tvNotificationTips = tvNotificationTips;
        this.tvVideo = tvVideo;
        this.tvVideo2 = tvVideo2;
    }

    /**
     * Abstract so the concrete class decides what setting the variable triggers; in
     * ActivityMainBindingImpl it only stores the reference.
     */
    public abstract void setActivity(@Nullable MainActivity activity);

    public abstract void setViewModel(@Nullable MainViewModle viewModel);

    /**
     * Returns whatever the last setActivity stored, or null if none has run.
     */
    @Nullable
    public MainActivity getActivity() {
        return activity;
    }

    /**
     * Returns the last stored view model, or null if setViewModel has not been called.
     */
    @Nullable
    public MainViewModle getViewModel() {
        return viewModel;
    }

    /**
     * Convenience overload that uses the process-wide default DataBindingComponent from
     * DataBindingUtil.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null parent and attachToRoot false, the layout root comes back unattached and its XML
     * layout parameters are not resolved against any parent.
     */
    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        return inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    /**
     * Pass the intended parent so layout parameters are generated for it; with attachToRoot true
     * the root is also added to that parent at once.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    /**
     * Wraps a view that was already inflated from activity_main, using the default component.
     */
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view,
                                           @Nullable Object component) {
        // The cast assumes the binding the library builds for R.layout.activity_main is an
        // ActivityMainBinding.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
