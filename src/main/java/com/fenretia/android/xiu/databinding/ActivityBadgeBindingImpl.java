/*
 * Concrete badge-screen binding that resolves its views through an id table and tracks pending
 * work in a long bit mask. A static block maps four view ids to array slots. The constructor uses
 * that table to fill the typed fields, clears the root LinearLayout's tag, attaches itself to the
 * root and calls invalidateAll. Later variable changes only store references, and executeBindings
 * clears the mask without touching any view.
 */
package com.fenretia.android.xiu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.BR;
import com.fenretia.android.xiu.R;

public class ActivityBadgeBindingImpl extends ActivityBadgeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array; slot 0 is taken by the root
        // layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.doby_statusbar_title_holder_id, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.magic_indicator_badge, 3);
        sViewsWithIds.put(R.id.tv_tip_badge, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ActivityBadgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 5 slots: index 0 for the root and indices 1 to 4 for the ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBadgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives the base class one observable slot, handled as case 0 in
        // onFieldChange. Slot order differs from argument order: magicIndicator is slot 3 but the
        // second view argument.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The root is slot 0 and is cast to LinearLayout, so the cast fails if the layout's root
        // changes type.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than OR-ing into it, so an earlier 0x1 is dropped until
                // the next field change.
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
        // Returns true for the viewModel or activity ids and false for any other id.
        if (BR.viewModel == variableId) {
            setViewModel((com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.cydero.m95xiu.BadgeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    public void setActivity(@Nullable com.cydero.m95xiu.BadgeActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is handled; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle ViewModel, int fieldId) {
        // Example: a notification with BR._all sets bit 0x1 and returns true, which lets the base
        // class schedule a rebind; any other field id returns false.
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
}
