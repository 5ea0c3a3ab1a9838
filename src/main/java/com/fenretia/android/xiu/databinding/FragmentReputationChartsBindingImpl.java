/*
 * Concrete binding for fragment_reputation_charts that resolves just the root RelativeLayout,
 * clears its lookup tag, records itself on the root and starts with work pending. The viewModel
 * and owner variable ids reach setters that only store the references. A whole-object change on
 * local field 0 sets dirty bit 0x1, and executeBindings simply zeroes mDirtyFlags because nothing
 * in the layout takes bound values.
 */
package com.fenretia.android.xiu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.BR;

public class FragmentReputationChartsBindingImpl extends FragmentReputationChartsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; mapBindings relies on the root's tag alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentReputationChartsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot, index 0, for the root RelativeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentReputationChartsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, id 0, which onFieldChange handles as the view model.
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
                // Sets the flags to 0x4 regardless of their prior value. hasPendingBindings
                // returns true until executeBindings clears them.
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
            // Returns false for ids this layout does not declare.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOwner(@Nullable com.cydero.library.dobyfunction.base.MvvmView owner) {
        this.owner = owner;
    }
    @Override
    public void setViewModel(@Nullable com.cydero.library.dobyfunction.base.BaseViewModel viewModel) {
        // Only the field is assigned; nothing is marked dirty and no rebind is requested.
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
        // Only BR._all counts: flags of 0x0 become 0x1, and true tells the base class to rebind.
        // Narrower field ids return false.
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
