/*
 * Binds the bottom activities strip of the live playing screen to a LiveActs2 object, and the only
 * bound behaviour is routing clicks on iconView to LiveActs2.onClick. Construction maps the
 * inflated views into slots, clears their tags and calls invalidateAll, which marks the binding
 * dirty and asks for a rebind. setLiveActs stores the object and sets dirty bit 0x1.
 * executeBindings later takes and clears the bits under the lock and, when either bit is set,
 * rebuilds the click listener. One ActsClickListener is kept and re-pointed at each new LiveActs2
 * instead of being allocated on each rebind.
 */
package com.cydero.library.baselive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydero.library.baselive.BR;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.feature.LiveActs2;

public class LayoutLivePlayingBottomActivitiesBindingImpl extends LayoutLivePlayingBottomActivitiesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array: v_sep to 2, fl_bottom_parent_webview to 3,
        // live_webProgres to 4. The root (slot 0) and iconView (slot 1) are absent, so mapBindings
        // finds those by their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_sep, 2);
        sViewsWithIds.put(R.id.fl_bottom_parent_webview, 3);
        sViewsWithIds.put(R.id.live_webProgres, 4);
    }
    /**
     * Created lazily in executeBindings and reused on every later rebind; it stays null until the
     * first non-null LiveActs2 is bound.
     */
    private com.cydero.library.baselive.databinding.LayoutLivePlayingBottomActivitiesBindingImpl.ActsClickListener clickListener;

    public LayoutLivePlayingBottomActivitiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, one per mapped view (indexes 0 to 4), are collected before the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutLivePlayingBottomActivitiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, which is why onFieldChange never
        // has work. The casts must match the slot indexes, e.g. slot 0 is the
        // InputInterceptRelativeLayout root and slot 1 the ImageView.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (com.cydero.m95xiu.live2.widget.InputInterceptRelativeLayout) bindings[0]
            , (android.view.View) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.iconView.setTag(null);
        this.inputInterceptLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 is the invalidate-all bit, and the 0x3 mask in
                // executeBindings treats it like a liveActs change, so the listener is redone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.liveActs is accepted; any other id returns false and leaves the binding
        // untouched. An object of the wrong type throws ClassCastException at the cast.
        if (BR.liveActs == variableId) {
            setLiveActs((LiveActs2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveActs(@Nullable LiveActs2 LiveActs) {
        this.liveActs = LiveActs;
        synchronized(this) {
            // Bit 0x1 records the change so the next executeBindings rewires the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.liveActs);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter that runs during the bind
            // sets fresh bits for another pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveActs2 liveActs = this.liveActs;
        com.cydero.library.baselive.databinding.LayoutLivePlayingBottomActivitiesBindingImpl.ActsClickListener liveActsOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When liveActs is null the listener stays null, so setOnClickListener below
                // removes any earlier click handler.
                if (liveActs != null) {
                    // read liveActs::onClick
                    liveActsOnClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new com.cydero.library.baselive.databinding.LayoutLivePlayingBottomActivitiesBindingImpl.ActsClickListener()) : clickListener).setValue(liveActs));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.iconView.setOnClickListener(liveActsOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ActsClickListener implements android.view.View.OnClickListener{
        private LiveActs2 value;
        /**
         * Returning null for a null value lets the caller hand the result straight to
         * setOnClickListener, which clears the handler.
         */
        public ActsClickListener setValue(LiveActs2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to LiveActs2.onClick.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveActs
        flag 1 (0x2L): null
    flag mapping end*/
}
