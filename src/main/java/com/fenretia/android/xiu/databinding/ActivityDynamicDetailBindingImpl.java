/*
 * Binds the dynamic detail layout: the constructor has mapBindings collect the root and three
 * id-tagged views, passes them to the superclass and marks the binding dirty. setVariable routes
 * the two layout variables to setters that only store them. A change event from the observed model
 * ORs a dirty bit, and executeBindings clears the flags without writing any view. Every read or
 * write of the flags locks on this instance.
 */
package com.fenretia.android.xiu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.BR;

public class ActivityDynamicDetailBindingImpl extends ActivityDynamicDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.doby_statusbar_title_holder_id, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.iv_input, 3);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x4 before
     * anything reads it.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final com.welraro.android.sdk.util.statusbar.DobyWindowInsetRelativeLayout mboundView0;

    public ActivityDynamicDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDynamicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in the order 1, 3, 2 rather than by index, so each cast must
        // match that parameter order; the 1 is the count of observed local fields, matching the
        // single case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (com.cydero.m95xiu.live2.widget.InputView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (com.welraro.android.sdk.util.statusbar.DobyWindowInsetRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than viewModel or activity; an object of the wrong type
        // for a known id throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setRecyclerViewModel((com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle) variable);
        }
        else if (BR.activity == variableId) {
            setDynamicDetailActivity((com.cydero.m95xiu.DynamicDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecyclerViewModel(@Nullable com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle RecyclerViewModel) {
        // Stores the reference only: no dirty bit is set and no rebind is requested.
        this.recyclerViewModel = RecyclerViewModel;
    }
    @Override
    public void setDynamicDetailActivity(@Nullable com.cydero.m95xiu.DynamicDetailActivity DynamicDetailActivity) {
        this.dynamicDetailActivity = DynamicDetailActivity;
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
                    // ORs instead of assigning so a pending 0x4 from invalidateAll is kept;
                    // returning true reports that the event changed binding state.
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
            // Resets every dirty bit so hasPendingBindings returns false afterwards; no view is
            // written here.
            mDirtyFlags = 0;
        }
    }
}
