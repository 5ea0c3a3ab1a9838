/*
 * Looks up and clears the five views of MarsWeekItem; the single-argument constructor uses the
 * item as its own source, matching the ButterKnife.bind(this, this) call in the view.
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

public class MarsWeekItem_ViewBinding implements Unbinder {
    private MarsWeekItem target;

    @UiThread
    public MarsWeekItem_ViewBinding(MarsWeekItem target) {
        this(target, target);
    }

    @UiThread
    public MarsWeekItem_ViewBinding(MarsWeekItem target, View source) {
        this.target = target;
        // Each lookup is required, so a layout lacking any of the five ids, or holding a view of
        // another type under one of them, throws here rather than leaving a null field.
        target.iv_living = Utils.findRequiredViewAsType(source, R.id.iv_living, "field 'iv_living'", ImageView.class);
        target.tv_anchor_name = Utils.findRequiredViewAsType(source, R.id.tv_anchor_name, "field 'tv_anchor_name'", TextView.class);
        target.tv_receive = Utils.findRequiredViewAsType(source, R.id.tv_receive, "field 'tv_receive'", TextView.class);
        target.tv_wait = Utils.findRequiredViewAsType(source, R.id.tv_wait, "field 'tv_wait'", TextView.class);
        target.iv_rank = Utils.findRequiredViewAsType(source, R.id.iv_rank, "field 'iv_rank'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MarsWeekItem target = this.target;
        if (target != null) {
            // Dropping target first means a repeated unbind reaches the exception.
            this.target = null;
            target.iv_living = null;
            target.tv_anchor_name = null;
            target.tv_receive = null;
            target.tv_wait = null;
            target.iv_rank = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
