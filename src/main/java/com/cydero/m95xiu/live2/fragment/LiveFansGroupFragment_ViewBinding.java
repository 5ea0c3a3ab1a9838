/*
 * Assigns the empty-state text of LiveFansGroupFragment and routes clicks on its button to the
 * fragment's onClick through a debouncing listener. The button is kept in view8 so that unbind can
 * remove the listener and release the view.
 */
package com.cydero.m95xiu.live2.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydero.library.baselive.R;

public class LiveFansGroupFragment_ViewBinding implements Unbinder {
  private LiveFansGroupFragment target;

  private View view8;

  @UiThread
  public LiveFansGroupFragment_ViewBinding(final LiveFansGroupFragment target, View source) {
    this.target = target;

    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_fans_group_empty, "field 'tvEmpty'", TextView.class);
    // The required lookup throws if the button is missing; the message names onClick as the method
    // that needs it.
    view8 = Utils.findRequiredView(source, R.id.btn_fans_group, "method 'onClick'");
    // DebouncingOnClickListener ignores a click that comes too soon after another, so a quick
    // double tap reaches onClick once.
    view8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveFansGroupFragment target = this.target;
    // A second unbind throws because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmpty = null;

    // The listener is removed before the reference is cleared, so the button can no longer call
    // into the fragment.
    view8.setOnClickListener(null);
    view8 = null;
  }
}
