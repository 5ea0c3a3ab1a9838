/*
 * Backs the screen where an anchor edits the pictures, voice clips and videos of their line-chat
 * cover, keeping three lists of LineChatManageUploadBean that mix server entries, new local
 * entries and an add-icon entry. fetchAnchorSettings loads the server state into the lists through
 * applySettings, while picker and recorder results append local entries and deleting a server
 * entry records its id. Saving goes from onHeaderClick to uploadMedia, which first uploads a
 * pending local video and/or recording, and then submitData sends the kept and deleted ids, local
 * picture paths and uploaded URLs. The voice helper classes of this package read voiceList and
 * refresh the host through voiceNotifyDataSetChanged.
 */
package com.cydero.m95xiu.linechat.vm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.FileHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.content.FileProvider;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.util.MediaFileUtils;
import com.welraro.android.sdk.util.JsonUtils;
import com.welraro.android.sdk.util.PermissionHelper;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.dobyfunction.activity.PhotoBrowseActivity;
import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.anchorchat.AnchorChatApi;
import com.cydero.m95xiu.autoplay.AudioPlayer;
import com.cydero.m95xiu.bean.TingYunResult;
import com.cydero.m95xiu.bean.VideoInfo;
import com.cydero.m95xiu.linechat.bean.LineChatAnchorSettingResultBean;
import com.cydero.m95xiu.linechat.bean.LineChatManageUploadBean;
import com.cydero.m95xiu.module.notification.voice.VoicePlayer;
import com.cydero.m95xiu.module.notification.voice.VoiceRecorder;
import com.cydero.m95xiu.linechat.views.LineChatAnchorSettingView;
import com.cydero.m95xiu.linechatstate.StudioHelper;
import com.cydero.m95xiu.live2.bean.DynamicBean;
import com.cydero.m95xiu.live2.util.LoadingDialogs;
import com.upyun.library.d.b;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * 连线聊天封面设置的viewModel，管理图片、语音和视频
 */
public class LineChatCoverViewModel extends BaseViewModel<LineChatAnchorSettingView> {

    /**
     * Limits used by updateAddIcon: a list that already has this many entries, not counting the
     * add icon, gets no add icon, and maxPicCount also caps the photo picker selection.
     */
    private final int maxPicCount = 6;
    private final int maxVideoCount = 2;
    private final int maxVoiceCount = 2;
    /**
     * Formats the current time as a 14-digit yyyyMMddHHmmss string in fetchAnchorSettings, and
     * that string names the next voice recording.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
    private List<LineChatManageUploadBean> picList = new ArrayList<>();
    /**
     * isUploading stays set while an upload or submit is in flight, so onHeaderClick ignores
     * repeated saves; hasChanges drives confirmHasChanges and is cleared by reset or by a
     * quick-win submit.
     */
    private boolean isVoicePlaying, isUploading, hasChanges;
    /**
     * Path of the last finished recording, set by the recorder listener and empty when there is
     * none; together with hasVoiceFile it decides whether uploadMedia uploads a voice file.
     */
    private String voicePath;
    /**
     * recordedSeconds is the length of the latest recording in whole seconds; voiceDuration copies
     * it when the recording is added and is the value submitData sends.
     */
    private long voiceDuration, recordedSeconds;
    /**
     * True only after addRecordedVoice has put the recording into voiceList; until then
     * discardRecording may delete the file.
     */
    private boolean hasVoiceFile;
    /**
     * Package-visible so the voice runnables of this package can update entry statuses by index.
     */
    List<LineChatManageUploadBean> voiceList = new ArrayList<>();
    private List<LineChatManageUploadBean> videoList = new ArrayList<>();
    /**
     * URLs returned by the upload step and sent by submitData, where an empty string means there
     * is nothing new to send; recordFileName is set in fetchAnchorSettings.
     */
    private String videoUrl, videoCoverUrl, voiceUrl, recordFileName;
    /**
     * The local video waiting for upload, or null when there is none, in which case uploadMedia
     * skips the video step and submitData sends -1 in place of its timestamp; its getAuthor()
     * value is used as the local file path.
     */
    private VideoInfo videoInfo;
    /**
     * localPicUrls holds the local paths of newly picked pictures in list order, and the deleted
     * lists collect ids of server entries the user removed, which submitData joins into comma
     * lists.
     */
    private ArrayList<String> localPicUrls = new ArrayList<>(), deletedPicIds = new ArrayList<>(), deletedVoiceIds = new ArrayList<>(), deletedVideoIds = new ArrayList<>();
    /**
     * Ids of server pictures still present, rebuilt by collectPictureIds and sent as a comma list.
     */
    private List<String> keptPicIds = new ArrayList<>();
    /**
     * Last loaded server settings; submitData needs their live status and title and returns early
     * while this is null.
     */
    private LineChatAnchorSettingResultBean anchorSettingResult;
    private AnchorChatApi repository;

