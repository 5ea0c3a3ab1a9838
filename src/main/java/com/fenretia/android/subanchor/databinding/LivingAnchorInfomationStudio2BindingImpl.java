/*
 * Binds a layout's views to a LiveViewModel and a LiveActivity, tracking what must be redrawn in
 * the bit mask mDirtyFlags. The setters and the observable callback onChangeViewModel only set
 * bits and request a rebind. executeBindings later takes and clears the mask under the lock. It
 * then reloads the ivAnchorthird image when a model bit is set and points one cached click
 * listener, forwarding to the activity, at eight views when an activity bit is set. The bindings
 * of any inflated view stubs are executed last, on every pass.
 */
package com.fenretia.android.subanchor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.fenretia.android.subanchor.BR;
import com.fenretia.android.subanchor.R;
import com.cydero.library.dobyfunction.f.a.ImageBindingAdapter;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.bean.BaseAnchorBean;
import com.cydero.m95xiu.live2.vm.LiveViewModel;
import com.cydero.m95xiu.live2.widget.AnchorExpTextView2;
import com.cydero.m95xiu.live2.widget.CageView;
import com.cydero.m95xiu.live2.widget.CrownAvatarView;
import com.cydero.m95xiu.live2.widget.ReverseLinearLayout;

public class LivingAnchorInfomationStudio2BindingImpl extends LivingAnchorInfomationStudio2Binding  {

