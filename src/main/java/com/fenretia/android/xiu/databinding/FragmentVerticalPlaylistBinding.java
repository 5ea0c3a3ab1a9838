package com.fenretia.android.xiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.R;

/**
 * Binding of fragment_vertical_playlist. The code binds this layout only for its root, so no view is held as a field and it declares no variables.
 */
public abstract class FragmentVerticalPlaylistBinding extends ViewDataBinding {
  protected FragmentVerticalPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentVerticalPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentVerticalPlaylistBinding>inflateInternal(inflater, R.layout.fragment_vertical_playlist, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVerticalPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentVerticalPlaylistBinding>inflateInternal(inflater, R.layout.fragment_vertical_playlist, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVerticalPlaylistBinding bind(@NonNull View view) {
    return (FragmentVerticalPlaylistBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_vertical_playlist);
  }
}
