/*
 * Declares the typed binding for the fragment_av_player layout, exposing its views as public final
 * fields and one bindable AvPlayerViewModel variable. The constructor takes every view in a fixed
 * order and assigns each field once, so the implementation that calls it must pass views in
 * exactly that order with matching types. Callers get an instance from the static inflate methods,
 * which inflate the layout and build the implementation. For a view already inflated from this
 * layout they use bind instead. The overloads without a component pass the default component from
 * DataBindingUtil.
 */
package com.fenretia.android.xiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.legacy.widget.Space;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.widget.CircleImageView;
import com.cydero.m95xiu.avclip.vm.AvPlayerViewModel;
import com.cydero.m95xiu.avclip.widget.AvPlayer;
import com.cydero.m95xiu.view.praise.PraiseBtnLayout;
import com.cydero.m95xiu.view.praise.PraiseLayout;

public abstract class FragmentAvPlayerBinding extends ViewDataBinding {

  /**
   * The view fields are set once at construction and marked non-null, so they can be used directly
   * without findViewById.
   */
  @NonNull
  public final AvPlayer player;

  @NonNull
  public final Button playButton;

  @NonNull
  public final PraiseBtnLayout praiseButton;

  @NonNull
  public final View overlayView;

  @NonNull
  public final FrameLayout leftContainer;

  @NonNull
  public final FrameLayout rightContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final PraiseLayout praiseLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  /**
   * This is androidx.legacy.widget.Space, not android.widget.Space, so the view in the layout must
   * be that class for the implementation's cast to succeed.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final TextView eighthText;

  @NonNull
  public final TextView ninthText;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  /**
   * Holds a proxy rather than a view because the stubbed layout is inflated lazily; before
   * inflation the proxy has no inflated view or binding, only the ViewStub.
   */
  @NonNull
  public final ViewStubProxy stubLayout;

  /**
   * Holds the view model last passed to the abstract setter, or null before any set; the
   * implementation decides how setting it leads to a rebind.
   */
  @Bindable
  protected AvPlayerViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable slots the implementation tracks; the view arguments
   * must arrive in this exact order, since many share a type (titleText, nameText and the nine
   * numbered TextViews) and a swap would compile yet put the wrong view in a field.
   */
  protected FragmentAvPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvPlayer player, Button playButton, PraiseBtnLayout praiseButton, View overlayView,
      FrameLayout leftContainer, FrameLayout rightContainer, TextView titleText,
      ImageButton backButton, View divider, LinearLayout infoLayout, CircleImageView avatarImage,
      ImageView badgeImage, TextView nameText, LinearLayout actionLayout, PraiseLayout praiseLayout,
      RelativeLayout bottomLayout, Space spacer, TextView firstText, TextView secondText,
      TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText,
      TextView seventhText, TextView eighthText, TextView ninthText, ImageView leftIcon,
      ImageView rightIcon, ViewStubProxy stubLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.player = player;
    this.playButton = playButton;
    this.praiseButton = praiseButton;
    this.overlayView = overlayView;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.titleText = titleText;
    this.backButton = backButton;
    this.divider = divider;
    this.infoLayout = infoLayout;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.nameText = nameText;
    this.actionLayout = actionLayout;
    this.praiseLayout = praiseLayout;
    this.bottomLayout = bottomLayout;
    this.spacer = spacer;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.stubLayout = stubLayout;
  }

  public abstract void setViewModel(@Nullable AvPlayerViewModel viewModel);

  @Nullable
  public AvPlayerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static FragmentAvPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params and, when attachToRoot is true, becomes the parent of the inflated
   * view.
   */
  @NonNull
  public static FragmentAvPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAvPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAvPlayerBinding>inflateInternal(inflater, R.layout.fragment_av_player, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAvPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAvPlayerBinding>inflateInternal(inflater, R.layout.fragment_av_player, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_av_player; the deprecated overload passes this
   * layout id and casts the result to this type.
   */
  public static FragmentAvPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAvPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAvPlayerBinding)bind(component, view, R.layout.fragment_av_player);
  }
}
