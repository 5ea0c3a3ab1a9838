/*
 * Binds MessageFragment's viewPager and tpi fields from an inflated view tree in the constructor,
 * and unbind clears both again; unbind may run only once per binding.
 */
package com.cydero.m95xiu.amain.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  @UiThread
  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_like, "field 'viewPager'", ViewPager.class);
    target.tpi = Utils.findRequiredView(source, R.id.tpi, "field 'tpi'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    // A second unbind call fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tpi = null;
  }
}
