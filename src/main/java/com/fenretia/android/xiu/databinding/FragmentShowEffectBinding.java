/*
 * Exposes the views of the fragment_show_effect layout as public final fields, the same set
 * FragmentMyShowEffectBinding holds except for the decorate button. Static factories inflate that
 * layout or wrap an inflated view. Each ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_show_effect, using DataBindingUtil's default component unless one is supplied.
 * No bindable variables exist, so the class works as a typed view holder filled through its
 * protected constructor.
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
import com.welraro.android.sdk.view.LoadingView;
import com.cydero.m95xiu.live2.widget.render.RenderView;
import com.cydero.m95xiu.view.WrapLinearLayout;

public abstract class FragmentShowEffectBinding extends ViewDataBinding {
  @NonNull
  public final WrapLinearLayout wrapLayout;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RenderView renderView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView titleText;

  /**
   * Seven views arrive already resolved and stay in final fields for the binding's life.
   */
  protected FragmentShowEffectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WrapLinearLayout wrapLayout, LoadingView loadingView, RenderView renderView, View statusBar,
      View titleBar, TextView descText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrapLayout = wrapLayout;
    this.loadingView = loadingView;
    this.renderView = renderView;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.descText = descText;
    this.titleText = titleText;
  }

  @NonNull
  public static FragmentShowEffectBinding inflateView(@NonNull LayoutInflater inflater) {
    // Routes through the component variant with the default component; the root is inflated
    // detached.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShowEffectBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent; a null parent leaves nothing to attach
    // to.
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShowEffectBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object _bindingComponent) {
    return (FragmentShowEffectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_show_effect, parent, attachToParent, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentShowEffectBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (FragmentShowEffectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_show_effect, null, false, _bindingComponent);
  }

  public static FragmentShowEffectBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShowEffectBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // view must be the root of a fragment_show_effect layout, because the layout id tells bind
    // which binding to create.
    return (FragmentShowEffectBinding)bind(_bindingComponent,view, R.layout.fragment_show_effect);
  }
}
