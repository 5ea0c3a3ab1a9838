/*
 * Binds PostVideoActivity's screenshot image, player layout view, post text field, bottom bar and
 * root layout from a root view. It sends clicks on four views (screenshot, back text, texture
 * player and post button) to the activity's onClick(View) through debouncing listeners. The
 * one-argument constructor uses the window's decor view as the root. Only the screenshot is both a
 * field and a click source. The other three clickable views are kept here only so unbind can
 * detach their listeners. unbind nulls the five fields and clears the four listeners, and it may
 * run only once.
 */
package com.cydero.m95xiu.video;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.subanchor.R;
import com.cydero.m95xiu.view.TextureVideoPlayerLayoutView;

public class PostVideoActivity_ViewBinding implements Unbinder {
  private PostVideoActivity target;

  private View viewIvVideoScreenshot;

  private View viewBackTv;

  private View viewTextureVideoPlayer;

  private View viewBtnPostVideo;

  @UiThread
  public PostVideoActivity_ViewBinding(PostVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostVideoActivity_ViewBinding(PostVideoActivity target, View source) {
    this.target = target;

    View view;
    // The screenshot view becomes a field and also a click source, so a missing id fails with a
    // message naming both.
    view = Utils.findRequiredView(source, R.id.iv_video_screenshot, "field 'ivVideoScreenshot' and method 'onClick'");
    target.ivVideoScreenshot = Utils.castView(view, R.id.iv_video_screenshot, "field 'ivVideoScreenshot'", ImageView.class);
    viewIvVideoScreenshot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This layout view's id differs from texture_video_player, the separate view that receives
    // clicks below.
    target.textureVideoPlayerLayoutView = Utils.findRequiredViewAsType(source, R.id.texture_video_player_layout_view, "field 'textureVideoPlayerLayoutView'", TextureVideoPlayerLayoutView.class);
    target.etPostContent = Utils.findRequiredViewAsType(source, R.id.et_post_content, "field 'etPostContent'", EditText.class);
    target.llBottomPostVideo = Utils.findRequiredViewAsType(source, R.id.ll_bottom_post_video, "field 'llBottomPostVideo'", LinearLayout.class);
    target.rootPostVideo = Utils.findRequiredViewAsType(source, R.id.root_post_video, "field 'rootPostVideo'", RelativeLayout.class);
    // Back, texture player and post button are looked up only for their click listeners, and the
    // activity gets no field for them.
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'onClick'");
    viewBackTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same onClick, so the activity must tell them apart by
        // view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.texture_video_player, "method 'onClick'");
    viewTextureVideoPlayer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_post_video, "method 'onClick'");
    viewBtnPostVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PostVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A cleared target marks the binding as used, so a repeated unbind throws instead of touching
    // nulled views.
    this.target = null;

    target.ivVideoScreenshot = null;
    target.textureVideoPlayerLayoutView = null;
    target.etPostContent = null;
    target.llBottomPostVideo = null;
    target.rootPostVideo = null;

    // Each listener captures the activity, so all four are detached before the references are
    // dropped.
    viewIvVideoScreenshot.setOnClickListener(null);
    viewIvVideoScreenshot = null;
    viewBackTv.setOnClickListener(null);
    viewBackTv = null;
    viewTextureVideoPlayer.setOnClickListener(null);
    viewTextureVideoPlayer = null;
    viewBtnPostVideo.setOnClickListener(null);
    viewBtnPostVideo = null;
  }
}
