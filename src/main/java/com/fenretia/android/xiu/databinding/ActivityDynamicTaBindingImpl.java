/*
 * Binds the activity_dynamic_ta layout: mapBindings collects the root and two id-tagged views into
 * a three-slot array, the superclass keeps the two views, and the constructor marks the binding
 * dirty. setVariable routes the layout's viewModel and activity variables to setters that only
 * store references. A model change event ORs a dirty bit, and executeBindings clears the flags
 * without writing any view. The dirty flags are read and written only under this instance's lock.
 */
package com.fenretia.android.xiu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.BR;

public class ActivityDynamicTaBindingImpl extends ActivityDynamicTaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.doby_statusbar_title_holder_id, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityDynamicTaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityDynamicTaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves hasPendingBindings true until the first executeBindings runs, since 0x4 stays
        // set.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle) variable);
        }
        else if (BR.activity == variableId) {
            setDynamicTa((com.cydero.m95xiu.DynamicOfTa) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle ViewModel) {
        // Plain store: no dirty bit is set and no rebind is requested.
        this.viewModel = ViewModel;
    }
    @Override
    public void setDynamicTa(@Nullable com.cydero.m95xiu.DynamicOfTa DynamicTa) {
        this.dynamicTa = DynamicTa;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChanged((com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle) object, fieldId);
        }
        return false;
    }
    private boolean onModelChanged(com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle ViewModel, int fieldId) {
        switch (fieldId) {
            case BR.modelChanged: {
                synchronized(this) {
                    // OR keeps a pending 0x4 set by invalidateAll; returning true reports the
                    // event was handled.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
