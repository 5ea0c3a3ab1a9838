/*
 * Gives typed access to four views of the activity_badge layout: the status bar holder, title bar,
 * magic indicator and tip text. It also holds two bindable variables, a recycler view model and
 * the BadgeActivity. Instances come from the inflate and bind factories, which each pass
 * R.layout.activity_badge to ViewDataBinding. They fall back to DataBindingUtil's default
 * component when none is given. View references are fixed at construction, and the concrete
 * subclass provides the variable setters.
 */
package com.fenretia.android.xiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.R;
import com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle;
import com.cydero.m95xiu.BadgeActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityBadgeBinding extends ViewDataBinding {
  @NonNull
  public final View statusBarHolder;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tipText;

  /**
   * Protected so the subclass setter can write it; getViewModel returns whatever was last stored,
   * null before any set.
   */
  @Bindable
  protected BaseActRecyclerViewModle mViewModel;

  @Bindable
  protected BadgeActivity mActivity;

  /**
   * The subclass passes the views in this parameter order; statusBarHolder and titleBar are both
   * View, so swapping them would compile but bind the wrong views.
   */
  protected ActivityBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View statusBarHolder, MagicIndicator magicIndicator, View titleBar, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBarHolder = statusBarHolder;
    this.magicIndicator = magicIndicator;
    this.titleBar = titleBar;
    this.tipText = tipText;
  }

  public abstract void setViewModel(@Nullable BaseActRecyclerViewModle viewModel);

  @Nullable
  public BaseActRecyclerViewModle getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable BadgeActivity activity);

  @Nullable
  public BadgeActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBadgeBinding>inflateInternal(inflater, R.layout.activity_badge, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root, while the
    // binding still wraps the layout's own root.
    return ViewDataBinding.<ActivityBadgeBinding>inflateInternal(inflater, R.layout.activity_badge, root, attachToRoot, component);
  }

  public static ActivityBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from activity_badge.
    return (ActivityBadgeBinding)bind(component, view, R.layout.activity_badge);
  }
}
