/*
 * Connects the video tips layout's views to LayoutLineChatVideoTipsBinding. mDirtyFlags is its
 * only state, set to 0x1 by invalidateAll and cleared by executeBindings, and no observable or
 * view value is involved.
 */
package com.fenretia.android.subanchor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.subanchor.R;

public class LayoutLineChatVideoTipsBindingImpl extends LayoutLineChatVideoTipsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The invite text id is slot 1 and the tip text id slot 2, yet tipText is the first view
        // parameter, so the private constructor passes bindings[2] before bindings[1]. Slot 0 is
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_line_chat_video_tips_invite_tv, 1);
        sViewsWithIds.put(R.id.layout_line_chat_video_tip_tv, 2);
    }

    /**
     * All bits are set, so the binding is pending from creation.
     */
    private long mDirtyFlags = -1L;

    public LayoutLineChatVideoTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutLineChatVideoTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (ConstraintLayout) bindings[0]
        );
        // Clears the root's binding tag, stores this binding on the root, and queues the first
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
     * No observable slots exist, so every change returns false.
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