    public LineChatCoverViewModel(LineChatAnchorSettingView view) {
        super(view);
        repository = new AnchorChatApi();
    }

    /**
     * Clears the per-edit state after a successful submit; the three entry lists are not cleared
     * here, and applySettings replaces each one whose server counterpart comes back non-empty.
     */
    private void reset() {
        isUploading = false;
        hasChanges = false;
        hasVoiceFile = false;
        isVoicePlaying = false;
        voicePath = "";
        voiceDuration = 0;
        recordedSeconds = 0;
        videoInfo = null;
        videoUrl = "";
        videoCoverUrl = "";
        voiceUrl = "";
        deletedPicIds.clear();
        deletedVideoIds.clear();
        deletedVoiceIds.clear();
        keptPicIds.clear();
        localPicUrls.clear();
    }

    /**
     * Uploads local media before submitting, taking one of four paths: video and voice (video
     * first, then voice inside its success callback, then submit), voice only, neither (submit at
     * once), or video only. A failed upload shows a message and clears isUploading, and a success
     * whose parsed result has no URL clears it without a message. Each local file is deleted after
     * its URL has been stored.
     */
    private void uploadMedia() {
        isUploading = true;
        // The recording counts only when a path exists and addRecordedVoice has marked it added,
        // so a recording that was made but never added is not uploaded.
        if (videoInfo != null && !TextUtils.isEmpty(voicePath) && hasVoiceFile) {
            repository.uploadMedia(getContext2(), videoInfo.getAuthor(), false, new b() {
                @Override
                public void onComplete(boolean success, String result) {
                    LoadingDialogs.dismissLoading(getContext2());
                    if (success) {
                        TingYunResult tingYunResult = JsonUtils.fromJson(result, TingYunResult.class);
                        if (tingYunResult != null && !TextUtils.isEmpty(tingYunResult.getUrl())) {
                            videoUrl = tingYunResult.getUrl();
                            // Derives the cover URL from the video URL: every "video" becomes
                            // "video_cover" and the extension becomes .jpg, so /video/abc.mp4
                            // turns into /video_cover/abc.jpg.
                            videoCoverUrl = videoUrl.replace("video", "video_cover");
                            videoCoverUrl = videoCoverUrl.substring(0, videoCoverUrl.lastIndexOf(".")) + ".jpg";
                            FileHelper.delete(videoInfo.getAuthor());
                            repository.uploadMedia(getContext2(), voicePath, true, new b() {
                                @Override
                                public void onComplete(boolean success, String result) {
                                    LoadingDialogs.dismissLoading(getContext2());
                                    if (success) {
                                        TingYunResult tingYunResult = JsonUtils.fromJson(result, TingYunResult.class);
                                        if (tingYunResult != null && !TextUtils.isEmpty(tingYunResult.getUrl())) {
                                            voiceUrl = tingYunResult.getUrl();
                                            // submit runs while isUploading is still true, and
                                            // submitData clears it if the request fails.
                                            submit();
                                            FileHelper.delete(voicePath);
                                            return;
                                        }
                                    } else {
                                        SdkUtils.showMessageRes(R.string.file_upload_fail);
                                    }
                                    isUploading = false;
                                }
                            });
                            return;
                        }
                    } else {
                        SdkUtils.showMessageRes(R.string.file_upload_fail);
                    }
                    isUploading = false;
                }
            });
            return;
        }
        if (!TextUtils.isEmpty(voicePath) && hasVoiceFile) {
            repository.uploadMedia(getContext2(), voicePath, true, new b() {
                @Override
                public void onComplete(boolean success, String result) {
                    LoadingDialogs.dismissLoading(getContext2());
                    if (success) {
                        TingYunResult tingYunResult = JsonUtils.fromJson(result, TingYunResult.class);
                        if (tingYunResult != null && !TextUtils.isEmpty(tingYunResult.getUrl())) {
                            voiceUrl = tingYunResult.getUrl();
                            submit();
                            FileHelper.delete(voicePath);
                            return;
                        }
                    } else {
                        SdkUtils.showMessageRes(R.string.file_upload_fail);
                    }
                    isUploading = false;
                }
            });
            return;
        }
        // No new voice and no video, so only the id lists and picture paths need sending.
        if (videoInfo == null) {
            submit();
            return;
        }
        repository.uploadMedia(getContext2(), videoInfo.getAuthor(), false, new b() {
            @Override
            public void onComplete(boolean success, String result) {
                LoadingDialogs.dismissLoading(getContext2());
                if (success) {
                    TingYunResult tingYunResult = JsonUtils.fromJson(result, TingYunResult.class);
                    if (tingYunResult != null && !TextUtils.isEmpty(tingYunResult.getUrl())) {
                        videoUrl = tingYunResult.getUrl();
                        videoCoverUrl = videoUrl.replace("video", "video_cover");
                        videoCoverUrl = videoCoverUrl.substring(0, videoCoverUrl.lastIndexOf(".")) + ".jpg";
                        submit();
                        FileHelper.delete(videoInfo.getAuthor());
                        return;
                    }
                } else {
                    SdkUtils.showMessageRes(R.string.file_upload_fail);
                }
                isUploading = false;
            }
        });
    }

