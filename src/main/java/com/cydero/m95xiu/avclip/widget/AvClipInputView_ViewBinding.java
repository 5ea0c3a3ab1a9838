/*
 * Binds AvClipInputView's iv_input and ff_input fields to their views by id, and clears them again
 * on unbind.
 */
package com.cydero.m95xiu.avclip.widget;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.live2.widget.InputView;

public class AvClipInputView_ViewBinding implements Unbinder {
    private AvClipInputView target;

    @UiThread
    public AvClipInputView_ViewBinding(AvClipInputView target) {
        // The target also serves as the source, so both views are looked up inside the
        // AvClipInputView.
        this(target, target);
    }

    @UiThread
    public AvClipInputView_ViewBinding(AvClipInputView target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is absent or the view has another type.
        target.iv_input = Utils.findRequiredViewAsType(source, R.id.iv_input, "field 'iv_input'", InputView.class);
        target.ff_input = Utils.findRequiredViewAsType(source, R.id.ff_input, "field 'ff_input'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AvClipInputView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a second unbind throws instead of clearing the fields twice.
        this.target = null;

        target.iv_input = null;
        target.ff_input = null;
    }
}
