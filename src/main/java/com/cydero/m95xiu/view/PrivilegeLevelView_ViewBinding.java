/*
 * Binds the five PrivilegeLevelView fields to their views by id and clears them again on unbind.
 * Each lookup goes through Utils.findRequiredViewAsType, which fails when the view is missing or
 * has the wrong type.
 */
package com.cydero.m95xiu.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.cydero.library.user.widget.LevelTextView;

public class PrivilegeLevelView_ViewBinding implements Unbinder {
    private PrivilegeLevelView target;

    @UiThread
    public PrivilegeLevelView_ViewBinding(PrivilegeLevelView target) {
        // The view itself is the root searched for the ids.
        this(target, target);
    }

    @UiThread
    public PrivilegeLevelView_ViewBinding(PrivilegeLevelView target, View source) {
        this.target = target;

        // The description string names the field in the error raised when the lookup fails.
        target.tv_up_level = Utils.findRequiredViewAsType(source, R.id.tv_up_level, "field 'tv_up_level'", TextView.class);
        target.tv_up_tip = Utils.findRequiredViewAsType(source, R.id.tv_up_tip, "field 'tv_up_tip'", TextView.class);
        target.iv_wealth_level = Utils.findRequiredViewAsType(source, R.id.iv_wealth_level, "field 'iv_wealth_level'", LevelTextView.class);
        target.wealth_progress = Utils.findRequiredViewAsType(source, R.id.wealth_progress, "field 'wealth_progress'", RoundProgressBar.class);
        target.tv_wealth_title = Utils.findRequiredViewAsType(source, R.id.tv_wealth_title, "field 'tv_wealth_title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PrivilegeLevelView target = this.target;
        // A second unbind throws, since target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the references to the views.
        target.tv_up_level = null;
        target.tv_up_tip = null;
        target.iv_wealth_level = null;
        target.wealth_progress = null;
        target.tv_wealth_title = null;
    }
}
