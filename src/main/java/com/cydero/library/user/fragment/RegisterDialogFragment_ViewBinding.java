/*
 * Binds the register dialog's two images and outer layout, and routes clicks on both images to the
 * fragment's onClick through DebouncingOnClickListener. The clicked views are kept in registerView
 * and closeView, so unbind can detach their listeners as well as null the fields.
 */
package com.cydero.library.user.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welraro.android.sdk.widget.BaseFullDialogFragment_ViewBinding;
import com.cydero.library.user.R;

public class RegisterDialogFragment_ViewBinding extends BaseFullDialogFragment_ViewBinding {
  private RegisterDialogFragment target;

  private View registerView;

  private View closeView;

  @UiThread
  public RegisterDialogFragment_ViewBinding(final RegisterDialogFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView then castView assigns view, which the next line keeps for unbind.
    target.iv_register = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_register, "field 'iv_register'"), R.id.iv_register, "field 'iv_register'", ImageView.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.iv_close = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close'"), R.id.iv_close, "field 'iv_close'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.ll_outer = Utils.findRequiredViewAsType(source, R.id.ll_outer, "field 'll_outer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RegisterDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of detaching the listeners again.
    this.target = null;

    target.iv_register = null;
    target.iv_close = null;
    target.ll_outer = null;

    // Removing the listeners drops each anonymous listener's hold on the fragment.
    registerView.setOnClickListener(null);
    registerView = null;
    closeView.setOnClickListener(null);
    closeView = null;

    super.unbind();
  }
}
