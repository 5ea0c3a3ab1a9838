/*
 * Concrete binding for the modify-name layout. Its constructor collects thirteen views into an
 * array through the static id map, passes twelve of them to the parent and clears the root's tag.
 * It declares no variables and watches no observable fields, so onFieldChange and executeBindings
 * do no view work. The dirty-flag word only records whether a rebind is pending between
 * invalidateAll and executeBindings.
 */
package com.fenretia.android.xiu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenretia.android.xiu.R;

public class ActivityModifyNameBindingImpl extends ActivityModifyNameBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIndexMap;
    static {
        includedLayouts = null;
        viewIndexMap = new SparseIntArray();
        // Slots run from 1 to 12. Slot 0 is the root layout, which mapBindings finds from its tag
        // rather than from an id entry.
        viewIndexMap.put(R.id.doby_statusbar_title_holder_id, 1);
        viewIndexMap.put(R.id.title_bar, 2);
        viewIndexMap.put(R.id.tv_tip1, 3);
        viewIndexMap.put(R.id.tv_tip2, 4);
        viewIndexMap.put(R.id.imgv_head, 5);
        viewIndexMap.put(R.id.iv_take_photo, 6);
        viewIndexMap.put(R.id.bltv_name, 7);
        viewIndexMap.put(R.id.tv_sex, 8);
        viewIndexMap.put(R.id.rg_sex, 9);
        viewIndexMap.put(R.id.rb_male, 10);
        viewIndexMap.put(R.id.rb_female, 11);
        viewIndexMap.put(R.id.tv_complete, 12);
    }
    // views
    @NonNull
    private final com.welraro.android.sdk.util.statusbar.DobyWindowInsetRelativeLayout rootLayout;

    public ActivityModifyNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the highest slot, 12, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIndexMap));
    }
    private ActivityModifyNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots matches onFieldChange, which handles none. Arguments follow the
        // parent's order, not slot order: bindings[11] (rb_female) goes to femaleRadio and
        // bindings[10] (rb_male) goes to maleRadio.
        super(bindingComponent, root, 0
            , (com.cydero.library.user.widget.BottomLineEditText) bindings[7]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[9]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (com.welraro.android.sdk.util.statusbar.DobyWindowInsetRelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root layout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so that the pending rebind sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class sets. It replaces the all-ones value from the
                // field initializer.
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
            // Resetting to 0 makes hasPendingBindings report false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
