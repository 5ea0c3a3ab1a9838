/*
 * Binds the logout blank fragment layout by mapping a scroll-view root and one login view out of
 * the inflated tree, and tracks owed rebind work in a bit mask of dirty flags. Setting the view
 * model or the host only stores the reference. A viewModelChanged event sets bit 0x1 and
 * invalidateAll sets bit 0x4. executeBindings just clears the mask, because no view in this layout
 * reads those variables.
 */
package com.fenretia.android.xiu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.BR;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.view.FullNestedScrollView;
import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.library.dobyfunction.base.MvvmView;
import com.cydero.m95xiu.view.GuideLoginView;

public class FragmentLogoutBlankBindingImpl extends FragmentLogoutBlankBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the login view's id to slot 1 of the bindings array; slot 0 holds the root, which
        // is why mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.glv_login, 1);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the mask to 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final FullNestedScrollView rootScrollView;

    public FragmentLogoutBlankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentLogoutBlankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (GuideLoginView) bindings[1]
            );
        this.rootScrollView = (FullNestedScrollView) bindings[0];
        // Clears the layout tag that mapBindings read to locate the root; setRootTag then records
        // this binding on the root view so it can be looked up from that view.
        this.rootScrollView.setTag(null);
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
            // Any nonzero bit, including the 0x4 left by invalidateAll, means a binding pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for a variable id this layout does not declare, so callers can tell the
        // value was ignored.
        if (BR.viewModel == variableId) {
            setViewModel((BaseViewModel) variable);
        }
        else if (BR.host == variableId) {
            setHost((MvvmView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    public void setHost(@Nullable MvvmView Host) {
        this.mHost = Host;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((BaseViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(BaseViewModel ViewModel, int fieldId) {
        // Only the viewModelChanged property marks the binding dirty; any other property id
        // returns false and schedules nothing.
        if (fieldId == BR.viewModelChanged) {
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
            // Resets every dirty bit without touching any view, since nothing here depends on the
            // stored variables.
            mDirtyFlags = 0;
        }
    }
}
