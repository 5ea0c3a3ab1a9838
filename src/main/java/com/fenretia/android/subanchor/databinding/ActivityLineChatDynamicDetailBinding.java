/*
 * Exposes three views of the activity_line_chat_dynamic_detail layout, topView, an InputView and
 * bottomView, together with the inflate and bind factories for that layout. Calls without a
 * component pass DataBindingUtil.getDefaultComponent() and forward to ViewDataBinding, which
 * builds the concrete binding. The fields are set once in the constructor and never reassigned.
 */
package com.fenretia.android.subanchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.subanchor.R;
import com.cydero.m95xiu.live2.widget.InputView;

public abstract class ActivityLineChatDynamicDetailBinding extends ViewDataBinding {

  @NonNull
  public final View topView;

  @NonNull
  public final InputView inputView;

  @NonNull
  public final View bottomView;

  /**
   * inputView is typed InputView rather than View, so a subclass must supply an instance of that
   * class or a subclass of it.
   */
  protected ActivityLineChatDynamicDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View topView, InputView inputView, View bottomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topView = topView;
    this.inputView = inputView;
    this.bottomView = bottomView;
  }

  @NonNull
  public static ActivityLineChatDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLineChatDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root, if not null, only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityLineChatDynamicDetailBinding>inflateInternal(inflater, R.layout.activity_line_chat_dynamic_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLineChatDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLineChatDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and left detached, so the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<ActivityLineChatDynamicDetailBinding>inflateInternal(inflater, R.layout.activity_line_chat_dynamic_detail, null, false, component);
  }

  public static ActivityLineChatDynamicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLineChatDynamicDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by activity_line_chat_dynamic_detail, and the checked cast throws
    // ClassCastException if a different binding class is returned.
    return (ActivityLineChatDynamicDetailBinding)bind(component, view, R.layout.activity_line_chat_dynamic_detail);
  }
}
