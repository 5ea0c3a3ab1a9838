/*
 * Exposes two text views of the fragment_fans_group layout as public final fields, along with
 * static entry points that create the binding. Each inflate overload ends in inflateInternal with
 * this layout id, using either the default component or one passed in. bind attaches to a view
 * tree that is already inflated and casts the result to this type.
 */
package com.cydero.library.baselive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydero.library.baselive.R;

public abstract class FragmentFansGroupBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  protected FragmentFansGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText) {
    // The root and the count of observed local fields go to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public static FragmentFansGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the root is created without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFansGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As with LayoutInflater, a false attachToParent uses the parent only for layout params; true
    // adds the root to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFansGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Marked @Deprecated; the explicit component is passed straight to inflateInternal.
    return ViewDataBinding.<FragmentFansGroupBinding>inflateInternal(inflater, R.layout.fragment_fans_group, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFansGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the caller must place the returned root in a view group.
    return ViewDataBinding.<FragmentFansGroupBinding>inflateInternal(inflater, R.layout.fragment_fans_group, null, false, component);
  }

  public static FragmentFansGroupBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFansGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind maps this layout id to this binding type.
    return (FragmentFansGroupBinding)bind(component, view, R.layout.fragment_fans_group);
  }
}
