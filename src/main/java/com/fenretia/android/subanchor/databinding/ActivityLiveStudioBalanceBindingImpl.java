/*
 * Finds the balance layout's views by slot, hands them to the abstract parent, and fills four text
 * views with static strings. The static id table and the binding tags decide which slot of the
 * mapBindings array each view lands in, and the private constructor casts each slot to its view
 * type. One dirty bit is set by invalidateAll. When it is set, the next executeBindings loads four
 * string resources, passes each through ResourceText.replaceGameAndCoin, and sets the results.
 * With no variables and no observable fields, nothing else marks the binding dirty.
 */
package com.fenretia.android.subanchor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.subanchor.R;

public class ActivityLiveStudioBalanceBindingImpl extends ActivityLiveStudioBalanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 25 come from view ids, while slots 0 to 5 hold the root and the views tagged
        // for binding, which is why mapBindings is asked for 26 slots. For example,
        // R.id.tv_confirm maps to slot 25, and the constructor passes slot 25 on as confirmText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.doby_statusbar_title_holder_id, 6);
        sViewsWithIds.put(R.id.iv_anchor_avatar, 7);
        sViewsWithIds.put(R.id.tv_anchor_balance_title, 8);
        sViewsWithIds.put(R.id.tv_time, 9);
        sViewsWithIds.put(R.id.tv_income_show, 10);
        sViewsWithIds.put(R.id.iv_income_current, 11);
        sViewsWithIds.put(R.id.tv_last_income_show, 12);
        sViewsWithIds.put(R.id.tv_tips, 13);
        sViewsWithIds.put(R.id.tv_my_title, 14);
        sViewsWithIds.put(R.id.iv_icon_time, 15);
        sViewsWithIds.put(R.id.tv_income_time, 16);
        sViewsWithIds.put(R.id.tv_last_income_time, 17);
        sViewsWithIds.put(R.id.iv_mycoin, 18);
        sViewsWithIds.put(R.id.tv_myCoin, 19);
        sViewsWithIds.put(R.id.ll_top1, 20);
        sViewsWithIds.put(R.id.iv_avatar_top1, 21);
        sViewsWithIds.put(R.id.tv_contribute_top1, 22);
        sViewsWithIds.put(R.id.tv_nickname_top1, 23);
        sViewsWithIds.put(R.id.tv_desc_top1, 24);
        sViewsWithIds.put(R.id.tv_confirm, 25);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The slot 5 TextView receives the coin label text in executeBindings and is not exposed by
     * the parent class.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    // flag 0 (0x1L): static texts need binding
    private long mDirtyFlags = -1L;

    public ActivityLiveStudioBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 26-element array indexed as
        // described above, and the private constructor then reads the views out of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityLiveStudioBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (com.welraro.android.sdk.widget.CircleImageView) bindings[7]
            , (com.welraro.android.sdk.widget.CircleImageView) bindings[21]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
        );
        // Tags on the root and on the tagged views are cleared once those views are located, and
        // setRootTag then marks root with this binding.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tip4Label.setTag(null);
        this.tip6Label.setTag(null);
        this.tip7Label.setTag(null);
        setRootTag(root);
        // Sets the static-text bit and schedules the first executeBindings, so the four texts
        // appear without any action from the caller.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing here, because 0x1 is the only flag
                // this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables; the method stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so no observable is registered and this
        // method always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the same lock that invalidateAll uses, so an
        // invalidation that arrives during this pass is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each string is read from the view's own resources at binding time, so it follows that
        // view's current configuration.
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, com.cydero.library.dobyfunction.helpers.ResourceText.replaceGameAndCoin(mboundView5.getResources().getString(R.string.common_coin)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tip4Label, com.cydero.library.dobyfunction.helpers.ResourceText.replaceGameAndCoin(tip4Label.getResources().getString(R.string.balance_tip4)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tip6Label, com.cydero.library.dobyfunction.helpers.ResourceText.replaceGameAndCoin(tip6Label.getResources().getString(R.string.balance_tip6)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tip7Label, com.cydero.library.dobyfunction.helpers.ResourceText.replaceGameAndCoin(tip7Label.getResources().getString(R.string.balance_tip7)));
        }
    }
}
