/*
 * Locates the fifteen views of the cover layout in one mapBindings walk. The id table places views
 * in slots 1 to 14, and slot 0, the root LinearLayout, is kept as a private field. The constructor
 * then passes the slots to the parent in field order rather than slot order, tags the root with
 * this binding and marks everything dirty. The remaining overrides manage a one-bit dirty flag
 * under the instance lock. With no variables or observed fields, a binding pass only clears that
 * flag.
 */
package com.fenretia.android.subanchor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenretia.android.subanchor.R;

public class ActivityLineChatCoverBindingImpl extends ActivityLineChatCoverBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to a fixed slot, and the constructor casts the view in that
        // slot. Changing a slot here means changing the matching index below.
        sViewsWithIds.put(R.id.doby_statusbar_title_holder_id, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.activity_line_chat_cover_cover_tv, 3);
        sViewsWithIds.put(R.id.activity_line_chat_cover_cover_tip_tv, 4);
        sViewsWithIds.put(R.id.activity_line_chat_cover_picture_rv, 5);
        sViewsWithIds.put(R.id.activity_line_chat_cover_picture_empty_ib, 6);
        sViewsWithIds.put(R.id.activity_line_chat_cover_cover_line_v, 7);
        sViewsWithIds.put(R.id.activity_line_chat_cover_voice_tv, 8);
        sViewsWithIds.put(R.id.activity_line_chat_cover_voice_rv, 9);
        sViewsWithIds.put(R.id.activity_line_chat_cover_voice_empty_ib, 10);
        sViewsWithIds.put(R.id.activity_line_chat_cover_voice_line_v, 11);
        sViewsWithIds.put(R.id.activity_line_chat_cover_video_tv, 12);
        sViewsWithIds.put(R.id.activity_line_chat_cover_video_rv, 13);
        sViewsWithIds.put(R.id.activity_line_chat_cover_video_empty_ib, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityLineChatCoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one more than the highest slot, 14, so every id in the table has room.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityLineChatCoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's fields. For example, coverLine takes slot 7
        // (activity_line_chat_cover_cover_line_v), coverTip takes slot 4 and coverTitle takes slot
        // 3. A cast to the wrong widget type throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageButton) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageButton) bindings[10]
            , (android.view.View) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Slot 0 is absent from the id table, so this view was placed by its tag, which is cleared
        // once the view is stored.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can later be retrieved from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit exists, so assigning 1 is enough. requestRebind is called
                // after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with.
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
        // The local field count passed to super is 0, so nothing is observed and a change never
        // asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
