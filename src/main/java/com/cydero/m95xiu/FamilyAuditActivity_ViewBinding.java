/*
 * Binds FamilyAuditActivity's tv_audit_qq view to its onClick through a debouncing listener, and
 * keeps the view so unbind can detach the listener. No fields are injected.
 */
package com.cydero.m95xiu;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

public class FamilyAuditActivity_ViewBinding implements Unbinder {
  private FamilyAuditActivity target;

  private View auditQqView;

  @UiThread
  public FamilyAuditActivity_ViewBinding(FamilyAuditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyAuditActivity_ViewBinding(final FamilyAuditActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_audit_qq, "method 'onClick'");
    auditQqView = view;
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
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    auditQqView.setOnClickListener(null);
    auditQqView = null;
  }
}
