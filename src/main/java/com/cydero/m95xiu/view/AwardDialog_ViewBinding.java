/*
 * ButterKnife binding for AwardDialog that builds on the parent dialog's binding. The parent
 * constructor binds the inherited fields first, then tvContent is bound as a required TextView.
 * unbind clears tvContent before letting the parent clear its own fields.
 */
package com.cydero.m95xiu.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.welraro.android.sdk.R;
import com.welraro.android.sdk.widget.FullDialogFragment_ViewBinding;

public class AwardDialog_ViewBinding extends FullDialogFragment_ViewBinding {

    private AwardDialog target;

    @UiThread
    public AwardDialog_ViewBinding(AwardDialog target, View source) {
        super(target, source);
        this.target = target;

        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    public void unbind() {
        AwardDialog target = this.target;
        // A second unbind throws, before the parent binding is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;
        super.unbind();
    }
}
