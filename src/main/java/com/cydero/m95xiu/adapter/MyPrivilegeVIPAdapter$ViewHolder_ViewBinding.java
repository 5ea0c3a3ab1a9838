/*
 * Fills imgv_vip and tv_vip of MyPrivilegeVIPAdapter.ViewHolder from an inflated row by id, typed
 * as ImageView and TextView, and clears both fields again when unbind is called.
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

public class MyPrivilegeVIPAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MyPrivilegeVIPAdapter.ViewHolder target;

    @UiThread
    public MyPrivilegeVIPAdapter$ViewHolder_ViewBinding(MyPrivilegeVIPAdapter.ViewHolder target, View source) {
        this.target = target;

        target.imgv_vip = Utils.findRequiredViewAsType(source, R.id.imgv_vip, "field 'imgv_vip'", ImageView.class);
        target.tv_vip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tv_vip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyPrivilegeVIPAdapter.ViewHolder target = this.target;
        // The target is dropped before the fields are cleared, so any later unbind finds null and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgv_vip = null;
        target.tv_vip = null;
    }
}
