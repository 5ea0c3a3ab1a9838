/*
 * ButterKnife binding for YzmDialogFragment: the constructor binds the base dialog's views, then
 * finds the captcha input, image and error text in the given view and assigns them to the
 * fragment; unbind nulls them and then unbinds the base.
 */
package com.cydero.m95xiu.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.widget.InputDialogFragment_ViewBinding;

public class YzmDialogFragment_ViewBinding extends InputDialogFragment_ViewBinding {
  private YzmDialogFragment target;

  @UiThread
  public YzmDialogFragment_ViewBinding(YzmDialogFragment target, View view) {
    super(target, view);
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the view is missing or of
    // another type.
    target.et_yzm_pic = Utils.findRequiredViewAsType(view, R.id.et_yzm_pic, "field 'et_yzm_pic'", CustomEditText.class);
    target.iv_yzm_pic = Utils.findRequiredViewAsType(view, R.id.iv_yzm_pic, "field 'iv_yzm_pic'", ImageView.class);
    target.tv_explain = Utils.findRequiredViewAsType(view, R.id.tv_explain, "field 'tv_explain'", TextView.class);
  }

  @Override
  public void unbind() {
    YzmDialogFragment target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_yzm_pic = null;
    target.iv_yzm_pic = null;
    target.tv_explain = null;

    super.unbind();
  }
}
