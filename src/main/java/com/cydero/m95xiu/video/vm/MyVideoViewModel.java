/*
 * Drives a "my videos" list: it pages the user's short videos from the server, adds the user's
 * pending local item on refresh, and supports edit mode with multi-select delete. Uploading goes
 * uploadToYun (local checks) → fetchServerTimeAndUpload (server time) → uploadVideo (signed
 * multipart with a frame as the cover) → saveVideoInfo (saves the returned URLs, then clears the
 * upload folder and reloads). Upload progress travels through handler to the host. onPause nulls
 * handler, and several callbacks check it before touching the host. selectedIds and selectedCount
 * are shared between toggleSelection, deleteSelectedVideos and setEditMode.
 */
package com.cydero.m95xiu.video.vm;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.FileHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.activity.CommonActivity;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.http.FormPart;
import com.welraro.android.sdk.http.RequestParams;
import com.welraro.android.sdk.image.ImageCompressor;
import com.welraro.android.sdk.task.SafeHandler;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.PermissionHelper;
import com.welraro.android.sdk.util.SdkUtils;
import com.example.userlibxiu95.utils.MagicParams;
import com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle;
import com.cydero.library.dobyfunction.base.PagedListPresenter;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.amain.vm.MainViewModle;
import com.cydero.m95xiu.bean.UpdateProgressBean;
import com.cydero.m95xiu.linechatstate.StudioHelper;
import com.cydero.m95xiu.live2.bean.DynamicBean;
import com.cydero.m95xiu.util.LiveUtils;
import com.cydero.m95xiu.util.ShareData;
import com.cydero.m95xiu.video.cutoff.EditModeListener;
import com.cydero.m95xiu.video.cutoff.VideoEditView;
import com.cydero.m95xiu.view.ModifyHeadDialogFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的video
 */

public class MyVideoViewModel extends BaseActRecyclerViewModle<DynamicBean, VideoEditView> {

    /**
     * The progress callback sends PROGRESS while bytes remain and COMPLETE when current equals
     * total. handleMessage acts only on PROGRESS.
     */
    public static final int MSG_UPLOAD_PROGRESS = 1;
    public static final int MSG_UPLOAD_COMPLETE = 2;

    /**
     * Created on the first playback click and reused for every later click in this instance.
     */
    private String tempName;
    private int selectedCount;
    /**
     * These three values are read once from ShareData when the view model is built, so later
     * changes there are not seen by uploadToYun.
     */
    private String yunSpace = ShareData.getInstance().getShareContent();
    private String yunOperator = ShareData.getInstance().getToken();
    private String yunPassword = ShareData.getInstance().getShareUrl();

    /**
     * Server ids of the selected items, kept as strings. The pending local item uses "-1".
     * selectedCount is kept separately from this list.
     */
    private List<String> selectedIds = new ArrayList<>();

    public MyVideoViewModel(VideoEditView host) {
        super(host);
    }

    /**
     * Runs after a successful file upload and registers the returned video and image URLs, with
     * the user's text, on the server.
     */
    private void saveVideoInfo(String videoPath, String imagePath) {
        final RequestParams params = new RequestParams();
        params.putInt("uid", UserManager.getInstance().getUser().getuId());
        params.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
        params.putString("text", host.getVideoContent());
        params.putString("video_path_url", videoPath);
        params.putString("image_path_url", imagePath);

        HttpRequests.sendSimple("/app/shortvideo/save_video_info.php", params, new BaseHttpCallback<JSONObject>() {
            @Override
            protected String getTag() {
                return "SAVE_VIDEO_INFO";
            }

            @Override
            public void onHttpListener(boolean success, JSONObject json) {
                super.onHttpListener(success, json);
                // After onPause nulls the handler, the response is ignored and neither the upload
                // folder nor the list is touched.
                if (null == handler) return;

                if (success && ObjectUtils.isNotEmpty(json)) {
                    // Only a successful result clears the local upload folder and reloads the
                    // first page. Any other outcome marks the item as failed.
                    if (httpResult) {
                        FileHelper.delete(MainViewModle.UPLOAD_DIR);
                        MyVideoViewModel.this.reloadPage();
                    } else {
                        markItemFailed("");
                    }
                } else {
                    markItemFailed("");
                }
            }
        });
    }

