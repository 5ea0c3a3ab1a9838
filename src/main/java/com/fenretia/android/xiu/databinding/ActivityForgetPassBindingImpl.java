/*
 * Builds the binding for the forget-password screen's layout. The public constructor walks the
 * inflated view tree once through mapBindings and collects views into a 16-slot array keyed by the
 * ids in sViewsWithIds. The private constructor casts each slot to its widget type and hands the
 * views to the base class in that class's parameter order. The binding takes no variables and
 * observes no fields, so the dirty flag only records whether the rebind requested in the
 * constructor has run, and executeBindings clears it without changing any view.
 */
package com.fenretia.android.xiu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.R;

public class ActivityForgetPassBindingImpl extends ActivityForgetPassBinding {

    /**
     * Null means the layout contributes no included layouts, so mapBindings has no include entries
     * to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.doby_statusbar_title_holder_id, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.sll_view, 3);
        sViewsWithIds.put(R.id.tv_welcome, 4);
        sViewsWithIds.put(R.id.tv_welcome_sub, 5);
        sViewsWithIds.put(R.id.et_phone, 6);
        sViewsWithIds.put(R.id.rl_message_safe_code, 7);
        sViewsWithIds.put(R.id.et_message_check, 8);
        sViewsWithIds.put(R.id.tv_message_get_repeat, 9);
        sViewsWithIds.put(R.id.et_pass, 10);
        sViewsWithIds.put(R.id.et_pass_repeat, 11);
        sViewsWithIds.put(R.id.btn_commit, 12);
        sViewsWithIds.put(R.id.tv_1, 13);
        sViewsWithIds.put(R.id.tv_login, 14);
        sViewsWithIds.put(R.id.tv_signup, 15);
    }
    @NonNull
    private final com.welraro.android.sdk.util.statusbar.DobyWindowInsetRelativeLayout mboundView0;

    public ActivityForgetPassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 passed here is the slot count: index 0 for the root plus the 15 mapped ids, so
        // every index the private constructor reads exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed local fields; the casts follow the base constructor's
        // parameter order, not slot order, e.g. slot 12 (btn_commit) is passed first as the
        // LoadingButtonView.
        super(bindingComponent, root, 0
            , (com.cydero.m95xiu.view.LoadingButtonView) bindings[12]
            , (android.view.View) bindings[1]
            , (com.cydero.m95xiu.view.ClearableEditText) bindings[8]
            , (com.cydero.m95xiu.view.PasswordEditText) bindings[10]
            , (com.cydero.m95xiu.view.PasswordEditText) bindings[11]
            , (com.cydero.m95xiu.view.PhoneCodeEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ScrollView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (com.welraro.android.sdk.util.statusbar.DobyWindowInsetRelativeLayout) bindings[0];
        // The root view's tag is cleared before setRootTag attaches this binding to the root,
        // which is how a later bind call on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough because 0x1 is the only bit this
                // binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the same lock that writes the flag makes a change from another thread
            // visible here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id, known or not, is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields registered there is never a change to react to, so nothing is
        // marked dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
