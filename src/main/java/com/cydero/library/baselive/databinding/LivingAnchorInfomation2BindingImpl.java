/*
 * Binds a live room's anchor info panel to a LiveViewModel and a LiveActivity, and passes both on
 * to an included talent-show anchor info binding. Setters and observed property changes set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, and it
 * recomputes only the groups of views whose bits are set. Bit 0x1 marks the view model, 0x2 the
 * included layout, 0x4 the activity, 0x8 the anchor2 property and 0x10 a full invalidate. After
 * its own views, each pass runs pending work on the included binding and on any inflated view
 * stub.
 */
package com.cydero.library.baselive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welraro.android.sdk.util.BindingAdapters;
import com.cydero.library.baselive.BR;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.f.a.ImageBindingAdapter;
import com.cydero.m95xiu.live2.util.LiveJumpUtil;

public class LivingAnchorInfomation2BindingImpl extends LivingAnchorInfomation2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The binding array has 23 slots. Slot 15 is the include site for
        // layout_view_talent_show_anchor_info, and that layout's binding object is stored in slot
        // 17.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(15, new String[] {"layout_view_talent_show_anchor_info"},
            new int[] {17}, new int[] {R.layout.layout_view_talent_show_anchor_info});
        // Views that have ids but no bound expressions are looked up by id and put in slots 18 to
        // 22. The lower slots come from views the layout tags for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vs_gmessage, 18);
        sViewsWithIds.put(R.id.layout_view_living_anchor_cage_view, 19);
        sViewsWithIds.put(R.id.tv_make_coin, 20);
        sViewsWithIds.put(R.id.vs_broadcast, 21);
        sViewsWithIds.put(R.id.fl_big_gift_anim_parent, 22);
    }
    // views
    @NonNull
    private final android.widget.TextView onlineCountText;
    /**
     * Holds the click forwarder. executeBindings creates it on first use and afterwards only
     * retargets it with setValue, so a rebind does not allocate a new listener.
     */
    private ActivityClickListener clickListener;

    /**
     * Maps the inflated view tree into a 23-element array once, then hands that array to the
     * private constructor.
     */
    public LivingAnchorInfomation2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private LivingAnchorInfomation2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: id 0 is the view model and id 1 is the
        // included binding, matching the cases in onFieldChange. The casts must follow the base
        // constructor's parameter order, not slot order.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (com.cydero.m95xiu.live2.widget.CrownAvatarView) bindings[11]
            , (com.cydero.m95xiu.live2.widget.CrownAvatarView) bindings[12]
            , (com.cydero.m95xiu.live2.widget.CrownAvatarView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (com.cydero.m95xiu.live2.widget.CageView) bindings[19]
            , (com.cydero.m95xiu.live2.widget.ReverseLinearLayout) bindings[1]
            , (com.cydero.library.baselive.databinding.LayoutViewTalentShowAnchorInfoBinding) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.cydero.m95xiu.live2.widget.AnchorInfoRelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[21])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[18])
            );
        // Clears the tag each bound view carried in the inflated layout, which mapBindings used to
        // place it in the array.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.firstCrownAvatar.setTag(null);
        this.secondCrownAvatar.setTag(null);
        this.thirdCrownAvatar.setTag(null);
        this.nameText.setTag(null);
        this.idText.setTag(null);
        this.infoConstraintLayout.setTag(null);
        this.frameRight.setTag(null);
        this.backgroundImage.setTag(null);
        this.reverseLinearLayout.setTag(null);
        // Only this subclass holds the online count text, so it is taken from slot 3 here rather
        // than passed to the base constructor.
        this.onlineCountText = (android.widget.TextView) bindings[3];
        this.onlineCountText.setTag(null);
        this.anchorInfoLayout.setTag(null);
        this.anchorInfoRelativeLayout.setTag(null);
        this.bottomRelativeLayout.setTag(null);
        this.fansText.setTag(null);
        this.followText.setTag(null);
        // Linking each stub proxy to this binding lets a stub attach its own binding once
        // inflated; executeBindings then runs that binding.
        this.topViewStub.setContainingBinding(this);
        this.bottomViewStub.setContainingBinding(this);
        setRootTag(root);
        // mDirtyFlags starts with every bit set. invalidateAll replaces that with 0x10 and
        // requests a rebind, so it has to run after every view field above is assigned.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x10, which each of the masks 0x19, 0x14 and 0x11 in
     * executeBindings includes, so the next pass recomputes every view. It also invalidates the
     * included binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        talentShowAnchorInfo.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding has dirty bits or the included binding has pending work, since
     * executeBindings runs both.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (talentShowAnchorInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic entry point keyed by BR ids. It returns false for any id other than liveViewModel or
     * liveActivity, so the caller can tell the variable was not accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.liveViewModel == variableId) {
            setLiveViewModel((com.cydero.m95xiu.live2.vm.LiveViewModel) variable);
        }
        else if (BR.liveActivity == variableId) {
            setLiveActivity((com.cydero.m95xiu.live2.base.LiveActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registering the model at local field 0 routes its property changes to onFieldChange. Bit 0x1
     * makes the next pass re-read the anchor and hand the model to the included binding.
     */
    @Override
    public void setLiveViewModel(@Nullable com.cydero.m95xiu.live2.vm.LiveViewModel LiveViewModel) {
        updateRegistration(0, LiveViewModel);
        this.mLiveViewModel = LiveViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.liveViewModel);
        super.requestRebind();
    }

    /**
     * The activity is not observed. Bit 0x4 only rebuilds the click listener and passes the
     * activity to the included binding.
     */
    @Override
    public void setLiveActivity(@Nullable com.cydero.m95xiu.live2.base.LiveActivity LiveActivity) {
        this.mLiveActivity = LiveActivity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.liveActivity);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner on to the included binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        talentShowAnchorInfo.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change from an observed object by its local field id. A true result tells the
     * base class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.cydero.m95xiu.live2.vm.LiveViewModel) object, fieldId);
            case 1 :
                return onIncludedLayoutChanged((com.cydero.library.baselive.databinding.LayoutViewTalentShowAnchorInfoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change to all properties sets 0x1, as a new model does, and a change to anchor2 sets 0x8.
     * Both fall inside mask 0x19, so either one re-reads the anchor. Other property ids are
     * ignored.
     */
    private boolean onViewModelChanged(com.cydero.m95xiu.live2.vm.LiveViewModel LiveViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.anchor2) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change of the included binding is recorded, as 0x2. No mask in
     * executeBindings tests 0x2, so the bit only keeps hasPendingBindings true until the next pass
     * clears it.
     */
    private boolean onIncludedLayoutChanged(com.cydero.library.baselive.databinding.LayoutViewTalentShowAnchorInfoBinding IncludedLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock. A change that arrives while views are
        // being updated then sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the variables into locals so the whole pass works from one view model and one
        // activity, even if a setter replaces them meanwhile.
        com.cydero.m95xiu.live2.vm.LiveViewModel liveViewModel = mLiveViewModel;
        // These defaults are what the views get when the model or its anchor is null: no name or
        // image URL, zero audience, and the non-carousel visibility and heights.
        com.cydero.m95xiu.live2.bean.AnchorBean liveViewModelAnchor2 = null;
        com.cydero.m95xiu.live2.base.LiveActivity liveActivity = mLiveActivity;
        boolean liveViewModelAnchor2IsCarouselRoom = false;
        java.lang.String liveViewModelAnchor2NickName = null;
        java.lang.String roomId = null;
        java.lang.String onlineCount = null;
        float anchorHeight = 0;
        float totalHeight = 0;
        java.lang.String liveViewModelAnchor2RoomId = null;
        java.lang.String liveViewModelAnchor2HeadUrl = null;
        boolean roomIdNotZero = false;
        android.view.View.OnClickListener activityOnClickAndroidViewViewOnClickListener = null;
        int liveViewModelAnchor2AnchorId = 0;
        int liveViewModelAnchor2AnrAudienceCount = 0;
        int viewGONEViewVISIBLELiveViewModelAnchor2IsCarouselRoom = 0;
        int viewVISIBLE = 0;

        if ((dirtyFlags & 0x19L) != 0) {



                // The anchor comes from getAnchor3(). If the model is null it stays null, and so
                // do all the values read from it.
                if (liveViewModel != null) {
                    // read liveViewModel.anchor2
                    liveViewModelAnchor2 = liveViewModel.getAnchor3();
                }


                if (liveViewModelAnchor2 != null) {
                    // read liveViewModel.anchor2.nickName
                    liveViewModelAnchor2NickName = liveViewModelAnchor2.getNickName();
                    // read liveViewModel.anchor2.headUrl
                    liveViewModelAnchor2HeadUrl = liveViewModelAnchor2.getHeadUrl();
                    // read liveViewModel.anchor2.roomId
                    roomId = liveViewModelAnchor2.getRoomId();
                    // read liveViewModel.anchor2.anr_audience_count
                    liveViewModelAnchor2AnrAudienceCount = liveViewModelAnchor2.getAnr_audience_count();
                    // read liveViewModel.anchor2.carouselRoom
                    liveViewModelAnchor2IsCarouselRoom = liveViewModelAnchor2.isCarouselRoom();
                }
            // Records in the local bit set which branch each conditional took. Of these bits, only
            // 0x80, set below, is tested later in this method.
            if((dirtyFlags & 0x19L) != 0) {
                if(liveViewModelAnchor2IsCarouselRoom) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                if(liveViewModelAnchor2IsCarouselRoom) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read anchor2.anr_audience_count + "在线"
                onlineCount = ((liveViewModelAnchor2AnrAudienceCount) + ("在线"));
                // read anchor2.isCarouselRoom() ? View.GONE : View.VISIBLE
                viewGONEViewVISIBLELiveViewModelAnchor2IsCarouselRoom = ((liveViewModelAnchor2IsCarouselRoom)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // The anchor row height and the total panel height are read from dimension
                // resources chosen by the carousel flag: carousel rooms use the talent-show
                // dimensions, other rooms the anchorinfo ones.
                anchorHeight = ((liveViewModelAnchor2IsCarouselRoom) ? (reverseLinearLayout.getResources().getDimension(R.dimen.live2_talent_show_anchor_heigh_nointer)) : (reverseLinearLayout.getResources().getDimension(R.dimen.live2_anchorinfo_anchor_heigh_nointer)));
                // read anchor2.isCarouselRoom() ? View.VISIBLE : View.GONE
                viewVISIBLE = ((liveViewModelAnchor2IsCarouselRoom) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                totalHeight = ((liveViewModelAnchor2IsCarouselRoom) ? (anchorInfoRelativeLayout.getResources().getDimension(R.dimen.live2_talent_show_total_heigh_nointer)) : (anchorInfoRelativeLayout.getResources().getDimension(R.dimen.live2_anchorinfo_total_heigh_nointer)));
                // With a null anchor, roomId is still null when it reaches
                // LiveJumpUtil.isNotZeroId.
                roomIdNotZero = LiveJumpUtil.isNotZeroId(roomId);
            if((dirtyFlags & 0x19L) != 0) {
                // Bit 0x80 means the room id failed the check, so the anchor id is shown instead.
                // For example, a room id "1001" that passes gives "ID:1001", while a failing room
                // id with anchor id 57 gives "ID:57".
                if(roomIdNotZero) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // the anchor id is only needed when the room id is not usable
                if((dirtyFlags & 0x80L) != 0) {
                    // Read only when the room id failed the check. Otherwise the anchor id stays 0
                    // and is not used.
                    if(liveViewModelAnchor2 != null) {
                        // read liveViewModel.anchor2.anchorId
                        liveViewModelAnchor2AnchorId = liveViewModelAnchor2.getAnchorId();
                    }
                }
                // read ("ID:") + (String.valueOf(!LiveJumpUtil.isNotZeroId(anchor2.roomId) ? anchor2.anchorId : anchor2.roomId))
                liveViewModelAnchor2RoomId = (("ID:") + (java.lang.String.valueOf(!roomIdNotZero ? java.lang.String.valueOf(liveViewModelAnchor2AnchorId) : roomId)));
        }

        // Mask 0x14 covers a new activity or a full invalidate. With no activity set, the listener
        // stays null, and passing null below removes the click handlers.
        if ((dirtyFlags & 0x14L) != 0) {



                // setValue returns null for a null activity. Otherwise the cached instance is
                // created once and retargeted.
                if (liveActivity != null) {
                    // read liveActivity::onClick
                    activityOnClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new ActivityClickListener()) : clickListener).setValue(liveActivity));
                }
        }




        // Carousel rooms hide the name text, right frame and bottom row and show the id text and
        // info block; other rooms do the reverse. Both heights are applied through
        // BindingAdapters.setLayoutHeight.
        if ((dirtyFlags & 0x19L) != 0) {

            this.nameText.setVisibility(viewGONEViewVISIBLELiveViewModelAnchor2IsCarouselRoom);
            this.idText.setVisibility(viewVISIBLE);
            this.infoConstraintLayout.setVisibility(viewVISIBLE);
            this.frameRight.setVisibility(viewGONEViewVISIBLELiveViewModelAnchor2IsCarouselRoom);
            ImageBindingAdapter.loadImageUrl(this.backgroundImage, liveViewModelAnchor2HeadUrl);
            BindingAdapters.setLayoutHeight(this.reverseLinearLayout, anchorHeight);
            // The online text is the audience count followed by a fixed suffix: a count of 12
            // shows "12" plus the suffix, and a null anchor shows 0 with it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onlineCountText, onlineCount);
            BindingAdapters.setLayoutHeight(this.anchorInfoRelativeLayout, totalHeight);
            this.bottomRelativeLayout.setVisibility(viewGONEViewVISIBLELiveViewModelAnchor2IsCarouselRoom);
            // fansText shows the "ID:" string and followText the nickname, both computed above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fansText, liveViewModelAnchor2RoomId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followText, liveViewModelAnchor2NickName);
        }
        // All these views share one listener, so every click goes to the activity's onClick along
        // with the clicked view.
        if ((dirtyFlags & 0x14L) != 0) {

            this.titleText.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.subtitleText.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.firstCrownAvatar.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.secondCrownAvatar.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.thirdCrownAvatar.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.nameText.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.idText.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.infoConstraintLayout.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.frameRight.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.backgroundImage.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            // The included binding gets the activity even when it is null.
            this.talentShowAnchorInfo.setLiveActivity(liveActivity);
            this.bottomRelativeLayout.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.fansText.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.followText.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
        }
        // Mask 0x11 passes the model on only for a new model or a full invalidate, not for a bare
        // anchor2 change (0x8).
        if ((dirtyFlags & 0x11L) != 0) {

            this.talentShowAnchorInfo.setLiveViewModel(liveViewModel);
        }
        // Runs the included binding's pending work in the same pass. Stub bindings exist only
        // after their stub is inflated, hence the null checks.
        executeBindingsOn(talentShowAnchorInfo);
        if (topViewStub.getBinding() != null) {
            executeBindingsOn(topViewStub.getBinding());
        }
        if (bottomViewStub.getBinding() != null) {
            executeBindingsOn(bottomViewStub.getBinding());
        }
    }

    /**
     * Forwards clicks to a LiveActivity. The binding keeps a single instance and retargets it
     * through setValue.
     */
    public static class ActivityClickListener implements android.view.View.OnClickListener{
        private com.cydero.m95xiu.live2.base.LiveActivity value;
        /**
         * Returns null for a null activity so the caller installs no listener, and returns this
         * otherwise so the call can be used inline.
         */
        public ActivityClickListener setValue(com.cydero.m95xiu.live2.base.LiveActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null here as long as the listener was installed from setValue's result.
            this.value.onClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
