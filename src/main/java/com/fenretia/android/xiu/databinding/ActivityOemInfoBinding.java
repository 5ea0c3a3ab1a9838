/*
 * Declares the abstract binding for the OEM info layout. It holds eight view references, set once
 * by the protected constructor, and one bindable activity variable that subclasses store through
 * setActivity. Static factories either inflate the layout or bind an existing view. The short
 * overloads add the default binding component and delegate to the deprecated ones, which pass this
 * layout's id to ViewDataBinding and cast the result.
 */
package com.fenretia.android.xiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.OemInfoActivity;

public abstract class ActivityOemInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View contentView;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView idText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView actionText;
  @Bindable
  protected OemInfoActivity activity;

  /**
   * The subclass must pass the eight views in this exact order. Several of them share the TextView
   * type, so a misplaced argument would still compile.
   */
  protected ActivityOemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, View contentView, ImageView avatarImage, ImageView arrowImage,
      TextView nicknameText, TextView idText, TextView valueText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentView = contentView;
    this.avatarImage = avatarImage;
    this.arrowImage = arrowImage;
    this.nicknameText = nicknameText;
    this.idText = idText;
    this.valueText = valueText;
    this.actionText = actionText;
  }

  /**
   * Left to the subclass, which decides whether storing the activity also marks a rebind.
   */
  public abstract void setActivity(@Nullable OemInfoActivity activity);

  @Nullable
  public OemInfoActivity getActivity() {
    return activity;
  }

  @NonNull
  public static ActivityOemInfoBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Ends in detached inflation: root is null and attachToRoot is false.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOemInfoBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOemInfoBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the layout id yields a subclass of this type.
    return (ActivityOemInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_oem_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOemInfoBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityOemInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_oem_info, null, false, component);
  }

  public static ActivityOemInfoBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOemInfoBinding bindLayout(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against the OEM info layout id.
    return (ActivityOemInfoBinding)ViewDataBinding.bind(component, view, R.layout.activity_oem_info);
  }
}
