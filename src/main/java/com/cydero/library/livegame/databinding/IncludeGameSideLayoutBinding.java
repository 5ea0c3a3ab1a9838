/*
 * Holds references to the two views of include_game_side_layout and offers static factories that
 * inflate that layout or attach to a tree already inflated from it, each ending in ViewDataBinding
 * with the same layout id. The protected constructor is filled by a concrete subclass.
 */
package com.cydero.library.livegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydero.library.livegame.R;

public abstract class IncludeGameSideLayoutBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout sideLayout;

  @NonNull
  public final View sideView;

  /**
   * sideLayout and sideView arrive by position from the subclass and are set once; both are
   * declared non-null.
   */
  protected IncludeGameSideLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout sideLayout, View sideView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sideLayout = sideLayout;
    this.sideView = sideView;
  }

  @NonNull
  public static IncludeGameSideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeGameSideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the layout parameters of the root element are not
    // applied.
    return (IncludeGameSideLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.include_game_side_layout, null, false, component);
  }

  @NonNull
  public static IncludeGameSideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeGameSideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the result is added to root; otherwise root only supplies layout
    // parameters.
    return (IncludeGameSideLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.include_game_side_layout, root, attachToRoot, component);
  }

  public static IncludeGameSideLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeGameSideLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an existing tree from include_game_side_layout instead of inflating a new one.
    return (IncludeGameSideLayoutBinding)bind(component, view, R.layout.include_game_side_layout);
  }
}
