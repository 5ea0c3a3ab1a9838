/*
 * Binds the system center layout's root and its two views found by id. It holds a view model and
 * an activity but sets nothing on the views. invalidateAll sets bit 2 and requests a rebind, and a
 * viewModelChanged notice on local field 0 sets bit 0. executeBindings then only clears the flags
 * under the lock. The setters store their argument and leave the flags untouched.
 */
package com.fenretia.android.xiu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenretia.android.xiu.BR;
import com.fenretia.android.xiu.R;
import com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle;
import com.cydero.m95xiu.activity.messages.SystemCenterActivity;

public class ActivitySystemCenterBindingImpl extends ActivitySystemCenterBinding  {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2 are found by id. Slot 0, the root, is cast directly in the constructor.
    sViewsWithIds.put(R.id.doby_statusbar_title_holder_id, 1);
    sViewsWithIds.put(R.id.title_bar, 2);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public ActivitySystemCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 3 gives slots 0 to 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivitySystemCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count of 1 declares local field 0, which is the only case onFieldChange handles.
    super(bindingComponent, root, 1
        , (View) bindings[1]
        , (View) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // This is called last, so the rebind it requests sees a fully built binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning bit 2 alone replaces any pending bit 0.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag, including the all-ones starting value, reports a pending rebind.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ids other than viewModel and activity return false, meaning this layout does not use them.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle) variable);
    }
    else if (BR.activity == variableId) {
      setActivity((com.cydero.m95xiu.activity.messages.SystemCenterActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BaseActRecyclerViewModle ViewModel) {
    // This stores the reference only. It sets no flag and requests no rebind.
    this.mViewModel = ViewModel;
  }
  @Override
  public void setActivity(@Nullable SystemCenterActivity Activity) {
    this.mActivity = Activity;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // The cast assumes local field 0 always carries a BaseActRecyclerViewModle.
        return onChangeViewModel((com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle ViewModel, int fieldId) {
    // Only viewModelChanged marks bit 0. Other property ids return false.
    if (fieldId == BR.viewModelChanged) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Zeroing the flags is the whole binding pass. hasPendingBindings then returns false until a
    // new bit is set.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag: bit 0 view model changed, bit 2 invalidate all
  private long mDirtyFlags = 0xffffffffffffffffL;
}
