/*
 * Implements the menu binding by wiring the current LiveMenuActions as click handler for five
 * views and as long-click handler for appleProgress. setMenuActions sets dirty bit 0x2 and
 * requests a rebind, and invalidateAll sets 0x4. A whole-object change notification from the
 * observed view model, routed through onFieldChange, sets 0x1. executeBindings snapshots and
 * clears the bits and rewires the listeners only when 0x2 or 0x4 is present. Both listener objects
 * are created once and re-pointed at each new handler.
 */
package com.cydero.library.baselive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydero.library.baselive.BR;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.feature.LiveMenuActions;
import com.cydero.m95xiu.live2.vm.LiveViewModel;

public class LayoutLivePlayingMenuBindingImpl extends LayoutLivePlayingMenuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 6 to 11. Slots 0 to 5 (rlMenu root, imageViewTwo, appleProgress,
        // imageViewOne, imageViewThree, tvApple) are found by tag, and their tags are cleared
        // below.
        sViewsWithIds.put(R.id.imgv_apple_bomb, 6);
        sViewsWithIds.put(R.id.tv_apple, 7);
        sViewsWithIds.put(R.id.imgv_shortcut, 8);
        sViewsWithIds.put(R.id.tv_shortcut_count, 9);
        sViewsWithIds.put(R.id.fl_private_chat, 10);
        sViewsWithIds.put(R.id.whisper_chat_red_tip, 11);
    }
    /**
     * Cached long-click listener, created on the first rebind with a non-null handler and reused
     * afterwards.
     */
    private com.cydero.library.baselive.databinding.LayoutLivePlayingMenuBindingImpl.MenuLongClickListener mmMenuActionsOnLongClickAndroidViewViewOnLongClickListener;
    /**
     * Cached click listener, with the same lifetime as the long-click one.
     */
    private com.cydero.library.baselive.databinding.LayoutLivePlayingMenuBindingImpl.MenuClickListener mmMenuActionsOnClickAndroidViewViewOnClickListener;

    public LayoutLivePlayingMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, for indexes 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutLivePlayingMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is reserved for observing the view model, matching case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[10]
            , (com.cydero.m95xiu.live2.widget.AppleProgressView) bindings[2]
            , (com.cydero.m95xiu.live2.widget.BombImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[11]
            );
        this.appleProgress.setTag(null);
        this.imageViewOne.setTag(null);
        this.imageViewTwo.setTag(null);
        this.imageViewThree.setTag(null);
        this.tvApple.setTag(null);
        this.rlMenu.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings sets the listeners, or clears them
        // to null if no handler was given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. It lies inside the 0x6 mask, so a full invalidate
                // rewires every listener.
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
        // Accepts menuActions and viewModel; any other id returns false.
        if (BR.menuActions == variableId) {
            setMenuActions((LiveMenuActions) variable);
        }
        else  if (BR.viewModel == variableId) {
            setViewModel((LiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuActions(@Nullable LiveMenuActions MenuActions) {
        this.mMenuActions = MenuActions;
        synchronized(this) {
            // Bit 0x2 marks a new handler for the next executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.menuActions);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable LiveViewModel ViewModel) {
        // Only stores the reference. Unlike setMenuActions it sets no dirty bit, sends no property
        // notification and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only local field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((LiveViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(LiveViewModel ViewModel, int fieldId) {
        // Only a BR._all notification counts. A change reported for a single property id returns
        // false and sets no bit.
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
        LiveMenuActions menuActions = mMenuActions;
        com.cydero.library.baselive.databinding.LayoutLivePlayingMenuBindingImpl.MenuLongClickListener menuActionsOnLongClickAndroidViewViewOnLongClickListener = null;
        com.cydero.library.baselive.databinding.LayoutLivePlayingMenuBindingImpl.MenuClickListener menuActionsOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x6 covers the handler bit and the invalidate bit but not the view-model bit. Dirty
        // bits 0x1 alone give 0x1 & 0x6 = 0 and nothing is rewired, while 0x2 gives 0x2 and both
        // listeners are rebuilt.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null handler leaves both listeners null, so the setters below strip any
                // handlers set earlier.
                if (menuActions != null) {
                    // read menuActions::onLongClick
                    menuActionsOnLongClickAndroidViewViewOnLongClickListener = (((mmMenuActionsOnLongClickAndroidViewViewOnLongClickListener == null) ? (mmMenuActionsOnLongClickAndroidViewViewOnLongClickListener = new com.cydero.library.baselive.databinding.LayoutLivePlayingMenuBindingImpl.MenuLongClickListener()) : mmMenuActionsOnLongClickAndroidViewViewOnLongClickListener).setValue(menuActions));
                    // read menuActions::onClick
                    menuActionsOnClickAndroidViewViewOnClickListener = (((mmMenuActionsOnClickAndroidViewViewOnClickListener == null) ? (mmMenuActionsOnClickAndroidViewViewOnClickListener = new com.cydero.library.baselive.databinding.LayoutLivePlayingMenuBindingImpl.MenuClickListener()) : mmMenuActionsOnClickAndroidViewViewOnClickListener).setValue(menuActions));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All five views share one click listener, and only appleProgress also gets the
            // long-click listener.
            this.appleProgress.setOnClickListener(menuActionsOnClickAndroidViewViewOnClickListener);
            this.appleProgress.setOnLongClickListener(menuActionsOnLongClickAndroidViewViewOnLongClickListener);
            this.imageViewOne.setOnClickListener(menuActionsOnClickAndroidViewViewOnClickListener);
            this.imageViewTwo.setOnClickListener(menuActionsOnClickAndroidViewViewOnClickListener);
            this.imageViewThree.setOnClickListener(menuActionsOnClickAndroidViewViewOnClickListener);
            this.tvApple.setOnClickListener(menuActionsOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class MenuLongClickListener implements android.view.View.OnLongClickListener{
        private LiveMenuActions value;
        /**
         * Returns null for a null handler so the result can clear the view's long-click listener
         * directly.
         */
        public MenuLongClickListener setValue(LiveMenuActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onLongClick(android.view.View arg0) {
            // The handler's boolean is passed back to the view and reports whether the long press
            // was consumed.
            return this.value.onLongClick(arg0);
        }
    }
    public static class MenuClickListener implements android.view.View.OnClickListener{
        private LiveMenuActions value;
        /**
         * Follows the same null-in, null-out rule as MenuLongClickListener.setValue.
         */
        public MenuClickListener setValue(LiveMenuActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to LiveMenuActions.onClick.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): menuActions
        flag 2 (0x4L): null
    flag mapping end*/
}
