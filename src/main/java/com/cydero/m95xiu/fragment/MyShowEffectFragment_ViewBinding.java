/*
 * Wires the fragment's six view fields to views found by id in the given root view, and clears
 * them again on unbind. Every lookup is required, so a missing view makes the constructor throw
 * with the field name in the message, and the typed lookups also check the view's class. The
 * fragment's other fields, such as loadSirHelper and effectAdapter, are not touched here.
 */
package com.cydero.m95xiu.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.view.LoadingView;
import com.cydero.m95xiu.live2.widget.render.RenderView;

public class MyShowEffectFragment_ViewBinding implements Unbinder {
  private MyShowEffectFragment target;

  @UiThread
  public MyShowEffectFragment_ViewBinding(MyShowEffectFragment target, View source) {
    this.target = target;

    target.llPreview = Utils.findRequiredView(source, R.id.ll_preview, "field 'llPreview'");
    target.rvPreview = Utils.findRequiredViewAsType(source, R.id.rv_preview, "field 'rvPreview'", RenderView.class);
    target.lvLoading = Utils.findRequiredViewAsType(source, R.id.lv_loading, "field 'lvLoading'", LoadingView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.btnDecorate = Utils.findRequiredViewAsType(source, R.id.btn_decorate, "field 'btnDecorate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyShowEffectFragment target = this.target;
    // Target is set to null on the first unbind, so a second call throws instead of silently
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llPreview = null;
    target.rvPreview = null;
    target.lvLoading = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.btnDecorate = null;
  }
}
