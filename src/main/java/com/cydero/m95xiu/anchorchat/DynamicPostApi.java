/*
 * Publishes an anchor's dynamic post, either with compressed images attached as form parts or with
 * an already uploaded video's path, cover and duration; it also uploads a dynamic video to UpYun
 * together with a thumbnail task. The three UpYun credential fields come from ShareData when the
 * object is constructed and are checked at the start of uploadDynamicVideo. For images,
 * postDynamic compresses on a ThreadPool thread and then posts the HTTP send to the app Handler;
 * for video it sends at once. Results reach the caller's ResultCallback as onSuccess, or as onFail
 * with code 0.
 */
package com.cydero.m95xiu.anchorchat;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.FileHelper;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.image.ImageCompressor;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.ThreadPool;
import com.cydero.library.dobyfunction.base.BasePlaceholder;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.live2.util.LoadingDialogs;
import com.cydero.m95xiu.util.ShareData;
import com.upyun.library.b.k_2;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DynamicPostApi extends BasePlaceholder {

    /**
     * Captured once per instance; an empty value stops uploadDynamicVideo with a message before
     * any file work.
     */
    private String upyunSpace    = ShareData.getInstance().getShareContent();
    private String upyunOperator = ShareData.getInstance().getToken();
    private String upyunPassword = ShareData.getInstance().getShareUrl();

    public void postDynamic(final Context context, String content, final int type, final List<String> paths, String videoPath, String coverPath, long duration,
                            @NonNull final ResultCallback<JSONObject> callback) {
        // Shown before the type is checked, so it appears on every call; for types other than 1
        // and 2 nothing is sent and neither callback method is called.
        LoadingDialogs.showLoading(context);

        final HttpClient.RequestParams request = new HttpClient.RequestParams();
        request.putInt("uid", UserManager.getInstance().getUser().getuId());
        request.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
        request.putString("content", content);
        request.putInt("type", type);

        // The worker fills the request with image parts and only then posts the send, so every
        // part is in place before the request goes out.
        if (type == 1) { //图片
            ThreadPool.getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    // When the ObjectUtils.isNotEmpty check fails, the post goes out without pic parts.
                    if (ObjectUtils.isNotEmpty(paths)) {
                        try {
                            //压缩操作
                            byte[][] bytes = ImageCompressor.compressToBytesDefault(context, paths.toArray(new String[paths.size()]));
                            if (bytes == null || bytes.length != paths.size()) {
                                throw new IllegalStateException("compress image wrong!");
                            }

                            for (int i = 0; i < bytes.length; i++) {
                                byte[] contentBody = bytes[i];
                                String filePath = paths.get(i);
                                // Keeps the leading slash, so "/sdcard/DCIM/a.jpg" gives "/a.jpg";
                                // a path with no "/" makes substring(-1) throw, which ends in the
                                // catch below.
                                String fileName = filePath.substring(filePath.lastIndexOf("/"));
                                String contentType = "image/*";

                                HttpClient.FormPart file = new HttpClient.FormPart(contentBody, fileName, contentType);
                                // Parts are named by list index, so three images become pic[0],
                                // pic[1] and pic[2].
                                request.putPart("pic[" + i + "]", file);
                            }
                        } catch (Exception e) {
                            // Any failure shows the message and returns, so no request is sent;
                            // callback is told of the failure on the main thread.
                            e.printStackTrace();
                            SdkUtils.showDefaultMessage(e.getMessage());
                            final String errorMsg = e.getMessage();
                            LokApp.app().getHandler().post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onFail(0, errorMsg);
                                }
                            });
                            return;
                        }
                    }

                    // The send is posted to the app Handler instead of being made on the pool
                    // thread.
                    LokApp.app().getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            HttpRequests.sendSimple("/anchor_chat/post_dynamic.php", request, new BaseHttpCallback<JSONObject>() {
                                @Override
                                public void onHttpListener(boolean success, @Nullable JSONObject result) {
                                    super.onHttpListener(success, result);

                                    // httpResult, inherited from BaseHttpCallback, is read only
                                    // after super.onHttpListener has run; a failure is reported
                                    // with code 0 and the message from getErrorMsg.
                                    if (httpResult) {
                                        callback.onSuccess(result);
                                    } else {
                                        callback.onFail(0, getErrorMsg(success, result));
                                    }
                                }
                            });
                        }
                    });
                }
            });
        } else if (type == 2) { //视频
            // Video posts carry no file parts: only the given path strings and the duration are
            // added, and the request is sent at once on the calling thread.
            request.putString("video_path", videoPath);
            request.putString("video_cover", coverPath);
            request.putLong("duration", duration);

            HttpRequests.sendSimple("/anchor_chat/post_dynamic.php", request, new BaseHttpCallback<JSONObject>() {
                @Override
                public void onHttpListener(boolean success, @Nullable JSONObject result) {
                    super.onHttpListener(success, result);

                    if (httpResult) {
                        callback.onSuccess(result);
                    } else {
                        callback.onFail(0, getErrorMsg(success, result));
                    }
                }
            });
        }
    }

    /**
     * 上传动态视频
     */
    public void uploadDynamicVideo(Context context, String filePath, @NonNull com.upyun.library.d.b callback) {
        // The four checks stop at the first failure with a string-resource message, without
        // calling the callback or showing the dialog.
        if (TextUtils.isEmpty(upyunSpace)) {
            SdkUtils.showMessageRes(R.string.yun_space_empty);
            return;
        }
        if (TextUtils.isEmpty(upyunOperator)) {
            SdkUtils.showMessageRes(R.string.yun_operater_empty);
            return;
        }
        if (TextUtils.isEmpty(upyunPassword)) {
            SdkUtils.showMessageRes(R.string.yun_operater_password_empty);
            return;
        }
        if (TextUtils.isEmpty(filePath) || !FileHelper.isFileExists(filePath)) {
            SdkUtils.showMessageRes(R.string.path_empty_or_does_not_exist);
            return;
        }

        File file = new File(filePath);

        // Both formats read one Date, so the day folder and the stamp match; user 1001 gives keys
        // of the form anchor_chat/dynamic/<yyyyMMdd>/1001_<yyyyMMddHHmmssSS>.mp4, with a matching
        // .jpg under anchor_chat/dynamic_cover.
        SimpleDateFormat dayDirFormat = new SimpleDateFormat("yyyyMMdd/");
        SimpleDateFormat stampFormat = new SimpleDateFormat("yyyyMMddHHmmssSS");
        Date date = new Date();
        String dayDir = dayDirFormat.format(date);
        String stamp = stampFormat.format(date);

        String prefix = UserManager.getInstance().getUser().getuId() + "_" + stamp;

        String videoSaveKey = "anchor_chat/dynamic/" + dayDir + prefix + ".mp4";
        String coverSaveKey = "anchor_chat/dynamic_cover/" + dayDir + prefix + ".jpg";

        Map<String, Object> params = new HashMap<>();
        params.put("bucket", upyunSpace);
        params.put("save-key", videoSaveKey);
        params.put("content-md5", com.upyun.library.e.c.j(file));
        params.put("return-url", "httpbin.org/post");

        com.upyun.library.d.c uploadProgressListener = new com.upyun.library.d.c() {
            @Override
            public void a(long progress, long max) {
                // Multiplying by 100L before dividing keeps the percent in integer math, e.g. 300
                // of 1200 gives 30000 / 1200 and logs "25%".
                LogUtils.logWarnWithTag("uploadVideoTingYun", 100L * progress / max + "%");
                LogUtils.logWarnWithTag("uploadVideoTingYun", "" + progress + "::" + max);
            }
        };

        JSONArray jsonArray = new JSONArray();
        JSONObject saveVideo = new JSONObject();

        JSONObject savaVideoCover = new JSONObject();

        // Any JSONException comes from the put calls, all of which run before showLoading, so on
        // that path only the stack trace is printed.
        try {
            saveVideo.put("name", "naga");
            saveVideo.put("type", "nbhd");
            saveVideo.put("save_as", videoSaveKey);
            saveVideo.put("return_info", true);
            saveVideo.put("avopts", "");

            //视频截图
            savaVideoCover.put("name", "naga");
            savaVideoCover.put("type", "thumbnail");
            savaVideoCover.put("save_as", coverSaveKey);
            savaVideoCover.put("avopts", "/o/true/n/1");
            savaVideoCover.put("return_info", true);
            // Unlike uploadMedia, the thumbnail task is always added here, and it comes before the
            // video task, so the array is [cover, video].
            jsonArray.put(savaVideoCover);

            jsonArray.put(saveVideo);

            params.put("apps", jsonArray);

            LoadingDialogs.showLoading(context);

            k_2.c().b(
                    file,
                    params,
                    upyunOperator,
                    //去除干扰字符
                    com.upyun.library.e.c.h(upyunPassword.replaceAll("(!.*?\\*)|(x.*?f)|(q.*?p)|(%.*?\uffe5)", "")),
                    callback,
                    uploadProgressListener
            );
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
