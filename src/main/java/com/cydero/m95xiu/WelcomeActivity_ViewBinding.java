/*
 * Binds WelcomeActivity's view fields to views found under a root view and clears them again in
 * unbind. The one-argument constructor uses the window's decor view as that root. Required views
 * throw when missing, while optional ones may be left null, which is why the activity null-checks
 * them.
 */
package com.cydero.m95xiu;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.view.LoadingView;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
    this.target = target;

    target.rlParent = Utils.findRequiredView(source, R.id.view_container, "field 'rlParent'");
    target.ivIcon = Utils.findOptionalViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.ivName = Utils.findOptionalViewAsType(source, R.id.iv_name, "field 'ivName'", ImageView.class);
    target.test = Utils.findOptionalViewAsType(source, R.id.test, "field 'test'", TextView.class);
    target.loadingView = Utils.findOptionalViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
    target.vs_splash = Utils.findRequiredViewAsType(source, R.id.vs_splash, "field 'vs_splash'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlParent = null;
    target.ivIcon = null;
    target.ivName = null;
    target.test = null;
    target.loadingView = null;
    target.vs_splash = null;
  }
}
