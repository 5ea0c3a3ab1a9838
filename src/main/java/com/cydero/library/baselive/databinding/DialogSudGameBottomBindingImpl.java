/*
 * Implements the dialog_sud_game_bottom binding by collecting the root and seventeen views with
 * ids in one mapBindings pass and passing them, cast to their declared types, to the parent
 * constructor. It has no variables or observed fields. invalidateAll sets a dirty flag and calls
 * requestRebind, and executeBindings only clears that flag, so rebinding never changes a view.
 */
package com.cydero.library.baselive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydero.library.baselive.R;

public class DialogSudGameBottomBindingImpl extends DialogSudGameBottomBinding  {

    /**
     * Null because no included layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot in the bindings array; slot 0 is the root, so the ids use 1 to
        // 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_container, 1);
        sViewsWithIds.put(R.id.ll_send, 2);
        sViewsWithIds.put(R.id.iv_send, 3);
        sViewsWithIds.put(R.id.tv_send_toast, 4);
        sViewsWithIds.put(R.id.v_plate, 5);
        sViewsWithIds.put(R.id.rl_tips, 6);
        sViewsWithIds.put(R.id.fl_title, 7);
        sViewsWithIds.put(R.id.iv_close, 8);
        sViewsWithIds.put(R.id.tv_rules, 9);
        sViewsWithIds.put(R.id.tv_notice, 10);
        sViewsWithIds.put(R.id.tv_ticket, 11);
        sViewsWithIds.put(R.id.tv_send, 12);
        sViewsWithIds.put(R.id.rl_result, 13);
        sViewsWithIds.put(R.id.ll_list, 14);
        sViewsWithIds.put(R.id.rv_list, 15);
        sViewsWithIds.put(R.id.tv_confirm, 16);
        sViewsWithIds.put(R.id.iv_title, 17);
    }

    public DialogSudGameBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots hold the root and the 17 ids, indices 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogSudGameBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order; for example, closeImage
        // is slot 8 (iv_close) and rootLayout is slot 0.
        super(bindingComponent, root, 0
            , (com.cydero.m95xiu.live2.widget.SudGameFrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (com.cydero.m95xiu.live2.widget.DialogDragRelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.welraro.android.sdk.widget.StrokeTextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.welraro.android.sdk.widget.StrokeTextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[5]
            );
        // rootLayout is inherited here and is the root itself, so this clears the root's tag
        // before setRootTag stores the binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used.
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
            // Neither the id nor the value is used; the result is true for any input.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields, no observed change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all executeBindings does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
