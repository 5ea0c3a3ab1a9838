/*
 * Declares the binding type for the bubble talk layout, holding final references to seven views,
 * two of them rich text previews. The static inflate overloads fill in the default component where
 * the caller gives none. They end in the library's inflate call with the fragment_bubble_talk
 * layout id, and the bind overloads end in the library's bind call with the same id. Callers get
 * back the concrete binding for that layout.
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

public abstract class FragmentBubbleTalkBinding extends ViewDataBinding {
  @NonNull
  public final WrapLinearLayout rootWrap;

  @NonNull
  public final View statusBar;

  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final RichTextView previewHelloRichText;

  @NonNull
  public final RichTextView previewHiRichText;

  @NonNull
  public final TextView titleTextView;

  /**
   * The hello and hi previews are separate parameters of the same type, so the subclass must pass
   * each in its own position.
   */
  protected FragmentBubbleTalkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WrapLinearLayout rootWrap, View statusBar, View titleBar, TextView descTextView,
      RichTextView previewHelloRichText, RichTextView previewHiRichText, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootWrap = rootWrap;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.descTextView = descTextView;
    this.previewHelloRichText = previewHelloRichText;
    this.previewHiRichText = previewHiRichText;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static FragmentBubbleTalkBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component and the component-taking overload, which inflates
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBubbleTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBubbleTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBubbleTalkBinding>inflateInternal(inflater, R.layout.fragment_bubble_talk, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBubbleTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the new view unattached, so the caller must add
    // it to a parent.
    return ViewDataBinding.<FragmentBubbleTalkBinding>inflateInternal(inflater, R.layout.fragment_bubble_talk, null, false, component);
  }

  public static FragmentBubbleTalkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBubbleTalkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the fragment_bubble_talk layout.
    return (FragmentBubbleTalkBinding)bind(component, view, R.layout.fragment_bubble_talk);
  }
}
