/*
 * Looks up tv_title, iv_delete and view_divider by id in an inflated row, stores them in the
 * ViewHolder nested in MyPopupListAdapterV2, and nulls those fields again on unbind. The binding
 * keeps its target until unbind, which may be called once.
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

public class MyPopupListAdapterV2$ViewHolder_ViewBinding implements Unbinder {
    private MyPopupListAdapterV2.ViewHolder target;

    @UiThread
    public MyPopupListAdapterV2$ViewHolder_ViewBinding(MyPopupListAdapterV2.ViewHolder target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
        target.view_divider = Utils.findRequiredView(source, R.id.view_divider, "field 'view_divider'");
    }

    @Override
    @CallSuper
    public void unbind() {
        MyPopupListAdapterV2.ViewHolder target = this.target;
        // target is nulled on the first unbind, so reaching this check with null means the
        // bindings were already cleared and the call is rejected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.iv_delete = null;
        target.view_divider = null;
    }
}
