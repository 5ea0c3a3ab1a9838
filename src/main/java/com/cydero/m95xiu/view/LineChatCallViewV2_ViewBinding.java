/*
 * Binds a LineChatCallViewV2 to its layout: the two shadow containers, the two icons and the two
 * clickable labels are required views, and taps on the labels go to the view's onClick. unbind
 * nulls all six fields and removes both click listeners, using its own kept references to the
 * labels.
 */
package com.cydero.m95xiu.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

public class LineChatCallViewV2_ViewBinding implements Unbinder {
  private LineChatCallViewV2 target;

  private View voiceView;

  private View videoView;

  @UiThread
  public LineChatCallViewV2_ViewBinding(LineChatCallViewV2 target) {
    // Uses the view itself as the root searched for ids.
    this(target, target);
  }

  @UiThread
  public LineChatCallViewV2_ViewBinding(final LineChatCallViewV2 target, View source) {
    this.target = target;

    View view;
    target.rlytVoiceShadow = Utils.findRequiredViewAsType(source, R.id.rlyt_voice_shadow, "field 'rlytVoiceShadow'", RelativeLayout.class);
    // Fails with a message naming field and method if tv_voice is missing, and castView fails if
    // it is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_voice, "field 'tvVoice' and method 'onClick'");
    target.tvVoice = Utils.castView(view, R.id.tv_voice, "field 'tvVoice'", TextView.class);
    voiceView = view;
    // Debounced forward to onClick; setCallInfo later replaces this listener on the same label.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.imgvVoice = Utils.findRequiredViewAsType(source, R.id.imgv_voice, "field 'imgvVoice'", ImageView.class);
    target.rlytVideoShadow = Utils.findRequiredViewAsType(source, R.id.rlyt_video_shadow, "field 'rlytVideoShadow'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'onClick'");
    target.tvVideo = Utils.castView(view, R.id.tv_video, "field 'tvVideo'", TextView.class);
    videoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.imgvVideo = Utils.findRequiredViewAsType(source, R.id.imgv_video, "field 'imgvVideo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LineChatCallViewV2 target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlytVoiceShadow = null;
    target.tvVoice = null;
    target.imgvVoice = null;
    target.rlytVideoShadow = null;
    target.tvVideo = null;
    target.imgvVideo = null;

    // The label references kept here let the listeners be removed after the target's fields are
    // already null.
    voiceView.setOnClickListener(null);
    voiceView = null;
    videoView.setOnClickListener(null);
    videoView = null;
  }
}
