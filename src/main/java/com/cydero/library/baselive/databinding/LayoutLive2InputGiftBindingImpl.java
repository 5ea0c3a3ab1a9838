/*
 * Concrete binding for layout_live2_input_gift. mapBindings fills fourteen slots: slot 0 is the
 * root, found by its binding tag, and slots 1 to 13 are found through the ids in sViewsWithIds.
 * The private constructor then casts each slot to the type the base class expects. With no
 * variables or observed fields, one dirty bit is set by invalidateAll and cleared by
 * executeBindings, which writes to no view.
 */
package com.cydero.library.baselive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydero.library.baselive.R;

public class LayoutLive2InputGiftBindingImpl extends LayoutLive2InputGiftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the bindings indices in the private constructor. For
        // example, giftTabs receives slot 2 from rl_gift_tabs, and btnSendGift receives slot 13
        // from btn_sned_gift.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_blank_gift, 1);
        sViewsWithIds.put(R.id.rl_gift_tabs, 2);
        sViewsWithIds.put(R.id.tv_user_coins, 3);
        sViewsWithIds.put(R.id.tv_charge, 4);
        sViewsWithIds.put(R.id.iv_first_charge, 5);
        sViewsWithIds.put(R.id.sp_seize, 6);
        sViewsWithIds.put(R.id.rl_receiver, 7);
        sViewsWithIds.put(R.id.iv_name_spinner, 8);
        sViewsWithIds.put(R.id.tv_give_name, 9);
        sViewsWithIds.put(R.id.rl_send_count, 10);
        sViewsWithIds.put(R.id.tv_pop_number, 11);
        sViewsWithIds.put(R.id.iv_num_spinner, 12);
        sViewsWithIds.put(R.id.btn_sned_gift, 13);
    }

    private long mDirtyFlags = -1L;

    public LayoutLive2InputGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root plus thirteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutLive2InputGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (com.cydero.m95xiu.live2.widget.Live2IntercceptLinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.legacy.widget.Space) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        // Only the root's tag is cleared, since the other views are found by id rather than by
        // tag.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit in use, standing for a full invalidation.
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
        // No fields are observed, matching the local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
