/*
 * Holds the tipText, inviteText and root ConstraintLayout views of the video tips layout, plus the
 * static methods that create its binding for R.layout.layout_line_chat_video_tips. Each overload
 * without a component passes DataBindingUtil's default component to a deprecated overload that
 * does the inflate or bind through ViewDataBinding. LayoutLineChatVideoTipsBindingImpl feeds the
 * constructor.
 */
package com.fenretia.android.subanchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.subanchor.R;

public abstract class LayoutLineChatVideoTipsBinding extends ViewDataBinding {
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView inviteText;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * LayoutLineChatVideoTipsBindingImpl passes a local field count of 0, so no observable slot is
     * tracked.
     */
    protected LayoutLineChatVideoTipsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tipText, TextView inviteText, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tipText = tipText;
        this.inviteText = inviteText;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static LayoutLineChatVideoTipsBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutLineChatVideoTipsBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Detached root: no parent is given and nothing is attached.
        return (LayoutLineChatVideoTipsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_line_chat_video_tips, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutLineChatVideoTipsBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateViewInGroup(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutLineChatVideoTipsBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // A given parent supplies layout params for the root; attachToParent true also adds the
        // root to that parent.
        return (LayoutLineChatVideoTipsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_line_chat_video_tips, parent, attachToParent, bindingComponent);
    }

    /**
     * Wraps an already inflated view of this layout instead of creating a new tree.
     */
    public static LayoutLineChatVideoTipsBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutLineChatVideoTipsBinding bindView(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (LayoutLineChatVideoTipsBinding)bind(bindingComponent, view, R.layout.layout_line_chat_video_tips);
    }
}
