/*
 * Declares the binding type for the bubble enter layout, holding final references to six views and
 * offering static inflate and bind entry points. Each overload passes either the default component
 * or the caller's component. Each one ends in the library's inflate or bind call with the
 * fragment_bubble_enter layout id, so callers get back the concrete binding for that layout.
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

public abstract class FragmentBubbleEnterBinding extends ViewDataBinding {
  @NonNull
  public final WrapLinearLayout rootWrap;

  @NonNull
  public final View statusBar;

  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final RichTextView previewRichText;

  @NonNull
  public final TextView titleTextView;

  /**
   * The view values come from the subclass, which casts them out of its mapped view array. The
   * local field count is passed straight to the base binding.
   */
  protected FragmentBubbleEnterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WrapLinearLayout rootWrap, View statusBar, View titleBar, TextView descTextView,
      RichTextView previewRichText, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootWrap = rootWrap;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.descTextView = descTextView;
    this.previewRichText = previewRichText;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static FragmentBubbleEnterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component and the component-taking overload, which inflates
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBubbleEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBubbleEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBubbleEnterBinding>inflateInternal(inflater, R.layout.fragment_bubble_enter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBubbleEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the new view unattached, so the caller must add
    // it to a parent.
    return ViewDataBinding.<FragmentBubbleEnterBinding>inflateInternal(inflater, R.layout.fragment_bubble_enter, null, false, component);
  }

  public static FragmentBubbleEnterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBubbleEnterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the fragment_bubble_enter layout.
    return (FragmentBubbleEnterBinding)bind(component, view, R.layout.fragment_bubble_enter);
  }
}
