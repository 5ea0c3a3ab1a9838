/*
 * Holds the priceText, timeChrText and root LinearLayout views of the time layout, plus the static
 * methods that build its binding for R.layout.layout_line_chat_time. Overloads without a component
 * pass DataBindingUtil's default component to deprecated overloads, which inflate or bind through
 * ViewDataBinding. LayoutLineChatTimeBindingImpl supplies the views to the constructor.
 */
package com.fenretia.android.subanchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.subanchor.R;

public abstract class LayoutLineChatTimeBinding extends ViewDataBinding {
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView timeChrText;
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Views are stored as passed; LayoutLineChatTimeBindingImpl passes a local field count of 0.
     */
    protected LayoutLineChatTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView priceText, TextView timeChrText, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceText = priceText;
        this.timeChrText = timeChrText;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static LayoutLineChatTimeBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutLineChatTimeBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent and no attaching, so the root is returned detached.
        return (LayoutLineChatTimeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_line_chat_time, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutLineChatTimeBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateViewInGroup(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutLineChatTimeBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // When parent is given it supplies the root's layout params; attachToParent true also adds
        // the root to it.
        return (LayoutLineChatTimeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_line_chat_time, parent, attachToParent, bindingComponent);
    }

    /**
     * Binds an existing view inflated from this layout rather than inflating a new one.
     */
    public static LayoutLineChatTimeBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutLineChatTimeBinding bindView(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (LayoutLineChatTimeBinding)bind(bindingComponent, view, R.layout.layout_line_chat_time);
    }
}
