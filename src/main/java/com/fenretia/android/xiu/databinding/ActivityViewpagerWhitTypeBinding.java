/*
 * Binds the activity_viewpager_whit_type layout. It has the same views as the plain view pager
 * binding, plus a typeText view placed between the tab indicator and the pager, and the same
 * bindable activity and view model variables. The factories pass
 * R.layout.activity_viewpager_whit_type so the library builds the matching generated subclass.
 * That subclass fills the six final view fields through the constructor and implements the two
 * setters. The getters return the last stored value, or null.
 */
package com.fenretia.android.xiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fenretia.android.xiu.R;
import com.cydero.library.dobyfunction.base.BaseMVVMAvtivity;
import com.cydero.library.dobyfunction.base.BaseViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityViewpagerWhitTypeBinding extends ViewDataBinding {
  @NonNull
  public final View statusBarHolder;
  @NonNull
  public final RelativeLayout titleBarContainer;
  @NonNull
  public final View titleBar;
  @NonNull
  public final MagicIndicator tabIndicator;
  /**
   * The only view this binding has beyond the plain view pager binding.
   */
  @NonNull
  public final TextView typeText;
  @NonNull
  public final ViewPager viewPager;
  /**
   * Protected so the generated setter can assign it; it stays null until set.
   */
  @Bindable
  protected BaseMVVMAvtivity activity;
  @Bindable
  protected BaseViewModel viewModel;

  /**
   * The views are assigned once here and never change afterwards; _localFieldCount comes from the
   * generated subclass.
   */
  protected ActivityViewpagerWhitTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View statusBarHolder, RelativeLayout titleBarContainer, View titleBar,
      MagicIndicator tabIndicator, TextView typeText, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBarHolder = statusBarHolder;
    this.titleBarContainer = titleBarContainer;
    this.titleBar = titleBar;
    this.tabIndicator = tabIndicator;
    this.typeText = typeText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityViewpagerWhitTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; when attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityViewpagerWhitTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewpagerWhitTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated, but the plain overloads route through here to reach inflateInternal.
    return ViewDataBinding.<ActivityViewpagerWhitTypeBinding>inflateInternal(inflater, R.layout.activity_viewpager_whit_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityViewpagerWhitTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityViewpagerWhitTypeBinding>inflateInternal(inflater, R.layout.activity_viewpager_whit_type, null, false, component);
  }

  public static ActivityViewpagerWhitTypeBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewpagerWhitTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks this layout's implementation, so the cast holds.
    return (ActivityViewpagerWhitTypeBinding)bind(component, view, R.layout.activity_viewpager_whit_type);
  }

  public abstract void setActivity(@Nullable BaseMVVMAvtivity activity);

  @Nullable

  public BaseMVVMAvtivity getActivity() {
    // Returns null until setActivity has stored a value.
    return activity;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable

  public BaseViewModel getViewModel() {
    // Returns null until setViewModel has stored a value.
    return viewModel;
  }
}
