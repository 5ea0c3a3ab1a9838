/*
 * Concrete binding for live_audience_dialog2 that finds its views once and has no variables or
 * expressions to evaluate. The public constructor has mapBindings walk the view tree into a
 * 25-slot array, placing the root at slot 0 and each id-bearing view at the slot given by
 * sViewsWithIds. The private constructor then casts those slots into the fields of
 * LiveAudienceDialog2Binding. Rebinding is tracked only through mDirtyFlags: invalidateAll sets
 * one bit and schedules a rebind, hasPendingBindings reports any nonzero value, and
 * executeBindings just clears it.
 */
package com.cydero.library.baselive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydero.library.baselive.R;

public class LiveAudienceDialog2BindingImpl extends LiveAudienceDialog2Binding  {

    /**
     * Null because this layout includes no nested layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots must be unique, lie from 1 to
        // 24, and match the casts in the private constructor. For example, slot 2 is read back as
        // the ImageView bgHead, so moving an id to another slot without changing the cast gives a
        // wrong view or a ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_audience_dialog, 1);
        sViewsWithIds.put(R.id.bg_head, 2);
        sViewsWithIds.put(R.id.rl_audience_body, 3);
        sViewsWithIds.put(R.id.tv_report, 4);
        sViewsWithIds.put(R.id.tv_setting_manager, 5);
        sViewsWithIds.put(R.id.tv_nick_name, 6);
        sViewsWithIds.put(R.id.vip_icon, 7);
        sViewsWithIds.put(R.id.ll_tag, 8);
        sViewsWithIds.put(R.id.iv_star_level, 9);
        sViewsWithIds.put(R.id.iv_wealth_level, 10);
        sViewsWithIds.put(R.id.tv_liang, 11);
        sViewsWithIds.put(R.id.iv_family_level, 12);
        sViewsWithIds.put(R.id.tv_id, 13);
        sViewsWithIds.put(R.id.tv_city, 14);
        sViewsWithIds.put(R.id.placeholder, 15);
        sViewsWithIds.put(R.id.live_audience_dialog_signature_tv, 16);
        sViewsWithIds.put(R.id.live_audience_dialog_exp_tv, 17);
        sViewsWithIds.put(R.id.ll_badge, 18);
        sViewsWithIds.put(R.id.live_audience_dialog_badge_aiv, 19);
        sViewsWithIds.put(R.id.live_audience_dialog_fans_group_aiv, 20);
        sViewsWithIds.put(R.id.live_audience_dialog_dynamic_aiv, 21);
        sViewsWithIds.put(R.id.gv_function_panel, 22);
        sViewsWithIds.put(R.id.fl_header, 23);
        sViewsWithIds.put(R.id.head_anim_view, 24);
    }

    public LiveAudienceDialog2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots cover the root at slot 0 plus the 24 mapped ids at slots 1 through 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private LiveAudienceDialog2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because no observable field is watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.cydero.library.dobyfunction.widget.HeadAnimView) bindings[24]
            , (com.cydero.m95xiu.live2.widget.FamilyMarkView) bindings[12]
            , (com.cydero.library.user.widget.LevelTextView) bindings[9]
            , (com.cydero.library.user.widget.LevelTextView) bindings[10]
            , (com.cydero.m95xiu.live2.widget.AudienceDetailsItemView) bindings[19]
            , (com.cydero.m95xiu.live2.widget.AudienceDetailsItemView) bindings[21]
            , (com.cydero.m95xiu.live2.widget.ExpTextView2) bindings[17]
            , (com.cydero.m95xiu.live2.widget.AudienceDetailsItemView) bindings[20]
            , (com.welraro.android.sdk.widget.AlwaysMarqueeTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (com.welraro.android.sdk.animation.rich.RichTextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            );
        // Clears the tag the layout left on the root view. setRootTag then records this binding on
        // the root so it can be found from the view again.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the only state to track is whether a rebind was asked
                // for.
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
        // Returns true for every variable id even though no variable is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a bind pass does here, since no view value depends on
            // data.
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start value is replaced by 0x1 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
