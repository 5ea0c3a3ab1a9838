/*
 * Typed handle on the activity_cutoff_video layout. It exposes nine view fields and declares no
 * bindable variables. The static inflate and bind methods create or attach the layout through the
 * data binding library and cast the result to this type, and the concrete subclass supplies every
 * view reference through the constructor. Because nothing is bound, callers use the fields
 * directly and set up the back text, next-step button, cut box, video player, list and text views
 * in their own code.
 */
package com.fenretia.android.subanchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenretia.android.subanchor.R;
import com.cydero.m95xiu.ui.CutBoxView;
import com.cydero.m95xiu.view.TextureVideoPlayerLayoutView;

public abstract class ActivityCutoffVideoBinding extends ViewDataBinding {
    @NonNull
    public final TextView backTv;

    @NonNull
    public final Button btnNextStep;

    @NonNull
    public final CutBoxView cutBoxView;

    @NonNull
    public final View statusBarTitleHolder;

    @NonNull
    public final FrameLayout flCutOffVideo;

    @NonNull
    public final RecyclerView rvCutOffVideo;

    @NonNull
    public final TextureVideoPlayerLayoutView textureVideoPlayerLayoutView;

    @NonNull
    public final TextView tvCutVideoSecond;

    @NonNull
    public final TextView tvRotate;

    /**
     * Each view is assigned exactly once here and every field is final, so a binding always points
     * at views from its own inflation. The subclass must pass the views in this parameter order,
     * which is not the order of their slot numbers.
     */
    protected ActivityCutoffVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         TextView backTv, Button btnNextStep, CutBoxView cutBoxView, View statusBarTitleHolder,
                                         FrameLayout flCutOffVideo, RecyclerView rvCutOffVideo, TextureVideoPlayerLayoutView textureVideoPlayerLayoutView,
                                         TextView tvCutVideoSecond, TextView tvRotate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backTv = backTv;
        this.btnNextStep = btnNextStep;
        this.cutBoxView = cutBoxView;
        this.statusBarTitleHolder = statusBarTitleHolder;
        this.flCutOffVideo = flCutOffVideo;
        this.rvCutOffVideo = rvCutOffVideo;
        this.textureVideoPlayerLayoutView = textureVideoPlayerLayoutView;
        this.tvCutVideoSecond = tvCutVideoSecond;
        this.tvRotate = tvRotate;
    }

    @NonNull
    public static ActivityCutoffVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the default component registered with DataBindingUtil, which is null
        // unless the app set one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCutoffVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object bindingComponent) {
        // Inflates detached with no parent, so the root's XML layout parameters are not applied
        // until it is added to a container.
        return (ActivityCutoffVideoBinding)inflateInternal(inflater, R.layout.activity_cutoff_video,
                null, false, bindingComponent);
    }

    @NonNull
    public static ActivityCutoffVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the root is added to parent; with false, parent only supplies
        // layout parameters.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCutoffVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // Both component-taking overloads pass the layout id to inflateInternal, which selects the
        // binding class for activity_cutoff_video.
        return (ActivityCutoffVideoBinding)inflateInternal(inflater, R.layout.activity_cutoff_video,
                parent, attachToParent, bindingComponent);
    }

    public static ActivityCutoffVideoBinding bind(@NonNull View view) {
        // For a view already inflated from activity_cutoff_video, for example after setContentView
        // with the layout id.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCutoffVideoBinding bindWithComponent(@NonNull View view,
                                                               @Nullable Object bindingComponent) {
        // bind looks up the binding for this layout id, and the result is cast to this type.
        return (ActivityCutoffVideoBinding)bind(bindingComponent, view, R.layout.activity_cutoff_video);
    }
}
