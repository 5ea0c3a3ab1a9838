/*
 * Builds the fragment_my_show_effect binding by resolving its views once through mapBindings,
 * passing eight of them to FragmentMyShowEffectBinding and keeping the root LinearLayout
 * privately. The layout binds no variables, so the rebind cycle is bookkeeping only. invalidateAll
 * sets mDirtyFlags to 0x1 and requests a rebind, hasPendingBindings reports any nonzero flags, and
 * executeBindings resets them to 0. Each of these methods reads or writes mDirtyFlags under the
 * instance lock.
 */
package com.fenretia.android.xiu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.R;

public class FragmentMyShowEffectBindingImpl extends FragmentMyShowEffectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots. Slots 0 (the root) and 1 (wrapLayout) are not in this table
        // because mapBindings finds those views by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.rv_preview, 4);
        sViewsWithIds.put(R.id.lv_loading, 5);
        sViewsWithIds.put(R.id.btn_decorate, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_desc, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMyShowEffectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 and 1 come from tags and 2 to 8 from the table. The private constructor
        // casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMyShowEffectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (com.cydero.m95xiu.view.WrapLinearLayout) bindings[1]
            , (com.welraro.android.sdk.view.LoadingView) bindings[5]
            , (com.cydero.m95xiu.live2.widget.render.RenderView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // The lookup tags are cleared once they have been read. setRootTag then records this
        // binding on the root view.
        this.wrapLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves work pending, so the first rebind calls executeBindings.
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
        synchronized(this) {
            // Nothing is pushed to the views. Clearing the flags is the whole rebind, and
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
