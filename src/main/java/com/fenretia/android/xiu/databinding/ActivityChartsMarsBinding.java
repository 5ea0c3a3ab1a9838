/*
 * Holds direct references to the six views of the activity_charts_mars layout, from the back
 * button, root constraint layout and status bar spacer to the background image, indicator and
 * pager, and offers static factories that either inflate that layout or wrap an already inflated
 * view tree. Every factory ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * the same layout id, using DataBindingUtil's default component when the caller passes none.
 * ActivityChartsMarsBindingImpl supplies the views to the protected constructor.
 */
package com.fenretia.android.xiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fenretia.android.xiu.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityChartsMarsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View statusBarHolder;

  @NonNull
  public final ImageView marsBackgroundView;

  @NonNull
  public final MagicIndicator rankingIndicator;

  @NonNull
  public final ViewPager rankingPager;

  /**
   * Each view is stored once in a final field, so callers read it directly instead of searching
   * the tree; _localFieldCount goes to ViewDataBinding, and ActivityChartsMarsBindingImpl passes
   * 0.
   */
  protected ActivityChartsMarsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ConstraintLayout rootLayout, View statusBarHolder,
      ImageView marsBackgroundView, MagicIndicator rankingIndicator, ViewPager rankingPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.rootLayout = rootLayout;
    this.statusBarHolder = statusBarHolder;
    this.marsBackgroundView = marsBackgroundView;
    this.rankingIndicator = rankingIndicator;
    this.rankingPager = rankingPager;
  }

  /**
   * Expects the root of a tree inflated from activity_charts_mars and delegates with the default
   * component.
   */
  public static ActivityChartsMarsBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChartsMarsBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is an ActivityChartsMarsBinding.
    return (ActivityChartsMarsBinding)bind(component, view, R.layout.activity_charts_mars);
  }

  @NonNull
  public static ActivityChartsMarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChartsMarsBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to container; otherwise container, if any,
    // only supplies layout parameters.
    return inflateWithGroupAndComponent(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChartsMarsBinding inflateWithGroupAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityChartsMarsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_charts_mars, container, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChartsMarsBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached and the caller must place it.
    return (ActivityChartsMarsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_charts_mars, null, false, component);
  }
}