    /**
     * The layout includes no other layouts, so there is no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // mapBindings is given 20 slots: the nine views in slots 0 to 8 have no entry here, and
        // these eleven id entries fill slots 9 to 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vs_gmessage, 9);
        sViewsWithIds.put(R.id.ll_anchor_info, 10);
        sViewsWithIds.put(R.id.rl_info, 11);
        sViewsWithIds.put(R.id.ll_anchor_name, 12);
        sViewsWithIds.put(R.id.tv_anchor_time_hint, 13);
        sViewsWithIds.put(R.id.tv_live_time, 14);
        sViewsWithIds.put(R.id.pb_anchor_exp, 15);
        sViewsWithIds.put(R.id.layout_view_living_anchor_cage_view, 16);
        sViewsWithIds.put(R.id.tv_make_coin, 17);
        sViewsWithIds.put(R.id.vs_broadcast, 18);
        sViewsWithIds.put(R.id.fl_big_gift_anim_parent, 19);
    }
    // listeners
    private ActivityClickListener mActivityInfoIvAnchorthirdAndroidViewViewOnClickListener;
    // 0x1: view model, 0x2: activity, 0x4: view model property, 0x8: invalidate all
    private long mDirtyFlags = -1L;

    public LivingAnchorInfomationStudio2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LivingAnchorInfomationStudio2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the single observable slot that setLiveViewModel
        // registers as field 0. The arguments are positional, so each cast must pick the slot that
        // mapBindings filled for that view.
        super(bindingComponent, root, 1
            , (TextView) bindings[6]
            , (CrownAvatarView) bindings[3]
            , (CrownAvatarView) bindings[4]
            , (CrownAvatarView) bindings[5]
            , (TextView) bindings[2]
            , (FrameLayout) bindings[19]
            , (FrameLayout) bindings[8]
            , (ImageView) bindings[1]
            , (CageView) bindings[16]
            , (ReverseLinearLayout) bindings[10]
            , (LinearLayout) bindings[12]
            , (AnchorExpTextView2) bindings[15]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[13]
            , (Chronometer) bindings[14]
            , (TextView) bindings[17]
            , new ViewStubProxy((ViewStub) bindings[18])
            , new ViewStubProxy((ViewStub) bindings[9])
            );
        // Slots 0 to 8 are located without an id entry; their tags are cleared here once they are
        // mapped.
        this.tvAnchorName.setTag(null);
        this.crownAvatarFirst.setTag(null);
        this.crownAvatarSecond.setTag(null);
        this.crownAvatarThird.setTag(null);
        this.tvAnchorRoomid.setTag(null);
        this.flAnchorContainer.setTag(null);
        this.ivAnchorthird.setTag(null);
        this.rlytAnchorRoot.setTag(null);
        this.rlytAnchorIcon.setTag(null);
        // Layouts inflated later from these stubs get this binding as their containing binding.
        this.vsBroadcast.setContainingBinding(this);
        this.vsGmessage.setContainingBinding(this);
        setRootTag(root);
        // Guarantees that the first executeBindings sees the 0x8 bit and so binds both the image
        // and the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x8 alone already selects both the image
                // branch (mask 0xd) and the listener branch (mask 0xa).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any outstanding bit counts as pending; right after executeBindings clears the mask
            // this is false until a setter or a property change sets a bit again.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than BR.viewModel and BR.text return false so the caller knows this binding
        // does not use them. BR.text is routed to the activity setter.
        if (BR.viewModel == variableId) {
            setLiveViewModel((LiveViewModel) variable);
        }
        else if (BR.text == variableId) {
            setLiveActivity((LiveActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveViewModel(@Nullable LiveViewModel LiveViewModel) {
        // Registering under local field 0 is what makes case 0 of onFieldChange receive this
        // model's property changes.
        updateRegistration(0, LiveViewModel);
        this.mViewModel = LiveViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Example: a call here alone leaves mask 0x1, so the image is reloaded while the listeners
        // stay untouched, because 0x1 & 0xa is 0.
        super.requestRebind();
    }
    @Override
    public void setLiveActivity(@Nullable LiveActivity Activity) {
        // The activity is not registered for change events, so only this setter can mark it dirty.
        // Example: mask 0x2 gives 0x2 & 0xd = 0, so the image is not reloaded.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id is reported as causing no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((LiveViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true schedules a rebind. Property ids other than _all and anchor3 are ignored.
     */
    private boolean onChangeViewModel(LiveViewModel ViewModel, int fieldId) {
        // A change of all properties sets the same bit as replacing the model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.ID_TWO) {
            // Bit 0x4 is read only by the image branch (mask 0xd), never by the listener branch.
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
            // The mask is copied and cleared under the lock, so bits set by changes arriving
            // during this pass stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, so the whole pass works on one consistent pair.
        LiveViewModel viewModel = mViewModel;
        LiveActivity activity = mActivity;
        ActivityClickListener activityInfoIvAnchorthirdAndroidViewViewOnClickListener = null;
        String viewModelAnchor3HeadUrl = null;

        // 0xd is 0x1 | 0x4 | 0x8: the model was replaced, its anchor3 changed, or everything was
        // invalidated. A null model or a null anchor3 passes a null URL to the loader.
        if ((dirtyFlags & 0xdL) != 0) {
            BaseAnchorBean viewModelAnchor3 = null;
            if (viewModel != null) {
                // read viewModel.anchor3
                viewModelAnchor3 = viewModel.getAnchor3();
            }
            if (viewModelAnchor3 != null) {
                viewModelAnchor3HeadUrl = viewModelAnchor3.getHeadUrl();
            }
        }
        // 0xa is 0x2 | 0x8. With a null activity the local listener stays null, so the block below
        // removes the click listeners from all eight views.
        if ((dirtyFlags & 0xaL) != 0 && activity != null) {
            // the listener instance is cached and reused across rebinds
            if (this.mActivityInfoIvAnchorthirdAndroidViewViewOnClickListener == null) {
                this.mActivityInfoIvAnchorthirdAndroidViewViewOnClickListener = new ActivityClickListener();
            }
            // For a non-null activity setValue returns the same cached instance, now forwarding to
            // that activity.
            activityInfoIvAnchorthirdAndroidViewViewOnClickListener = this.mActivityInfoIvAnchorthirdAndroidViewViewOnClickListener.setValue(activity);
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            this.tvAnchorName.setOnClickListener(activityInfoIvAnchorthirdAndroidViewViewOnClickListener);
            this.crownAvatarFirst.setOnClickListener(activityInfoIvAnchorthirdAndroidViewViewOnClickListener);
            this.crownAvatarSecond.setOnClickListener(activityInfoIvAnchorthirdAndroidViewViewOnClickListener);
            this.crownAvatarThird.setOnClickListener(activityInfoIvAnchorthirdAndroidViewViewOnClickListener);
            this.tvAnchorRoomid.setOnClickListener(activityInfoIvAnchorthirdAndroidViewViewOnClickListener);
            this.flAnchorContainer.setOnClickListener(activityInfoIvAnchorthirdAndroidViewViewOnClickListener);
            this.ivAnchorthird.setOnClickListener(activityInfoIvAnchorthirdAndroidViewViewOnClickListener);
            this.rlytAnchorIcon.setOnClickListener(activityInfoIvAnchorthirdAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ImageBindingAdapter.loadImageUrl(this.ivAnchorthird, viewModelAnchor3HeadUrl);
        }
        // A stub that is not yet inflated has no binding and is skipped. An inflated one is
        // executed on every pass, whatever dirtyFlags holds.
        if (vsBroadcast.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(vsBroadcast.getBinding());
        }
        if (vsGmessage.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(vsGmessage.getBinding());
        }
    }
    // Listener Stub Implementations
    public static class ActivityClickListener implements android.view.View.OnClickListener{
        private com.cydero.m95xiu.live2.base.LiveActivity value;
        public ActivityClickListener setValue(com.cydero.m95xiu.live2.base.LiveActivity value) {
            this.value = value;
            // Returning null for a null value gives the caller a listener reference that detaches
            // the views.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The value is non-null whenever this listener is attached, because executeBindings
            // attaches it only after setValue with a non-null activity.
            this.value.onClick(arg0);
        }
    }
}
