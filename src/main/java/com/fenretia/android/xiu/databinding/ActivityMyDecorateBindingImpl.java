/*
 * Concrete binding for the my-decorate layout. Its constructor gathers five views into an array
 * through the id map, passes four to the parent and clears the root's tag. It tracks no variables
 * or observable fields, so the dirty-flag word only signals whether a rebind is pending between
 * invalidateAll and executeBindings.
 */
package com.fenretia.android.xiu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenretia.android.xiu.R;

public class ActivityMyDecorateBindingImpl extends ActivityMyDecorateBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIndexMap;
    static {
        includedLayouts = null;
        viewIndexMap = new SparseIntArray();
        // Slots 1 to 4 come from these ids. Slot 0 is the ConstraintLayout root, found from its
        // tag.
        viewIndexMap.put(R.id.doby_statusbar_title_holder_id, 1);
        viewIndexMap.put(R.id.title_bar, 2);
        viewIndexMap.put(R.id.vp, 3);
        viewIndexMap.put(R.id.tl_category, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityMyDecorateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the highest slot, 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIndexMap));
    }
    private ActivityMyDecorateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The tab layout in slot 4 goes before the ViewPager in slot 3 because the parent's
        // parameters list categoryTabs first. Swapping them would fail the casts.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (com.cydero.m95xiu.view.WrapTabLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with the one bit this class uses.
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
            // Resetting to 0 makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
