/*
 * Binds the video line-chat activity layout. A static table maps ten view ids to slots 1 to 10 of
 * the bindings array, with the root in slot 0, and the constructor casts each slot to its view
 * type and hands it to the base binding. The layout declares no variables and observes nothing.
 * Its only state is a single dirty bit, which invalidateAll sets and executeBindings clears.
 */
package com.fenretia.android.subanchor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.subanchor.R;

public class ActivityLineChatVideoBindingImpl extends ActivityLineChatVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each number is an index into the array that mapBindings fills, and the casts in the
        // private constructor read the same indexes, so the two must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.doby_statusbar_title_holder_id, 1);
        sViewsWithIds.put(R.id.activity_line_chat_video_fl_header, 2);
        sViewsWithIds.put(R.id.ap_player, 3);
        sViewsWithIds.put(R.id.activity_line_chat_video_back_btn, 4);
        sViewsWithIds.put(R.id.activity_line_chat_video_top_rl, 5);
        sViewsWithIds.put(R.id.activity_line_chat_video_placeholder, 6);
        sViewsWithIds.put(R.id.activity_line_chat_video_delete_ib, 7);
        sViewsWithIds.put(R.id.activity_line_chat_video_back_ib, 8);
        sViewsWithIds.put(R.id.activity_line_chat_top_iv, 9);
        sViewsWithIds.put(R.id.activity_line_chat_video_lccv, 10);
    }
    // views
    @NonNull
    private final com.cydero.m95xiu.avclip.widget.NoResizeRelativeLayout mboundView0;

    public ActivityLineChatVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 11 covers the root at index 0 plus the ten id slots; a smaller size would leave the
        // highest indexes unfilled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLineChatVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero tells the base class there are no observed objects to listen to. The arguments
        // follow the base constructor's parameter order, not the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[7]
            , (android.view.View) bindings[2]
            , (com.cydero.m95xiu.view.LineChatCallViewV2) bindings[10]
            , (android.view.View) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.cydero.m95xiu.avclip.widget.AvPlayer) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (com.cydero.m95xiu.avclip.widget.NoResizeRelativeLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find the root, before
        // setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting value of mDirtyFlags with 0x1 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned rather than OR-ed because 0x1 is the only flag this binding
                // uses.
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
        // No variable id is acted on, so nothing is stored whatever id or value is passed.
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
            // No expressions are bound, so a pass only clears the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
