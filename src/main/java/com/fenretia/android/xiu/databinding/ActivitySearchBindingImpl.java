/*
 * Fills in the search layout binding and holds two variables, activity and viewModel. The
 * constructor maps 9 slots, reserves one observable field slot and requests a first pass.
 * setVariable routes the two BR ids to setters that only store the value. A view-model change
 * reported with BR._all sets dirty bit 0x1. executeBindings only clears the flags, so no view is
 * updated from either variable.
 */
package com.fenretia.android.xiu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenretia.android.xiu.BR;
import com.fenretia.android.xiu.R;

@SuppressWarnings("unchecked")
public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 1 to 8. Slot 0 is the root, which the constructor casts to
        // rootLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.doby_statusbar_title_holder_id, 1);
        sViewsWithIds.put(R.id.sv_search, 2);
        sViewsWithIds.put(R.id.ll_recommend, 3);
        sViewsWithIds.put(R.id.rl_search_history, 4);
        sViewsWithIds.put(R.id.rv_search_history, 5);
        sViewsWithIds.put(R.id.tv_clear_search_history, 6);
        sViewsWithIds.put(R.id.activity_search_guess_like_tv, 7);
        sViewsWithIds.put(R.id.rv_guess_like, 8);
    }

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots, indexes 0 to 8, cover the largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which onFieldChange sends to
        // onViewModelChanged.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.cydero.m95xiu.live2.widget.SearchView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // rootLayout is the root view from slot 0. Clearing its marker tag comes before setRootTag
        // stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 alone, which replaces the initial all-ones value and marks one pass
                // as pending.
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
        // BR.activity and BR.viewModel are accepted. Any other id returns false, and a value of
        // the wrong type makes the cast throw ClassCastException.
        if (BR.activity == variableId) {
            setActivity((com.cydero.m95xiu.SearchActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.cydero.m95xiu.SearchActivity Activity) {
        // Only stores the value. No dirty bit is set and no rebind is requested.
        this.mActivity = Activity;
    }
    @Override
    public void setViewModel(@Nullable com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle ViewModel) {
        // Only stores the value. No dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the single observable field reserved in the constructor.
            case 0 :
                return onViewModelChanged((com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle ViewModel, int fieldId) {
        // Only a BR._all notification marks the binding dirty and returns true. Any other field id
        // returns false and sets no bit.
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
        // The flags are cleared without being read, so hasPendingBindings returns false after the
        // pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
