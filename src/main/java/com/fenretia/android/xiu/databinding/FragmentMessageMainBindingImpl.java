/*
 * Binds the friend list layout by mapping its refresh container, list, header and footer into
 * slots 1 to 4, with a linear layout as the root. The two variables are only stored. Dirty bits
 * come from the constructor's invalidateAll (0x4) and from viewModelChanged events on the recycler
 * view model (0x1). executeBindings clears them without touching views, so no view state here
 * depends on the variables.
 */
package com.fenretia.android.xiu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenretia.android.xiu.BR;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.refresh.LoadingFooter;
import com.welraro.android.sdk.refresh.LoadingHeader;
import com.welraro.android.sdk.refresh.MySmartRefreshLayout;
import com.cydero.library.dobyfunction.base.BaseFrgRecyclerViewModle;
import com.cydero.m95xiu.fragment.FriendFragment;

public class FragmentMessageMainBindingImpl extends FragmentMessageMainBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Four ids fill slots 1 to 4 and slot 0 holds the root, which is why mapBindings is asked
        // for 5.
        sViewsWithIds.put(R.id.smart_refreshlayout, 1);
        sViewsWithIds.put(R.id.smart_recyclerview, 2);
        sViewsWithIds.put(R.id.smart_header, 3);
        sViewsWithIds.put(R.id.smart_footer, 4);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public FragmentMessageMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMessageMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one local observable slot. Each cast must match its id's slot; for example, slot
        // 4 is the footer.
        super(bindingComponent, root, 1
            , (LoadingFooter) bindings[4]
            , (LoadingHeader) bindings[3]
            , (RecyclerView) bindings[2]
            , (MySmartRefreshLayout) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Moves the flags from -1 to 0x4 and schedules the first binding pass.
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
        // The viewModel id feeds the recycler view model, and the dataSource id feeds the friend
        // fragment.
        if (BR.viewModel == variableId) {
            setRecyclerViewModel((BaseFrgRecyclerViewModle) variable);
        }
        else if (BR.dataSource == variableId) {
            setFriendFragment((FriendFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecyclerViewModel(@Nullable BaseFrgRecyclerViewModle ViewModel) {
        // Stored only; no dirty bit is set and no rebind follows.
        this.recyclerViewModel = ViewModel;
    }
    @Override
    public void setFriendFragment(@Nullable FriendFragment Fragment) {
        this.friendFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only local field, so every other slot falls through to false.
                return onChangeRecyclerViewModel((BaseFrgRecyclerViewModle) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecyclerViewModel(BaseFrgRecyclerViewModle ViewModel, int fieldId) {
        // Only this property id sets bit 0x1 and reports the change as handled.
        if (fieldId == BR.viewModelChanged) {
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
            // Nothing is bound to views, so the pass only resets the mask, after which
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
}
