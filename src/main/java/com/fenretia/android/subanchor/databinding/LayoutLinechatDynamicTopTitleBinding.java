/*
 * Declares seven views of the dynamic top title layout, from the back button to the page title
 * text, plus the static methods that create its binding for
 * R.layout.layout_linechat_dynamic_top_title. Unlike the other bindings in this package, the root
 * view is not a field here, so callers reach it through getRoot(); only
 * LayoutLinechatDynamicTopTitleBindingImpl keeps a typed reference. Overloads without a component
 * pass DataBindingUtil's default component to deprecated overloads that work through
 * ViewDataBinding.
 */
package com.fenretia.android.subanchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.subanchor.R;

public abstract class LayoutLinechatDynamicTopTitleBinding extends ViewDataBinding {
    @NonNull
    public final Button backButton;
    @NonNull
    public final ImageView anchorAvatar;
    @NonNull
    public final ImageView onlineImage;
    @NonNull
    public final RelativeLayout infoLayout;
    @NonNull
    public final TextView anchorIdText;
    @NonNull
    public final TextView anchorNameText;
    @NonNull
    public final TextView pageTitleText;

    /**
     * Takes no root argument; the base class already holds the root passed as _root.
     */
    protected LayoutLinechatDynamicTopTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button backButton, ImageView anchorAvatar, ImageView onlineImage, RelativeLayout infoLayout, TextView anchorIdText, TextView anchorNameText
        , TextView pageTitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.anchorAvatar = anchorAvatar;
        this.onlineImage = onlineImage;
        this.infoLayout = infoLayout;
        this.anchorIdText = anchorIdText;
        this.anchorNameText = anchorNameText;
        this.pageTitleText = pageTitleText;
    }

    @NonNull
    public static LayoutLinechatDynamicTopTitleBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutLinechatDynamicTopTitleBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Returns a detached root, since no parent is given and nothing is attached.
        return (LayoutLinechatDynamicTopTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_linechat_dynamic_top_title, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutLinechatDynamicTopTitleBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateViewInGroup(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutLinechatDynamicTopTitleBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // A given parent supplies the root's layout params, and attachToParent true also adds the
        // root to it.
        return (LayoutLinechatDynamicTopTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_linechat_dynamic_top_title, parent, attachToParent, bindingComponent);
    }

    /**
     * Binds an existing view of this layout rather than inflating a new one.
     */
    public static LayoutLinechatDynamicTopTitleBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutLinechatDynamicTopTitleBinding bindView(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (LayoutLinechatDynamicTopTitleBinding)bind(bindingComponent, view, R.layout.layout_linechat_dynamic_top_title);
    }
}
