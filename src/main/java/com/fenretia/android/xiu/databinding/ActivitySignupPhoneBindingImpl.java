/*
 * Binds the phone sign-up screen's views into the parent binding's fields and, on a full rebind,
 * fills two of them from environment state. The static table maps view ids to slots in the array
 * that mapBindings fills, and the private constructor casts each slot into a field before clearing
 * tags and calling invalidateAll. invalidateAll sets bit 2 and asks for a rebind. executeBindings
 * later takes and clears the flags under the object lock and acts only when bit 2 is set. Setting
 * the view model or the activity only stores the reference and sets no flag.
 */
package com.fenretia.android.xiu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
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
import com.cydero.m95xiu.amvvm.signupbyphone.SignUpByPhoneActivity;
import com.cydero.m95xiu.amvvm.signupbyphone.SignupByPhoneViewModle;
import com.cydero.m95xiu.view.AgreementView;
import com.cydero.m95xiu.view.ClearableEditText;
import com.cydero.m95xiu.view.LoadingButtonView;
import com.cydero.m95xiu.view.PasswordEditText;
import com.cydero.m95xiu.view.PhoneCodeEditText;

public class ActivitySignupPhoneBindingImpl extends ActivitySignupPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its slot in the bindings array. Slots 0, 1 and 2 have no
        // entry here and are still cast from the array by the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.doby_statusbar_title_holder_id, 3);
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.sll_view, 5);
        sViewsWithIds.put(R.id.et_phone, 6);
        sViewsWithIds.put(R.id.rl_safe_code, 7);
        sViewsWithIds.put(R.id.et_check, 8);
        sViewsWithIds.put(R.id.tv_get_repeat, 9);
        sViewsWithIds.put(R.id.et_pass, 10);
        sViewsWithIds.put(R.id.et_pass_repeat, 11);
        sViewsWithIds.put(R.id.btn_commit, 12);
        sViewsWithIds.put(R.id.explain, 13);
        sViewsWithIds.put(R.id.tv_onekey_signup, 14);
    }
    // views
    @NonNull
    private final DobyWindowInsetRelativeLayout rootLayout;
    @NonNull
    private final AgreementView mboundView2;

    public ActivitySignupPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 15 gives slots 0 to 14, which covers the highest slot, 14, in the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySignupPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, and onFieldChange handles only local field 0. The casts
        // must follow the parent constructor's parameter order, or a view lands in the wrong field
        // or the cast fails at runtime.
        super(bindingComponent, root, 1
            , (LoadingButtonView) bindings[12]
            , (View) bindings[3]
            , (ClearableEditText) bindings[8]
            , (PasswordEditText) bindings[10]
            , (PasswordEditText) bindings[11]
            , (PhoneCodeEditText) bindings[6]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[7]
            , (ScrollView) bindings[5]
            , (View) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[14]
            );
        this.rootLayout = (DobyWindowInsetRelativeLayout) bindings[0];
        // The tags are cleared once the views are held in fields, and setRootTag then ties the
        // root view to this binding.
        this.rootLayout.setTag(null);
        this.mboundView2 = (AgreementView) bindings[2];
        this.mboundView2.setTag(null);
        this.signUpText.setTag(null);
        setRootTag(root);
        // This call comes last, after every field is set, because the rebind it requests reads
        // mboundView2 and signUpText.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, so a pending bit 0 is dropped and bit 2
                // is left alone.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field holds
            // before the constructor resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than viewModel or activity returns false, so the caller can tell this
        // layout ignored the variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setPhoneViewModel((SignupByPhoneViewModle) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((SignUpByPhoneActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhoneViewModel(@Nullable SignupByPhoneViewModle PhoneViewModel) {
        // This only stores the reference. It sets no dirty bit and requests no rebind.
        this.mPhoneViewModel = PhoneViewModel;
    }
    @Override
    public void setActivity(@Nullable SignUpByPhoneActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one, matching the count of 1 given to the parent constructor.
        // Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePhoneViewModle((SignupByPhoneViewModle) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhoneViewModle(SignupByPhoneViewModle PhoneViewModle, int fieldId) {
        // Only viewModelChanged marks bit 0. Other property ids return false and are ignored.
        if (fieldId == BR.viewModelChanged) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a change that arrives during binding
        // sets fresh bits and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            if (AppEnviron.isOldVersion()) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }

        // Both views are set only on a full invalidation. For example, flags of 0x1 give 0x1 & 0x4
        // = 0, so a view model change alone leaves them as they were.
        if ((dirtyFlags & 0x4L) != 0) {
            // the agreement is only shown when neither environment flag is set
            this.mboundView2.setVisibility((!AppEnviron.isOldVersion() && !AppEnviron.isGuestEnabled()) ? View.VISIBLE : View.GONE);
            // The string is read through the view's own resources and passed through
            // SdkUtils.localizeLoginText before it is set.
            TextViewBindingAdapter.setText(this.signUpText, SdkUtils.localizeLoginText(this.signUpText.getResources().getString(R.string.login_has_account)));
        }
    }
    // dirty flag: bit 0 view model changed, bit 2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
