/*
 * Typed access to the two views of the dialog_bottom_full layout: its content LinearLayout and its
 * root RelativeLayout. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and the shorter overloads fill in DataBindingUtil's default component. bind attaches
 * to a view tree that is already inflated instead of inflating a new one. A subclass supplies the
 * views through the protected constructor.
 */
package com.welraro.android.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welraro.android.sdk.R;

public abstract class DialogBottomFullBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llytBottomContent;

  @NonNull
  public final RelativeLayout root;

  /**
   * Both view fields are final, so the subclass must resolve the views before calling this
   * constructor; they cannot be reassigned later.
   */
  protected DialogBottomFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llytBottomContent, RelativeLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llytBottomContent = llytBottomContent;
    this.root = root;
  }

  @NonNull
  public static DialogBottomFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so layout parameters from a future parent are not
    // applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflater adds the new root to the given parent only when attachToRoot is true; with
    // false, the parent is used just for layout parameters.
    return ViewDataBinding.<DialogBottomFullBinding>inflateInternal(inflater, R.layout.dialog_bottom_full, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogBottomFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<DialogBottomFullBinding>inflateInternal(inflater, R.layout.dialog_bottom_full, null, false, component);
  }

  public static DialogBottomFullBinding bind(@NonNull View view) {
    // Uses the default component, so the result matches what the two-argument bind would return
    // with that component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomFullBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBottomFullBinding)ViewDataBinding.bind(component, view, R.layout.dialog_bottom_full);
  }
}
