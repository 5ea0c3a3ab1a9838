/*
 * Connects the time layout's three views to LayoutLineChatTimeBinding and tracks pending work in
 * mDirtyFlags, which invalidateAll sets to 0x1 and executeBindings clears. Nothing is observed and
 * no view is written during a pass.
 */
package com.fenretia.android.subanchor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.subanchor.R;

public class LayoutLineChatTimeBindingImpl extends LayoutLineChatTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Two id entries plus the root in slot 0 give the three slots passed to mapBindings.
        // timeChrText is slot 1 and priceText slot 2, the reverse of the parameter order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_line_time_chr, 1);
        sViewsWithIds.put(R.id.layout_line_chat_time_price_tv, 2);
    }

    /**
     * Every bit is set, so the binding reports pending work from creation.
     */
    private long mDirtyFlags = -1L;

    public LayoutLineChatTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutLineChatTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (LinearLayout) bindings[0]
        );
        // Clears the root's binding tag, stores this binding on the root, then queues the first
        // pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * With zero observable slots, every change notification returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from expressions; only the pending flags are cleared.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
