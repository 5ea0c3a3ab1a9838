/*
 * Implements the dynamic-list binding with one root LinearLayout and two variables. setVariable
 * routes BR ids to setViewModel or setFragment, and each setter only stores the value.
 * onFieldChange routes changes from observed slot 0 to onModelChanged, which raises dirty bit 0x1
 * when the view model's isEmptyLayout property changes. A rebind runs through invalidateAll,
 * requestRebind and executeBindings, and executeBindings clears mDirtyFlags without writing to any
 * view.
 */
package com.fenretia.android.xiu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenretia.android.xiu.BR;

public class FragmentMyDynamicBindingImpl extends FragmentMyDynamicBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentMyDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only the root is mapped, so one slot holds the LinearLayout and no id table is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentMyDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count; onFieldChange expects slot 0 to hold the view model.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll uses bit 0x4, which is separate from the 0x1 bit that
                // onModelChanged sets.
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
        // Returns false for any id other than viewModel or fragment, which tells the caller the
        // variable is not part of this layout. A value of the wrong type for either id fails at
        // the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.cydero.library.dobyfunction.base.BaseFrgRecyclerViewModle) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((com.cydero.m95xiu.fragment.MyDynamicFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cydero.library.dobyfunction.base.BaseFrgRecyclerViewModle ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    public void setFragment(@Nullable com.cydero.m95xiu.fragment.MyDynamicFragment Fragment) {
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChanged((com.cydero.library.dobyfunction.base.BaseFrgRecyclerViewModle) object, fieldId);
        }
        return false;
    }
    private boolean onModelChanged(com.cydero.library.dobyfunction.base.BaseFrgRecyclerViewModle ViewModel, int fieldId) {
        // Only a change to isEmptyLayout marks the binding dirty. Any other property returns
        // false, meaning no rebind is requested for it.
        if (fieldId == BR.isEmptyLayout) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
