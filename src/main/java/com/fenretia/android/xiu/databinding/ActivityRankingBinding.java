/*
 * Gives typed handles to the views of the activity_ranking layout: the menu button, the status-bar
 * holder, the two frames and the title bar. The static inflate and bind overloads without a
 * component fill in DataBindingUtil's default component. They then call ViewDataBinding to build
 * the concrete binding and cast it to this type. The fields are final and set once in the
 * constructor, which the concrete subclass calls.
 */
package com.fenretia.android.xiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.R;

public abstract class ActivityRankingBinding extends ViewDataBinding {

    @NonNull
    public final Button menuButton;

    @NonNull
    public final View statusBarHolder;

    @NonNull
    public final FrameLayout rankingFrame;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final View titleBar;

    /**
     * A subclass must pass the views in this parameter order, because each one is stored in the
     * field of the same position.
     */
    protected ActivityRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     Button menuButton, View statusBarHolder, FrameLayout rankingFrame, FrameLayout contentFrame,
                                     View titleBar) {
        // The base class uses the local field count to size its tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.menuButton = menuButton;
        this.statusBarHolder = statusBarHolder;
        this.rankingFrame = rankingFrame;
        this.contentFrame = contentFrame;
        this.titleBar = titleBar;
    }


    @NonNull
    public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
}


    @Deprecated
    @NonNull
    public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast relies on activity_ranking producing an ActivityRankingBinding, and throws
        // ClassCastException if it does not.
        return (ActivityRankingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ranking, null, false, component);
    }

    @NonNull
    public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the overload below, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the layout is added to root. Otherwise root only supplies layout
        // parameters.
        return (ActivityRankingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ranking, root, attachToRoot, bindingComponent);
    }

    public static ActivityRankingBinding bind(@NonNull View view) {
        // The view passed in must be the root of activity_ranking.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRankingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Builds the binding around an existing view for the activity_ranking layout id, without
        // inflating.
        return (ActivityRankingBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_ranking);
    }
}
