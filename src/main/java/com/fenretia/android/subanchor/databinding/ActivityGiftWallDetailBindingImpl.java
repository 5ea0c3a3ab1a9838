/*
 * Concrete binding for activity_gift_wall_detail. The constructor maps the tree into a six-slot
 * array, passes four id-mapped views to the parent, clears the binding tags on the root and inner
 * FrameLayout and schedules one rebind. With no variables or observed fields, setVariable and
 * onFieldChange do no work, and executeBindings only clears the flag.
 */
package com.fenretia.android.subanchor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.subanchor.R;

public class ActivityGiftWallDetailBindingImpl extends ActivityGiftWallDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 2 holds the status bar holder, 3 the top image, 4 the tips text and 5 the back
        // text; slots 0 and 1 hold the tagged ConstraintLayout root and FrameLayout.
        sViewsWithIds.put(R.id.doby_statusbar_title_holder_id, 2);
        sViewsWithIds.put(R.id.activity_gift_wall_detail_top_iv, 3);
        sViewsWithIds.put(R.id.activity_gift_wall_detail_top_tips_tv, 4);
        sViewsWithIds.put(R.id.activity_gift_wall_detail_back_tv, 5);
    }

    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final FrameLayout frameLayout;

    public ActivityGiftWallDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityGiftWallDetailBindingImpl(DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
        // Zero local fields because nothing is observed; backTv is the first argument yet comes
        // from the last slot, 5.
        super(bindingComponent, root, 0, (TextView)bindings[5], (ImageView)bindings[3],
                (TextView)bindings[4], (View)bindings[2]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.frameLayout = (FrameLayout)bindings[1];
        this.frameLayout.setTag((Object)null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag in use and stands for a full invalidation.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value, since no variable exists to receive
        // it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            // No observable is ever registered here, so every change report returns false.
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Writes nothing to the views and only clears the flag.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
