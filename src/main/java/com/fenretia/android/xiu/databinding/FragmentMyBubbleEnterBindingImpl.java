/*
 * Wires the views of the bubble-enter fragment layout into the fields of
 * FragmentMyBubbleEnterBinding and keeps the dirty-flag state that ViewDataBinding drives. The
 * public constructor has mapBindings fill an eight-slot array from the view tree. Slot 0 is the
 * root LinearLayout, slot 1 is the tagged layout, and slots 2 to 7 are found by id through
 * sViewsWithIds. The private constructor then casts each slot into its superclass field. The
 * layout has no variables or observed fields, so a rebind only clears mDirtyFlags.
 */
package com.fenretia.android.xiu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenretia.android.xiu.R;

public class FragmentMyBubbleEnterBindingImpl extends FragmentMyBubbleEnterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives each view id a fixed slot in the bindings array. For example, btn_decorate goes to
        // slot 5, which the private constructor passes on as a TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.tv_preview, 4);
        sViewsWithIds.put(R.id.btn_decorate, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_desc, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentMyBubbleEnterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 covers slots 0 through 7, and 7 (tv_desc) is the highest slot in the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMyBubbleEnterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.cydero.m95xiu.view.WrapLinearLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.welraro.android.sdk.animation.rich.RichTextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag that marked this view for mapping, so the tag no longer reads as a
        // binding marker.
        this.enterLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
