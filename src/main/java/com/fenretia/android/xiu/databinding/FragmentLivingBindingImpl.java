/*
 * Concrete binding for fragment_living. It finds the ViewStub and the root FrameLayout, wraps the
 * stub in a ViewStubProxy and links that proxy back to this binding. Variables arrive through
 * setVariable or the typed setters; a whole-object view model change sets bit 0x1, and
 * invalidateAll sets the full-rebind bit. executeBindings evaluates no expressions of its own: it
 * clears the flags and then runs the pending bindings of the stub's layout, once the stub has
 * produced one, in the same pass.
 */
package com.fenretia.android.xiu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.fenretia.android.xiu.BR;
import com.fenretia.android.xiu.R;

public class FragmentLivingBindingImpl extends FragmentLivingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the ViewStub with id vs_location, and slot 0 is the root, giving 2 entries for
        // mapBindings.
        sViewsWithIds.put(R.id.vs_location, 1);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentLivingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentLivingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , new ViewStubProxy((ViewStub) bindings[1])
            );
        // This must run after super so that locationStub is already assigned. It lets the proxy
        // refer to this binding when the stub is later inflated.
        this.locationStub.setContainingBinding(this);

        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with the full-rebind bit 0x4 and then requests a pass.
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

    /**
     * Unknown ids return false. A value of the wrong class throws a ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id BR.host sets the host; no other id in this method reaches setHost.
        if (BR.viewModel == variableId) {
            setViewModel((com.cydero.library.dobyfunction.base.BaseViewModel) variable);
        }
        else if (BR.host == variableId) {
            setHost((com.cydero.library.dobyfunction.base.MvvmView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cydero.library.dobyfunction.base.BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setHost(@Nullable com.cydero.library.dobyfunction.base.MvvmView Host) {
        this.mHost = Host;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.cydero.library.dobyfunction.base.BaseViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.cydero.library.dobyfunction.base.BaseViewModel ViewModel, int fieldId) {
        // Only BR._all sets bit 0x1; single-property changes return false.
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
        // The flags are cleared before the nested call, so changes raised during it set bits for a
        // later pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // the stub only has a binding once it has been inflated
        if (locationStub.getBinding() != null) {
            // executeBindingsOn runs the inner binding's pending updates now, as part of this
            // pass.
            executeBindingsOn(locationStub.getBinding());
        }
    }
    // bit 0x1: viewModel changed, bit 0x4: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
