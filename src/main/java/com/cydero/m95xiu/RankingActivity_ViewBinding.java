/*
 * Looks up btn_menu, stores it in RankingActivity.btnMenu as a Button, and forwards debounced
 * clicks to onClick. unbind clears the field and the listener, and throws on a second call.
 */
package com.cydero.m95xiu;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

public class RankingActivity_ViewBinding implements Unbinder {
  private RankingActivity target;

  private View menuButtonView;

  @UiThread
  public RankingActivity_ViewBinding(RankingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankingActivity_ViewBinding(final RankingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_menu, "field 'btnMenu' and method 'onClick'");
    // castView fails when the btn_menu view is not a Button.
    target.btnMenu = Utils.castView(view, R.id.btn_menu, "field 'btnMenu'", Button.class);
    menuButtonView = view;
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
    RankingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind hits the check above and throws.
    this.target = null;

    target.btnMenu = null;


    menuButtonView.setOnClickListener(null);
    menuButtonView = null;
  }
}
