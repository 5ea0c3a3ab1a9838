/*
 * Abstract view binding for the item_rv_more layout. It holds the root RelativeLayout, two image
 * views and a text view, plus a ChatItemInfo variable named gameInfo. Callers get an instance from
 * the inflate overloads, which create the layout, or from the bind overloads, which wrap an
 * existing view. Each overload funnels into ViewDataBinding with R.layout.item_rv_more, using the
 * default binding component unless one is passed, and a concrete subclass supplies setGameInfo.
 */
package com.cydero.library.baselive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.bean.ChatItemInfo;

public abstract class ItemRvMoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvDes;

  /**
   * Holds whatever the subclass's setGameInfo last stored, possibly null.
   */
  @Bindable
  protected ChatItemInfo mGameInfo;

  /**
   * Only assigns the final fields. The subclass decides which mapped view goes into each
   * parameter.
   */
  protected ItemRvMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTag, ImageView ivType, RelativeLayout rootLayout, TextView tvDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTag = ivTag;
    this.ivType = ivType;
    this.rootLayout = rootLayout;
    this.tvDes = tvDes;
  }

  public abstract void setGameInfo(@Nullable ChatItemInfo gameInfo);

  @Nullable
  public ChatItemInfo getGameInfo() {
    return mGameInfo;
  }

  @NonNull
  public static ItemRvMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and attachToRoot false. The caller must attach the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRvMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root is added to the parent. With false the parent only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRvMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRvMoreBinding>inflateInternal(inflater, R.layout.item_rv_more, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRvMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRvMoreBinding>inflateInternal(inflater, R.layout.item_rv_more, null, false, component);
  }

  public static ItemRvMoreBinding bind(@NonNull View view) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRvMoreBinding)bind(component, view, R.layout.item_rv_more);
  }
}
