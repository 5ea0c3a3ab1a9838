/*
 * Declares the binding for the bubble-enter layout as seven public view handles and no bindable
 * variables: name, count and level text views, a rich text view, a wrapping linear layout, and
 * left and right views. The static inflate overloads load fragment_my_bubble_enter, either
 * detached or under a given parent, and bind wraps a view already inflated from it. Overloads
 * without a component use DataBindingUtil's default component.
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

public abstract class FragmentMyBubbleEnterBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final WrapLinearLayout enterLayout;

  @NonNull
  public final View leftView;

  @NonNull
  public final View rightView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final RichTextView richText;

  @NonNull
  public final TextView levelText;

  /**
   * Each view arrives already resolved from the inflated tree; _localFieldCount is passed straight
   * through to ViewDataBinding.
   */
  protected FragmentMyBubbleEnterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameText, WrapLinearLayout enterLayout, View leftView,
      View rightView, TextView countText, RichTextView richText, TextView levelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.enterLayout = enterLayout;
    this.leftView = leftView;
    this.rightView = rightView;
    this.countText = countText;
    this.richText = richText;
    this.levelText = levelText;
  }

  @NonNull
  public static FragmentMyBubbleEnterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyBubbleEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMyBubbleEnterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_bubble_enter, null, false, component);
  }

  @NonNull
  public static FragmentMyBubbleEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyBubbleEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the result of inflateInternal to this binding type for the fragment_my_bubble_enter
    // layout.
    return (FragmentMyBubbleEnterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_bubble_enter, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static FragmentMyBubbleEnterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBubbleEnterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMyBubbleEnterBinding)ViewDataBinding.bind(component, view, R.layout.fragment_my_bubble_enter);
  }
}
