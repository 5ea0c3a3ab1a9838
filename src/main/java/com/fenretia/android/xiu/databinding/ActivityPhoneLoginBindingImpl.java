/*
 * Fills in the login layout binding. The constructor maps 11 slots from the view tree, passes the
 * typed views to the base class and requests a first pass. There is one dirty bit, 0x1, which the
 * constructor's invalidateAll sets. executeBindings uses that bit to set the login button's text.
 * No variable is stored: setVariable returns true for any id without keeping the value, and
 * onFieldChange handles no fields.
 */
package com.fenretia.android.xiu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.util.SdkUtils;

@SuppressWarnings("unchecked")
public class ActivityPhoneLoginBindingImpl extends ActivityPhoneLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 2 to 10. Slot 0 is the root and slot 1 is loginButton, the only
        // view bound with an expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.doby_statusbar_title_holder_id, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.sll_view, 4);
        sViewsWithIds.put(R.id.rl_message_login, 5);
        sViewsWithIds.put(R.id.tv_welcome, 6);
        sViewsWithIds.put(R.id.et_message_phone, 7);
        sViewsWithIds.put(R.id.rl_message_safe_code, 8);
        sViewsWithIds.put(R.id.et_message_check, 9);
        sViewsWithIds.put(R.id.tv_message_get_repeat, 10);
    }
    @NonNull
    private final com.welraro.android.sdk.util.statusbar.DobyWindowInsetRelativeLayout mboundView0;

    public ActivityPhoneLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, indexes 0 to 10, cover the largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order. For example, slot 9 becomes
        // safeCodeEditText and slot 7 becomes phoneEditText.
        super(bindingComponent, root, 0
            , (com.cydero.m95xiu.view.LoadingButtonView) bindings[1]
            , (android.view.View) bindings[2]
            , (com.cydero.m95xiu.view.ClearableEditText) bindings[9]
            , (com.cydero.m95xiu.view.PhoneCodeEditText) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ScrollView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (com.cydero.m95xiu.view.WelcomeView) bindings[6]
            );
        // Clears the marker tags on loginButton and the root, which mapBindings found by those
        // tags instead of by id.
        this.loginButton.setTag(null);
        this.mboundView0 = (com.welraro.android.sdk.util.statusbar.DobyWindowInsetRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit that executeBindings checks, so the next pass sets the
                // button text again.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so an invalidate that arrives during the
            // pass leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            // Loads common_login through the button's own resources, passes it through
            // SdkUtils.localizeLoginText and gives the result to the button. This runs only when
            // bit 0x1 is set, which happens on the first pass or after invalidateAll.
            this.loginButton.setButtonText(SdkUtils.localizeLoginText(this.loginButton.getResources().getString(R.string.common_login)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
