/*
 * Extends the base dialog binding with the four views of SplitPkLimitDialogFragment, binding them
 * after the base class and clearing them before it.
 */
package com.cydero.m95xiu.live2.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.welraro.android.sdk.widget.BaseFullDialogFragment_ViewBinding;
import com.cydero.library.baselive.R;

public class SplitPkLimitDialogFragment_ViewBinding extends BaseFullDialogFragment_ViewBinding {
    private SplitPkLimitDialogFragment target;

    @UiThread
    public SplitPkLimitDialogFragment_ViewBinding(SplitPkLimitDialogFragment target, View source) {
        // The base binding runs first; each lookup then throws if its id is missing from source or
        // has another type.
        super(target, source);
        this.target = target;
        target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'",TextView.class);
        target.tvTip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip1, "field 'tvTip1'",TextView.class);
        target.tvTip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip2, "field 'tvTip2'",TextView.class);
        target.imgvClose = Utils.findRequiredViewAsType(source, R.id.imgv_close, "field 'imgvClose'",ImageView.class);
    }

    @Override
    public void unbind() {
        SplitPkLimitDialogFragment target=this.target;
        // A second unbind throws IllegalStateException; otherwise the four fields are nulled
        // before super.unbind clears the base bindings.
        if(target==null)throw new IllegalStateException("Bindings already cleared.");this .target=null;target.tvLimit=null;
        target.tvTip1=null;
        target.tvTip2=null;
        target.imgvClose=null;
        super.unbind();
    }
}
