/*
 * Concrete binding for living_splitpk whose only view is the root LiveSplitPkView; it binds no
 * expressions. The constructor maps a single-slot array, clears the root's tag and schedules a
 * rebind, after which executeBindings only resets the dirty bits. The variable setters store their
 * argument without marking anything dirty.
 */
package com.cydero.library.baselive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydero.library.baselive.BR;

public class LivingSplitpkBindingImpl extends LivingSplitpkBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // With neither includes nor id lookups, mapBindings fills only slot 0, the root.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.cydero.m95xiu.live2.widget.splitpk.LiveSplitPkView splitPkView;

    public LivingSplitpkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LivingSplitpkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the observable slot count; local field 0 is the one onFieldChange handles.
        super(bindingComponent, root, 1
            );
        this.splitPkView = (com.cydero.m95xiu.live2.widget.splitpk.LiveSplitPkView) bindings[0];
        this.splitPkView.setTag(null);
        setRootTag(root);
        // Runs last. The dirty field starts with every bit set, and this replaces that with 0x4.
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
        if (BR.liveViewModel == variableId) {
            setLiveViewModel((com.cydero.m95xiu.live2.vm.LiveViewModel) variable);
        }
        else if (BR.liveActivity == variableId) {
            setLiveActivity((com.cydero.m95xiu.live2.base.LiveActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveViewModel(@Nullable com.cydero.m95xiu.live2.vm.LiveViewModel LiveViewModel) {
        this.mLiveViewModel = LiveViewModel;
    }

    @Override
    public void setLiveActivity(@Nullable com.cydero.m95xiu.live2.base.LiveActivity LiveActivity) {
        this.mLiveActivity = LiveActivity;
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
     * Only a whole-object change sets 0x1; other property ids are ignored.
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
