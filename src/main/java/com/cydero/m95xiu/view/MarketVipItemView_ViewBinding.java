/*
 * Fills and clears the two bound fields of MarketVipItemView; the view's own
 * ButterKnife.bind(this, this) call makes the view both target and source.
 */
package com.cydero.m95xiu.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

public class MarketVipItemView_ViewBinding implements Unbinder {
    private MarketVipItemView target;

    @UiThread
    public MarketVipItemView_ViewBinding(MarketVipItemView target) {
        this(target, target);
    }

    @UiThread
    public MarketVipItemView_ViewBinding(MarketVipItemView target, View source) {
        this.target = target;
        // Both ids are required: a missing id or a view of the wrong type throws instead of
        // leaving a null field.
        target.fl_vip_bg = Utils.findRequiredViewAsType(source, R.id.fl_vip_bg, "field 'fl_vip_bg'", ViewGroup.class);
        target.tv_vip_name = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'tv_vip_name'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MarketVipItemView target = this.target;
        if (target != null) {
            // Nulling target first makes any later unbind throw below.
            this.target = null;
            target.fl_vip_bg = null;
            target.tv_vip_name = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
