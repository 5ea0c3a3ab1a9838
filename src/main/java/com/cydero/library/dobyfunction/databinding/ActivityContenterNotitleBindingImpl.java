/*
 * Concrete binding for activity_contenter_notitle. Its constructor maps the inflated tree into a
 * three-slot array: the root LinearLayout at 0, the status-bar holder at 1 and the content frame
 * at 2. It then hands the two id'd views to the parent and marks the binding dirty so a rebind is
 * requested. The dirty bits live in mDirtyFlags and are read and written under the instance lock.
 * setVariable routes by BR id, and executeBindings only clears the bits without touching any view.
 */
package com.cydero.library.dobyfunction.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydero.library.dobyfunction.R;
import com.cydero.library.dobyfunction.BR;
import com.cydero.library.dobyfunction.base.BaseFragmentActivityWithoutTitle;
import com.cydero.library.dobyfunction.base.BaseViewModel;

public class ActivityContenterNotitleBindingImpl extends ActivityContenterNotitleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each value is the slot in the bindings array that mapBindings fills with the view carrying
    // that id.
    sViewsWithIds.put(R.id.doby_statusbar_title_holder_id, 1);
    sViewsWithIds.put(R.id.contenter, 2);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Starts at -1 (all bits set), so the binding counts as pending until the constructor's
   * invalidateAll narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;

  public ActivityContenterNotitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 3 covers slot 0 for the root plus the two views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityContenterNotitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: the view model, which onFieldChange sees as field 0.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[2]
        , (android.view.View) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag; setRootTag then records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the invalidate-all bit 0x4. Bit 0x1 is the view-model change bit, which
        // onChangeViewModel sets.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit counts as pending, including the initial -1.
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
      setViewModel((BaseViewModel) variable);
    }
    else if (BR.activity == variableId) {
      setActivity((BaseFragmentActivityWithoutTitle) variable);
    }
    else {
      // Unknown ids return false, so the caller can tell that this layout does not declare the
      // variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable BaseFragmentActivityWithoutTitle Activity) {
    // Stores the value without setting a dirty bit or requesting a rebind.
    this.mActivity = Activity;
  }

  @Override
  public void setViewModel(@Nullable BaseViewModel ViewModel) {
    // Stores the value without setting a dirty bit or requesting a rebind, so nothing here reacts
    // to the new view model.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field 0 is the view model; every other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((BaseViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(BaseViewModel ViewModel, int fieldId) {
    // Only a whole-object change (BR._all) marks the binding dirty. Any other field id is
    // ignored and returns false.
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
      // Resets every dirty bit under the lock; no view is updated here.
      mDirtyFlags = 0;
    }
  }
}
