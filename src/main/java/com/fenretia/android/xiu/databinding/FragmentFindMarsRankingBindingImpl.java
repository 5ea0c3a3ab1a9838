/*
 * Builds the mars-ranking binding from an inflated view tree. mapBindings fills five slots: two
 * LinearLayouts at 0 and 1 that have no id entry, and the status bar, tab indicator and pager
 * found by id at slots 2 to 4. The constructor passes the last three to the superclass. The local
 * field count is 0 and no variables are declared, so the only state is mDirtyFlags: invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.fenretia.android.xiu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.R;

public class FragmentFindMarsRankingBindingImpl extends FragmentFindMarsRankingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 0 and 1 have no entry here, so mapBindings finds those two containers by their
        // tags instead of by id.
        sViewsWithIds.put(R.id.status_bar, 2);
        sViewsWithIds.put(R.id.tl_ranking_mars, 3);
        sViewsWithIds.put(R.id.vp_ranking_mars, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    private long mDirtyFlags = -1L;

    public FragmentFindMarsRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 5 is the highest mapped slot (4) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFindMarsRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Both id-less containers have their mapping tags cleared before the root is tagged with
        // this binding.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because hasPendingBindings only tests for a nonzero
                // value.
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
        // The switch is empty because no observable field is registered, so every change
        // notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is pushed to the views; the pass only clears the dirty state.
            mDirtyFlags = 0;
        }
    }
}
