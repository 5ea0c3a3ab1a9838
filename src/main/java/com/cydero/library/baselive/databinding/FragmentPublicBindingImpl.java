/*
 * Concrete binding for fragment_public that finds the root and two id-bearing views in one pass
 * over the hierarchy and passes them to the abstract parent. No variables or observed fields are
 * involved, so the dirty-flag cycle carries no data: invalidateAll marks the binding dirty and
 * requests a rebind, executeBindings only clears the flag, and hasPendingBindings reads it. Every
 * read and write of the flag locks on the instance, so a value written on one thread is seen by
 * another.
 */
package com.cydero.library.baselive.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.widget.InterceptTouchRecyclerView;

public class FragmentPublicBindingImpl extends FragmentPublicBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts non-zero so hasPendingBindings reports true before the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // The map must never use index 0, which the root view takes.
        sViewsWithIds = new SparseIntArray();

        // view id -> index in the bindings array
        sViewsWithIds.put(R.id.rv_public_chat, 1);
        sViewsWithIds.put(R.id.tv_unread, 2);
    }

    public FragmentPublicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 3 must exceed the highest mapped index: the root lands at 0,
        // rv_public_chat at 1 and tv_unread at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentPublicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (RelativeLayout) bindings[0],

                //rvPublicChat
                (InterceptTouchRecyclerView) bindings[1],

                //tvUnread
                (TextView) bindings[2]
        );

        // Clears the layout tag on the root so that setRootTag can then store this binding on the
        // root view.
        this.rootLayout.setTag(null);


        setRootTag(root);
        // Requests the first pass; hasPendingBindings stays true until executeBindings has run.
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
        // Always false, because no observable field is registered (localFieldCount is 0).
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored or read; the result is true for every id and value.
        boolean variableSet = true;

        return variableSet;
    }

}
