/*
 * Binds the anchor info layout. The nickname TextView shows the nickName of the view model's
 * anchor3, both TextViews forward clicks to the LiveActivity, and the width of the action TextView
 * is chosen from one of two dimensions by an app environment check. Setters and observable
 * callbacks OR bits into mDirtyFlags under a lock and request a rebind. executeBindings then
 * copies the bits, clears them, and recomputes only the expressions whose mask overlaps the copy.
 * One click listener object is created and then reused, with its target replaced on each pass.
 */
package com.cydero.library.baselive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydero.library.baselive.BR;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.vm.LiveViewModel;

public class LayoutViewTalentShowAnchorInfoBindingImpl extends LayoutViewTalentShowAnchorInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no includes and no views found by id alone. mapBindings fills three tagged
        // slots: the root at 0, the nickname at 1 and the action text at 2.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The listener is created the first time it is needed. After that it is pointed at each new
     * LiveActivity instead of being replaced on every rebind.
     */
    @Nullable
    private com.cydero.library.baselive.databinding.LayoutViewTalentShowAnchorInfoBindingImpl.AnchorClickListener mLiveActivityONVIDEOREADYCORLiveActivityOnClickAndroidViewViewOnClickListener;

    public LayoutViewTalentShowAnchorInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutViewTalentShowAnchorInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, index 0, which holds the LiveViewModel registered in
        // setLiveViewModel.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.actionText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nicknameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3 (0x8). Both masks 0xa and 0xd include 0x8, so one pass still
                // recomputes the listener, the nickname and the width.
                mDirtyFlags = 0x8L;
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
        // Lets generic code set variables by BR id. Any other id returns false.
        if (BR.liveActivity == variableId) {
            setLiveActivity((com.cydero.m95xiu.live2.base.LiveActivity) variable);
        }
        else if (BR.liveViewModel == variableId) {
            setLiveViewModel((com.cydero.m95xiu.live2.vm.LiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveActivity(@Nullable com.cydero.m95xiu.live2.base.LiveActivity LiveActivity) {
        // The activity is not registered as an observable, so only replacing it triggers a rebind.
        this.liveActivity = LiveActivity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.liveActivity);
        super.requestRebind();
    }
    @Override
    public void setLiveViewModel(@Nullable com.cydero.m95xiu.live2.vm.LiveViewModel LiveViewModel) {
        // Moves the observer from the previous view model to this one in slot 0, so that its
        // property changes reach onFieldChange.
        updateRegistration(0, LiveViewModel);
        this.liveViewModel = LiveViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.liveViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveViewModel((com.cydero.m95xiu.live2.vm.LiveViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveViewModel(LiveViewModel LiveViewModel, int fieldId) {
        // idle, anchor2 (the anchor's property, LiveStates.stateReady) and a whole-object change
        // reuse flag 0 and ready sets flag 2 (0x4). All are in mask 0xd, so any one re-reads the
        // nickname. Other field ids are ignored.
        if (fieldId == com.cydero.library.baselive.BR.idle || fieldId == com.cydero.library.baselive.BR.anchor2 || fieldId == com.cydero.library.baselive.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.cydero.library.baselive.BR.ready) {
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
        int androidxDatabindingViewDataBindingSafeUnboxactionTextAndroidLayoutWidth = 0;
        android.view.View.OnClickListener androidxDatabindingViewDataBindingSafeUnboxLiveActivityLiveActivityOnClickAndroidViewViewOnClickListener = null;
        java.lang.String liveViewModelAnchor3NickName = null;
        com.cydero.m95xiu.live2.vm.LiveViewModel liveViewModel = this.liveViewModel;
        com.cydero.m95xiu.live2.base.LiveActivity liveActivity = this.liveActivity;
        com.cydero.m95xiu.live2.bean.BaseAnchorBean liveViewModelAnchor3 = null;
        boolean overlayOutdated = false;

        // 0xa is flag 1 (liveActivity) OR flag 3 (full invalidate). For example, if liveActivity
        // is null, the listener stays null, and the setters below clear both click handlers.
        if ((dirtyFlags & 0xaL) != 0) {



                if (liveActivity != null) {
                    // read liveActivity::onClick
                    androidxDatabindingViewDataBindingSafeUnboxLiveActivityLiveActivityOnClickAndroidViewViewOnClickListener
                     = (((mLiveActivityONVIDEOREADYCORLiveActivityOnClickAndroidViewViewOnClickListener == null) ? (mLiveActivityONVIDEOREADYCORLiveActivityOnClickAndroidViewViewOnClickListener = new AnchorClickListener()) : mLiveActivityONVIDEOREADYCORLiveActivityOnClickAndroidViewViewOnClickListener).setValue(liveActivity));
                }
        }
        // 0xd is flags 0, 2 and 3, so a new view model, a ready change or a full invalidate each
        // re-read the nickname. If the view model or its anchor3 is null, the nickname stays null
        // and null text is set.
        if ((dirtyFlags & 0xdL) != 0) {



                if (liveViewModel != null) {
                    // read liveViewModel.anchor3
                    liveViewModelAnchor3 = liveViewModel.getAnchor3();
                }


                if (liveViewModelAnchor3 != null) {
                    // read liveViewModel.anchor3.nickName
                    liveViewModelAnchor3NickName = liveViewModelAnchor3.getNickName();
                }
        }
        // Flag 3 is set only by invalidateAll, so the environment check and the width run once per
        // full invalidate and not on variable changes. getDimension returns pixels as a float, and
        // the int cast truncates them; for example, 62.5 becomes 62.
        if ((dirtyFlags & 0x8L) != 0) {



                // read AppEnviron.isOverlayOutdated()
                overlayOutdated = com.welraro.android.sdk.AppEnviron.isOverlayOutdated();
            if((dirtyFlags & 0x8L) != 0) {
                if(overlayOutdated) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read overlayOutdated ? @dimen/dp25 : @dimen/dp40
            androidxDatabindingViewDataBindingSafeUnboxactionTextAndroidLayoutWidth = (int) (((overlayOutdated) ? (actionText.getResources().getDimension(R.dimen.dp25)) : (actionText.getResources().getDimension(R.dimen.dp40))));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The width is applied under the same flag that computed it. On other passes the local
            // value is still 0 and must not be written.
            com.welraro.android.sdk.util.BindingAdapters.setLayoutWidth(this.actionText, androidxDatabindingViewDataBindingSafeUnboxactionTextAndroidLayoutWidth);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Both views share one listener, so a click on either reaches the same activity
            // method.
            this.actionText.setOnClickListener(androidxDatabindingViewDataBindingSafeUnboxLiveActivityLiveActivityOnClickAndroidViewViewOnClickListener);
            this.nicknameText.setOnClickListener(androidxDatabindingViewDataBindingSafeUnboxLiveActivityLiveActivityOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs for the same flags that re-read the nickname above, so the text always matches
            // the latest read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, liveViewModelAnchor3NickName);
        }
    }
    // Listener Stub Implementations
    public static class AnchorClickListener implements android.view.View.OnClickListener{
        private com.cydero.m95xiu.live2.base.LiveActivity value;
        public AnchorClickListener setValue(com.cydero.m95xiu.live2.base.LiveActivity value) {
            this.value = value;
            // Returns null for a null target, so the caller clears the click handler instead of
            // installing a listener whose onClick would have no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view along, so the activity's onClick receives either actionText
            // or nicknameText.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveViewModel
        flag 1 (0x2L): liveActivity
        flag 2 (0x4L): liveViewModel.ready
        flag 3 (0x8L): AppEnviron.isOverlayOutdated()
        flag 4 (0x10L): null
        flag 5 (0x20L): null
    flag mapping end*/
}
