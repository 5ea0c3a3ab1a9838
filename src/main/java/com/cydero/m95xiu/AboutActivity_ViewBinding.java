/*
 * Butter Knife binding for AboutActivity that looks up its five views by id and stores them in the
 * activity's fields. unbind clears them again and may be called only once.
 */
package com.cydero.m95xiu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // With no explicit root, views are searched under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing or the
    // view has another type.
    target.ivAppIcon = Utils.findRequiredViewAsType(source,R.id.iv_app_icon,"field 'ivAppIcon'", ImageView.class);
    target.tvVersionCode = Utils.findRequiredViewAsType(source,R.id.tv_version_code,"field 'tvVersionCode'", TextView.class);
    target.ivScanIcon = Utils.findRequiredViewAsType(source,R.id.iv_scan_icon,"field 'ivScanIcon'", ImageView.class);
    target.tvIcon = Utils.findRequiredViewAsType(source,R.id.tv_icon,"field 'tvIcon'", TextView.class);
    target.tvIcp = Utils.findRequiredViewAsType(source,R.id.tv_icp,"field 'tvIcp'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views.
    target.ivAppIcon = null;
    target.tvVersionCode = null;
    target.ivScanIcon = null;
    target.tvIcon = null;
    target.tvIcp = null;
  }
}
