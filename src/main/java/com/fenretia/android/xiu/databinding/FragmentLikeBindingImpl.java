/*
 * Builds the like-page binding by mapping an inflated tree into five slots: the id-less root
 * LinearLayout at 0 and four views found by id at slots 1 to 4. Those four are passed to the
 * superclass in its parameter order. The binding has no variables and no observed fields, so its
 * whole state is mDirtyFlags: invalidateAll sets it, hasPendingBindings tests it and
 * executeBindings clears it.
 */
package com.fenretia.android.xiu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.R;

public class FragmentLikeBindingImpl extends FragmentLikeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The status bar is found under the id doby_statusbar_title_holder_id instead of a
        // status_bar id.
        sViewsWithIds.put(R.id.doby_statusbar_title_holder_id, 1);
        sViewsWithIds.put(R.id.tv_like_title, 2);
        sViewsWithIds.put(R.id.fragment_like_tl, 3);
        sViewsWithIds.put(R.id.vp_like, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentLikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, because the highest mapped slot is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass wants the tabs before the title, so slot 3 (fragment_like_tl) is passed
        // ahead of slot 2 (tv_like_title).
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.cydero.m95xiu.view.WrapTabLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since hasPendingBindings checks only for a nonzero value.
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
        // The switch is empty because no observable field is registered, so every notification
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only clears the flags; no view is written.
            mDirtyFlags = 0;
        }
    }
}
