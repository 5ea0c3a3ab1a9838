/*
 * Binds the fragment_linechat_dynamic_video layout, exposing an AvPlayer and a plain View as final
 * fields. It also holds two nullable variables, a LineChatDynamicVideoFragment and a
 * BaseViewModel. Every inflate path ends in ViewDataBinding.inflateInternal with this layout id,
 * and every bind path ends in ViewDataBinding.bind with it. The subclass passes both views to the
 * constructor from its mapped bindings and implements the abstract setters, and the getters return
 * the stored fields.
 */
package com.fenretia.android.subanchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.subanchor.R;
import com.cydero.library.dobyfunction.base.BaseViewModel;

@SuppressWarnings("android:deprecated")
public abstract class FragmentLinechatDynamicVideoBinding extends ViewDataBinding {
  /**
   * Null until setFragment stores a value.
   */
  @Bindable
  protected com.cydero.m95xiu.linechat.fragment.LineChatDynamicVideoFragment fragment;

  @Bindable
  protected com.cydero.library.dobyfunction.base.BaseViewModel viewModel;

  /**
   * Filled from the view with id ap_player in the subclass's id mapping.
   */
  @NonNull
  public final com.cydero.m95xiu.avclip.widget.AvPlayer player;

  /**
   * Filled from the view with id doby_statusbar_title_holder_id.
   */
  @NonNull
  public final View statusBarTitleHolder;

  /**
   * The order is player, then statusBarTitleHolder; the subclass passes bindings[2], then
   * bindings[1], to match.
   */
  protected FragmentLinechatDynamicVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.cydero.m95xiu.avclip.widget.AvPlayer player,
      View statusBarTitleHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.player = player;
    this.statusBarTitleHolder = statusBarTitleHolder;
  }

  @NonNull
  public static FragmentLinechatDynamicVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLinechatDynamicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLinechatDynamicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentLinechatDynamicVideoBinding>inflateInternal(inflater, R.layout.fragment_linechat_dynamic_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLinechatDynamicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLinechatDynamicVideoBinding>inflateInternal(inflater, R.layout.fragment_linechat_dynamic_video, null, false, component);
  }

  public static FragmentLinechatDynamicVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLinechatDynamicVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflation of fragment_linechat_dynamic_video for the cast to
    // hold.
    return (FragmentLinechatDynamicVideoBinding)bind(component, view, R.layout.fragment_linechat_dynamic_video);
  }

  /**
   * getFragment returns whatever was last stored here, including null.
   */
  public abstract void setFragment(@Nullable com.cydero.m95xiu.linechat.fragment.LineChatDynamicVideoFragment fragment);

  @Nullable
  public com.cydero.m95xiu.linechat.fragment.LineChatDynamicVideoFragment getFragment() {
    return fragment;
  }

  /**
   * Typed as the library's BaseViewModel, so any subclass of it can be stored.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return viewModel;
  }
}
