/*
 * Binds the activity_dynamic_v2 layout: mapBindings gathers the root plus four id-tagged views
 * into a five-slot array, the superclass receives the four views, and the constructor marks the
 * binding dirty. setVariable routes viewModel and activity to setters that only store them. A
 * model change event ORs a dirty bit, and executeBindings clears the flags without updating any
 * view. All dirty-flag access locks on this instance.
 */
package com.fenretia.android.xiu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.BR;

public class ActivityDynamicV2BindingImpl extends ActivityDynamicV2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.doby_statusbar_title_holder_id, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.fl_contenter, 3);
        sViewsWithIds.put(R.id.iv_send_dynamic, 4);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityDynamicV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDynamicV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run 1, 3, 4, 2: fl_contenter becomes fragmentContainer and iv_send_dynamic
        // becomes sendDynamicIcon, while title_bar in slot 2 goes last.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, since invalidateAll leaves 0x4 set, until executeBindings
            // zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false and stores nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.cydero.library.dobyfunction.base.BaseViewModel) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.cydero.library.dobyfunction.base.BaseMVVMAvtivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cydero.library.dobyfunction.base.BaseViewModel ViewModel) {
        // Stores only; unlike a model change event it sets no dirty bit.
        this.viewModel = ViewModel;
    }
    @Override
    public void setActivity(@Nullable com.cydero.library.dobyfunction.base.BaseMVVMAvtivity Activity) {
        this.activity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChanged((com.cydero.library.dobyfunction.base.BaseViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onModelChanged(com.cydero.library.dobyfunction.base.BaseViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR.modelChanged: {
                synchronized(this) {
                    // OR keeps a pending 0x4; returning true reports the event was handled.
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
            mDirtyFlags = 0;
        }
    }
}
