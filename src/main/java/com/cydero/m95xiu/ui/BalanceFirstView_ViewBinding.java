/*
 * Connects BalanceFirstView's four cell fields to views found by id in a source view, and clears
 * them again on unbind. Every lookup is required, so a layout missing any of the ids fails during
 * construction rather than leaving a null field.
 */
package com.cydero.m95xiu.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.subanchor.R;

public class BalanceFirstView_ViewBinding implements Unbinder {
    private BalanceFirstView target;

    @UiThread
    public BalanceFirstView_ViewBinding(BalanceFirstView target) {
        // The view itself serves as the search root.
        this(target, target);
    }

    @UiThread
    public BalanceFirstView_ViewBinding(BalanceFirstView target, View source) {
        this.target = target;

        target.bvPhase = Utils.findRequiredViewAsType(source, R.id.bv_phase, "field 'bvPhase'", BalanceItemView.class);
        target.bvTotalHour = Utils.findRequiredViewAsType(source, R.id.bv_total_hour, "field 'bvTotalHour'", BalanceItemView.class);
        target.bvEffectDay = Utils.findRequiredViewAsType(source, R.id.bv_effect_day, "field 'bvEffectDay'", BalanceItemView.class);
        target.bvGiftIncome = Utils.findRequiredViewAsType(source, R.id.bv_gift_income, "field 'bvGiftIncome'", BalanceItemView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BalanceFirstView target = this.target;
        // A second unbind throws, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bvPhase = null;
        target.bvTotalHour = null;
        target.bvEffectDay = null;
        target.bvGiftIncome = null;
    }
}
