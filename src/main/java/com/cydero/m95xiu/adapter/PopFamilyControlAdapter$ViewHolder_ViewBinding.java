/*
 * Ties a PopFamilyControlAdapter.ViewHolder to its row view. The constructor resolves tv_menu from
 * the source view into the holder, and unbind clears it again.
 */
package com.cydero.m95xiu.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

public class PopFamilyControlAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PopFamilyControlAdapter.ViewHolder target;

    @UiThread
    public PopFamilyControlAdapter$ViewHolder_ViewBinding(PopFamilyControlAdapter.ViewHolder target,
            View source) {
        this.target = target;

        // Fails if tv_menu is absent or is not a TextView, and the quoted field name appears in
        // the failure message.
        target.tv_menu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PopFamilyControlAdapter.ViewHolder target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of clearing fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_menu = null;
    }
}
