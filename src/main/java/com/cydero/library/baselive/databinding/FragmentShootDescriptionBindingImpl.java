/*
 * Concrete binding for fragment_shoot_description: one walk of the view tree collects the root
 * container and the web view. The web view goes to the parent class, and the root stays in a
 * private field. With no variables or observed fields, binding passes only toggle a dirty flag
 * that invalidateAll sets, executeBindings clears and hasPendingBindings reports. Each access to
 * the flag is synchronized on the instance.
 */
package com.cydero.library.baselive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.welraro.android.sdk.widget.XiuWebView;
import com.cydero.library.baselive.R;

public class FragmentShootDescriptionBindingImpl extends FragmentShootDescriptionBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * -1 keeps the binding marked dirty from construction until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();

        // view id -> index in the bindings array
        sViewsWithIds.put(R.id.wb_fragment_shoot_description, 1);
    }

    public FragmentShootDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 covers index 0 for the root and index 1 for wb_fragment_shoot_description; a new
        // mapped id would need this raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentShootDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (XiuWebView) bindings[1]
        );


        // Index 0 always holds the root, so the cast to ConstraintLayout holds only while the
        // layout's root element is one.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's tag before setRootTag frees the slot so the root can carry this
        // binding.
        this.rootLayout.setTag(null);


        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: nothing is observed, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; true comes back for any id and value.
        return true;
    }
}
