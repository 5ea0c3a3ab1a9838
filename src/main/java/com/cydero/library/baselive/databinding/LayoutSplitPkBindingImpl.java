/*
 * Connects layout_split_pk to its view fields. A static table gives each view with an id a slot in
 * a 33-entry array, and mapBindings walks the inflated hierarchy once to fill that array. The
 * private constructor then casts each slot into the matching field of the parent class. The layout
 * has no variables of its own, so executeBindings only clears the dirty bits and forwards pending
 * work to the included competitor info binding and to whichever stubs have been inflated. The
 * dirty bits are read and written under a lock on this binding, because observable changes can
 * arrive on a different thread from the one that runs rebinds.
 */
package com.cydero.library.baselive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydero.library.baselive.R;

public class LayoutSplitPkBindingImpl extends LayoutSplitPkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Allocates 33 slots: the root at 0, the included binding at 1, and views with ids at 2
        // through 32. This count must equal the one passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // The root (slot 0) holds one include. Its binding goes into slot 1 and is built from
        // layout_live_competitor_info.
        sIncludes.setIncludes(0, 
            new String[] {"layout_live_competitor_info"},
            new int[] {1},
            new int[] {R.layout.layout_live_competitor_info});
        // Each id maps to the slot the constructor casts from, so the numbers here and the indices
        // below must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_split_pk_bottom_bg, 2);
        sViewsWithIds.put(R.id.rv_myself_gift_rank, 3);
        sViewsWithIds.put(R.id.rv_other_gift_rank, 4);
        sViewsWithIds.put(R.id.sb_split_pk, 5);
        sViewsWithIds.put(R.id.tv_myself_rank_level, 6);
        sViewsWithIds.put(R.id.tv_other_rank_level, 7);
        sViewsWithIds.put(R.id.ll_time_split_pk, 8);
        sViewsWithIds.put(R.id.iv_ranking_pk_logo, 9);
        sViewsWithIds.put(R.id.barrier, 10);
        sViewsWithIds.put(R.id.tv_hint_split_pk, 11);
        sViewsWithIds.put(R.id.tv_time_split_pk, 12);
        sViewsWithIds.put(R.id.iv_myself_split_pk_result, 13);
        sViewsWithIds.put(R.id.iv_other_split_pk_result, 14);
        sViewsWithIds.put(R.id.iv_draw_split_pk, 15);
        sViewsWithIds.put(R.id.iv_treasure_box_shine, 16);
        sViewsWithIds.put(R.id.iv_treasure_box, 17);
        sViewsWithIds.put(R.id.sb_split_pk_gift_earnings, 18);
        sViewsWithIds.put(R.id.tv_other_split_pk, 19);
        sViewsWithIds.put(R.id.tv_myself_split_pk, 20);
        sViewsWithIds.put(R.id.svga_iv_myself_ranking_protection, 21);
        sViewsWithIds.put(R.id.svga_iv_other_ranking_protection, 22);
        sViewsWithIds.put(R.id.svga_iv_myself_ranking_freeze, 23);
        sViewsWithIds.put(R.id.svga_iv_other_ranking_freeze, 24);
        sViewsWithIds.put(R.id.iv_tool_effect, 25);
        sViewsWithIds.put(R.id.vs_countdown, 26);
        sViewsWithIds.put(R.id.lottie_pk_split, 27);
        sViewsWithIds.put(R.id.left_anim_pk_split, 28);
        sViewsWithIds.put(R.id.right_anim_pk_split, 29);
        sViewsWithIds.put(R.id.lottie_tools_pk_split, 30);
        sViewsWithIds.put(R.id.vs_pk_result_myself, 31);
        sViewsWithIds.put(R.id.vs_pk_result_other, 32);
    }

    public LayoutSplitPkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings inflates nothing. It walks root once and fills the slot array from the
        // includes table and the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private LayoutSplitPkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 1 is the number of observable slots; slot 0 is competitorInfo, as
        // onFieldChange shows. As an example of the mapping, bindings[23] is
        // svga_iv_myself_ranking_freeze, which is cast to SVGAImageView and passed on as
        // myselfFreezeSvga.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (com.cydero.m95xiu.live2.widget.splitpk.SplitPkAnimLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[8]
            , (com.welraro.android.sdk.view.DobyAnimationView) bindings[27]
            , (com.welraro.android.sdk.view.DobyAnimationView) bindings[30]
            , (com.cydero.m95xiu.live2.widget.splitpk.SplitPkAnimLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.cydero.library.baselive.databinding.LayoutLiveCompetitorInfoBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[5]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[18]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[23]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[21]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[24]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[26])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[31])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[32])
            );

        // Clears the tag that mapBindings read to locate the root view.
        this.rootLayout.setTag(null);
        // Each stub, once inflated, builds its child binding with this binding's component and
        // ties it to this binding, which executeBindings then drives.
        this.countdownStub.setContainingBinding(this);
        this.myselfResultStub.setContainingBinding(this);
        this.otherResultStub.setContainingBinding(this);
        // Stores this binding on the root view, so a later lookup of that view's binding finds
        // this object.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with flag 1. The included binding keeps its own
                // flags, so it has to be invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        competitorInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked under its lock. The child is checked after the
            // lock is released, so two binding locks are never held at the same time.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (competitorInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (competitorInfo) exists. Any other id returns false, which tells the
        // base class that no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeCompetitorInfo((com.cydero.library.baselive.databinding.LayoutLiveCompetitorInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCompetitorInfo(LayoutLiveCompetitorInfoBinding CompetitorInfo, int fieldId) {
        // Only the idle property sets flag 0. Returning true makes the base class schedule a
        // rebind.
        if (fieldId == com.cydero.library.baselive.BR.idle) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included binding observe LiveData with the same
        // lifecycle as this one.
        competitorInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because no expression in this layout
            // depends on them; every pass simply forwards to the child bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(competitorInfo);
        // A stub's binding stays null until the stub is inflated, so only countdown or result
        // views that are already inflated get rebound.
        if (countdownStub.getBinding() != null) {
            executeBindingsOn(countdownStub.getBinding());
        }
        if (myselfResultStub.getBinding() != null) {
            executeBindingsOn(myselfResultStub.getBinding());
        }
        if (otherResultStub.getBinding() != null) {
            executeBindingsOn(otherResultStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): competitorInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
