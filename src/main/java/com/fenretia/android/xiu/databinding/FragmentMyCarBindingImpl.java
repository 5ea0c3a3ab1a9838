/*
 * Locates the views of the car layout, passes them to FragmentMyCarBinding in constructor order,
 * and keeps the rebind state. mapBindings fills an eleven-slot array from the root. Slot 0 is the
 * root LinearLayout, slot 1 is the tagged content ConstraintLayout, and slots 2 to 10 are placed
 * by id through sViewsWithIds. No variables or observed fields exist, so a rebind does nothing
 * except clear mDirtyFlags.
 */
package com.fenretia.android.xiu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenretia.android.xiu.R;

public class FragmentMyCarBindingImpl extends FragmentMyCarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers do not follow field order: av_car is slot 3 and title_bar is slot 4. The
        // constructor reads each field from the slot its id maps to, for example carView from
        // bindings[3] and titleBar from bindings[4].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 2);
        sViewsWithIds.put(R.id.av_car, 3);
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.iv_car, 5);
        sViewsWithIds.put(R.id.lv_loading, 6);
        sViewsWithIds.put(R.id.cl_desc, 7);
        sViewsWithIds.put(R.id.btn_decorate, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.tv_desc, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentMyCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 through 10, and 10 (tv_desc) is the largest slot in the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMyCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cydero.m95xiu.live2.widget.render.RenderView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.welraro.android.sdk.view.LoadingView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.contentLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root view with this binding so it can be found from the view later, for example
        // through DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Resets the flags that invalidateAll set, so hasPendingBindings returns false until the
        // next invalidation.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
