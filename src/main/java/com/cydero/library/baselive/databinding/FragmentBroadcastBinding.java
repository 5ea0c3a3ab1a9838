/*
 * Exposes the root and four text views of the fragment_broadcast layout as public final fields,
 * along with static inflate and bind entry points. The inflate overloads end in inflateInternal
 * with that layout id, using the default component unless one is passed. bind wraps a tree that is
 * already inflated.
 */
package com.cydero.library.baselive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydero.library.baselive.R;

public abstract class FragmentBroadcastBinding extends ViewDataBinding {
  /**
   * Slot 2 in the subclass, id input_at_who_tv.
   */
  @NonNull
  public final TextView atWhoText;

  /**
   * Slot 0, the root view itself.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Slot 4, id input_broadcast_tv.
   */
  @NonNull
  public final TextView broadcastText;

  @NonNull
  public final TextView sayText;

  /**
   * Slot 1, id input_to_tv.
   */
  @NonNull
  public final TextView toText;

  protected FragmentBroadcastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView atWhoText, ConstraintLayout rootLayout, TextView broadcastText, TextView sayText,
      TextView toText) {
    // The subclass passes 0 local fields, so the base class observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.atWhoText = atWhoText;
    this.rootLayout = rootLayout;
    this.broadcastText = broadcastText;
    this.sayText = sayText;
    this.toText = toText;
  }

  @NonNull
  public static FragmentBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As with LayoutInflater, a false attachToParent uses the parent only for layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Marked @Deprecated; the component is passed straight through.
    return ViewDataBinding.<FragmentBroadcastBinding>inflateInternal(inflater, R.layout.fragment_broadcast, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back without a parent, so the caller attaches it.
    return ViewDataBinding.<FragmentBroadcastBinding>inflateInternal(inflater, R.layout.fragment_broadcast, null, false, component);
  }

  public static FragmentBroadcastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBroadcastBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves by layout id; the cast assumes that id maps to this type.
    return (FragmentBroadcastBinding)bind(component, view, R.layout.fragment_broadcast);
  }
}
