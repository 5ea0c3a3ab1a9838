/*
 * Extends the base dialog binding to bind LiveMoreDialogFragment's two lists, its divider and its
 * page indicator to views found by id in the given source.
 */
package com.cydero.m95xiu.live2.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.welraro.android.sdk.widget.BaseBottomFullDialogFragment_ViewBinding;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.widget.PageIndicatorView;

public class LiveMoreDialogFragment_ViewBinding extends BaseBottomFullDialogFragment_ViewBinding {
  private LiveMoreDialogFragment target;

  @UiThread
  public LiveMoreDialogFragment_ViewBinding(LiveMoreDialogFragment target, View source) {
    // super runs first, so the base dialog's fields are bound before this class's fields.
    super(target, source);

    this.target = target;

    target.rvFunction = Utils.findRequiredViewAsType(source, R.id.rv_function, "field 'rvFunction'", RecyclerView.class);
    target.dividerView = Utils.findRequiredView(source, R.id.divider, "field 'dividerView'");
    target.rvGame = Utils.findRequiredViewAsType(source, R.id.rv_game, "field 'rvGame'", RecyclerView.class);
    target.ivGame = Utils.findRequiredViewAsType(source, R.id.iv_game, "field 'ivGame'", PageIndicatorView.class);
  }

  @Override
  public void unbind() {
    LiveMoreDialogFragment target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rvFunction = null;
    target.dividerView = null;
    target.rvGame = null;
    target.ivGame = null;

    // This class's fields are cleared before the base class unbinds its own part.
    super.unbind();
  }
}
