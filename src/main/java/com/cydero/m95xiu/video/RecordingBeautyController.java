/*
 * Connects the beauty and sticker panels of the video recording screen to a push controller and to
 * the hosting activity. The constructor gives the parent class only nulls, then stores the
 * activity and host and calls setupViews2, which finds the containers and control views, fills the
 * sticker tabs and registers this object as click and effect listener. A selected effect goes to
 * the host's setSticker. Back and finish clicks, and taps on either container, ask the activity to
 * run setVisibleAnim(3, 28). The camera-beauty button asks it to switch camera.
 */
package com.cydero.m95xiu.video;

import android.view.View;
import android.view.ViewGroup;

import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.util.LogUtils;
import com.example.administrator.entity.BeautyParameterModel;
import com.example.administrator.entity.Sticker;
import com.example.faceunity.wrapper.entity.Effect;
import com.cydero.library.dobyfunction.base.BaseMVVMAvtivity;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.live.studio.control.LivePushController;
import com.cydero.m95xiu.live2.studio.feature.LiveStudioBeauty;
import com.cydero.m95xiu.ui.BeautyControlView;
import com.cydero.m95xiu.ui.CameraBeautyPanel;
import com.cydero.m95xiu.ui.StickerControlView;
import com.cydero.m95xiu.video.cutoff.LocationVideoView;

import java.util.ArrayList;

public class RecordingBeautyController extends LiveStudioBeauty {

    public RecordingBeautyController(BaseMVVMAvtivity activity, LivePushController host) {
        // All four parent arguments are null, so the activity and host reach the inherited fields
        // only through the two assignments below; setupViews2 must be called after them because it
        // reads the activity.
        super(null, null, null, null);
        this.mActivity = activity;
        this.beautyHost = host;
        setupViews2();
    }

    private void setupViews2() {
        mBeautyParent = (ViewGroup) getActivity().findViewById(R.id.rl_beauty_parent);
        mStickerParent = (ViewGroup) getActivity().findViewById(R.id.rl_tags_parent);
        // Each panel wraps one container and routes its back, finish and beauty clicks to this
        // controller's onClick; the finish button is hidden on both.
        CameraBeautyPanel mCbpSticker = new CameraBeautyPanel(mStickerParent);
        mCbpSticker.setBackClickListener(this);
        mCbpSticker.setFinishClickListener(this);
        mCbpSticker.setBeautyClickListener(this);
        mCbpSticker.setFinishVisibility(View.GONE);
        CameraBeautyPanel mCbpBeauty = new CameraBeautyPanel(mBeautyParent);
        mCbpBeauty.setBackClickListener(this);
        mCbpBeauty.setFinishClickListener(this);
        mCbpBeauty.setBeautyClickListener(this);
        mCbpBeauty.setFinishVisibility(View.GONE);
        mBeautyControlView = ((BeautyControlView) getActivity().findViewById(R.id.beauty_control));
        mStickerControlView = (StickerControlView) getActivity().findViewById(R.id.sticker_control_view);
        // When nothing set mParent before, it falls back to the beauty container.
        if (mParent == null) {
            mParent = mBeautyParent;
        }
        // Two fixed tabs, with ids 123 and 456 and names read from string resources through
        // ResourceText.getRequestUrl, are shown together with the record-video effect list held by
        // the BeautyParameterModel singleton.
        ArrayList<Sticker> tabs = new ArrayList<>();
        Sticker tab1 = new Sticker();
        tab1.setId(123);
        tab1.setName(ResourceText.getRequestUrl(R.string.face_stickers));
        tabs.add(tab1);

        Sticker tab2 = new Sticker();
        tab2.setId(456);
        tab2.setName(ResourceText.getRequestUrl(R.string.music));
        tabs.add(tab2);
        mStickerControlView.setEffectData(tabs, BeautyParameterModel.getInstance().getRecordVideoEffectList());
        mStickerControlView.setCheckGroupVisibility(View.VISIBLE);
        // Tapping a container runs setVisibleAnim(3, 28) only when the activity is a
        // RecordingVideoActivity; that activity shows its recording controls again for type 3 and
        // forwards both values to its view model.
        mStickerParent.setOnClickListener(v -> {
            if (mActivity instanceof RecordingVideoActivity) {
                ((RecordingVideoActivity) mActivity).setVisibleAnim(3, 28);
            }
        });
        mBeautyParent.setOnClickListener(v -> {
            if (mActivity instanceof RecordingVideoActivity) {
                ((RecordingVideoActivity) mActivity).setVisibleAnim(3, 28);
            }
        });
        // Both control views report their selections to this controller, for example through
        // onEffectSelected.
        mStickerControlView.setOnFaceUnityControlListener(this);
        mBeautyControlView.setOnFaceUnityControlListener(this);
    }

    @Override
    public void onEffectSelected(Effect effect) {
        // Without a host the effect is not applied and only the log line is written.
        if (beautyHost != null) {
            beautyHost.setSticker(effect);
        }
        LogUtils.logWarnWithTag("ControlListener", "onEffectSelected");
    }

    @Override
    public void onClick(View v) {
        // Every click is ignored until isLazyInit returns true.
        if (!isLazyInit()) return;
        final int i = v.getId();
        // Finish and back do the same thing, and only for an activity that implements
        // LocationVideoView, as RecordingVideoActivity does.
        if (i == R.id.tv_finish) {
            if (mActivity != null && mActivity instanceof LocationVideoView) {
                ((LocationVideoView) mActivity).setVisibleAnim(3, 28);
            }
        } else if (i == R.id.tv_back) {
            if (mActivity != null && mActivity instanceof LocationVideoView) {
                ((LocationVideoView) mActivity).setVisibleAnim(3, 28);
            }
        } else if (i == R.id.iv_cfg_camera_beauty) {
            // RecordingVideoActivity handles switchCamera by calling its view model's
            // switchCamera.
            if (getActivity() != null && mActivity instanceof LocationVideoView) {
                ((LocationVideoView) mActivity).switchCamera();
            }
        }

    }
}
