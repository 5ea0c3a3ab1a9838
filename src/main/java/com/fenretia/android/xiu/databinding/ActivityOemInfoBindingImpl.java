/*
 * Connects a layout to an OemInfoActivity and keeps two of its views in sync with it. The
 * constructor fills a bindings array from the inflated view tree and passes the typed views to the
 * base class. It then calls invalidateAll, so the first binding pass applies everything. Setting
 * the activity marks dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings reads and
 * clears these bits under the lock. If either bit is set, it attaches one shared click listener to
 * arrowImage and idText. It re-checks idText visibility against AppEnviron only when bit 0x2 is
 * set.
 */
package com.fenretia.android.xiu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenretia.android.xiu.BR;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.AppEnviron;

@SuppressWarnings("unchecked")
public class ActivityOemInfoBindingImpl extends ActivityOemInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slot 0 is the root, and slots 1 and 2 are
        // arrowImage and idText, which the constructor casts from those indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.doby_statusbar_title_holder_id, 3);
        sViewsWithIds.put(R.id.iv_app_icon, 4);
        sViewsWithIds.put(R.id.about_rl, 5);
        sViewsWithIds.put(R.id.tv_version_name, 6);
        sViewsWithIds.put(R.id.tv_version_code, 7);
        sViewsWithIds.put(R.id.tv_icp, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private OemInfoClickListener mOemInfoActivityOnClickAndroidViewViewOnClickListener;

    public ActivityOemInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 9 slots, indexes 0 to 8, so the count must be one more than the
        // largest slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityOemInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. The casts must follow
        // the base constructor's parameter order, or views end up in the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the marker tags that mapBindings used to find the root, arrowImage and idText.
        this.arrowImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.idText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Bit 0x2 on its own still passes the 0x3 checks in
        // executeBindings, so a full invalidate also rebinds the click listener.
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only BR.oemInfoActivity is accepted. Any other id returns false, and a value of the
        // wrong type makes the cast throw ClassCastException.
        if (BR.oemInfoActivity == variableId) {
            setActivity((com.cydero.m95xiu.OemInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.cydero.m95xiu.OemInfoActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // The OR keeps any pending 0x2 bit, so a full rebind already requested is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.oemInfoActivity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step. A change made during this pass sets
            // fresh bits and leads to another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cydero.m95xiu.OemInfoActivity activity = this.activity;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x2L) != 0) {
            // branch flags of the visibility expression
            dirtyFlags |= AppEnviron.isAccountLocked() ? 0x20L : 0x10L;
            dirtyFlags |= (AppEnviron.isAccountLocked() && AppEnviron.isProxyEnabled()) ? 0x8L : 0x4L;
        }

        if ((dirtyFlags & 0x3L) != 0) {



                // When the activity is null, the listener stays null, so both views lose their
                // click listener. Otherwise one listener object is created on first use and
                // retargeted on each pass.
                if (activity != null) {
                    // read Activity::onClick(com.cydero.m95xiu.OemInfoActivity)
                    androidViewViewOnClickListener = (((mOemInfoActivityOnClickAndroidViewViewOnClickListener == null) ? (mOemInfoActivityOnClickAndroidViewViewOnClickListener = new OemInfoClickListener()) : mOemInfoActivityOnClickAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.arrowImage.setOnClickListener(androidViewViewOnClickListener);
            this.idText.setOnClickListener(androidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // The value is 8 (GONE) only when the account is locked and the proxy is enabled,
                // and 0 (VISIBLE) in every other case. For example, locked with no proxy gives 0.
                // This runs only on bit 0x2, so changes in AppEnviron show after invalidateAll.
                this.idText.setVisibility(((AppEnviron.isAccountLocked()) && (AppEnviron.isProxyEnabled())) ? (8) : (0));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public static class OemInfoClickListener implements android.view.View.OnClickListener{
        private com.cydero.m95xiu.OemInfoActivity value;
        public OemInfoClickListener setValue(com.cydero.m95xiu.OemInfoActivity value) {
            this.value = value;
            // Returns null for a null activity, so no listener is attached that would have nothing
            // to forward the click to.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
