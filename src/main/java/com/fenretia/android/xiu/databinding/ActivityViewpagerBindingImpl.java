/*
 * Concrete binding for activity_viewpager. mapBindings fills six slots: the root at 0, the title
 * bar container at 1, and the four id-registered views at 2 to 5. The container has no id entry,
 * so it is found by the tag that mapBindings reads. Setting a variable only stores it. The
 * dirty-flag word, guarded by synchronizing on the binding, is raised by invalidateAll or by a
 * whole-object change of the observed view model, and executeBindings clears it because the layout
 * has nothing to evaluate.
 */
package com.fenretia.android.xiu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.BR;
import com.cydero.library.dobyfunction.base.BaseMVVMAvtivity;
import com.cydero.library.dobyfunction.base.BaseViewModel;

public class ActivityViewpagerBindingImpl extends ActivityViewpagerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids start at 2 because slots 0 and 1 are taken by the root and the tagged title bar
        // container.
        sViewsWithIds.put(R.id.doby_statusbar_title_holder_id, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.tpi, 4);
        sViewsWithIds.put(R.id.vp, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ActivityViewpagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the container, and the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityViewpagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[3]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
        );
        // The container was found through its tag, so that tag is cleared once the view has been
        // mapped.
        this.titleBarContainer.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag records this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Raises the full-invalidation bit so that the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L marks a full invalidation, while 0x1L marks a view model change.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, until executeBindings zeroes the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on BR ids; an unknown id leaves both fields unchanged and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((BaseViewModel) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((BaseMVVMAvtivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseViewModel ViewModel) {
        // Only stores the value: it raises no dirty bit and requests no rebind, since
        // executeBindings never reads it.
        this.viewModel = ViewModel;
    }
    @Override
    public void setActivity(@Nullable BaseMVVMAvtivity Activity) {
        this.activity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the one slot declared by the count of 1, and its object is cast
                // to BaseViewModel.
                return onViewModelChanged((BaseViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(BaseViewModel ViewModel, int fieldId) {
        // Only BR._all raises bit 0x1L and returns true; a change to any single property is
        // ignored.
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
            // Resetting the flags is the whole rebind, as there are no expressions.
            mDirtyFlags = 0;
        }
    }
}
