/*
 * Copies the three row views of MyPopupListAdapter.ViewHolder out of an inflated row by id and
 * clears them again on unbind. The constructor fills tv_title, iv_delete and view_divider from
 * source, and unbind nulls the same three fields, so each binding can be unbound once.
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

public class MyPopupListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MyPopupListAdapter.ViewHolder target;

    @UiThread
    public MyPopupListAdapter$ViewHolder_ViewBinding(MyPopupListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
        target.view_divider = Utils.findRequiredView(source, R.id.view_divider, "field 'view_divider'");
    }

    @Override
    @CallSuper
    public void unbind() {
        MyPopupListAdapter.ViewHolder target = this.target;
        // A null target means unbind already ran, so a second call fails here instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.iv_delete = null;
        target.view_divider = null;
    }
}
