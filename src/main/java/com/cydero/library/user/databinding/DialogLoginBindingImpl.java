/*
 * Fills the dialog_login holder and sets its two label texts. mapBindings collects 8 views into an
 * array: the root sits at index 0, and the views listed in sViewsWithIds sit at the slots mapped
 * there. A single dirty bit drives binding: the constructor and invalidateAll set it and request a
 * rebind. executeBindings then clears it under the lock and writes the texts, where the
 * third-party label depends on AppEnviron.isAccountLocked(). The texts are refreshed only when
 * invalidateAll runs again.
 */
package com.cydero.library.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.user.R;

public class DialogLoginBindingImpl extends DialogLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the bindings array, and these slot numbers must agree with the
        // casts in the private constructor.
        sViewsWithIds.put(R.id.llyt_dialog, 3);
        sViewsWithIds.put(R.id.dialog_login_top_iv, 4);
        sViewsWithIds.put(R.id.tv_register, 5);
        sViewsWithIds.put(R.id.tlv_login, 6);
        sViewsWithIds.put(R.id.imgv_close, 7);
    }
    /**
     * Starts with all bits set, so hasPendingBindings reports true even before the first
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DialogLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the array size, which covers slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.cydero.library.user.widget.ThirdLoginViewV2) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // These three views were found through their layout tags rather than their ids, so their
        // tags are cleared once they are captured.
        this.rllytDialog.setTag(null);
        this.tvAccount.setTag(null);
        this.tvThirdLogin.setTag(null);
        setRootTag(root);
        // Marks everything stale so that the first binding pass writes both label texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read-and-clear in executeBindings.
        synchronized(this) {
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
        // A snapshot is taken and the flags are cleared under the lock, so an invalidateAll
        // arriving mid-pass is kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            if (AppEnviron.isAccountLocked()) {
                dirtyFlags |= 0x4L;
            }
            else {
                dirtyFlags |= 0x2L;
            }
        }
        if ((dirtyFlags & 0x1L) != 0) {
            java.lang.String tvAccountJavaLangStringLoginAccountRFi18nGetFrom = null;
            java.lang.String tvThirdLoginAndroidStringThirdLoginGooglePlayTvThirdLoginAndroidStringThirdLogin = null;

            // The login_account resource is run through SdkUtils.localizeLoginText before being
            // shown.
            tvAccountJavaLangStringLoginAccountRFi18nGetFrom = SdkUtils.localizeLoginText(tvAccount.getResources().getString(R.string.login_account));
            TextViewBindingAdapter.setText(this.tvAccount, tvAccountJavaLangStringLoginAccountRFi18nGetFrom);

            // When the account is locked the label reads third_login_google_play; otherwise it
            // reads third_login.
            if (AppEnviron.isAccountLocked()) {
                tvThirdLoginAndroidStringThirdLoginGooglePlayTvThirdLoginAndroidStringThirdLogin = tvThirdLogin.getResources().getString(R.string.third_login_google_play);
            }
            else {
                tvThirdLoginAndroidStringThirdLoginGooglePlayTvThirdLoginAndroidStringThirdLogin = tvThirdLogin.getResources().getString(R.string.third_login);
            }
            TextViewBindingAdapter.setText(this.tvThirdLogin, tvThirdLoginAndroidStringThirdLoginGooglePlayTvThirdLoginAndroidStringThirdLogin);
        }
    }
}
