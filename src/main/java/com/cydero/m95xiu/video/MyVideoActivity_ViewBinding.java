/*
 * Binds MyVideoActivity's progress bar, upload image button, upload text and delete text from a
 * root view. Clicks on the three clickable views go to the activity's onClick(View) through
 * debouncing listeners. The one-argument constructor uses the window's decor view as the root. The
 * clickable views are also kept here so unbind can remove their listeners before nulling the
 * activity's fields. unbind works once, and a second call throws IllegalStateException.
 */
package com.cydero.m95xiu.video;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.subanchor.R;
import com.cydero.m95xiu.view.RoundCornerProgressBar;

public class MyVideoActivity_ViewBinding implements Unbinder {
  private MyVideoActivity target;

  private View viewIbMyVideoUpload;

  private View viewTvDeleteVideo;

  private View viewTvUploadVideo;

  @UiThread
  public MyVideoActivity_ViewBinding(MyVideoActivity target) {
    // Binding needs the content view in place, otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyVideoActivity_ViewBinding(MyVideoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView variants throw IllegalStateException with the quoted description when an id
    // is missing from the layout.
    target.rcpbVideoUpdate = Utils.findRequiredViewAsType(source, R.id.rcpb_video_update, "field 'rcpbVideoUpdate'", RoundCornerProgressBar.class);
    view = Utils.findRequiredView(source, R.id.ib_my_video_upload, "field 'ibMyVideoUpload' and method 'onClick'");
    target.ibMyVideoUpload = Utils.castView(view, R.id.ib_my_video_upload, "field 'ibMyVideoUpload'", ImageButton.class);
    viewIbMyVideoUpload = view;
    // Debouncing collapses rapid repeated taps into one call of the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload_video, "field 'tvUploadVideo' and method 'onClick'");
    target.tvUploadVideo = Utils.castView(view, R.id.tv_upload_video, "field 'tvUploadVideo'", TextView.class);
    viewTvUploadVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_video, "field 'tvDeleteVideo' and method 'onClick'");
    target.tvDeleteVideo = Utils.castView(view, R.id.tv_delete_video, "field 'tvDeleteVideo'", TextView.class);
    viewTvDeleteVideo = view;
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
    MyVideoActivity target = this.target;
    // Nulling target first makes any later unbind fail fast instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcpbVideoUpdate = null;
    target.ibMyVideoUpload = null;
    target.tvUploadVideo = null;
    target.tvDeleteVideo = null;

    // The listeners capture the activity, so they are removed so the views no longer reach it.
    viewIbMyVideoUpload.setOnClickListener(null);
    viewIbMyVideoUpload = null;
    viewTvUploadVideo.setOnClickListener(null);
    viewTvUploadVideo = null;
    viewTvDeleteVideo.setOnClickListener(null);
    viewTvDeleteVideo = null;
  }
}
