/*
 * Binds CheckBoxDialog's message, tip and checkbox views onto its fields and clears them again on
 * unbind. It chains to the FullDialogFragment binding for the base class's views.
 */
package com.welraro.android.sdk.widget;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.welraro.android.sdk.R;

public class CheckBoxDialog_ViewBinding extends FullDialogFragment_ViewBinding {
    private CheckBoxDialog target3;

    @UiThread
    public CheckBoxDialog_ViewBinding(CheckBoxDialog target, View source) {
        super(target, source);
        this.target3 = target;
        // Each lookup throws if the view is missing or of another type, so the layout must contain
        // all three ids.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvCbTip = Utils.findRequiredViewAsType(source, R.id.tv_cb_tip, "field 'tvCbTip'", TextView.class);
        target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    }

    @Override
    public void unbind() {
        CheckBoxDialog target3 = this.target3;
        if (target3 == null) {
            // Calling unbind a second time fails, because target3 was cleared by the first call.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target3 = null;
            target3.tvContent = null;
            target3.tvCbTip = null;
            target3.cb = null;
            // The superclass bindings are released after this class's own fields.
            super.unbind();
        }
    }
}
