/*
 * Concrete binding for activity_coin_excharge that puts its views into twelve slots, passes them
 * to the base constructor and, on each rebind, fills two text views from string resources. A dirty
 * flag, guarded by this object's lock, records whether that rebind is pending: invalidateAll sets
 * it, executeBindings takes and clears it, then loads, converts and applies the two strings.
 */
package com.fenretia.android.xiu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenretia.android.xiu.R;

public class ActivityCoinExchargeBindingImpl extends ActivityCoinExchargeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 3 to 11 are keyed by view id; slots 1 and 2 are not listed here and belong to the
        // two text views that carry bound expressions, which is why they get setTag(null) below.
        sViewsWithIds.put(R.id.doby_statusbar_title_holder_id, 3);
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.fl_avatar, 5);
        sViewsWithIds.put(R.id.iv_avatar, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_diamond, 8);
        sViewsWithIds.put(R.id.llyt_coin, 9);
        sViewsWithIds.put(R.id.lv_coin_excharge, 10);
        sViewsWithIds.put(R.id.llyt_tip, 11);
    }
    // nonzero while a rebind is pending
    private long mDirtyFlags = -1L;
    /**
     * The RelativeLayout root in slot 0, kept privately and not exposed by the base class.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCoinExchargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 covers slots 0 to 11, the highest used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCoinExchargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as in the parameter list: 8 goes to diamondText, 7 to nameText, 1 to
        // diamondRateText and 2 to noCoinText.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (com.cydero.library.dobyfunction.widget.HeadAnimView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (com.cydero.m95xiu.view.NestedListView) bindings[10]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.welraro.android.sdk.animation.rich.RichTextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag and the tags of the two expression views before setRootTag links
        // the root to this binding.
        this.mboundView0.setTag(null);
        this.diamondRateText.setTag(null);
        this.noCoinText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one dirty bit under the lock; requestRebind runs outside it.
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
        // Copies and clears the flags under the lock, so an invalidateAll arriving while views are
        // updated sets the bit again and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidStringDynamicDiamondRate = null;
        java.lang.String androidStringDynamicExchargeNoCoin = null;

        // With bit 0x1 set, both strings are read through each target view's own Resources, so
        // they follow that view's configuration.
        if ((dirtyFlags & 0x1L) != 0) {
                // read android.content.res.Resources.getString(diamond_rate)
                androidStringDynamicDiamondRate = diamondRateText.getResources().getString(R.string.diamond_rate);
                // read android.content.res.Resources.getString(excharge_no_coin)
                androidStringDynamicExchargeNoCoin = noCoinText.getResources().getString(R.string.excharge_no_coin);

                // Each raw string goes through ResourceText.replaceGameAndCoin before display, so
                // the text shown is that method's result, not the resource as written.
                androidStringDynamicDiamondRate = com.cydero.library.dobyfunction.helpers.ResourceText.replaceGameAndCoin(androidStringDynamicDiamondRate);
                androidStringDynamicExchargeNoCoin = com.cydero.library.dobyfunction.helpers.ResourceText.replaceGameAndCoin(androidStringDynamicExchargeNoCoin);
        }
        // Applies the two strings only when the same bit was set; when it is clear both locals
        // stay null and neither view is touched.
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diamondRateText, androidStringDynamicDiamondRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noCoinText, androidStringDynamicExchargeNoCoin);
        }
    }
}
