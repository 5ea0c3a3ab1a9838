/*
 * Assigns a SeatView's fields from child views of a given view and clears them on unbind.
 * ButterKnife.bind(this, view) in SeatView resolves to this two-argument constructor, so every
 * field is set before the constructor returns.
 */
package com.cydero.m95xiu.live2.widget;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.widget.HeadAnimView;

public class SeatView_ViewBinding implements Unbinder {
    private SeatView target;

    @UiThread
    public SeatView_ViewBinding(SeatView target, View source) {
        this.target = target;

        // Required lookups throw if the id is missing or the view has another type, and the
        // message names the field.
        target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name,
                "field 'tv_user_name'", TextView.class);
        target.tv_seat_price = Utils.findRequiredViewAsType(source, R.id.tv_seat_price,
                "field 'tv_seat_price'", TextView.class);
        // Only tv_seat_times is optional and may stay null, which is why SeatView checks it before
        // each use.
        target.tv_seat_times = Utils.findOptionalViewAsType(source, R.id.tv_seat_times,
                "field 'tv_seat_times'", TextView.class);
        // The chair field is bound to cb_seat_bg, so the field name and the id differ.
        target.cb_chair = Utils.findRequiredViewAsType(source, R.id.cb_seat_bg,
                "field 'cb_chair'", CheckBox.class);
        target.head_anim_view = Utils.findRequiredViewAsType(source, R.id.head_anim_view,
                "field 'head_anim_view'", HeadAnimView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SeatView target = this.target;
        // Unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_user_name = null;
        target.tv_seat_price = null;
        target.tv_seat_times = null;
        target.cb_chair = null;
        target.head_anim_view = null;
    }
}
