/*
 * Concrete binding for activity_main. It resolves the layout's views into a 42-slot array, hands
 * them to ActivityMainBinding in constructor order, and keeps three more views in private fields.
 * Seven views get their visibility from static settings in AppEnviron, not from the bindable
 * variables. invalidateAll sets dirty bit 0x4 and requests a rebind, and executeBindings then
 * reads AppEnviron and applies visibilities only when that bit is set. The view model is observed
 * as local field 0; a whole-object change there raises bit 0x1.
 */
package com.fenretia.android.xiu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.BR;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.view.CompoundAnimView;
import com.welraro.android.sdk.view.DobyAnimationView;
import com.cydero.m95xiu.amain.view.MainActivity;
import com.cydero.m95xiu.amain.vm.MainViewModle;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts are mapped, so mapBindings deals only with this layout's own views.
        sIncludes = null;

        // Maps each view id to its slot in the bindings array; mapBindings uses it to place
        // id-located views into slots 7 to 41.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_live, 7);
        sViewsWithIds.put(R.id.iv_live, 8);
        sViewsWithIds.put(R.id.tv_live, 9);
        sViewsWithIds.put(R.id.lav_live, 10);
        sViewsWithIds.put(R.id.rlyt_like, 11);
        sViewsWithIds.put(R.id.iv_like, 12);
        sViewsWithIds.put(R.id.tv_like, 13);
        sViewsWithIds.put(R.id.lav_like, 14);
        sViewsWithIds.put(R.id.layout_find, 15);
        sViewsWithIds.put(R.id.iv_find, 16);
        sViewsWithIds.put(R.id.tv_find, 17);
        sViewsWithIds.put(R.id.lav_find, 18);
        sViewsWithIds.put(R.id.iv_video, 19);
        sViewsWithIds.put(R.id.tv_video, 20);
        sViewsWithIds.put(R.id.lav_video, 21);
        sViewsWithIds.put(R.id.rl_mine, 22);
        sViewsWithIds.put(R.id.iv_mine, 23);
        sViewsWithIds.put(R.id.tv_mine, 24);
        sViewsWithIds.put(R.id.lav_mine, 25);
        sViewsWithIds.put(R.id.tv_notification_tips, 26);
        sViewsWithIds.put(R.id.fl_content, 27);
        sViewsWithIds.put(R.id.ll_live, 28);
        sViewsWithIds.put(R.id.cav_live, 29);
        sViewsWithIds.put(R.id.tv_live2, 30);
        sViewsWithIds.put(R.id.ll_like, 31);
        sViewsWithIds.put(R.id.cav_like, 32);
        sViewsWithIds.put(R.id.tv_like2, 33);
        sViewsWithIds.put(R.id.ll_find, 34);
        sViewsWithIds.put(R.id.cav_find, 35);
        sViewsWithIds.put(R.id.tv_find2, 36);
        sViewsWithIds.put(R.id.cav_video, 37);
        sViewsWithIds.put(R.id.tv_video2, 38);
        sViewsWithIds.put(R.id.ll_mine, 39);
        sViewsWithIds.put(R.id.cav_mine, 40);
        sViewsWithIds.put(R.id.tv_mine2, 41);
    }

    /**
     * Views in slots 1, 4 and 5 have no public field; executeBindings sets their visibility
     * through these private references.
     */
    @NonNull
    private final ImageView mboundView1;

    @NonNull
    private final ImageView mboundView4;

    @NonNull
    private final LinearLayout mboundView5;

    /**
     * -1L has every bit set, so hasPendingBindings reports true from construction until
     * executeBindings clears the flags.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the slot count: ids mapped above fill slots 7 to 41, and slots 0 to 6 hold the
        // views mapBindings finds by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // Passes 1 as the local field count, the single observed slot used in onFieldChange. The
        // slots then follow ActivityMainBinding's parameter order; for example, the first view
        // argument, cavFind, comes from slot 35, which matches R.id.cav_find above.
        super(bindingComponent, root, 1
                , (CompoundAnimView) bindings[35]
                , (CompoundAnimView) bindings[32]
                , (CompoundAnimView) bindings[29]
                , (CompoundAnimView) bindings[40]
                , (CompoundAnimView) bindings[37]
                , (FrameLayout) bindings[27]
                , (ImageView) bindings[16]
                , (ImageView) bindings[12]
                , (ImageView) bindings[8]
                , (ImageView) bindings[23]
                , (ImageView) bindings[19]
                , (DobyAnimationView) bindings[18]
                , (DobyAnimationView) bindings[14]
                , (DobyAnimationView) bindings[10]
                , (DobyAnimationView) bindings[25]
                , (DobyAnimationView) bindings[21]
                , (RelativeLayout) bindings[15]
                , (RelativeLayout) bindings[7]
                , (RelativeLayout) bindings[3]
                , (LinearLayout) bindings[34]
                , (LinearLayout) bindings[31]
                , (LinearLayout) bindings[28]
                , (LinearLayout) bindings[39]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[6]
                , (RelativeLayout) bindings[0]
                , (RelativeLayout) bindings[22]
                , (RelativeLayout) bindings[11]
                , (TextView) bindings[17]
                , (TextView) bindings[36]
                , (TextView) bindings[13]
                , (TextView) bindings[33]
                , (TextView) bindings[9]
                , (TextView) bindings[30]
                , (TextView) bindings[24]
                , (TextView) bindings[41]
                , (TextView) bindings[26]
                , (TextView) bindings[20]
                , (TextView) bindings[38]
        );
        // Clears the tags mapBindings used to locate slots 0 to 6, once each view has been
        // captured.
        this.rlyDot.setTag(null);
        this.llyFeed.setTag(null);
        this.llyHome.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.rlyRoot.setTag(null);
        // Records this binding on the root view so the library can find it from the view later.
        setRootTag(root);
        // Sets the initial 0x4 bit and schedules the first pass, so the AppEnviron-driven
        // visibilities are applied on the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR drops any pending 0x1 bit; 0x4 alone already
            // triggers every view update in executeBindings.
            mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings for a later frame instead of running it now;
        // executePendingBindings applies it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers hold, so bits set from another thread are seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id this layout does not declare. For a known id, a value of the
        // wrong class fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MainViewModle) variable);
        } else if (BR.activity == variableId) {
            setActivity((MainActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainViewModle ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so this call
        // alone changes no view.
        this.viewModel = ViewModel;
    }

    @Override
    public void setActivity(@Nullable MainActivity Activity) {
        this.activity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot, matching the count of 1 passed to the
        // superclass; any other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((MainViewModle) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(MainViewModle ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; a single-property
        // change returns false and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags in one locked step, so a bit set by another thread during
            // the view updates survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int overlayVisibleInt;
        int overlayGoneInt;

        if ((dirtyFlags & 0x4L) != 0) {
            // Read once per pass so every view below sees the same overlay state.
            boolean overlayOutdated = AppEnviron.isOverlayOutdated();
            if ((dirtyFlags & 0x4L) != 0) {
                if (AppEnviron.feedEnabled) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x4L) != 0) {
                if (overlayOutdated) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }

            // Worked case: if isOverlayOutdated() is true, llyFeed and mboundView4 become VISIBLE
            // while mboundView1 and mboundView5 become GONE. If it is false, the first pair turns
            // INVISIBLE and still takes space, and the second pair turns VISIBLE.
            overlayVisibleInt = overlayOutdated ? View.VISIBLE : View.INVISIBLE;
            overlayGoneInt = overlayOutdated ? View.GONE : View.VISIBLE;

            if ((dirtyFlags & 0x4L) != 0) {
                if (AppEnviron.feedEnabled || AppEnviron.bannerEnabled) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        } else {
            // These zeros only satisfy definite assignment; the update block below runs under the
            // same 0x4 test, so they are never applied.
            overlayGoneInt = 0;
            overlayVisibleInt = 0;
        }
        // AppEnviron is read only in this pass, so a later change to its values shows up only
        // after another invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            // rlyDot and llyHome follow one rule: both are VISIBLE only when feedEnabled and
            // bannerEnabled are both false, and GONE otherwise. For example, feedEnabled false
            // with bannerEnabled true hides both.
            this.rlyDot.setVisibility(AppEnviron.feedEnabled || AppEnviron.bannerEnabled ? View.GONE : View.VISIBLE);
            this.llyFeed.setVisibility(overlayVisibleInt);
            this.llyHome.setVisibility(!AppEnviron.feedEnabled && !AppEnviron.bannerEnabled ? View.VISIBLE : View.GONE);
            this.mboundView1.setVisibility(overlayGoneInt);
            this.mboundView4.setVisibility(overlayVisibleInt);
            this.mboundView5.setVisibility(overlayGoneInt);
        }
    }
}
