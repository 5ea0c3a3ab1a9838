/*
 * Base type for the binding of the anchor info layout, named living_game_anchor_infomation2. It
 * exposes the back image and the root RelativeLayout as final fields, along with bindable activity
 * and view model variables. The setters are abstract and are implemented by the subclass. The
 * static inflate and bind overloads without a component pass in the default component, then call
 * inflateInternal or bind with this layout id.
 */
package com.cydero.library.livegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydero.library.livegame.R;
import com.cydero.m95xiu.live2.zgame.Live2GameBaseActivity;
import com.cydero.m95xiu.live2.zgame.vm.LiveGameViewModel;

public abstract class LivingGameAnchorInfomation2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RelativeLayout anchorInfoLayout;

  /**
   * Each of these fields holds whatever its setter last stored, and the getters return it,
   * possibly null.
   */
  @Bindable
  protected Live2GameBaseActivity activity;

  @Bindable
  protected LiveGameViewModel viewModel;

  /**
   * The view arguments are taken from the mapped array already cast, with slot 1 as the back image
   * and slot 0 as the root.
   */
  protected LivingGameAnchorInfomation2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImage, RelativeLayout anchorInfoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.anchorInfoLayout = anchorInfoLayout;
  }

  public abstract void setActivity(@Nullable Live2GameBaseActivity activity);

  @Nullable
  public Live2GameBaseActivity getActivity() {
    return activity;
  }

  public abstract void setViewModel(@Nullable LiveGameViewModel viewModel);

  @Nullable
  public LiveGameViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static LivingGameAnchorInfomation2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LivingGameAnchorInfomation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivingGameAnchorInfomation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true.
    return ViewDataBinding.<LivingGameAnchorInfomation2Binding>inflateInternal(inflater, R.layout.living_game_anchor_infomation2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LivingGameAnchorInfomation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LivingGameAnchorInfomation2Binding>inflateInternal(inflater, R.layout.living_game_anchor_infomation2, null, false, component);
  }

  public static LivingGameAnchorInfomation2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivingGameAnchorInfomation2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from living_game_anchor_infomation2.
    return (LivingGameAnchorInfomation2Binding)bind(component, view, R.layout.living_game_anchor_infomation2);
  }
}
