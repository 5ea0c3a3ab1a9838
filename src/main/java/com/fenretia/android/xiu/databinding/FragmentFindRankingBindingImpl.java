/*
 * Builds the find-ranking binding from an inflated tree whose root is a FrameLayout holding a
 * LinearLayout. mapBindings fills five slots, and the constructor hands the status bar, tab layout
 * and pager to the superclass. Variables arrive through setVariable, which dispatches by id to
 * setViewModel or setFragment, and those store the values in the superclass fields that the
 * getters return. mDirtyFlags records pending work: invalidateAll sets it, a whole-object change
 * on the view model (local field 0) adds bit 0x1, and executeBindings resets it.
 */
package com.fenretia.android.xiu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.BR;
import com.cydero.m95xiu.fragment.FindRankingFragment;
import com.cydero.m95xiu.vm.FindRankingViewModel;

public class FragmentFindRankingBindingImpl extends FragmentFindRankingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.status_bar, 2);
        sViewsWithIds.put(R.id.vp_ranking, 3);
        // vp_ranking takes slot 3 and tl_ranking slot 4, but the superclass expects the tabs
        // before the pager, so the constructor passes bindings[4] first and then bindings[3].
        sViewsWithIds.put(R.id.tl_ranking, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    private long mDirtyFlags = -1L;

    public FragmentFindRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the FrameLayout root at 0, the id-less LinearLayout at 1, and the three
        // id-mapped views at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFindRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0, which onFieldChange maps to the view
        // model.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (com.cydero.m95xiu.view.WrapTabLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // The LinearLayout has no id entry, so it was found by its tag, and that tag is cleared
        // here just like the root's.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x4, which is separate from the 0x1 bit set by onViewModelChanged;
                // either bit makes hasPendingBindings true.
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
            setViewModel((FindRankingViewModel) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((FindRankingFragment) variable);
        }
        else {
            // An unknown id is rejected with false, and no field is changed.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FindRankingViewModel ViewModel) {
        // Writes the superclass field mViewModel, the value that getViewModel returns.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setFragment(@Nullable FindRankingFragment Fragment) {
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((FindRankingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(FindRankingViewModel ViewModel, int fieldId) {
        // Only a notification for the whole object marks the binding dirty, and returning true
        // reports that the change was handled.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only clears the flags, so the stored view model and fragment are held here
            // but not written into any view.
            mDirtyFlags = 0;
        }
    }
}
