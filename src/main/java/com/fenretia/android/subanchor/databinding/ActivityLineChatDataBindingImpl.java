/*
 * Resolves the thirty-three views of the data layout in one mapBindings walk. Slot 0 is the root
 * NestedScrollView and slot 1 a LinearLayout, and both are kept private. Slots 2 to 32 come from
 * the id table. The constructor casts each slot to its widget type, hands the views to the parent
 * in field order, tags the root and schedules a first pass. A single dirty flag guarded by the
 * instance lock tracks whether a pass is owed, and the pass itself only clears it.
 */
package com.fenretia.android.subanchor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenretia.android.subanchor.R;

public class ActivityLineChatDataBindingImpl extends ActivityLineChatDataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 and 3 hold the two title views; the profile views follow from slot 4 in the
        // order they are listed here.
        sViewsWithIds.put(R.id.doby_statusbar_title_holder_id, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.activity_line_chat_data_personal_declaration_tv, 4);
        sViewsWithIds.put(R.id.activity_line_chat_data_personal_declaration_sv, 5);
        sViewsWithIds.put(R.id.activity_line_chat_data_personal_declaration_et, 6);
        sViewsWithIds.put(R.id.activity_line_chat_data_sex_rl, 7);
        // A _tv_tips id marks a row's label and the plain _tv id its value. For example, slot 22
        // (age_tv_tips) becomes ageLabel and slot 23 (age_tv) becomes ageValue.
        sViewsWithIds.put(R.id.activity_line_chat_data_sex_tv_tips, 8);
        sViewsWithIds.put(R.id.activity_line_chat_data_sex_rg, 9);
        sViewsWithIds.put(R.id.activity_line_chat_data_sex_male_rb, 10);
        sViewsWithIds.put(R.id.activity_line_chat_data_sex_female_rb, 11);
        sViewsWithIds.put(R.id.activity_line_chat_data_nick_name_rl, 12);
        sViewsWithIds.put(R.id.activity_line_chat_data_nick_name_tv_tips, 13);
        sViewsWithIds.put(R.id.activity_line_chat_data_nick_name_tv, 14);
        sViewsWithIds.put(R.id.activity_line_chat_data_height_rl, 15);
        sViewsWithIds.put(R.id.activity_line_chat_data_height_tv_tips, 16);
        sViewsWithIds.put(R.id.activity_line_chat_data_height_tv, 17);
        sViewsWithIds.put(R.id.activity_line_chat_data_weight_rl, 18);
        sViewsWithIds.put(R.id.activity_line_chat_data_weight_tv_tips, 19);
        sViewsWithIds.put(R.id.activity_line_chat_data_weight_tv, 20);
        sViewsWithIds.put(R.id.activity_line_chat_data_age_rl, 21);
        sViewsWithIds.put(R.id.activity_line_chat_data_age_tv_tips, 22);
        sViewsWithIds.put(R.id.activity_line_chat_data_age_tv, 23);
        sViewsWithIds.put(R.id.activity_line_chat_data_property_rl, 24);
        sViewsWithIds.put(R.id.activity_line_chat_data_attr_tv_tips, 25);
        sViewsWithIds.put(R.id.activity_line_chat_data_attr_tv, 26);
        sViewsWithIds.put(R.id.activity_line_chat_data_job_rl, 27);
        sViewsWithIds.put(R.id.activity_line_chat_data_profession_tv_tips, 28);
        sViewsWithIds.put(R.id.activity_line_chat_data_profession_tv, 29);
        sViewsWithIds.put(R.id.activity_line_chat_data_talent_rl, 30);
        sViewsWithIds.put(R.id.activity_line_chat_data_talent_tv_tips, 31);
        sViewsWithIds.put(R.id.activity_line_chat_data_talent_tv, 32);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollRoot;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityLineChatDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is one more than the highest slot, 32, so every id in the table has room.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityLineChatDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to fit the parent's parameters. The first four are 21, 23,
        // 22 and 26, which are age_rl, age_tv, age_tv_tips and attr_tv. Editing the id table means
        // editing these indexes, and a cast to the wrong widget type throws ClassCastException
        // while the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        // Slots 0 and 1 are not in the id table, so both views were placed by their tags. Each tag
        // is cleared once its view is stored.
        this.scrollRoot.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Attaching the binding to the root view lets later code get it back from the view instead
        // of keeping a reference.
        setRootTag(root);
        // Replaces the all-ones start value with 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There are no per-field bits to merge, so every invalidation simply resets the
                // one bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is still owed, whether the flag holds 1 or the all-ones start
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared for this layout, so any id and value are ignored and true is
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, because the local field count passed to super is 0, so no change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has no expressions to evaluate, so it only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
