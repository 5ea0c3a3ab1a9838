/*
 * Binds HeadlinesView's six annotated view fields from the inflated layout and clears them again
 * on unbind, on top of the base dialog binding.
 */
package com.cydero.m95xiu.live2.widget.headview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.welraro.android.sdk.widget.BaseFullDialogFragment_ViewBinding;
import com.cydero.library.baselive.R;

public class HeadlinesView_ViewBinding extends BaseFullDialogFragment_ViewBinding {
    private HeadlinesView target;

    @UiThread
    public HeadlinesView_ViewBinding(HeadlinesView target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, so the layout must
        // contain all six views.
        target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
        target.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", TextView.class);
        target.tvFirst = Utils.findRequiredViewAsType(source, R.id.tv_first, "field 'tvFirst'", TextView.class);
        target.tvPrevious = Utils.findRequiredViewAsType(source, R.id.tv_previous, "field 'tvPrevious'", TextView.class);
        target.imgvClose = Utils.findRequiredViewAsType(source, R.id.imgv_close, "field 'imgvClose'", ImageView.class);
        target.imgvRule = Utils.findRequiredViewAsType(source, R.id.imgv_rule, "field 'imgvRule'", ImageView.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws, because the first one nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        HeadlinesView t = target;
        target = null;
        // Nulling tvRemind is what stops HeadlinesView's tick chain, which checks that field
        // before each update.
        t.tvRemind = null;
        t.tvHot = null;
        t.tvFirst = null;
        t.tvPrevious = null;
        t.imgvClose = null;
        t.imgvRule = null;


        super.unbind();
    }
}
