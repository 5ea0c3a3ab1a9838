/*
 * Holds typed references to layout_view_talent_show_anchor_info: two TextView fields and two
 * bindable variables, a LiveViewModel and a LiveActivity, that feed the layout's expressions. The
 * setters are abstract, so the concrete class can record dirty bits and schedule a rebind whenever
 * a variable changes. The getters only return the last value that was stored. Every static inflate
 * and bind factory passes this layout's id to the base class.
 */
package com.cydero.library.baselive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.vm.LiveViewModel;

public abstract class LayoutViewTalentShowAnchorInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView nicknameText;

  /**
   * The Bindable annotation provides the BR.liveViewModel id that setVariable and
   * notifyPropertyChanged use.
   */
  @Bindable
  protected LiveViewModel liveViewModel;

  @Bindable
  protected LiveActivity liveActivity;

  protected LayoutViewTalentShowAnchorInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionText, TextView nicknameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.nicknameText = nicknameText;
  }

  /**
   * An implementation must store the value and request a rebind. Setting the field directly would
   * leave the views showing stale data.
   */
  public abstract void setLiveViewModel(@Nullable LiveViewModel liveViewModel);

  @Nullable
  public LiveViewModel getLiveViewModel() {
    return liveViewModel;
  }

  public abstract void setLiveActivity(@Nullable LiveActivity liveActivity);

  @Nullable
  public LiveActivity getLiveActivity() {
    return liveActivity;
  }

  /**
   * With attachToRoot true, the layout is added to root, but the binding is returned either way.
   */
  @NonNull
  public static LayoutViewTalentShowAnchorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutViewTalentShowAnchorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutViewTalentShowAnchorInfoBinding>inflateInternal(inflater, R.layout.layout_view_talent_show_anchor_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutViewTalentShowAnchorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutViewTalentShowAnchorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutViewTalentShowAnchorInfoBinding>inflateInternal(inflater, R.layout.layout_view_talent_show_anchor_info, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view is expected to be the root of this layout.
   */
  public static LayoutViewTalentShowAnchorInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutViewTalentShowAnchorInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutViewTalentShowAnchorInfoBinding)bind(component, view, R.layout.layout_view_talent_show_anchor_info);
  }
}
