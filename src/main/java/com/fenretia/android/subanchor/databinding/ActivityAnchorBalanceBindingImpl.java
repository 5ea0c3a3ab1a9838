/*
 * Concrete binding for activity_anchor_balance. The constructor maps the inflated tree into a
 * four-slot array, hands the status bar holder and title bar to the parent, clears the binding
 * tags on the two container views and marks everything dirty. Variables arrive through setVariable
 * or the typed setters, which only store them. A synchronized flag word records pending work, and
 * executeBindings clears it without writing to any view.
 */
package com.fenretia.android.subanchor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.subanchor.R;
import com.fenretia.android.subanchor.BR;
import com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle;
import com.cydero.m95xiu.balance.activity.AnchorBalanceActivity;

public class ActivityAnchorBalanceBindingImpl extends ActivityAnchorBalanceBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Id-mapped views fill slot 2 (status bar holder) and slot 3 (title bar); slots 0 and 1
        // hold the tagged root LinearLayout and RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.doby_statusbar_title_holder_id, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
    }

    /**
     * Bit 1 marks a whole-object change of the view model, bit 4 a full invalidation, and zero
     * means nothing is pending; it is read and written only while holding this binding's lock.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RelativeLayout frameLayout;

    public ActivityAnchorBalanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 is one more than the highest slot used, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityAnchorBalanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, id 0, is reserved for the view model, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1, (View)bindings[2], (View)bindings[3]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout)bindings[0];
        // Clearing the tag removes the binding marker the layout placed on this view, leaving its
        // tag free for other use.
        this.rootLayout.setTag((Object)null);
        this.frameLayout = (RelativeLayout)bindings[1];
        this.frameLayout.setTag((Object)null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it later.
        this.setRootTag(root);
        // Replaces the -1 set above with 4 and schedules a rebind.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending bit 1 is dropped; executeBindings clears every
            // bit in any case.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, and again after invalidateAll or
            // a view-model change.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Example: id 31 (VIEW_MODEL) goes to setViewModel and id 1 (ACTIVITY) goes to
        // setActivity; any other id returns false and leaves both fields alone. An object of the
        // wrong type fails the cast with ClassCastException.
        if (BR.VIEW_MODEL == variableId) {
            this.setViewModel((BaseActRecyclerViewModle)variable);
        } else {
            if (BR.ACTIVITY != variableId) {
                variableSet = false;
                return variableSet;
            }

            this.setActivity((AnchorBalanceActivity)variable);
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseActRecyclerViewModle ViewModel) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setActivity(@Nullable AnchorBalanceActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                // Slot 0 is the only observed slot, and the cast assumes the object registered
                // there is a BaseActRecyclerViewModle.
                return this.onChangeViewModel((BaseActRecyclerViewModle)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(BaseActRecyclerViewModle ViewModel, int fieldId) {
        // Only a whole-object notification (BR.ALL, 0) sets bit 1 and returns true; a
        // single-property id such as 31 returns false and leaves the flags unchanged.
        if (fieldId != BR.ALL) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Writes nothing to the views; clearing the flags makes hasPendingBindings false until
            // the next change.
            this.mDirtyFlags = 0L;
        }
    }
}
