/*
 * Concrete binding for activity_decorate that puts its views into seven slots, hands them to the
 * base constructor and keeps a dirty flag marking a pending rebind. The layout has no variables or
 * bound expressions, so a rebind only clears the flag.
 */
package com.fenretia.android.xiu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenretia.android.xiu.R;

public class ActivityDecorateBindingImpl extends ActivityDecorateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 6 are keyed by view id, and slot 0 is left for the root ConstraintLayout.
        sViewsWithIds.put(R.id.doby_statusbar_title_holder_id, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.fl_decorate, 3);
        sViewsWithIds.put(R.id.ll_user_coins, 4);
        sViewsWithIds.put(R.id.tv_user_coins, 5);
        sViewsWithIds.put(R.id.btn_recharge, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDecorateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 covers slots 0 to 6, the highest used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDecorateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 goes first as rechargeButton, matching the base constructor's parameter order
        // rather than slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag links it to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers, including mDirtyFlags declared at the end of the class, run as soon
        // as super returns, so this call replaces the all-ones start value with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the one dirty bit under this object's lock; requestRebind runs outside it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // With no variables, every variableId is reported as accepted and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; hasPendingBindings then returns false until invalidateAll runs
        // again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // nonzero while a rebind is pending
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
