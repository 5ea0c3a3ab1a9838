/*
 * Mirrors app state onto the settings screen. On each binding pass it reads from AppEnviron
 * whether the account is locked, whether this is a release build, and whether the overlay is ready
 * or outdated, and asks ShareData whether an illegal-report URL exists. Each answer becomes
 * VISIBLE or GONE on the tagged setting rows and title texts. The layout declares no variables or
 * observable fields, so the only trigger is invalidateAll, which sets dirty bit 0x1 and requests a
 * rebind, after which the framework runs executeBindings. The constructor links the four
 * ViewStubProxy fields to this binding so that any stub already inflated gets its bindings run
 * from here.
 */
package com.fenretia.android.xiu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.AppEnviron;
import com.cydero.m95xiu.util.ShareData;
import com.cydero.m95xiu.view.SettingItemView;

public class FSettingBindingImpl extends FSettingBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array so mapBindings can find views that carry
     * an id but no binding expression; slots 14 to 37 come from this table, while slots 0 to 13
     * are located through the tags placed on bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.doby_statusbar_title_holder_id, 14);
        sViewsWithIds.put(R.id.title_bar, 15);
        sViewsWithIds.put(R.id.ll_account, 16);
        sViewsWithIds.put(R.id.sv_account_security, 17);
        sViewsWithIds.put(R.id.sv_modify_pass, 18);
        sViewsWithIds.put(R.id.ll_setting, 19);
        sViewsWithIds.put(R.id.sv_remind, 20);
        sViewsWithIds.put(R.id.sv_off_sound, 21);
        sViewsWithIds.put(R.id.sv_animate, 22);
        sViewsWithIds.put(R.id.sv_knight, 23);
        sViewsWithIds.put(R.id.sv_car, 24);
        sViewsWithIds.put(R.id.sv_hide, 25);
        sViewsWithIds.put(R.id.sv_mystical, 26);
        sViewsWithIds.put(R.id.sv_praise, 27);
        sViewsWithIds.put(R.id.sv_comment, 28);
        sViewsWithIds.put(R.id.switchTest, 29);
        sViewsWithIds.put(R.id.switchWebIO, 30);
        sViewsWithIds.put(R.id.showStudio, 31);
        sViewsWithIds.put(R.id.live_chat_style, 32);
        sViewsWithIds.put(R.id.sv_clean_cache, 33);
        sViewsWithIds.put(R.id.sv_new_hand, 34);
        sViewsWithIds.put(R.id.sv_youth_mode, 35);
        sViewsWithIds.put(R.id.gl_test_game, 36);
        sViewsWithIds.put(R.id.tv_test, 37);
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Allocates 38 slots, one more than the highest index, 37, used in the table and the casts
     * below.
     */
    public FSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must follow the parameter order of the FSettingBinding constructor, since many
     * arguments share the SettingItemView type and a swap would still compile; ViewStub slots are
     * wrapped in ViewStubProxy so the stub can be inflated later while the field stays final.
     */
    private FSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (View) bindings[14]
            , (GridLayout) bindings[36]
            , new ViewStubProxy((ViewStub) bindings[32])
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[19]
            , new ViewStubProxy((ViewStub) bindings[31])
            , (SettingItemView) bindings[4]
            , (SettingItemView) bindings[17]
            , (SettingItemView) bindings[8]
            , (SettingItemView) bindings[10]
            , (SettingItemView) bindings[9]
            , (SettingItemView) bindings[22]
            , (SettingItemView) bindings[2]
            , (SettingItemView) bindings[24]
            , (SettingItemView) bindings[7]
            , (SettingItemView) bindings[33]
            , (SettingItemView) bindings[28]
            , (SettingItemView) bindings[25]
            , (SettingItemView) bindings[6]
            , (SettingItemView) bindings[3]
            , (SettingItemView) bindings[23]
            , (SettingItemView) bindings[11]
            , (SettingItemView) bindings[18]
            , (SettingItemView) bindings[26]
            , (SettingItemView) bindings[34]
            , (SettingItemView) bindings[21]
            , (SettingItemView) bindings[27]
            , (SettingItemView) bindings[1]
            , (SettingItemView) bindings[20]
            , (SettingItemView) bindings[5]
            , (SettingItemView) bindings[35]
            , new ViewStubProxy((ViewStub) bindings[29])
            , new ViewStubProxy((ViewStub) bindings[30])
            , (View) bindings[15]
            , (TextView) bindings[37]
            );
        // Clears the tags on bound views, which mapBindings has already used to locate them.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Linking the proxy to this binding lets the stub's binding, once inflated, be reached
        // from executeBindings below.
        this.stubTop.setContainingBinding(this);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stubBottom.setContainingBinding(this);
        this.debugItem.setTag(null);
        this.overlaySetupItem.setTag(null);
        this.overlayExtraItem.setTag(null);
        this.overlayItem.setTag(null);
        this.lockedItem.setTag(null);
        this.lockedExtraItem.setTag(null);
        this.lockedOrReleaseItem.setTag(null);
        this.illegalReportItem.setTag(null);
        this.lockedLastItem.setTag(null);
        this.unlockedItem.setTag(null);
        this.debugExtraItem.setTag(null);
        this.stubTest.setContainingBinding(this);
        this.stubWebIO.setContainingBinding(this);
        // Tags the root with this binding so a lookup of the binding from the root view finds it.
        setRootTag(root);
        // Schedules the first pass so visibility is applied right after construction without the
        // caller asking.
        invalidateAll();
    }

    /**
     * Overwrites all dirty bits with 0x1, the bit that gates every view update in executeBindings,
     * then requests a rebind; call this whenever AppEnviron or ShareData state changes, since
     * nothing else refreshes this screen.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from field initialisation until the first executeBindings clears the flags, and again
     * after each invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing is stored because the layout has no variables; the result is true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, so no change notification can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so an invalidateAll arriving during the pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int accountLockedVisibility;

        // The extra bits ORed into the local copy below record which branch each condition took;
        // the view updates test only bit 0x1.
        if ((dirtyFlags & 0x1L) != 0) {
            boolean accountLocked = AppEnviron.isAccountLocked();
            if ((dirtyFlags & 0x1L) != 0) {
                dirtyFlags |= AppEnviron.isReleaseBuild() ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x1L) != 0) {
                if (AppEnviron.isAccountLocked()) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x1L) != 0) {
                dirtyFlags |= ShareData.getInstance().hasIllegalReportUrl() ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 0x1L) != 0) {
                if (AppEnviron.isOverlayOutdated()) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x1L) != 0) {
                if (AppEnviron.isOverlayReady()) {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x2L;
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x1L) != 0) {
                dirtyFlags |= accountLocked ? 0x100L : 0x80L;
            }
            // With the account locked, lockedItem becomes VISIBLE; unlocked, it becomes GONE.
            accountLockedVisibility = accountLocked ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x1L) != 0) {
                if (AppEnviron.isAccountLocked() || AppEnviron.isReleaseBuild()) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        else {
            accountLockedVisibility = View.VISIBLE;
        }

        // Worked case: with the account locked and not a release build, debugItem is GONE,
        // lockedOrReleaseItem, lockedExtraItem and lockedLastItem are VISIBLE, and unlockedItem
        // and debugExtraItem are GONE; with both conditions false, debugItem and debugExtraItem
        // show and the locked rows hide.
        if ((dirtyFlags & 0x1L) != 0) {
            // titleText and subtitleText use opposite tests, so exactly one of the two is VISIBLE
            // for either outdated state.
            this.titleText.setVisibility(AppEnviron.isOverlayOutdated() ? View.GONE : View.VISIBLE);
            this.subtitleText.setVisibility(AppEnviron.isOverlayOutdated() ? View.VISIBLE : View.GONE);
            this.debugItem.setVisibility(AppEnviron.isReleaseBuild() || AppEnviron.isAccountLocked() ? View.GONE : View.VISIBLE);
            // overlaySetupItem shows only while the overlay is not ready, and the two overlay rows
            // after it show only once it is.
            this.overlaySetupItem.setVisibility(AppEnviron.isOverlayReady() ? View.GONE : View.VISIBLE);
            this.overlayExtraItem.setVisibility(AppEnviron.isOverlayReady() ? View.VISIBLE : View.GONE);
            this.overlayItem.setVisibility(AppEnviron.isOverlayReady() ? View.VISIBLE : View.GONE);
            this.lockedItem.setVisibility(accountLockedVisibility);
            this.lockedExtraItem.setVisibility(AppEnviron.isAccountLocked() ? View.VISIBLE : View.GONE);
            this.lockedOrReleaseItem.setVisibility(AppEnviron.isAccountLocked() || AppEnviron.isReleaseBuild() ? View.VISIBLE : View.GONE);
            this.illegalReportItem.setVisibility(ShareData.getInstance().hasIllegalReportUrl() ? View.VISIBLE : View.GONE);
            this.lockedLastItem.setVisibility(AppEnviron.isAccountLocked() ? View.VISIBLE : View.GONE);
            this.unlockedItem.setVisibility(AppEnviron.isAccountLocked() ? View.GONE : View.VISIBLE);
            this.debugExtraItem.setVisibility(!AppEnviron.isAccountLocked() && !AppEnviron.isReleaseBuild() ? View.VISIBLE : View.GONE);
        }
        // Stubs that have not been inflated yet have no binding to execute
        if (stubTop.getBinding() != null) {
            // Runs the inflated stub binding's pending work inside this pass so it updates
            // together with the parent.
            executeBindingsOn(stubTop.getBinding());
        }
        if (stubBottom.getBinding() != null) {
            executeBindingsOn(stubBottom.getBinding());
        }
        if (stubTest.getBinding() != null) {
            executeBindingsOn(stubTest.getBinding());
        }
        if (stubWebIO.getBinding() != null) {
            executeBindingsOn(stubWebIO.getBinding());
        }
    }
    /**
     * Starts with every bit set so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
