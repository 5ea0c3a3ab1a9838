/*
 * Binds the my-attend layout, whose only mapped view is the linear layout root. Assigning the view
 * model or the state just stores it. A viewModelChanged event sets dirty bit 0x1, invalidateAll
 * sets 0x4, and executeBindings clears the mask without updating views. hasPendingBindings
 * therefore reports true from construction until the first binding pass runs.
 */
package com.fenretia.android.xiu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.BR;
import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.library.dobyfunction.base.MvvmView;

public class FragmentMyAttendBindingImpl extends FragmentMyAttendBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view ids are mapped, so mapBindings fills only slot 0, with the root.
        sViewsWithIds = null;
    }
    /**
     * All bits stay set until the constructor's invalidateAll narrows the mask to 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public FragmentMyAttendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentMyAttendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root before setRootTag attaches
        // this binding to it.
        this.rootLayout.setTag(null);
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
        if (BR.viewModel == variableId) {
            setViewModel((BaseViewModel) variable);
        }
        else if (BR.dataSource == variableId) {
            // The dataSource id is routed to setState.
            setState((MvvmView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseViewModel ViewModel) {
        this.viewModel = ViewModel;
    }
    @Override
    public void setState(@Nullable MvvmView State) {
        this.state = State;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local slot 0 is the view model, the single slot declared in the constructor.
                return onChangeViewModel((BaseViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(BaseViewModel ViewModel, int fieldId) {
        if (fieldId == BR.viewModelChanged) {
            synchronized(this) {
                    // OR keeps any 0x4 from invalidateAll; for example, 0x4 | 0x1 gives 0x5, which
                    // still counts as pending.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the mask to 0; no view reads the variables.
            mDirtyFlags = 0;
        }
    }
}
