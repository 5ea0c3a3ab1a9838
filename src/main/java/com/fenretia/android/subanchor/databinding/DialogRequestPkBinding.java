/*
 * Holds typed references to the three views of the dialog_request_pk layout, a head image and two
 * text views, and offers static ways to get them. bind wraps a view that is already inflated, and
 * the inflate overloads build the layout first. Every path goes through bindWithComponent or
 * inflateWithComponent, which pass the layout id to ViewDataBinding and cast the result. The
 * overloads without a component supply DataBindingUtil's default one.
 */
package com.fenretia.android.subanchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.subanchor.R;

public abstract class DialogRequestPkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgvHead;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvTip;

  /**
   * Subclasses pass views they have already looked up, and the count goes straight to
   * ViewDataBinding as the number of observed fields.
   */
  protected DialogRequestPkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgvHead, TextView tvName, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgvHead = imgvHead;
    this.tvName = tvName;
    this.tvTip = tvTip;
  }

  public static DialogRequestPkBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRequestPkBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view inflated from dialog_request_pk, because the layout id
    // decides which binding class is created.
    return (DialogRequestPkBinding)bind(component, view, R.layout.dialog_request_pk);
  }

  @NonNull
  public static DialogRequestPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRequestPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRequestPkBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogRequestPkBinding)inflateInternal(inflater, R.layout.dialog_request_pk, root,
      attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogRequestPkBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root element's layout params are not
    // applied until the caller adds the view to a container.
    return (DialogRequestPkBinding)inflateInternal(inflater,
              R.layout.dialog_request_pk, null, false, component);
  }
}
