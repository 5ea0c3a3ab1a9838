/*
 * Concrete binding for layout_video_top_title that locates the eight views and hands seven to the
 * base class. Each binding pass shows secondaryButton only when AppEnviron.isAccountLocked() is
 * true. The lock state is read at bind time and not observed, so a change in it appears only after
 * invalidateAll is called again.
 */
package com.fenretia.android.xiu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.AppEnviron;

public class LayoutVideoTopTitleBindingImpl extends LayoutVideoTopTitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 7 come from ids; slot 0 is the root FrameLayout and slot 1 the secondary
        // button, both found by layout tag.
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.rl_info, 3);
        sViewsWithIds.put(R.id.iv_anchor_avatar, 4);
        sViewsWithIds.put(R.id.btn_attention, 5);
        sViewsWithIds.put(R.id.tv_anchor_name, 6);
        sViewsWithIds.put(R.id.tv_anchor_id, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutVideoTopTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indexes 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutVideoTopTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the layout tags used to find these views during mapping.
        this.secondaryButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            if((dirtyFlags & 0x1L) != 0) {
                // The 0x2 and 0x4 bits go only into the local copy, and nothing later reads them.
                if(AppEnviron.isAccountLocked()) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x2L;
                }
            }
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Example: a locked account gives VISIBLE and an unlocked one gives GONE.
            this.secondaryButton.setVisibility((AppEnviron.isAccountLocked()) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
