/*
 * Maps the inflated activity_guess_game_excharge tree into an array, hands the identified views to
 * the base class and keeps two more views privately. The layout has one expression, which sets the
 * text of mboundView1 from a string resource passed through ResourceText.replaceGameAndCoin.
 * invalidateAll marks that expression dirty and asks for a rebind, and executeBindings later
 * consumes the flag and applies the text. No variables or observable fields take part, so the text
 * is recomputed only after invalidateAll.
 */
package com.cydero.library.livegame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.livegame.R;

public class ActivityGuessGameExchargeBindingImpl extends ActivityGuessGameExchargeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are absent because
        // the root and mboundView1 are found by their layout tags instead of by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.doby_statusbar_title_holder_id, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.tv1, 4);
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.line2, 7);
        sViewsWithIds.put(R.id.rl_coin, 8);
        sViewsWithIds.put(R.id.tv_coin, 9);
        sViewsWithIds.put(R.id.tv_coin_count, 10);
        sViewsWithIds.put(R.id.line3, 11);
        sViewsWithIds.put(R.id.rl_2, 12);
        sViewsWithIds.put(R.id.tv_jifen, 13);
        sViewsWithIds.put(R.id.tv_jifen_count, 14);
        sViewsWithIds.put(R.id.tv_jifenDes, 15);
        sViewsWithIds.put(R.id.line4, 16);
        sViewsWithIds.put(R.id.tv_rate, 17);
        sViewsWithIds.put(R.id.line5, 18);
        sViewsWithIds.put(R.id.ll_exchargeParent, 19);
        sViewsWithIds.put(R.id.ll_oneshotParent, 20);
        sViewsWithIds.put(R.id.tv_oneshotDes, 21);
        sViewsWithIds.put(R.id.btn_oneshot, 22);
        sViewsWithIds.put(R.id.tv_reload, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityGuessGameExchargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size, giving one slot for each index from 0 through 23 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityGuessGameExchargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; nothing here is observed, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[22]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to find this view during mapping, which leaves the view's
        // tag free for other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding on that root can
        // find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags with the single bit that drives the text expression.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under the lock, so a rebind requested while the views
            // update is kept for the next pass rather than lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // For example, after construction the flags are 0x1, so this runs once; a second
                // executeBindings with no invalidateAll in between finds 0 and leaves the text
                // alone.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ResourceText.replaceGameAndCoin(((mboundView1.getResources()).getString(R.string.common_space_coin))));
        }
    }
}
