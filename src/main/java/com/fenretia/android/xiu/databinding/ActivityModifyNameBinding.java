/*
 * Declares the abstract binding for the modify-name layout. It holds twelve final view references,
 * each set once by the protected constructor, plus static factories that either inflate the layout
 * or bind an already inflated view. The short overloads fill in the default binding component and
 * delegate to the deprecated overloads. Those call ViewDataBinding with this layout's id and cast
 * the result to this type. A concrete subclass supplies the views in the constructor's parameter
 * order.
 */
package com.fenretia.android.xiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.R;
import com.cydero.library.user.widget.BottomLineEditText;

public abstract class ActivityModifyNameBinding extends ViewDataBinding {
    @NonNull
    public final BottomLineEditText nameInput;
    @NonNull
    public final View statusBarHolder;
    @NonNull
    public final ImageView headImage;
    @NonNull
    public final ImageView takePhotoIcon;
    @NonNull
    public final RadioButton femaleRadio;
    @NonNull
    public final RadioButton maleRadio;
    @NonNull
    public final RadioGroup sexGroup;
    @NonNull
    public final View titleBar;
    @NonNull
    public final TextView completeText;
    @NonNull
    public final TextView sexLabel;
    @NonNull
    public final TextView tip1Text;
    @NonNull
    public final TextView tip2Text;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the modify-name
   * subclass passes 0. Callers must keep the argument order exact: femaleRadio and maleRadio share
   * a type, so swapping them would still compile but bind the wrong buttons.
   */
  protected ActivityModifyNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomLineEditText nameInput, View statusBarHolder, ImageView headImage,
      ImageView takePhotoIcon, RadioButton femaleRadio, RadioButton maleRadio, RadioGroup sexGroup,
      View titleBar, TextView completeText, TextView sexLabel, TextView tip1Text,
      TextView tip2Text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameInput = nameInput;
    this.statusBarHolder = statusBarHolder;
    this.headImage = headImage;
    this.takePhotoIcon = takePhotoIcon;
    this.femaleRadio = femaleRadio;
    this.maleRadio = maleRadio;
    this.sexGroup = sexGroup;
    this.titleBar = titleBar;
    this.completeText = completeText;
    this.sexLabel = sexLabel;
    this.tip1Text = tip1Text;
    this.tip2Text = tip2Text;
  }

  @NonNull
  public static ActivityModifyNameBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, so root is null and attachToRoot is false, and the
    // caller must attach the returned root view itself.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityModifyNameBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only adds the default binding component.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyNameBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return (ActivityModifyNameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify_name, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityModifyNameBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent, leaving the root view detached.
    return (ActivityModifyNameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify_name, null, false, component);
  }

  /**
   * Binds a view that already exists instead of inflating a new one.
   */
  public static ActivityModifyNameBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyNameBinding bindLayout(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the given view.
    return (ActivityModifyNameBinding)ViewDataBinding.bind(component, view, R.layout.activity_modify_name);
  }
}
