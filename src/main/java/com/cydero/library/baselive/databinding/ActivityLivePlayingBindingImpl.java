/*
 * Binds the live-playing screen layout to a LiveViewModel and a LiveActivity. The constructor maps
 * the inflated view tree into a 69-slot array, hands the views and ViewStub proxies to the parent
 * binding class, and schedules a full bind. Setters and view-model change callbacks record what
 * changed as bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits under the lock and updates only the affected views. Close-button size and margins and the
 * height of spaceOne come from dimension resources, chosen by the restricted-mode flag and by
 * whether the anchor's room is a carousel room. Clicks on the back button and imageView go through
 * one reusable listener that forwards to the activity, the view model is passed on to four
 * inflated stubs and the activity to one, and each inflated stub's binding is flushed at the end
 * of every pass.
 */
package com.cydero.library.baselive.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.debug.DebugDispatcher;
import com.welraro.android.sdk.util.BindingAdapters;
import com.cydero.library.baselive.BR;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.animationplayer.AnimationLayout;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.vm.LiveViewModel;
import com.cydero.m95xiu.live2.widget.ConnectingTextview;
import com.cydero.m95xiu.live2.widget.Live2IntercceptLinearLayout;
import com.cydero.m95xiu.live2.widget.Live2InterceptConstraintLayout;
import com.cydero.m95xiu.live2.widget.Live2InterceptFrameLayout;
import com.cydero.m95xiu.live2.widget.LivePlayingPagerLayout;
import com.cydero.m95xiu.live2.widget.ShareConstraintLayout;
import com.cydero.m95xiu.live2.widget.VideoLayout;
import com.cydero.m95xiu.live2.widget.particle.ParticleView;
import com.cydero.m95xiu.live2.widget.slideview.SlideContentLayout;
import com.cydero.m95xiu.live2.widget.slideview.SlidingLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityLivePlayingBindingImpl extends ActivityLivePlayingBinding {

    /**
     * Stays null because the layout has no included layouts whose bindings need their own slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array that mapBindings fills; every slot index
     * here must be below the array size of 69 passed in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0, 1, 2, 4, 8, 9, 10 and 11 never appear in this table. Those views are found
        // through their binding tags rather than their ids, and their tags are cleared after
        // mapping in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_content_holder, 12);
        sViewsWithIds.put(R.id.vs_chair, 3);
        sViewsWithIds.put(R.id.vs_menu, 5);
        sViewsWithIds.put(R.id.vs_split_pk, 6);
        sViewsWithIds.put(R.id.vs_multi_pk, 7);
        sViewsWithIds.put(R.id.view_steady_holder, 13);
        sViewsWithIds.put(R.id.fl_playingpager, 14);
        sViewsWithIds.put(R.id.siv_background, 15);
        sViewsWithIds.put(R.id.vl_vedio, 16);
        sViewsWithIds.put(R.id.gl_center_horizontal, 17);
        sViewsWithIds.put(R.id.sp_video, 18);
        sViewsWithIds.put(R.id.v_split_border, 19);
        sViewsWithIds.put(R.id.rl_video_subitem, 20);
        sViewsWithIds.put(R.id.ll_loading, 21);
        sViewsWithIds.put(R.id.vs_talent_next, 22);
        sViewsWithIds.put(R.id.vs_baping_border, 23);
        sViewsWithIds.put(R.id.vs_danmu, 24);
        sViewsWithIds.put(R.id.sp_menu, 25);
        sViewsWithIds.put(R.id.vs_public_chat_main, 26);
        sViewsWithIds.put(R.id.tv_connecting, 27);
        sViewsWithIds.put(R.id.sp_split_pk, 28);
        sViewsWithIds.put(R.id.vs_multi_pk_result, 29);
        sViewsWithIds.put(R.id.ll_events, 30);
        sViewsWithIds.put(R.id.vs_treasure_box, 31);
        sViewsWithIds.put(R.id.vs_activities, 32);
        sViewsWithIds.put(R.id.vs_splitpk_limit, 33);
        sViewsWithIds.put(R.id.vs_pk, 34);
        sViewsWithIds.put(R.id.fl_slideParent, 35);
        sViewsWithIds.put(R.id.vs_action, 36);
        sViewsWithIds.put(R.id.vs_whisper_tips, 37);
        sViewsWithIds.put(R.id.vs_apple_guid, 38);
        sViewsWithIds.put(R.id.view_particle, 39);
        sViewsWithIds.put(R.id.vs_gift_combo, 40);
        sViewsWithIds.put(R.id.vs_paid_chat, 41);
        sViewsWithIds.put(R.id.vs_render_view_car, 42);
        sViewsWithIds.put(R.id.vs_render_view_user, 43);
        sViewsWithIds.put(R.id.fl_collection_parent, 44);
        sViewsWithIds.put(R.id.animation_layout, 45);
        sViewsWithIds.put(R.id.vs_svga_header, 46);
        sViewsWithIds.put(R.id.vs_lottie_pk, 47);
        sViewsWithIds.put(R.id.vs_pk_svga_no1, 48);
        sViewsWithIds.put(R.id.vs_split_pk_svga_protection, 49);
        sViewsWithIds.put(R.id.fl_chair_anim_parent, 50);
        sViewsWithIds.put(R.id.fl_redpack_parent, 51);
        sViewsWithIds.put(R.id.vs_bottom_window, 52);
        sViewsWithIds.put(R.id.vs_beauty_water_countdown, 53);
        sViewsWithIds.put(R.id.vs_side, 54);
        sViewsWithIds.put(R.id.vs_beauty, 55);
        sViewsWithIds.put(R.id.vs_gift, 56);
        sViewsWithIds.put(R.id.vs_combo, 57);
        sViewsWithIds.put(R.id.vs_festival, 58);
        sViewsWithIds.put(R.id.vs_audien, 59);
        sViewsWithIds.put(R.id.vs_fans, 60);
        sViewsWithIds.put(R.id.vs_guard, 61);
        sViewsWithIds.put(R.id.fl_egg, 62);
        sViewsWithIds.put(R.id.fl_shoot_select_role, 63);
        sViewsWithIds.put(R.id.fl_shoot_main, 64);
        sViewsWithIds.put(R.id.fl_farm, 65);
        sViewsWithIds.put(R.id.fl_dragon, 66);
        sViewsWithIds.put(R.id.vs_heart_rain, 67);
        sViewsWithIds.put(R.id.vs_live_input, 68);
    }
    /**
     * Cached so each rebind reuses one listener instance and only swaps the activity it forwards
     * to. It stays null until a non-null activity is first bound.
     */
    private LiveActivityClickListener mActivityOnClickAndroidViewViewOnClickListener;

    public ActivityLivePlayingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root view once and fills 69 slots, one more than the highest index in
        // sViewsWithIds (68). The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    private ActivityLivePlayingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields. Slot 0 holds the view model, registered
        // through updateRegistration(0, ...). The casts must match the view types in the layout,
        // or construction fails with a ClassCastException.
        super(bindingComponent, root, 1
            , (AnimationLayout) bindings[45]
            , (ImageButton) bindings[10]
            , (FrameLayout) bindings[50]
            , (FrameLayout) bindings[44]
            , (FrameLayout) bindings[66]
            , (Live2InterceptFrameLayout) bindings[62]
            , (Live2InterceptConstraintLayout) bindings[65]
            , (LivePlayingPagerLayout) bindings[14]
            , (FrameLayout) bindings[51]
            , (Live2IntercceptLinearLayout) bindings[64]
            , (Live2InterceptFrameLayout) bindings[63]
            , (FrameLayout) bindings[35]
            , (Guideline) bindings[17]
            , (SlidingLayout) bindings[1]
            , (ImageView) bindings[9]
            , (LinearLayoutCompat) bindings[30]
            , (LinearLayout) bindings[21]
            , (SlideContentLayout) bindings[2]
            , (ShareConstraintLayout) bindings[8]
            , (RelativeLayout) bindings[20]
            , (SVGAImageView) bindings[15]
            , (SmartRefreshLayout) bindings[0]
            , (Space) bindings[4]
            , (Space) bindings[25]
            , (Space) bindings[28]
            , (Space) bindings[18]
            , (ConnectingTextview) bindings[27]
            , (TextView) bindings[11]
            , (View) bindings[19]
            , (View) bindings[12]
            , (ParticleView) bindings[39]
            , (View) bindings[13]
            , (VideoLayout) bindings[16]
            , new ViewStubProxy((ViewStub) bindings[36])
            , new ViewStubProxy((ViewStub) bindings[32])
            , new ViewStubProxy((ViewStub) bindings[38])
            , new ViewStubProxy((ViewStub) bindings[59])
            , new ViewStubProxy((ViewStub) bindings[23])
            , new ViewStubProxy((ViewStub) bindings[55])
            , new ViewStubProxy((ViewStub) bindings[53])
            , new ViewStubProxy((ViewStub) bindings[52])
            , new ViewStubProxy((ViewStub) bindings[3])
            , new ViewStubProxy((ViewStub) bindings[57])
            , new ViewStubProxy((ViewStub) bindings[24])
            , new ViewStubProxy((ViewStub) bindings[60])
            , new ViewStubProxy((ViewStub) bindings[58])
            , new ViewStubProxy((ViewStub) bindings[56])
            , new ViewStubProxy((ViewStub) bindings[40])
            , new ViewStubProxy((ViewStub) bindings[61])
            , new ViewStubProxy((ViewStub) bindings[67])
            , new ViewStubProxy((ViewStub) bindings[68])
            , new ViewStubProxy((ViewStub) bindings[47])
            , new ViewStubProxy((ViewStub) bindings[5])
            , new ViewStubProxy((ViewStub) bindings[7])
            , new ViewStubProxy((ViewStub) bindings[29])
            , new ViewStubProxy((ViewStub) bindings[41])
            , new ViewStubProxy((ViewStub) bindings[34])
            , new ViewStubProxy((ViewStub) bindings[48])
            , new ViewStubProxy((ViewStub) bindings[26])
            , new ViewStubProxy((ViewStub) bindings[42])
            , new ViewStubProxy((ViewStub) bindings[43])
            , new ViewStubProxy((ViewStub) bindings[54])
            , new ViewStubProxy((ViewStub) bindings[6])
            , new ViewStubProxy((ViewStub) bindings[49])
            , new ViewStubProxy((ViewStub) bindings[33])
            , new ViewStubProxy((ViewStub) bindings[46])
            , new ViewStubProxy((ViewStub) bindings[22])
            , new ViewStubProxy((ViewStub) bindings[31])
            , new ViewStubProxy((ViewStub) bindings[37])
            );
        // These eight views are the tag-found slots 10, 1, 9, 2, 8, 0, 4 and 11. Their binding
        // tags are removed so the tags no longer hold binding data once the views are mapped.
        this.backButton.setTag(null);
        this.slidingLayout.setTag(null);
        this.imageView.setTag(null);
        this.slideContent.setTag(null);
        this.shareLayout.setTag(null);
        this.smartRefreshLayout.setTag(null);
        this.spaceOne.setTag(null);
        this.statusText.setTag(null);
        // Each proxy gets this binding as its parent before any stub can inflate, so a binding
        // created on inflation is tied to this one.
        this.vsAction.setContainingBinding(this);
        this.vsActivities.setContainingBinding(this);
        this.vsAppleGuid.setContainingBinding(this);
        this.vsAudien.setContainingBinding(this);
        this.vsBapingBorder.setContainingBinding(this);
        this.vsBeauty.setContainingBinding(this);
        this.vsBeautyWaterCountdown.setContainingBinding(this);
        this.vsBottomWindow.setContainingBinding(this);
        this.vsChair.setContainingBinding(this);
        this.vsCombo.setContainingBinding(this);
        this.vsDanmu.setContainingBinding(this);
        this.vsFans.setContainingBinding(this);
        this.vsFestival.setContainingBinding(this);
        this.vsGift.setContainingBinding(this);
        this.vsGiftCombo.setContainingBinding(this);
        this.vsGuard.setContainingBinding(this);
        this.vsHeartRain.setContainingBinding(this);
        this.vsLiveInput.setContainingBinding(this);
        this.vsLottiePk.setContainingBinding(this);
        this.vsMenu.setContainingBinding(this);
        this.vsMultiPk.setContainingBinding(this);
        this.vsMultiPkResult.setContainingBinding(this);
        this.vsPaidChat.setContainingBinding(this);
        this.vsPk.setContainingBinding(this);
        this.vsPkSvgaNo1.setContainingBinding(this);
        this.vsPublicChatMain.setContainingBinding(this);
        this.vsRenderViewCar.setContainingBinding(this);
        this.vsRenderViewUser.setContainingBinding(this);
        this.vsSide.setContainingBinding(this);
        this.vsSplitPk.setContainingBinding(this);
        this.vsSplitPkSvgaProtection.setContainingBinding(this);
        this.vsSplitpkLimit.setContainingBinding(this);
        this.vsSvgaHeader.setContainingBinding(this);
        this.vsTalentNext.setContainingBinding(this);
        this.vsTreasureBox.setContainingBinding(this);
        this.vsWhisperTips.setContainingBinding(this);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Requests the first full bind, so the views get their values before they are first drawn.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with the full-rebind bit 0x8, which each branch of
     * executeBindings treats as "everything changed".
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    /**
     * Reports only this binding's own dirty bits. Pending changes inside inflated stub bindings
     * are not consulted here.
     */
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
     * Returns false for any variable id this layout does not declare, so a caller can tell the
     * value was not applied. The casts throw if a wrong type is passed for a known id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LiveViewModel) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((LiveActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves slot 0's observation from the previous view model to this one, or
     * drops it on null. Later property changes then arrive in onFieldChange with localFieldId 0.
     */
    @Override
    public void setViewModel(@Nullable LiveViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * The activity is not observed, unlike the view model. Only calling this setter again marks
     * bit 0x2 and rebinds.
     */
    @Override
    public void setActivity(@Nullable LiveActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    /**
     * Returning true asks the framework to schedule a rebind. Only local field 0, the view model,
     * is registered, so any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((LiveViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change (BR._all) sets 0x1 and a stateIdle change sets 0x4. Both fall inside
     * the 0xd mask that recomputes the margins and space height. Any other property returns false
     * and triggers nothing.
     */
    private boolean onChangeViewModel(LiveViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.stateIdle) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock. A change made while this pass runs sets
     * fresh bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LiveViewModel viewModel = mViewModel;
        LiveActivity activity = mActivity;
        // 0xd is 0x1 | 0x4 | 0x8: a new view model, a stateIdle change, or a full rebind.
        long viewModelDirtyFlags = dirtyFlags & 0xdL;
        boolean interMode;
        boolean anchorBeanIsCarouselRoom;
        float slidingLayoutCloseBtnMarginRight;
        float slidingLayoutCloseBtnSize;

        if (viewModelDirtyFlags != 0L) {
            // Read only when a view-model bit is dirty. Otherwise interMode is forced to false,
            // but every later use of it is guarded by flags that are set only inside this branch.
            interMode = AppEnviron.isRestricted();
            // Registers again with the current view model, so observation follows mViewModel even
            // after a full rebind.
            updateRegistration(0, viewModel);
            if (viewModelDirtyFlags != 0L) {
                if (interMode) {
                    // Bit 0x20 ends up set exactly when interMode is true. It later selects which
                    // top margin the close button uses in restricted mode.
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x8L) != 0L) {
                if (interMode) {
                    dirtyFlags |= 0x80L | 0x200000L;
                }
                else {
                    dirtyFlags |= 0x40L | 0x100000L;
                }
            }
            if ((dirtyFlags & 0x80000L) != 0L) {
                dirtyFlags |= interMode ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x40000L) != 0L) {
                dirtyFlags |= interMode ? 0x20000L : 0x10000L;
            }
            AnchorBean viewModelGetAnchor3;
            // A null view model or a null anchor both count as a non-carousel room, which leads to
            // the anchor-info height below.
            if (viewModel != null) {
                viewModelGetAnchor3 = viewModel.getAnchor3();
            }
            else {
                viewModelGetAnchor3 = null;
            }
            if (viewModelGetAnchor3 != null) {
                anchorBeanIsCarouselRoom = viewModelGetAnchor3.isCarouselRoom();
            }
            else {
                anchorBeanIsCarouselRoom = false;
            }
            if ((dirtyFlags & 0x20L) != 0L) {
                dirtyFlags |= anchorBeanIsCarouselRoom ? 0x2000L : 0x1000L;
            }
            // This test always passes inside this branch, so exactly one of 0x80000 (carousel) or
            // 0x40000 (other rooms) is set. That bit decides which height dimension is loaded
            // further down.
            if ((dirtyFlags & 0xdL) != 0L) {
                if (anchorBeanIsCarouselRoom) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }
            // Size and right margin depend only on interMode and are loaded only on a full rebind.
            // The zero fallbacks are never applied, because the code that applies them is guarded
            // by the same 0x8 bit. For example, interMode true loads
            // normal_live_close_btn_size_inter for both width and height.
            if ((dirtyFlags & 0x8L) != 0L) {
                slidingLayoutCloseBtnMarginRight = interMode
                    ? backButton.getResources().getDimension(R.dimen.normal_live_close_btn_margin_right_inter)
                    : backButton.getResources().getDimension(R.dimen.normal_live_close_btn_margin_right);
                slidingLayoutCloseBtnSize = backButton.getResources().getDimension(interMode
                    ? R.dimen.normal_live_close_btn_size_inter
                    : R.dimen.normal_live_close_btn_size);
            }
            else {
                slidingLayoutCloseBtnMarginRight = 0f;
                slidingLayoutCloseBtnSize = 0f;
            }
        }
        else {
            slidingLayoutCloseBtnMarginRight = 0f;
            slidingLayoutCloseBtnSize = 0f;
            interMode = false;
            anchorBeanIsCarouselRoom = false;
        }

        long rebindAllFlags = dirtyFlags & 0x8L;
        if (rebindAllFlags != 0L) {
            if (rebindAllFlags != 0L) {
                dirtyFlags |= AppEnviron.isInternalBuild() ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x8L) != 0L) {
                dirtyFlags |= AppEnviron.isInternalBuild() && !DebugDispatcher.getInstance().isLogEnabled() ? 0x200L : 0x100L;
            }
        }

        // 0xa is 0x2 | 0x8, so the click listeners are rebuilt on a new activity or on a full
        // rebind.
        long activityDirtyFlags = dirtyFlags & 0xaL;
        LiveActivityClickListener activityOnClickListener;
        // With a null activity the listener stays null. The back button and imageView then get a
        // null click listener, which removes any earlier one.
        if (activityDirtyFlags != 0L && activity != null) {
            LiveActivityClickListener listener = mActivityOnClickAndroidViewViewOnClickListener;
            if (listener == null) {
                listener = new LiveActivityClickListener();
                mActivityOnClickAndroidViewViewOnClickListener = listener;
            }
            // setValue returns the same listener for a non-null activity, so the cached instance
            // is reused rather than replaced.
            activityOnClickListener = listener.setValue(activity);
        }
        else {
            activityOnClickListener = null;
        }

        // Evaluated only when 0x20 marks restricted mode. A carousel room gets the talent-show
        // margin and any other room the restricted normal margin.
        float viewModelCloseMarginTop = (dirtyFlags & 0x20L) != 0L
            ? anchorBeanIsCarouselRoom
                ? backButton.getResources().getDimension(R.dimen.talent_show_live_close_btn_margin_top)
                : backButton.getResources().getDimension(R.dimen.normal_live_close_btn_margin_top_inter)
            : 0f;
        // Loaded only when 0x80000 marks a carousel room. For example, interMode false loads
        // live2_talent_show_total_heigh_nointer.
        float androidContextResourcesGetDimensionXmlDimenLive2TalentShowTotalheigh = (dirtyFlags & 0x80000L) != 0L
            ? spaceOne.getResources().getDimension(interMode
                ? R.dimen.live2_talent_show_total_heigh
                : R.dimen.live2_talent_show_total_heigh_nointer)
            : 0f;
        // Loaded only when 0x40000 marks a non-carousel room. Of this value and the one above, at
        // most one is non-zero in a given pass.
        float androidContextResourcesGetDimensionXmlDimenLive2AnchorinfoTotalheigh = (dirtyFlags & 0x40000L) != 0L
            ? spaceOne.getResources().getDimension(interMode
                ? R.dimen.live2_anchorinfo_total_heigh
                : R.dimen.live2_anchorinfo_total_heigh_nointer)
            : 0f;
        long marginDirtyFlags = dirtyFlags & 0xdL;
        float closeBtnMarginTop;
        float spaceHeight;
        // For example, interMode false with a carousel room gives the close button
        // normal_live_close_btn_margin_top and spaceOne live2_talent_show_total_heigh_nointer. In
        // restricted mode, the top margin comes from the 0x20 value computed above instead.
        if (marginDirtyFlags != 0L) {
            closeBtnMarginTop = !interMode
                ? backButton.getResources().getDimension(R.dimen.normal_live_close_btn_margin_top)
                : viewModelCloseMarginTop;
            // carousel rooms use the talent show header height, other rooms the anchor info height
            spaceHeight = anchorBeanIsCarouselRoom
                ? androidContextResourcesGetDimensionXmlDimenLive2TalentShowTotalheigh
                : androidContextResourcesGetDimensionXmlDimenLive2AnchorinfoTotalheigh;
        }
        else {
            closeBtnMarginTop = 0f;
            spaceHeight = 0f;
        }

        // Sizing and the sliding-layout view ids are applied only on a full rebind, not on each
        // view-model change. statusText is visible only in an internal build with logging
        // disabled.
        if ((dirtyFlags & 0x8L) != 0L) {
            BindingAdapters.setLayoutWidth(this.backButton, slidingLayoutCloseBtnSize);
            BindingAdapters.setLayoutHeight(this.backButton, slidingLayoutCloseBtnSize);
            BindingAdapters.setMarginRight(this.backButton, slidingLayoutCloseBtnMarginRight);
            // Gives the sliding layout the ids of its content, side and video views, which it is
            // expected to find among its descendants.
            this.slidingLayout.setContentview(R.id.rl_control);
            this.slidingLayout.setSlideview(R.id.rlyt_side);
            this.slidingLayout.setVideoview(R.id.vl_vedio);
            this.statusText.setVisibility(AppEnviron.isInternalBuild() && !DebugDispatcher.getInstance().isLogEnabled()
                ? View.VISIBLE
                : View.GONE);
        }
        // Runs whenever any 0xd bit is set, so a stateIdle change alone also reapplies the top
        // margin and space height.
        if (marginDirtyFlags != 0L) {
            BindingAdapters.setMarginTop(this.backButton, closeBtnMarginTop);
            BindingAdapters.setLayoutHeight(this.spaceOne, spaceHeight);
        }
        if (activityDirtyFlags != 0L) {
            this.backButton.setOnClickListener(activityOnClickListener);
            this.imageView.setOnClickListener(activityOnClickListener);
            // The activity reaches only the chair stub, under the variable name liveActivity, and
            // only if that stub has already inflated.
            if (this.vsChair.isInflated()) {
                this.vsChair.getBinding().setVariable(BR.liveActivity, activity);
            }
        }
        // 0x9 is 0x1 | 0x8. A stateIdle change (0x4) alone does not push the view model into the
        // stubs again.
        if ((dirtyFlags & 0x9L) != 0L) {
            if (this.vsChair.isInflated()) {
                this.vsChair.getBinding().setVariable(BR.viewModel, viewModel);
            }
            if (this.vsMenu.isInflated()) {
                this.vsMenu.getBinding().setVariable(BR.viewModel, viewModel);
            }
            if (this.vsMultiPk.isInflated()) {
                this.vsMultiPk.getBinding().setVariable(BR.viewModel, viewModel);
            }
            if (this.vsSplitPk.isInflated()) {
                this.vsSplitPk.getBinding().setVariable(BR.viewModel, viewModel);
            }
        }
        // Each inflated stub's binding is flushed right after this one, so values set on it above
        // are applied in the same pass. Stubs that have not inflated have no binding and are
        // skipped.
        if (vsAction.getBinding() != null) {
            executeBindingsOn(vsAction.getBinding());
        }
        if (vsActivities.getBinding() != null) {
            executeBindingsOn(vsActivities.getBinding());
        }
        if (vsAppleGuid.getBinding() != null) {
            executeBindingsOn(vsAppleGuid.getBinding());
        }
        if (vsAudien.getBinding() != null) {
            executeBindingsOn(vsAudien.getBinding());
        }
        if (vsBapingBorder.getBinding() != null) {
            executeBindingsOn(vsBapingBorder.getBinding());
        }
        if (vsBeauty.getBinding() != null) {
            executeBindingsOn(vsBeauty.getBinding());
        }
        if (vsBeautyWaterCountdown.getBinding() != null) {
            executeBindingsOn(vsBeautyWaterCountdown.getBinding());
        }
        if (vsBottomWindow.getBinding() != null) {
            executeBindingsOn(vsBottomWindow.getBinding());
        }
        if (vsChair.getBinding() != null) {
            executeBindingsOn(vsChair.getBinding());
        }
        if (vsCombo.getBinding() != null) {
            executeBindingsOn(vsCombo.getBinding());
        }
        if (vsDanmu.getBinding() != null) {
            executeBindingsOn(vsDanmu.getBinding());
        }
        if (vsFans.getBinding() != null) {
            executeBindingsOn(vsFans.getBinding());
        }
        if (vsFestival.getBinding() != null) {
            executeBindingsOn(vsFestival.getBinding());
        }
        if (vsGift.getBinding() != null) {
            executeBindingsOn(vsGift.getBinding());
        }
        if (vsGiftCombo.getBinding() != null) {
            executeBindingsOn(vsGiftCombo.getBinding());
        }
        if (vsGuard.getBinding() != null) {
            executeBindingsOn(vsGuard.getBinding());
        }
        if (vsHeartRain.getBinding() != null) {
            executeBindingsOn(vsHeartRain.getBinding());
        }
        if (vsLiveInput.getBinding() != null) {
            executeBindingsOn(vsLiveInput.getBinding());
        }
        if (vsLottiePk.getBinding() != null) {
            executeBindingsOn(vsLottiePk.getBinding());
        }
        if (vsMenu.getBinding() != null) {
            executeBindingsOn(vsMenu.getBinding());
        }
        if (vsMultiPk.getBinding() != null) {
            executeBindingsOn(vsMultiPk.getBinding());
        }
        if (vsMultiPkResult.getBinding() != null) {
            executeBindingsOn(vsMultiPkResult.getBinding());
        }
        if (vsPaidChat.getBinding() != null) {
            executeBindingsOn(vsPaidChat.getBinding());
        }
        if (vsPk.getBinding() != null) {
            executeBindingsOn(vsPk.getBinding());
        }
        if (vsPkSvgaNo1.getBinding() != null) {
            executeBindingsOn(vsPkSvgaNo1.getBinding());
        }
        if (vsPublicChatMain.getBinding() != null) {
            executeBindingsOn(vsPublicChatMain.getBinding());
        }
        if (vsRenderViewCar.getBinding() != null) {
            executeBindingsOn(vsRenderViewCar.getBinding());
        }
        if (vsRenderViewUser.getBinding() != null) {
            executeBindingsOn(vsRenderViewUser.getBinding());
        }
        if (vsSide.getBinding() != null) {
            executeBindingsOn(vsSide.getBinding());
        }
        if (vsSplitPk.getBinding() != null) {
            executeBindingsOn(vsSplitPk.getBinding());
        }
        if (vsSplitPkSvgaProtection.getBinding() != null) {
            executeBindingsOn(vsSplitPkSvgaProtection.getBinding());
        }
        if (vsSplitpkLimit.getBinding() != null) {
            executeBindingsOn(vsSplitpkLimit.getBinding());
        }
        if (vsSvgaHeader.getBinding() != null) {
            executeBindingsOn(vsSvgaHeader.getBinding());
        }
        if (vsTalentNext.getBinding() != null) {
            executeBindingsOn(vsTalentNext.getBinding());
        }
        if (vsTreasureBox.getBinding() != null) {
            executeBindingsOn(vsTreasureBox.getBinding());
        }
        if (vsWhisperTips.getBinding() != null) {
            // The whisper-tips stub is the last one flushed. A stub added to the layout needs its
            // own flush here, or its pending bindings wait for its own rebind.
            executeBindingsOn(vsWhisperTips.getBinding());
        }
    }
    // Listener Stub Implementations
    public static class LiveActivityClickListener implements View.OnClickListener{
        /**
         * The activity clicks are forwarded to. It is replaced on each rebind, so a reused
         * listener always targets the latest activity.
         */
        private LiveActivity value;
        /**
         * Returns null for a null activity, so the caller installs no listener rather than one
         * that would forward to null.
         */
        public LiveActivityClickListener setValue(LiveActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view, so the activity can tell the back button and imageView
            // apart.
            this.value.onClick(arg0); 
        }
    }
    // dirty flags: 0x1 viewModel, 0x2 activity, 0x4 viewModel.stateIdle, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
