/*
 * Ties a PopGridViewAdapter2.ViewHolder to a grid cell: tv_title_name goes into the textView field
 * and iv_pop_live_title_item into the image field. Each view is required and type-checked, with
 * the field name quoted in any failure message. unbind clears the target reference first and then
 * both fields, so a second call throws.
 */
package com.cydero.m95xiu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

public class PopGridViewAdapter2$ViewHolder_ViewBinding implements Unbinder {
    private PopGridViewAdapter2.ViewHolder target;

    @UiThread
    public PopGridViewAdapter2$ViewHolder_ViewBinding(PopGridViewAdapter2.ViewHolder target,
            View source) {
        this.target = target;

        target.textView = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'textView'", TextView.class);
        target.iv_pop_live_title_item = Utils.findRequiredViewAsType(source, R.id.iv_pop_live_title_item, "field 'iv_pop_live_title_item'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PopGridViewAdapter2.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView = null;
        target.iv_pop_live_title_item = null;
    }
}