    /**
     * The time argument is the server time from fetchServerTimeAndUpload, and the same value goes
     * into both the form and the signature.
     */
    private void uploadVideo(String filePath, String imagePath, String time) {
        final RequestParams params = new RequestParams();
        params.putInt("uid", UserManager.getInstance().getUser().getuId());
        params.putString("type", "1");
        params.putString("time", time);
        params.putPart("video_path", new FormPart(MagicParams.videoName, "video/mp4", filePath));

        Bitmap bitmap = null;
        try {
            bitmap = SdkUtils.getVideoFrame(filePath);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Without a frame there is no cover image, so the host is told the upload failed and no
        // request is sent.
        if (null == bitmap) {
            SdkUtils.showDefaultMessage("图片数据有误");
            host.onComplete(false, "");
            markItemFailed(imagePath);
            return;
        }

        byte[] imageBytes = ImageCompressor.bitmapToBytes(bitmap);
        // The cover's file name is the video name with ".mp4" replaced by ".jpg".
        params.putPart("image_path", new FormPart(imageBytes, MagicParams.videoName.replace(".mp4", ".jpg"), "image/jpeg"));

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("UPLOAD_SIGN_SALT")
                .append(UserManager.getInstance().getUser().getuId())
                .append(time);

        // The signature is the MD5 hex of the fixed prefix followed by the uid and the time. For
        // uid 42 and time "100", that is the prefix plus "42100".
        params.putString("sign", EncryptUtils.encryptMD5ToString(stringBuilder.toString()));

        HttpRequests.sendFull(ShareData.getInstance().getUploadUrl(), params, new BaseHttpCallback<JSONObject>() {
            @Override
            protected String getTag() {
                return "UPLOAD_VIDEO_INFO";
            }

            @Override
            public void onHttpListener(boolean success, JSONObject json) {
                super.onHttpListener(success, json);
                // The host is told the outcome only while the handler is still alive. The rest of
                // the response handling runs either way.
                if (null != handler) {
                    host.onComplete(success, null == json ? "" : json.optString("msg"));
                }

                if (httpResult) {
                    JSONObject data = json.optJSONObject("data");
                    String videoPath = data == null ? "" : data.optString("video_path_url");
                    String imagePath = data == null ? "" : data.optString("image_path_url");
                    // saveVideoInfo runs only when both URLs come back. If either is empty,
                    // nothing more happens after onComplete.
                    if (!TextUtils.isEmpty(videoPath) && !TextUtils.isEmpty(imagePath)) {
                        saveVideoInfo(videoPath, imagePath);
                    }
                } else {
                    SdkUtils.showMessageRes(R.string.file_upload_fail);
                    markItemFailed(imagePath);
                }
                LogUtils.logDebugWithTag("upload95Video", "result = " + imageBytes);
            }
        }, (current, total, finished) -> {
            if (handler != null) {
                Message msg = handler.obtainMessage();
                // For current 2048 of total 2048, COMPLETE is sent with a finished flag. Any lower
                // current sends PROGRESS.
                msg.what = total == current ? MSG_UPLOAD_COMPLETE : MSG_UPLOAD_PROGRESS;
                UpdateProgressBean progressBean = new UpdateProgressBean(current, total, total == current);
                msg.obj = progressBean;
                msg.sendToTarget();
            }

            // An integer percent used only for logging. 512 of 2048 gives 25.
            long percent = 100L * current / total;
            LogUtils.logDebugWithTag("upload95Video:", percent + "%");
            LogUtils.logDebugWithTag("upload95Video:", "" + current + "::" + total);
        });
    }

    @Override
    public String getRequestUrl() {
        return DobyApp.app().getResources().getString(R.string.empty_video_hint1);
    }

    @Override
    public String getRequestTag() {
        return DobyApp.app().getResources().getString(R.string.empty_video_hint2);
    }

    /**
     * 上传失败 对象验证
     */
    private void markItemFailed(String key) {
        // Checks whether the list holds the object returned by LiveUtils.updateCurrentLive for
        // this key. If it does, the first row is set to status -1, which onItemClick then refuses
        // to open.
        if (getDataList().contains(LiveUtils.updateCurrentLive(key, false))) {
            getDataList().get(0).setStatus(-1);
            host.notifyDataSetChanged();
        }
    }

    /**
     * 获取服务器时间
     */
    private void fetchServerTimeAndUpload(final String videoPath, final String imagePath) {
        RequestParams params = new RequestParams();
        params.putInt("uid", UserManager.getInstance().getUser().getuId());
        // The progress bar is shown before the time request, so the upload that follows reports
        // into it.
        host.showRoundCornerProgressBar();
        HttpRequests.sendSimple(ShareData.getInstance().getTimeUrl(), params, new BaseHttpCallback<JSONObject>() {
            @Override
            protected String getTag() {
                return "UPLOAD_TIME";
            }

            @Override
            public void onHttpListener(boolean success, @Nullable JSONObject json) {
                super.onHttpListener(success, json);
                // Uploads only when the response succeeded and has a data object. A missing
                // server_time is passed on as "".
                if (httpResult) {
                    JSONObject data = json.optJSONObject("data");
                    if (data != null) {
                        String serverTime = data.optString("server_time", "");
                        // The second argument is whatever uploadToYun supplied as fileName, and it
                        // travels on as imagePath.
                        uploadVideo(videoPath, imagePath, serverTime);
                        return;
                    }
                }

                markItemFailed(imagePath);
            }
        });
    }

    /**
     * 打开视频录制页面
     */
    public void openGallery() {
        PermissionHelper.requestStorage(getActivity2(), new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted(Context context, List<String> data) {
                super.onGranted(context, data);
                // Recording opens only after storage permission and a successful
                // StudioHelper.initFaceUnity call. Otherwise nothing happens.
                if (!StudioHelper.initFaceUnity()) {
                    return;
                }
                RouteFactory.recordingVideoActivity(getActivity2()).navigate();
            }
        });
    }

