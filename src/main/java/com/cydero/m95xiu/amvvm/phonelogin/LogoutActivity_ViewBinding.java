/*
 * Connects LogoutActivity's four annotated view fields to the views in its layout and sends taps
 * on get-code and commit to the activity's onClick. The one-argument constructor uses the window's
 * decor view as the root to search. Each required lookup fails when the id is missing or the view
 * has the wrong type. Taps go through debouncing listeners, so rapid repeats are dropped. unbind
 * clears the fields and both listeners and may be called only once.
 */
package com.cydero.m95xiu.amvvm.phonelogin;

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

public class LogoutActivity_ViewBinding implements Unbinder {
  private LogoutActivity target;

  private View cancelView;

  private View commitView;

  @UiThread
  public LogoutActivity_ViewBinding(LogoutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogoutActivity_ViewBinding(final LogoutActivity target, View source) {
    this.target = target;

    View view;
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", RegisterCodeEditText.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'edtCode'", RegisterEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    // cancelView holds the get-code view so that unbind can detach its listener.
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    // commitView keeps the commit view for the same reason.
    commitView = view;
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
    LogoutActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared first, so a second unbind finds null and throws instead of detaching
    // twice.
    this.target = null;

    target.edtPhone = null;
    target.edtCode = null;
    target.tvGetCode = null;
    target.tvCommit = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
