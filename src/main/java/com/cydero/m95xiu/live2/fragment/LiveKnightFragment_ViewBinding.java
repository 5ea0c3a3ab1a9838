/*
 * Binds LiveKnightFragment's title, tip and open-button fields to views found by id in the given
 * source, and forwards debounced button clicks to its onClick. unbind clears all three fields and
 * removes the listener.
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

public class LiveKnightFragment_ViewBinding implements Unbinder {
  private LiveKnightFragment target;

  private View sourceView;

  @UiThread
  public LiveKnightFragment_ViewBinding(final LiveKnightFragment target, View source) {
    this.target = target;

    target.tvKnightTitle = Utils.findRequiredViewAsType(source, R.id.tv_knight_title, "field 'tvKnightTitle'", TextView.class);
    target.tvKnightTip = Utils.findRequiredViewAsType(source, R.id.tv_knight_tip, "field 'tvKnightTip'", TextView.class);
    // The button view is kept in sourceView so that unbind can detach its click listener.
    // findRequiredView throws when the id is missing from the source.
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
    LiveKnightFragment target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // With these fields null, the null check in updateKnightTip skips the tip and button after
    // unbinding.
    target.tvKnightTitle = null;
    target.tvKnightTip = null;
    target.btnOpenKnight = null;

    sourceView.setOnClickListener(null);
    sourceView = null;
  }
}
