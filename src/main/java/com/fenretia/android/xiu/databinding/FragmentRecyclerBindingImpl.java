/*
 * Concrete binding for fragment_recycler, whose only resolved view is the root RelativeLayout. The
 * constructor maps that one slot, clears its lookup tag, records the binding on the root and marks
 * work pending. setVariable routes the viewModel and owner ids to setters that just store
 * references. onFieldChange marks bit 0x1 when local field 0 reports a whole-object change, and
 * executeBindings only resets mDirtyFlags to 0.
 */
package com.fenretia.android.xiu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.BR;

public class FragmentRecyclerBindingImpl extends FragmentRecyclerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings finds only the tagged root.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentRecyclerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, index 0, holds the root RelativeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable id 0, which onFieldChange treats as the
        // view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every fresh or invalidated binding starts from 0x4. hasPendingBindings stays
                // true until executeBindings sets the flags to zero.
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
        else if (BR.owner == variableId) {
            setOwner((com.cydero.library.dobyfunction.base.MvvmView) variable);
        }
        else {
            // Unknown ids return false, so the caller learns the layout lacks that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOwner(@Nullable com.cydero.library.dobyfunction.base.MvvmView owner) {
        // Only the reference is stored; no dirty bit is set and no rebind is requested.
        this.owner = owner;
    }
    @Override
    public void setViewModel(@Nullable com.cydero.library.dobyfunction.base.BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((com.cydero.library.dobyfunction.base.BaseViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChange(com.cydero.library.dobyfunction.base.BaseViewModel ViewModel, int fieldId) {
        // For BR._all, flags of 0x0 become 0x1 and returning true makes the base class schedule a
        // rebind. Other field ids are ignored.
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
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
