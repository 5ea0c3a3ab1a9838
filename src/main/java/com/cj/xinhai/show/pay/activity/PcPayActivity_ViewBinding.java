/*
 * Binds a PcPayActivity's tvUrl and tvAccount text views and its btClose button from a view tree,
 * and sends the button's clicks to the activity's onClick through a debouncing listener. unbind
 * may run only once: it clears the target and every bound field, and a second call throws
 * IllegalStateException.
 */
package com.cj.xinhai.show.pay.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cj.xinhai.show.pay.R;

public class PcPayActivity_ViewBinding implements Unbinder {
  private PcPayActivity target;

  private View viewBtClose;

  @UiThread
  public PcPayActivity_ViewBinding(PcPayActivity target) {
    // With no explicit root, the activity window's decor view is searched, so the activity's
    // layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PcPayActivity_ViewBinding(final PcPayActivity target, View source) {
    this.target = target;

    View view;
    target.tvUrl = Utils.findRequiredViewAsType(source, R.id.tv_url, "field 'tvUrl'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    // findRequiredView throws if btClose is not in the layout.
    view = Utils.findRequiredView(source, R.id.btClose, "method 'onClick'");
    // Kept so unbind can remove the click listener later.
    viewBtClose = view;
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
    PcPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUrl = null;
    target.tvAccount = null;

    viewBtClose.setOnClickListener(null);
    viewBtClose = null;
  }
}
