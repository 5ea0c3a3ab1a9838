/*
 * Declares the abstract binding for the my-decorate layout. It holds four view references,
 * including a tab layout and a ViewPager, each set once by the protected constructor. Static
 * factories inflate the layout or bind an existing view. The short overloads supply the default
 * binding component and delegate to the deprecated ones, which pass this layout's id to
 * ViewDataBinding and cast the result.
 */
package com.fenretia.android.xiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.view.WrapTabLayout;

public abstract class ActivityMyDecorateBinding extends ViewDataBinding {
    @NonNull
    public final View statusBarHolder;
    @NonNull
    public final View titleBar;
    @NonNull
    public final WrapTabLayout categoryTabs;
    @NonNull
    public final ViewPager viewPager;

  /**
   * The subclass must pass the views in this parameter order. categoryTabs comes before viewPager
   * here, even though their slots in the concrete class are the other way round.
   */
  protected ActivityMyDecorateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View statusBarHolder, View titleBar, WrapTabLayout categoryTabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBarHolder = statusBarHolder;
    this.titleBar = titleBar;
    this.categoryTabs = categoryTabs;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMyDecorateBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Ends in detached inflation with no parent, so the caller attaches the root.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyDecorateBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyDecorateBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to the given parent; otherwise the parent only
    // supplies layout parameters.
    return (ActivityMyDecorateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_decorate, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMyDecorateBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMyDecorateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_decorate, null, false, component);
  }

  public static ActivityMyDecorateBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyDecorateBinding bindLayout(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against this layout's id.
    return (ActivityMyDecorateBinding)ViewDataBinding.bind(component, view, R.layout.activity_my_decorate);
  }
}
