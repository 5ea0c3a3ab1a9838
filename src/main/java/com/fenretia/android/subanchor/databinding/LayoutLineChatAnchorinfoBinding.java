/*
 * Binds the layout_line_chat_anchorinfo layout, exposing six final view handles and holding two
 * nullable variables, a LineChatActivity and a LineChatViewModel. The constructor takes the views
 * in a fixed order and stores each one in its field. It passes the binding component, root and
 * local field count on to ViewDataBinding. Inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and bind overloads end in
 * ViewDataBinding.bind, so the object returned is a subclass that implements setActivity and
 * setViewModel.
 */
package com.fenretia.android.subanchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.subanchor.R;
import com.cydero.m95xiu.linechat.views.LineChatActivity;
import com.cydero.m95xiu.linechat.vm.LineChatViewModel;

@SuppressWarnings("android:deprecated")
public abstract class LayoutLineChatAnchorinfoBinding extends ViewDataBinding {
  /**
   * Null until setActivity stores a value.
   */
  @Bindable
  protected com.cydero.m95xiu.linechat.views.LineChatActivity activity;

  /**
   * Null until setViewModel stores a value.
   */
  @Bindable
  protected com.cydero.m95xiu.linechat.vm.LineChatViewModel viewModel;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.ImageButton actionButton;

  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  /**
   * Typed as LineChatAnchorInfoLayout, so callers can use that widget's own methods without a
   * cast.
   */
  @NonNull
  public final com.cydero.m95xiu.linechat.widget.LineChatAnchorInfoLayout anchorInfoLayout;

  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final android.widget.TextView infoText;

  /**
   * A subclass must pass the views in exactly this order; swapping the two TextViews would still
   * compile but would mix up nameText and infoText.
   */
  protected LayoutLineChatAnchorinfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.ImageView imageView,
      android.widget.ImageButton actionButton, android.widget.RelativeLayout rootLayout,
      com.cydero.m95xiu.linechat.widget.LineChatAnchorInfoLayout anchorInfoLayout,
      android.widget.TextView nameText, android.widget.TextView infoText) {
    // Base state is set first, then each final view field is assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.actionButton = actionButton;
    this.rootLayout = rootLayout;
    this.anchorInfoLayout = anchorInfoLayout;
    this.nameText = nameText;
    this.infoText = infoText;
  }

  @NonNull
  public static LayoutLineChatAnchorinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLineChatAnchorinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLineChatAnchorinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate.
    return ViewDataBinding.<LayoutLineChatAnchorinfoBinding>inflateInternal(inflater, R.layout.layout_line_chat_anchorinfo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutLineChatAnchorinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<LayoutLineChatAnchorinfoBinding>inflateInternal(inflater, R.layout.layout_line_chat_anchorinfo, null, false, component);
  }

  public static LayoutLineChatAnchorinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLineChatAnchorinfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view that is the root of an inflation of layout_line_chat_anchorinfo.
    return (LayoutLineChatAnchorinfoBinding)bind(component, view, R.layout.layout_line_chat_anchorinfo);
  }

  /**
   * Implemented by the subclass, which decides whether storing the activity schedules a rebind.
   */
  public abstract void setActivity(@Nullable LineChatActivity activity);

  @Nullable
  public LineChatActivity getActivity() {
    return activity;
  }

  /**
   * Same contract as setActivity, for the view model; getViewModel returns the last value stored.
   */
  public abstract void setViewModel(@Nullable LineChatViewModel viewModel);

  @Nullable
  public LineChatViewModel getViewModel() {
    return viewModel;
  }
}
