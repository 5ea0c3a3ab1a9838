/*
 * Locates four views of fragment_line_chat_dynamic_look_picture by id, passes them to the abstract
 * parent, and keeps a dirty-flag word guarded by synchronized(this). Variables arrive through
 * setVariable or the typed setters, which only store them. A view model change delivered through
 * onFieldChange sets bit 0x1, while invalidateAll sets bit 0x4 and asks for a rebind.
 * executeBindings clears every bit and updates no view, so its only effect is that
 * hasPendingBindings turns false.
 */
package com.fenretia.android.subanchor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.subanchor.BR;
import com.fenretia.android.subanchor.R;

public class FragmentLineChatDynamicLookPictureBindingImpl extends FragmentLineChatDynamicLookPictureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smart_refreshlayout, 1);
        sViewsWithIds.put(R.id.smart_recyclerview, 2);
        sViewsWithIds.put(R.id.smart_header, 3);
        sViewsWithIds.put(R.id.smart_footer, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentLineChatDynamicLookPictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 5: the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLineChatDynamicLookPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 observed field, matching the single localFieldId case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.welraro.android.sdk.refresh.MyClassicsFooter) bindings[4]
            , (com.welraro.android.sdk.refresh.MyClassicsHeader) bindings[3]
            , (com.cydero.m95xiu.ui.DynamicLookPictureRecyclerView) bindings[2]
            , (com.welraro.android.sdk.refresh.MySmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root tag before setRootTag links the root back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than OR-ing into them, so a pending 0x1 from
                // onChangeViewModel is replaced; any nonzero value still counts as pending.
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
        // Returns false only for ids other than BR.viewModel and BR.presenter, and a null variable
        // is still stored and counts as set. For example, passing BR.presenter with a view model
        // object fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.cydero.library.dobyfunction.base.BaseViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.cydero.library.dobyfunction.base.MvvmView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cydero.library.dobyfunction.base.BaseViewModel ViewModel) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.viewModel = ViewModel;
    }
    @Override
    public void setPresenter(@Nullable com.cydero.library.dobyfunction.base.MvvmView Presenter) {
        this.presenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the view model; any other id is ignored and reported as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.cydero.library.dobyfunction.base.BaseViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.cydero.library.dobyfunction.base.BaseViewModel ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. A single property id returns false
        // and leaves the flags alone.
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
            // Resets every bit under the same lock the writers use, and no view update follows.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
