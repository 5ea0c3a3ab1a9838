/*
 * Concrete binding for the video layout. mapBindings fills a three-slot array using sViewsWithIds:
 * index 0 is the RelativeLayout root, 1 the status bar holder and 2 the player. Pending work is a
 * long of dirty bits under synchronized(this): the constructor's invalidateAll sets 0x4, and an
 * observed view model change with BR._all ORs in 0x1. setVariable routes BR.viewModel to
 * setViewModel and BR.activity to setFragment, both setters only store the value, and
 * executeBindings clears the bits without touching any view.
 */
package com.fenretia.android.subanchor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.subanchor.BR;
import com.fenretia.android.subanchor.R;

public class FragmentLinechatDynamicVideoBindingImpl extends FragmentLinechatDynamicVideoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings returns; every index must stay
    // below the count of 3 given in the constructor.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.doby_statusbar_title_holder_id, 1);
    sViewsWithIds.put(R.id.ap_player, 2);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  // Dirty Flag
  private long mDirtyFlags = -1L;

  public FragmentLinechatDynamicVideoBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the root plus the two ids registered in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentLinechatDynamicVideoBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 is the local field count, the single slot 0 handled in onFieldChange.
    super(bindingComponent, root, 1
        , (com.cydero.m95xiu.avclip.widget.AvPlayer) bindings[2]
        , (android.view.View) bindings[1]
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
      // Overwrites any 0x1 bit, so after this call mDirtyFlags is exactly 0x4.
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
      setViewModel((com.cydero.library.dobyfunction.base.BaseViewModel) variable);
    }
    else if (BR.activity == variableId) {
      // The fragment variable is reached through the BR.activity id.
      setFragment((com.cydero.m95xiu.linechat.fragment.LineChatDynamicVideoFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable com.cydero.m95xiu.linechat.fragment.LineChatDynamicVideoFragment Fragment) {
    this.fragment = Fragment;
  }

  @Override
  public void setViewModel(@Nullable com.cydero.library.dobyfunction.base.BaseViewModel ViewModel) {
    this.viewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only one; any other localFieldId returns false.
        return onChangeViewModel((com.cydero.library.dobyfunction.base.BaseViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.cydero.library.dobyfunction.base.BaseViewModel ViewModel, int fieldId) {
    // Only BR._all marks the binding dirty. Single-property changes return false.
    if (fieldId == BR._all) {
      synchronized(this) {
        // The OR keeps a pending 0x4 from invalidateAll; for example, 0x4 | 0x1 gives 0x5.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // After this, hasPendingBindings returns false until the next invalidateAll or observed
      // change.
      mDirtyFlags = 0;
    }
  }
}
