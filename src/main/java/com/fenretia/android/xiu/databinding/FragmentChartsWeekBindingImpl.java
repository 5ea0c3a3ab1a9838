/*
 * Concrete binding for the weekly charts layout, holding three views and two variables that are
 * stored but read by no view. setVariable routes the viewModel and fragment ids to their setters.
 * A whole-object change on the view model marks a dirty bit. The constructor marks a full rebind
 * and schedules it. executeBindings only clears the flags, so no view is updated from either
 * variable.
 */
package com.fenretia.android.xiu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenretia.android.xiu.BR;
import com.fenretia.android.xiu.R;

public class FragmentChartsWeekBindingImpl extends FragmentChartsWeekBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only status_bar and title_bar use ids. Slot 0, the root LinearLayout, is found from its
        // tag.
        sViewsWithIds.put(R.id.status_bar, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
    }

    public FragmentChartsWeekBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentChartsWeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field slot is tracked, and onFieldChange reports it as index 0 for the
        // view model.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here the full-rebind bit is 0x4, not the 0x2 or 0x1 used by other bindings in
                // this package. executeBindings clears it without testing it.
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
        // viewModel is checked first, then fragment, and any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.cydero.library.dobyfunction.base.BaseFrgRecyclerViewModle) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((com.cydero.m95xiu.halloffame.ChartsWeekStarFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.cydero.m95xiu.halloffame.ChartsWeekStarFragment Fragment) {
        // The value is only stored, without marking dirty or requesting a rebind.
        this.fragment = Fragment;
    }
    @Override
    public void setViewModel(@Nullable com.cydero.library.dobyfunction.base.BaseFrgRecyclerViewModle ViewModel) {
        // Stores only. Nothing is marked dirty and no rebind is requested.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.cydero.library.dobyfunction.base.BaseFrgRecyclerViewModle) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.cydero.library.dobyfunction.base.BaseFrgRecyclerViewModle ViewModel, int fieldId) {
        // A whole-object change sets 0x1, which keeps hasPendingBindings true until the next pass
        // clears it.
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
            // No view reads either variable, so the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
