/*
 * Wires FamilyCreateActivity to its layout. It injects seven display views into the activity's
 * fields. It also attaches one debouncing click listener, which forwards to the single onClick
 * method, to each of seven views: the commit button and six rows for icon, name, badge, signature,
 * telephone and QQ. So the activity tells taps apart by view id. Each clickable view is kept in a
 * field so unbind can detach its listener. unbind also nulls the injected fields and can run only
 * once. Every lookup is required: a layout missing any id fails when binding is built, not later
 * on a click.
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
import com.cydero.m95xiu.live2.widget.FamilyMarkView;

public class FamilyCreateActivity_ViewBinding implements Unbinder {
  private FamilyCreateActivity target;

  private View commitView;

  private View familyIconView;

  private View familyNameView;

  private View familyBadgeView;

  private View familySignatureView;

  private View familyTelView;

  private View familyQqView;

  @UiThread
  public FamilyCreateActivity_ViewBinding(FamilyCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyCreateActivity_ViewBinding(final FamilyCreateActivity target, View source) {
    this.target = target;

    View view;
    // The injected display views differ from the clickable rows: tv_family_name shows the value,
    // while rl_family_name receives the tap.
    target.tvFamilyName = Utils.findRequiredViewAsType(source, R.id.tv_family_name, "field 'tvFamilyName'", TextView.class);
    target.ivFamilyIcon = Utils.findRequiredViewAsType(source, R.id.iv_family_icon, "field 'ivFamilyIcon'", ImageView.class);
    target.ivFamilyBadgeRight = Utils.findRequiredViewAsType(source, R.id.iv_family_badge_right, "field 'ivFamilyBadgeRight'", ImageView.class);
    // tv_family_badge is cast to FamilyMarkView, and a different view type under that id fails the
    // cast at bind time.
    target.tvFamilyBadge = Utils.findRequiredViewAsType(source, R.id.tv_family_badge, "field 'tvFamilyBadge'", FamilyMarkView.class);
    target.tvFamilySignature = Utils.findRequiredViewAsType(source, R.id.tv_family_signature, "field 'tvFamilySignature'", TextView.class);
    target.tvFamilyTel = Utils.findRequiredViewAsType(source, R.id.tv_family_tel, "field 'tvFamilyTel'", TextView.class);
    target.tvFamilyQq = Utils.findRequiredViewAsType(source, R.id.tv_family_qq, "field 'tvFamilyQq'", TextView.class);
    // One local variable is reused for each clickable view. The field assignment right after each
    // lookup is what keeps a reference for unbind.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
    commitView = view;
    // The debouncing listener drops taps that come too close together, which helps stop a double
    // submit of the create form.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_family_icon, "method 'onClick'");
    familyIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_family_name, "method 'onClick'");
    familyNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_family_badge, "method 'onClick'");
    familyBadgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_family_signature, "method 'onClick'");
    familySignatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_family_tel, "method 'onClick'");
    familyTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_family_qq, "method 'onClick'");
    familyQqView = view;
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
    FamilyCreateActivity target = this.target;
    // Copying target to a local before nulling the field lets the injected views still be cleared,
    // while a repeated call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFamilyName = null;
    target.ivFamilyIcon = null;
    target.ivFamilyBadgeRight = null;
    target.tvFamilyBadge = null;
    target.tvFamilySignature = null;
    target.tvFamilyTel = null;
    target.tvFamilyQq = null;

    // Listeners are removed so the retained views no longer point back at the activity.
    commitView.setOnClickListener(null);
    commitView = null;
    familyIconView.setOnClickListener(null);
    familyIconView = null;
    familyNameView.setOnClickListener(null);
    familyNameView = null;
    familyBadgeView.setOnClickListener(null);
    familyBadgeView = null;
    familySignatureView.setOnClickListener(null);
    familySignatureView = null;
    familyTelView.setOnClickListener(null);
    familyTelView = null;
    familyQqView.setOnClickListener(null);
    familyQqView = null;
  }
}
