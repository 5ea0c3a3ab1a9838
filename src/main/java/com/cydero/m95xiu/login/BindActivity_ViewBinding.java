/*
 * Binds BindActivity's views and click handlers from a root view and clears them again in unbind.
 * The constructor fills the five view fields and wires tv_get_code, tv_commit and tv_sure to the
 * activity's onClick through debouncing listeners. It keeps those three views so unbind can detach
 * their listeners, and unbind may run only once.
 */
package com.cydero.m95xiu.login;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.view.RegisterCodeEditText;
import com.cydero.m95xiu.view.RegisterEditText;

// 注解绑定控件类-这里是butterKnife的binding文件
public class BindActivity_ViewBinding implements Unbinder {
  private BindActivity target;

  private View tvGetCodeView;

  private View tvCommitView;

  private View tvSureView;

  @UiThread
  public BindActivity_ViewBinding(BindActivity target) {
    // With only the activity given, views are looked up from its window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindActivity_ViewBinding(final BindActivity target, View source) {
    this.target = target;

    View view;
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'editPhone'", RegisterCodeEditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.et_check, "field 'editCode'", RegisterEditText.class);
    // These lookups throw if the id is missing from the layout; tv_get_code and tv_commit serve
    // both as fields and as click sources.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    // tv_sure has no field in the activity and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPhone = null;
    target.editCode = null;
    target.tvGetCode = null;
    target.tvCommit = null;
    target.tvTip = null;

    // Listeners are removed so the views no longer reach the activity after unbinding.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
