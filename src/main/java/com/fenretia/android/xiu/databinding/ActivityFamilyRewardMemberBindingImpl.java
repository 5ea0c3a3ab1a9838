/*
 * Binds the reward member layout to ActivityFamilyRewardMemberBinding. mapBindings fills seven
 * slots: the RelativeLayout root at 0 and six views at 1 to 6 located through sViewsWithIds. The
 * constructor reorders those slots to match the superclass parameters and keeps the root. One
 * dirty-flag word under this object's lock is set by invalidateAll and onChangeViewModel and
 * cleared by executeBindings, and setVariable routes an id to a setter that only stores it.
 */
package com.fenretia.android.xiu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.BR;
import com.fenretia.android.xiu.R;

public class ActivityFamilyRewardMemberBindingImpl extends ActivityFamilyRewardMemberBinding  {

    /**
     * Null because no layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot indices follow the order of the puts, not the superclass parameter order, which is why
     * the constructor reads them out of sequence.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.doby_statusbar_title_holder_id, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.below, 3);
        sViewsWithIds.put(R.id.tv_tips, 4);
        sViewsWithIds.put(R.id.tv_sure, 5);
        sViewsWithIds.put(R.id.img_line, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * All bits set, so pending from the start.
     */
    private long mDirtyFlags = -1L;

    public ActivityFamilyRewardMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root at 0 plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFamilyRewardMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: the tv_sure id is put at 5, bindings[5] is the fifth view argument, so it becomes
        // sureText; tv_tips at 4 becomes tipsText and img_line at 6 becomes lineImage.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag now that mapping has consumed it.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding return this binding for the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the word with 0x4 and then schedules a rebind outside the lock.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True when any bit remains set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than viewModel or activity.
        if (BR.viewModel == variableId) {
            setViewModel((com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.cydero.m95xiu.FamilyRewardAllMemberActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle ViewModel) {
        this.viewModel = ViewModel;
    }
    @Override
    public void setActivity(@Nullable com.cydero.m95xiu.FamilyRewardAllMemberActivity Activity) {
        this.activity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0, the view model, is handled.
            case 0 :
                return onChangeViewModel((com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle ViewModel, int fieldId) {
        // A refreshLastPage change sets bit 0x1 and returns true; any other field id returns
        // false.
        if (fieldId == BR.refreshLastPage) {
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
            // Clears every bit; no view is written.
            mDirtyFlags = 0;
        }
    }
}
