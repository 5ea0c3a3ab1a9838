/*
 * Looks up five child views by id in a CarItemView, stores them in its fields, and clears them
 * again on unbind. Passing only the target uses it as the search root. findRequiredViewAsType
 * throws during construction when an id is absent or the view is not the expected class, so layout
 * mistakes show up at bind time rather than at first use.
 */
package com.cydero.m95xiu.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

public class CarItemView_ViewBinding implements Unbinder {
    private CarItemView target;

    @UiThread
    public CarItemView_ViewBinding(CarItemView target) {
        this(target, target);
    }

    @UiThread
    public CarItemView_ViewBinding(CarItemView target, View source) {
        this.target = target;

        target.iv_car = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'iv_car'", ImageView.class);
        target.iv_car_bg = Utils.findRequiredViewAsType(source, R.id.iv_car_bg, "field 'iv_car_bg'", ImageView.class);
        target.iv_car_used = Utils.findRequiredViewAsType(source, R.id.iv_car_used, "field 'iv_car_used'", ImageView.class);
        target.tv_car_name = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tv_car_name'", TextView.class);
        target.tv_car_time = Utils.findRequiredViewAsType(source, R.id.tv_car_time, "field 'tv_car_time'", TextView.class);
    }

    @Override
    @CallSuper
        public void unbind() {
        CarItemView target = this.target;
        // Because target is set to null right after this check, a repeated unbind throws
        // IllegalStateException instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_car = null;
        target.iv_car_bg = null;
        target.iv_car_used = null;
        target.tv_car_name = null;
        target.tv_car_time = null;
    }
}
