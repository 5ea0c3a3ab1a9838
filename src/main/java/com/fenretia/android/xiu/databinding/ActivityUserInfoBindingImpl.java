/*
 * Concrete binding for activity_user_info. Its constructor uses mapBindings to gather the root and
 * sixteen id-registered views into a seventeen-slot array. It then hands each slot to the
 * superclass in that class's parameter order. With no variables and no observed fields, the only
 * state is a single dirty bit: invalidateAll sets it and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is set.
 */
package com.fenretia.android.xiu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenretia.android.xiu.R;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 16 because slot 0 holds the root, which is why mapBindings below is
        // asked for 17 slots.
        sViewsWithIds.put(R.id.doby_statusbar_title_holder_id, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.iv_user_head, 3);
        sViewsWithIds.put(R.id.tv_head_verify, 4);
        sViewsWithIds.put(R.id.tv_avatar_tip, 5);
        sViewsWithIds.put(R.id.tv_account, 6);
        sViewsWithIds.put(R.id.rl_modify_nick_name, 7);
        sViewsWithIds.put(R.id.tv_nickname, 8);
        sViewsWithIds.put(R.id.rl_signature, 9);
        sViewsWithIds.put(R.id.tv_signature, 10);
        sViewsWithIds.put(R.id.ll_modify_cover, 11);
        sViewsWithIds.put(R.id.edt_pbone, 12);
        sViewsWithIds.put(R.id.tv_bind, 13);
        sViewsWithIds.put(R.id.tv_sexy, 14);
        sViewsWithIds.put(R.id.ll_anchor_label, 15);
        sViewsWithIds.put(R.id.rv_anchor_label, 16);
    }
    @NonNull
    private final com.welraro.android.sdk.util.statusbar.DobyWindowInsetLinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root slot plus the sixteen ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks its slot by id, not by position. For example, editPhone receives
        // bindings[12], the slot registered for R.id.edt_pbone, and avatarImage receives
        // bindings[3] for R.id.iv_user_head. The 0 means this binding observes no fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (com.cydero.m95xiu.live2.widget.CornerImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
        );
        this.rootLayout = (com.welraro.android.sdk.util.statusbar.DobyWindowInsetLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Raises the dirty bit and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit this binding uses, since it has no variables to track.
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
        // There is no variable to hold, so the value is ignored and true is returned for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no field is ever registered, so every notification is
        // ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit completes the rebind, as there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
