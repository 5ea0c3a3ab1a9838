/*
 * Concrete binding for activity_login_v2. The constructor maps the tree into an 8-slot array,
 * wraps slots 6 and 7 in ViewStubProxy objects and keeps slot 0 as the LinearLayout root. With
 * zero local fields there is nothing to observe, so onFieldChange always returns false. The only
 * state is mDirtyFlags, guarded by synchronized(this). executeBindings clears that mask and then
 * forwards to each stub's binding once that stub has been inflated.
 */
package com.fenretia.android.xiu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.R;

public class ActivityLoginV2BindingImpl extends ActivityLoginV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fills slots 1 to 7. For example, R.id.vs_login goes to slot 6, and the ViewStub there
        // becomes loginStub.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.doby_statusbar_title_holder_id, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.tv_welcome, 3);
        sViewsWithIds.put(R.id.fl_title, 4);
        sViewsWithIds.put(R.id.tl_title, 5);
        sViewsWithIds.put(R.id.vs_login, 6);
        sViewsWithIds.put(R.id.vs_signup, 7);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityLoginV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers slot 0 for the root plus the seven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoginV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (com.cydero.m95xiu.view.WrapTabLayout) bindings[5]
            , (com.cydero.m95xiu.view.WelcomeView) bindings[3]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[6])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[7])
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding as the parent of each stub, so the binding created when a stub
        // inflates is tied to this one.
        this.loginStub.setContainingBinding(this);
        this.signupStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones mask with bit 0x1, so a pending rebind is reported
                // until executeBindings clears it.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub is inflated, so this check skips an uninflated stub
        // instead of passing null to executeBindingsOn.
        if (loginStub.getBinding() != null) {
            executeBindingsOn(loginStub.getBinding());
        }
        if (signupStub.getBinding() != null) {
            executeBindingsOn(signupStub.getBinding());
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
