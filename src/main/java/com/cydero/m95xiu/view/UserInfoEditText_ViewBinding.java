/*
 * Looks up et_view and iv_clean for UserInfoEditText in a source view and makes a tap on iv_clean
 * call its onClick. unbind clears both fields and the listener. Both lookups are required and fail
 * on a missing id or a wrong view class.
 */
package com.cydero.m95xiu.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

public class UserInfoEditText_ViewBinding implements Unbinder {
  private UserInfoEditText target;

  private View clickView;

  @UiThread
  public UserInfoEditText_ViewBinding(UserInfoEditText target) {
    // The source is the target itself, where init inflated the layout.
    this(target, target);
  }

  @UiThread
  public UserInfoEditText_ViewBinding(final UserInfoEditText target, View source) {
    this.target = target;

    View view;
    target.et_view = Utils.findRequiredViewAsType(source, R.id.et_view, "field 'et_view'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clean, "field 'iv_clean' and method 'onClick'");
    target.iv_clean = Utils.castView(view, R.id.iv_clean, "field 'iv_clean'", ImageView.class);
    clickView = view;
    // The debouncing listener lets only one of several taps landing in the same frame reach
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Can run only once; a second call throws because target was cleared on the first.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserInfoEditText target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_view = null;
    target.iv_clean = null;

    clickView.setOnClickListener(null);
    clickView = null;

  }
}
