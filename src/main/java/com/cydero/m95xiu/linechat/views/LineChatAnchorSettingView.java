/*
 * Defines the callbacks an anchor settings screen receives on top of MvvmView. Each of the three
 * media sets (pictures, voice and video) gets a data-changed refresh and a show/hide pair for its
 * empty-state add button. The rest of the interface covers a refresh with new settings data, a
 * flag for unsaved changes, and triggers for the modify, video and record-voice dialogs.
 */
package com.cydero.m95xiu.linechat.views;

import com.cydero.library.dobyfunction.base.MvvmView;
import com.cydero.m95xiu.linechat.bean.LineChatAnchorSettingResultBean;

public  interface LineChatAnchorSettingView extends MvvmView {
    //图片集数据发生改变
    void pictureNotifyDataSetChanged();
    //图片集添加按钮显示
    void onShowPictureEmptyAdd();
    //图片集添加按钮隐藏
    void onHidePictureEmptyAdd();
    //音频集数据发生改变
    void voiceNotifyDataSetChanged();
    //音频添加按钮显示
    void onShowVoiceEmptyAdd();
    //音频添加按钮隐藏
    void onHideVoiceEmptyAdd();
    //视频集数据发生改变
    void videoNotifyDataSetChanged();
    //视频添加按钮显示
    void onShowVideoEmptyAdd();
    //视频添加按钮隐藏
    void onHideVideoEmptyAdd();

    //设置数据发生改变
    void onSettingDataChange(LineChatAnchorSettingResultBean.DataBean dataBean);
        //数据改变
    void dataChange(boolean isDataChange);

    //显示修改弹框
    void showModifyDialog();

    //显示视频弹框
    void showVideoDialog();

    //显示录制语音弹框
    void showRecordVoiceDialog();
}
