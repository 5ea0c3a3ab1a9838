/*
 * Exposes typed references to twenty-five views of the fragment_line_chat_user_info layout: a
 * coordinator layout with a collapsing app bar, a banner, a title bar, tabs, a pager and a call
 * view. It also holds two bindable variables, a view model and the owning UserInfoFragment.
 * Callers get an instance from bind on an existing view or from an inflate overload. Each route
 * ends in ViewDataBinding.bind or inflateInternal with this layout's id, and the overloads without
 * a component pass DataBindingUtil's default one. The getters read the protected fields, and the
 * abstract setters leave storage to the subclass.
 */
package com.fenretia.android.subanchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.subanchor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.m95xiu.avclip.fragment.UserInfoFragment;
import com.cydero.m95xiu.linechat.widget.LineChatDynamicCallView;
import com.cydero.m95xiu.view.ConflictViewPager;
import com.youth.banner.Banner;

public abstract class FragmentLineChatUserInfoBinding extends ViewDataBinding {
  /**
   * Filled from id activity_main, slot 3, not from an id with a matching name.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Filled from app_bar, slot 4.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  // 返回按钮
  @NonNull
  public final TextView backText;

  // banner
  @NonNull
  public final Banner banner;

  // 举报按钮
  @NonNull
  public final ImageView informButton;

  /**
   * Filled from imgv_mode, slot 23.
   */
  @NonNull
  public final ImageView modeImage;

  /**
   * Filled from imgv_voice, slot 8.
   */
  @NonNull
  public final ImageView voiceImage;

  /**
   * Filled from lcv_bottom, slot 25.
   */
  @NonNull
  public final LineChatDynamicCallView callView;

  /**
   * Taken from slot 1, which has no id in the subclass's id table; the subclass clears its tag
   * after taking the reference.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Filled from llyt_title, slot 13.
   */
  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Filled from rl_title, slot 12. The view with that id must be a Toolbar or the subclass's cast
   * fails.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Filled from rlyt_banner, slot 6.
   */
  @NonNull
  public final RelativeLayout bannerLayout;

  /**
   * Filled from rlyt_head, slot 2, and typed only as View.
   */
  @NonNull
  public final View headLayout;

  /**
   * Filled from rlyt_tab, slot 20.
   */
  @NonNull
  public final RelativeLayout tabContainer;

  /**
   * Filled from rlyt_title, slot 15, which is a different id from rl_title behind toolbar.
   */
  @NonNull
  public final RelativeLayout titleContainer;

  /**
   * Filled from toolbar_layout, slot 5.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Filled from tpi, slot 22.
   */
  @NonNull
  public final TabLayout tabLayout;

  // 主播姓名
  @NonNull
  public final TextView anchorName;

  // 时长
  @NonNull
  public final TextView durationText;

  /**
   * Filled from tv_indicator, slot 10.
   */
  @NonNull
  public final TextView indicatorText;

  /**
   * Filled from tv_rate, slot 11.
   */
  @NonNull
  public final TextView rateText;

  /**
   * Filled from v_holder, slot 14.
   */
  @NonNull
  public final View holderView;

  /**
   * Filled from v_sub_title, slot 21.
   */
  @NonNull
  public final View subTitleView;

  /**
   * Filled from v_title, slot 16.
   */
  @NonNull
  public final View titleView;

  /**
   * Filled from the viewPager id, slot 24.
   */
  @NonNull
  public final ConflictViewPager viewPager;

  /**
   * Stored by setViewModel and reached through setVariable as BR.viewModel.
   */
  @Bindable
  protected BaseViewModel viewModel;

  /**
   * Set through setFragment, or through setVariable with BR.fragment.
   */
  @Bindable
  protected UserInfoFragment fragment;

  /**
   * Arguments must follow this exact order, because the subclass passes each one from a fixed
   * array slot; swapping two of the same type would compile but bind the wrong view.
   */
  protected FragmentLineChatUserInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout,
      TextView backText, Banner banner, ImageView informButton, ImageView modeImage,
      ImageView voiceImage, LineChatDynamicCallView callView, LinearLayout contentLayout,
      LinearLayout titleLayout, Toolbar toolbar, RelativeLayout bannerLayout, View headLayout,
      RelativeLayout tabContainer, RelativeLayout titleContainer,
      CollapsingToolbarLayout collapsingToolbar, TabLayout tabLayout, TextView anchorName,
      TextView durationText, TextView indicatorText, TextView rateText, View holderView,
      View subTitleView, View titleView, ConflictViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.appBarLayout = appBarLayout;
    this.backText = backText;
    this.banner = banner;
    this.informButton = informButton;
    this.modeImage = modeImage;
    this.voiceImage = voiceImage;
    this.callView = callView;
    this.contentLayout = contentLayout;
    this.titleLayout = titleLayout;
    this.toolbar = toolbar;
    this.bannerLayout = bannerLayout;
    this.headLayout = headLayout;
    this.tabContainer = tabContainer;
    this.titleContainer = titleContainer;
    this.collapsingToolbar = collapsingToolbar;
    this.tabLayout = tabLayout;
    this.anchorName = anchorName;
    this.durationText = durationText;
    this.indicatorText = indicatorText;
    this.rateText = rateText;
    this.holderView = holderView;
    this.subTitleView = subTitleView;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }

  public static FragmentLineChatUserInfoBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLineChatUserInfoBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLineChatUserInfoBinding)bind(component, view, R.layout.fragment_line_chat_user_info);
  }

  @NonNull
  public static FragmentLineChatUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLineChatUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLineChatUserInfoBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentLineChatUserInfoBinding)inflateInternal(inflater, R.layout.fragment_line_chat_user_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLineChatUserInfoBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and no attachment, the root element's layout params are not applied until
    // the caller adds the view.
    return (FragmentLineChatUserInfoBinding)inflateInternal(inflater, R.layout.fragment_line_chat_user_info, null, false, component);
  }

  @Nullable
  public BaseViewModel getViewModel() {
    return viewModel;
  }

  @Nullable
  public UserInfoFragment getFragment() {
    return fragment;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  public abstract void setFragment(@Nullable UserInfoFragment fragment);
}
