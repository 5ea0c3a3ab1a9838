/*
 * Declares the typed view fields of the bubble-talk fragment layout and the static entry points
 * that produce a binding for it. Each inflate overload builds the view tree from
 * fragment_my_bubble_talk through ViewDataBinding.inflateInternal. The bind overloads wrap a view
 * tree that already exists. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass fills the final fields once,
 * through the protected constructor, from views it has already located.
 */
package com.fenretia.android.xiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.animation.rich.RichTextView;
import com.cydero.m95xiu.view.WrapLinearLayout;

public abstract class FragmentMyBubbleTalkBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDecorate;

  @NonNull
  public final WrapLinearLayout contentLayout;

  @NonNull
  public final TextView descText;

  @NonNull
  public final View statusBar;

  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RichTextView previewHelloText;

  @NonNull
  public final RichTextView previewHiText;

  /**
   * Stores the views the subclass has found. _localFieldCount goes to ViewDataBinding as the
   * number of observed fields, and the subclass passes 0 because nothing is observed.
   */
  protected FragmentMyBubbleTalkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDecorate, WrapLinearLayout contentLayout, View statusBar, View titleBar,
      TextView descText, RichTextView previewHelloText, RichTextView previewHiText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDecorate = btnDecorate;
    this.contentLayout = contentLayout;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.descText = descText;
    this.previewHelloText = previewHelloText;
    this.previewHiText = previewHiText;
    this.titleText = titleText;
  }

  @NonNull
  public static FragmentMyBubbleTalkBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyBubbleTalkBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated on its own. The caller
    // must add the returned root view to a container.
    return ViewDataBinding.<FragmentMyBubbleTalkBinding>inflateInternal(layoutInflater, R.layout.fragment_my_bubble_talk, null, false, component);
  }

  @NonNull
  public static FragmentMyBubbleTalkBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyBubbleTalkBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBubbleTalkBinding>inflateInternal(layoutInflater, R.layout.fragment_my_bubble_talk, root, attachToRoot, component);
  }

  public static FragmentMyBubbleTalkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBubbleTalkBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against the layout id so the result matches fragment_my_bubble_talk. The cast narrows
    // the library's ViewDataBinding result to this type.
    return (FragmentMyBubbleTalkBinding)bind(component, view, R.layout.fragment_my_bubble_talk);
  }
}