    /**
     * @param type 0 图片，1 音频，2视频
     */
    private boolean updateAddIcon(List<LineChatManageUploadBean> list, int type) {
        // Keeps at most one add-icon entry and places it last: the existing icon is removed (only
        // the last one found, if there are several), then a new one is appended while the list is
        // below its limit. For pictures, 5 entries give 5 pictures plus the icon, and 6 give no
        // icon. Voice and video lists get the icon only when they hold one entry whose status is
        // 1. An empty list is returned untouched with false, leaving the section to its separate
        // empty button. The return value tells whether an icon was added.
        if (list.isEmpty()) return false;
        // 图片增加在最后一个位置；音频和视频在第二个位置
        int index = -1;
        for (int i = 0; i < list.size(); i++) {
            // 找到添加按钮并删除，最后统一添加按钮
            if (list.get(i).isAddIcon()) {
                index = i;
            }
        }

        if (index != -1) {
            list.remove(index);
        }

        LineChatManageUploadBean bean = null;
        if (type == 0) {
            // 图片
            if (list.size() >= maxPicCount) return false;

            bean = new LineChatManageUploadBean
                    .Builder2(0)
                    .withAddIcon(true)
                    .build();

        } else if (type == 1) {
            // 音频
            if (list.size() >= maxVoiceCount || list.isEmpty() || list.get(0).getStatus() != 1)
                return false;

            bean = new LineChatManageUploadBean
                    .Builder2(1)
                    .withAddIcon(true)
                    .build();
        } else if (type == 2) {
            if (list.size() >= maxVideoCount || list.isEmpty() || list.get(0).getStatus() != 1)
                return false;

            bean = new LineChatManageUploadBean
                    .Builder2(2)
                    .withAddIcon(true)
                    .build();
        } else {
            return false;
        }
        list.add(bean);
        return true;
    }

    /**
     * Appends the current videoInfo as a local entry whose URL and cover both use the local path.
     * The timestamp is divided by 1000 in place, so this must run once per received videoInfo, and
     * both callers assign a fresh one right before calling it.
     */
    private void addVideoItem() {
        if (videoInfo != null) {
            videoInfo.setTimestamp(videoInfo.getTimestamp() / 1000);
            LineChatManageUploadBean bean = new LineChatManageUploadBean.Builder2(2)
                    .withLocation(true)
                    .withVideoSize(videoInfo.getDuration())
                    .withVideoCover(videoInfo.getAuthor())
                    .withDuration(videoInfo.getTimestamp())
                    .withUrl(videoInfo.getAuthor())
                    .build();
            videoList.add(bean);
            updateAddIcon(videoList, 2);
            host.onHideVideoEmptyAdd();
            hasChanges = true;
            host.dataChange(true);
        }
    }