    /**
     * 底部publish弹窗
     */
    public void showPublishDialog() {
        // The dialog has two choices: the album opens the local video screen, and the shoot choice
        // repeats the permission and initFaceUnity check used by openGallery.
        ModifyHeadDialogFragment fragment = (ModifyHeadDialogFragment) RouteFactory.modifyHeadDialogFragment().navigate();
        fragment.setHeadChooseListener(new ModifyHeadDialogFragment.HeadChooseListener() {

            @Override
            public void onAlbumClick(View v) {
                RouteFactory.locationVideoActivity(getActivity2()).navigate();
            }

            @Override
            public void onTakePictureClick(View v) {
                PermissionHelper.requestStorage(getActivity2(), new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted(Context context, List<String> data) {
                        super.onGranted(context, data);
                        if (!StudioHelper.initFaceUnity()) {
                            return;
                        }
                        RouteFactory.recordingVideoActivity(getActivity2()).navigate();
                    }
                });
            }
        });

        fragment.setContent(getString3(R.string.line_chat_dynamic_publish_video_shoot),
                getString3(R.string.line_chat_dynamic_publish_video_location));
        // The activity must be a CommonActivity to supply the fragment manager, or the cast
        // throws.
        fragment.show(((CommonActivity) getActivity2()).getSupportFragmentManager(), "ModifyHeadDialogFragment");
    }

    /**
     * 上传视频到云
     */
    public void uploadToYun(String filePath, String fileName) {
        int resId;
        // The checks run in order, and only the first failure is shown. A file whose length equals
        // the maximum size also counts as too large.
        if (TextUtils.isEmpty(filePath) || !FileHelper.isFileExists(filePath)) {
            resId = R.string.path_empty_or_does_not_exist;
        } else if (FileHelper.getFileLength(filePath) >= ShareData.getInstance().getUploadMaxSize()) {
            resId = R.string.file_too_large;
        } else if (TextUtils.isEmpty(yunSpace)) {
            resId = R.string.yun_space_empty;
        } else if (TextUtils.isEmpty(yunOperator)) {
            resId = R.string.yun_operater_empty;
        } else if (TextUtils.isEmpty(yunPassword)) {
            resId = R.string.yun_operater_password_empty;
        } else {
            if (TextUtils.isEmpty(fileName)) {
                // With no name given, one is built as "Android/" plus a yyyyMMdd folder and a
                // yyyyMMddHHmmssSS stamp, using the device's default time zone.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd/");
                SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmssSS");
                Date date = new Date();
                fileName = "Android/" + simpleDateFormat.format(date) + format.format(date);
            }
            fetchServerTimeAndUpload(filePath, fileName);
            return;
        }

        SdkUtils.showMessageRes(resId);
    }

    /**
     * Removes queued progress messages and nulls the handler. The upload callbacks then skip their
     * host updates.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            if (null != handler) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void requestData(boolean isRefreshing, @NonNull final PagedListPresenter.PageConfig.Builder2 builder) {
        // The list is paged on the "page" key. Each response is parsed in isPageComplete before
        // the base class decides if paging is done.
        RequestParams params = new RequestParams();
        params.putInt("uid", UserManager.getInstance().getUser().getuId());
        params.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
        params.putString("type", "my");

        builder.setPageKey("page");
        loadPage(isRefreshing, "/app/shortvideo/my_video.php", params, builder.build(), new PagedListPresenter.PagedHttpRequest<JSONObject>() {
            @Override
            protected String getTag() {
                return "SHORT_VIDEO_MY_VIDEO";
            }

            @Override
            public boolean isPageComplete(boolean isRefreshing, JSONObject json) {
                // Items are appended only when result is 1. An entry that fails to parse is
                // skipped and the rest are still added.
                if (ObjectUtils.isNotEmpty(json) && json.optInt("result") == 1) {
                    JSONArray videoList = json.optJSONArray("videoList");
                    if (ObjectUtils.isNotEmpty(videoList)) {
                        for (int i = 0; i < videoList.length(); i++) {
                            try {
                                DynamicBean item = new DynamicBean(videoList.getJSONObject(i));
                                MyVideoViewModel.this.getDataList().add(item);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                DynamicBean currentUserLive = LiveUtils.getCurrentUserLive();
                // On refresh, the user's pending local item goes to the top unless the list
                // already contains it. Later pages never add it.
                if (isRefreshing && currentUserLive != null && !MyVideoViewModel.this.getDataList().contains(currentUserLive)) {
                    MyVideoViewModel.this.getDataList().add(0, currentUserLive);
                }

                return super.isPageComplete(isRefreshing, json);
            }
        });
    }

    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only adapters that report edit mode are handled, and any other adapter makes the click
        // do nothing.
        if (!(adapter instanceof EditModeListener)) {
            return;
        }

        if (((EditModeListener) adapter).isEditMode()) {
            toggleSelection(position);
        } else {
            // Items with status -1 (failed) or 3 (uploading) do not open playback.
            if (getDataList().get(position).getStatus() == -1 || getDataList().get(position).getStatus() == 3) {
                return;
            }

            Activity activity = host.getActivity();
            String name;
            if (TextUtils.isEmpty(tempName)) {
                name = com.blankj.utilcode.util.g.a();
                tempName = name;
            } else {
                name = tempName;
            }

            // The list is cast to ArrayList, so getDataList must return one or this throws
            // ClassCastException.
            LiveUtils.startAvClipWatchQue(activity, 3, name, (ArrayList<DynamicBean>) getDataList(), position, getPageIndex());
        }
    }

    /**
     * 切换选中状态
     */
    public void toggleSelection(int position) {
        DynamicBean item = getDataList().get(position);
        // Status 3 items cannot be selected, and a toast explains why.
        if (item.getStatus() == 3) {
            SdkUtils.showDefaultMessage("上传中不能删除");
            return;
        }

        boolean selected = item.isSelected();
        if (selected) {
            selectedCount--;
            selectedIds.remove(String.valueOf(item.getId()));
        } else {
            selectedCount++;
            selectedIds.add(String.valueOf(item.getId()));
        }

        item.setSelected(!selected);
        host.checkItem(position);
    }

    public void deleteSelectedVideos() {
        // The "-1" entry is the pending local item. It is removed from the selection and the list,
        // and the upload folder is deleted, with no server call.
        if (selectedIds.size() <= 0) return;
        for (int i = 0; i < selectedIds.size(); i++) {
            if ("-1".equals(selectedIds.get(i))) {
                selectedIds.remove(i);
                DynamicBean currentUserLive = LiveUtils.getCurrentUserLive();
                if (currentUserLive != null && getDataList().contains(currentUserLive)) {
                    getDataList().remove(currentUserLive);
                    host.notifyDataSetChanged();
                    host.checkDataEmptyView();
                }

                FileHelper.delete(MainViewModle.UPLOAD_DIR);
            }
        }

        // If only the local item was selected, nothing is sent to the server. Edit mode ends when
        // the list is now empty.
        if (selectedIds.size() <= 0) {
            selectedCount = 0;
            host.setTvDeleteVideoContent(false);
            if (getDataList().size() == 0) {
                setEditMode(false);
            }
            return;
        }

        RequestParams params = new RequestParams();
        params.putInt("uid", UserManager.getInstance().getUser().getuId());
        params.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
        // The ids are joined by stripping the brackets from List.toString. For example, ["12",
        // "34"] becomes "12, 34".
        params.putString("video_id", selectedIds.toString().replace("[", "").replace("]", ""));

        HttpRequests.sendDefault("/app/shortvideo/del_video.php", params, new BaseHttpCallback<JSONObject>(host.getActivity(), true, true) {
            @Override
            protected String getTag() {
                return "删除视频";
            }

            @Override
            public void onHttpListener(boolean success, JSONObject json) {
                super.onHttpListener(success, json);
                // On success, each id removes at most one row, the first whose numeric id matches.
                // The selection is then cleared.
                if (httpResult) {
                    if (selectedIds.size() > 0) {
                        for (String videoId : selectedIds) {
                            for (int index = 0; index < MyVideoViewModel.this.getDataList().size(); index++) {
                                try {
                                    if (Integer.parseInt(videoId) == MyVideoViewModel.this.getDataList().get(index).getId()) {
                                        MyVideoViewModel.this.getDataList().remove(index);
                                        break;
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }
                        host.notifyDataSetChanged();
                    }

                    host.checkDataEmptyView();
                    selectedCount = 0;
                    selectedIds.clear();
                    host.setTvDeleteVideoContent(false);
                    // An empty list leaves edit mode and refreshes from the server.
                    if (MyVideoViewModel.this.getDataList().size() == 0) {
                        setEditMode(false);
                        MyVideoViewModel.this.getHost().refresh();
                    }
                }
            }
        });
    }

    public void setEditMode(boolean editMode) {
        List<DynamicBean> datas = getDataList();
        if (editMode) {
            //如果不存在dataList不进入编辑模式
            if (datas.isEmpty()) {
                SdkUtils.showDefaultMessage("你还没有上传视频");
                return;
            }
            host.editModeChange(editMode);

        } else {
            // Leaving edit mode clears every item's selected flag as well as the id list and the
            // count.
            for (DynamicBean item : datas) {
                item.setSelected(false);
            }

            selectedCount = 0;
            selectedIds.clear();

            host.editModeChange(editMode);
            host.checkDataEmptyView();
        }
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    /**
     * Turns upload progress messages into a percentage for the host. For example, 512 of 2048
     * bytes gives 25.0.
     */
    private Handler handler = new SafeHandler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_UPLOAD_PROGRESS) {
                UpdateProgressBean progressBean = (UpdateProgressBean) msg.obj;
                float progressPercent = (progressBean.getCurrentBytes() * 1f / progressBean.getContentLength()) * 100;
                host.updateProgress(progressPercent);
            }
        }
    };
}
