/*
 * Implements ButterKnife's view binding for MarsRankingActivity. The constructor looks up three
 * views and stores them in the activity's fields. It also sets a debouncing listener on btn_back
 * that calls the activity's onClick. unbind clears those fields and the listener, and a second
 * call throws.
 */
package com.cydero.m95xiu;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MarsRankingActivity_ViewBinding implements Unbinder {
  private MarsRankingActivity target;

  /**
   * Kept only so that unbind can remove the listener from the back button.
   */
  private View btnBackView;

  @UiThread
  public MarsRankingActivity_ViewBinding(MarsRankingActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarsRankingActivity_ViewBinding(final MarsRankingActivity target, View source) {
    this.target = target;

    View view;
    target.clMars = Utils.findRequiredView(source, R.id.cl_mars, "field 'clMars'");
    target.tlRankingMars = Utils.findRequiredViewAsType(source, R.id.tl_ranking_mars, "field \'tlRankingMars\'", MagicIndicator.class);
    target.vpRankingMars = Utils.findRequiredViewAsType(source, R.id.vp_ranking_mars, "field \'vpRankingMars\'", ViewPager.class);
    // The back button is looked up only to receive a listener, and no field holds it.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    btnBackView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a fast
    // double tap calls onClick only once.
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
    MarsRankingActivity target = this.target;
    // Clearing target first makes a repeated unbind fail fast instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clMars = null;
    target.tlRankingMars = null;
    target.vpRankingMars = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
