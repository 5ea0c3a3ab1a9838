/*
 * Binds the fragment_linechat_dynamic_image layout, whose one exposed view is a PhotoView from the
 * chrisbanes photoview library, and declares no bindable variables. The inflate overloads resolve
 * the default component and pass the layout id to ViewDataBinding.inflateInternal. The bind
 * overloads pass the same id to ViewDataBinding.bind and cast the result. The constructor just
 * keeps the PhotoView that the subclass hands it.
 */
package com.fenretia.android.subanchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.subanchor.R;

@SuppressWarnings("android:deprecated")
public abstract class FragmentLinechatDynamicImageBinding extends ViewDataBinding {
  /**
   * Final and non-null: assigned once in the constructor from the subclass's bindings array.
   */
  @NonNull
  public final com.github.chrisbanes.photoview.PhotoView photoView;

  protected FragmentLinechatDynamicImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.github.chrisbanes.photoview.PhotoView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
  }

  @NonNull
  public static FragmentLinechatDynamicImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, giving a root view with no parent that is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLinechatDynamicImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLinechatDynamicImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<FragmentLinechatDynamicImageBinding>inflateInternal(inflater, R.layout.fragment_linechat_dynamic_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLinechatDynamicImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<FragmentLinechatDynamicImageBinding>inflateInternal(inflater, R.layout.fragment_linechat_dynamic_image, null, false, component);
  }

  public static FragmentLinechatDynamicImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLinechatDynamicImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflation of fragment_linechat_dynamic_image for the cast to
    // hold.
    return (FragmentLinechatDynamicImageBinding)bind(component, view, R.layout.fragment_linechat_dynamic_image);
  }
}
