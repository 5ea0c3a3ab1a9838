/*
 * Holds typed references to the views of the new_user_head_view_v2 layout, together with two
 * bindable variables: a UserInfoFragment and a BaseViewModel. It also offers static entry points
 * that build the binding. Each inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout resource, and each bind overload ends in the base bind with the same resource; when no
 * DataBindingComponent is given, the default one is passed. Subclasses pass the views they have
 * already located into the constructor and implement the two setters, while the getters only read
 * the stored fields.
 */
package com.fenretia.android.xiu.databinding;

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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.library.user.widget.LevelTextView;
import com.cydero.m95xiu.avclip.fragment.UserInfoFragment;
import com.cydero.m95xiu.view.ConflictViewPager;
import com.cydero.m95xiu.view.WrapTabLayout;

public abstract class NewUserHeadViewV2Binding extends ViewDataBinding {
  /**
   * Every view field is final and is set once in the constructor. The subclass decides which
   * located view fills each field, so the view in that slot must match the field's type or the
   * subclass's cast throws ClassCastException.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final FrameLayout btnGoLiving;

  @NonNull
  public final LevelTextView diamond;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView sexImage;

  @NonNull
  public final ImageView vipImage;

  @NonNull
  public final LevelTextView wealthLevel;

  @NonNull
  public final LinearLayout anchorActionLayout;

  @NonNull
  public final LinearLayoutCompat nameLayout;

  @NonNull
  public final LinearLayout sexLayout;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout titleRelativeLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final WrapTabLayout pagerTabs;

  @NonNull
  public final TextView anchorNameTv;

  @NonNull
  public final TextView attendTv;

  @NonNull
  public final TextView attendCountTv;

  @NonNull
  public final TextView chatTv;

  @NonNull
  public final TextView fansCountTv;

  @NonNull
  public final TextView ipTv;

  @NonNull
  public final TextView reportTv;

  @NonNull
  public final TextView pkLevelTv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final View holderView2;

  @NonNull
  public final View holderView;

  @NonNull
  public final View actionView;

  @NonNull
  public final ConflictViewPager viewPager;

  /**
   * The subclass setters write these fields and the getters below read them back; either may be
   * null.
   */
  @Bindable
  protected UserInfoFragment userInfoFragment;

  @Bindable
  protected BaseViewModel viewModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed objects from it.
   * The view arguments are stored unchanged, in declaration order.
   */
  protected NewUserHeadViewV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, AppBarLayout appBar, TextView backTv,
      FrameLayout btnGoLiving, LevelTextView diamond, ImageView backgroundImage, ImageView sexImage,
      ImageView vipImage, LevelTextView wealthLevel, LinearLayout anchorActionLayout,
      LinearLayoutCompat nameLayout, LinearLayout sexLayout, LinearLayout tabContainer,
      LinearLayout titleLayout, Toolbar toolbar, RelativeLayout titleRelativeLayout,
      CollapsingToolbarLayout collapsingToolbar, WrapTabLayout pagerTabs, TextView anchorNameTv,
      TextView attendTv, TextView attendCountTv, TextView chatTv, TextView fansCountTv,
      TextView ipTv, TextView reportTv, TextView pkLevelTv, TextView userNameTv,
      View holderView2, View holderView, View actionView, ConflictViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.appBar = appBar;
    this.backTv = backTv;
    this.btnGoLiving = btnGoLiving;
    this.diamond = diamond;
    this.backgroundImage = backgroundImage;
    this.sexImage = sexImage;
    this.vipImage = vipImage;
    this.wealthLevel = wealthLevel;
    this.anchorActionLayout = anchorActionLayout;
    this.nameLayout = nameLayout;
    this.sexLayout = sexLayout;
    this.tabContainer = tabContainer;
    this.titleLayout = titleLayout;
    this.toolbar = toolbar;
    this.titleRelativeLayout = titleRelativeLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.pagerTabs = pagerTabs;
    this.anchorNameTv = anchorNameTv;
    this.attendTv = attendTv;
    this.attendCountTv = attendCountTv;
    this.chatTv = chatTv;
    this.fansCountTv = fansCountTv;
    this.ipTv = ipTv;
    this.reportTv = reportTv;
    this.pkLevelTv = pkLevelTv;
    this.userNameTv = userNameTv;
    this.holderView2 = holderView2;
    this.holderView = holderView;
    this.actionView = actionView;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the subclass; getUserInfoFragment() returns whatever it last stored.
   */
  public abstract void setUserInfoFragment(@Nullable UserInfoFragment userInfoFragment);

  @Nullable
  public UserInfoFragment getUserInfoFragment() {
    return userInfoFragment;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses the default component from DataBindingUtil and inflates with no parent, so the root view
   * is not attached and gets no layout params from a parent.
   */
  @NonNull
  public static NewUserHeadViewV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose the component. inflateInternal inflates R.layout.new_user_head_view_v2
   * and returns the binding for it, which is then cast to this type.
   */
  @NonNull
  @Deprecated
  public static NewUserHeadViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (NewUserHeadViewV2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.new_user_head_view_v2, null, false, component);
  }

  /**
   * Passes root and attachToRoot straight to the inflater. With attachToRoot true the inflated
   * views are added to root; with false, root only supplies layout params.
   */
  @NonNull
  public static NewUserHeadViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewUserHeadViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NewUserHeadViewV2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.new_user_head_view_v2, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static NewUserHeadViewV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout's resource id and casts the result to this
   * type.
   */
  @Deprecated
  public static NewUserHeadViewV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (NewUserHeadViewV2Binding)bind(component, view, R.layout.new_user_head_view_v2);
  }
}
