/*
 * Binds five views of a ShowEffectFragment from a given root view into the fragment's fields, and
 * clears them again on unbind. The constructor does all the lookups at once. unbind may run only
 * once, because it drops the stored target.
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

public class ShowEffectFragment_ViewBinding implements Unbinder {
  private ShowEffectFragment target;

  @UiThread
  public ShowEffectFragment_ViewBinding(ShowEffectFragment target, View source) {
    this.target = target;

    // The lookup fails when R.id.ll_preview is absent under source, and the quoted field name is
    // used in that failure's message. The typed lookups below also fail when the view has another
    // class.
    target.llPreview = Utils.findRequiredView(source, R.id.ll_preview, "field 'llPreview'");
    target.rvPreview = Utils.findRequiredViewAsType(source, R.id.rv_preview, "field 'rvPreview'", RenderView.class);
    target.lvLoading = Utils.findRequiredViewAsType(source, R.id.lv_loading, "field 'lvLoading'", LoadingView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowEffectFragment target = this.target;
    // A second unbind call reaches this throw, since the first call set the target to null just
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the fragment keeps no view references
    // after unbinding.
    target.llPreview = null;
    target.rvPreview = null;
    target.lvLoading = null;
    target.tvTitle = null;
    target.tvDesc = null;
  }
}