    /**
     * Drops every local entry from videoList, deletes the local file and nulls videoInfo, so
     * uploadMedia and submitData no longer treat a video as pending; it does nothing when no local
     * video exists, and a null adapter skips the refresh.
     */
    private void removeLocalVideo(BaseQuickAdapter adapter) {
        if (videoInfo != null) {
            Iterator<LineChatManageUploadBean> iterator = videoList.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().isLocation()) {
                    iterator.remove();
                }
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            FileHelper.delete(videoInfo.getAuthor());
            videoInfo = null;
        }
    }

    /**
     * Counterpart for the recording: removes local voice entries, deletes the file and clears the
     * path, the durations and hasVoiceFile, so no voice is uploaded or sent.
     */
    private void removeLocalVoice(BaseQuickAdapter adapter) {
        if (!TextUtils.isEmpty(voicePath)) {
            Iterator<LineChatManageUploadBean> iterator = voiceList.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().isLocation()) {
                    iterator.remove();
                }
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            FileHelper.delete(voicePath);
            voicePath = "";
            voiceDuration = 0;
            recordedSeconds = 0;
            hasVoiceFile = false;
        }
    }

    public List<LineChatManageUploadBean> getVideoList() {
        return videoList;
    }

    /**
     * 处理选择图片和拍摄视频的返回结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results are ignored, leaving the lists as they were.
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
                // 112 is the request code used by both photo picker launches.
                case 112:
                    List<String> list = data.getStringArrayListExtra("return_img_urls");
                    if (ObjectUtils.isNotEmpty(list)) {
                        // The returned list replaces the previous local selection: old local
                        // entries are removed and one entry per returned path is appended, while
                        // server entries stay.
                        localPicUrls.clear();
                        localPicUrls.addAll(list);
                        // 之前已经增加过
                        Iterator<LineChatManageUploadBean> iterator = picList.iterator();
                        while (iterator.hasNext()) {
                            if (iterator.next().isLocation()) {
                                iterator.remove();
                            }
                        }
                        // The builder's first argument is localPicUrls.size() + i; since
                        // localPicUrls already holds the returned list, three results get 3, 4 and
                        // 5.
                        for (int i = 0; i < list.size(); i++) {
                            LineChatManageUploadBean bean = new LineChatManageUploadBean
                                    .Builder2(localPicUrls.size() + i, 0)
                                    .withUrl(list.get(i))
                                    .withLocation(true)
                                    .build();
                            picList.add(bean);
                        }
                        // New entries were appended after the old add icon, so with [s1, icon]
                        // plus two picks the list becomes [s1, icon, l1, l2], and this call turns
                        // it into [s1, l1, l2, icon], or drops the icon at six pictures.
                        updateAddIcon(picList, 0);
                        host.onHidePictureEmptyAdd();
                        hasChanges = true;
                        host.dataChange(true);
                    } else {
                        // An empty result clears the local selection but keeps the server
                        // pictures, and hasChanges is not set here.
                        localPicUrls.clear();
                        // 之前已经增加过
                        Iterator<LineChatManageUploadBean> iterator = picList.iterator();
                        while (iterator.hasNext()) {
                            if (iterator.next().isLocation()) {
                                iterator.remove();
                            }
                        }
                        updateAddIcon(picList, 0);
                        if (picList.size() > 0) {
                            host.onHidePictureEmptyAdd();
                        }
                    }
                    break;
                // 113 is used by both video launches, pickVideo and openVideoRecorder; any
                // previous local video is discarded first so only one is pending.
                case 113:
                    if (data.getExtras() != null && data.getExtras().containsKey("videoInfo")) {
                        removeLocalVideo(null);
                        videoInfo = data.getParcelableExtra("videoInfo");
                        addVideoItem();
                    }
                    break;
            }
        }
    }

    public List<LineChatManageUploadBean> getVoiceList() {
        return voiceList;
    }

    /**
     * Loads the server settings asynchronously, and applySettings runs only when both the request
     * and the result report success. recordFileName is set right away, before any response, so
     * startVoiceRecord needs this to have run once.
     */
    public void fetchAnchorSettings() {
        LoadingDialogs.showLoading(getActivity2());
        repository.fetchSettingInfo(new BaseHttpCallback<LineChatAnchorSettingResultBean>(getContext2(), true) {
            @Override
            public void onHttpListener(boolean isSuccess, LineChatAnchorSettingResultBean result) {
                LoadingDialogs.dismissLoading(getActivity2());
                super.onHttpListener(isSuccess, result);
                if (isSuccess && ObjectUtils.isNotEmpty(result) && result.isHttpSuccess()) {
                    applySettings(result);
                }
            }

            @Override
            protected String getTag() {
                return "ANCHOR_SETTING_INFO";
            }
        });
        recordFileName = dateFormat.format(new Date());
    }

    public boolean isUploading() {
        return isUploading;
    }

    /**
     * 是否有数据修改，有则展示修改弹窗
     */
    public boolean confirmHasChanges() {
        if (hasChanges) {
            host.showModifyDialog();
        }
        return hasChanges;
    }

    /**
     * Regular save: on success the settings are refetched and the state reset instead of closing
     * the screen.
     */
    public void submit() {
        submitData(false);
    }

    /**
     * 录音完成
     *
     * @param duration 录音时长，单位毫秒
     */
    public void onRecordFinished(long duration) {
        // Converts milliseconds to whole seconds, truncating: 2500 gives 2, and anything under
        // 1000 gives 0, which addRecordedVoice rejects.
        recordedSeconds = duration / 1000;
        VoiceRecorder.getInstance().stop();
    }

    /**
     * Sends the edited cover in one request. With isQuickWin true a successful save closes the
     * activity; with false it refetches settings, resets state and tells the host nothing is
     * pending. A result other than 1, or a failure, only clears isUploading so the user can retry.
     */
    public void submitData(boolean isQuickWin) {
        if (anchorSettingResult == null) {
            isUploading = false;
            return;
        }
        isUploading = true;
        // 把传入的动态属性都去掉空格
        String keptString = keptPicIds.toString().replaceAll("[\\[\\]\\s]", "");
        String deletedPic = deletedPicIds.toString().replaceAll("[\\[\\]\\s]", "");
        String deleteVoice = deletedVoiceIds.toString().replaceAll("[\\[\\]\\s]", "");
        String deleteVideo = deletedVideoIds.toString().replaceAll("[\\[\\]\\s]", "");
        List<String> filePaths = new ArrayList<>();
        LoadingDialogs.showLoading(getActivity2());
        // Under scoped storage each picture path is copied through its content URI into a cache
        // file and those paths are sent; a copy that fails is left out, so fewer files than
        // selected may be sent.
        if (MediaFileUtils.isScopedStorage()) {
            for (int i = 0; i < localPicUrls.size(); i++) {
                Uri originUri = MediaFileUtils.getImageUri(localPicUrls.get(i));
                File cacheFile = MediaFileUtils.copyUriToCache(getActivity2(), originUri);
                if (cacheFile != null && !TextUtils.isEmpty(cacheFile.getAbsolutePath())) {
                    filePaths.add(cacheFile.getAbsolutePath());
                }
            }
        }
        repository.sendDynamic(getContext2(), anchorSettingResult.getData().getLive_status(),
                anchorSettingResult.getData().getAnchor_title(),
                keptString, MediaFileUtils.isScopedStorage() ? filePaths : localPicUrls, voiceUrl, voiceDuration, videoUrl, videoCoverUrl,
                null == videoInfo ? -1 : videoInfo.getTimestamp(),
                deletedPic, deleteVoice, deleteVideo,
                0, new ResultCallback<JSONObject>() {
                    @Override
                    public void onFail(int status, String message) {
                        super.onFail(status, message);
                        LoadingDialogs.dismissLoading(getActivity2());
                        isUploading = false;
                    }

                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        super.onSuccess(jsonObject);
                        LoadingDialogs.dismissLoading(getActivity2());
                        // Success is judged by the result field being 1, and a missing field
                        // counts as 0.
                        if (jsonObject.optInt("result", 0) == 1) {
                            if (isQuickWin) {
                                hasChanges = false;
                                getActivity2().finish();
                            } else {
                                // reset runs synchronously right after the refetch is started,
                                // before its response arrives.
                                fetchAnchorSettings();
                                reset();
                                host.dataChange(false);
                            }
                        } else {
                            isUploading = false;
                        }
                    }
                });
    }

    /**
     * 顶部标题栏的点击处理
     */
    public void onHeaderClick(View view, int drawableId) {
        // A save click is ignored while isUploading is set, which keeps the same files from being
        // uploaded twice.
        if (drawableId == R.drawable.line_chat_manage_save_selector) {
            // 保存按钮
            if (!isUploading) {
                uploadMedia();
            }
        } else {
            // The empty-state picture button opens the picker with the full limit of six, together
            // with the current local selection.
            if (view.getId() == R.id.activity_line_chat_cover_picture_empty_ib) {
                // 图片添加按钮
                RouteFactory.selectPhotoActivity(host.getContext())
                        .withStringArrayList("return_img_urls", localPicUrls)
                        .withInt("return_img_count", maxPicCount)
                        .forResult(112);
            } else if (view.getId() == R.id.activity_line_chat_cover_voice_empty_ib) {
                // 录音添加
                host.showRecordVoiceDialog();
            } else if (view.getId() == R.id.activity_line_chat_cover_video_empty_ib) {
                // 视频添加按钮
                host.showVideoDialog();
            }
        }
    }

    /**
     * 删除图片，或者点击进入选择图片页面
     */
    public void onPictureItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Removes the deleted picture's URL from the local selection, so it is neither preselected
        // in the picker nor uploaded; a server picture also has its id recorded for deletion,
        // while a local one needs no server change. These reads of position come before the
        // adapter call that is given the same position.
        if (view.getId() == R.id.item_line_chat_manage_upload_delete_btn) {
            if (!localPicUrls.isEmpty()) {
                Iterator<String> iterator = localPicUrls.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().equals(picList.get(position).getUrl())) {
                        iterator.remove();
                    }
                }
            }
            if (!picList.get(position).isLocation()) {
                deletedPicIds.add(picList.get(position).getId() + "");
                hasChanges = true;
                host.dataChange(true);
            }
            adapter.W0(position);
            updateAddIcon(picList, 0);
            // If the adapter reports no items, or the add icon is now at the front, the list is
            // cleared and the empty button shown instead.
            if (adapter.getItemCount() == 0 || picList.get(0).isAddIcon()) {
                picList.clear();
                host.onShowPictureEmptyAdd();
            }
            adapter.notifyDataSetChanged();
        } else if (view.getId() == R.id.item_line_chat_manage_upload_add_iv) {
            // 点击添加图片按钮，进入选择页面
            int count = 0;
            if (!picList.isEmpty()) {
                for (int i = 0; i < picList.size(); i++) {
                    if (!picList.get(i).isLocation() && !picList.get(i).isAddIcon()) {
                        count++;
                    }
                }
            }
            RouteFactory.selectPhotoActivity(host.getContext())
                    .withStringArrayList("return_img_urls", localPicUrls)
                    .withInt("return_img_count", maxPicCount - count)
                    .forResult(112);
        }
    }

    @Override
    public void onDestroy2() {
        // Deletes the recording file, if a path is still set, when the view model is destroyed.
        if (!TextUtils.isEmpty(voicePath)) {
            FileHelper.delete(voicePath);
        }
        super.onDestroy2();
    }

    /**
     * 预览图片
     */
    public void previewPictures(BaseQuickAdapter adapter, View view, int position) {
        // The add icon is excluded, and since it is placed last, the clicked position still
        // indexes the right picture.
        Bundle b = new Bundle();
        b.putInt("image_index", position);
        ArrayList<String> picture = new ArrayList<>();
        for (int i = 0; i < picList.size(); i++) {
            if (!picList.get(i).isAddIcon()) {
                picture.add(picList.get(i).getUrl());
            }
        }
        b.putParcelableArrayList("photos", PhotoBrowseActivity.getPhotoBean(picture));
        RouteFactory.photoBrowseActivity(getActivity2())
                .withBundle(b)
                .start();
    }

    /**
     * Rebuilds localPicUrls and keptPicIds in the current picList order, which is the order
     * submitData sends; the add icon and entries with an id of 0 or less are skipped. The edit is
     * then marked as changed.
     */
    public void collectPictureIds(RecyclerView.ViewHolder viewHolder, int gradientType) {
        localPicUrls.clear();
        keptPicIds.clear();
        for (int i = 0; i < picList.size(); i++) {
            if (picList.get(i).isLocation()) {
                localPicUrls.add(picList.get(i).getUrl());
            } else if (!picList.get(i).isAddIcon() && picList.get(i).getId() > 0) {
                keptPicIds.add(picList.get(i).getId() + "");
            }
        }
        hasChanges = true;
        host.dataChange(true);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Same handling as request code 113 when the video arrives through a new intent instead of
        // an activity result.
        if (intent.getExtras() != null && intent.getExtras().containsKey("videoInfo")) {
            removeLocalVideo(null);
            videoInfo = intent.getParcelableExtra("videoInfo");
            addVideoItem();
        }
    }

    // ---------------  音频相关 ------------------------
    public void playRecordedVoice(View view) {
        // Plays or stops the latest recording before it is added; the view must be a TextView,
        // whose right drawable toggles between the stop and play icons.
        if (TextUtils.isEmpty(voicePath)) {
            SdkUtils.showMessageRes(R.string.line_chat_manage_record_voice_tips);
            return;
        }
        if (!isVoicePlaying) {
            // 开始播放
            playVoiceFile(voicePath, new VoicePlayer.VoicePlayCallback() {
                @Override
                public void onStart(Uri uri) {
                    isVoicePlaying = true;
                    ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_line_chat_manage_add_voice_stop, 0);
                }

                @Override
                public void onCompletion(Uri uri) {
                    isVoicePlaying = false;
                    ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_line_chat_manage_add_voice_play, 0);
                }

                @Override
                public void onError(Uri uri) {
                    isVoicePlaying = false;
                    ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_line_chat_manage_add_voice_play, 0);
                }
            });
        } else {
            // 结束播放
            stopVoicePlayback();
        }
    }

    public void discardRecording() {
        // A recording not yet added to voiceList is deleted, while an added one is kept because
        // uploadMedia still needs the file.
        stopVoicePlayback();
        if (!hasVoiceFile) {
            FileHelper.delete(voicePath);
            voicePath = "";
        }
    }

    /**
     * 录音添加
     */
    public boolean addRecordedVoice() {
        // No recording, or one under a second (which gives 0), is rejected with a message.
        if (recordedSeconds <= 0) {
            SdkUtils.showMessageRes(R.string.line_chat_manage_add_voice_please);
            return false;
        }

        LineChatManageUploadBean bean = new LineChatManageUploadBean.Builder2(1)
                .withLocation(true)
                .withDuration(recordedSeconds)
                .withUrl(voicePath)
                .build();
        // voiceDuration is what submitData sends with the uploaded URL, and hasVoiceFile lets
        // uploadMedia pick up voicePath.
        voiceDuration = recordedSeconds;
        voiceList.add(bean);
        updateAddIcon(voiceList, 1);
        host.onHideVoiceEmptyAdd();
        hasVoiceFile = true;
        hasChanges = true;
        host.dataChange(true);
        return true;
    }

    public void onEmptyHook() {

    }

    /**
     * 开始录制语音
     */
    public void startVoiceRecord() {
        // Stops playback first and uses the file name set in fetchAnchorSettings. voicePath is set
        // only when the recorder reports finish, so playing or adding before that sees the old or
        // empty path.
        stopVoicePlayback();
        VoiceRecorder.getInstance().start(recordFileName);

        VoiceRecorder.getInstance().setListener(new VoiceRecorder.VoiceRecordListener() {
            @Override
            public void onStart(String fileRecord) {

            }

            @Override
            public void onData(byte[] data, int offset, int size) {

            }

            @Override
            public void onFinish(String wavPath) {
                voicePath = wavPath;
            }
        });
    }

    /**
     * Stores the settings for submitData and replaces each list with the server entries only when
     * that server list is non-empty; otherwise the current list stays. Types are set to 0, 1 and
     * 2, the same codes the builders and updateAddIcon use, and the add icon is then restored.
     * Finally the host is updated and the data written to the cache path.
     */
    public void applySettings(LineChatAnchorSettingResultBean settingInfo) {
        if (settingInfo.getData() != null) {
            anchorSettingResult = settingInfo;
            if (settingInfo.getData().getPic() != null && settingInfo.getData().getPic().size() > 0) {
                picList.clear();
                picList.addAll(settingInfo.getData().getPic());
                for (int i = 0; i < picList.size(); i++) {
                    picList.get(i).setType(0);
                }
                updateAddIcon(picList, 0);
            }
            if (settingInfo.getData().getVoice() != null && settingInfo.getData().getVoice().size() > 0) {
                voiceList.clear();
                voiceList.addAll(settingInfo.getData().getVoice());
                for (int i = 0; i < voiceList.size(); i++) {
                    voiceList.get(i).setType(1);
                }

                updateAddIcon(voiceList, 1);
            }
            if (settingInfo.getData().getVideo() != null && settingInfo.getData().getVideo().size() > 0) {
                videoList.clear();
                videoList.addAll(settingInfo.getData().getVideo());
                for (int i = 0; i < videoList.size(); i++) {
                    videoList.get(i).setType(2);
                }
                updateAddIcon(videoList, 2);
            }
            // 创建缓存
            host.onSettingDataChange(settingInfo.getData());
            SdkUtils.writeObjectToFile(settingInfo.getData(), LineChatManageViewModel.CACHE_PATH);
        }
    }

    public void pickVideo(View view) {
        // The recording screen opens only after camera and audio permissions are granted, and not
        // at all when the StudioHelper init call returns false.
        PermissionHelper.requestCameraAndAudio(host.getContext(), new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted(Context context, List<String> grantedList) {
                super.onGranted(context, grantedList);
                if (!StudioHelper.initFaceUnity()) {
                    return;
                }
                RouteFactory.recordingVideoActivity(host.getContext())
                        .withBoolean("param_linechat_is_line_chat_manage", true)
                        .forResult(113);
            }
        });
    }

    /**
     * Opens the other video screen with the same flag and request code 113, without a permission
     * request.
     */
    public void openVideoRecorder(View view) {
        RouteFactory.locationVideoActivity(host.getContext())
                .withBoolean("param_linechat_is_line_chat_manage", true)
                .forResult(113);
    }

    public void onVideoItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A server video has its id queued for deletion and is passed to the adapter call; a local
        // one goes through removeLocalVideo, which also deletes its file and clears videoInfo.
        if (view.getId() == R.id.item_line_chat_manage_upload_delete_btn) {
            if (!videoList.get(position).isLocation()) {
                deletedVideoIds.add(videoList.get(position).getId() + "");
                adapter.W0(position);
                hasChanges = true;
                host.dataChange(true);
            } else {
                removeLocalVideo(adapter);
            }
            updateAddIcon(videoList, 2);
            // Same empty-state rule as for pictures: no items, or the add icon at the front, shows
            // the empty button.
            if (adapter.getItemCount() == 0 || videoList.get(0).isAddIcon()) {
                videoList.clear();
                host.onShowVideoEmptyAdd();
            }
            adapter.notifyDataSetChanged();
        } else if (view.getId() == R.id.item_line_chat_manage_upload_add_iv) {
            host.showVideoDialog();
        } else if (view.getId() == R.id.item_line_chat_manage_upload_operate_btn) {
            previewVideo(adapter, view, position);
        }
    }

    public void previewVideo(BaseQuickAdapter adapter, View view, int position) {
        // 需要先获取大小
        int width = 0, height = 0;
        // video_size is expected as width x height, so "720x1280" gives 720 and 1280. A null value
        // or anything other than two parts leaves both at 0, and a part that fails to parse stops
        // parsing there.
        try {
            String[] splits = videoList.get(position).getVideo_size().split("x");
            if (splits.length == 2) {
                width = Integer.parseInt(splits[0]);
                height = Integer.parseInt(splits[1]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        DynamicBean dynamic = new DynamicBean(
                UserManager.getInstance().getUser().getuId(),
                videoList.get(position).getId(), videoList.get(position).getUrl(), videoList.get(position).getVideo_cover(), width, height);

        RouteFactory.lineChatVideoActivity(getContext2())
                .withSerializable("param_linechat_video_data", dynamic)
                .withBoolean("param_linechat_is_line_chat_manage", true)
                .start();
    }

    public void onVoiceItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.item_line_chat_manage_upload_delete_btn) {
            // Playback of the entry is stopped before deleting it, so no audio keeps playing for a
            // removed entry.
            if (voiceList.get(position).isVoicePlaying()) {
                stopVoicePlayback();
            }

            if (!voiceList.get(position).isLocation()) {
                deletedVoiceIds.add(voiceList.get(position).getId() + "");
                adapter.W0(position);
                hasChanges = true;
                host.dataChange(true);
            } else {
                removeLocalVoice(adapter);
            }
            updateAddIcon(voiceList, 1);
            if (adapter.getItemCount() == 0 || voiceList.get(0).isAddIcon()) {
                voiceList.clear();
                host.onShowVoiceEmptyAdd();
            }
            adapter.notifyDataSetChanged();
        } else if (view.getId() == R.id.item_line_chat_manage_upload_add_iv) {
            host.showRecordVoiceDialog();
        } else if (view.getId() == R.id.item_line_chat_manage_upload_operate_btn) {
            playVoiceItem(adapter, view, position);
        }
    }

    public void playVoiceItem(BaseQuickAdapter adapter, View view, int position) {
        // Local recordings play through VoicePlayer with a VoiceStatusListener that updates
        // statuses via postTask, while server clips play by URL through AudioPlayer. In both
        // cases, clicking an entry that is playing stops everything instead.
        if (voiceList.get(position).isLocation()) {
            if (voiceList.get(position).isVoiceStop()) {
                playVoiceFile(voiceList.get(position).getUrl(), new VoiceStatusListener(this, position));
            } else {
                stopVoicePlayback();
            }
        } else {
            if (voiceList.get(position).isVoiceStop()) {
                // 开始播放
                stopVoicePlayback();
                AudioPlayer.getInstance(getActivity2(), new AudioPlayer.PlayerCallback() {
                    @Override
                    public void onStarted() {
                        // Callbacks arrive later, so each one checks that position still exists.
                        // other ends as the last index unlike position, so with two entries
                        // position 0 gives other 1.
                        if (position < voiceList.size()) {
                            int other = -1;
                            for (int i = 0; i < voiceList.size(); i++) {
                                if (i != position) {
                                    other = i;
                                }
                            }
                            if (other > -1) {
                                voiceList.get(other).setVoiceStatus(0);
                            }
                            voiceList.get(position).setVoiceStatus(1);
                            host.voiceNotifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError() {
                        if (position < voiceList.size()) {
                            voiceList.get(position).setVoiceStatus(0);
                            host.voiceNotifyDataSetChanged();
                        }

                    }

                    @Override
                    public void onCompletion() {
                        if (position < voiceList.size()) {
                            voiceList.get(position).setVoiceStatus(0);
                            host.voiceNotifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onPaused() {
                        if (position < voiceList.size()) {
                            voiceList.get(position).setVoiceStatus(0);
                            host.voiceNotifyDataSetChanged();
                        }
                    }
                }).play(voiceList.get(position).getUrl());
            } else {
                stopVoicePlayback();
            }
        }
    }

    /**
     * Stops any current playback first so only one clip plays, then plays the file through a
     * FileProvider URI.
     */
    public void playVoiceFile(String path, VoicePlayer.VoicePlayCallback callback) {
        stopVoicePlayback();
        Uri uri = FileProvider.getUriForFile2(getActivity2(), new File(path));
        VoicePlayer.getInstance().play(getActivity2(), uri, callback);
    }

    public void setHasChanges(boolean hasChanges) {
        this.hasChanges = hasChanges;
    }

    /**
     * Resets every entry marked as playing; server entries are also paused in AudioPlayer by URL,
     * while local ones rely on the VoicePlayer stop below. The host list is refreshed even when
     * nothing was playing.
     */
    public void stopVoicePlayback() {
        for (LineChatManageUploadBean bean : voiceList) {
            if (bean.isVoicePlaying()) {
                bean.setVoiceStatus(0);
                if (!bean.isLocation()) {
                    AudioPlayer.getInstance(getActivity2(), null).pause(bean.getUrl());
                }
            }
        }
        if (VoicePlayer.getInstance().isPlaying()) {
            VoicePlayer.getInstance().stop();
        }
        host.voiceNotifyDataSetChanged();
    }

    /**
     * Refreshes the host's voice list; the voice runnables of this package reach the host only
     * through this, as host is protected in BaseViewModel.
     */
    void voiceNotifyDataSetChanged() {
        host.voiceNotifyDataSetChanged();
    }

    public List<LineChatManageUploadBean> getPicList() {
        return picList;
    }
}
