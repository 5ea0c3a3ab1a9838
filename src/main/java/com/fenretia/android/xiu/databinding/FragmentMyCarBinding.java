/*
 * Holds the typed views of the car fragment layout, including a RenderView, an ImageView and a
 * LoadingView. It also offers the inflate and bind factories for fragment_my_car. The inflate
 * overloads create a new view tree through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap an existing one. The overloads without a component argument forward to their
 * component-taking versions with DataBindingUtil.getDefaultComponent(). The concrete subclass
 * supplies the field values once, through the protected constructor.
 */
package com.fenretia.android.xiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.view.LoadingView;
import com.cydero.m95xiu.live2.widget.render.RenderView;

public abstract class FragmentMyCarBinding extends ViewDataBinding {
  @NonNull
  public final RenderView carView;

  @NonNull
  public final TextView btnDecorate;

  @NonNull
  public final ConstraintLayout descLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView titleText;

  /**
   * The subclass passes views by position, so the casts there must follow this parameter order.
   * Reordering the parameters alone would assign the wrong views or make the casts fail.
   */
  protected FragmentMyCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RenderView carView, TextView btnDecorate, ConstraintLayout descLayout,
      ConstraintLayout contentLayout, ImageView carImage, LoadingView loadingView, View statusBar,
      View titleBar, TextView descText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carView = carView;
    this.btnDecorate = btnDecorate;
    this.descLayout = descLayout;
    this.contentLayout = contentLayout;
    this.carImage = carImage;
    this.loadingView = loadingView;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.descText = descText;
    this.titleText = titleText;
  }

  @NonNull
  public static FragmentMyCarBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyCarBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<FragmentMyCarBinding>inflateInternal(layoutInflater, R.layout.fragment_my_car, null, false, component);
  }

  @NonNull
  public static FragmentMyCarBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated tree is added to root. If it is false, root only
    // supplies layout parameters for the tree's top view.
    return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyCarBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyCarBinding>inflateInternal(layoutInflater, R.layout.fragment_my_car, root, attachToRoot, component);
  }

  public static FragmentMyCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding result to this layout's binding type.
    return (FragmentMyCarBinding)bind(component, view, R.layout.fragment_my_car);
  }
}
