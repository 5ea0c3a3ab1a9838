/*
 * Binds the live-studio screen's views from its inflated layout and keeps them in step with two
 * variables, a LiveViewModel and a LiveActivity. The constructor resolves 68 view slots, clears
 * their binding tags, links each ViewStubProxy to this binding and calls invalidateAll, so the
 * first executeBindings pass applies every layout-wide value. Setters and the observable callback
 * record what changed as bits in mDirtyFlags, under the object lock, and then request a rebind.
 * executeBindings takes a snapshot of those bits and updates only the groups of views they cover.
 * It then runs the pending bindings of every stub that has already been inflated.
 */
package com.fenretia.android.subanchor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.fenretia.android.subanchor.BR;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.debug.DebugDispatcher;
import com.welraro.android.sdk.util.BindingAdapters;
import com.welraro.android.sdk.util.statusbar.DobyWindowInsetLayout;
import com.welraro.android.sdk.util.statusbar.StatusBarUtils;
import com.cydero.m95xiu.live2.animationplayer.AnimationLayout;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.vm.LiveViewModel;
import com.cydero.m95xiu.live2.widget.Live2IntercceptLinearLayout;
import com.cydero.m95xiu.live2.widget.Live2InterceptConstraintLayout;
import com.cydero.m95xiu.live2.widget.Live2InterceptFrameLayout;
import com.cydero.m95xiu.live2.widget.ShareConstraintLayout;
import com.cydero.m95xiu.live2.widget.VideoLayout;
import com.cydero.m95xiu.live2.widget.particle.ParticleView;
import com.cydero.m95xiu.live2.widget.slideview.SlideContentLayout;
import com.cydero.m95xiu.live2.widget.slideview.SlidingLayout;

/**
 * In mDirtyFlags, bit 0x1 marks a new or refreshed view model and 0x2 a new activity. Bit 0x4
 * marks a full invalidation, which also recomputes the sizes that depend only on the build
 * environment.
 */
public class ActivityLiveStudioBindingImpl extends ActivityLiveStudioBinding {

