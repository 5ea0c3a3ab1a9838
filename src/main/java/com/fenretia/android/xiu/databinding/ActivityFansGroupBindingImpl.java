/*
 * Concrete binding for R.layout.activity_fans_group. The public constructor maps the view tree
 * into a 41-slot array using the id table. The private constructor passes 40 of those slots to the
 * parent in field order, keeps slot 0 as the root, attaches itself to root and marks everything
 * dirty. setVariable routes by BR id to two setters that only store values. onFieldChange turns a
 * whole-model change into a dirty bit, and executeBindings only clears the bits. Every read or
 * write of mDirtyFlags happens while holding this binding's monitor.
 */
package com.fenretia.android.xiu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.BR;
import com.fenretia.android.xiu.R;

public class ActivityFansGroupBindingImpl extends ActivityFansGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Each entry below maps a view id to one slot from 1 to 40, and slot
        // 0 is kept for the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.doby_statusbar_title_holder_id, 1);
        sViewsWithIds.put(R.id.sp_holder, 2);
        sViewsWithIds.put(R.id.iv_fans_group_bg, 3);
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.pgs_default_loading, 5);
        sViewsWithIds.put(R.id.nsv_fans_group, 6);
        sViewsWithIds.put(R.id.fgv_fans_group, 7);
        sViewsWithIds.put(R.id.cl_fans_group_not_join, 8);
        sViewsWithIds.put(R.id.tv_fans_group_level_introduction2, 9);
        sViewsWithIds.put(R.id.tv_fans_group_privilege2, 10);
        sViewsWithIds.put(R.id.iv_fans_group_badge, 11);
        sViewsWithIds.put(R.id.iv_fans_group_exclusive_gift, 12);
        sViewsWithIds.put(R.id.iv_fans_group_speak_style, 13);
        sViewsWithIds.put(R.id.tv_fans_group_badge2, 14);
        sViewsWithIds.put(R.id.tv_fans_group_exclusive_gift2, 15);
        sViewsWithIds.put(R.id.tv_fans_group_speak_style2, 16);
        sViewsWithIds.put(R.id.tv_fans_group_join, 17);
        sViewsWithIds.put(R.id.tv_fans_group_join_price, 18);
        sViewsWithIds.put(R.id.cl_fans_group, 19);
        sViewsWithIds.put(R.id.tv_fans_group_level_introduction, 20);
        sViewsWithIds.put(R.id.tv_fans_group_badge_level, 21);
        sViewsWithIds.put(R.id.tv_fans_group_privilege, 22);
        sViewsWithIds.put(R.id.sb_fans_group_level, 23);
        sViewsWithIds.put(R.id.tv_fans_group_my_level_exp, 24);
        sViewsWithIds.put(R.id.tv_fans_group_update_content, 25);
        sViewsWithIds.put(R.id.tv_fans_group_badge, 26);
        sViewsWithIds.put(R.id.tv_fans_group_badge_hint, 27);
        sViewsWithIds.put(R.id.tv_fans_group_exclusive_gift, 28);
        sViewsWithIds.put(R.id.tv_fans_group_exclusive_gift_hint, 29);
        sViewsWithIds.put(R.id.tv_fans_group_speak_style, 30);
        sViewsWithIds.put(R.id.tv_fans_group_speak_style_hint, 31);
        sViewsWithIds.put(R.id.group_fans_group_task, 32);
        sViewsWithIds.put(R.id.tv_fans_group_my_level_update_hint, 33);
        sViewsWithIds.put(R.id.tv_fans_group_more_task, 34);
        sViewsWithIds.put(R.id.rv_fans_group_today_task, 35);
        sViewsWithIds.put(R.id.divider, 36);
        sViewsWithIds.put(R.id.tv_fans_group_active_member, 37);
        sViewsWithIds.put(R.id.tv_fans_group_member_rank_tips, 38);
        sViewsWithIds.put(R.id.rv_fans_group_active, 39);
        sViewsWithIds.put(R.id.tv_fans_group_active_no_data, 40);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts at -1L with all bits set. invalidateAll sets it to 0x4, a whole-model change ORs in
     * 0x1 to give 0x5, and executeBindings resets it to 0. hasPendingBindings is true in every
     * state but 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityFansGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is the 40 mapped ids plus the root in slot 0. The count must be the highest slot
        // number plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityFansGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, matching case 0 in onFieldChange. The casts
        // after it are positional and must follow the parent constructor's parameter order: slot
        // 19 goes first as clFansGroup, and slot 8 goes second as clFansGroupNotJoin. A layout
        // view of a different type fails its cast here with ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[1]
            , (com.cydero.m95xiu.live2.widget.FansGroupView) bindings[7]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.cydero.library.dobyfunction.widget.CircularProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[23]
            , (android.view.View) bindings[2]
            , (com.welraro.android.sdk.view.TitleBarView) bindings[4]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (com.welraro.android.sdk.animation.rich.RichTextView) bindings[21]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[25]
            );
        // Slot 0 is the root. Its tag is cleared, and setRootTag then attaches this binding to
        // root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bits and asks for a rebind, so hasPendingBindings is already true when
        // construction returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than ORing it, so any bit set earlier is dropped.
                // requestRebind runs after the lock is released.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means bits are still set, either from construction, invalidateAll or
            // onModelChanged.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel or activity returns false. A null passes the cast, but a
        // value of another type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.cydero.library.dobyfunction.base.BaseViewModel) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.cydero.m95xiu.FansGroupActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cydero.library.dobyfunction.base.BaseViewModel ViewModel) {
        // Stores into the protected parent field without a rebind or a property-change notice.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setActivity(@Nullable com.cydero.m95xiu.FansGroupActivity Activity) {
        // Same as setViewModel: the value is stored and nothing else happens.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0 is handled, matching the field count of 1 given to the parent; any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onModelChanged((com.cydero.library.dobyfunction.base.BaseViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onModelChanged(com.cydero.library.dobyfunction.base.BaseViewModel Model, int fieldId) {
        // Only BR._all counts as a change; it ORs in bit 0x1 and returns true. Any single-field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Writes to no view and reads neither variable. It only resets the flags so
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
}
