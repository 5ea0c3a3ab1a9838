/*
 * Concrete binding for the service-center layout. The constructor maps the inflated tree into a
 * three-slot array (root, status-bar holder, title bar), hands the two views with ids to the base
 * class and keeps the root RelativeLayout privately. A single dirty-bit field, guarded by
 * synchronizing on the binding, records what needs rebinding: invalidateAll and onFieldChange set
 * bits, hasPendingBindings reads them and executeBindings clears them. No view is written during
 * binding, so the stored view model and activity are reachable only through the getters.
 */
package com.fenretia.android.xiu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.BR;
import com.fenretia.android.xiu.R;
import com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle;

public class ActivityServiceCenterBindingImpl extends ActivityServiceCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array; index 0 holds the root here, so
        // the id entries start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.doby_statusbar_title_holder_id, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityServiceCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 must cover the root plus the two id entries; a smaller count would make the
        // bindings[2] lookup in the private constructor throw.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityServiceCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's view tag once mapping is done, before setRootTag records this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones start value with 0x4 and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind bit; bit 0x1 is set separately when the view model
                // reports a change.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value held before
            // invalidateAll first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel routes to the recycler view model setter; an id matching neither variable
        // returns false so the caller can tell the variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setRecyclerViewModel((com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.cydero.m95xiu.ServiceCenterActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecyclerViewModel(@Nullable com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle RecyclerViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mRecyclerViewModel = RecyclerViewModel;
    }
    @Override
    public void setActivity(@Nullable com.cydero.m95xiu.ServiceCenterActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observable slot, matching the local field count of 1 passed to
            // the base constructor.
            case 0 :
                return onChangeRecyclerViewModel((com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecyclerViewModel(BaseActRecyclerViewModle RecyclerViewModel, int fieldId) {
        // Only a BR._all notification marks bit 0x1; a change reported for a single property id
        // returns false and leaves the flags alone.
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
            // Clears every bit under the lock without touching any view, so hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
