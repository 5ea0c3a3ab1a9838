/*
 * Wires TestingDialogFragment's tv_tip and pb fields to views found in the source view through
 * Butter Knife's Utils, on top of the superclass binding, and clears them again in unbind.
 */
package com.cydero.m95xiu.flavor.widgets;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.fenretia.android.subinter.R;
import com.welraro.android.sdk.widget.FullDialogFragment_ViewBinding;

public class TestingDialogFragment_ViewBinding extends FullDialogFragment_ViewBinding {
    private TestingDialogFragment target;

    @UiThread
    public TestingDialogFragment_ViewBinding(TestingDialogFragment target, View source) {
        super(target, source);
        this.target = target;

        target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
        target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        TestingDialogFragment target = this.target;
        // Because target is nulled on the first call, a second unbind throws; the fields are
        // cleared before the superclass unbinds its own bindings.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_tip = null;
        target.pb = null;

        super.unbind();
    }
}
