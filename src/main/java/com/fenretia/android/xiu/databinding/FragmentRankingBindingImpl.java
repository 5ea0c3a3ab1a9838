/*
 * Concrete binding for fragment_ranking that resolves four views through mapBindings, passes them
 * up and starts with work pending. setVariable routes the viewModel and owner variable ids to the
 * typed setters, which only store the references. onFieldChange reacts to local field 0, the view
 * model, by setting dirty bit 0x1 when the whole object reports a change. executeBindings pushes
 * nothing to the views and only resets mDirtyFlags.
 */
package com.fenretia.android.xiu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.BR;
import com.fenretia.android.xiu.R;

public class FragmentRankingBindingImpl extends FragmentRankingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 3. Slot 0, the root LinearLayout, is found by its binding tag, which
        // is why mapBindings is given four slots.
        sViewsWithIds.put(R.id.status_bar, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.tv_ranking_tip, 3);
    }

    public FragmentRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable local field, id 0, which onFieldChange treats as the view model.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true. After construction the flags
                // read 0x4 until executeBindings sets them to 0.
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
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.cydero.m95xiu.vm.RankingViewModel) variable);
        }
        else if (BR.owner == variableId) {
            setFragment((com.cydero.m95xiu.fragment.RankingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.cydero.m95xiu.fragment.RankingFragment fragment) {
        // Only the field changes; no dirty bit is set and no rebind is requested.
        this.fragment = fragment;
    }
    @Override
    public void setViewModel(@Nullable com.cydero.m95xiu.vm.RankingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((com.cydero.m95xiu.vm.RankingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChange(com.cydero.m95xiu.vm.RankingViewModel ViewModel, int fieldId) {
        // Only a whole-object change counts: flags of 0x0 become 0x1, and returning true asks the
        // base class to rebind. Any specific field id returns false.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
