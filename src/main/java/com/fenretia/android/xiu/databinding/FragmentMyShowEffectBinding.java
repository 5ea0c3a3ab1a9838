/*
 * Exposes the views of the fragment_my_show_effect layout as public final fields, with static
 * factories that either inflate that layout or wrap a view that is already inflated. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_my_show_effect, using
 * DataBindingUtil's default component unless one is given. FragmentMyShowEffectBindingImpl fills
 * the fields through the protected constructor. No bindable variables are declared, so the binding
 * serves only as a typed view holder.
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

public abstract class FragmentMyShowEffectBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDecorate;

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
   * The subclass looks the views up and hands them in. Because the fields are final, each one
   * stays tied to this inflated tree for the binding's whole life.
   */
  protected FragmentMyShowEffectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDecorate, WrapLinearLayout wrapLayout, LoadingView loadingView,
      RenderView renderView, View statusBar, View titleBar, TextView descText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDecorate = btnDecorate;
    this.wrapLayout = wrapLayout;
    this.loadingView = loadingView;
    this.renderView = renderView;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.descText = descText;
    this.titleText = titleText;
  }

  @NonNull
  public static FragmentMyShowEffectBinding inflateView(@NonNull LayoutInflater inflater) {
    // Goes through the component variant so the default component is fetched in one place. The
    // root is inflated with no parent and is not attached.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyShowEffectBinding inflateViewWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the inflated root is added to parent; with a null parent there
    // is no container to attach to.
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyShowEffectBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object _bindingComponent) {
    return (FragmentMyShowEffectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_show_effect, parent, attachToParent, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentMyShowEffectBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    return (FragmentMyShowEffectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_show_effect, null, false, _bindingComponent);
  }

  public static FragmentMyShowEffectBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyShowEffectBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // view must be the root of a fragment_my_show_effect layout, because bind uses the layout id
    // to decide which binding to build for it.
    return (FragmentMyShowEffectBinding)bind(_bindingComponent,view, R.layout.fragment_my_show_effect);
  }
}
