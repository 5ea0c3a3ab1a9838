/*
 * Binds the fgv_fans view into the dialog fragment's joinView field on top of the base binding,
 * and clears it again on unbind.
 */
package com.cydero.m95xiu.live2.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.welraro.android.sdk.widget.BaseFullDialogFragment_ViewBinding;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.widget.FansGroupJoinView;

public class FansGroupJoinDialogFragment_ViewBinding extends BaseFullDialogFragment_ViewBinding {
  private FansGroupJoinDialogFragment target;

  @UiThread
  public FansGroupJoinDialogFragment_ViewBinding(FansGroupJoinDialogFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no fgv_fans view or if that view is not a FansGroupJoinView.
    target.joinView = Utils.findRequiredViewAsType(source, R.id.fgv_fans, "field 'joinView'", FansGroupJoinView.class);
  }

  @Override
  public void unbind() {
    FansGroupJoinDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind hits the exception above. joinView is nulled
    // before the base class unbinds.
    this.target = null;

    target.joinView = null;

    super.unbind();
  }
}
