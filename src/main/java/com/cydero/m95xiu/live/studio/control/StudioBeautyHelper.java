/*
 * Keeps a camera preview running for a studio setup screen: the constructor finds the activity's
 * video layout and builds one LivePushController on it with the default chat config, starting its
 * preview. Later calls resume or pause that preview, forward beauty level changes and switch
 * cameras, and each is skipped once onDestroy has released the controller.
 */
package com.cydero.m95xiu.live.studio.control;

import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.live2.studio.view.LiveStudioDeployActivity;
import com.cydero.m95xiu.live2.widget.VideoLayout;
import com.cydero.m95xiu.live2.widget.studio.LiveStudioBeautyLvPickerView;

public class StudioBeautyHelper implements LiveStudioBeautyLvPickerView.BeautyLvChangedListener {
    /**
     * Starts at 1; saveBeautyLv overwrites it with the controller's camera facing, and
     * getBeautyLv2 returns it.
     */
    private int beautyLv = 1;
    private LiveStudioDeployActivity activity;
    private VideoLayout videoLayout;
    private LivePushController beautyController;

    /**
     * The activity's layout must already be set, because initViews looks up the video layout right
     * away.
     */
    public StudioBeautyHelper(LiveStudioDeployActivity activity) {
        this.activity = activity;
        initViews();
    }

    private void createBeautyController(){
        // Builds at most one controller; a second initViews call keeps the existing one even if it
        // found a new layout.
        if (beautyController == null) {
            beautyController = new LivePushController(activity,
                    videoLayout,
                    activity,
                    LivePushController.PushConfigFactory.createDefaultChatConfig(),
                    activity.getLocation(),
                    new LivePushController.DefaultPushCallback()
            );
            beautyController.initPreview();
        }
    }

    private void releaseBeautyController(){
        // Clears and then nulls the controller so the other methods skip it and
        // createBeautyController can build a new one.
        if (beautyController != null){
            beautyController.clear();
            beautyController = null;
        }
    }

    public void onDestroy() {
        releaseBeautyController();
    }

    public int getBeautyLv2() {
        return beautyLv;
    }

    public LivePushController getBeautyController() {
        return beautyController;
    }

    public void initViews() {
        videoLayout = activity.findViewById(R.id.vl_vedio);
        createBeautyController();

    }


    public void onVisibilityChanged(boolean isVisible, boolean isBeauty) {
        // Resumes only when isBeauty is true; a false value changes nothing here.
        if(isBeauty) {
            if(beautyController != null) {
                beautyController.resumePreview();
            }
        }
    }

    public void onPause() {
        if(beautyController != null) {
            beautyController.pausePreview();
        }
    }

    public void saveBeautyLv() {
        if(beautyController != null) {
            // Switches camera first, so the stored facing is the one after the switch.
            beautyController.switchCamera();
            beautyLv = beautyController.getCameraFacing();
        }
    }

    @Override
    public void onBeautyLvChanged(int progress) {
        if(beautyController != null) {
            beautyController.onBeautyLvChanged(progress);
        }
    }

}
