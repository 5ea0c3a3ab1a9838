/*
 * Concrete binding for activity_cutoff_video. Its constructor maps the inflated tree into a
 * ten-slot array, passes the nine id-mapped views to the parent in parameter order, clears the
 * root's binding tag and schedules one rebind. With no variables and no observed fields,
 * setVariable stores nothing, onFieldChange ignores every change, and executeBindings only clears
 * the single dirty flag.
 */
package com.fenretia.android.subanchor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenretia.android.subanchor.R;
import com.cydero.m95xiu.ui.CutBoxView;
import com.cydero.m95xiu.view.TextureVideoPlayerLayoutView;

public class ActivityCutoffVideoBindingImpl extends ActivityCutoffVideoBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 holds the status bar holder, 2 the video player, 3 the back text, 4 the next-step
        // button, 5 the frame, 6 the list, 7 the cut box, 8 the rotate text and 9 the seconds
        // text; slot 0 is the tagged root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.doby_statusbar_title_holder_id, 1);
        sViewsWithIds.put(R.id.texture_video_player_layout_view, 2);
        sViewsWithIds.put(R.id.back_tv, 3);
        sViewsWithIds.put(R.id.btn_next_step, 4);
        sViewsWithIds.put(R.id.fl_cut_off_video, 5);
        sViewsWithIds.put(R.id.rv_cut_off_video, 6);
        sViewsWithIds.put(R.id.cut_box_view, 7);
        sViewsWithIds.put(R.id.tv_rotate, 8);
        sViewsWithIds.put(R.id.tv_cut_video_second, 9);
    }

    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityCutoffVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root plus the nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityCutoffVideoBindingImpl(DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        // Zero local fields because nothing is observed. tvCutVideoSecond comes from slot 9 and
        // tvRotate from slot 8, the reverse of their parameter order.
        super(bindingComponent, root, 0, (TextView)bindings[3], (Button)bindings[4],
                (CutBoxView)bindings[7], (View)bindings[1], (FrameLayout)bindings[5],
                (RecyclerView)bindings[6], (TextureVideoPlayerLayoutView)bindings[2],
                (TextView)bindings[9], (TextView)bindings[8]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With no variables, bit 1 is the only flag in use, and it stands for a full
            // invalidation.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value, since this binding has no variable to
        // receive it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so every change report returns false.
        switch(localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Writes nothing to the views and only clears the flag.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
