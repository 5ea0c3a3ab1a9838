/*
 * Binding for the anchor info layout. It maps the back image and the root layout and accepts an
 * activity and a view model through setVariable. The setters store their value without marking a
 * bit or requesting a rebind. The bind pass only clears the flags, so no view property is set from
 * either variable. Bits are set only by invalidateAll, which sets 0x4, and by a whole-object
 * view-model change, which sets 0x1.
 */
package com.cydero.library.livegame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydero.library.livegame.BR;
import com.cydero.library.livegame.R;
import com.cydero.m95xiu.live2.zgame.Live2GameBaseActivity;
import com.cydero.m95xiu.live2.zgame.vm.LiveGameViewModel;

public class LivingGameAnchorInfomation2BindingImpl extends LivingGameAnchorInfomation2Binding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // The view with this id takes slot 1 of the mapped array, and slot 0 is the root.
    sViewsWithIds.put(R.id.iv_back, 1);
  }

  public LivingGameAnchorInfomation2BindingImpl(@Nullable
      androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LivingGameAnchorInfomation2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
       View root, Object[] bindings) {
    // One local field is tracked, the view model at index 0, which onFieldChange routes to
    // onChangeViewModel.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        );
    this.anchorInfoLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      // An unknown id returns false. A value of the wrong type for a known id fails the cast with
      // ClassCastException.
      if (BR.viewModel == variableId) {
        setViewModel((LiveGameViewModel) variable);
      }
      else if (BR.activity == variableId) {
        // The activity is accepted under BR.activity.
        setActivity((Live2GameBaseActivity) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((LiveGameViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(LiveGameViewModel ViewModel, int fieldId) {
    // Only a whole-object change marks 0x1 and is reported as handled. Any other field id returns
    // false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setActivity(@Nullable Live2GameBaseActivity Activity) {
    // Only the field is written, with no dirty bit and no rebind.
    this.activity = Activity;
  }
  @Override
  public void setViewModel(@Nullable LiveGameViewModel ViewModel) {
    this.viewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the whole pass, which makes hasPendingBindings return false until the
    // next mark.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
