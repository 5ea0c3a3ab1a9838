/*
 * Binds the eight views that LiveStudioBeautyTestFace uses onto its fields by id from source, and
 * unbind nulls them all again. Each lookup is required, so construction throws if an id is missing
 * or the view is of another class; field names and ids must stay in step with that class's
 * @BindView declarations. Unbind can be called only once, because it clears target first and
 * throws on a second call.
 */
package com.cydero.m95xiu.live2.studio.feature;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.subanchor.R;

public class LiveStudioBeautyTestFace_ViewBinding implements Unbinder {
  private LiveStudioBeautyTestFace target;

  @UiThread
  public LiveStudioBeautyTestFace_ViewBinding(LiveStudioBeautyTestFace target, View source) {
    this.target = target;

    // Fields are assigned in this order, so if a later lookup throws, the earlier fields are
    // already set on target.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_dialog_common, "field 'rootLayout'", ScrollView.class);
    target.viewLayout = Utils.findRequiredViewAsType(source, R.id.rl_dialog_common, "field 'viewLayout'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.effectList = Utils.findRequiredViewAsType(source, R.id.rv_effect, "field 'effectList'", RecyclerView.class);
    target.tv_effecttitel = Utils.findRequiredViewAsType(source, R.id.tv_effecttitel, "field 'tv_effecttitel'", TextView.class);
    target.tv_filtertitel = Utils.findRequiredViewAsType(source, R.id.tv_filtertitel, "field 'tv_filtertitel'", TextView.class);
    target.rv_filter = Utils.findRequiredViewAsType(source, R.id.rv_filter, "field 'rv_filter'", RecyclerView.class);
    target.ll_beautyEns = Utils.findRequiredViewAsType(source, R.id.ll_beautyEns, "field 'll_beautyEns'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveStudioBeautyTestFace target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.viewLayout = null;
    target.tv_title = null;
    target.effectList = null;
    target.tv_effecttitel = null;
    target.tv_filtertitel = null;
    target.rv_filter = null;
    target.ll_beautyEns = null;
  }
}
