/*
 * Fills BalanceItemView's tvDes and tvNum from a source view by id and nulls them on unbind. Both
 * lookups are required, so a layout lacking either id fails while binding.
 */
package com.cydero.m95xiu.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.subanchor.R;

public class BalanceItemView_ViewBinding implements Unbinder {
    private BalanceItemView target;

    @UiThread
    public BalanceItemView_ViewBinding(BalanceItemView target) {
        this(target, target);
    }

    @UiThread
    public BalanceItemView_ViewBinding(BalanceItemView target, View source) {
        this.target = target;

        target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BalanceItemView target = this.target;
        // Unbinding works only once: after the first call target is null, and a repeat throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDes = null;
        target.tvNum = null;
    }
}
