/*
 * Wires the studio menu layout to its data. The constructor locates thirteen views into a slot
 * array, stores them in the base fields and schedules a first full rebind. Setting a feature marks
 * dirty bit 2 and requests a rebind, and executeBindings later takes and clears the dirty bits
 * under the instance lock and acts on that snapshot. All seven menu images and the radar view
 * share one reusable click listener that forwards to the current feature. The seventh menu image
 * is shown only while the line-chat manager singleton reports a PK as started or ended.
 */
package com.fenretia.android.subanchor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.subanchor.BR;
import com.fenretia.android.subanchor.R;
import com.cydero.m95xiu.linechatstate.LineChatManager;
import com.cydero.m95xiu.live2.feature.AppleGiftLiveMenu;
import com.cydero.m95xiu.live2.vm.LiveViewModel;
import com.cydero.m95xiu.ui.RadarView;

public class LayoutLivePlayingMenuStudioBindingImpl extends LayoutLivePlayingMenuStudioBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slots 9 to 12 of the bindings array; slots 0 to 8 hold views that
     * mapBindings finds by tag instead. For example R.id.fl_private_chat lands in slot 9, which
     * the private constructor passes on as flPrivateChat.
     */
    private static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(R.id.fl_private_chat, 9);
        viewIdIndex.put(R.id.whisper_chat_red_tip, 10);
        viewIdIndex.put(R.id.fl_beauty, 11);
        viewIdIndex.put(R.id.view_beauty_dot, 12);
    }

    /**
     * Created on the first bind that has a non-null feature and reused afterwards, so each rebind
     * only swaps the feature it forwards to.
     */
    private StudioMenuClickListener clickListener;
    // Dirty bits: 1 = view model, 2 = feature, 4 = full rebind
    private long dirtyFlags = -1L;

    public LayoutLivePlayingMenuStudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, one per view this binding keeps a reference to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIdIndex));
    }

    private LayoutLivePlayingMenuStudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: the root RelativeLayout is slot 0, and for
        // instance ivMenuSix comes from slot 1 while ivMenuOne comes from slot 7.
        super(bindingComponent, root, 1, (FrameLayout) bindings[11], (FrameLayout) bindings[9], (ImageView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[2], (ImageView) bindings[1], (ImageView) bindings[5], (RelativeLayout) bindings[0], (RadarView) bindings[6], (View) bindings[12], (View) bindings[10]);
        // Clears the tags that mapBindings used to find these views, once they have been located.
        this.ivMenuOne.setTag(null);
        this.ivMenuTwo.setTag(null);
        this.ivMenuThree.setTag(null);
        this.ivMenuFour.setTag(null);
        this.ivMenuFive.setTag(null);
        this.ivMenuSix.setTag(null);
        this.ivMenuSeven.setTag(null);
        this.menuRoot.setTag(null);
        this.radarView.setTag(null);
        setRootTag(root);
        // Queues the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, since bit 4 alone makes executeBindings refresh both the
            // listeners and the visibility.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.CONTENT == variableId) {
            setFeature((com.cydero.m95xiu.live2.feature.AppleGiftLiveMenu) variable);
        } else if (BR.VIEW_MODEL == variableId) {
            setViewModel((LiveViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LiveViewModel viewModel) {
        this.viewModel = viewModel;
    }

    private boolean onViewModelChanged(LiveViewModel ViewModel, int fieldId) {
        // Only a whole-object change (BR.ALL) marks the view model dirty; a change to a single
        // property is reported as not handled.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot, matching the count of 1 passed to the base
        // constructor.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((LiveViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void setFeature(@Nullable AppleGiftLiveMenu Feature) {
        this.feature = Feature;
        synchronized(this) {
            dirtyFlags |= 2L;
        }
        // Tells listeners on this binding that the content property changed, then schedules
        // executeBindings to apply the new click target.
        notifyPropertyChanged(BR.CONTENT);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so a setter running during binding sets fresh
            // bits for the next pass instead of having them wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AppleGiftLiveMenu contentFeature = this.feature;
        StudioMenuClickListener contentFeatureClick = null;

        // Mask 6 covers bit 2 (feature) and bit 4 (full rebind). With a null feature the listener
        // stays null, which removes click handling from the views below.
        if ((dirtyFlags & 6) != 0) {
            if (contentFeature != null) {
                if (clickListener == null) {
                    clickListener = new StudioMenuClickListener();
                }
                contentFeatureClick = clickListener.setValue(contentFeature);
            }
        }
        if ((dirtyFlags & 4) != 0) {
            if ((dirtyFlags & 4) != 0) {
                if(LineChatManager.getInstance().isPkStarted()){
                    dirtyFlags |= 32L;
                } else{
                    dirtyFlags |= 64L;
                }
            }
            if ((dirtyFlags & 4) != 0) {
                if(LineChatManager.getInstance().isPkStarted() || LineChatManager.getInstance().isPkEnded()){
                    dirtyFlags |= 8L;
                } else{
                    dirtyFlags |= 16L;
                }
            }
        }

        // Example: after setFeature alone the snapshot is 2, so 2 & 6 = 2 and all eight listeners
        // are replaced, while 2 & 4 = 0 leaves ivMenuSeven's visibility as it was.
        if ((dirtyFlags & 6) != 0) {
            this.ivMenuOne.setOnClickListener(contentFeatureClick);
            this.ivMenuTwo.setOnClickListener(contentFeatureClick);
            this.ivMenuThree.setOnClickListener(contentFeatureClick);
            this.ivMenuFour.setOnClickListener(contentFeatureClick);
            this.ivMenuFive.setOnClickListener(contentFeatureClick);
            this.ivMenuSix.setOnClickListener(contentFeatureClick);
            this.ivMenuSeven.setOnClickListener(contentFeatureClick);
            this.radarView.setOnClickListener(contentFeatureClick);
        }
        if ((dirtyFlags & 4) != 0) {
            // Read straight from the manager singleton on each full rebind, so a PK state change
            // shows here only after invalidateAll or another pass with bit 4.
            this.ivMenuSeven.setVisibility(LineChatManager.getInstance().isPkStarted() || LineChatManager.getInstance().isPkEnded() ? View.VISIBLE : View.GONE);
        }
    }
    // Listener Stub Implementations
    public static class StudioMenuClickListener implements android.view.View.OnClickListener{
        /**
         * The feature that clicks are forwarded to; null until setValue is called.
         */
        private AppleGiftLiveMenu value;
        /**
         * Returns this when there is a feature and null otherwise, so the caller can pass the
         * result straight to setOnClickListener.
         */
        public StudioMenuClickListener setValue(AppleGiftLiveMenu value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through, so one feature handles all eight views and must
            // tell them apart by the view it receives.
            this.value.onClick(arg0); 
        }
    }
}
