/*
 * Typed handle for layout_welcome_splash that exposes its image, container and text views as
 * public final fields. Its static helpers inflate that layout or bind an existing view, then cast
 * the result to this type. It declares no bindable variables, so callers set the views directly.
 */
package com.fenretia.android.xiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.R;

public abstract class LayoutWelcomeSplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView splashImage;

  @NonNull
  public final RelativeLayout splashLayout;

  @NonNull
  public final TextView splashText;

  /**
   * The local field count comes from the concrete subclass, and the three views are stored as
   * given.
   */
  protected LayoutWelcomeSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView splashImage, RelativeLayout splashLayout, TextView splashText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashImage = splashImage;
    this.splashLayout = splashLayout;
    this.splashText = splashText;
  }

  /**
   * Inflates with no parent and without attaching, so the root's XML layout parameters wait until
   * the view is added to a parent.
   */
  @NonNull
  public static LayoutWelcomeSplashBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWelcomeSplashBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutWelcomeSplashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_welcome_splash, null, false, component);
  }

  /**
   * Passes the caller's parent and the default binding component, attaching only when attachToRoot
   * is true.
   */
  @NonNull
  public static LayoutWelcomeSplashBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewRoot, boolean attachToRoot) {
    return inflateView(inflater, viewRoot, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWelcomeSplashBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewRoot, boolean attachToRoot, @Nullable Object component) {
    return (LayoutWelcomeSplashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_welcome_splash, viewRoot, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from layout_welcome_splash rather than creating one.
   */
  public static LayoutWelcomeSplashBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWelcomeSplashBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (LayoutWelcomeSplashBinding)bind(component, view, com.fenretia.android.xiu.R.layout.layout_welcome_splash);
  }
}
