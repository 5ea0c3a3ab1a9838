/*
 * ButterKnife binding for BadgeDescDialog that extends the parent dialog's binding. The parent
 * constructor binds the inherited views first, then the two buttons, two labels, image view and
 * frame are each looked up as required views of their declared classes. unbind works in the
 * reverse order: it clears this class's fields, then calls the parent's unbind.
 */
package com.cydero.m95xiu.view;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.widget.BaseFullDialogFragment_ViewBinding;

public class BadgeDescDialog_ViewBinding extends BaseFullDialogFragment_ViewBinding {

    private BadgeDescDialog target;

    @UiThread
    public BadgeDescDialog_ViewBinding(BadgeDescDialog target, View source) {
        super(target, source);
        this.target = target;

        // The description string names the field in the error thrown when an id is missing or has
        // the wrong type.
        target.mCancelIb = Utils.findRequiredViewAsType(source, R.id.ib_cancel_badge_desc_dialog, "field 'mCancelIb'", ImageButton.class);
        target.mDescTv = Utils.findRequiredViewAsType(source, R.id.tv_desc_badge_desc_dialog, "field 'mDescTv'", TextView.class);
        target.mNameTv = Utils.findRequiredViewAsType(source, R.id.tv_name_badge_desc_dialog, "field 'mNameTv'", TextView.class);
        target.mSureTv = Utils.findRequiredViewAsType(source, R.id.tv_sure_badge_desc_dialog, "field 'mSureTv'", TextView.class);
        // The badge image view is bound as a TextView, matching the field type that shows the
        // badge as spannable text.
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_badge_desc_dialog, "field 'mImageView'", TextView.class);
        target.rlytFrame = Utils.findRequiredViewAsType(source,R.id.rlyt_frame,"field 'rlytFrame'",RelativeLayout.class);
    }

    @Override
    public void unbind() {
        BadgeDescDialog target = this.target;
        // A second unbind throws, before any field or the parent binding is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCancelIb = null;
        target.mDescTv = null;
        target.mNameTv = null;
        target.mSureTv = null;
        target.mImageView = null;
        target.rlytFrame = null;
        // The parent's fields are cleared last, after this class's own fields.
        super.unbind();
    }
}
