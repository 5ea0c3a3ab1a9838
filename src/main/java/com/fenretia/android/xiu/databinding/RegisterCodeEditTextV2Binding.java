/*
 * Holds references to the five views of the register_code_edit_text_v2 layout (an EditText, three
 * ImageViews and a TextView). The fields are the same as in RegisterCodeEditTextBinding, but they
 * are tied to a different layout resource. Each static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.register_code_edit_text_v2, using the default DataBindingComponent when none is passed.
 * A subclass passes the located views to the constructor, which stores them unchanged.
 */
package com.fenretia.android.xiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.R;

public abstract class RegisterCodeEditTextV2Binding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView showPasswordIcon;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final TextView tipText;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which uses it to size its table of observed
   * fields.
   */
  protected RegisterCodeEditTextV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editText, ImageView leftIcon, ImageView showPasswordIcon,
      ImageView clearIcon, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.leftIcon = leftIcon;
    this.showPasswordIcon = showPasswordIcon;
    this.clearIcon = clearIcon;
    this.tipText = tipText;
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static RegisterCodeEditTextV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose the component; the binding inflateInternal returns for this layout is
   * cast to this type.
   */
  @NonNull
  @Deprecated
  public static RegisterCodeEditTextV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RegisterCodeEditTextV2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.register_code_edit_text_v2, null, false, component);
  }

  /**
   * root and attachToRoot go straight to the inflater: true adds the views to root, while false
   * uses root only for layout params.
   */
  @NonNull
  public static RegisterCodeEditTextV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterCodeEditTextV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RegisterCodeEditTextV2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.register_code_edit_text_v2, root, attachToRoot, component);
  }

  /**
   * Binds views already inflated from this layout, using the default component.
   */
  public static RegisterCodeEditTextV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterCodeEditTextV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (RegisterCodeEditTextV2Binding)bind(component, view, R.layout.register_code_edit_text_v2);
  }
}
