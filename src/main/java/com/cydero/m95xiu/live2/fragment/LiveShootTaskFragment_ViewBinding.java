/*
 * Binds the one web view of LiveShootTaskFragment. The constructor looks it up by id and stores it
 * in mXiuWebView, and unbind sets that field back to null, throwing if called a second time.
 */
package com.cydero.m95xiu.live2.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welraro.android.sdk.widget.XiuWebView;
import com.cydero.library.baselive.R;

public class LiveShootTaskFragment_ViewBinding implements Unbinder {
  private LiveShootTaskFragment target;

  @UiThread
  public LiveShootTaskFragment_ViewBinding(LiveShootTaskFragment target, View source) {
    this.target = target;

    // Fails with an error naming mXiuWebView if the layout lacks this id or the view is not a
    // XiuWebView.
    target.mXiuWebView = Utils.findRequiredViewAsType(source, R.id.wb_fragment_shoot_task, "field 'mXiuWebView'", XiuWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveShootTaskFragment target = this.target;
    if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
    this.target = null;

    target.mXiuWebView = null;
  }
}
