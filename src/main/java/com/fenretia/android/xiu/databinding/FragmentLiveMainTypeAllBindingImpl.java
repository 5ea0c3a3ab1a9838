/*
 * Concrete binding for fragment_live_main_type_all. It locates the tab layout, the pager and the
 * root LinearLayout in one pass and passes the first two to the superclass. With no variables and
 * no binding expressions, its dirty flag only records that a first pass is pending, and
 * executeBindings does nothing but clear it.
 */
package com.fenretia.android.xiu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.R;

public class FragmentLiveMainTypeAllBindingImpl extends FragmentLiveMainTypeAllBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The tab layout's view id is fragment_live_main_type_all_tl and the pager's is
        // vp_live_main. Slot 0 is the root, hence the 3 entries requested from mapBindings.
        sViewsWithIds.put(R.id.fragment_live_main_type_all_tl, 1);
        sViewsWithIds.put(R.id.vp_live_main, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLiveMainTypeAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentLiveMainTypeAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which matches onFieldChange returning false for every change.
        super(bindingComponent, root, 0
            , (com.cydero.m95xiu.view.WrapTabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag in use; hasPendingBindings stays true until
                // executeBindings sets the flags back to 0.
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
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
