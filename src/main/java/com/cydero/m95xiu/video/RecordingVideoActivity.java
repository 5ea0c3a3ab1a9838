/*
 * Screen for recording a short video. initViews registers it on the EventBus and attaches a record
 * listener whose four callbacks show or hide the top bar, side buttons, delete button and upload
 * entry, and report to the view model. It then calls startRecording with the root layout and
 * loadLatestVideo. Each click goes first to vm().onClick and then changes local visibility.
 * Through LocationVideoView, RecordingBeautyController can call setVisibleAnim and switchCamera on
 * this activity, and a BooleanFlag event whose flag is true closes it.
 */
package com.cydero.m95xiu.video;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.subanchor.R;
import com.fenretia.android.subanchor.databinding.ActivityRecordingVideoBinding;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.library.dobyfunction.base.BaseMVVMAvtivity;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.linechatstate.LineChatCodes.BooleanFlag;
import com.cydero.m95xiu.live2.widget.CornerImageView;
import com.cydero.m95xiu.live2.widget.studio.LiveStudioBeautyLvPickerView;
import com.cydero.m95xiu.ui.VideoControlView;
import com.cydero.m95xiu.video.cutoff.LocationVideoView;
import com.cydero.m95xiu.video.vm.RecordingVideoViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @Description 录制小视频
 */
@Route(path = "/anchor/activity/recordingVideo", name = "小视频录制")
public class RecordingVideoActivity extends BaseMVVMAvtivity<ActivityRecordingVideoBinding, RecordingVideoViewModel> implements LiveStudioBeautyLvPickerView.BeautyLvChangedListener, LocationVideoView {
    /**
     * Set from the intent extra with the same key when the injector runs; it stays false when the
     * extra is missing. It is package-private so the injector in the same package can assign it.
     */
    @Autowired(name = "param_linechat_is_line_chat_manage")
    boolean isLineChatManage;

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * These views are assigned by RecordingVideoActivity_ViewBinding and become null again after
     * its unbind.
     */
    @BindView(R.id.ib_beauty)
    ImageButton ibBeauty;
    @BindView(R.id.tv_beauty)
    TextView tvBeauty;
    @BindView(R.id.ib_tags)
    ImageButton ibTags;
    @BindView(R.id.tv_tags)
    TextView tvTags;
    @BindView(R.id.view_recording_video_switch_camera_ib)
    ImageButton ibSwitchCamera;
    @BindView(R.id.video_control_view)
    VideoControlView videoControlView;
    @BindView(R.id.ib_delete)
    ImageButton ibDelete;
    @BindView(R.id.cl_recording_video_parent)
    ConstraintLayout clRecordingVideoParent;
    @BindView(R.id.rl_recording_video_root)
    RelativeLayout rlRecordingVideoRoot;
    @BindView(R.id.cl_recording_top_bar)
    ConstraintLayout clRecordingTopBar;
    @BindView(R.id.layout_recording_top_bar_cancel_tv)
    TextView tvRecordingTopBarCancel;
    @BindView(R.id.layout_recording_top_bar_next_step_tv)
    TextView tvRecordingTopBarNextStep;
    @BindView(R.id.view_recording_video_upload_riv)
    CornerImageView rivUpload;
    @BindView(R.id.view_recording_video_upload_tv)
    TextView tvUpload;

    @Override
    protected RecordingVideoViewModel createViewModel() {
        return new RecordingVideoViewModel(this);
    }

