/*
 * Fills the four views of LiveStudioAnchorInfo after the parent binding has filled the inherited
 * ones. The timer, experience and time hint views are looked up as required, so the lookup fails
 * if they are missing. The level view is optional and may stay null. unbind nulls these four
 * fields and then hands over to the parent.
 */
package com.cydero.m95xiu.live2.studio.feature;

import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.fenretia.android.subanchor.R;
import com.cydero.library.user.widget.LevelTextView;
import com.cydero.m95xiu.live2.feature.LiveAnchorInfo2_ViewBinding;
import com.cydero.m95xiu.live2.widget.AnchorExpTextView2;

public class LiveStudioAnchorInfo_ViewBinding extends LiveAnchorInfo2_ViewBinding {
  private LiveStudioAnchorInfo target34;

  @UiThread
  public LiveStudioAnchorInfo_ViewBinding(LiveStudioAnchorInfo target34, View view) {
    super(target34, view);
    this.target34 = target34;

    target34.mChronometer = Utils.findRequiredViewAsType(view, R.id.tv_live_time, "field 'mChronometer'", Chronometer.class);
    target34.mExpTv = Utils.findRequiredViewAsType(view, R.id.pb_anchor_exp, "field 'mExpTv'", AnchorExpTextView2.class);
    target34.mLevelIv = Utils.findOptionalViewAsType(view, R.id.iv_level, "field 'mLevelIv'", LevelTextView.class);
    target34.tv_anchor_time_hint = Utils.findRequiredViewAsType(view, R.id.tv_anchor_time_hint, "field 'tv_anchor_time_hint'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveStudioAnchorInfo target34 = this.target34;
    // A second unbind throws because the target has already been cleared.
    if (target34 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target34 = null;

    target34.mChronometer = null;
    target34.mExpTv = null;
    target34.mLevelIv = null;
    target34.tv_anchor_time_hint = null;

    // The parent unbind runs after this class has nulled its own fields.
    super.unbind();
  }
}
