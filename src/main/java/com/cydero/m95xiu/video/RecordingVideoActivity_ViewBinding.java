/*
 * Assigns RecordingVideoActivity's view fields from a root view, which by default is the window's
 * decor view. It routes clicks on thirteen ids, the same set as the activity's @OnClick list, to
 * target.onClick through DebouncingOnClickListener. Fourteen fields are assigned, and three
 * clickable ids have no field at all. unbind clears the same fourteen fields, removes all thirteen
 * listeners and can run only once.
 */
package com.cydero.m95xiu.video;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.subanchor.R;
import com.cydero.m95xiu.live2.widget.CornerImageView;
import com.cydero.m95xiu.ui.VideoControlView;

public class RecordingVideoActivity_ViewBinding implements Unbinder {
  /**
   * This becomes null in unbind and marks the binding as cleared.
   */
  private RecordingVideoActivity target;

  /**
   * Each of these thirteen references keeps a clickable view so that unbind can remove its
   * listener after the target's fields are cleared. For tv_finish, tv_back and
   * iv_cfg_camera_beauty this is the only reference held.
   */
  private View ibTagsView;

  private View tvTagsView;

  private View ibBeautyView;

  private View tvBeautyView;

  private View ibSwitchCameraView;

  private View ibDeleteView;

  private View tvCancelView;

  private View tvNextStepView;

  private View rivUploadView;

  private View tvUploadView;

  private View ivCameraBeautyView;

  private View tvFinishView;

  private View tvBackView;

  @UiThread
  public RecordingVideoActivity_ViewBinding(RecordingVideoActivity target) {
    // With the decor view as root, each id is searched for in the whole window of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordingVideoActivity_ViewBinding(final RecordingVideoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the text names the field and method in
    // that error. castView then checks that the view is an ImageButton before it is assigned.
    view = Utils.findRequiredView(source, R.id.ib_tags, "field 'ibTags' and method 'onClick'");
    target.ibTags = Utils.castView(view, R.id.ib_tags, "field 'ibTags'", ImageButton.class);
    ibTagsView = view;
    // The debouncing listener drops other debounced clicks that arrive before the current one has
    // been handled, so a double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tags, "field 'tvTags' and method 'onClick'");
    target.tvTags = Utils.castView(view, R.id.tv_tags, "field 'tvTags'", TextView.class);
    tvTagsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_beauty, "field 'ibBeauty' and method 'onClick'");
    target.ibBeauty = Utils.castView(view, R.id.ib_beauty, "field 'ibBeauty'", ImageButton.class);
    ibBeautyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_beauty, "field 'tvBeauty' and method 'onClick'");
    target.tvBeauty = Utils.castView(view, R.id.tv_beauty, "field 'tvBeauty'", TextView.class);
    tvBeautyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_recording_video_switch_camera_ib, "field 'ibSwitchCamera' and method 'onClick'");
    target.ibSwitchCamera = Utils.castView(view, R.id.view_recording_video_switch_camera_ib, "field 'ibSwitchCamera'", ImageButton.class);
    ibSwitchCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are only found and type-checked in one step.
    target.videoControlView = Utils.findRequiredViewAsType(source, R.id.video_control_view, "field 'videoControlView'", VideoControlView.class);
    view = Utils.findRequiredView(source, R.id.ib_delete, "field 'ibDelete' and method 'onClick'");
    target.ibDelete = Utils.castView(view, R.id.ib_delete, "field 'ibDelete'", ImageButton.class);
    ibDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The recording container, root layout and top bar are the layouts that the activity shows,
    // hides or passes to startRecording.
    target.clRecordingVideoParent = Utils.findRequiredViewAsType(source, R.id.cl_recording_video_parent, "field 'clRecordingVideoParent'", ConstraintLayout.class);
    target.rlRecordingVideoRoot = Utils.findRequiredViewAsType(source, R.id.rl_recording_video_root, "field 'rlRecordingVideoRoot'", RelativeLayout.class);
    target.clRecordingTopBar = Utils.findRequiredViewAsType(source, R.id.cl_recording_top_bar, "field 'clRecordingTopBar'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_recording_top_bar_cancel_tv, "field 'tvRecordingTopBarCancel' and method 'onClick'");
    target.tvRecordingTopBarCancel = Utils.castView(view, R.id.layout_recording_top_bar_cancel_tv, "field 'tvRecordingTopBarCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_recording_top_bar_next_step_tv, "field 'tvRecordingTopBarNextStep' and method 'onClick'");
    target.tvRecordingTopBarNextStep = Utils.castView(view, R.id.layout_recording_top_bar_next_step_tv, "field 'tvRecordingTopBarNextStep'", TextView.class);
    tvNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_recording_video_upload_riv, "field 'rivUpload' and method 'onClick'");
    target.rivUpload = Utils.castView(view, R.id.view_recording_video_upload_riv, "field 'rivUpload'", CornerImageView.class);
    rivUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_recording_video_upload_tv, "field 'tvUpload' and method 'onClick'");
    target.tvUpload = Utils.castView(view, R.id.view_recording_video_upload_tv, "field 'tvUpload'", TextView.class);
    tvUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last three ids bind only a listener. In the activity, tv_back shows the recording
    // container again, while tv_finish and iv_cfg_camera_beauty only reach vm().onClick.
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onClick'");
    tvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cfg_camera_beauty, "method 'onClick'");
    ivCameraBeautyView = view;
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
    // A second call finds target already null and throws IllegalStateException. Target is cleared
    // before any other work, so the check stays correct.
    RecordingVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, which is why onPause checks videoControlView
    // before using it.
    target.ibTags = null;
    target.tvTags = null;
    target.ibBeauty = null;
    target.tvBeauty = null;
    target.ibSwitchCamera = null;
    target.videoControlView = null;
    target.ibDelete = null;
    target.clRecordingVideoParent = null;
    target.rlRecordingVideoRoot = null;
    target.clRecordingTopBar = null;
    target.tvRecordingTopBarCancel = null;
    target.tvRecordingTopBarNextStep = null;
    target.rivUpload = null;
    target.tvUpload = null;

    // Removing each listener drops the view's hold on the anonymous listener and, through it, on
    // the activity. The view references are cleared afterwards.
    ibTagsView.setOnClickListener(null);
    ibTagsView = null;
    tvTagsView.setOnClickListener(null);
    tvTagsView = null;
    ibBeautyView.setOnClickListener(null);
    ibBeautyView = null;
    tvBeautyView.setOnClickListener(null);
    tvBeautyView = null;
    ibSwitchCameraView.setOnClickListener(null);
    ibSwitchCameraView = null;
    ibDeleteView.setOnClickListener(null);
    ibDeleteView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvNextStepView.setOnClickListener(null);
    tvNextStepView = null;
    rivUploadView.setOnClickListener(null);
    rivUploadView = null;
    tvUploadView.setOnClickListener(null);
    tvUploadView = null;
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    ivCameraBeautyView.setOnClickListener(null);
    ivCameraBeautyView = null;
  }
}
