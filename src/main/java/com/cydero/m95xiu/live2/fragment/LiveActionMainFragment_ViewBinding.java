/*
 * Connects a LiveActionMainFragment to its inflated views. The constructor looks up five views by
 * id, stores them in the fragment's fields, and routes clicks on the close and expand buttons to
 * the fragment's onClick. unbind reverses this by nulling those fields and removing both click
 * listeners, and it may run only once.
 */
package com.cydero.m95xiu.live2.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.widget.CircleViewPager;

public class LiveActionMainFragment_ViewBinding implements Unbinder {
  private LiveActionMainFragment target;

  private View viewClose;

  private View viewExpand;

  @UiThread
  public LiveActionMainFragment_ViewBinding(final LiveActionMainFragment target, View source) {
    this.target = target;

    View view;
    target.rlytExpand = Utils.findRequiredViewAsType(source, R.id.rlyt_expand, "field 'rlytExpand'", RelativeLayout.class);
    target.vpAction = Utils.findRequiredViewAsType(source, R.id.vp_acts, "field 'vpAction'", CircleViewPager.class);
    // findRequiredView throws if the id is missing; the description string is used in that error
    // message.
    view = Utils.findRequiredView(source, R.id.imgv_close, "field 'imgvClose' and method 'onClick'");
    target.imgvClose = Utils.castView(view, R.id.imgv_close, "field 'imgvClose'", ImageView.class);
    viewClose = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgv_expand, "field 'imgvExpand' and method 'onClick'");
    target.imgvExpand = Utils.castView(view, R.id.imgv_expand, "field 'imgvExpand'", ImageView.class);
    viewExpand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llytIndicator = Utils.findRequiredViewAsType(source, R.id.llyt_indicator, "field 'llytIndicator'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    LiveActionMainFragment target = this.target;
    // The target is cleared first, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlytExpand = null;
    target.vpAction = null;
    target.imgvClose = null;
    target.imgvExpand = null;
    target.llytIndicator = null;

    // The button views are kept in fields so their click listeners can be removed here; the touch
    // and long-click listeners set in setupViewPager are not removed.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewExpand.setOnClickListener(null);
    viewExpand = null;
  }
}
