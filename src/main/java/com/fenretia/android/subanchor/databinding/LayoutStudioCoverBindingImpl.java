/*
 * Connects the cover layout's root and its continue stub, then on each binding pass forwards to
 * the stub's own binding once that exists. The constructor wraps the stub found at slot 1 in a
 * ViewStubProxy and registers this binding as its container. A binding made when the stub inflates
 * is therefore created with this binding's component.
 */
package com.fenretia.android.subanchor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.fenretia.android.subanchor.R;

public class LayoutStudioCoverBindingImpl extends LayoutStudioCoverBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        // The stub is found by id into slot 1; slot 0 is the root.
        viewIdIndex.put(R.id.vs_studio_continue, 1);
    }

    private long dirtyFlags = -1L;

    public LayoutStudioCoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdIndex));
    }

    private LayoutStudioCoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], new ViewStubProxy((ViewStub) bindings[1]));
        this.constraintLayout.setTag(null);
        // Gives the proxy this binding so the stub's binding, created when it inflates, uses the
        // same binding component.
        this.studioContinueStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // The stub only has a binding once it has been inflated
        if (studioContinueStub.getBinding() != null) {
            // Runs the stub's pending bindings within this pass, so the nested layout refreshes
            // together with the cover.
            executeBindingsOn(studioContinueStub.getBinding());
        }
    }
}
