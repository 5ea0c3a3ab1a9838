/*
 * Exposes the single text view of the fragment_audience layout and the static inflate and bind
 * entry points that produce it. Each inflate overload ends in inflateInternal with that layout id,
 * and bind attaches a binding to a view tree that is already inflated.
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

public abstract class FragmentAudienceBinding extends ViewDataBinding {
  /**
   * Filled by the subclass from slot 1, id tv_audinece.
   */
  @NonNull
  public final TextView audienceText;

  protected FragmentAudienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView audienceText) {
    // The local field count is 0 from the subclass, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.audienceText = audienceText;
  }

  @NonNull
  public static FragmentAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As with LayoutInflater, a false attachToParent uses the parent only for layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Marked @Deprecated; the component goes straight to inflateInternal.
    return ViewDataBinding.<FragmentAudienceBinding>inflateInternal(inflater, R.layout.fragment_audience, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned detached and must be added by the caller.
    return ViewDataBinding.<FragmentAudienceBinding>inflateInternal(inflater, R.layout.fragment_audience, null, false, component);
  }

  public static FragmentAudienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudienceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind mapping this layout id to this type.
    return (FragmentAudienceBinding)bind(component, view, R.layout.fragment_audience);
  }
}
