/*
 * Concrete binding for activity_login_type. The constructor maps the inflated tree into a 14-slot
 * array, hands slots 1 to 13 to the base class fields and keeps slot 0 as the RelativeLayout root.
 * All state lives in the mDirtyFlags bit mask, guarded by synchronized(this): invalidateAll,
 * onLoginViewModelChanged and executeBindings set or clear it, and hasPendingBindings reports
 * whether any bit is set. setVariable dispatches by BR id to the two setters, which only store the
 * reference. executeBindings only clears the mask and writes to no view.
 */
package com.fenretia.android.xiu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.BR;
import com.fenretia.android.xiu.R;

public class ActivityLoginTypeBindingImpl extends ActivityLoginTypeBinding {

    /**
     * There are no include layouts, so mapBindings builds no included bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. For example, R.id.btn_close goes to
        // slot 4, and the constructor casts bindings[4] to ImageButton for closeButton. Slot 0 is
        // kept for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.doby_statusbar_title_holder_id, 1);
        sViewsWithIds.put(R.id.vv_background, 2);
        sViewsWithIds.put(R.id.fl_head, 3);
        sViewsWithIds.put(R.id.btn_close, 4);
        sViewsWithIds.put(R.id.ll_loginType, 5);
        sViewsWithIds.put(R.id.iv_logo, 6);
        sViewsWithIds.put(R.id.tv_contact, 7);
        sViewsWithIds.put(R.id.tlv_login, 8);
        sViewsWithIds.put(R.id.btn_login_more, 9);
        sViewsWithIds.put(R.id.tv_phone_number, 10);
        sViewsWithIds.put(R.id.btn_login_phone, 11);
        sViewsWithIds.put(R.id.btn_login_current_phone, 12);
        sViewsWithIds.put(R.id.agv_view, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityLoginTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one more than the highest slot, 13, so that slot 0 can hold the root; adding an id
        // means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityLoginTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed as the local field count gives one observable slot, id 0, which
        // onFieldChange routes to onLoginViewModelChanged.
        super(bindingComponent, root, 1
            , (com.cydero.m95xiu.view.AgreementView) bindings[13]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.Button) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.cydero.library.user.widget.ThirdLoginViewV2) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (com.cydero.m95xiu.view.DobyVideoView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root view, then setRootTag stores this binding as the root's tag
        // so that later bind calls on this view find the existing binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with bit 0x4, overwriting the all-ones start value, so
                // hasPendingBindings returns true until executeBindings runs.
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
        // An id that matches neither variable leaves both fields untouched and returns false.
        if (BR.loginActivity == variableId) {
            setLoginActivity((com.cydero.m95xiu.amvvm.login.LoginActivityV2) variable);
        }
        else if (BR.loginViewModel == variableId) {
            setLoginViewModel((com.cydero.m95xiu.amvvm.login.LoginViewModle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginActivity(@Nullable com.cydero.m95xiu.amvvm.login.LoginActivityV2 LoginActivity) {
        this.loginActivity = LoginActivity;
    }
    @Override
    public void setLoginViewModel(@Nullable com.cydero.m95xiu.amvvm.login.LoginViewModle LoginViewModel) {
        this.loginViewModel = LoginViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is handled; any other id returns false and requests no
                // rebind.
                return onLoginViewModelChanged((com.cydero.m95xiu.amvvm.login.LoginViewModle) object, fieldId);
        }
        return false;
    }
    private boolean onLoginViewModelChanged(com.cydero.m95xiu.amvvm.login.LoginViewModle LoginViewModel, int fieldId) {
        switch (fieldId) {
            // Only BR._all, a change to the whole object, sets bit 0x1 and returns true; any other
            // property id returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The reset takes the same lock that the writers use, so a change made during the
            // reset is either cleared here or seen by hasPendingBindings afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the initializer runs once super() returns, and the constructor's
     * invalidateAll then replaces the value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
