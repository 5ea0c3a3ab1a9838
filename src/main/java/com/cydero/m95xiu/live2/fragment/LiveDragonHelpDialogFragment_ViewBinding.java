/*
 * Assigns the close icon, the web view frame and the title of LiveDragonHelpDialogFragment from
 * the inflated view, and clears them on unbind. initViews calls methods on the close icon and the
 * frame without null checks, so this binding must run before it.
 */
package com.cydero.m95xiu.live2.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydero.library.baselive.R;

public class LiveDragonHelpDialogFragment_ViewBinding implements Unbinder {
  private LiveDragonHelpDialogFragment target;

  @UiThread
  public LiveDragonHelpDialogFragment_ViewBinding(LiveDragonHelpDialogFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, so the help layout
    // must define all three views.
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.fl_webview = Utils.findRequiredViewAsType(source, R.id.fl_webview, "field 'fl_webview'", FrameLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveDragonHelpDialogFragment target = this.target;
    // A second unbind throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the dialog's views.
    target.iv_close = null;
    target.fl_webview = null;
    target.tv_title = null;
  }
}
