/*
 * Backs a screen for composing a post from text plus pictures or a video, and keeps the picture
 * and video lists that the view's adapters display. Picker, recorder, browser and preview screens
 * are opened for a result. onActivityResult folds their answers back into pictureUrls,
 * pictureBeans, videoBeans and videoInfo, then tells the host whether publishing is allowed.
 * publish takes one of two paths: with a video it uploads the local file once (remembered by
 * uploaded), derives a cover URL and posts; otherwise it posts the picture paths. The publishing
 * flag blocks a second submission until a request fails, and a successful post sets published,
 * returns RESULT_OK and finishes the activity.
 */
package com.cydero.m95xiu.linechat.vm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.FileHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.util.JsonUtils;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.MediaFileUtils;
import com.welraro.android.sdk.util.PermissionHelper;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.dobyfunction.activity.PhotoBrowseActivity;
import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.anchorchat.DynamicPostApi;
import com.cydero.m95xiu.bean.TingYunResult;
import com.cydero.m95xiu.bean.VideoInfo;
import com.cydero.m95xiu.linechatstate.StudioHelper;
import com.cydero.m95xiu.linechat.bean.LineChatManageUploadBean;
import com.cydero.m95xiu.linechat.views.LineChatDynamicPublishView;
import com.cydero.m95xiu.live2.bean.DynamicBean;
import com.cydero.m95xiu.live2.util.LoadingDialogs;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * 动态发布
 */
public class LineChatDynamicPublishViewModel extends BaseViewModel<LineChatDynamicPublishView> {

    /**
     * 发布动态时图片数量限制
     */
    private final int maxPictureCount = 9;
    /**
     * 发布动态时视频数量限制
     */
    private final int maxVideoCount = 2;

    /**
     * Deletes the local video file still held when the screen goes away; a successful upload has
     * already deleted it once.
     */
    @Override
    public void onDestroy2() {
        if (videoInfo != null) {
            FileHelper.delete(videoInfo.getAuthor());
        }
        super.onDestroy2();
    }

    /**
     * Picture paths in selection order, kept in step with pictureBeans minus its add-icon entry;
     * passed to the picker under return_img_urls and posted as-is when storage is not scoped.
     */
    private ArrayList<String> pictureUrls = new ArrayList<String>();
    /**
     * Grid items for pictures; when non-empty and under nine pictures the last item is an add-icon
     * placeholder, so code reading real pictures must skip isAddIcon entries.
     */
    private List<LineChatManageUploadBean> pictureBeans = new ArrayList<>();
    /**
     * Items for the chosen video; filled only by addVideoBean and emptied by clearVideo, both of
     * which act only when videoInfo is set.
     */
    private List<LineChatManageUploadBean> videoBeans = new ArrayList<>();
    /**
     * The recorded or picked video; its getAuthor value is used as the local file path for upload,
     * cover display and deletion.
     */
    private VideoInfo videoInfo;
    /**
     * Set after a successful upload so that a retried publish reposts uploadedVideoUrl instead of
     * uploading again; clearVideo resets it.
     */
    private boolean uploaded;
    /**
     * 上传视频成功的地址
     */
    private String uploadedVideoUrl;
    /**
     * 上传视频成功封面地址
     */
    private String uploadedCoverUrl;
    /**
     * 发布动态管理器
     */
    private DynamicPostApi publisher = new DynamicPostApi();
    /**
     * 是否发送成功
     */
    private boolean published = false;
    /**
     * 是否正在发布
     */
    private boolean publishing;

    /**
     * 动态内容是否不为空
     * @return
     */
    private boolean hasContent(){
        // Unlike checkPublishable, text alone counts here, so a text-only draft still triggers the
        // give-up dialog on exit.
        String content = host.getContent();
        return !videoBeans.isEmpty() || !TextUtils.isEmpty(content) || !pictureBeans.isEmpty();
    }

    public LineChatDynamicPublishViewModel(LineChatDynamicPublishView subView) {
        super(subView);
    }

    /**
     * 检测是否可以退出页面，如果有内容且未发布成功，给出提示退出
     */
    public boolean canExit() {
        // Returning false leaves the decision to the dialog; once published is set the page can
        // always close.
        if (hasContent() && !published) {
            //弹出提示是否退出
            host.showGiveUpDialog();
            return false;
        }
        return true;
    }

