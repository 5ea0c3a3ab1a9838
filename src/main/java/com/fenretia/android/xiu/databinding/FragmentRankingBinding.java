/*
 * Gives typed access to the fragment_ranking layout's root LinearLayout, status bar, title bar and
 * tip text. It also holds two bindable variables, a RankingFragment and a RankingViewModel.
 * Instances come from static factories that end in ViewDataBinding.inflateInternal or bind with
 * that layout id, using the default or a supplied component. The getters return whatever the
 * subclass setters last stored and stay null until a setter runs.
 */
package com.fenretia.android.xiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.fragment.RankingFragment;
import com.cydero.m95xiu.vm.RankingViewModel;

public abstract class FragmentRankingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View statusBar;

  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tipText;

  /**
   * FragmentRankingBindingImpl stores into this field when setVariable is called with BR.owner; no
   * id is named after the field itself.
   */
  @Bindable
  protected RankingFragment fragment;

  @Bindable
  protected RankingViewModel viewModel;

  /**
   * The four views are handed in already resolved and are kept in final fields for the binding's
   * life.
   */
  protected FragmentRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, View statusBar, View titleBar, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tipText = tipText;
  }

  @NonNull
  public static FragmentRankingBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRankingBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRankingBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object _bindingComponent) {
    return (FragmentRankingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ranking, parent, attachToParent, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentRankingBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with a null parent and no attachment, so the root is returned without a container.
    return (FragmentRankingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ranking, null, false, _bindingComponent);
  }

  public static FragmentRankingBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankingBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // view must be the root of a fragment_ranking layout, because the layout id picks the binding
    // to build.
    return (FragmentRankingBinding)bind(_bindingComponent,view, R.layout.fragment_ranking);
  }

  @Nullable
  public RankingFragment getFragment() {
    return fragment;
  }

  @Nullable
  public RankingViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Implementations choose whether storing a value schedules a rebind; FragmentRankingBindingImpl
   * only stores it.
   */
  public abstract void setFragment(@Nullable RankingFragment fragment);

  public abstract void setViewModel(@Nullable RankingViewModel viewModel);
}
