/*
 * Fills the dialog's three TextView fields from the source view by resource id, and clears them
 * again on unbind. Utils.findRequiredViewAsType is given a field description for each lookup,
 * which it uses when a view is missing or has the wrong type.
 */
package com.cydero.m95xiu.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.widget.BaseFullDialogFragment_ViewBinding;

public class AccountDestroyTipsDialogFragment_ViewBinding extends BaseFullDialogFragment_ViewBinding {
  private AccountDestroyTipsDialogFragment target;

  @UiThread
  public AccountDestroyTipsDialogFragment_ViewBinding(AccountDestroyTipsDialogFragment target,
      View source) {
    super(target, source);
    this.target = target;

    target.tvThinkAgain = Utils.findRequiredViewAsType(source, R.id.tv_think_again, "field 'tvThinkAgain'", TextView.class);
    target.TvGiveUpAndDestroy = Utils.findRequiredViewAsType(source, R.id.tv_give_up_and_destroy, "field 'TvGiveUpAndDestroy'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_account_destroy_tips, "field 'tvTips'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountDestroyTipsDialogFragment target = this.target;
    // A second unbind finds target already nulled by the line below and throws, so bindings can be
    // cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvThinkAgain = null;
    target.TvGiveUpAndDestroy = null;
    target.tvTips = null;

    // This class's own fields are nulled before super.unbind clears the fields the base binding
    // set.
    super.unbind();
  }
}
