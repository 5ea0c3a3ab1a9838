/*
 * Concrete binding for activity_mass. It maps four views into slots, stores the two variables and
 * tracks dirty bits in the same scheme as the other bindings. Its executeBindings only clears
 * those bits, so neither the variables nor invalidateAll change any view.
 */
package com.fenretia.android.xiu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.BR;
import com.fenretia.android.xiu.R;
import com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle;
import com.cydero.m95xiu.MassActivity;

public class ActivityMassBindingImpl extends ActivityMassBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Ids for the three public views in slots 1 to 3; slot 0 is the root layout, which
        // mapBindings finds by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.doby_statusbar_title_holder_id, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.ll_tips, 3);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * -1L sets every bit, so a pending rebind is reported until executeBindings first clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityMassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityMassBindingImpl(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // A local field count of 1 covers the view model observed at id 0. The views follow
        // ActivityMassBinding's parameter order, so slot 3 (ll_tips) goes second.
        super(bindingComponent, root, 1
                , (View) bindings[1]
                , (LinearLayout) bindings[3]
                , (View) bindings[2]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x4 and then requests a rebind; the resulting pass only resets the flags.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False tells the caller the id is unknown; a value of the wrong class for a known id
        // fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BaseActRecyclerViewModle) variable);
        } else if (BR.activity == variableId) {
            setActivity((MassActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseActRecyclerViewModle ViewModel) {
        // Only stores the reference; no bit is set and no rebind is requested.
        this.viewModel = ViewModel;
    }

    @Override
    public void setActivity(@Nullable MassActivity Activity) {
        this.activity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((BaseActRecyclerViewModle) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(BaseActRecyclerViewModle ViewModel, int fieldId) {
        // Sets bit 0x1 only for a whole-object change; a single-property change returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears all pending bits under the lock, so hasPendingBindings returns false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
