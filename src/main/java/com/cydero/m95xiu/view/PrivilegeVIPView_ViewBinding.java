/*
 * Generated ButterKnife binder for PrivilegeVIPView. The constructor looks up each required child
 * by id, casts it into the target's fields and wires a debounced click on the button to
 * target.onClick. unbind reverses all of this and may run only once.
 */
package com.cydero.m95xiu.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.widget.NestedGridView;

public class PrivilegeVIPView_ViewBinding implements Unbinder {
  private PrivilegeVIPView target;

  private View btVipView;

  @UiThread
  public PrivilegeVIPView_ViewBinding(PrivilegeVIPView target) {
    // The target also serves as the view tree to search, which matches ButterKnife.bind(this,
    // this) in PrivilegeVIPView.init.
    this(target, target);
  }

  @UiThread
  public PrivilegeVIPView_ViewBinding(final PrivilegeVIPView target, View source) {
    this.target = target;

    View view;
    target.tv_vip_title = Utils.findRequiredViewAsType(source, R.id.tv_vip_title, "field 'tv_vip_title'", TextView.class);
    target.tvVipDescription = Utils.findRequiredViewAsType(source, R.id.tv_vip_description, "field 'tvVipDescription'", TextView.class);
    target.vip_gridview = Utils.findRequiredViewAsType(source, R.id.vip_gridview, "field 'vip_gridview'", NestedGridView.class);
    // This fetches the view once because it is used both as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.bt_vip, "field 'bt_vip' and method 'onClick'");
    target.bt_vip = Utils.castView(view, R.id.bt_vip, "field 'bt_vip'", Button.class);
    // This reference is kept so that unbind can detach the listener after the target's field has
    // been nulled.
    btVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgvPrivilege = Utils.findRequiredViewAsType(source, R.id.imgv_privilege, "field 'imgvPrivilege'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivilegeVIPView target = this.target;
    // A second unbind throws, because target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_vip_title = null;
    target.tvVipDescription = null;
    target.vip_gridview = null;
    target.bt_vip = null;
    target.imgvPrivilege = null;

    btVipView.setOnClickListener(null);
    btVipView = null;
  }
}
