/*
 * Carries the typed views of the head-frame fragment layout, among them a HeadAnimView and a
 * WrapLinearLayout content area. It also provides the inflate and bind factories for
 * fragment_my_head_frame. inflate creates a new tree through ViewDataBinding.inflateInternal, and
 * bind wraps a tree that already exists. The overloads without a component argument forward with
 * DataBindingUtil.getDefaultComponent(). The subclass assigns each final field once through the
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
import com.cydero.library.dobyfunction.widget.HeadAnimView;
import com.cydero.m95xiu.view.WrapLinearLayout;

public abstract class FragmentMyHeadFrameBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDecorate;

  @NonNull
  public final HeadAnimView headAnimView;

  @NonNull
  public final WrapLinearLayout contentLayout;

  @NonNull
  public final TextView descText;

  @NonNull
  public final View statusBar;

  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView titleText;

  /**
   * Views arrive by position, and statusBar and titleBar come before descText here although the
   * fields are declared in another order. The subclass's casts must match this parameter order,
   * not the field order.
   */
  protected FragmentMyHeadFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDecorate, HeadAnimView headAnimView, WrapLinearLayout contentLayout,
      View statusBar, View titleBar, TextView descText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDecorate = btnDecorate;
    this.headAnimView = headAnimView;
    this.contentLayout = contentLayout;
    this.descText = descText;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.titleText = titleText;
  }

  @NonNull
  public static FragmentMyHeadFrameBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyHeadFrameBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view comes back detached for the caller to
    // add.
    return ViewDataBinding.<FragmentMyHeadFrameBinding>inflateInternal(layoutInflater, R.layout.fragment_my_head_frame, null, false, component);
  }

  @NonNull
  public static FragmentMyHeadFrameBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyHeadFrameBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyHeadFrameBinding>inflateInternal(layoutInflater, R.layout.fragment_my_head_frame, root, attachToRoot, component);
  }

  public static FragmentMyHeadFrameBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one has been set through
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyHeadFrameBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyHeadFrameBinding)bind(component, view, R.layout.fragment_my_head_frame);
  }
}
