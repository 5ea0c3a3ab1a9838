/*
 * Implements the clip-dynamic binding for a layout whose only bound view is the root FrameLayout
 * and which has no binding expressions. The fragment and view model setters only store their
 * values. A whole-object change reported for observable slot 0 marks dirty bit 0x1, and
 * invalidateAll sets 0x4. executeBindings only clears the flags, because no view depends on either
 * variable.
 */
package com.fenretia.android.xiu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.BR;
import com.cydero.library.dobyfunction.base.BaseFrgRecyclerViewModle;
import com.cydero.m95xiu.avclip.fragment.AvClipDynamicFragment;

public class FragmentAvClipDynamicBindingImpl extends FragmentAvClipDynamicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because there are no included layouts and no id-only views; the single
        // slot is found through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * One slot, index 0, holds the root FrameLayout.
     */
    public FragmentAvClipDynamicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentAvClipDynamicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here reserves one observable slot, which onFieldChange treats as the view
        // model.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[0]
            );
        this.frameLayout.setTag(null);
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

    /**
     * Dispatches on the BR id; an unknown id returns false so the caller can tell that the
     * variable does not belong to this binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((AvClipDynamicFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((BaseFrgRecyclerViewModle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value; no dirty bit or rebind is requested, so setting a new fragment
     * changes no view.
     */
    @Override
    public void setFragment(@Nullable AvClipDynamicFragment Fragment) {
        this.mFragment = Fragment;
    }
    @Override
    public void setViewModel(@Nullable BaseFrgRecyclerViewModle ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onViewModelChanged((BaseFrgRecyclerViewModle) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, a whole-object change, marks the binding dirty and returns true so the
     * framework schedules a rebind; a notification for a single field returns false.
     */
    private boolean onViewModelChanged(BaseFrgRecyclerViewModle ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears every dirty bit; with no bound expressions there is nothing else to apply.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
