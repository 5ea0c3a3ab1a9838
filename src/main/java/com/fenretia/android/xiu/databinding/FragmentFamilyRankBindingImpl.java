/*
 * Concrete binding for fragment_family_rank that locates its eight views once, at construction,
 * and tracks only a dirty-flag word. The static table maps seven view ids to slots 1 to 7 of the
 * array that mapBindings fills, and slot 0 holds the root LinearLayout. The constructor then casts
 * each slot into the matching superclass field. The variable setters only store references. A
 * BR._all change on observable slot 0 sets bit 0x1, and executeBindings clears the flags without
 * touching any view.
 */
package com.fenretia.android.xiu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.BR;

public class FragmentFamilyRankBindingImpl extends FragmentFamilyRankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are array indices, not view order. For example, R.id.iv_about goes to slot
        // 4, which the constructor casts to ImageView and passes as aboutIcon. Changing a slot
        // here means changing the matching cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.ll_bar, 3);
        sViewsWithIds.put(R.id.iv_about, 4);
        sViewsWithIds.put(R.id.tpi, 5);
        sViewsWithIds.put(R.id.iv_menu, 6);
        sViewsWithIds.put(R.id.vp, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFamilyRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is one slot for the root plus the seven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFamilyRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, not a view index. Only slot 0 is handled
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is found by its tag rather than by an id, and the tag is cleared once it has
        // been read.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding starts with flags at 0x4 and a scheduled rebind, so hasPendingBindings is
        // true until executeBindings runs.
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
        // An unknown id returns false and stores nothing. A value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.cydero.library.dobyfunction.base.BaseFragmentViewModel) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((com.cydero.m95xiu.fragment.FamilyRankFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cydero.library.dobyfunction.base.BaseFragmentViewModel ViewModel) {
        // Only stores the reference. No flag is set and no rebind is requested.
        this.viewModel = ViewModel;
    }
    @Override
    public void setFragment(@Nullable com.cydero.m95xiu.fragment.FamilyRankFragment Fragment) {
        this.fragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.cydero.library.dobyfunction.base.BaseFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.cydero.library.dobyfunction.base.BaseFragmentViewModel ViewModel, int fieldId) {
        // For example, flags of 0x4 after construction become 0x5 here, and executeBindings later
        // resets them to 0.
        if (fieldId == BR._all) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
