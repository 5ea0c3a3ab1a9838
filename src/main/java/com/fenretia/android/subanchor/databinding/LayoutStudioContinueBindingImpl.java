/*
 * Locates the continue layout's views and satisfies the binding lifecycle without binding any
 * data. The root sits in slot 0 and the other three views are found by id into slots 1 to 3. Each
 * pass of executeBindings only clears the dirty bits.
 */
package com.fenretia.android.subanchor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.subanchor.R;

public class LayoutStudioContinueBindingImpl extends LayoutStudioContinueBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Example: R.id.iv_layout_studio_continue goes to slot 2, which the private constructor casts
     * to ImageView and stores as ivStudioContinue.
     */
    private static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(R.id.chronometer_layout_studio_continue, 1);
        viewIdIndex.put(R.id.iv_layout_studio_continue, 2);
        viewIdIndex.put(R.id.tv_layout_studio_continue, 3);
    }

    private long dirtyFlags = -1L;

    public LayoutStudioContinueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdIndex));
    }

    private LayoutStudioContinueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Chronometer) bindings[1], (ConstraintLayout) bindings[0], (ImageView) bindings[2], (TextView) bindings[3]);
        // Only the root was found by tag, so only its tag is cleared.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because there are no variables to track separately.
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
    }
}
