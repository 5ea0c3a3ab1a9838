/*
 * Typed handle for layout_like_login that holds the list view and two bindable variables, with the
 * concrete subclass supplying the setters. Its static helpers inflate or bind that layout and cast
 * the result to this type. The shorter overloads pass the default binding component to their
 * deprecated counterparts.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenretia.android.xiu.R;
import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.library.dobyfunction.base.MvvmView;

public abstract class LayoutLikeLoginBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the mapped views, the one found by R.id.rv_guess_like.
   */
  @NonNull
  public final RecyclerView guessLikeList;

  /**
   * Set through setViewModel; the subclass stores it without applying it to any view.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  @Bindable
  protected MvvmView mHandler;

  /**
   * The local field count tells the base class how many observable slots to track, and the
   * subclass passes 1.
   */
  protected LayoutLikeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView guessLikeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guessLikeList = guessLikeList;
  }

  public abstract void setViewModel(@Nullable BaseViewModel vm);

  public abstract void setHandler(@Nullable MvvmView handler);

  @Nullable
  public MvvmView getHandler() {
    return mHandler;
  }

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutLikeLoginBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLikeLoginBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutLikeLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_like_login, null, false, component);
  }

  @NonNull
  public static LayoutLikeLoginBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewRoot, boolean attachToRoot) {
    return inflateView(inflater, viewRoot, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLikeLoginBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewRoot, boolean attachToRoot, @Nullable Object component) {
    return (LayoutLikeLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_like_login, viewRoot, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from layout_like_login instead of inflating a new one.
   */
  public static LayoutLikeLoginBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLikeLoginBinding bindView(@NonNull View view, @Nullable Object component) {
    return (LayoutLikeLoginBinding)bind(component, view, com.fenretia.android.xiu.R.layout.layout_like_login);
  }
}
