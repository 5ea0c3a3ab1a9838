/*
 * Binds the "mine" page layout: a static table plus layout tags locate 66 views, the base class
 * receives them as typed fields, and executeBindings then sets visibility and text from global
 * state rather than from the bound variables. Login state comes from UserManager and the flavor
 * check from FlavorConfig. Both are read at bind time and never observed, so a login or logout
 * shows only after invalidateAll is called again. All dirty-bit access goes through mDirtyFlags
 * under the instance lock. invalidateAll sets the one bit (0x4) that executeBindings acts on, and
 * requestRebind schedules the pass.
 */
package com.fenretia.android.xiu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenretia.android.xiu.BR;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.util.FlavorConfig;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;

public class FragmentXiuMineBindingImpl extends FragmentXiuMineBinding {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no nested bindings
     * to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, and mapBindings puts a view found by id
     * at that slot. For example R.id.tv_user_name lands in slot 20, which the constructor then
     * casts to RichTextView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 to 65 are filled through this table. Slots 0 to 7 are left for the root and the
        // views found by their layout tags, which the constructor later untags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.doby_statusbar_title_holder_id, 8);
        sViewsWithIds.put(R.id.ll_title, 9);
        sViewsWithIds.put(R.id.tv_page_title, 10);
        sViewsWithIds.put(R.id.btn_route_test, 11);
        sViewsWithIds.put(R.id.btn_setting, 12);
        sViewsWithIds.put(R.id.btn_change, 13);
        sViewsWithIds.put(R.id.smart_refreshlayout, 14);
        sViewsWithIds.put(R.id.sl_content, 15);
        sViewsWithIds.put(R.id.iv_default_avatar, 16);
        sViewsWithIds.put(R.id.fragment_xiu_mine_head_fl, 17);
        sViewsWithIds.put(R.id.head_anim_view, 18);
        sViewsWithIds.put(R.id.tv_head_verify, 19);
        sViewsWithIds.put(R.id.tv_user_name, 20);
        sViewsWithIds.put(R.id.iv_vip, 21);
        sViewsWithIds.put(R.id.tv_diamond, 22);
        sViewsWithIds.put(R.id.tv_wealth_res, 23);
        sViewsWithIds.put(R.id.tv_user_id, 24);
        sViewsWithIds.put(R.id.show_number, 25);
        sViewsWithIds.put(R.id.btn_copy, 26);
        sViewsWithIds.put(R.id.gp_count, 27);
        sViewsWithIds.put(R.id.tv_fans, 28);
        sViewsWithIds.put(R.id.tv_attention, 29);
        sViewsWithIds.put(R.id.tv_fans_member, 30);
        sViewsWithIds.put(R.id.tv_dynamic, 31);
        sViewsWithIds.put(R.id.tv_title_fans, 32);
        sViewsWithIds.put(R.id.tv_title_attention, 33);
        sViewsWithIds.put(R.id.tv_title_fans_group, 34);
        sViewsWithIds.put(R.id.tv_title_dynamic, 35);
        sViewsWithIds.put(R.id.ll_mystical, 36);
        sViewsWithIds.put(R.id.tv_mystical_status, 37);
        sViewsWithIds.put(R.id.ll_vip, 38);
        sViewsWithIds.put(R.id.btn_vip_open, 39);
        sViewsWithIds.put(R.id.iv_vip_icon, 40);
        sViewsWithIds.put(R.id.tv_vip_tip, 41);
        sViewsWithIds.put(R.id.btn_decorate, 42);
        sViewsWithIds.put(R.id.tv_title_decorate, 43);
        sViewsWithIds.put(R.id.iv_decorate_more, 44);
        sViewsWithIds.put(R.id.dv_decorate1, 45);
        sViewsWithIds.put(R.id.dv_decorate2, 46);
        sViewsWithIds.put(R.id.dv_decorate3, 47);
        sViewsWithIds.put(R.id.dv_decorate4, 48);
        sViewsWithIds.put(R.id.ll_cards, 49);
        sViewsWithIds.put(R.id.gp_wealth, 50);
        sViewsWithIds.put(R.id.tv_title_recharge, 51);
        sViewsWithIds.put(R.id.tv_wealth_value, 52);
        sViewsWithIds.put(R.id.btn_diamond, 53);
        sViewsWithIds.put(R.id.tv_title_diamond, 54);
        sViewsWithIds.put(R.id.tv_gold_diamond, 55);
        sViewsWithIds.put(R.id.tv_tip_diamond, 56);
        sViewsWithIds.put(R.id.btn_anchor_balance, 57);
        sViewsWithIds.put(R.id.tv_title_anchor_balance, 58);
        sViewsWithIds.put(R.id.tv_gold_anchor_balance, 59);
        sViewsWithIds.put(R.id.tv_tip_anchor_balance, 60);
        sViewsWithIds.put(R.id.tv_title_common, 61);
        sViewsWithIds.put(R.id.rv_menu_common, 62);
        sViewsWithIds.put(R.id.tv_title_more, 63);
        sViewsWithIds.put(R.id.rv_menu_more, 64);
        sViewsWithIds.put(R.id.smart_header, 65);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Found by layout tag at slot 1, and executeBindings shows it only while no user is logged in.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * The 66 passed to mapBindings is the array size, one slot for each index 0 through 65,
     * matching the largest index, 65, used for R.id.smart_header.
     */
    public FragmentXiuMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    private FragmentXiuMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; slot 0 is the view model, which is why
        // onFieldChange handles only id 0. Each later argument casts a bindings slot to the view
        // type the base class field expects, so a layout change that swaps a view's type makes the
        // cast throw ClassCastException at construction.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.TextView) bindings[39]
            , (android.view.View) bindings[8]
            , (com.cydero.m95xiu.view.MineDecorateView) bindings[45]
            , (com.cydero.m95xiu.view.MineDecorateView) bindings[46]
            , (com.cydero.m95xiu.view.MineDecorateView) bindings[47]
            , (com.cydero.m95xiu.view.MineDecorateView) bindings[48]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (com.cydero.library.dobyfunction.widget.HeadAnimView) bindings[18]
            , (android.widget.ImageView) bindings[44]
            , (com.welraro.android.sdk.widget.CircleImageView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[62]
            , (androidx.recyclerview.widget.RecyclerView) bindings[64]
            , (android.widget.TextView) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (com.welraro.android.sdk.refresh.LoadingHeader) bindings[65]
            , (com.welraro.android.sdk.refresh.MySmartRefreshLayout) bindings[14]
            , (android.widget.TextView) bindings[29]
            , (com.cydero.library.user.widget.LevelStarTextView) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[24]
            , (com.welraro.android.sdk.animation.rich.RichTextView) bindings[20]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[7]
            , (com.cydero.library.user.widget.LevelTextView) bindings[23]
            , (android.widget.TextView) bindings[52]
            );
        // Clears the layout tags that mapBindings used to find these views, so the tag is free
        // again once mapping is done.
        this.genderIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.bannerLayout.setTag(null);
        this.signatureText.setTag(null);
        this.constellationText.setTag(null);
        this.heightText.setTag(null);
        this.tagText.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks the bind-time bit and schedules the first pass; until that pass runs, every view
        // keeps its layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.cydero.m95xiu.amain.vm.MineMainPageViewModle) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((com.cydero.m95xiu.amain.fragment.MineFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cydero.m95xiu.amain.vm.MineMainPageViewModle ViewModel) {
        this.viewModel = ViewModel;
    }
    @Override
    public void setFragment(@Nullable com.cydero.m95xiu.amain.fragment.MineFragment Fragment) {
        this.fragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.cydero.m95xiu.amain.vm.MineMainPageViewModle) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true; a change to a single
     * property returns false. Because executeBindings tests only 0x4, the 0x1 bit is simply
     * cleared on the next pass.
     */
    private boolean onChangeViewModel(com.cydero.m95xiu.amain.vm.MineMainPageViewModle ViewModel, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            if ((dirtyFlags & 0x4L) != 0) {
                // These extra bits go only into the local copy and nothing below reads them; the
                // view updates check isLoggedIn again themselves.
                if (UserManager.getInstance().isLoggedIn()) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x4L) != 0) {
                // Same pattern for the gender icon condition, and the chosen bit also stays local.
                dirtyFlags |= ((UserManager.getInstance().isLoggedIn() && !FlavorConfig.getInstance().isAltFlavor()) ? 0x10L : 0x8L);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Worked cases: logged in with the alternate flavor off gives genderIcon VISIBLE,
            // mboundView1 GONE and bannerLayout VISIBLE. Logged out gives GONE, VISIBLE and GONE.
            // Logged in with the alternate flavor on differs from the first case only in hiding
            // the gender icon.
            this.genderIcon.setVisibility((UserManager.getInstance().isLoggedIn() && !FlavorConfig.getInstance().isAltFlavor()) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            this.mboundView1.setVisibility((UserManager.getInstance().isLoggedIn()) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            this.bannerLayout.setVisibility((UserManager.getInstance().isLoggedIn()) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Each text is read from the target view's own resources and passed through
            // SdkUtils.localizeLoginText. TextViewBindingAdapter.setText then leaves the view
            // alone when the text is unchanged.
            String signatureTextAndroidStringCommonLoginMTvLoginStrCommonLoginJavaLangStringNull = this.signatureText.getResources().getString(R.string.common_login);
            String uiHelperslocalizeLoginTextSignatureTextAndroidStringCommonLoginMTvLoginStr = SdkUtils.localizeLoginText(signatureTextAndroidStringCommonLoginMTvLoginStrCommonLoginJavaLangStringNull);
            TextViewBindingAdapter.setText(this.signatureText, uiHelperslocalizeLoginTextSignatureTextAndroidStringCommonLoginMTvLoginStr);
            // Same resource-then-localize steps for the login reward label.
            String constellationTextAndroidStringLoginRewardMTvLoginDayRewardStrLoginRewardJavaLangStringNull = this.constellationText.getResources().getString(R.string.login_reward);
            String uiHelperslocalizeLoginTextConstellationTextAndroidStringLoginRewardMTvLoginDayRewardStr = SdkUtils.localizeLoginText(constellationTextAndroidStringLoginRewardMTvLoginDayRewardStrLoginRewardJavaLangStringNull);
            TextViewBindingAdapter.setText(this.constellationText, uiHelperslocalizeLoginTextConstellationTextAndroidStringLoginRewardMTvLoginDayRewardStr);
            // Same steps for the sub-reward label.
            String heightTextAndroidStringLoginSubRewardMTvLoginSubRewardStrLoginSubRewardJavaLangStringNull = this.heightText.getResources().getString(R.string.login_sub_reward);
            String uiHelperslocalizeLoginTextHeightTextAndroidStringLoginSubRewardMTvLoginSubRewardStr = SdkUtils.localizeLoginText(heightTextAndroidStringLoginSubRewardMTvLoginSubRewardStrLoginSubRewardJavaLangStringNull);
            TextViewBindingAdapter.setText(this.heightText, uiHelperslocalizeLoginTextHeightTextAndroidStringLoginSubRewardMTvLoginSubRewardStr);
            // Unlike the three texts above, the coin label skips localizeLoginText and goes
            // through ResourceText.replaceGameAndCoin instead.
            String tagTextAndroidStringCommonSpaceCoinMTvCoinSpaceStrCommonSpaceCoinJavaLangStringNull = this.tagText.getResources().getString(R.string.common_space_coin);
            // A literal "0" is prepended so the coin label starts from a zero amount before
            // ResourceText.replaceGameAndCoin rewrites it.
            String stringHelperskReplaceString0AndroidStringCommonSpaceCoinMTvCoinSpaceStr = "0" + tagTextAndroidStringCommonSpaceCoinMTvCoinSpaceStrCommonSpaceCoinJavaLangStringNull;
            String stringHelpersreplaceGameAndCoinFinalStringHelperskReplaceString0AndroidStringCommonSpaceCoinMTvCoinSpaceStr = ResourceText.replaceGameAndCoin(stringHelperskReplaceString0AndroidStringCommonSpaceCoinMTvCoinSpaceStr);
            TextViewBindingAdapter.setText(this.tagText, stringHelpersreplaceGameAndCoinFinalStringHelperskReplaceString0AndroidStringCommonSpaceCoinMTvCoinSpaceStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
