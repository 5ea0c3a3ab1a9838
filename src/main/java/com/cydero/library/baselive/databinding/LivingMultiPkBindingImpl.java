/*
 * Concrete binding for living_multi_pk that maps views and stores the two variables but binds no
 * expressions. The constructor maps a 13-slot array, passes slots 1 to 12 to the base class and
 * keeps slot 0, the root ConstraintLayout, itself. The setters only store their argument, and
 * executeBindings only clears the dirty bits, so this class updates no view.
 */
package com.cydero.library.baselive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydero.library.baselive.BR;
import com.cydero.library.baselive.R;

public class LivingMultiPkBindingImpl extends LivingMultiPkBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts. Each id below is placed at a fixed slot, and those slots
        // are what the constructor hands to the base class.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sl_multi_pk_video, 1);
        sViewsWithIds.put(R.id.tv_multi_pk_time, 2);
        sViewsWithIds.put(R.id.svga_multi_pk_result, 3);
        sViewsWithIds.put(R.id.fl_team_pk_bar, 4);
        sViewsWithIds.put(R.id.bv_team_pk_bar, 5);
        sViewsWithIds.put(R.id.svga_team_pk_thumb, 6);
        sViewsWithIds.put(R.id.tv_myself_split_pk, 7);
        sViewsWithIds.put(R.id.tv_other_split_pk, 8);
        sViewsWithIds.put(R.id.ll_team_pk_gift_rank, 9);
        sViewsWithIds.put(R.id.rv_myself_gift_rank, 10);
        sViewsWithIds.put(R.id.rv_other_gift_rank, 11);
        sViewsWithIds.put(R.id.rv_multi_pk_rank, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LivingMultiPkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into 13 slots before delegating.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LivingMultiPkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, which is why slot 5 comes
        // first.
        super(bindingComponent, root, 1
            , (com.cydero.m95xiu.live2.widget.splitpk.TeamPkBarView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.cydero.m95xiu.live2.widget.MultiVideoLayout) bindings[1]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[3]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 is the root view, which has no id entry; only this subclass holds it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned. The dirty field starts with every bit set, and
        // this replaces that with 0x4.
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
        if (BR.liveActivity == variableId) {
            setLiveActivity((com.cydero.m95xiu.live2.base.LiveActivity) variable);
        }
        else if (BR.liveViewModel == variableId) {
            setLiveViewModel((com.cydero.m95xiu.live2.vm.LiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveActivity(@Nullable com.cydero.m95xiu.live2.base.LiveActivity LiveActivity) {
        this.mLiveActivity = LiveActivity;
    }

    @Override
    public void setLiveViewModel(@Nullable com.cydero.m95xiu.live2.vm.LiveViewModel LiveViewModel) {
        this.mLiveViewModel = LiveViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.cydero.m95xiu.live2.vm.LiveViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change sets 0x1; other property ids are ignored.
     */
    private boolean onViewModelChanged(com.cydero.m95xiu.live2.vm.LiveViewModel LiveViewModel, int fieldId) {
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
