/*
 * Concrete binding for activity_gift_record. The constructor maps the inflated tree into an
 * eight-slot array, hands six views to the parent, clears binding tags on the three tagged
 * containers and marks everything dirty. setVariable stores the view model or activity depending
 * on the id. A synchronized flag word tracks pending work, and executeBindings clears it without
 * writing to any view.
 */
package com.fenretia.android.subanchor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.subanchor.R;
import com.fenretia.android.subanchor.BR;
import com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle;
import com.cydero.m95xiu.balance.activity.GiftRecordActivity;
import com.cydero.m95xiu.live2.widget.SearchView;

public class ActivityGiftRecordBindingImpl extends ActivityGiftRecordBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Id-mapped slots are 3 status bar holder, 4 title bar, 5 search view (id sv_search), 6
        // date text and 7 gift-count text. Slots 0 to 2 hold the tagged root, flContent and the
        // inner FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.doby_statusbar_title_holder_id, 3);
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.sv_search, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
        sViewsWithIds.put(R.id.tv_gift_count, 7);
    }

    /**
     * Bit 1 records a whole-object view-model change and bit 4 a full invalidation, while zero
     * means nothing is pending; it is accessed only under this binding's lock.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final FrameLayout frameLayout;

    public ActivityGiftRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityGiftRecordBindingImpl(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        // One local field slot, id 0, is reserved for the view model. Note that flContent comes
        // from slot 1, so the parent field is already set when the next line runs.
        super(bindingComponent, root, 1, (View)bindings[3], (FrameLayout)bindings[1],
                (SearchView)bindings[5], (View)bindings[4], (TextView)bindings[6],
                (TextView)bindings[7]);
        this.mDirtyFlags = -1L;
        // Clears the binding marker on flContent, the same as for the two private containers
        // below.
        this.flContent.setTag((Object)null);
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.frameLayout = (FrameLayout)bindings[2];
        this.frameLayout.setTag((Object)null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it from the view.
        this.setRootTag(root);
        // Overwrites the -1 set above with 4 and schedules a rebind.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which drops a pending bit 1; executeBindings clears all
            // bits anyway.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Example: id 31 goes to setViewModel and id 1 goes to setActivity; any other id returns
        // false with both fields untouched. A value of the wrong class fails the cast.
        if (BR.VIEW_MODEL == variableId) {
            this.setViewModel((BaseActRecyclerViewModle)variable);
        } else {
            if (BR.ACTIVITY != variableId) {
                variableSet = false;
                return variableSet;
            }

            this.setActivity((GiftRecordActivity)variable);
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseActRecyclerViewModle ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setActivity(@Nullable GiftRecordActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                // Slot 0 is the only observed slot, and the cast assumes a
                // BaseActRecyclerViewModle was registered there.
                return this.onChangeViewModel((BaseActRecyclerViewModle)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(BaseActRecyclerViewModle ViewModel, int fieldId) {
        // Only fieldId 0 (BR.ALL) sets bit 1 and returns true; any specific property id such as 31
        // returns false.
        if (fieldId != BR.ALL) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Writes nothing to the views; hasPendingBindings reads false afterwards until the
            // next change or invalidation.
            this.mDirtyFlags = 0L;
        }
    }
}
