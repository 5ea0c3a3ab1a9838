/*
 * Typed binding for the shell layout. Its only exposed view is a FrameLayout, and it has no
 * bindable variables. The inflate and bindView factories forward to ViewDataBinding with
 * R.layout.activity_shell; the overloads without a component pass DataBindingUtil's default one.
 */
package com.fenretia.android.xiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.R;

public abstract class ActivityShellBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * The frame layout arrives already resolved; in ActivityShellBindingImpl it is the same view as
   * the binding root.
   */
  protected ActivityShellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static ActivityShellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShellBinding>inflateInternal(inflater, R.layout.activity_shell, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must attach.
    return ViewDataBinding.<ActivityShellBinding>inflateInternal(inflater, R.layout.activity_shell, null, false, component);
  }

  public static ActivityShellBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShellBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_shell.
    return (ActivityShellBinding)bind(component, view, R.layout.activity_shell);
  }
}
