/*
 * Implements the dialog_split_pk_limit binding by locating the root and five views with ids in a
 * single mapBindings pass and handing them to the parent constructor. It declares no variables or
 * observed fields, so its rebind cycle only sets and clears a dirty flag. invalidateAll marks work
 * and calls requestRebind, and executeBindings then resets the flag without touching any view.
 */
package com.cydero.library.baselive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydero.library.baselive.R;

public class DialogSplitPkLimitBindingImpl extends DialogSplitPkLimitBinding  {

    /**
     * Null because this layout maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the bindings array; slot 0 is reserved for the root, so
        // the ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgv_title, 1);
        sViewsWithIds.put(R.id.tv_limit, 2);
        sViewsWithIds.put(R.id.tv_tip1, 3);
        sViewsWithIds.put(R.id.tv_tip2, 4);
        sViewsWithIds.put(R.id.imgv_close, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public DialogSplitPkLimitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length: the root plus five ids, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogSplitPkLimitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order; closeImage is slot 5
        // (imgv_close) and titleImage is slot 1 (imgv_title).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The root is kept here because the parent class has no field for it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it, so bind can later
        // find the binding from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks a rebind as pending from the start, so hasPendingBindings reports true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this class ever sets.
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
            // The id and value are not stored or checked; any call returns true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no view is changed here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
