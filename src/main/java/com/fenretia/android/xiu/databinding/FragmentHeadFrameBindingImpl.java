/*
 * Builds the head-frame binding by mapping an inflated tree into twelve slots. The id-less root
 * LinearLayout sits at 0 and the id-less WrapLinearLayout at 1, both found by tag, and ten views
 * found by id fill slots 2 to 11. The constructor reorders those slots into the superclass's
 * parameter order. No variables or observed fields exist, so mDirtyFlags is the only state:
 * invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it.
 */
package com.fenretia.android.xiu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.R;

public class FragmentHeadFrameBindingImpl extends FragmentHeadFrameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.status_bar, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.head_anim_view, 4);
        sViewsWithIds.put(R.id.btn_buy, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_desc, 7);
        sViewsWithIds.put(R.id.iv_coin, 8);
        sViewsWithIds.put(R.id.tv_price, 9);
        sViewsWithIds.put(R.id.tl_category, 10);
        // The highest slot here is 11, which is why mapBindings is asked for an array of 12.
        sViewsWithIds.put(R.id.vp_head_frame, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentHeadFrameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentHeadFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the superclass parameters: for example, btn_buy in slot
        // 5 becomes the first argument and the coin icon in slot 8 the third.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.cydero.library.dobyfunction.widget.HeadAnimView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (com.cydero.m95xiu.view.WrapLinearLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (com.cydero.m95xiu.view.WrapTabLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        // wrapLayout is read from the superclass field, which is set only after super returns, so
        // its tag can be cleared only here.
        this.wrapLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; one bit suffices because nothing else is
                // tracked.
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
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because the local field count is 0, so there is never a field to
        // react to.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated during this pass; it only resets the flags.
            mDirtyFlags = 0;
        }
    }
}
