/*
 * Declares the typed views of the call voice layout and the static methods that create its
 * binding. Each inflateView, inflateViewInGroup and bindView overload without a component passes
 * DataBindingUtil's default component to its deprecated twin, which does the work through
 * ViewDataBinding with R.layout.layout_line_chat_call_voice. All fields are final and assigned
 * once by the constructor, which LayoutLineChatCallVoiceBindingImpl calls with views it has
 * already looked up and cast.
 */
package com.fenretia.android.subanchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.animation.rich.RichTextView;
import com.welraro.android.sdk.view.DobyAnimationView;
import com.welraro.android.sdk.widget.CircleImageView;

public abstract class LayoutLineChatCallVoiceBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView headImage;
    @NonNull
    public final TextView idText;
    @NonNull
    public final TextView inviteContentText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final RichTextView priceText;
    @NonNull
    public final TextView tipsText;
    @NonNull
    public final DobyAnimationView waveAnimation;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * _localFieldCount sets how many observable slots the base class tracks;
     * LayoutLineChatCallVoiceBindingImpl passes 0.
     */
    protected LayoutLineChatCallVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView headImage, TextView idText, TextView inviteContentText
        , LinearLayout contentLayout, TextView nameText, RichTextView priceText, TextView tipsText
        , DobyAnimationView waveAnimation, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headImage = headImage;
        this.idText = idText;
        this.inviteContentText = inviteContentText;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.priceText = priceText;
        this.tipsText = tipsText;
        this.waveAnimation = waveAnimation;
        this.rootLayout = rootLayout;
    }

    /**
     * Shortest form: no parent, not attached, default component.
     */
    @NonNull
    public static LayoutLineChatCallVoiceBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutLineChatCallVoiceBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent with attachToParent false returns a detached root whose layout params are
        // not generated by any parent.
        return (LayoutLineChatCallVoiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_line_chat_call_voice, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutLineChatCallVoiceBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateViewInGroup(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutLineChatCallVoiceBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // With a non-null parent the root gets layout params from it, and with attachToParent true
        // it is also added to that parent.
        return (LayoutLineChatCallVoiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_line_chat_call_voice, parent, attachToParent, bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new tree.
     */
    public static LayoutLineChatCallVoiceBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutLineChatCallVoiceBinding bindView(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (LayoutLineChatCallVoiceBinding)bind(bindingComponent, view, R.layout.layout_line_chat_call_voice);
    }
}
