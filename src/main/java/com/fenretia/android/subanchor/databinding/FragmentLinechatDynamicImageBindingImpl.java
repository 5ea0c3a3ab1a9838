/*
 * Concrete binding for the image layout, where the PhotoView is itself the root, so bindings[0]
 * serves as both. It has no variables and no observed fields: setVariable stores nothing,
 * onFieldChange always answers false, and executeBindings only clears the dirty bits. Its single
 * bit, 0x1, is set by invalidateAll.
 */
package com.fenretia.android.subanchor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentLinechatDynamicImageBindingImpl extends FragmentLinechatDynamicImageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // Dirty Flag
  private long mDirtyFlags = -1L;

  public FragmentLinechatDynamicImageBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 1 yields a one-slot array holding only the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private FragmentLinechatDynamicImageBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0; the root at index 0 is passed on as photoView.
    super(bindingComponent, root, 0
        , (com.github.chrisbanes.photoview.PhotoView) bindings[0]
        );
    // photoView is the root, so this clears the root's tag before setRootTag registers the
    // binding.
    this.photoView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    // Returns true for every id, though no variable is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no field slots, so no change can mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
