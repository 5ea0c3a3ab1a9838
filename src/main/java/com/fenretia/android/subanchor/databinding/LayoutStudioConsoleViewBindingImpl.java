/*
 * Implements the console layout binding, whose root is the only view and which no expression
 * updates. The constructor takes that root from a one-slot bindings array, clears its tag and
 * schedules a bind. executeBindings then only resets the dirty bits. The two variables are stored
 * when set, and the view model slot is the one observed field, routed through onFieldChange.
 */
package com.fenretia.android.subanchor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.subanchor.BR;
import com.cydero.m95xiu.live2.feature.AppleGiftLiveMenu;
import com.cydero.m95xiu.live2.vm.LiveViewModel;
import com.cydero.m95xiu.live2.widget.studio.StudioSPKConsoleView;

public class LayoutStudioConsoleViewBindingImpl extends LayoutStudioConsoleViewBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Null because the only view is the root at slot 0, so no id lookup is needed.
     */
    private static final SparseIntArray viewIdIndex = null;

    /**
     * Starts with every bit set until invalidateAll replaces it with 4 during construction.
     */
    private long dirtyFlags = -1L;

    public LayoutStudioConsoleViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdIndex));
    }

    private LayoutStudioConsoleViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (StudioSPKConsoleView) bindings[0]);
        this.spkConsoleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.CONTENT is the id under which the feature variable is set; unknown ids return false.
        if (BR.CONTENT == variableId) {
            setFeature((com.cydero.m95xiu.live2.feature.AppleGiftLiveMenu) variable);
        } else if (BR.VIEW_MODEL == variableId) {
            setViewModel((LiveViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LiveViewModel viewModel) {
        this.viewModel = viewModel;
    }

    private boolean onViewModelChanged(LiveViewModel ViewModel, int fieldId) {
        // Only BR.ALL counts as a change; per-property notifications return false.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((LiveViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void setFeature(@Nullable AppleGiftLiveMenu Feature) {
        this.feature = Feature;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bits is all a pass does, so hasPendingBindings turns false after the first
        // bind.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
