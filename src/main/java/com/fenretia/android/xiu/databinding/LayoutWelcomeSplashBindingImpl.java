/*
 * Binds the welcome splash layout to a RelativeLayout root, an ImageView and a TextView, with no
 * variables and no observed fields. The constructor maps the views, clears the root's tag and
 * calls invalidateAll(), which sets one dirty bit and schedules a rebind. executeBindings() only
 * clears that bit, so no view value is ever set here.
 */
package com.fenretia.android.xiu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.R;

public class LayoutWelcomeSplashBindingImpl extends LayoutWelcomeSplashBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for views found by id. The root takes slot 0, so with slots 1 and 2 in use,
     * mapBindings is asked for an array of size 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_image, 1);
        sViewsWithIds.put(R.id.tv_close, 2);
    }

    /**
     * Starts with every bit set, so hasPendingBindings() reports true even before the
     * constructor's invalidateAll() narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public LayoutWelcomeSplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutWelcomeSplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
        );
        this.splashLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and returns true without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag under the lock, so hasPendingBindings() turns false after the first
        // pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
