/*
 * Abstract view binding for the item_gv_side_game layout. It holds typed references to the two
 * image views and the text view in that layout, plus the ChatItemInfo variable named gameInfo.
 * Static factories either inflate the layout or wrap a view that was already inflated from it.
 * Every overload ends in ViewDataBinding with R.layout.item_gv_side_game, and a concrete subclass
 * writes gameInfo into the views.
 */
package com.cydero.library.baselive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.bean.ChatItemInfo;

public abstract class ItemGvSideGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGameBg;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final TextView tvGameName;

  /**
   * Holds the value last passed to setGameInfo, which may be null. The subclass reads it when it
   * rebinds.
   */
  @Bindable
  protected ChatItemInfo mGameInfo;

  protected ItemGvSideGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGameBg, ImageView ivGameIcon, TextView tvGameName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGameBg = ivGameBg;
    this.ivGameIcon = ivGameIcon;
    this.tvGameName = tvGameName;
  }

  /**
   * The subclass stores the value in mGameInfo, marks it dirty and asks for a rebind.
   */
  public abstract void setGameInfo(@Nullable ChatItemInfo gameInfo);

  @Nullable
  public ChatItemInfo getGameInfo() {
    return mGameInfo;
  }

  @NonNull
  public static ItemGvSideGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and attachToRoot false. The caller must add the returned root to
    // a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGvSideGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root is added to the parent. With false the parent only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGvSideGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGvSideGameBinding>inflateInternal(inflater, R.layout.item_gv_side_game, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemGvSideGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGvSideGameBinding>inflateInternal(inflater, R.layout.item_gv_side_game, null, false, component);
  }

  public static ItemGvSideGameBinding bind(@NonNull View view) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGvSideGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGvSideGameBinding)bind(component, view, R.layout.item_gv_side_game);
  }
}
