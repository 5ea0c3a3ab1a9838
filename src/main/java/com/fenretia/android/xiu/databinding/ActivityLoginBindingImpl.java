/*
 * Concrete binding for activity_login. mapBindings fills 19 slots: slot 0 is the root and slot 1 a
 * RelativeLayout, both kept privately; slots 2 to 4 are the three views executeBindings writes;
 * and slots 5 to 18 are the ids in sViewsWithIds. Variables arrive through setVariable, which
 * routes BR.viewModel and BR.activity to setters that only store the value. executeBindings
 * updates views only when bit 0x4, set by invalidateAll, is present. The agreement visibility, the
 * login button text and the third-login text are computed from AppEnviron and SdkUtils at the
 * first pass and after each later invalidateAll.
 */
package com.fenretia.android.xiu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenretia.android.xiu.BR;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.util.SdkUtils;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids start at slot 5; slots 0 to 4 are assigned without an id entry, so none of them
        // can be looked up through this map.
        sViewsWithIds.put(R.id.doby_statusbar_title_holder_id, 5);
        sViewsWithIds.put(R.id.rl_root, 6);
        sViewsWithIds.put(R.id.relativeLayout, 7);
        sViewsWithIds.put(R.id.tv_cancel, 8);
        sViewsWithIds.put(R.id.iv_head, 9);
        sViewsWithIds.put(R.id.rl_login, 10);
        sViewsWithIds.put(R.id.tv_tips, 11);
        sViewsWithIds.put(R.id.et_account, 12);
        sViewsWithIds.put(R.id.btn_account_more, 13);
        sViewsWithIds.put(R.id.et_password, 14);
        sViewsWithIds.put(R.id.ll_btn, 15);
        sViewsWithIds.put(R.id.tv_signup, 16);
        sViewsWithIds.put(R.id.bt_forget, 17);
        sViewsWithIds.put(R.id.tlv_login, 18);
    }
    @NonNull
    private final com.welraro.android.sdk.util.statusbar.DobyWindowInsetLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: five unmapped views at 0 to 4 plus the fourteen ids at 5 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, which onFieldChange handles as id 0 (the view
        // model); casts follow base parameter order, e.g. slot 4 becomes agreementView and slot 17
        // forgetPassText.
        super(bindingComponent, root, 1
            , (com.cydero.m95xiu.view.AgreementView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageButton) bindings[13]
            , (com.cydero.m95xiu.view.LoadingButtonView) bindings[3]
            , (android.view.View) bindings[5]
            , (com.cydero.m95xiu.view.ClearableEditText) bindings[12]
            , (com.cydero.m95xiu.view.PasswordEditText) bindings[14]
            , (com.cydero.m95xiu.view.WelcomeView) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.cydero.library.user.widget.ThirdLoginViewV2) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            );
        // These three views (slots 4, 3 and 2) have their tags cleared along with the two private
        // layouts before setRootTag records the binding on the root.
        this.agreementView.setTag(null);
        this.loginButton.setTag(null);
        this.mboundView0 = (com.welraro.android.sdk.util.statusbar.DobyWindowInsetLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.thirdLoginText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit executeBindings tests, so this assignment is what makes the next
                // pass rewrite the three views.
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
        // Checks BR.viewModel first, then BR.activity; any other id returns false so the caller
        // can tell it was not accepted, and a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.cydero.m95xiu.amvvm.login.LoginViewModle) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.cydero.m95xiu.amvvm.login.LoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cydero.m95xiu.amvvm.login.LoginViewModle ViewModel) {
        // Stores the reference only: no dirty bit is set and neither requestRebind nor a field
        // registration is called, so the views are not refreshed by this call.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setActivity(@Nullable com.cydero.m95xiu.amvvm.login.LoginActivity Activity) {
        // Only the field is written; nothing is scheduled.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only case; any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.cydero.m95xiu.amvvm.login.LoginViewModle) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.cydero.m95xiu.amvvm.login.LoginViewModle ViewModel, int fieldId) {
        // Only a BR._all notification marks bit 0x1 and reports a change; a notification for a
        // single property returns false and sets nothing.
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
        // The flags are copied and cleared under the lock so a change arriving during the pass
        // sets fresh bits for the next one instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // flags for the two environment checks; they are not read again
            dirtyFlags |= com.welraro.android.sdk.AppEnviron.isAccountLocked() ? 0x40L : 0x20L;
            dirtyFlags |= com.welraro.android.sdk.AppEnviron.isAgreementHidden() ? 0x10L : 0x8L;
        }
        // E.g. right after construction dirtyFlags is 0x4 and this block runs; if only 0x1 was set
        // by a view model notification, 0x1 & 0x4 is 0 and nothing is written.
        if ((dirtyFlags & 0x4L) != 0) {
            // GONE also removes the view from layout, unlike INVISIBLE, so the views around it
            // close the gap.
            this.agreementView.setVisibility(com.welraro.android.sdk.AppEnviron.isAgreementHidden() ? View.GONE : View.VISIBLE);
            // The common_login string is read through the button's own resources and passed
            // through SdkUtils.localizeLoginText before being set.
            this.loginButton.setButtonText(SdkUtils.localizeLoginText(loginButton.getResources().getString(R.string.common_login)));
            // isAccountLocked picks between two string resources; either result goes through
            // TextViewBindingAdapter.setText.
            TextViewBindingAdapter.setText(this.thirdLoginText, thirdLoginText.getResources().getString(
                    com.welraro.android.sdk.AppEnviron.isAccountLocked() ? R.string.third_login_google_play : R.string.third_login));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
