/*
 * Concrete binding for activity_logout. The constructor maps the view tree into an 11-slot array,
 * passes slots 1 to 10 to the base fields and keeps slot 0 as the root layout. There are no
 * variables and no observed fields, so mDirtyFlags, guarded by synchronized(this), is the only
 * state. invalidateAll sets it, hasPendingBindings tests it, and executeBindings clears it without
 * touching any view.
 */
package com.fenretia.android.xiu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.R;

public class ActivityLogoutBindingImpl extends ActivityLogoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order here, not the order of the base constructor's parameters.
        // For example, R.id.rlyt_yzm in slot 4 becomes codeSendLayout, and R.id.rlyt_code in slot
        // 7 becomes codeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.doby_statusbar_title_holder_id, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.sl_frame, 3);
        sViewsWithIds.put(R.id.rlyt_yzm, 4);
        sViewsWithIds.put(R.id.tv_tips, 5);
        sViewsWithIds.put(R.id.edt_phone, 6);
        sViewsWithIds.put(R.id.rlyt_code, 7);
        sViewsWithIds.put(R.id.tv_get_code, 8);
        sViewsWithIds.put(R.id.edit_code, 9);
        sViewsWithIds.put(R.id.tv_commit, 10);
    }
    @NonNull
    private final com.welraro.android.sdk.util.statusbar.DobyWindowInsetRelativeLayout rootLayout;

    public ActivityLogoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 reserves slot 0 for the root plus ten id slots; a new id needs a higher count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLogoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.cydero.m95xiu.view.RegisterEditText) bindings[9]
            , (com.cydero.m95xiu.view.RegisterCodeEditText) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ScrollView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // The root is cast to DobyWindowInsetRelativeLayout, so the layout's outer element must be
        // that class or a subclass of it.
        this.rootLayout = (com.welraro.android.sdk.util.statusbar.DobyWindowInsetRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial mask with bit 0x1, so hasPendingBindings returns
                // true until executeBindings runs.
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
        // No local fields are registered, so this method never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
