/*
 * Adds to the base view's bindings by finding the required gv_photo grid and storing it in
 * gvPhoto. unbind clears that field and then calls super.unbind, so the base bindings are cleared
 * after this class's own. A second unbind throws IllegalStateException.
 */
package com.cydero.m95xiu.linechat.widget;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.widget.NestedGridView;

public class LineChatDynamicGridView_ViewBinding extends LineChatDynamicBaseView_ViewBinding {
  private LineChatDynamicGridView target;

  @UiThread
  public LineChatDynamicGridView_ViewBinding(LineChatDynamicGridView target) {
    this(target, target);
  }

  @UiThread
  public LineChatDynamicGridView_ViewBinding(LineChatDynamicGridView target, View source) {
    // super runs first, so the base class's views are bound before gvPhoto is looked up.
    super(target, source);

    this.target = target;

    target.gvPhoto = Utils.findRequiredViewAsType(source, R.id.gv_photo, "field 'gvPhoto'", NestedGridView.class);
  }

  @Override
  public void unbind() {
    LineChatDynamicGridView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvPhoto = null;

    super.unbind();
  }
}
