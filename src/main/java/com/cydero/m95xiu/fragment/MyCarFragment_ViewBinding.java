/*
 * Binds MyCarFragment's nine annotated view fields by looking up each id in the given root view.
 * The constructor fills them and unbind clears them. Its use is the standard ButterKnife flow: one
 * instance per view, bound once and unbound once.
 */
package com.cydero.m95xiu.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.view.LoadingView;
import com.cydero.m95xiu.live2.widget.render.RenderView;

public class MyCarFragment_ViewBinding implements Unbinder {
  private MyCarFragment target;

  @UiThread
  public MyCarFragment_ViewBinding(MyCarFragment target, View source) {
    this.target = target;

    // A required lookup fails with an exception naming the field when the id is absent from the
    // layout, so a layout change that drops a view fails at bind time.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.clPreview = Utils.findRequiredView(source, R.id.cl_preview, "field 'clPreview'");
    target.clDesc = Utils.findRequiredView(source, R.id.cl_desc, "field 'clDesc'");
    // The typed lookups also check the found view's class against the field type.
    target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
    target.avCar = Utils.findRequiredViewAsType(source, R.id.av_car, "field 'avCar'", RenderView.class);
    target.lvLoading = Utils.findRequiredViewAsType(source, R.id.lv_loading, "field 'lvLoading'", LoadingView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.btnDecorate = Utils.findRequiredViewAsType(source, R.id.btn_decorate, "field 'btnDecorate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCarFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment outlive its view without holding the old view tree.
    target.statusBar = null;
    target.clPreview = null;
    target.clDesc = null;
    target.ivCar = null;
    target.avCar = null;
    target.lvLoading = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.btnDecorate = null;
  }
}
