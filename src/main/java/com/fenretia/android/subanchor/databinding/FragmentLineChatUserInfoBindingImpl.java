/*
 * Binds fragment_line_chat_user_info: mapBindings fills a 26-slot array from the id table, and the
 * constructor casts each slot into the parent's view fields. A dirty-flag word tracks whether a
 * rebind is pending. setViewModel and setFragment, called directly or through setVariable, only
 * store their value. A whole-object view model change delivered through onFieldChange sets bit
 * 0x1, invalidateAll resets the word to 0x4 and requests a rebind, and executeBindings clears it
 * without touching any view.
 */
package com.fenretia.android.subanchor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.subanchor.BR;
import com.fenretia.android.subanchor.R;

public class FragmentLineChatUserInfoBindingImpl extends FragmentLineChatUserInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indices into the mapBindings array, not view order. Slot 0 is the root,
        // and slot 1, the content layout, has no id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlyt_head, 2);
        sViewsWithIds.put(R.id.activity_main, 3);
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.toolbar_layout, 5);
        sViewsWithIds.put(R.id.rlyt_banner, 6);
        sViewsWithIds.put(R.id.banner, 7);
        sViewsWithIds.put(R.id.imgv_voice, 8);
        sViewsWithIds.put(R.id.tv_duration, 9);
        sViewsWithIds.put(R.id.tv_indicator, 10);
        sViewsWithIds.put(R.id.tv_rate, 11);
        // For example, rl_title goes to slot 12, which the constructor passes as the toolbar
        // argument, so that id must belong to a Toolbar.
        sViewsWithIds.put(R.id.rl_title, 12);
        sViewsWithIds.put(R.id.llyt_title, 13);
        sViewsWithIds.put(R.id.v_holder, 14);
        sViewsWithIds.put(R.id.rlyt_title, 15);
        sViewsWithIds.put(R.id.v_title, 16);
        sViewsWithIds.put(R.id.tv_anchor_name, 17);
        sViewsWithIds.put(R.id.back_tv, 18);
        sViewsWithIds.put(R.id.btn_inform, 19);
        sViewsWithIds.put(R.id.rlyt_tab, 20);
        sViewsWithIds.put(R.id.v_sub_title, 21);
        sViewsWithIds.put(R.id.tpi, 22);
        sViewsWithIds.put(R.id.imgv_mode, 23);
        sViewsWithIds.put(R.id.viewPager, 24);
        // lcv_bottom takes the last slot, 25, which together with the root gives the array size of
        // 26 used below.
        sViewsWithIds.put(R.id.lcv_bottom, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentLineChatUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 26 slots, indices 0 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentLineChatUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, localFieldId 0, for the view model.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (com.youth.banner.Banner) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[8]
            , (com.cydero.m95xiu.linechat.widget.LineChatDynamicCallView) bindings[25]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[16]
            , (com.cydero.m95xiu.view.ConflictViewPager) bindings[24]
            );
        // Slot 1 has no id entry, so its tag is cleared like the root's once the reference is
        // held.
        this.contentLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag so the root view can be mapped back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than OR-ing into them, so a pending 0x1 is replaced;
                // hasPendingBindings still sees a nonzero value.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false, and a null value for a known id is stored and returns true.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.cydero.library.dobyfunction.base.BaseViewModel) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((com.cydero.m95xiu.avclip.fragment.UserInfoFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cydero.library.dobyfunction.base.BaseViewModel ViewModel) {
        // Plain assignment with no dirty bit, no rebind request and no call to register the view
        // model.
        this.viewModel = ViewModel;
    }
    @Override
    public void setFragment(@Nullable com.cydero.m95xiu.avclip.fragment.UserInfoFragment Fragment) {
        // Stores the fragment reference and nothing else.
        this.fragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the view model, is handled; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.cydero.library.dobyfunction.base.BaseViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.cydero.library.dobyfunction.base.BaseViewModel ViewModel, int fieldId) {
        // BR._all sets bit 0x1 and reports a change, while a single property id is ignored.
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
            // Clears every bit under the lock, and no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
