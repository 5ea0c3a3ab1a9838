/*
 * Concrete binding for fragment_video_sub that tracks pending work in a bit mask. invalidateAll
 * sets a bit and asks for a rebind. onFieldChange sets a bit when the view model reports a
 * whole-object change. hasPendingBindings reports whether any bit is set. executeBindings clears
 * the mask without writing to any view.
 */
package com.fenretia.android.xiu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.BR;

public class FragmentVideoSubBindingImpl extends FragmentVideoSubBinding {

  /**
   * Both tables are null, so the layout maps no included layouts and no extra views by id.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  /**
   * Starts with every bit set, so hasPendingBindings is true from construction.
   */
  private long mDirtyFlags = -1L;

  public FragmentVideoSubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects one view into the array, and index 0 becomes container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private FragmentVideoSubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[0]
        );
    this.container.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules its first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the mask rather than OR-ing into it, so -1 becomes 0x4. Any non-zero value
        // still counts as pending.
        mDirtyFlags = 0x4L;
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
    if (BR.viewModel == variableId) {
      setViewModel((com.cydero.m95xiu.amain.vm.AvclipSubViewModle) variable);
    }
    else if (BR.fragment == variableId) {
      setFragment((com.cydero.m95xiu.avclip.fragment.AvClipSubFragment) variable);
    }
    else {
      // Unknown ids leave variableSet false, which tells the caller this layout has no such
      // variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.cydero.m95xiu.amain.vm.AvclipSubViewModle viewModel) {
    // Only stores the value: no dirty bit is set and no rebind is requested. The same holds for
    // setFragment below.
    this.viewModel = viewModel;
	}
  @Override
  public void setFragment(@Nullable com.cydero.m95xiu.avclip.fragment.AvClipSubFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 is handled; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.cydero.m95xiu.amain.vm.AvclipSubViewModle) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.cydero.m95xiu.amain.vm.AvclipSubViewModle ViewModel, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1. A change to any single property returns
    // false and marks nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing to 0 makes hasPendingBindings false until the next invalidateAll or field change.
      mDirtyFlags = 0;
    }
  }
}
