/*
 * Binds the close icon and explanation text of FansGroupExplainDialogFragment on top of the base
 * dialog's bindings. The constructor lets the base binding run first, then finds its own two
 * views. unbind clears its own fields before handing over to the base class, and throws if called
 * twice.
 */
package com.cydero.m95xiu.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.widget.BaseFullDialogFragment_ViewBinding;

public class FansGroupExplainDialogFragment_ViewBinding extends BaseFullDialogFragment_ViewBinding {
    private FansGroupExplainDialogFragment target;

    @UiThread
    public FansGroupExplainDialogFragment_ViewBinding(FansGroupExplainDialogFragment target, View source) {
        // This must come first so the base class binds its own views from the same source.
        super(target, source);

        this.target = target;

        target.imgvClose = Utils.findRequiredViewAsType(source, R.id.imgv_close, "field 'imgvClose'", ImageView.class);
        target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    }

    @Override
    public void unbind() {
        FansGroupExplainDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgvClose = null;
        target.tvExplain = null;

        // Ending with the base unbind clears the base class's fields too; without it they would
        // stay set.
        super.unbind();
    }
}
