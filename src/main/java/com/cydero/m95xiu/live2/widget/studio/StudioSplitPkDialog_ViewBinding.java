/*
 * Finds the head, name and tip views of a StudioSplitPkDialog in the source view and assigns them
 * to its fields, then nulls them again in unbind. The superclass binding handles the base dialog's
 * own views.
 */
package com.cydero.m95xiu.live2.widget.studio;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.widget.FullDialogFragment_ViewBinding;

public class StudioSplitPkDialog_ViewBinding extends FullDialogFragment_ViewBinding {
  private StudioSplitPkDialog target;

  @UiThread
  public StudioSplitPkDialog_ViewBinding(StudioSplitPkDialog target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong class. The
    // quoted field name appears in the error message.
    target.imgv_head = Utils.findRequiredViewAsType(source, R.id.imgv_head, "field 'imgv_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
  }

  @Override
  public void unbind() {
    StudioSplitPkDialog target = this.target;
    // unbind may run only once. A second call finds target null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.imgv_head = null;
    target.tv_name = null;
    target.tv_tip = null;

    // This class clears its own fields before the superclass unbind clears the inherited ones.
    super.unbind();
  }
}
