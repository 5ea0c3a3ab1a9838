/*
 * Typed handle for the fragment_find_game layout. It exposes a FindGridView and a plain
 * placeholder View, plus a bindable FindMainPageViewModle and FindGameFragment. The static inflate
 * methods inflate the layout and bind wraps an existing view; each delegates to ViewDataBinding
 * with R.layout.fragment_find_game and casts the result to this type. The two setters are
 * abstract, so values reach the protected fields only through a concrete subclass. The getters
 * return whatever was stored, or null.
 */
package com.fenretia.android.xiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.amain.vm.FindMainPageViewModle;
import com.cydero.m95xiu.fragment.FindGameFragment;
import com.cydero.m95xiu.view.FindGridView;

public abstract class FragmentFindGameBinding extends ViewDataBinding {
  /**
   * Like every view field here, this one is assigned once in the constructor and is never
   * reassigned.
   */
  @NonNull
  public final FindGridView gridView;

  @NonNull
  public final View placeholderView;

  /**
   * The view model type is the same one FragmentFindBinding uses, so a single
   * FindMainPageViewModle instance can be set on both bindings.
   */
  @Bindable
  protected FindMainPageViewModle viewModel;

  @Bindable
  protected FindGameFragment fragment;

  protected FragmentFindGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FindGridView gridView, View placeholderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridView = gridView;
    this.placeholderView = placeholderView;
  }

  public abstract void setViewModel(@Nullable FindMainPageViewModle viewModel);

  @Nullable
  public FindMainPageViewModle getViewModel() {
    return viewModel;
  }

  public abstract void setFragment(@Nullable FindGameFragment fragment);

  @Nullable
  public FindGameFragment getFragment() {
    return fragment;
  }

  @NonNull
  public static FragmentFindGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentFindGameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_find_game, null, false, component);
  }

  @NonNull
  public static FragmentFindGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, the root's layout params are resolved against it. attachToRoot decides
    // whether the root is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentFindGameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_find_game, root, attachToRoot, component);
  }

  public static FragmentFindGameBinding bind(@NonNull View view) {
    // Uses the default component, then binds the given, already inflated view as this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindGameBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFindGameBinding)ViewDataBinding.bind(component, view, R.layout.fragment_find_game);
  }
}
