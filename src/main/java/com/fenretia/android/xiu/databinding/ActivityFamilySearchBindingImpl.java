/*
 * Binds the search layout to ActivityFamilySearchBinding. mapBindings fills five slots, and unlike
 * the other bindings the root in slot 0 is not kept in a private field but passed up as
 * rootLayout, next to the views in slots 1 to 4. One dirty-flag word, locked on this object, is
 * set by invalidateAll and onChangeViewModel and cleared by executeBindings. setVariable routes an
 * id to a setter that only stores its argument.
 */
package com.fenretia.android.xiu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.BR;
import com.fenretia.android.xiu.R;

public class ActivityFamilySearchBindingImpl extends ActivityFamilySearchBinding  {

    /**
     * Null because the layout has no includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot order follows the puts; for example sv_search at 4 becomes searchView and tv_back at 3
     * becomes backText.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.doby_statusbar_title_holder_id, 1);
        sViewsWithIds.put(R.id.rl_search, 2);
        sViewsWithIds.put(R.id.tv_back, 3);
        sViewsWithIds.put(R.id.sv_search, 4);
    }
    /**
     * Every bit set, so pending before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityFamilySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root at 0 plus four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFamilySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to rootLayout, so the root is reachable through the superclass field.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.cydero.m95xiu.live2.widget.SearchView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the layout tag on the root through rootLayout, since no private root field exists
        // here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces pending bits; requestRebind runs after the lock is released.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and change nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.cydero.m95xiu.FamilySearchActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle ViewModel) {
        this.viewModel = ViewModel;
    }
    @Override
    public void setActivity(@Nullable com.cydero.m95xiu.FamilySearchActivity Activity) {
        this.activity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is handled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle ViewModel, int fieldId) {
        // refreshLastPage sets bit 0x1 and returns true; other field ids return false.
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
            // Clears all bits without writing a view.
            mDirtyFlags = 0;
        }
    }
}
