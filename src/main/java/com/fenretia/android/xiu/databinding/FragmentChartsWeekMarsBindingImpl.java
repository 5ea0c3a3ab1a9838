/*
 * Concrete binding for fragment_charts_week_mars that keeps only a dirty-flag word and has no
 * view-updating expressions. The constructor maps the single root FrameLayout, tags the root with
 * this binding and calls invalidateAll. That marks the state dirty and asks the library to
 * schedule executeBindings. Setting the view model or the fragment only stores the reference. A
 * change reported on observable slot 0 sets bit 0x1 and returns true so the library rebinds.
 * executeBindings only clears the flags, so hasPendingBindings stays true from construction, or
 * from a reported change, until the next executeBindings run.
 */
package com.fenretia.android.xiu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.BR;

public class FragmentChartsWeekMarsBindingImpl extends FragmentChartsWeekMarsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view ids are mapped, so mapBindings fills only index 0, which is the root.
        sViewsWithIds = null;
    }

    public FragmentChartsWeekMarsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 sizes the bindings array to hold only the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentChartsWeekMarsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears the tag that mapBindings read to locate this view.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them. For example, 0x5 left after
                // a view model change becomes 0x4.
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
    public void setViewModel(@Nullable com.cydero.library.dobyfunction.base.BaseFrgRecyclerViewModle ViewModel) {
        // Only stores the reference. No flag is set and no rebind is requested.
        this.viewModel = ViewModel;
    }
    @Override
    public void setFragment(@Nullable com.cydero.m95xiu.halloffame.ChartsWeekStarFragment Fragment) {
        this.fragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.cydero.library.dobyfunction.base.BaseFrgRecyclerViewModle) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.cydero.library.dobyfunction.base.BaseFrgRecyclerViewModle ViewModel, int fieldId) {
        // Only the whole-object notification BR._all counts. Any other field id returns false and
        // leaves the flags unchanged.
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
            // Nothing is pushed to the views. Resetting the flags to 0 makes hasPendingBindings
            // return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
