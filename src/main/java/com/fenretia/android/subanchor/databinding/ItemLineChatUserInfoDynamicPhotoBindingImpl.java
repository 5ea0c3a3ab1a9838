/*
 * Concrete binding for the photo item layout: mapBindings fills two slots, the RelativeLayout root
 * at 0 and the imgv_photo ImageView at 1. A long of dirty bits under synchronized(this) tracks
 * pending work; invalidateAll sets 0x2 and executeBindings clears it. There are no observed
 * fields, so onFieldChange always returns false, and setPhoto only stores the item.
 */
package com.fenretia.android.subanchor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.subanchor.BR;
import com.fenretia.android.subanchor.R;

public class ItemLineChatUserInfoDynamicPhotoBindingImpl extends ItemLineChatUserInfoDynamicPhotoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Index 1 must stay below the count of 2 given to mapBindings.
    sViewsWithIds.put(R.id.imgv_photo, 1);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  // Dirty Flag
  private long mDirtyFlags = -1L;

  public ItemLineChatUserInfoDynamicPhotoBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 is the root plus imgv_photo.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemLineChatUserInfoDynamicPhotoBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No local fields; bindings[1] becomes photoView.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
    // bindings[0] is the root, which has no entry in sViewsWithIds.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets exactly 0x2, so hasPendingBindings is true from construction until executeBindings
      // runs.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR.PHOTO is the only id that sets photo. Any other id returns false and leaves photo
    // unchanged.
    if (BR.PHOTO == variableId) {
      // null is stored as is; a value that is not a ChatItemInfo throws ClassCastException.
      setPhoto((com.cydero.m95xiu.live2.bean.ChatItemInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPhoto(@Nullable com.cydero.m95xiu.live2.bean.ChatItemInfo Photo) {
    this.photo = Photo;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no local field slots, no change ever reaches a handler.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears the bit without setting anything on photoView.
      mDirtyFlags = 0;
    }
  }
}
