/*
 * Implements the dynamic line-chat binding. Seven id-mapped views fill slots 1 to 7 with the root
 * at 0, and no layouts are included. The variable setters only store the value, and
 * executeBindings binds no expressions of its own: it clears the dirty bits and then runs pending
 * work in whichever of the five stubs have been inflated. A whole-object change from the object
 * observed in slot 0 sets bit 0x1, which hasPendingBindings then reports.
 */
package com.fenretia.android.subanchor.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.fenretia.android.subanchor.R;
import com.fenretia.android.subanchor.BR;

public class ActivityLinechatDynamicBindingImpl extends ActivityLinechatDynamicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is a slot index in the bindings array, and the casts in the private
        // constructor read the same indexes, so the two must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.doby_statusbar_title_holder_id, 1);
        sViewsWithIds.put(R.id.vp_pager, 2);
        sViewsWithIds.put(R.id.vs_overlap, 3);
        sViewsWithIds.put(R.id.vs_simple, 4);
        sViewsWithIds.put(R.id.vs_input, 5);
        sViewsWithIds.put(R.id.vs_amto, 6);
        sViewsWithIds.put(R.id.vs_dyngrid, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityLinechatDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLinechatDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed slot, matching the one case in onFieldChange. The arguments
        // follow the base constructor's order, so the stubs from slots 6, 7, 5, 3 and 4 go to
        // amto, dyngrid, input, overlap and simple.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , new ViewStubProxy((ViewStub) bindings[6])
            , new ViewStubProxy((ViewStub) bindings[7])
            , new ViewStubProxy((ViewStub) bindings[5])
            , new ViewStubProxy((ViewStub) bindings[3])
            , new ViewStubProxy((ViewStub) bindings[4])
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each proxy links the binding of its stub, once inflated, to this one, so executeBindings
        // can reach it through getBinding.
        this.vsAmto.setContainingBinding(this);
        this.vsDyngrid.setContainingBinding(this);
        this.vsInput.setContainingBinding(this);
        this.vsOverlap.setContainingBinding(this);
        this.vsSimple.setContainingBinding(this);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and 0x1 belongs to the observed view model.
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
        // An unknown id returns false so callers know the layout lacks that variable. A value of
        // the wrong type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setLineChatDynamicViewModel((com.cydero.m95xiu.linechat.vm.LineChatDynamicViewModel) variable);
        }
        else if (BR.activity == variableId) {
            setLineChatDynamicActivity((com.cydero.m95xiu.linechat.views.LineChatDynamicActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLineChatDynamicViewModel(@Nullable com.cydero.m95xiu.linechat.vm.LineChatDynamicViewModel LineChatDynamicViewModel) {
        this.mLineChatDynamicViewModel = LineChatDynamicViewModel;
    }
    @Override
    public void setLineChatDynamicActivity(@Nullable com.cydero.m95xiu.linechat.views.LineChatDynamicActivity LineChatDynamicActivity) {
        this.mLineChatDynamicActivity = LineChatDynamicActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLineChatDynamicViewModel((com.cydero.m95xiu.linechat.vm.LineChatDynamicViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLineChatDynamicViewModel(com.cydero.m95xiu.linechat.vm.LineChatDynamicViewModel LineChatDynamicViewModel, int fieldId) {
        // Only a whole-object change counts. A single-property change returns false and leaves the
        // flags alone.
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
            // Clearing first means work requested while the stubs run is recorded for a later
            // pass.
            mDirtyFlags = 0;
        }
        // A stub not yet inflated has no binding and is skipped.
        if (this.vsAmto.getBinding() != null) {
            executeBindingsOn(this.vsAmto.getBinding());
        }
        if (this.vsDyngrid.getBinding() != null) {
            executeBindingsOn(this.vsDyngrid.getBinding());
        }
        if (this.vsInput.getBinding() != null) {
            executeBindingsOn(this.vsInput.getBinding());
        }
        if (this.vsOverlap.getBinding() != null) {
            executeBindingsOn(this.vsOverlap.getBinding());
        }
        if (this.vsSimple.getBinding() != null) {
            executeBindingsOn(this.vsSimple.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lineChatDynamicViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
