/*
 * Exposes typed, non-null references to the views of the activity_guess_game_excharge layout, and
 * offers static factories that either inflate that layout or attach to a view tree already
 * inflated from it. Each factory without a component argument forwards to its deprecated twin,
 * passing DataBindingUtil's default component. Every inflate path ends in
 * ViewDataBinding.inflateInternal with the same layout id. The constructor is protected, so
 * instances come from a concrete subclass that finds each view and passes it in. The fields are
 * final and set once there.
 */
package com.cydero.library.livegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydero.library.livegame.R;

public abstract class ActivityGuessGameExchargeBinding extends ViewDataBinding {

  @NonNull
  public final Button btnOneshot;

  @NonNull
  public final View statusBarTitleHolder;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final LinearLayout llExchargeParent;

  @NonNull
  public final LinearLayout llOneshotParent;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rlCoin;

  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvJifen;

  @NonNull
  public final TextView tvJifenCount;

  @NonNull
  public final TextView tvJifenDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOneshotDes;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvReload;

  /**
   * The view parameters after _localFieldCount must arrive in exactly this order, because the
   * subclass passes them by position; swapping two views of the same type would still compile but
   * wire the wrong view to a field.
   */
  protected ActivityGuessGameExchargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOneshot, View statusBarTitleHolder, View line1, View line2,
      View line3, View line4, View line5, LinearLayout llExchargeParent,
      LinearLayout llOneshotParent, RelativeLayout rl2, RelativeLayout rlCoin, View titleBar,
      TextView tv1, TextView tvCoin, TextView tvCoinCount, TextView tvJifen, TextView tvJifenCount,
      TextView tvJifenDes, TextView tvName, TextView tvOneshotDes, TextView tvRate,
      TextView tvReload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOneshot = btnOneshot;
    this.statusBarTitleHolder = statusBarTitleHolder;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.llExchargeParent = llExchargeParent;
    this.llOneshotParent = llOneshotParent;
    this.rl2 = rl2;
    this.rlCoin = rlCoin;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tvCoin = tvCoin;
    this.tvCoinCount = tvCoinCount;
    this.tvJifen = tvJifen;
    this.tvJifenCount = tvJifenCount;
    this.tvJifenDes = tvJifenDes;
    this.tvName = tvName;
    this.tvOneshotDes = tvOneshotDes;
    this.tvRate = tvRate;
    this.tvReload = tvReload;
  }

  @NonNull
  public static ActivityGuessGameExchargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuessGameExchargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root detached, and LayoutInflater
    // then ignores the layout parameters declared on the root element.
    return (ActivityGuessGameExchargeBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_guess_game_excharge, null, false, component);
  }

  @NonNull
  public static ActivityGuessGameExchargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuessGameExchargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root as a child; when it is false,
    // root only supplies layout parameters for the returned view.
    return (ActivityGuessGameExchargeBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_guess_game_excharge, root, attachToRoot, component);
  }

  public static ActivityGuessGameExchargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuessGameExchargeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view tree already inflated from activity_guess_game_excharge, and the cast
    // assumes that the lookup by that layout id produced this binding type.
    return (ActivityGuessGameExchargeBinding)bind(component, view, R.layout.activity_guess_game_excharge);
  }
}
