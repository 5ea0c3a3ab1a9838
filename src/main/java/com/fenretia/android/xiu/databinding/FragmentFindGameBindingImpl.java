/*
 * Binds the find-game fragment layout. The constructor maps the inflated tree into three slots
 * (the root LinearLayout, the status bar view and a FindGridView), passes the two named views to
 * the superclass and marks the binding dirty. mDirtyFlags is the shared state: invalidateAll and
 * onViewModelChanged set bits in it, hasPendingBindings reads it, and executeBindings resets it to
 * zero. setVariable routes a variable by its id to setViewModel or setFragment, and each of those
 * only stores the reference.
 */
package com.fenretia.android.xiu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.BR;
import com.cydero.m95xiu.fragment.FindGameFragment;

public class FragmentFindGameBindingImpl extends FragmentFindGameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.status_bar, 1);
        sViewsWithIds.put(R.id.gv_find_game, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so the binding already counts as pending before the constructor's
     * invalidateAll overwrites the value.
     */
    private long mDirtyFlags = -1L;

    public FragmentFindGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 3 is the highest slot in sViewsWithIds (2) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFindGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.cydero.m95xiu.view.FindGridView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then stores this binding on the root so
        // it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until requestRebind leads to
                // executeBindings, which clears it.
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
            setViewModel((com.cydero.m95xiu.amain.vm.FindMainPageViewModle) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((FindGameFragment) variable);
        }
        else {
            // An id that matches neither variable leaves the result false, which tells the caller
            // that the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cydero.m95xiu.amain.vm.FindMainPageViewModle ViewModel) {
        this.viewModel = ViewModel;
    }
    @Override
    public void setFragment(@Nullable FindGameFragment Fragment) {
        this.fragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.cydero.m95xiu.amain.vm.FindMainPageViewModle) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.cydero.m95xiu.amain.vm.FindMainPageViewModle ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; a change to a single property returns
        // false and leaves the flags as they were.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are applied to views here; the pass only clears the flags so that
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
}
