/*
 * Binds the exchange screen's annotated view fields by looking each id up inside a root view, and
 * sends clicks on the all-in button and the reload link to the screen's single onClick. The
 * one-argument constructor searches the window's decor view, so it needs the content view already
 * set. unbind nulls every field and listener, and a second call throws.
 */
package com.cydero.m95xiu.live2.zgame;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydero.library.livegame.R;

public class LiveGGExchargeActivity_ViewBinding implements Unbinder {
  private LiveGGExchargeActivity target;

  private View btnOneshotView;

  private View tvReloadView;

  @UiThread
  public LiveGGExchargeActivity_ViewBinding(LiveGGExchargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveGGExchargeActivity_ViewBinding(final LiveGGExchargeActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type, so the layout
    // must contain all these ids.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCoinCount = Utils.findRequiredViewAsType(source, R.id.tv_coin_count, "field 'tvCoinCount'", TextView.class);
    target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
    target.tvJifenCount = Utils.findRequiredViewAsType(source, R.id.tv_jifen_count, "field 'tvJifenCount'", TextView.class);
    target.tvJifenDes = Utils.findRequiredViewAsType(source, R.id.tv_jifenDes, "field 'tvJifenDes'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    target.llExchargeParent = Utils.findRequiredViewAsType(source, R.id.ll_exchargeParent, "field 'llExchargeParent'", LinearLayout.class);
    target.tvOneshotDes = Utils.findRequiredViewAsType(source, R.id.tv_oneshotDes, "field 'tvOneshotDes'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_oneshot, "field 'btnOneshot' and method 'onClick'");
    target.btnOneshot = Utils.castView(view, R.id.btn_oneshot, "field 'btnOneshot'", Button.class);
    btnOneshotView = view;
    // The debouncing listener ignores rapid repeat taps; both listeners pass the view to one
    // onClick that dispatches by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llOneshotParent = Utils.findRequiredViewAsType(source, R.id.ll_oneshotParent, "field 'llOneshotParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_reload, "field 'tvReload' and method 'onClick'");
    target.tvReload = Utils.castView(view, R.id.tv_reload, "field 'tvReload'", TextView.class);
    tvReloadView = view;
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
    LiveGGExchargeActivity target = this.target;
    // Nulling target first makes the binding clearable once. The two clickable views are kept in
    // their own fields so their listeners can still be removed after the screen's fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvCoinCount = null;
    target.tvJifen = null;
    target.tvJifenCount = null;
    target.tvJifenDes = null;
    target.tvRate = null;
    target.llExchargeParent = null;
    target.tvOneshotDes = null;
    target.btnOneshot = null;
    target.llOneshotParent = null;
    target.tvReload = null;

    btnOneshotView.setOnClickListener(null);
    btnOneshotView = null;
    tvReloadView.setOnClickListener(null);
    tvReloadView = null;
  }
}
