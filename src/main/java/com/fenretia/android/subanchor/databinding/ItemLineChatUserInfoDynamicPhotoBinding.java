/*
 * Binds the item_line_chat_user_info_dynamic_photo layout to one nullable ChatItemInfo variable
 * named photo, and exposes its ImageView as photoView. The inflate overloads resolve the default
 * component and pass the layout id to ViewDataBinding.inflateInternal. The bind overloads pass the
 * same id to ViewDataBinding.bind. The subclass supplies the ImageView and implements setPhoto,
 * and getPhoto returns the stored field.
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

@SuppressWarnings("android:deprecated")
public abstract class ItemLineChatUserInfoDynamicPhotoBinding extends ViewDataBinding {
  /**
   * Null until setPhoto stores an item.
   */
  @Bindable
  protected com.cydero.m95xiu.live2.bean.ChatItemInfo photo;

  /**
   * Filled from the view with id imgv_photo in the subclass mapping, not from the root.
   */
  @NonNull
  public final android.widget.ImageView photoView;

  /**
   * The subclass passes 0 for _localFieldCount, so no observable slot is tracked for photo.
   */
  protected ItemLineChatUserInfoDynamicPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.ImageView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
  }

  @NonNull
  public static ItemLineChatUserInfoDynamicPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLineChatUserInfoDynamicPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLineChatUserInfoDynamicPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent with attachToRoot false gives correct layout params without adding the
    // view to the parent.
    return ViewDataBinding.<ItemLineChatUserInfoDynamicPhotoBinding>inflateInternal(inflater, R.layout.item_line_chat_user_info_dynamic_photo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLineChatUserInfoDynamicPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null parent and false.
    return ViewDataBinding.<ItemLineChatUserInfoDynamicPhotoBinding>inflateInternal(inflater, R.layout.item_line_chat_user_info_dynamic_photo, null, false, component);
  }

  public static ItemLineChatUserInfoDynamicPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLineChatUserInfoDynamicPhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflation of this layout for the cast to hold.
    return (ItemLineChatUserInfoDynamicPhotoBinding)bind(component, view, R.layout.item_line_chat_user_info_dynamic_photo);
  }

  /**
   * setVariable with BR.PHOTO also reaches this method.
   */
  public abstract void setPhoto(@Nullable com.cydero.m95xiu.live2.bean.ChatItemInfo photo);

  @Nullable
  public com.cydero.m95xiu.live2.bean.ChatItemInfo getPhoto() {
    return photo;
  }
}
