/*
 * Binds RequestMsgDialogFragment's message input and tip text on top of the fields bound by
 * InputDialogFragment_ViewBinding. On unbind it releases them in reverse order, its own fields
 * first and then the base class's through super.unbind().
 */
package com.cydero.m95xiu.live2.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.welraro.android.sdk.widget.InputDialogFragment_ViewBinding;
import com.cydero.library.baselive.R;

public class RequestMsgDialogFragment_ViewBinding extends InputDialogFragment_ViewBinding {
    private RequestMsgDialogFragment target;

    @UiThread
    public RequestMsgDialogFragment_ViewBinding(RequestMsgDialogFragment target, View source) {
        // The base fields are bound first; both lookups below throw if their id is missing under
        // the source view.
        super(target, source);
        this.target = target;

        target.edtvMsg = Utils.findRequiredViewAsType(source, R.id.edtv_msg, "field 'edtvMsg'", EditText.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    }

    @Override
    public void unbind() {
        RequestMsgDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtvMsg = null;
        target.tvTip = null;

        super.unbind();
    }
}
