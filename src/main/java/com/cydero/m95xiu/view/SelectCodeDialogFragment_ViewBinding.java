/*
 * Binds the dialog's complete button, cancel button and code list into SelectCodeDialogFragment's
 * fields, and clears them again on unbind. The base class binding is created first, so its views
 * are in place before these three are looked up.
 */
package com.cydero.m95xiu.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.widget.BaseBottomListDialogFragment_ViewBinding;

public class SelectCodeDialogFragment_ViewBinding extends BaseBottomListDialogFragment_ViewBinding {
    private SelectCodeDialogFragment target;

    @UiThread
    public SelectCodeDialogFragment_ViewBinding(SelectCodeDialogFragment target, View source) {
        super(target, source);

        this.target = target;

        // Each of these views is required: findRequiredViewAsType throws if the id is missing from
        // the source layout or if the view has a different type.
        target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", TextView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.rvCode = Utils.findRequiredViewAsType(source, R.id.rv_code, "field 'rvCode'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SelectCodeDialogFragment target = this.target;
        // target is cleared before the fields, so a second unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvComplete = null;
        target.tvCancel = null;
        target.rvCode = null;

        super.unbind();
    }
}