    @Override
    protected ActivityRecordingVideoBinding createBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_recording_video);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Any exception from registering is swallowed, so initViews carries on. onDestroy
        // unregisters the same way.
        try {
            EventBus.getDefault().register(this);
        } catch (Exception ignored) {

        }
        videoControlView.setOnRecordClickListener(new VideoControlView.RecordListener() {
            @Override
            public void onRecordPaused(long recordedTime) {
                // While paused, all controls are shown again and the delete button appears. Next
                // step is enabled only when recordedTime is at least 5: a value of 4 keeps it
                // disabled, and 5 enables it.
                clRecordingTopBar.setVisibility(View.VISIBLE);
                ibSwitchCamera.setVisibility(View.VISIBLE);
                ibBeauty.setVisibility(View.VISIBLE);
                ibTags.setVisibility(View.VISIBLE);
                tvBeauty.setVisibility(View.VISIBLE);
                tvTags.setVisibility(View.VISIBLE);
                ibDelete.setVisibility(View.VISIBLE);
                rivUpload.setVisibility(View.INVISIBLE);
                tvUpload.setVisibility(View.INVISIBLE);
                tvRecordingTopBarNextStep.setEnabled(recordedTime >= 5L);
                vm().resumeRecord(recordedTime);
            }

            @Override
            public void onRecordReset() {
                // After a reset nothing is left to delete, so the delete button stays hidden and
                // next step is disabled before the view model is asked to finish.
                clRecordingTopBar.setVisibility(View.VISIBLE);
                ibSwitchCamera.setVisibility(View.VISIBLE);
                ibBeauty.setVisibility(View.VISIBLE);
                ibTags.setVisibility(View.VISIBLE);
                tvBeauty.setVisibility(View.VISIBLE);
                tvTags.setVisibility(View.VISIBLE);
                ibDelete.setVisibility(View.INVISIBLE);
                rivUpload.setVisibility(View.INVISIBLE);
                tvUpload.setVisibility(View.INVISIBLE);
                tvRecordingTopBarNextStep.setEnabled(false);
                vm().requestFinish();
            }

            @Override
            public void onRecordResumed(long recordedTime) {
                // During recording every overlay control is hidden, and recordedTime is passed to
                // the view model.
                clRecordingTopBar.setVisibility(View.INVISIBLE);
                ibSwitchCamera.setVisibility(View.INVISIBLE);
                ibBeauty.setVisibility(View.INVISIBLE);
                ibTags.setVisibility(View.INVISIBLE);
                tvBeauty.setVisibility(View.INVISIBLE);
                tvTags.setVisibility(View.INVISIBLE);
                ibDelete.setVisibility(View.INVISIBLE);
                rivUpload.setVisibility(View.INVISIBLE);
                tvUpload.setVisibility(View.INVISIBLE);
                vm().pauseRecord(recordedTime);
            }

            @Override
            public void onRecordStarted() {
                // A new take hides the same controls and calls the view model's
                // deleteRecordedFile.
                clRecordingTopBar.setVisibility(View.INVISIBLE);
                ibSwitchCamera.setVisibility(View.INVISIBLE);
                ibBeauty.setVisibility(View.INVISIBLE);
                ibTags.setVisibility(View.INVISIBLE);
                tvBeauty.setVisibility(View.INVISIBLE);
                tvTags.setVisibility(View.INVISIBLE);
                ibDelete.setVisibility(View.INVISIBLE);
                rivUpload.setVisibility(View.INVISIBLE);
                tvUpload.setVisibility(View.INVISIBLE);
                vm().deleteRecordedFile();
            }
        });
        // The listener is attached before recording starts, so the first callbacks are already
        // handled.
        vm().startRecording(rlRecordingVideoRoot);
        vm().loadLatestVideo();
    }

    @OnClick({R.id.tv_back, R.id.tv_finish, R.id.iv_cfg_camera_beauty,
            R.id.ib_tags, R.id.tv_tags, R.id.ib_beauty, R.id.tv_beauty, R.id.ib_delete, R.id.layout_recording_top_bar_next_step_tv, R.id.layout_recording_top_bar_cancel_tv,
            R.id.view_recording_video_switch_camera_ib,
            R.id.view_recording_video_upload_riv,
            R.id.view_recording_video_upload_tv})
    public void onClick(View view) {
        // The view model sees every bound click first, including the ones this method then handles
        // itself.
        vm().onClick(view);
        int i = view.getId();
        if (i == R.id.tv_back) {
            // Back brings back the recording container that opening the tags or beauty panel hid.
            clRecordingVideoParent.setVisibility(View.VISIBLE);
        } else if (i == R.id.ib_tags || i == R.id.tv_tags || i == R.id.ib_beauty || i == R.id.tv_beauty) {
            clRecordingVideoParent.setVisibility(View.INVISIBLE);
        } else if (i == R.id.ib_delete) {
            // Delete acts only when the view model has a record path; TextUtils.isEmpty treats
            // both null and "" as empty. It then drops the take, disables next step and shows the
            // upload entry instead of the delete button.
            if (!TextUtils.isEmpty(vm().getRecordPath())) {
                videoControlView.deleteRecord(true);
                tvRecordingTopBarNextStep.setEnabled(false);
                ibDelete.setVisibility(View.INVISIBLE);
                rivUpload.setVisibility(View.VISIBLE);
                tvUpload.setVisibility(View.VISIBLE);
            }
        } else if (i == R.id.layout_recording_top_bar_cancel_tv) {
            finish();
        } else if (i == R.id.view_recording_video_upload_riv || i == R.id.view_recording_video_upload_tv) {
            // The upload thumbnail and its label both open the activity returned by
            // RouteFactory.locationVideoActivity.
            RouteFactory.locationVideoActivity(this).start();
        }
    }

    @Override
    protected void setHolderBackground() {
        super.setHolderBackgroundColor(ContextCompat.getColor(LokApp.app(), R.color.transparent));
    }

    @Override
    public void setVisibleAnim(int hiddenEventType, int param2) {
        // Only type 3 shows the recording container again, as in the (3, 28) call from
        // RecordingBeautyController. Every type, together with param2, still goes to the view
        // model.
        if (hiddenEventType == 3) {
            clRecordingVideoParent.setVisibility(View.VISIBLE);
        }
        vm().setPanelVisibleAnim(hiddenEventType, param2);
    }

    @Override
    public boolean isLineChatManage() {
        return isLineChatManage;
    }

    @Override
    public void switchCamera() {
        vm().switchCamera();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBeautyLvChanged(int value) {

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void loadLocationVideoImg(String coverPath) {
        // The cover appears in the upload thumbnail, with a gray color as placeholder.
        ImageHelper.loadImageWithPlaceholder(this, coverPath, rivUpload, R.color.gray_1);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Recording pauses whenever the activity pauses. The null check covers the state after
        // unbind, when the field has been cleared.
        if (videoControlView != null) {
            videoControlView.pauseRecord();
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    protected void onDestroy() {
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception ignored) {

        }
        super.onDestroy();
    }

    @Override
    public boolean onBackPressedEx() {
        // Back goes first to the record control; the normal back handling runs only when the
        // control returns false.
        if (videoControlView.handleBackPressed()) {
            return true;
        }
        return super.onBackPressedEx();
    }

    @Subscribe
    public void onEventVideoUplpadChange(BooleanFlag booleanFlag) {
        // Any BooleanFlag posted on the default bus arrives here while the activity is registered,
        // but only a true flag closes the screen.
        if (booleanFlag.flag) {
            finish();
        }
    }

    @Override
    public String getPageName() {
        return "小视频录制";
    }
}
