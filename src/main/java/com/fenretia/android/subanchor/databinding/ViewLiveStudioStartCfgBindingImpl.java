/*
 * Fills the view references of ViewLiveStudioStartCfgBinding from a layout whose root is a
 * ScrollView, and sets one text, on tvTip. It declares no variables and observes nothing, so the
 * only dirty bit is 0x1, set by invalidateAll. The constructor calls invalidateAll, so the first
 * executeBindings writes the tip. A later pass writes it again only after another invalidateAll.
 */
package com.fenretia.android.subanchor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenretia.android.subanchor.R;
import com.cydero.library.dobyfunction.helpers.ResourceText;

public class ViewLiveStudioStartCfgBindingImpl extends ViewLiveStudioStartCfgBinding  {

    /**
     * The layout includes no other layouts, so there is no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // mapBindings gets 22 slots. The root ScrollView in slot 0 and tvTip in slot 1 have no
        // entry here and have their tags cleared in the constructor; these twenty id entries fill
        // slots 2 to 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_view, 2);
        sViewsWithIds.put(R.id.rlyt_title, 3);
        sViewsWithIds.put(R.id.iv_cfg_back, 4);
        sViewsWithIds.put(R.id.iv_tags_beauty, 5);
        sViewsWithIds.put(R.id.iv_cfg_beauty, 6);
        sViewsWithIds.put(R.id.iv_cfg_camera, 7);
        sViewsWithIds.put(R.id.iv_cfg_share, 8);
        sViewsWithIds.put(R.id.llyt_notice, 9);
        sViewsWithIds.put(R.id.et_chat, 10);
        sViewsWithIds.put(R.id.tv_cfg_left, 11);
        sViewsWithIds.put(R.id.ll_chat_prsion, 12);
        sViewsWithIds.put(R.id.tv_chat_des, 13);
        sViewsWithIds.put(R.id.iv_up_down_arrow, 14);
        sViewsWithIds.put(R.id.tv_pk, 15);
        sViewsWithIds.put(R.id.tbtn_pk, 16);
        sViewsWithIds.put(R.id.tv_pk_desc, 17);
        sViewsWithIds.put(R.id.tv_screen, 18);
        sViewsWithIds.put(R.id.tbtn_screen, 19);
        sViewsWithIds.put(R.id.tv_chatdomain, 20);
        sViewsWithIds.put(R.id.tv_cfg_start, 21);
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with exactly 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ScrollView mRootScrollView;

    public ViewLiveStudioStartCfgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ViewLiveStudioStartCfgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable slots, which matches onFieldChange never
        // asking for a rebind.
        super(bindingComponent, root, 0
            , (EditText) bindings[10]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[5]
            , (ImageView) bindings[14]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[3]
            , (ToggleButton) bindings[16]
            , (ToggleButton) bindings[19]
            , (TextView) bindings[11]
            , (TextView) bindings[21]
            , (TextView) bindings[13]
            , (TextView) bindings[20]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[1]
            );
        this.mRootScrollView = (ScrollView) bindings[0];
        this.mRootScrollView.setTag(null);
        this.tvTip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; the result is true whatever id is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field was registered, so no change can schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is copied and cleared under the lock, so a concurrent invalidateAll leaves
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The string is read from the view's current resources at bind time and passed through
            // ResourceText.replaceGameAndCoin before it is set, so each pass with bit 0x1 builds
            // the tip text anew.
            TextViewBindingAdapter.setText(this.tvTip, ResourceText.replaceGameAndCoin(this.tvTip.getResources().getString(R.string.studio_cfg_tip)));
        }
    }
}
