/*
 * Binds the activity_family_apply layout: mapBindings gathers the root and three id-tagged views
 * into a four-slot array, the superclass receives the three views, and the constructor marks the
 * binding dirty. setVariable routes viewModel and activity to setters that only store them. A
 * model change event ORs a dirty bit, and executeBindings clears the flags without updating any
 * view. Every access to the flags locks on this instance.
 */
package com.fenretia.android.xiu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.BR;

public class ActivityFamilyApplyBindingImpl extends ActivityFamilyApplyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.doby_statusbar_title_holder_id, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        // iv_clear takes slot 3 and becomes clearIcon; slot 0 is the root.
        sViewsWithIds.put(R.id.iv_clear, 3);
    }
    /**
     * All bits set at first; invalidateAll in the constructor overwrites this with 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityFamilyApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFamilyApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run 1, 3, 2 to match the superclass parameters holder, clearIcon, titleBar;
        // the 1 is the local field count, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
        // Any other id returns false and stores nothing; a mismatched type for a known id fails at
        // the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.cydero.m95xiu.FamilyApplyManageActivity) variable);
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
    public void setActivity(@Nullable com.cydero.m95xiu.FamilyApplyManageActivity Activity) {
        this.activity = Activity;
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
                    // OR keeps a pending 0x4; returning true reports the event changed state.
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
            // Only clears the flags, so hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
