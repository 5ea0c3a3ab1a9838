/*
 * Connects the dynamic top title layout's eight views to LayoutLinechatDynamicTopTitleBinding and
 * keeps the root RelativeLayout in a private field of its own. mDirtyFlags is the only other
 * state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.fenretia.android.subanchor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.subanchor.R;

public class LayoutLinechatDynamicTopTitleBindingImpl extends LayoutLinechatDynamicTopTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Seven ids fill slots 1 to 7 and the root takes slot 0. For example, tv_anchor_id is slot
        // 7 and becomes anchorIdText, while tv_anchor_name is slot 6 and becomes anchorNameText.
        // mapBindings searches only this layout's tree, so ids shared with the anchor info layout
        // do not clash.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_linechat_dyn_back, 1);
        sViewsWithIds.put(R.id.tv_dypage, 2);
        sViewsWithIds.put(R.id.rl_info, 3);
        sViewsWithIds.put(R.id.iv_anchor_avatar, 4);
        sViewsWithIds.put(R.id.iv_online, 5);
        sViewsWithIds.put(R.id.tv_anchor_name, 6);
        sViewsWithIds.put(R.id.tv_anchor_id, 7);
    }

    /**
     * Private typed root, set from slot 0 after super returns because the base constructor has no
     * root parameter.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * All bits are set, so a pass is pending from creation.
     */
    private long mDirtyFlags = -1L;

    public LayoutLinechatDynamicTopTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LayoutLinechatDynamicTopTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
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
