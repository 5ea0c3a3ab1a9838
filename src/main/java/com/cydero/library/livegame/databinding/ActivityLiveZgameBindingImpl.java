/*
 * Maps the inflated activity_live_zgame tree into a 21-slot array, builds the two included
 * bindings and four stub proxies, clears the mapping tags and calls invalidateAll. State changes
 * travel through mDirtyFlags: invalidateAll sets 0x10, setLiveGameViewModel sets 0x2 and
 * setGameBaseActivity sets 0x8. Change callbacks from local fields 0, 1 and 2 set 0x1, 0x2 and
 * 0x4. executeBindings swaps the flags out under the lock and applies only the blocks whose bits
 * are set. It then runs the pending bindings of the included layouts and of any stub that has
 * already been inflated.
 */
package com.cydero.library.livegame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydero.library.livegame.BR;
import com.cydero.library.livegame.R;

public class ActivityLiveZgameBindingImpl extends ActivityLiveZgameBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view in slot 2, slideContentLayout, contains the two include tags. Their bindings
        // land in slots 5 and 6, matched by position to the layout names and ids in these arrays.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(2, 
            new String[] {"living_game_anchor_infomation2", "layout_live_game_menu"},
            new int[] {5, 6},
            new int[] {R.layout.living_game_anchor_infomation2, R.layout.layout_live_game_menu});
        // Slots 0 to 3 are missing here because those views are found by tag, and slots 5 and 6
        // belong to the includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_content_holder, 4);
        sViewsWithIds.put(R.id.rl_webview, 7);
        sViewsWithIds.put(R.id.ll_loading, 8);
        sViewsWithIds.put(R.id.pgs_video, 9);
        sViewsWithIds.put(R.id.tv_video_tip, 10);
        sViewsWithIds.put(R.id.wb_touch_view, 11);
        sViewsWithIds.put(R.id.vs_public_chat_main, 12);
        sViewsWithIds.put(R.id.vs_side, 13);
        sViewsWithIds.put(R.id.fl_egg, 14);
        sViewsWithIds.put(R.id.fl_shoot_select_role, 15);
        sViewsWithIds.put(R.id.fl_shoot_main, 16);
        sViewsWithIds.put(R.id.fl_farm, 17);
        sViewsWithIds.put(R.id.fl_dragon, 18);
        sViewsWithIds.put(R.id.vs_audien, 19);
        sViewsWithIds.put(R.id.vs_live_input, 20);
    }
    // views
    @NonNull
    private final com.welraro.android.sdk.util.statusbar.DobyWindowInsetLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLiveZgameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityLiveZgameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields are tracked: 0 for layoutLiveGameMenu, 1 for the view model and 2 for
        // livingGameAnchorInfomation2, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[18]
            , (com.cydero.m95xiu.live2.widget.Live2InterceptFrameLayout) bindings[14]
            , (com.cydero.m95xiu.live2.widget.Live2InterceptConstraintLayout) bindings[17]
            , (com.cydero.m95xiu.live2.widget.Live2IntercceptLinearLayout) bindings[16]
            , (com.cydero.m95xiu.live2.widget.Live2InterceptFrameLayout) bindings[15]
            , (com.cydero.m95xiu.live2.widget.slideview.SlidingLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (com.cydero.m95xiu.live2.widget.MultiLinearLayout) bindings[3]
            , (com.cydero.library.dobyfunction.widget.CircularProgressBar) bindings[9]
            , (com.cydero.library.livegame.databinding.LivingGameAnchorInfomation2Binding) bindings[5]
            , (com.cydero.m95xiu.live2.widget.slideview.SlideContentLayout) bindings[2]
            , (com.cydero.library.livegame.databinding.LayoutLiveGameMenuBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[4]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[19])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[20])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[12])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[13])
            , (android.view.View) bindings[11]
            );
        this.slidingLayout.setTag(null);
        this.mboundView0 = (com.welraro.android.sdk.util.statusbar.DobyWindowInsetLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.multiLinearLayout.setTag(null);
        this.slideContentLayout.setTag(null);
        // Each stub proxy records this binding as its parent, so a binding inflated from the stub
        // later is tied to this one.
        this.vsAudien.setContainingBinding(this);
        this.vsLiveInput.setContainingBinding(this);
        this.vsPublicChatMain.setContainingBinding(this);
        this.vsSide.setContainingBinding(this);
        setRootTag(root);
        // Starts with flags set to 0x10, so the first executeBindings applies the fixed setup
        // block and pushes the current variables, which may still be null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing into them; 0x10 alone selects every block
                // in executeBindings, because the 0x12 and 0x18 masks both include it.
                mDirtyFlags = 0x10L;
        }
        // The included bindings keep their own dirty flags, so they are reset separately here.
        livingGameAnchorInfomation2.invalidateAll();
        layoutLiveGameMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout also counts as pending work for this binding.
        if (livingGameAnchorInfomation2.hasPendingBindings()) {
            return true;
        }
        if (layoutLiveGameMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through to false, so the caller can tell that the variable does not
        // belong to this layout; a value of the wrong type fails the cast with ClassCastException.
        if (BR.liveGameViewModel == variableId) {
            setLiveGameViewModel((com.cydero.m95xiu.live2.zgame.vm.LiveGameViewModel) variable);
        }
        else if (BR.gameBaseActivity == variableId) {
            setGameBaseActivity((com.cydero.m95xiu.live2.zgame.Live2GameBaseActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveGameViewModel(@Nullable com.cydero.m95xiu.live2.zgame.vm.LiveGameViewModel LiveGameViewModel) {
        // Registers the view model as observed local field 1, replacing any earlier registration,
        // so its property-change callbacks reach onChangeLiveGameViewModel; passing null drops the
        // registration.
        updateRegistration(1, LiveGameViewModel);
        this.mLiveGameViewModel = LiveGameViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding that the variable changed, then asks for a rebind
        // that will see bit 0x2.
        notifyPropertyChanged(BR.liveGameViewModel);
        super.requestRebind();
    }
    @Override
    public void setGameBaseActivity(@Nullable com.cydero.m95xiu.live2.zgame.Live2GameBaseActivity GameBaseActivity) {
        this.mGameBaseActivity = GameBaseActivity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.gameBaseActivity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded to both included bindings so that the LiveData they observe follows the same
        // lifecycle owner as this binding.
        livingGameAnchorInfomation2.setLifecycleOwner(lifecycleOwner);
        layoutLiveGameMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutLiveGameMenu((com.cydero.library.livegame.databinding.LayoutLiveGameMenuBinding) object, fieldId);
            case 1 :
                return onChangeLiveGameViewModel((com.cydero.m95xiu.live2.zgame.vm.LiveGameViewModel) object, fieldId);
            case 2 :
                return onChangeLivingGameAnchorInfomation2((com.cydero.library.livegame.databinding.LivingGameAnchorInfomation2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutLiveGameMenu(com.cydero.library.livegame.databinding.LayoutLiveGameMenuBinding LayoutLiveGameMenu, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; a change to any single property id
        // is ignored and reported as not handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveGameViewModel(com.cydero.m95xiu.live2.zgame.vm.LiveGameViewModel LiveGameViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLivingGameAnchorInfomation2(com.cydero.library.livegame.databinding.LivingGameAnchorInfomation2Binding LivingGameAnchorInfomation2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        // Both variables are copied to locals after the flag swap, so every block below works from
        // one snapshot of each field.
        com.cydero.m95xiu.live2.zgame.vm.LiveGameViewModel liveGameViewModel = mLiveGameViewModel;
        com.cydero.m95xiu.live2.zgame.Live2GameBaseActivity gameBaseActivity = mGameBaseActivity;

        // This setup depends on no variable. The sliding layout is given the ids of its content,
        // slide and video views. multiLinearLayout gets a cache count of 3, one line, and a gap
        // and item height taken from dimension resources; casting those to int drops any fraction.
        if ((dirtyFlags & 0x10L) != 0) {
                this.slidingLayout.setClear(false);
                this.slidingLayout.setContentview(R.id.rl_control);
                this.slidingLayout.setSlideview(R.id.rlyt_side);
                this.slidingLayout.setVideoview(R.id.vl_vedio);
                this.multiLinearLayout.setCacheCount(3);
                this.multiLinearLayout.setItemGap((int) this.multiLinearLayout.getResources().getDimension(R.dimen.distance_30dp));
                this.multiLinearLayout.setItemHeigh((int) this.multiLinearLayout.getResources().getDimension(R.dimen.distance_20dp));
                this.multiLinearLayout.setLine(1);
                this.multiLinearLayout.setRevers(false);
        }
        // 0x12 combines the view-model bit with the full-reset bit, and either one resends the
        // model to both included layouts.
        if ((dirtyFlags & 0x12L) != 0) {
                this.livingGameAnchorInfomation2.setViewModel(liveGameViewModel);
                this.layoutLiveGameMenu.setViewModel(liveGameViewModel);
        }
        // For example, flags of 0x8 pass the 0x18 test but not the 0x12 test, so only
        // layoutLiveGameMenu.setActivity runs on the next pass.
        if ((dirtyFlags & 0x18L) != 0) {
                this.layoutLiveGameMenu.setActivity(gameBaseActivity);
        }
        // Runs the included layouts' pending bindings within this same pass.
        executeBindingsOn(livingGameAnchorInfomation2);
        executeBindingsOn(layoutLiveGameMenu);
        // A stub's binding exists only after the stub is inflated, so stubs that are not yet
        // inflated are skipped.
        if ((vsAudien.getBinding()) != null) {
            executeBindingsOn(vsAudien.getBinding());
        }
        if ((vsLiveInput.getBinding()) != null) {
            executeBindingsOn(vsLiveInput.getBinding());
        }
        if ((vsPublicChatMain.getBinding()) != null) {
            executeBindingsOn(vsPublicChatMain.getBinding());
        }
        if ((vsSide.getBinding()) != null) {
            executeBindingsOn(vsSide.getBinding());
        }
    }
}
