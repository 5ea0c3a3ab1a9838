/*
 * Connects an inflated layout to the ActivityFamilyBinding superclass. The private constructor
 * takes the array filled by mapBindings, where slot 0 is the RelativeLayout root and slots 1 and 2
 * are the views found through sViewsWithIds, and passes slots 1 and 2 up. All pending work is
 * tracked in one mDirtyFlags word guarded by this object's monitor: invalidateAll and
 * onChangeViewModel set bits, hasPendingBindings tests them, and executeBindings clears them.
 * setVariable routes an id to one of the two setters, and each setter only stores the reference.
 */
package com.fenretia.android.xiu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.BR;
import com.fenretia.android.xiu.R;

public class ActivityFamilyBindingImpl extends ActivityFamilyBinding  {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; the slot numbers must match the indices
     * cast in the private constructor, so changing one means changing the other.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.doby_statusbar_title_holder_id, 1);
        sViewsWithIds.put(R.id.fl_content, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityFamilyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: the root at 0 plus the two id-mapped views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityFamilyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, which is why onFieldChange handles only local id 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any pending bits instead of adding to them; requestRebind
                // runs outside the lock.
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
        // Returns false for an id this binding does not own; a value of the wrong type fails the
        // cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.cydero.library.dobyfunction.base.BaseViewModel) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.cydero.library.dobyfunction.base.BaseMVVMAvtivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cydero.library.dobyfunction.base.BaseViewModel ViewModel) {
        this.viewModel = ViewModel;
    }
    @Override
    public void setActivity(@Nullable com.cydero.library.dobyfunction.base.BaseMVVMAvtivity Activity) {
        this.activity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.cydero.library.dobyfunction.base.BaseViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.cydero.library.dobyfunction.base.BaseViewModel ViewModel, int fieldId) {
        // Only a refreshLastPage change sets bit 0x1 and reports handled; every other field id
        // returns false and leaves the flags alone.
        if (fieldId == BR.refreshLastPage) {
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
            // Clearing the word makes hasPendingBindings return false; no view is written here.
            mDirtyFlags = 0;
        }
    }
}
