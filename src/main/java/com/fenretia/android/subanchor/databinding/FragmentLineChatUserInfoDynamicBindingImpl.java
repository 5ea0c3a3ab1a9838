/*
 * Binds a layout whose only mapped view is its RelativeLayout root, and tracks pending work in a
 * long of dirty bits guarded by synchronized(this). The constructor maps views, clears the root's
 * tag, registers the binding on the root and calls invalidateAll, which sets bit 0x4 and requests
 * a rebind. Observed changes reach onFieldChange under local field 0 and set bit 0x1 when fieldId
 * is BR.all. The two setters only store their argument and leave mDirtyFlags as it is, and
 * executeBindings only clears the bits.
 */
package com.fenretia.android.subanchor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.subanchor.BR;

public class FragmentLineChatUserInfoDynamicBindingImpl extends FragmentLineChatUserInfoDynamicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // With both null, mapBindings records no included layouts and no id-to-index pairs, so with a
    // count of 1 it fills only index 0, the root.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  // Dirty Flag
  private long mDirtyFlags = -1L;

  public FragmentLineChatUserInfoDynamicBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 1 is the length of the bindings array that mapBindings returns.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private FragmentLineChatUserInfoDynamicBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // This 1 is the local field count, matching the single case 0 in onFieldChange.
    super(bindingComponent, root, 1
    );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Removes the tag that mapBindings reads to locate bound views, once the view has been picked
    // up.
    this.mboundView0.setTag(null);
    // Stores this binding on root so the bind overloads can find it again for the same view.
    setRootTag(root);
    // Runs last so the first rebind is requested only after every final field is assigned;
    // mDirtyFlags goes from -1L to 0x4 here.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so a pending 0x1 from onChangeRecyclerViewModel is dropped and
      // only 0x4 remains.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit is set, for example 0x4 right after construction or 0x1 after an
      // observed change, until executeBindings zeroes the field.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.recyclerViewModel and BR.dynamic are accepted. Any other id returns false and changes
    // nothing.
    if (BR.recyclerViewModel == variableId) {
      // The cast throws ClassCastException if variable is not a BaseActRecyclerViewModle; null
      // passes through and is stored.
      setRecyclerViewModel((com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle) variable);
    }
    else if (BR.dynamic == variableId) {
      setDynamic((com.cydero.m95xiu.DynamicOfTa) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDynamic(@Nullable com.cydero.m95xiu.DynamicOfTa Dynamic) {
    this.dynamic = Dynamic;
  }

  @Override
  public void setRecyclerViewModel(@Nullable com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle RecyclerViewModel) {
    this.recyclerViewModel = RecyclerViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // localFieldId 0 is the only slot; any other id falls through to false.
        return onChangeRecyclerViewModel((com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRecyclerViewModel(com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle RecyclerViewModel, int fieldId) {
    // Any fieldId other than BR.all returns false and sets no bit.
    if (fieldId == BR.all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // Returning true tells the base class that the change was taken up.
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Zeroing here is what makes hasPendingBindings return false; no view is updated.
      mDirtyFlags = 0;
    }
  }
}
