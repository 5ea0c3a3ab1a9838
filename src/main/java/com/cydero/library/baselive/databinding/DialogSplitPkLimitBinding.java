/*
 * Exposes the views of the dialog_split_pk_limit layout as public final fields and provides static
 * ways to create them. Every inflate overload ends in inflateInternal with this layout id, using
 * either the default binding component or one passed in. bind wraps a view tree that is already
 * inflated instead of creating one. The fields are assigned once in the constructor, so a binding
 * refers to the same views for its whole life.
 */
package com.cydero.library.baselive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydero.library.baselive.R;

public abstract class DialogSplitPkLimitBinding extends ViewDataBinding {
  /**
   * Filled by the subclass from slot 5 of its mapped array, the view with id imgv_close.
   */
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final TextView limitText;

  @NonNull
  public final TextView tip1Text;

  @NonNull
  public final TextView tip2Text;

  protected DialogSplitPkLimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage, ImageView titleImage, TextView limitText, TextView tip1Text,
      TextView tip2Text) {
    // The subclass passes 0 as the local field count, so the base class registers no observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.titleImage = titleImage;
    this.limitText = limitText;
    this.tip1Text = tip1Text;
    this.tip2Text = tip2Text;
  }

  @NonNull
  public static DialogSplitPkLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSplitPkLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As with LayoutInflater, a false attachToParent means the parent only supplies layout params;
    // true adds the root to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSplitPkLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogSplitPkLimitBinding>inflateInternal(inflater, R.layout.dialog_split_pk_limit, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogSplitPkLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, so the caller must add it to a window or view group.
    return ViewDataBinding.<DialogSplitPkLimitBinding>inflateInternal(inflater, R.layout.dialog_split_pk_limit, null, false, component);
  }

  public static DialogSplitPkLimitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSplitPkLimitBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id; the cast assumes that layout maps to
    // this type.
    return (DialogSplitPkLimitBinding)bind(component, view, R.layout.dialog_split_pk_limit);
  }
}
