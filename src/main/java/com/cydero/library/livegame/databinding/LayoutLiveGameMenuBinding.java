/*
 * Base type for the binding of the live game menu layout. It holds eight mapped views as final
 * fields and three bindable variables: the activity, the ChatBarFeature and the view model. The
 * setters are abstract, so the subclass decides whether a change sets dirty bits and requests a
 * rebind. The static inflate and bind overloads without a component pass in DataBindingUtil's
 * default component. The deprecated overloads then call inflateInternal or bind with
 * layout_live_game_menu.
 */
package com.cydero.library.livegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydero.library.livegame.R;
import com.cydero.m95xiu.live2.zgame.Live2GameBaseActivity;
import com.cydero.m95xiu.live2.zgame.feature.ChatBarFeature;
import com.cydero.m95xiu.live2.zgame.vm.LiveGameViewModel;

public abstract class LayoutLiveGameMenuBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout menuContainer;

  @NonNull
  public final TextView whisperChatText;

  @NonNull
  public final ImageView optionImageOne;

  @NonNull
  public final ImageView optionImageTwo;

  @NonNull
  public final ImageView optionImageThree;

  @NonNull
  public final RelativeLayout menuLayout;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final View whisperChatRedTip;

  /**
   * Each of these fields holds whatever its setter last stored, and the matching getter returns
   * it, possibly null.
   */
  @Bindable
  protected Live2GameBaseActivity activity;

  @Bindable
  protected ChatBarFeature feature;

  @Bindable
  protected LiveGameViewModel viewModel;

  /**
   * _localFieldCount is the number of observable fields the superclass watches. The view arguments
   * arrive already cast from the mapped array, in the order the subclass picks.
   */
  protected LayoutLiveGameMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout menuContainer, TextView whisperChatText, ImageView optionImageOne,
      ImageView optionImageTwo, ImageView optionImageThree, RelativeLayout menuLayout,
      LinearLayout linearContainer, View whisperChatRedTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuContainer = menuContainer;
    this.whisperChatText = whisperChatText;
    this.optionImageOne = optionImageOne;
    this.optionImageTwo = optionImageTwo;
    this.optionImageThree = optionImageThree;
    this.menuLayout = menuLayout;
    this.linearContainer = linearContainer;
    this.whisperChatRedTip = whisperChatRedTip;
  }

  /**
   * Whether this triggers a rebind is decided by the subclass. The menu implementation marks bit
   * 0x4 and requests one.
   */
  public abstract void setActivity(@Nullable Live2GameBaseActivity activity);

  @Nullable
  public Live2GameBaseActivity getActivity() {
    return activity;
  }

  public abstract void setFeature(@Nullable ChatBarFeature feature);

  @Nullable
  public ChatBarFeature getFeature() {
    return feature;
  }

  /**
   * In the menu implementation this only stores the value, with no dirty bit and no rebind.
   */
  public abstract void setViewModel(@Nullable LiveGameViewModel viewModel);

  @Nullable
  public LiveGameViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static LayoutLiveGameMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLiveGameMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLiveGameMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated under root and attached to it only when attachToRoot is true. root
    // may be null when not attaching.
    return ViewDataBinding.<LayoutLiveGameMenuBinding>inflateInternal(inflater, R.layout.layout_live_game_menu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutLiveGameMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload always inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<LayoutLiveGameMenuBinding>inflateInternal(inflater, R.layout.layout_live_game_menu, null, false, component);
  }

  public static LayoutLiveGameMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLiveGameMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from layout_live_game_menu for the cast to the binding type
    // to hold.
    return (LayoutLiveGameMenuBinding)bind(component, view, R.layout.layout_live_game_menu);
  }
}
