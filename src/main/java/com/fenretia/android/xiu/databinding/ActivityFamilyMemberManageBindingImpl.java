/*
 * Binds the member management layout to ActivityFamilyMemberManageBinding. mapBindings fills a
 * three-slot array: the LinearLayout root at 0, the status bar holder at 1 and the title bar at 2.
 * The constructor hands slots 1 and 2 to the superclass and keeps the root. One dirty-flag word,
 * locked on this object, is set by invalidateAll and onChangeViewModel and cleared by
 * executeBindings. setVariable selects a setter by id, and each setter only stores its argument.
 */
package com.fenretia.android.xiu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.BR;
import com.fenretia.android.xiu.R;

public class ActivityFamilyMemberManageBindingImpl extends ActivityFamilyMemberManageBinding  {

    /**
     * Null because nothing is included into this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each view id maps to the bindings index cast in the private constructor; for example the
     * title_bar id lands in slot 2 and becomes titleBar.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.doby_statusbar_title_holder_id, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1L sets all bits so the binding counts as pending from construction.
     */
    private long mDirtyFlags = -1L;

    public ActivityFamilyMemberManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three is the slot count: root plus two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityFamilyMemberManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot matches the single case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout placed on the root once mapping has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the 0x4 bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, so earlier bits such as 0x1 are replaced, not kept.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, for example 0x1 after a refreshLastPage change, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave both fields untouched and return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.cydero.m95xiu.FamilyMemberManageActivity) variable);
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
    public void setActivity(@Nullable com.cydero.m95xiu.FamilyMemberManageActivity Activity) {
        this.activity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle ViewModel, int fieldId) {
        // Only the refreshLastPage field sets bit 0x1 and returns true.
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
            // Resets the flags without writing any view.
            mDirtyFlags = 0;
        }
    }
}
