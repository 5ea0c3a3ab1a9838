/*
 * Concrete binding for fragment_live_main. It finds the seventeen id'd views and the root
 * RelativeLayout in one pass, hands the seventeen to the superclass, and then runs its only
 * binding expression, the root's bottom padding. sViewsWithIds maps each view id to its slot in
 * the bindings array, and the private constructor casts each slot to its field's type. Dirty state
 * lives in mDirtyFlags under the object lock: invalidateAll sets the full-rebind bit and requests
 * a rebind, a whole-object view model change sets bit 0x1, and executeBindings copies and clears
 * the flags before acting on them.
 */
package com.fenretia.android.xiu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.xiu.BR;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.util.FlavorConfig;

public class FragmentLiveMainBindingImpl extends FragmentLiveMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 17 and slot 0 is the root, which is why mapBindings is asked
        // for 18 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.doby_statusbar_title_holder_id, 1);
        sViewsWithIds.put(R.id.main_appbarlayout, 2);
        sViewsWithIds.put(R.id.rl_title, 3);
        sViewsWithIds.put(R.id.fragment_live_main_top_mi, 4);
        sViewsWithIds.put(R.id.iv_live_main_like, 5);
        sViewsWithIds.put(R.id.iv_search, 6);
        sViewsWithIds.put(R.id.fl_live_main_right, 7);
        sViewsWithIds.put(R.id.iv_live_main_message, 8);
        sViewsWithIds.put(R.id.tv_num, 9);
        sViewsWithIds.put(R.id.ssl_start, 10);
        sViewsWithIds.put(R.id.iv_startRecord, 11);
        sViewsWithIds.put(R.id.tv_progress, 12);
        sViewsWithIds.put(R.id.fragment_live_main_vp, 13);
        sViewsWithIds.put(R.id.iv_headlines_gift, 14);
        sViewsWithIds.put(R.id.iv_game, 15);
        sViewsWithIds.put(R.id.imgv_login, 16);
        sViewsWithIds.put(R.id.imgv_reward, 17);
    }
    /**
     * The root RelativeLayout, kept so executeBindings can set its bottom padding.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentLiveMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array of 18 views, indexed by the slots
        // registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentLiveMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot; onFieldChange sees it as localFieldId 0, which
        // belongs to the view model.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[11]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on the root view so
        // a later lookup from that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings pass, which applies the padding; hasPendingBindings
        // reports true until that pass runs.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any bits set earlier are replaced by the
                // full-rebind bit 0x4.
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

    /**
     * Returns false for ids other than BR.viewModel and BR.fragment, telling the caller the
     * variable does not belong to this layout. A value of the wrong class fails at the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.cydero.m95xiu.amain.vm.LiveMainPageViewModle) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((com.cydero.m95xiu.amain.fragment.LiveMainFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cydero.m95xiu.amain.vm.LiveMainPageViewModle ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setFragment(@Nullable com.cydero.m95xiu.amain.fragment.LiveMainFragment Fragment) {
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the view model's slot; any other id returns false, meaning nothing
        // here became dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.cydero.m95xiu.amain.vm.LiveMainPageViewModle) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.cydero.m95xiu.amain.vm.LiveMainPageViewModle ViewModel, int fieldId) {
        // Only a change of the whole object (BR._all) sets bit 0x1; a change to a single property
        // returns false and leaves the flags unchanged.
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
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes that arrive while the views
        // are being updated set fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (((dirtyFlags & 0x4L) != 0L)) {
            dirtyFlags |= FlavorConfig.getInstance().isLele() ? 0x10L : 0x8L;
        }
        // The padding is applied only when bit 0x4 is set, so a view model change alone (bit 0x1)
        // leaves it untouched. For example, with isLele true on a screen of density 3.0, the root
        // gets 48 × 3 = 144 px of bottom padding; otherwise it gets 0.
        if (((dirtyFlags & 0x4L) != 0L)) {
            // bottom padding of the root depends on the app flavor
            ViewBindingAdapter.setPaddingBottom(this.mboundView0, FlavorConfig.getInstance().isLele() ? SizeUtils.dp2px(48.0F) : 0);
        }
    }
    // bit 0x1: viewModel changed, bit 0x4: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
