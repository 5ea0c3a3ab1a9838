/*
 * Concrete binding for the view-pager layout that tracks pending work in a long bit mask. The
 * constructor maps the inflated views, clears the pager's layout tag, registers itself on the root
 * and calls invalidateAll. That call stores 0x4 and requests a rebind. Later, executeBindings only
 * resets the mask to zero, because no view property is driven by the variables. Setting either
 * variable just stores the reference.
 */
package com.fenretia.android.xiu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.BR;

public class ActivityAvclipWatchqueBindingImpl extends ActivityAvclipWatchqueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts at -1L, every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityAvclipWatchqueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 with no id table yields a one-slot array whose only entry, index 0, is the
        // root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityAvclipWatchqueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.cydero.m95xiu.avclip.widget.AvClipPositiveViewPager) bindings[0]
            );
        // The view pager is bindings[0], the root itself, so this clears the root's layout tag
        // before setRootTag associates the binding with it.
        this.viewPager.setTag(null);
        setRootTag(root);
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
        // Matches the id against BR constants; an unknown id leaves both fields untouched and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.cydero.m95xiu.avclip.vm.AvClipViewModel) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.cydero.m95xiu.avclip.activity.AvClipWatchQueActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cydero.m95xiu.avclip.vm.AvClipViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    public void setActivity(@Nullable com.cydero.m95xiu.avclip.activity.AvClipWatchQueActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.cydero.m95xiu.avclip.vm.AvClipViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.cydero.m95xiu.avclip.vm.AvClipViewModel ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty; any single-property id
        // returns false. Example: after invalidateAll the mask is 0x4, and this turns it into 0x5.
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
        // Nothing in the layout reads the variables, so running the bindings just empties the
        // mask.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
