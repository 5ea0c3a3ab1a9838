/*
 * ButterKnife binding that assigns LastCountDownView's image field from R.id.imgv_count and clears
 * it on unbind. The one-argument constructor uses the view itself as the lookup root.
 */
package com.cydero.m95xiu.live2.widget.splitpk;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydero.library.baselive.R;

public class LastCountDownView_ViewBinding implements Unbinder {
    private LastCountDownView target;

    @UiThread
    public LastCountDownView_ViewBinding(LastCountDownView target) {
        this(target, target);
    }

    @UiThread
    public LastCountDownView_ViewBinding(LastCountDownView target, View source) {
        this.target = target;

        // Throws if the id is missing or is not an ImageView, so the inflated layout must provide
        // it.
        target.imgvCountDown = Utils.findRequiredViewAsType(source, R.id.imgv_count, "field 'imgvCountDown'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LastCountDownView target = this.target;
        // Unbinding works once; a second call throws because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgvCountDown = null;
    }
}
