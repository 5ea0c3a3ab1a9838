/*
 * Concrete binding for fragment_shoot_main that maps 28 view ids to slots 1 to 28, walks the
 * inflated tree once into a 29-slot array and hands each slot to the parent constructor. The root
 * ConstraintLayout at slot 0 stays in a private field. No variables or observed fields exist, so a
 * binding pass only moves a synchronized dirty flag: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.cydero.library.baselive.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.welraro.android.sdk.widget.StrokeText;
import com.cydero.library.baselive.R;
import com.opensource.svgaplayer.SVGAImageView;

public class FragmentShootMainBindingImpl extends FragmentShootMainBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * -1 is non-zero, so the binding counts as pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so mapped indices start at 1 and each index must be
        // unique, or two ids would compete for one slot.
        sViewsWithIds = new SparseIntArray();

        // view id -> index in the bindings array
        sViewsWithIds.put(R.id.iv_fragment_shoot_main_game_name, 1);
        sViewsWithIds.put(R.id.ll_fragment_shoot_main_xiubi, 2);
        sViewsWithIds.put(R.id.iv_fragment_shoot_main_xiubi, 3);
        sViewsWithIds.put(R.id.tv_fragment_shoot_main_xiubi, 4);
        sViewsWithIds.put(R.id.iv_fragment_shoot_main_closed, 5);
        sViewsWithIds.put(R.id.rg_fragment_shoot_main_level_type, 6);
        sViewsWithIds.put(R.id.rb_fragment_shoot_main_level_type_rookie, 7);
        sViewsWithIds.put(R.id.rb_fragment_shoot_main_level_type_job, 8);
        sViewsWithIds.put(R.id.avf_fragment_shoot_main_rookie, 9);
        sViewsWithIds.put(R.id.avf_fragment_shoot_main_pro, 10);
        sViewsWithIds.put(R.id.iv_fragment_shoot_main_basketball_court, 11);
        sViewsWithIds.put(R.id.tv_fragment_shoot_main_role, 12);
        sViewsWithIds.put(R.id.tv_fragment_shoot_main_task, 13);
        sViewsWithIds.put(R.id.tv_fragment_shoot_main_description, 14);
        sViewsWithIds.put(R.id.iv_fragment_shoot_main_energy_bg, 15);
        sViewsWithIds.put(R.id.sb_fragment_shoot_main_energy, 16);
        sViewsWithIds.put(R.id.iv_fragment_shoot_main_light, 17);
        sViewsWithIds.put(R.id.tv_fragment_shoot_main_energy, 18);
        sViewsWithIds.put(R.id.svga_fragment_shoot_main_energy, 19);
        sViewsWithIds.put(R.id.v_fragment_shoot_main_energy, 20);
        sViewsWithIds.put(R.id.iv_fragment_shoot_main_role, 21);
        sViewsWithIds.put(R.id.iv_fragment_shoot_main_shooting, 22);
        sViewsWithIds.put(R.id.svga_fragment_shoot_main_shooting, 23);
        sViewsWithIds.put(R.id.rg_fragment_shoot_main_shooting_count, 24);
        sViewsWithIds.put(R.id.rb_fragment_shoot_main_shooting_1, 25);
        sViewsWithIds.put(R.id.rb_fragment_shoot_main_shooting_10, 26);
        sViewsWithIds.put(R.id.rb_fragment_shoot_main_shooting_100, 27);
        sViewsWithIds.put(R.id.btn_fragment_shoot_main_shooting_go, 28);
    }

    public FragmentShootMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots hold the root at 0 plus indices 1 to 28; mapping a new id to 29 would require
        // this size to become 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private FragmentShootMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not index order. The first, avfPro, takes
        // bindings[10] because avf_fragment_shoot_main_pro was mapped to 10, and avfRookie takes
        // bindings[9]. Likewise rbLevelTypeJob takes 8 before rbLevelTypeRookie takes 7. Changing
        // either the id map or this list needs the other checked, since a same-typed mix-up
        // compiles.
        super(
                bindingComponent,
                root,
                0,
                (AdapterViewFlipper) bindings[10],
                (AdapterViewFlipper) bindings[9],
                (Button) bindings[28],
                (ImageView) bindings[11],
                (TextView) bindings[5],
                (ImageView) bindings[15],
                (ImageView) bindings[1],
                (ImageView) bindings[17],
                (ImageView) bindings[21],
                (ImageView) bindings[22],
                (ImageView) bindings[3],
                (LinearLayout) bindings[2],
                (RadioButton) bindings[8],
                (RadioButton) bindings[7],
                (RadioButton) bindings[25],
                (RadioButton) bindings[26],
                (RadioButton) bindings[27],
                (RadioGroup) bindings[6],
                (RadioGroup) bindings[24],
                (AppCompatSeekBar) bindings[16],
                (SVGAImageView) bindings[19],
                (SVGAImageView) bindings[23],
                (TextView) bindings[14],
                (StrokeText) bindings[18],
                (TextView) bindings[12],
                (TextView) bindings[13],
                (TextView) bindings[4],
                (View) bindings[20]);


        // Assigned after super because this field belongs to this subclass, not to the parent's
        // constructor.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's tag lets setRootTag store this binding on it.
        this.rootLayout.setTag(null);


        setRootTag(root);
        // Marks the binding dirty and requests the first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, since there are no expressions to evaluate.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, and after each invalidateAll, until executeBindings has run.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observed fields, a change never schedules a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is kept; true is returned for any id and value.
        return true;
    }
}
