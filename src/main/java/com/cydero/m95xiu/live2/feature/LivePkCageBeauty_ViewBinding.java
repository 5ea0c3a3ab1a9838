/*
 * Binds LivePkCageBeauty's countdown text and tool image from the inflated panel view when
 * ButterKnife.bind is called with it, and clears both fields on unbind.
 */
package com.cydero.m95xiu.live2.feature;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.widget.splitpk.SplitPkToolsAnimImage;

public class LivePkCageBeauty_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private LivePkCageBeauty target;

  @UiThread
  public LivePkCageBeauty_ViewBinding(LivePkCageBeauty target, View source) {
    this.target = target;

    // A required binding throws if the id is missing or the view has the wrong type. The
    // description string names the field in that error.
    target.mSplitPkToolsAnimImage = Utils.findRequiredViewAsType(source, R.id.split_pk_tools_anim_image, "field 'mSplitPkToolsAnimImage'", SplitPkToolsAnimImage.class);
    target.tcCountDown = Utils.findRequiredViewAsType(source, R.id.layout_beauty_water_countdown_tv, "field 'tcCountDown'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivePkCageBeauty target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSplitPkToolsAnimImage = null;
    target.tcCountDown = null;
  }
}
