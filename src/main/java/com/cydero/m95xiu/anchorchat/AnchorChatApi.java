/*
 * Requests an anchor's chat settings, hands anchor content to LineChatHelper, and uploads a voice
 * or video file to UpYun storage with processing tasks attached. The three UpYun credential fields
 * are read from ShareData once, when the object is constructed. fetchSettingInfo and sendDynamic
 * hold no state of their own. uploadMedia checks the credentials and the file, builds dated
 * storage keys, a parameter map and a JSON task list, shows a loading dialog, and then passes
 * everything to the UpYun library together with the caller's callback.
 */
package com.cydero.m95xiu.anchorchat;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileHelper;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.dobyfunction.base.BasePlaceholder;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.linechat.notification.LineChatHelper;
import com.cydero.m95xiu.linechat.bean.LineChatAnchorSettingResultBean;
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

public class AnchorChatApi extends BasePlaceholder {

    /**
     * Read at construction only, so an existing instance does not see later changes in ShareData;
     * an empty value makes uploadMedia stop with a message.
     */
    private String upyunSpace    = ShareData.getInstance().getShareContent();
    private String upyunOperator = ShareData.getInstance().getToken();
    private String upyunPassword = ShareData.getInstance().getShareUrl();

    /**
     * 获取基本设置和相关资源信息
     */
    public void fetchSettingInfo(BaseHttpCallback<LineChatAnchorSettingResultBean> callback) {
        HttpClient.RequestParams request = new HttpClient.RequestParams();
        // The numeric user id is turned into a string by appending it to "", and it is sent with
        // the current user's session id.
        request.putString("uid", UserManager.getInstance().getUser().getuId() + "");
        request.putString("session_id", UserManager.getInstance().getUser().getuSessionId());

        HttpRequests.sendDefault("/anchor_chat/anchor_setting_info.php", request, callback);
    }

    public void sendDynamic(Context context, int msgType, String content, String voicePath, List<String> photoPaths, String videoPath, long duration, String coverPath, String videoName, long videoSize, String videoKey, String videoMd5, String cover, int autoPlay,
                            @NonNull ResultCallback<JSONObject> callback) {
        LineChatHelper.saveAnchorSetting(context, msgType, content, voicePath, photoPaths, videoPath, duration, coverPath, videoName, videoSize, videoKey, videoMd5, cover, autoPlay, callback);
    }

    /**
     * 上传语音或视频
     */
    public void uploadMedia(Context context, String filePath, boolean isVoice, @NonNull com.upyun.library.d.b callback) {
        // The checks run in a fixed order (space, operator, password, file) and stop at the first
        // failure with a string-resource message; on these returns the callback is not called and
        // no dialog is shown.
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

        // Both formats read the same Date, so the day folder and the stamp agree; user 1001 gives
        // a voice key of the form anchor_chat/voice/<yyyyMMdd>/1001_<yyyyMMddHHmmssSS>.wav.
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMdd/");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyyMMddHHmmssSS");
        Date date = new Date();
        String dayFolder = sdf1.format(date);
        String stamp = sdf2.format(date);

        String prefix = UserManager.getInstance().getUser().getuId() + "_" + stamp;

        String voiceSaveKey = "anchor_chat/voice/" + dayFolder + prefix + ".wav";
        String videoSaveKey = "anchor_chat/video/" + dayFolder + prefix + ".mp4";
        String coverSaveKey = "anchor_chat/video_cover/" + dayFolder + prefix + ".jpg";

        Map<String, Object> params = new HashMap<>();
        params.put("bucket", upyunSpace);
        params.put("save-key", isVoice ? voiceSaveKey : videoSaveKey);
        params.put("content-md5", com.upyun.library.e.c.j(file));
        params.put("return-url", "httpbin.org/post");

        // Only logs progress; multiplying by 100L before dividing keeps the percent in integer
        // math, e.g. 512 of 2048 gives 51200 / 2048 and logs "25%".
        com.upyun.library.d.c uploadProgressListener = new com.upyun.library.d.c() {
            @Override
            public void a(long progress, long max) {
                LogUtils.logWarnWithTag("uploadVideoTingYun", 100L * progress / max + "%");
                LogUtils.logWarnWithTag("uploadVideoTingYun", "" + progress + "::" + max);
            }
        };

        JSONArray jsonArray = new JSONArray();
        JSONObject saveMedia = new JSONObject();

        JSONObject savaVideoCover = new JSONObject();

        // A JSONException can only come from the put calls below, which all run before
        // showLoading, so on that path the stack trace is printed and neither the dialog nor the
        // upload starts.
        try {
            saveMedia.put("name", "naga");
            saveMedia.put("type", "nbhd");
            saveMedia.put("save_as", isVoice ? voiceSaveKey : videoSaveKey);
            saveMedia.put("return_info", true);
            saveMedia.put("avopts", "");

            // For video the thumbnail task is appended before the media task, so the array holds
            // [cover, media]; for voice it holds only the media task.
            if (!isVoice) {
                //视频截图
                savaVideoCover.put("name", "naga");
                savaVideoCover.put("type", "thumbnail");
                savaVideoCover.put("save_as", coverSaveKey);
                savaVideoCover.put("avopts", "/o/true/n/1");
                savaVideoCover.put("return_info", true);
                jsonArray.put(savaVideoCover);
            }

            jsonArray.put(saveMedia);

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
