/*
 * Binds BalanceView's fields from a source view and clears them on unbind. tvTitle and bvPhase use
 * optional lookups and stay null when the layout lacks their ids. The other three cells are
 * required, and a missing one fails the binding.
 */
package com.cydero.m95xiu.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.subanchor.R;

public class BalanceView_ViewBinding implements Unbinder {
    private BalanceView target;

    @UiThread
    public BalanceView_ViewBinding(BalanceView target) {
        // Passing the view as its own source searches its inflated children.
        this(target, target);
    }

    @UiThread
    public BalanceView_ViewBinding(BalanceView target, View source) {
        this.target = target;

        target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.bvPhase = Utils.findOptionalViewAsType(source, R.id.bv_phase, "field 'bvPhase'", BalanceItemView.class);
        target.bvTotalHour = Utils.findRequiredViewAsType(source, R.id.bv_total_hour, "field 'bvTotalHour'", BalanceItemView.class);
        target.bvEffectDay = Utils.findRequiredViewAsType(source, R.id.bv_effect_day, "field 'bvEffectDay'", BalanceItemView.class);
        target.bvGiftIncome = Utils.findRequiredViewAsType(source, R.id.bv_gift_income, "field 'bvGiftIncome'", BalanceItemView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BalanceView target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.bvPhase = null;
        target.bvTotalHour = null;
        target.bvEffectDay = null;
        target.bvGiftIncome = null;
    }
}
