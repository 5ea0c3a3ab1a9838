/*
 * Typed handle on the activity_gift_wall_detail layout, with four view fields and no bindable
 * variables. The static inflate and bind methods create or attach the layout through the data
 * binding library and cast the result to this type, and the concrete subclass supplies the back
 * text, top image, tips text and status bar holder through the constructor. Callers set up these
 * views directly in code.
 */
package com.fenretia.android.subanchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.subanchor.R;

public abstract class ActivityGiftWallDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView backTv;

    @NonNull
    public final ImageView topIv;

    @NonNull
    public final TextView topTipsTv;

    @NonNull
    public final View statusBarTitleHolder;

    /**
     * Every field is final and assigned once from the subclass's mapped array, so the views stay
     * fixed for this binding.
     */
    protected ActivityGiftWallDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            TextView backTv, ImageView topIv, TextView topTipsTv, View statusBarTitleHolder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backTv = backTv;
        this.topIv = topIv;
        this.topTipsTv = topTipsTv;
        this.statusBarTitleHolder = statusBarTitleHolder;
    }

    @NonNull
    public static ActivityGiftWallDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component registered with DataBindingUtil, which is null unless the app
        // set one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGiftWallDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object bindingComponent) {
        // Inflates detached with no parent, so the root's XML layout parameters are not applied
        // until it joins a container.
        return (ActivityGiftWallDetailBinding)inflateInternal(inflater, R.layout.activity_gift_wall_detail,
                null, false, bindingComponent);
    }

    @NonNull
    public static ActivityGiftWallDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the root is added to parent; with false, parent only supplies
        // layout parameters.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGiftWallDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // The layout id tells inflateInternal which binding class to build; the result is cast to
        // this type.
        return (ActivityGiftWallDetailBinding)inflateInternal(inflater, R.layout.activity_gift_wall_detail,
                parent, attachToParent, bindingComponent);
    }

    public static ActivityGiftWallDetailBinding bind(@NonNull View view) {
        // For a view already inflated from activity_gift_wall_detail.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGiftWallDetailBinding bindWithComponent(@NonNull View view,
                                                                  @Nullable Object bindingComponent) {
        // Looks up the binding for this layout id and casts it to this type.
        return (ActivityGiftWallDetailBinding)bind(bindingComponent, view, R.layout.activity_gift_wall_detail);
    }
}
