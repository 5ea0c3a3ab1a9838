/*
 * Fills MyHeadFrameFragment's six @BindView fields from a root view and clears them again. The
 * constructor looks each view up by id, and unbind sets each one back to null.
 */
package com.cydero.m95xiu.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.cydero.library.dobyfunction.widget.HeadAnimView;

public class MyHeadFrameFragment_ViewBinding implements Unbinder {
  private MyHeadFrameFragment target;

  @UiThread
  public MyHeadFrameFragment_ViewBinding(MyHeadFrameFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is not found under source; the
    // AsType variants also cast the view to the field's type.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.llPreview = Utils.findRequiredView(source, R.id.ll_preview, "field 'llPreview'");
    target.headAnimView = Utils.findRequiredViewAsType(source, R.id.head_anim_view, "field 'headAnimView'", HeadAnimView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.btnDecorate = Utils.findRequiredViewAsType(source, R.id.btn_decorate, "field 'btnDecorate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHeadFrameFragment target = this.target;
    // A second unbind throws, because the first call clears target before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.llPreview = null;
    target.headAnimView = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.btnDecorate = null;
  }
}
