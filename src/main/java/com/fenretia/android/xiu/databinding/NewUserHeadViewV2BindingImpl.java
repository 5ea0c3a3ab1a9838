/*
 * Fills NewUserHeadViewV2Binding from an inflated view tree. mapBindings walks the tree into a
 * 32-slot array, putting the root in slot 0 and each id listed in sViewsWithIds in its own slot,
 * and the constructor casts each slot into the matching base-class field. One observed field,
 * local id 0, is routed to the view model; a change to its mUserDetailModel property sets a dirty
 * bit, and the base class then requests a rebind. The variable setters only store their values,
 * and executeBindings() clears all dirty bits without writing to any view.
 */
package com.fenretia.android.xiu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.BR;

public class NewUserHeadViewV2BindingImpl extends NewUserHeadViewV2Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot. For example, R.id.back_tv is slot 23, so the constructor
     * passes bindings[23] as backTv. Slots 1 to 31 are used, which is why the array size is 32.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.activity_main, 1);
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.toolbar_layout, 3);
        sViewsWithIds.put(R.id.iv_new_user_head_view_v2_bg, 4);
        sViewsWithIds.put(R.id.v_holder2, 5);
        sViewsWithIds.put(R.id.btn_go_living, 6);
        sViewsWithIds.put(R.id.tv_user_name, 7);
        sViewsWithIds.put(R.id.llc_new_user_head_view_v2_name, 8);
        sViewsWithIds.put(R.id.iv_new_user_head_view_v2_sex, 9);
        sViewsWithIds.put(R.id.iv_vip, 10);
        sViewsWithIds.put(R.id.iv_diamond, 11);
        sViewsWithIds.put(R.id.iv_wealth, 12);
        sViewsWithIds.put(R.id.tv_new_user_head_view_v2_pk_level, 13);
        sViewsWithIds.put(R.id.tv_ip, 14);
        sViewsWithIds.put(R.id.llc_new_user_head_view_v2_sex, 15);
        sViewsWithIds.put(R.id.tv_fans_count, 16);
        sViewsWithIds.put(R.id.tv_attend_count, 17);
        sViewsWithIds.put(R.id.rl_title, 18);
        sViewsWithIds.put(R.id.llyt_title, 19);
        sViewsWithIds.put(R.id.v_holder, 20);
        sViewsWithIds.put(R.id.rlyt_title, 21);
        sViewsWithIds.put(R.id.tv_anchor_name, 22);
        sViewsWithIds.put(R.id.back_tv, 23);
        sViewsWithIds.put(R.id.tv_new_user_head_view_report, 24);
        sViewsWithIds.put(R.id.llyt_tab, 25);
        sViewsWithIds.put(R.id.tpi, 26);
        sViewsWithIds.put(R.id.viewPager, 27);
        sViewsWithIds.put(R.id.ll_anchor_action, 28);
        sViewsWithIds.put(R.id.tv_chat, 29);
        sViewsWithIds.put(R.id.v_new_user_head_view_action, 30);
        sViewsWithIds.put(R.id.tv_attend, 31);
    }

    /**
     * Dirty bits: 0x1 marks a mUserDetailModel change and 0x4 is set by invalidateAll(). The
     * initial all-ones value keeps hasPendingBindings() true until the first pass.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root RelativeLayout from slot 0 is kept here privately, since no base-class field
     * exposes it.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public NewUserHeadViewV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private NewUserHeadViewV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives the base class one local observed field, which onFieldChange handles as id
        // 0. The casts must follow the base constructor's parameter order; for example, the
        // toolbar field receives slot 18 (R.id.rl_title) and pagerTabs receives slot 26
        // (R.id.tpi).
        super(bindingComponent, root, 1
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
                , (com.google.android.material.appbar.AppBarLayout) bindings[2]
                , (android.widget.TextView) bindings[23]
                , (android.widget.FrameLayout) bindings[6]
                , (com.cydero.library.user.widget.LevelTextView) bindings[11]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (com.cydero.library.user.widget.LevelTextView) bindings[12]
                , (android.widget.LinearLayout) bindings[28]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[19]
                , (androidx.appcompat.widget.Toolbar) bindings[18]
                , (android.widget.RelativeLayout) bindings[21]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
                , (com.cydero.m95xiu.view.WrapTabLayout) bindings[26]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[20]
                , (android.view.View) bindings[30]
                , (com.cydero.m95xiu.view.ConflictViewPager) bindings[27]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding as the tag of root, so the binding can later be found from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags instead of OR-ing into them, so a pending 0x1 bit is replaced
            // by the full-invalidate bit before the rebind is scheduled.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the two declared variable ids and false for any other id, so
        // callers can tell whether the variable was taken. A value of the wrong type makes the
        // cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.userInfoFragment == variableId) {
            setUserInfoFragment((com.cydero.m95xiu.avclip.fragment.UserInfoFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.cydero.library.dobyfunction.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfoFragment(@Nullable com.cydero.m95xiu.avclip.fragment.UserInfoFragment UserInfoFragment) {
        // Only stores the fragment: no dirty bit is set and no rebind is requested.
        this.userInfoFragment = UserInfoFragment;
    }
    @Override
    public void setViewModel(@Nullable com.cydero.library.dobyfunction.base.BaseViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field id 0 is handled. Any other id falls through to false, which tells the
        // base class that no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.cydero.library.dobyfunction.base.BaseViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.cydero.library.dobyfunction.base.BaseViewModel ViewModel, int fieldId) {
        // Example: a notification for BR.mUserDetailModel sets bit 0x1 and returns true, and the
        // base class then requests a rebind. A notification for any other property returns false
        // and leaves the flags unchanged.
        if (fieldId == BR.mUserDetailModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears every pending bit under the lock, so hasPendingBindings() turns false; this pass
        // updates no view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
