/*
 * Concrete binding for dialog_bottom_full that maps the inflated tree into two slots and hands
 * them to the superclass: slot 0 is the root RelativeLayout and slot 1 is the view with id
 * llyt_bottom_content. The binding has no variables and no observed fields. Its dirty-flag cycle
 * therefore tracks one bit, which invalidateAll sets and executeBindings clears without touching
 * any view.
 */
package com.welraro.android.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welraro.android.sdk.R;

public class DialogBottomFullBindingImpl extends DialogBottomFullBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps a view id to its slot index; slot 0 is the root, which the constructor reads from
        // bindings[0].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llyt_bottom_content, 1);
    }

    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public DialogBottomFullBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 2 must cover the highest slot index used, which is 1 for
        // llyt_bottom_content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DialogBottomFullBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is consistent with onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (RelativeLayout) bindings[0]
        );
        this.root.setTag(null);
        // Stores this binding in the root view's tag, so a later bind on the same view can find
        // it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to copy into views, so a pass only clears the flags; the lock
            // matches the other methods that read or write mDirtyFlags.
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, because this layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