    /**
     * 获取图片列表
     * @return
     */
    public List<LineChatManageUploadBean> getPictureBeans() {
        return pictureBeans;
    }

    /**
     * 获取视频列表
     * @return
     */
    public List<LineChatManageUploadBean> getVideoBeans() {
        return videoBeans;
    }

    /**
     * 点击空状态
     */
    public void onEmptyAction() {

    }

    /**
     * 判断是否可以发布
     * @return
     */
    public boolean canPublish() {
        return checkPublishable(false);
    }

    /**
     * 判断能否发布动态
     * @param showToastTip 是否弹出toast提示判断能否发布的原因
     * @return
     */
    public boolean checkPublishable(boolean showToastTip) {
        // Pictures or a video are required. Empty text with no media gives one toast, text with no
        // media gives another, and any media passes regardless of text.
        String content = host.getContent();
        if (TextUtils.isEmpty(content)) {
            if (pictureBeans.isEmpty() && videoBeans.isEmpty()) {
                if (showToastTip) {
                    SdkUtils.showMessageRes(R.string.line_chat_dynamic_publish_empty_content_tips);
                }
                return false;
            }
        } else {
            if (pictureBeans.isEmpty() && videoBeans.isEmpty()) {
                if (showToastTip) {
                    SdkUtils.showMessageRes(R.string.line_chat_dynamic_publish_only_text_tips);
                }
                return false;
            }
        }
        return true;
    }

    /**
     * 工具栏item点击事件
     * @param v
     */
    public void onToolbarClick(View v, int drawableId) {
        // The publish button is recognised by the drawable it currently shows, so both its enabled
        // and its disabled state route here; the other buttons are matched by view id.
        if (drawableId == R.drawable.icon_line_chat_dynamic_publish_disable
                || drawableId == R.drawable.icon_line_chat_dynamic_publish_enable) {//发布
            //以不为空提示判断
            if (!checkPublishable(true)) {
                return;
            }
            // publishing stays true until a request fails, so repeated taps during an upload or
            // post do nothing.
            if (!publishing) {
                publish();
            }
        } else if (v.getId() == R.id.activity_line_chat_dynamic_publish_picture_add_tv) {//添加图片
            // Request code 110 is handled in onActivityResult; the current selection and the
            // nine-picture limit are passed to the picker.
            RouteFactory.selectPhotoActivity(host.getContext()).withStringArrayList("return_img_urls", pictureUrls)
                    .withInt("return_img_count", maxPictureCount).startForResult(110);
        } else if (v.getId() == R.id.activity_line_chat_dynamic_publish_video_add_tv) {//添加视频
            host.showVideoDialog();
        } else if (v.getId() == R.id.activity_line_chat_dynamic_publish_expression_iv) {//显示/隐藏表情
            host.showExpressionViwe();
        }
    }

    /**
     * 图片添加按钮监听
     * @param adapter
     * @param view
     * @param pos
     */
    public void onPictureItemClick(BaseQuickAdapter adapter, View view, int pos) {
        if(view.getId() == R.id.item_line_chat_manage_upload_delete_btn) {//删除
            // Deletion is confirmed through a host dialog rather than done here.
            host.showDelPictureDialog(adapter, pos);
        } else if (view.getId() == R.id.item_line_chat_manage_upload_add_iv) {//添加图片
            RouteFactory.selectPhotoActivity(host.getContext()).withStringArrayList("return_img_urls", pictureUrls)
                    .withInt("return_img_count", maxPictureCount).startForResult(110);
        }
    }

    /**
     * 视频添加按钮监听
     * @param adapter
     * @param view
     * @param pos
     */
    public void onVideoItemClick(BaseQuickAdapter adapter, View view, int pos) {
        if(view.getId() == R.id.item_line_chat_manage_upload_delete_btn) {//删除
            host.showDelVideoDialog(adapter, pos);
        } else if (view.getId() == R.id.item_line_chat_manage_upload_add_iv) {//添加视频
            host.showVideoDialog();
        } else if (view.getId() == R.id.item_line_chat_manage_upload_operate_btn) {//预览视频，回播
            openVideoPreview(adapter, view, pos);
        }
    }

