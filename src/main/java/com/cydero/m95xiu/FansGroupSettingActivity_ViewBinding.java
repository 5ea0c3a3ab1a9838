/*
 * Binds FansGroupSettingActivity's three display views and connects its three clickable rows to
 * target.onClick. Lookups are by ID in a source view that defaults to the window's decor view. The
 * row views are kept in fields so that unbind can detach their listeners. unbind then nulls the
 * target's view fields, and it may run only once.
 */
package com.cydero.m95xiu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

public class FansGroupSettingActivity_ViewBinding implements Unbinder {
  private FansGroupSettingActivity target;

  /**
   * The three row views are kept only so unbind can remove their click listeners.
   */
  private View nameView;

  private View headView;

  private View badgeView;

  @UiThread
  public FansGroupSettingActivity_ViewBinding(FansGroupSettingActivity target) {
    // The one-argument form searches the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FansGroupSettingActivity_ViewBinding(final FansGroupSettingActivity target, View source) {
    this.target = target;

    View view;
    // Each display view must exist with the stated type, or the lookup throws an error naming the
    // field.
    target.tvFansGroupName = Utils.findRequiredViewAsType(source, R.id.tv_fans_group_name, "field 'tvFansGroupName'", TextView.class);
    target.imgvFansHead = Utils.findRequiredViewAsType(source, R.id.imgv_fans_head, "field 'imgvFansHead'", ImageView.class);
    target.tvBadge = Utils.findRequiredViewAsType(source, R.id.tv_badge, "field 'tvBadge'", TextView.class);
    // The "method 'onClick'" text names the binding in the error raised if the row is missing.
    view = Utils.findRequiredView(source, R.id.rlyt_modify_fans_group_name, "method 'onClick'");
    nameView = view;
    // DebouncingOnClickListener drops quick repeat clicks, so a double tap opens one editor or
    // picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_modify_fans_group_head, "method 'onClick'");
    headView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_fans_group_badge, "method 'onClick'");
    badgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FansGroupSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFansGroupName = null;
    target.imgvFansHead = null;
    target.tvBadge = null;

    // Listeners are removed before the references are dropped, so the rows can no longer call into
    // the activity.
    nameView.setOnClickListener(null);
    nameView = null;
    headView.setOnClickListener(null);
    headView = null;
    badgeView.setOnClickListener(null);
    badgeView = null;
  }
}
