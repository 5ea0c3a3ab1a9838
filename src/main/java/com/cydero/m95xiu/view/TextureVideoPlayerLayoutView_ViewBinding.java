/*
 * Binds the three views of TextureVideoPlayerLayoutView by id from a source view and routes taps
 * on the player view to its onClick. unbind reverses all of this. Each lookup is required, so a
 * layout missing any of these ids fails while binding rather than leaving a field null.
 */
package com.cydero.m95xiu.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

public class TextureVideoPlayerLayoutView_ViewBinding implements Unbinder {
  private TextureVideoPlayerLayoutView target;

  private View clickView;

  @UiThread
  public TextureVideoPlayerLayoutView_ViewBinding(TextureVideoPlayerLayoutView target) {
    // The target serves as its own source, since its layout was inflated into it.
    this(target, target);
  }

  @UiThread
  public TextureVideoPlayerLayoutView_ViewBinding(final TextureVideoPlayerLayoutView target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.texture_video_player, "field 'textureVideoPlayer' and method 'onClick'");
    target.textureVideoPlayer = Utils.castView(view, R.id.texture_video_player, "field 'textureVideoPlayer'", TextureVideoPlayer.class);
    clickView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a burst of taps in one frame toggles playback once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivPause = Utils.findRequiredViewAsType(source, R.id.layout_texture_video_player_iv, "field 'ivPause'", ImageView.class);
    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'ivThumbnail'", ImageView.class);
  }

  /**
   * Can run only once; a second call throws because target is already null. It clears the fields
   * and removes the click listener, so the player view no longer calls back into the target.
   */
  @Override
  @CallSuper
  public void unbind() {
    TextureVideoPlayerLayoutView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textureVideoPlayer = null;
    target.ivPause = null;
    target.ivThumbnail = null;

    clickView.setOnClickListener(null);
    clickView = null;

  }
}
