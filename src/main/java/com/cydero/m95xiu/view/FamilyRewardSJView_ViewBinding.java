/*
 * Binds the eight child views of a FamilyRewardSJView to its fields and clears them again. The
 * constructor looks each view up by resource id under a source view and casts it to the field's
 * type. unbind nulls its own reference and every field so the view objects can be released, and it
 * may run only once per binding.
 */
package com.cydero.m95xiu.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

public class FamilyRewardSJView_ViewBinding implements Unbinder {
    private FamilyRewardSJView target;

    @UiThread
    public FamilyRewardSJView_ViewBinding(FamilyRewardSJView target) {
        // Uses the target itself as the root to search, for a view that has inflated its own
        // layout.
        this(target, target);
    }

    @UiThread
    public FamilyRewardSJView_ViewBinding(FamilyRewardSJView target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is absent from the layout
        // or the view is not of the expected class. A layout change that drops or retypes one of
        // these views therefore breaks construction rather than leaving a null field.
        target.tv_left_top = Utils.findRequiredViewAsType(source, R.id.tv_left_top, "field 'tv_left_top'", TextView.class);
        target.tv_left_bottom = Utils.findRequiredViewAsType(source, R.id.tv_left_bottom, "field 'tv_left_bottom'", TextView.class);
        target.iv_circle = Utils.findRequiredViewAsType(source, R.id.iv_circle, "field 'iv_circle'", ImageView.class);
        target.iv_solid = Utils.findRequiredViewAsType(source, R.id.iv_solid, "field 'iv_solid'", ImageView.class);
        // The field rl_right is filled from the id rl_bottomright, so renaming either side must
        // keep this pairing.
        target.rl_right = Utils.findRequiredViewAsType(source, R.id.rl_bottomright, "field 'rl_right'", RelativeLayout.class);
        target.iv_now = Utils.findRequiredViewAsType(source, R.id.iv_now, "field 'iv_now'", ImageView.class);
        target.tv_right_top = Utils.findRequiredViewAsType(source, R.id.tv_right_top, "field 'tv_right_top'", TextView.class);
        target.tv_right_bottom = Utils.findRequiredViewAsType(source, R.id.tv_right_bottom, "field 'tv_right_bottom'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FamilyRewardSJView target = this.target;
        // Clearing target first makes a second unbind call fail here instead of quietly nulling
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_left_top = null;
        target.tv_left_bottom = null;
        target.iv_circle = null;
        target.iv_solid = null;
        target.rl_right = null;
        target.iv_now = null;
        target.tv_right_top = null;
        target.tv_right_bottom = null;
    }
}
