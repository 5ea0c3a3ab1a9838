/*
 * Concrete one-key sign-up binding. The constructor maps the inflated tree into seventeen slots,
 * passes sixteen of them to the base class in its parameter order and keeps the window-inset root
 * privately. Slots 4 to 16 come from view ids, while slots 1 to 3 (agreement view, sign-up text,
 * phone-login text) have no id entry and are the views this class writes to. A dirty-bit field
 * guarded by synchronizing on the binding drives the flow: invalidateAll sets 0x4, and
 * executeBindings snapshots and clears it, then localizes two texts and shows or hides the
 * agreement view according to AppEnviron.isInServer().
 */
package com.fenretia.android.xiu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenretia.android.xiu.BR;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.statusbar.DobyWindowInsetRelativeLayout;
import com.cydero.m95xiu.amvvm.signuponekey.SignUpOneKeyViewModle;
import com.cydero.m95xiu.view.AgreementView;
import com.cydero.m95xiu.view.ClearableEditText;
import com.cydero.m95xiu.view.LoadingButtonView;
import com.cydero.m95xiu.view.PasswordEditText;

public class ActivitySignupBindingImpl extends ActivitySignupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are indices into the bindings array; 0 is the root and 1 to 3 are left for the
        // views that have no id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.doby_statusbar_title_holder_id, 4);
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.sll_view, 6);
        sViewsWithIds.put(R.id.rylt_content, 7);
        sViewsWithIds.put(R.id.et_account, 8);
        sViewsWithIds.put(R.id.et_pass, 9);
        sViewsWithIds.put(R.id.ll_yzm, 10);
        sViewsWithIds.put(R.id.et_yzm_pic, 11);
        sViewsWithIds.put(R.id.iv_yzm_pic, 12);
        sViewsWithIds.put(R.id.tv_signup, 13);
        sViewsWithIds.put(R.id.tv_tips1, 14);
        sViewsWithIds.put(R.id.tv_tips2, 15);
        sViewsWithIds.put(R.id.llyt_sign, 16);
    }
    // views
    @NonNull
    private final DobyWindowInsetRelativeLayout mboundView0;

    public ActivitySignupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root plus sixteen views, and it must exceed the highest index used, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySignupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast moves one slot into the base constructor's matching parameter position; for
        // example et_account is mapped to slot 8 above, which becomes accountInput. Swapping two
        // casts of the same type would compile but assign the wrong view.
        super(bindingComponent, root, 1
            , (View) bindings[4]
            , (ClearableEditText) bindings[8]
            , (PasswordEditText) bindings[9]
            , (ClearableEditText) bindings[11]
            , (ImageView) bindings[12]
            , (RelativeLayout) bindings[10]
            , (LinearLayout) bindings[16]
            , (RelativeLayout) bindings[7]
            , (ScrollView) bindings[6]
            , (View) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (LoadingButtonView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (AgreementView) bindings[1]
            );
        this.mboundView0 = (com.welraro.android.sdk.util.statusbar.DobyWindowInsetRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the view tags of the three views this class writes to, as done for the root just
        // above.
        this.signUpText.setTag(null);
        this.phoneLoginText.setTag(null);
        this.agreementView.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, replacing the all-ones start value with 0x4 and
        // scheduling the first pass that sets the texts and visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // An unknown id returns false, telling the caller the variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setSignUpViewModel((com.cydero.m95xiu.amvvm.signuponekey.SignUpOneKeyViewModle) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.cydero.m95xiu.amvvm.signuponekey.SignUpOneKeyActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignUpViewModel(@Nullable com.cydero.m95xiu.amvvm.signuponekey.SignUpOneKeyViewModle SignUpViewModel) {
        // Stores the reference only; executeBindings reads neither variable, so setting one
        // changes no view.
        this.mSignUpViewModel = SignUpViewModel;
    }
    @Override
    public void setActivity(@Nullable com.cydero.m95xiu.amvvm.signuponekey.SignUpOneKeyActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSignUpViewModel((com.cydero.m95xiu.amvvm.signuponekey.SignUpOneKeyViewModle) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignUpViewModel(SignUpOneKeyViewModle SignUpViewModel, int fieldId) {
        // Only BR._all sets bit 0x1; notifications for a single property return false.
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
        long dirtyFlags;
        synchronized(this) {
            // Snapshot then clear under the lock, so bits set while binding runs are kept for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // records which branch the environment check took
            dirtyFlags |= AppEnviron.isInServer() ? 0x10L : 0x8L;
        }
        // Only the full-rebind bit triggers view writes. Example: after construction the flags are
        // 0x4, so both texts and the agreement visibility are set; a later BR._all change from the
        // view model sets only 0x1, which fails this test and writes nothing.
        if ((dirtyFlags & 0x4L) != 0) {
            // Each text is a string resource passed through SdkUtils.localizeLoginText before
            // TextViewBindingAdapter sets it.
            TextViewBindingAdapter.setText(this.signUpText, SdkUtils.localizeLoginText(this.signUpText.getResources().getString(R.string.register_have_account)));
            TextViewBindingAdapter.setText(this.phoneLoginText, SdkUtils.localizeLoginText(this.phoneLoginText.getResources().getString(R.string.phone_login_title)));
            // AppEnviron.isInServer() is queried again here: true hides the agreement view with
            // GONE, false shows it with VISIBLE.
            this.agreementView.setVisibility(AppEnviron.isInServer() ? View.GONE : View.VISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
