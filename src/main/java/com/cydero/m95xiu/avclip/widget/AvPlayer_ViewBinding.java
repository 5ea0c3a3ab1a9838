/*
 * Binds AvPlayer's iv_thumbnail and iv_switch fields to their views by id, and clears them on
 * unbind.
 */
package com.cydero.m95xiu.avclip.widget;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

public class AvPlayer_ViewBinding implements Unbinder {
    private AvPlayer target;

    @UiThread
    public AvPlayer_ViewBinding(AvPlayer target) {
        // The views are looked up inside the target itself.
        this(target, target);
    }

    @UiThread
    public AvPlayer_ViewBinding(AvPlayer target, View source) {
        this.target = target;

        // iv_thumbnail must be an AvPlayerImageView, not just any ImageView, or the lookup fails.
        target.iv_thumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'iv_thumbnail'", AvPlayerImageView.class);
        target.iv_switch = Utils.findRequiredViewAsType(source, R.id.iv_switch, "field 'iv_switch'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AvPlayer target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_thumbnail = null;
        target.iv_switch = null;
    }
}
