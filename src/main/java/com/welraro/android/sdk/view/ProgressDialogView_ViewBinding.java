/*
 * ButterKnife binding that assigns the dialog's three view fields from the inflated source and
 * clears them on unbind.
 */
package com.welraro.android.sdk.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.welraro.android.sdk.R;
import com.welraro.android.sdk.widget.BaseFullDialogFragment_ViewBinding;

public class ProgressDialogView_ViewBinding extends BaseFullDialogFragment_ViewBinding {
  private ProgressDialogView dialog;

  @UiThread
  public ProgressDialogView_ViewBinding(ProgressDialogView dialog, View source) {
    super(dialog, source);
    this.dialog = dialog;

    dialog.rlytDialog = Utils.findRequiredViewAsType(source, R.id.rlyt_dialog, "field 'rlytDialog'", RelativeLayout.class);
    // Looked up as optional, so a layout without lv_loading leaves the field null instead of
    // failing like the two required lookups.
    dialog.lvLoading = Utils.findOptionalViewAsType(source, R.id.lv_loading, "field 'lvLoading'", LoadingView.class);
    dialog.tv_messag = Utils.findRequiredViewAsType(source, R.id.tv_messag, "field 'tv_messag'", TextView.class);
  }

  @Override
  public void unbind() {
    ProgressDialogView target = dialog;
    // A second unbind throws, because the first one clears the dialog reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    dialog = null;

    target.rlytDialog = null;
    target.lvLoading = null;
    target.tv_messag = null;

    super.unbind();
  }
}
