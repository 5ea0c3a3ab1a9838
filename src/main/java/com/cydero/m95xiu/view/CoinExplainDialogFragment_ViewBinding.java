/*
 * Extends the base dialog binding with the fragment's optional tv_info field and a click handler
 * on imgv_close that calls onClick. Its unbind clears its own field and listener first, then lets
 * the base binding clear the rest.
 */
package com.cydero.m95xiu.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.widget.BaseFullDialogFragment_ViewBinding;

public class CoinExplainDialogFragment_ViewBinding extends BaseFullDialogFragment_ViewBinding {
  private CoinExplainDialogFragment target;

  private View imgvCloseView;

  @UiThread
  public CoinExplainDialogFragment_ViewBinding(final CoinExplainDialogFragment target,
      View source) {
    super(target, source);
    this.target = target;

    // This lookup is optional, so tvInfo is null when the layout has no tv_info, while a missing
    // imgv_close throws.
    target.tvInfo = Utils.findOptionalViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.imgv_close, "method 'onClick'");
    imgvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CoinExplainDialogFragment target = this.target;
    // A second unbind throws before reaching the base binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInfo = null;

    imgvCloseView.setOnClickListener(null);
    imgvCloseView = null;

    super.unbind();
  }
}
