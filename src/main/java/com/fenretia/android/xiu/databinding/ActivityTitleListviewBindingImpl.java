/*
 * Concrete binding for activity_title_listview. The public constructor calls mapBindings to
 * collect the root and the five id-registered views into a six-slot array, then passes them to the
 * superclass. A dirty-flag word, guarded by synchronizing on the binding, records pending work:
 * invalidateAll raises it and requests a rebind, and executeBindings clears it. The layout has no
 * expressions to evaluate, so setting a variable only stores it.
 */
package com.fenretia.android.xiu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.BR;
import com.welraro.android.sdk.activity.CommonActivity;
import com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle;

public class ActivityTitleListviewBindingImpl extends ActivityTitleListviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.doby_statusbar_title_holder_id, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.tv_fans_tip, 3);
        sViewsWithIds.put(R.id.tv_type, 4);
        sViewsWithIds.put(R.id.v_showdow_below_type, 5);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-invalidation bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityTitleListviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the slot count: the root plus the five ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTitleListviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that mapBindings used to find the root, before setRootTag records
        // this binding on that root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Raising the dirty flag here makes the first requested rebind run executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the full-invalidation bit; 0x1L is raised separately when the observed
                // view model reports a change.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work; executeBindings is the only place that zeroes
            // the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the generated BR ids; an unknown id changes nothing and returns false, so
        // a caller can tell the value was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((BaseActRecyclerViewModle) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((CommonActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseActRecyclerViewModle ViewModel) {
        // Only stores the value: no dirty bit is raised and no rebind is requested, since
        // executeBindings reads nothing from it.
        this.viewModel = ViewModel;
    }
    @Override
    public void setActivity(@Nullable CommonActivity Activity) {
        this.activity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the single observable slot declared by the count of 1 passed to the
            // superclass.
            case 0 :
                return onViewModelChanged((BaseActRecyclerViewModle) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(BaseActRecyclerViewModle ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) raises bit 0x1L and returns true; a change to any
        // single property returns false and triggers no rebind.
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
        synchronized(this) {
            // With no expressions to evaluate, a rebind reduces to clearing the flags, which turns
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
}
