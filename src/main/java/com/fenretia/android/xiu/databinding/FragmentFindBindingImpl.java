/*
 * Concrete binding for fragment_find that finds nine views at construction and keeps a single
 * dirty-flag word instead of any binding expressions. Seven ids are mapped to slots 2 to 8. Slot 0
 * is the root CoordinatorLayout and slot 1 is a LinearLayout found through its tag; both are held
 * privately. invalidateAll, called from the constructor, sets 0x4 and schedules a rebind. A
 * BR._all change on the view model slot adds 0x1, and executeBindings clears all the flags without
 * updating any view.
 */
package com.fenretia.android.xiu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.BR;

public class FragmentFindBindingImpl extends FragmentFindBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is absent from this table because the LinearLayout in that slot is located by its
        // tag, not by an id.
        sViewsWithIds.put(R.id.doby_statusbar_title_holder_id, 2);
        // Slots do not follow field order. vp_find is slot 3, yet viewPager is the last
        // constructor argument.
        sViewsWithIds.put(R.id.vp_find, 3);
        sViewsWithIds.put(R.id.ly_app_bar, 4);
        sViewsWithIds.put(R.id.toolbar_layout, 5);
        sViewsWithIds.put(R.id.tpi, 6);
        sViewsWithIds.put(R.id.btn_menu, 7);
        sViewsWithIds.put(R.id.status_bar, 8);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentFindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 covers the root, the tag-only LinearLayout and the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentFindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.view.View) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Both private views have their tags cleared after lookup, just as the root does.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits, so a 0x1 left by an earlier change is replaced by
                // 0x4.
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
        // Fragment is checked before viewModel. The order has no effect, because each id can match
        // at most one branch.
        if (BR.fragment == variableId) {
            setFragment((com.cydero.m95xiu.amain.fragment.FindFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.cydero.m95xiu.amain.vm.FindMainPageViewModle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.cydero.m95xiu.amain.fragment.FindFragment Fragment) {
        // Only stores the reference. No notification is sent, so the layout is not rebound for
        // this change.
        this.fragment = Fragment;
    }
    @Override
    public void setViewModel(@Nullable com.cydero.m95xiu.amain.vm.FindMainPageViewModle ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observable slot this binding declares, and the object is cast
                // to the view model type.
                return onChangeViewModel((com.cydero.m95xiu.amain.vm.FindMainPageViewModle) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.cydero.m95xiu.amain.vm.FindMainPageViewModle ViewModel, int fieldId) {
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
            // Clearing the flags here is what stops hasPendingBindings from returning true.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
