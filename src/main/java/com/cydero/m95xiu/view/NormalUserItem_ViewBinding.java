/*
 * Binds the child views of a NormalUserItem to its fields and later clears them. The two-argument
 * constructor looks up each view by id inside source and stores it in the target, and
 * ButterKnife's required lookups throw if an id is missing. unbind may run once; after it the
 * fields are null and a second call throws.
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

public class NormalUserItem_ViewBinding implements Unbinder {
    private NormalUserItem target;

    @UiThread
    public NormalUserItem_ViewBinding(NormalUserItem target) {
        // Searches the item itself, so the item must already hold its inflated children when this
        // runs.
        this(target, target);
    }

    @UiThread
    public NormalUserItem_ViewBinding(NormalUserItem target, View source) {
        this.target = target;

        target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
        target.tv_nick_name = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tv_nick_name'", TextView.class);
        target.iv_gift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'iv_gift'", ImageView.class);
        target.iv_gift_cover = Utils.findRequiredViewAsType(source, R.id.iv_gift_cover, "field 'iv_gift_cover'", ImageView.class);
        target.tv_send = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tv_send'", TextView.class);
        // v_line is kept as a plain View, so unlike the fields above it gets no type check.
        target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
    }

    @Override
    @CallSuper
    public void unbind() {
        NormalUserItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields is what makes any later unbind throw instead of
        // running again.
        this.target = null;

        target.iv_head = null;
        target.tv_nick_name = null;
        target.iv_gift = null;
        target.iv_gift_cover = null;
        target.tv_send = null;
        target.v_line = null;
    }
}
