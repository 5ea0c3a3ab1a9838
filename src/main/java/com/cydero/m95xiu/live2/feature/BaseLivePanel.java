/*
 * Base live panel that keeps the LiveActivity reference for subclasses and filters redundant
 * visibility requests. Action 2 is dropped while isOnShowing is true and action 3 while it is
 * false, so the parent implementation only sees real changes.
 */
package com.cydero.m95xiu.live2.feature;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.base.LiveBaseMvvmActivity;

public class BaseLivePanel<T extends ViewDataBinding> extends LiveBaseMvvmActivity<T> {
  protected LiveActivity activity;

  public BaseLivePanel(@NonNull LiveActivity activity, @NonNull T t, @Nullable View parent) {
    super(activity, t, parent);
    this.activity = activity;
    initViews(t);
  }

  @Override
  protected void initViews(T t) {

  }


  @Override
  public void setVisibleAnim(int action, int state, Object data, long time) {
    if ((action == 2 && isOnShowing()) || (action == 3 && !isOnShowing())) {
      return;
    }
    super.setVisibleAnim(action, state, data, time);
  }
}
