/*
 * Finds the views of the bubble-talk layout, hands them to FragmentMyBubbleTalkBinding and tracks
 * whether a rebind is pending. mapBindings walks the root into a nine-slot array. Slot 0 is the
 * root LinearLayout, slot 1 is the tagged content layout, and slots 2 to 8 come from the id table.
 * The layout declares no variables, so executeBindings writes nothing to views and only clears the
 * dirty flags.
 */
package com.fenretia.android.xiu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenretia.android.xiu.R;

public class FragmentMyBubbleTalkBindingImpl extends FragmentMyBubbleTalkBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a fixed slot: tv_preview_hi is slot 4 and tv_preview_hello is slot 5. That
        // is why the constructor passes bindings[5] before bindings[4], matching the superclass
        // order of previewHelloText then previewHiText.
        sViewsWithIds.put(R.id.status_bar, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.tv_preview_hi, 4);
        sViewsWithIds.put(R.id.tv_preview_hello, 5);
        sViewsWithIds.put(R.id.btn_decorate, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_desc, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentMyBubbleTalkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMyBubbleTalkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (com.cydero.m95xiu.view.WrapLinearLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (com.welraro.android.sdk.animation.rich.RichTextView) bindings[5]
            , (com.welraro.android.sdk.animation.rich.RichTextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.contentLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding sets. requestRebind then schedules
                // executeBindings, which sets the flags back to 0.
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
        // This layout has no variable ids, so any id is reported as set and the value is not
        // stored.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