    /**
     * There are no included layouts, so mapBindings finds views only by their binding tags or by
     * the ids in the table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that the private constructor reads.
        // Slots missing from this table, such as 0, 1 and 2, are found by their binding tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_content_holder, 12);
        sViewsWithIds.put(R.id.vs_chair, 3);
        sViewsWithIds.put(R.id.vs_menu, 5);
        sViewsWithIds.put(R.id.vs_split_pk, 6);
        sViewsWithIds.put(R.id.view_steady_holder, 13);
        sViewsWithIds.put(R.id.rl_beauty_parent, 14);
        sViewsWithIds.put(R.id.rl_tags_parent, 15);
        sViewsWithIds.put(R.id.vl_vedio, 16);
        sViewsWithIds.put(R.id.gl_center_horizontal, 17);
        sViewsWithIds.put(R.id.sp_video, 18);
        sViewsWithIds.put(R.id.fl_split_parent, 19);
        sViewsWithIds.put(R.id.v_split_border, 20);
        sViewsWithIds.put(R.id.vs_baping_border, 21);
        sViewsWithIds.put(R.id.vs_danmu, 22);
        sViewsWithIds.put(R.id.sp_menu, 23);
        sViewsWithIds.put(R.id.vs_public_chat_main, 24);
        sViewsWithIds.put(R.id.sp_split_pk, 25);
        sViewsWithIds.put(R.id.ll_events, 26);
        sViewsWithIds.put(R.id.vs_treasure_box, 27);
        sViewsWithIds.put(R.id.vs_activities, 28);
        sViewsWithIds.put(R.id.vs_splitpk_limit, 29);
        sViewsWithIds.put(R.id.vs_talent_limit, 30);
        sViewsWithIds.put(R.id.vs_pk, 31);
        sViewsWithIds.put(R.id.fl_slideParent, 32);
        sViewsWithIds.put(R.id.vs_action, 33);
        sViewsWithIds.put(R.id.view_particle, 34);
        sViewsWithIds.put(R.id.vs_gift_combo, 35);
        sViewsWithIds.put(R.id.vs_paid_chat, 36);
        sViewsWithIds.put(R.id.vs_render_view_car, 37);
        sViewsWithIds.put(R.id.vs_render_view_user, 38);
        sViewsWithIds.put(R.id.fl_collection_parent, 39);
        sViewsWithIds.put(R.id.animation_layout, 40);
        sViewsWithIds.put(R.id.vs_svga_header, 41);
        sViewsWithIds.put(R.id.vs_lottie_pk, 42);
        sViewsWithIds.put(R.id.vs_pk_svga_no1, 43);
        sViewsWithIds.put(R.id.vs_split_pk_svga_protection, 44);
        sViewsWithIds.put(R.id.fl_chair_anim_parent, 45);
        sViewsWithIds.put(R.id.fl_redpack_parent, 46);
        sViewsWithIds.put(R.id.vs_bottom_window, 47);
        sViewsWithIds.put(R.id.vs_beauty_water_countdown, 48);
        sViewsWithIds.put(R.id.vs_side, 49);
        sViewsWithIds.put(R.id.vs_beauty_test_face, 50);
        sViewsWithIds.put(R.id.vs_gift, 51);
        sViewsWithIds.put(R.id.vs_combo2, 52);
        sViewsWithIds.put(R.id.vs_festival, 53);
        sViewsWithIds.put(R.id.vs_audien, 54);
        sViewsWithIds.put(R.id.vs_fans, 55);
        sViewsWithIds.put(R.id.vs_guard, 56);
        sViewsWithIds.put(R.id.fl_egg, 57);
        sViewsWithIds.put(R.id.fl_shoot_select_role, 58);
        sViewsWithIds.put(R.id.fl_shoot_main, 59);
        sViewsWithIds.put(R.id.fl_farm, 60);
        sViewsWithIds.put(R.id.fl_dragon, 61);
        sViewsWithIds.put(R.id.vs_live_input, 62);
        sViewsWithIds.put(R.id.vs_pk_view, 63);
        sViewsWithIds.put(R.id.vs_console_view, 64);
        sViewsWithIds.put(R.id.vs_rank_pk, 65);
        sViewsWithIds.put(R.id.vs_studio_cover, 66);
        sViewsWithIds.put(R.id.vs_heart_rain, 67);
    }
    // views
    @NonNull
    private final DobyWindowInsetLayout mboundView0;
    /**
     * Created on the first pass that has a non-null activity and reused afterwards, so binding a
     * different activity retargets the same listener object instead of allocating a new one.
     */
    private OnClickListenerImpl mActivityClickListener;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * The 68 is the length of the bindings array, one more than the highest slot (67) used in the
     * id table.
     */
    public ActivityLiveStudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to its view type and passes them in the superclass's parameter order. The 1
     * is the number of observable local fields, which matches the single registration slot 0 used
     * by setViewModel. Stub slots are wrapped in ViewStubProxy so their layouts can be inflated
     * later, on demand.
     */
    private ActivityLiveStudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AnimationLayout) bindings[40], (ImageButton) bindings[9],
                (FrameLayout) bindings[45], (FrameLayout) bindings[39], (FrameLayout) bindings[61],
                (Live2InterceptFrameLayout) bindings[57], (Live2InterceptConstraintLayout) bindings[60],
                (FrameLayout) bindings[46], (Live2IntercceptLinearLayout) bindings[59],
                (Live2InterceptFrameLayout) bindings[58], (FrameLayout) bindings[32], (FrameLayout) bindings[19],
                (Guideline) bindings[17], (SlidingLayout) bindings[1], (ImageView) bindings[8],
                (LinearLayout) bindings[11], (LinearLayoutCompat) bindings[26], (View) bindings[14],
                (SlideContentLayout) bindings[2], (ShareConstraintLayout) bindings[7], (View) bindings[15],
                (Space) bindings[4], (Space) bindings[23], (Space) bindings[25], (Space) bindings[18],
                (TextView) bindings[10], (View) bindings[20], (View) bindings[12], (ParticleView) bindings[34],
                (View) bindings[13], (VideoLayout) bindings[16], new ViewStubProxy((ViewStub) bindings[33]),
                new ViewStubProxy((ViewStub) bindings[28]), new ViewStubProxy((ViewStub) bindings[54]),
                new ViewStubProxy((ViewStub) bindings[21]), new ViewStubProxy((ViewStub) bindings[50]),
                new ViewStubProxy((ViewStub) bindings[48]), new ViewStubProxy((ViewStub) bindings[47]),
                new ViewStubProxy((ViewStub) bindings[3]), new ViewStubProxy((ViewStub) bindings[52]),
                new ViewStubProxy((ViewStub) bindings[64]), new ViewStubProxy((ViewStub) bindings[22]),
                new ViewStubProxy((ViewStub) bindings[55]), new ViewStubProxy((ViewStub) bindings[53]),
                new ViewStubProxy((ViewStub) bindings[51]), new ViewStubProxy((ViewStub) bindings[35]),
                new ViewStubProxy((ViewStub) bindings[56]), new ViewStubProxy((ViewStub) bindings[67]),
                new ViewStubProxy((ViewStub) bindings[62]), new ViewStubProxy((ViewStub) bindings[42]),
                new ViewStubProxy((ViewStub) bindings[5]), new ViewStubProxy((ViewStub) bindings[36]),
                new ViewStubProxy((ViewStub) bindings[31]), new ViewStubProxy((ViewStub) bindings[43]),
                new ViewStubProxy((ViewStub) bindings[63]), new ViewStubProxy((ViewStub) bindings[24]),
                new ViewStubProxy((ViewStub) bindings[65]), new ViewStubProxy((ViewStub) bindings[37]),
                new ViewStubProxy((ViewStub) bindings[38]), new ViewStubProxy((ViewStub) bindings[49]),
                new ViewStubProxy((ViewStub) bindings[6]), new ViewStubProxy((ViewStub) bindings[44]),
                new ViewStubProxy((ViewStub) bindings[29]), new ViewStubProxy((ViewStub) bindings[66]),
                new ViewStubProxy((ViewStub) bindings[41]), new ViewStubProxy((ViewStub) bindings[30]),
                new ViewStubProxy((ViewStub) bindings[27]));
        // Clears the binding tags on the views that carry bound values, after mapBindings has
        // already used those tags to find them.
        this.closeButton.setTag(null);
        this.slidingLayout.setTag(null);
        this.imageView.setTag(null);
        this.linearLayout.setTag(null);
        // The root layout at slot 0 is kept in its own field because the superclass constructor
        // takes no parameter for it.
        this.mboundView0 = (DobyWindowInsetLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.slideContentLayout.setTag(null);
        this.shareLayout.setTag(null);
        this.spaceOne.setTag(null);
        this.titleText.setTag(null);
        // Links each stub proxy back to this binding, so that a layout inflated from the stub gets
        // a binding which this one can drive from executeBindings.
        this.stubProxyPrimary.setContainingBinding(this);
        this.stubProxyId.setContainingBinding(this);
        this.stubProxy1.setContainingBinding(this);
        this.stubProxy2.setContainingBinding(this);
        this.stubProxy3.setContainingBinding(this);
        this.stubProxy4.setContainingBinding(this);
        this.stubProxy5.setContainingBinding(this);
        this.stubProxy6.setContainingBinding(this);
        this.stubProxy7.setContainingBinding(this);
        this.stubProxy8.setContainingBinding(this);
        this.stubProxy9.setContainingBinding(this);
        this.stubProxy10.setContainingBinding(this);
        this.stubProxy11.setContainingBinding(this);
        this.stubProxy12.setContainingBinding(this);
        this.stubProxy13.setContainingBinding(this);
        this.stubProxy14.setContainingBinding(this);
        this.stubProxy15.setContainingBinding(this);
        this.stubProxy16.setContainingBinding(this);
        this.stubProxy17.setContainingBinding(this);
        this.stubProxy18.setContainingBinding(this);
        this.stubProxy19.setContainingBinding(this);
        this.stubProxy20.setContainingBinding(this);
        this.stubProxy21.setContainingBinding(this);
        this.stubProxy22.setContainingBinding(this);
        this.stubProxy23.setContainingBinding(this);
        this.stubProxy24.setContainingBinding(this);
        this.stubProxy25.setContainingBinding(this);
        this.stubProxy26.setContainingBinding(this);
        this.stubProxy27.setContainingBinding(this);
        this.stubProxy28.setContainingBinding(this);
        this.stubProxy29.setContainingBinding(this);
        this.stubProxy30.setContainingBinding(this);
        this.stubProxy31.setContainingBinding(this);
        this.stubProxy32.setContainingBinding(this);
        this.stubProxy33.setContainingBinding(this);
        this.stubProxy34.setContainingBinding(this);
        // Marks the root view as belonging to this binding. invalidateAll then schedules the first
        // full pass; without it, the environment-based sizes, the sliding-layout ids and the click
        // listeners would never be applied.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x4 alone makes executeBindings update every group,
            // because the 0x5 and 0x6 masks used there both match it.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the 0x4 left right after construction, means a binding pass is
        // still due.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than viewModel or activity, so a generic caller can tell
        // that the variable is not part of this layout; the value is then ignored.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.cydero.m95xiu.live2.vm.LiveViewModel) variable);
        } else if (BR.activity == variableId) {
            setActivity((com.cydero.m95xiu.live2.base.LiveActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cydero.m95xiu.live2.vm.LiveViewModel viewModel) {
        // Registers the new model in local field slot 0, replacing any model registered there
        // before, so that its change notifications reach onFieldChange.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // Sets the bit under the lock. A concurrent executeBindings either includes it in its
            // snapshot or leaves it for the next pass, so the change is never lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The activity is not registered for change notifications; only assigning a new one triggers a
     * rebind, through bit 0x2.
     */
    @Override
    public void setActivity(@Nullable com.cydero.m95xiu.live2.base.LiveActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model, is ever registered, so every other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onViewModelChange((com.cydero.m95xiu.live2.vm.LiveViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChange(com.cydero.m95xiu.live2.vm.LiveViewModel ViewModel, int fieldId) {
        // Only a whole-object notification (BR.all) marks the model dirty. A change to any single
        // property returns false and schedules nothing, because the model is only handed on to
        // stub bindings here and not read property by property.
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and clears the dirty bits in one locked step, so changes that arrive while this
        // pass runs set fresh bits and lead to another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LiveViewModel viewModel = mViewModel;
        LiveActivity activity = mActivity;
        OnClickListenerImpl activityClickListener = null;
        float closeBtnMarginRight = 0.0F;
        // Bit 0x4 is set only by invalidateAll, so the dimension lookups below run on a full pass
        // only. Later passes leave these sizes as they are.
        long staticFlags = dirtyFlags & 0x4L;
        float anchorInfoHeight;
        float closeBtnMarginTop;
        float closeBtnSize;
        if (staticFlags != 0L) {
            // One check chooses within all four resource pairs. For example, when it is true the
            // spacer height comes from live2_anchorinfo_total_heigh, and when it is false from the
            // _nointer variant.
            boolean overlayOutdated = AppEnviron.isOverlayOutdated();
            if (staticFlags != 0L) {
                dirtyFlags |= AppEnviron.isInternalBuild() ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x4L) != 0L) {
                if (overlayOutdated) {
                    dirtyFlags |= 0x10L | 0x400L | 0x1000L | 0x4000L;
                } else {
                    dirtyFlags |= 0x8L | 0x200L | 0x800L | 0x2000L;
                }
            }
            // "_inter" dimensions apply when the overlay is outdated
            closeBtnMarginRight = closeButton.getResources()
                    .getDimension(overlayOutdated ? R.dimen.normal_live_close_btn_margin_right_inter
                    : R.dimen.normal_live_close_btn_margin_right);
            anchorInfoHeight = spaceOne.getResources()
                    .getDimension(overlayOutdated ? R.dimen.live2_anchorinfo_total_heigh
                    : R.dimen.live2_anchorinfo_total_heigh_nointer);
            closeBtnMarginTop = closeButton.getResources()
                    .getDimension(overlayOutdated ? R.dimen.normal_live_close_btn_margin_top_inter
                    : R.dimen.normal_live_close_btn_margin_top);
            closeBtnSize = closeButton.getResources()
                    .getDimension(overlayOutdated ? R.dimen.normal_live_close_btn_size_inter
                    : R.dimen.normal_live_close_btn_size);
            if ((dirtyFlags & 0x4L) != 0L) {
                dirtyFlags |= AppEnviron.isInternalBuild() && !DebugDispatcher.getInstance().isLogEnabled()
                        ? 0x40L : 0x20L;
            }
        } else {
            // These zeros are placeholders only; the 0x4 block that would apply them is skipped on
            // this path.
            closeBtnSize = 0.0F;
            anchorInfoHeight = 0.0F;
            closeBtnMarginTop = 0.0F;
        }
        // Mask 0x6 matches a new activity (0x2) or a full pass (0x4), so the listeners and the
        // padding are refreshed in both cases.
        long activityFlags = dirtyFlags & 0x6L;
        int linearLayoutTop;
        if (activityFlags != 0L) {
            int statusBarHeight = StatusBarUtils.getStatusBarHeight(activity);
            if (activity != null) {
                OnClickListenerImpl listener = mActivityClickListener;
                if (listener == null) {
                    listener = new OnClickListenerImpl();
                    mActivityClickListener = listener;
                }
                // Reached only with a non-null activity, so setValue returns the listener itself.
                // When the activity is null, activityClickListener stays null and the
                // setOnClickListener calls below remove both click handlers.
                activityClickListener = listener.setValue(activity);
            }
            // The top padding is the anchor-info height plus the status bar height, truncated
            // before adding. For example, a 120.6px dimension with a 72px status bar gives (int)
            // 120.6 + 72 = 192.
            linearLayoutTop = (int) linearLayout.getResources().getDimension(R.dimen.live2_anchorinfo_total_heigh)
                    + statusBarHeight;
        } else {
            linearLayoutTop = 0;
        }
        // The sizes, the sliding layout's content, side and video child ids, and the title
        // visibility are all applied only on a full pass.
        if ((dirtyFlags & 0x4L) != 0L) {
            BindingAdapters.setLayoutWidth(closeButton, closeBtnSize);
            BindingAdapters.setLayoutHeight(closeButton, closeBtnSize);
            BindingAdapters.setMarginTop(closeButton, closeBtnMarginTop);
            BindingAdapters.setMarginRight(closeButton, closeBtnMarginRight);
            slidingLayout.setContentview(R.id.rl_control);
            slidingLayout.setSlideview(R.id.rlyt_side);
            slidingLayout.setVideoview(R.id.vl_vedio);
            BindingAdapters.setLayoutHeight(spaceOne, anchorInfoHeight);
            // The title shows only when the build is internal and logging is off. In every other
            // case it is GONE, so it takes no space in the layout.
            titleText.setVisibility(AppEnviron.isInternalBuild() && !DebugDispatcher.getInstance().isLogEnabled()
                    ? View.VISIBLE : View.GONE);
        }
        // The close button and the image share one listener, so a click on either goes to the
        // activity's onClick with the clicked view.
        if (activityFlags != 0L) {
            this.closeButton.setOnClickListener(activityClickListener);
            this.imageView.setOnClickListener(activityClickListener);
            BindingAdapters.setPaddingTop(linearLayout, linearLayoutTop);
        }
        // Mask 0x5 matches a new model or a full pass. Only three stubs receive the view model,
        // and only once they have been inflated, since before that no binding exists to receive
        // it.
        if ((dirtyFlags & 0x5L) != 0L) {
            if (stubProxy6.isInflated()) {
                stubProxy6.getBinding().setVariable(BR.viewModel, viewModel);
            }
            if (stubProxy18.isInflated()) {
                stubProxy18.getBinding().setVariable(BR.viewModel, viewModel);
            }
            if (stubProxy28.isInflated()) {
                stubProxy28.getBinding().setVariable(BR.viewModel, viewModel);
            }
        }
        // Runs the pending bindings of each inflated stub in a fixed order, after this binding's
        // own views. getBinding returns null until the stub has been inflated, so those stubs are
        // skipped.
        if (stubProxyPrimary.getBinding() != null) {
            executeBindingsOn(stubProxyPrimary.getBinding());
        }
        if (stubProxyId.getBinding() != null) {
            executeBindingsOn(stubProxyId.getBinding());
        }
        if (stubProxy1.getBinding() != null) {
            executeBindingsOn(stubProxy1.getBinding());
        }
        if (stubProxy2.getBinding() != null) {
            executeBindingsOn(stubProxy2.getBinding());
        }
        if (stubProxy3.getBinding() != null) {
            executeBindingsOn(stubProxy3.getBinding());
        }
        if (stubProxy4.getBinding() != null) {
            executeBindingsOn(stubProxy4.getBinding());
        }
        if (stubProxy5.getBinding() != null) {
            executeBindingsOn(stubProxy5.getBinding());
        }
        if (stubProxy6.getBinding() != null) {
            executeBindingsOn(stubProxy6.getBinding());
        }
        if (stubProxy7.getBinding() != null) {
            executeBindingsOn(stubProxy7.getBinding());
        }
        if (stubProxy8.getBinding() != null) {
            executeBindingsOn(stubProxy8.getBinding());
        }
        if (stubProxy9.getBinding() != null) {
            executeBindingsOn(stubProxy9.getBinding());
        }
        if (stubProxy10.getBinding() != null) {
            executeBindingsOn(stubProxy10.getBinding());
        }
        if (stubProxy11.getBinding() != null) {
            executeBindingsOn(stubProxy11.getBinding());
        }
        if (stubProxy12.getBinding() != null) {
            executeBindingsOn(stubProxy12.getBinding());
        }
        if (stubProxy13.getBinding() != null) {
            executeBindingsOn(stubProxy13.getBinding());
        }
        if (stubProxy14.getBinding() != null) {
            executeBindingsOn(stubProxy14.getBinding());
        }
        if (stubProxy15.getBinding() != null) {
            executeBindingsOn(stubProxy15.getBinding());
        }
        if (stubProxy16.getBinding() != null) {
            executeBindingsOn(stubProxy16.getBinding());
        }
        if (stubProxy17.getBinding() != null) {
            executeBindingsOn(stubProxy17.getBinding());
        }
        if (stubProxy18.getBinding() != null) {
            executeBindingsOn(stubProxy18.getBinding());
        }
        if (stubProxy19.getBinding() != null) {
            executeBindingsOn(stubProxy19.getBinding());
        }
        if (stubProxy20.getBinding() != null) {
            executeBindingsOn(stubProxy20.getBinding());
        }
        if (stubProxy21.getBinding() != null) {
            executeBindingsOn(stubProxy21.getBinding());
        }
        if (stubProxy22.getBinding() != null) {
            executeBindingsOn(stubProxy22.getBinding());
        }
        if (stubProxy23.getBinding() != null) {
            executeBindingsOn(stubProxy23.getBinding());
        }
        if (stubProxy24.getBinding() != null) {
            executeBindingsOn(stubProxy24.getBinding());
        }
        if (stubProxy25.getBinding() != null) {
            executeBindingsOn(stubProxy25.getBinding());
        }
        if (stubProxy26.getBinding() != null) {
            executeBindingsOn(stubProxy26.getBinding());
        }
        if (stubProxy27.getBinding() != null) {
            executeBindingsOn(stubProxy27.getBinding());
        }
        if (stubProxy28.getBinding() != null) {
            executeBindingsOn(stubProxy28.getBinding());
        }
        if (stubProxy29.getBinding() != null) {
            executeBindingsOn(stubProxy29.getBinding());
        }
        if (stubProxy30.getBinding() != null) {
            executeBindingsOn(stubProxy30.getBinding());
        }
        if (stubProxy31.getBinding() != null) {
            executeBindingsOn(stubProxy31.getBinding());
        }
        if (stubProxy32.getBinding() != null) {
            executeBindingsOn(stubProxy32.getBinding());
        }
        if (stubProxy33.getBinding() != null) {
            executeBindingsOn(stubProxy33.getBinding());
        }
        if (stubProxy34.getBinding() != null) {
            executeBindingsOn(stubProxy34.getBinding());
        }
    }

    /**
     * Forwards clicks to the bound activity. One object is reused, and setValue swaps its target.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.cydero.m95xiu.live2.base.LiveActivity value;
        public OnClickListenerImpl setValue(com.cydero.m95xiu.live2.base.LiveActivity value) {
            this.value = value;
            // Returns null for a null activity, so the result can be passed straight to
            // setOnClickListener to clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on setValue having been given a non-null activity; the binding installs this
            // listener only after such a call.
            this.value.onClick(arg0); 
        }
    }
}
