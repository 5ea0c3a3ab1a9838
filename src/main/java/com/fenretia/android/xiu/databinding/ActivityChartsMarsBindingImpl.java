/*
 * Concrete binding for activity_charts_mars that puts the layout's views into fixed slots, hands
 * them to the base constructor and keeps a dirty flag marking a pending rebind. The layout has no
 * variables or observed fields, so a rebind only clears that flag and changes no view.
 */
package com.fenretia.android.xiu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenretia.android.xiu.R;

public class ActivityChartsMarsBindingImpl extends ActivityChartsMarsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Keys are view ids and values are slots in the bindings array; slot 0 stays free for the
        // root, so the six-slot array covers slots 0 to 5.
        sViewsWithIds.put(R.id.doby_statusbar_title_holder_id, 1);
        sViewsWithIds.put(R.id.iv_mars_background, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.tl_ranking_mars, 4);
        sViewsWithIds.put(R.id.vp_ranking_mars, 5);
    }
    // nonzero while a rebind is pending
    private long mDirtyFlags = -1L;

    public ActivityChartsMarsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must exceed the highest slot used below, 5, or the array reads would go out
        // of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityChartsMarsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout for that slot's id, and the order must
        // match the base constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.rootLayout.setTag(null);
        // The root's tag is cleared first, then setRootTag links the root to this binding;
        // invalidateAll schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one dirty bit under this object's lock so hasPendingBindings and
                // executeBindings see a consistent value; requestRebind runs outside the lock.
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
        synchronized(this) {
            // Only clears the flag; hasPendingBindings then returns false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
}
