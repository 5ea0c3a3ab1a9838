/*
 * Wires the dialog_register holder. mapBindings fills a 3-slot array with the root at 0,
 * iv_register at 1 and iv_close at 2. The layout has no texts or variables to bind, so
 * executeBindings only clears the dirty flag that the constructor and invalidateAll set.
 */
package com.cydero.library.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydero.library.user.R;

public class DialogRegisterBindingImpl extends DialogRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_register, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
    }
    /**
     * Starts with all bits set, so a pending binding is reported before the first pass runs.
     */
    private long mDirtyFlags = -1L;

    public DialogRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the array size, which covers the root plus the two mapped image views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The root was captured through its layout tag, so the tag is cleared once the view is
        // held.
        this.rllytDialog.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock is the whole pass, and it makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
}
