/*
 * Connects a ToolsAdapter.ViewHolder to the five views of its row and later releases them. The
 * constructor looks up each view by id and assigns it to the matching holder field. unbind clears
 * those fields and the holder reference.
 */
package com.cydero.m95xiu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

/**
 * Class name:com.cydero.m95xiu.adapter.ToolsAdapter$ViewHolder_ViewBinding
 */
public class ToolsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ToolsAdapter.ViewHolder target;

  @UiThread
  public ToolsAdapter$ViewHolder_ViewBinding(ToolsAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if source has no view with the id or the view is not of the
    // given class. The quoted text names the field in that error.
    target.iv_tool = Utils.findRequiredViewAsType(source, R.id.iv_tool, "field 'iv_tool'", ImageView.class);
    target.tool_name = Utils.findRequiredViewAsType(source, R.id.tool_name, "field 'tool_name'", TextView.class);
    target.tool_price = Utils.findRequiredViewAsType(source, R.id.tool_price, "field 'tool_price'", TextView.class);
    target.tv_description1 = Utils.findRequiredViewAsType(source, R.id.tv_description1, "field 'tv_description1'", TextView.class);
    target.bt_submit_buy = Utils.findRequiredViewAsType(source, R.id.bt_submit_buy, "field 'bt_submit_buy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolsAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_tool = null;
    target.tool_name = null;
    target.tool_price = null;
    target.tv_description1 = null;
    target.bt_submit_buy = null;
  }
}