    /**
     * 打开视频预览页（跳转回播界面）
     * @param adapter
     * @param view
     * @param pos
     */
    public void openVideoPreview(BaseQuickAdapter adapter, View view, int pos) {
        //打开回播界面
        int videoWidth = 0;
        int videoHeight = 0;
        try{
            // video_size is read as "WIDTHxHEIGHT", e.g. "720x1280" gives 720 and 1280; any other
            // shape or a non-number leaves both at 0, and the preview still opens.
            String sizeStr = videoBeans.get(pos).getVideo_size();
            String[] array = sizeStr.split("x");
            if (array.length == 2) {
                videoWidth = Integer.parseInt(array[0]);
                videoHeight = Integer.parseInt(array[1]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        DynamicBean data = new DynamicBean(UserManager.getInstance().getUser().getuId(), videoBeans.get(pos).getId(),
                videoBeans.get(pos).getUrl(), videoBeans.get(pos).getVideo_cover(), videoWidth, videoHeight);
        // Launched with request 115; a RESULT_OK from this screen is treated in onActivityResult
        // as deletion of the video.
        RouteFactory.lineChatVideoActivity(getContext2())
                .withObject("param_linechat_video_data", data)
                .withBoolean("param_linechat_is_dynamic_publish", true)
                .startForResult(115);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results are ignored entirely, so the lists change only when a screen returns
        // RESULT_OK.
        if (resultCode == Activity.RESULT_OK) {
            if(requestCode == 110) {//添加图片页返回
                List<String> temp = data.getStringArrayListExtra("return_img_urls");
                if (ObjectUtils.isNotEmpty(temp)) {
                    // A picker result replaces the whole selection rather than appending to it.
                    pictureUrls.clear();
                    pictureUrls.addAll(temp);
                    pictureBeans.clear();
                    for (int i = 0; i < temp.size(); i++) {
                        LineChatManageUploadBean uploadBean = new LineChatManageUploadBean.Builder2(pictureUrls.size() + i, 0)
                                .withUrl(temp.get(i))
                                .withLocation(true)
                                .build();
                        pictureBeans.add(uploadBean);
                    }
                    // Appends the add icon when fewer than nine pictures came back, e.g. 4
                    // pictures give 5 grid items.
                    addAddIconIfNeeded(pictureBeans, 0);
                    host.onHidePictureEmptyAdd();
                } else {
                    // An empty result clears everything; addAddIconIfNeeded adds nothing to an
                    // empty list, so the empty-state views for both media are shown.
                    pictureUrls.clear();
                    pictureBeans.clear();
                    addAddIconIfNeeded(pictureBeans, 0);
                    if (pictureBeans.isEmpty()) {
                        host.onShowPictureEmptyAdd();
                        host.onShowVideoEmptyAdd();
                    }
                }
            } else if (requestCode == 111) {//添加视频页返回
                if (data.getExtras() != null && data.getExtras().containsKey("videoInfo")) {
                    // clearVideo runs first, so the previous video's file is deleted and uploaded
                    // is reset before the new video is stored.
                    clearVideo(null);
                    videoInfo = data.getParcelableExtra("videoInfo");
                    addVideoBean();
                }
                // Returns before the final dataChange because addVideoBean already reports it.
                return;
            } else if (requestCode == 109) {//图片浏览页返回
                // The browser returns the positions of pictures deleted there, which are removed
                // from both parallel lists.
                if (data.getExtras() == null || !data.getExtras().containsKey("param_browse_delete_list")) {
                    return;
                }
                List<Integer> delList = data.getIntegerArrayListExtra("param_browse_delete_list");
                if (delList == null) {
                    return;
                }
                for (int i = 0; i < delList.size(); i++) {
                    int delIndex = delList.get(i);
                    // delIndex is an int, so remove(int) deletes by position, not by value.
                    pictureUrls.remove(delIndex);
                    pictureBeans.remove(delIndex);
                }
                addAddIconIfNeeded(pictureBeans, 0);
                // If the add icon is the only item left, the list is emptied so that the empty
                // state shows instead of a lone add tile.
                if (pictureBeans.isEmpty() || pictureBeans.get(0).isAddIcon()) {
                    //没有图片，显示空文案
                    pictureBeans.clear();
                    host.onShowPictureEmptyAdd();
                    host.onShowVideoEmptyAdd();
                }
                host.pictureNotifyDataSetChanged();
            } else if(requestCode == 115){//预览页删除视频
                //因为已经设置了resultCode且不为canceled,那么必是删除
                clearVideo(null);
                host.onShowPictureEmptyAdd();
                host.onShowVideoEmptyAdd();
            } else {
                return;
            }
            // Each handled result except the video one, which returned earlier, ends here so the
            // publish button follows canPublish.
            host.dataChange(canPublish());
        }
    }

    private void publish() {
        // Set before any request; each failure path below clears it, and success leaves it set
        // while the activity finishes.
        publishing = true;
        final String content = host.getContent();
        if (videoInfo != null) {//已选择视频
            if (!uploaded) {//先上传视频

                // Uploads the local file; the loading dialog is dismissed when the upload answers,
                // whether or not it worked.
                publisher.uploadDynamicVideo(getContext2(), videoInfo.getAuthor(), new com.upyun.library.d.b() {
                    @Override
                    public void onComplete(boolean result, String message) {
                        LoadingDialogs.dismissLoading(getContext2());
                        if (result) {
                            TingYunResult tingYunResult = JsonUtils.fromJson(message, TingYunResult.class);
                            // The upload response must parse and carry a non-empty url; otherwise
                            // publishing is cleared without a message.
                            if (tingYunResult != null && !TextUtils.isEmpty(tingYunResult.getUrl())) {
                                uploadedVideoUrl = tingYunResult.getUrl();
                                // The cover URL is derived from the video URL: every "dynamic"
                                // becomes "dynamic_cover" and the extension becomes .jpg, e.g.
                                // "/dynamic/a.mp4" gives "/dynamic_cover/a.jpg".
                                String coverTemp = uploadedVideoUrl.replace("dynamic", "dynamic_cover") ;
                                uploadedCoverUrl = coverTemp.substring(0, coverTemp.lastIndexOf("."))+".jpg";
                                uploaded = true;
                                //视频上传成功后删除视频文件
                                FileHelper.delete(videoInfo.getAuthor());
                                //上传成功则发布动态
                                publisher.postDynamic(getActivity2(), content, 2, null,uploadedVideoUrl, uploadedCoverUrl, videoInfo.getTimestamp(), new ResultCallback<JSONObject>() {
                                    @Override
                                    public void onFail(int errorNo, String errorMsg) {
                                        super.onFail(errorNo, errorMsg);
                                        LoadingDialogs.dismissLoading(getActivity2());
                                        publishing = false;
                                    }

                                    @Override
                                    public void onSuccess(JSONObject data) {
                                        super.onSuccess(data);
                                        LoadingDialogs.dismissLoading(getActivity2());
                                        // Success requires result 1 in the response; any other
                                        // value keeps the page open and re-enables publishing.
                                        if (data.optInt("result",0) == 1) {
                                            published = true;
                                            getActivity2().setResult(Activity.RESULT_OK);
                                            getActivity2().finish();
                                        } else {
                                            publishing = false;
                                        }
                                    }
                                });
                            } else {
                                publishing = false;
                            }
                        } else {
                            SdkUtils.showMessageRes(R.string.file_upload_fail);
                            publishing = false;
                        }
                        LogUtils.logWarnWithTag("uploadVideoTingYun", "Video: " + message);
                    }
                });
            } else {
                //已经上传则直接发送
                publisher.postDynamic(getActivity2(), content, 2, null, uploadedVideoUrl, uploadedCoverUrl, videoInfo.getTimestamp(), new ResultCallback<JSONObject>() {
                    @Override
                    public void onFail(int errorNo, String errorMsg) {
                        super.onFail(errorNo, errorMsg);
                        publishing = false;
                        LoadingDialogs.dismissLoading(getActivity2());
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        super.onSuccess(data);
                        LoadingDialogs.dismissLoading(getActivity2());
                        if (data.optInt("result", 0) == 1) {
                            //设置结果，刷新列表
                            published = true;
                            getActivity2().setResult(Activity.RESULT_OK);
                            getActivity2().finish();
                        } else {
                            publishing = false;
                        }
                    }
                });
            }
        } else {
            //发布动态
            // Under scoped storage the picker hands MediaStore ids: they are copied into cache files
            // and those paths are sent, as LineChatCoverViewModel does.
            List<String> filePaths = new ArrayList<>();
            // A picture whose copy returns null is left out, so the posted list can be shorter
            // than the selection.
            if (MediaFileUtils.isScopedStorage()) {
                for (String picture : pictureUrls) {
                    File cacheFile = MediaFileUtils.copyUriToCache(getActivity2(), MediaFileUtils.getImageUri(picture));
                    if (cacheFile != null) {
                        filePaths.add(cacheFile.getAbsolutePath());
                    }
                }
            }
            // Type 1 carries picture files and no video fields; the video path posts type 2 with
            // the video URL, the cover URL and the video timestamp.
            publisher.postDynamic(getActivity2(), content, 1, MediaFileUtils.isScopedStorage() ? filePaths : pictureUrls,null, null, 0L, new ResultCallback<JSONObject>() {
                @Override
                public void onFail(int errorNo, String errorMsg) {
                    super.onFail(errorNo, errorMsg);
                    LoadingDialogs.dismissLoading(getActivity2());
                    publishing = false;
                }

                @Override
                public void onSuccess(JSONObject data) {
                    super.onSuccess(data);
                    LoadingDialogs.dismissLoading(getActivity2());
                    if (data.optInt("result",0) == 1) {
                        //设置结果，刷新列表
                        published = true;
                        getActivity2().setResult(Activity.RESULT_OK);
                        getActivity2().finish();
                    } else {
                        publishing = false;
                    }
                }
            });
        }
    }

    /**
     * 添加添加按钮数据至数据集合
     * @param itemList
     * @param type
     * @return
     */
    private boolean addAddIconIfNeeded(List<LineChatManageUploadBean> itemList, int type) {
        // Removes any add icon, then appends a fresh one at the end only for type 0 with fewer
        // than nine items, and returns true when it appended one; an empty list stays empty so
        // callers can show their empty state.
        if (itemList.isEmpty()) {
            return false;
        }
        int removePos = -1;
        for (int i = 0; i < itemList.size(); i++) {
            // If several add icons exist, only the last one found is removed.
            if (itemList.get(i).isAddIcon()) {
                removePos = i;
            }
        }
        if (removePos != -1) {
            itemList.remove(removePos);
        }
        if (type ==0 && itemList.size() < maxPictureCount) {
            itemList.add(new LineChatManageUploadBean.Builder2(0)
                    .withAddIcon(true)
                    .build());
            return true;
        }
        return false;
    }

    /**
     * 添加视频至列表
     */
    private void addVideoBean() {
        if (videoInfo != null) {
            // Divides the timestamp by 1000 in place on videoInfo, the same object later sent by
            // postDynamic, so this must run once per video; onActivityResult reads a fresh
            // videoInfo before each call.
            videoInfo.setTimestamp(videoInfo.getTimestamp()/1000L);
            // Type 2 item whose url and cover both point at the local file from getAuthor.
            LineChatManageUploadBean uploadBean = new LineChatManageUploadBean.Builder2(2)
                    .withLocation(true)
                    .withVideoSize(videoInfo.getDuration())
                    .withVideoCover(videoInfo.getAuthor())
                    .withDuration(videoInfo.getTimestamp())
                    .withUrl(videoInfo.getAuthor())
                    .build();
            videoBeans.add(uploadBean);
            host.onHideVideoEmptyAdd();
            host.dataChange(canPublish());
        }
    }


    /**
     * 清空视频数据列表
     * @param adapter
     */
    private void clearVideo(BaseQuickAdapter adapter) {
        if (videoInfo != null) {
            videoBeans.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            // Deleting the file means a cleared video cannot be uploaded again, and resetting
            // uploaded forces an upload for the next video.
            FileHelper.delete(videoInfo.getAuthor());
            videoInfo = null;
            uploaded = false;
        }
    }

    /**
     * 移除图片选择列表中对应下标图片，这里同步列表中选择图片列表封面url与编辑数据列表
     * @param adapter
     * @param pos
     */
    public void removePicture(BaseQuickAdapter adapter, int pos) {
        // Removes from pictureUrls every path equal to the tapped item's url, keeping it in step
        // with pictureBeans.
        if (!pictureUrls.isEmpty()) {
            Iterator<String> iterator = pictureUrls.iterator();
            while (iterator.hasNext()) {
                //删除编辑数据对应item对应数据
                if (!pictureBeans.get(pos).isAddIcon() && iterator.next().equals(pictureBeans.get(pos).getUrl())) {
                    iterator.remove();
                }
            }
        }
        adapter.W0(pos);
        // The add icon is placed again at the end and the grid redrawn.
        addAddIconIfNeeded(pictureBeans, 0);
        adapter.notifyDataSetChanged();
        //没有图片，显示空文案
        if (adapter.getItemCount() == 0 || pictureBeans.get(0).isAddIcon()) {
            pictureBeans.clear();
            host.onShowPictureEmptyAdd();
            host.onShowVideoEmptyAdd();
            host.dataChange(false);
        }
    }

    /**
     * 移除视频操作item
     * @param adapter
     * @param pos
     */
    public void removeVideo(BaseQuickAdapter adapter, int pos) {
        // clearVideo resets upload state and deletes the file; then both empty states are shown
        // and publishing is disabled.
        clearVideo(adapter);
        adapter.notifyDataSetChanged();
        host.onShowPictureEmptyAdd();
        host.onShowVideoEmptyAdd();
        host.dataChange(false);
    }

    /**
     * 打开视频选择页
     * @param v
     */
    public void onVideoSelectClick(View v) {
        // Recording needs camera and audio; after they are granted, initFaceUnity must also return
        // true or nothing opens.
        PermissionHelper.requestCameraAndAudio(host.getContext(), new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted(Context context, List<String> deniedPermissions) {
                super.onGranted(context, deniedPermissions);
                boolean b = StudioHelper.initFaceUnity();
                if (!b) {
                    return;
                }
                // The recorder and the local selector both use request 111, so onActivityResult
                // handles their results the same way.
                RouteFactory.recordingVideoActivity(host.getContext())
                        .withBoolean("param_linechat_is_line_chat_manage", true)
                        .startForResult(111);
            }
        });
    }

    /**
     * 打开本地视频选择页
     * @param v
     */
    public void openVideoSelector(View v) {
        RouteFactory.locationVideoActivity(host.getContext())
                .withBoolean("param_linechat_is_line_chat_manage", true)
                .startForResult(111);
    }

    /**
     * 同步选择图片列表数据至本地用于传输用的数据列表
     * @param holder
     * @param pos
     */
    public void syncPictureUrls(RecyclerView.ViewHolder holder, int pos) {
        // Rebuilds pictureUrls from pictureBeans in grid order, skipping the add icon, so the
        // posted order follows the grid.
        pictureUrls.clear();
        for (int i = 0; i < pictureBeans.size(); i++) {
            if (!pictureBeans.get(i).isAddIcon()) {
                pictureUrls.add(pictureBeans.get(i).getUrl());
            }
        }
    }

    /**
     * 打开图片详情页
     * @param adapter
     * @param view
     * @param pos
     */
    public void openPictureBrowser(BaseQuickAdapter adapter, View view, int pos) {
        Bundle bundle = new Bundle();
        // pos stays valid for browseList because the add icon is appended after every real
        // picture.
        bundle.putInt("image_index", pos);
        ArrayList<String> browseList = new ArrayList<>();
        for (int i = 0; i < pictureBeans.size(); i++) {
            if (!pictureBeans.get(i).isAddIcon()) {
                browseList.add(pictureBeans.get(i).getUrl());
            }
        }
        bundle.putParcelableArrayList("photos", PhotoBrowseActivity.getPhotoBean(browseList));
        bundle.putBoolean("isDynamicPublish", true);
        // Deletions made in the browser come back under request 109.
        RouteFactory.photoBrowseActivity(getActivity2()).withBundle(bundle)
                .startForResult(109);
    }

    public void setPublished(boolean published) {
        // Lets the host mark the post as done so that canExit no longer prompts.
        this.published = published;
    }
}
