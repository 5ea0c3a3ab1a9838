/*
 * Binds LiveKnightFragment2's tip and open-button fields to views found by id in the given source,
 * and routes button clicks to its onClick. unbind clears these and can run only once.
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

public class LiveKnightFragment2_ViewBinding implements Unbinder {
  private LiveKnightFragment2 target;

  private View sourceView;

  @UiThread
  public LiveKnightFragment2_ViewBinding(final LiveKnightFragment2 target, View source) {
    this.target = target;

    target.tvKnight = Utils.findRequiredViewAsType(source, R.id.tv_knight, "field 'tvKnight'", TextView.class);
    // The button view is kept in sourceView so that unbind can remove its click listener.
    // findRequiredView throws if the id is not found.
    sourceView = Utils.findRequiredView(source, R.id.btn_open_knight, "field 'btnOpenKnight' and method 'onClick'");
    target.btnOpenKnight = Utils.castView(sourceView, R.id.btn_open_knight, "field 'btnOpenKnight'", TextView.class);
    sourceView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveKnightFragment2 target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvKnight = null;
    target.btnOpenKnight = null;

    sourceView.setOnClickListener(null);
    sourceView = null;
  }
}
