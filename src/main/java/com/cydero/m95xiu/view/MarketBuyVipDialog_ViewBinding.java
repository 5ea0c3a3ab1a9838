/*
 * Populates four TextView fields of a MarketBuyVipDialog from its root view and releases them on
 * unbind, layered on the FullDialogFragment binding: the parent binds first in the constructor and
 * unbinds last.
 */
package com.cydero.m95xiu.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.widget.FullDialogFragment_ViewBinding;

public class MarketBuyVipDialog_ViewBinding extends FullDialogFragment_ViewBinding {
    private MarketBuyVipDialog dialog;

    @UiThread
    public MarketBuyVipDialog_ViewBinding(MarketBuyVipDialog dialog, View source) {
        super(dialog, source);
        this.dialog = dialog;
        // findRequiredViewAsType throws if the id is absent from source or the view is not a
        // TextView, so a layout missing any of these four ids fails at bind time.
        dialog.tv_vip_name = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'tv_vip_name'", TextView.class);
        dialog.tv_vip_time = Utils.findRequiredViewAsType(source, R.id.tv_vip_time, "field 'tv_vip_time'", TextView.class);
        dialog.tv_vip_price = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tv_vip_price'", TextView.class);
        dialog.tv_discount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tv_discount'", TextView.class);
    }

    @Override
    public void unbind() {
        MarketBuyVipDialog dialog = this.dialog;
        if (dialog != null) {
            // Clearing the stored dialog first makes a second unbind fall through to the exception
            // below.
            this.dialog = null;
            dialog.tv_vip_name = null;
            dialog.tv_vip_time = null;
            dialog.tv_vip_price = null;
            dialog.tv_discount = null;
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
