/*
 * Offers the same settings request as the other anchor APIs, plus two ways to send anchor content
 * through LineChatHelper.saveAnchorSetting: one with every field supplied by the caller, and one
 * with only a message type. No state is kept between calls.
 */
package com.cydero.m95xiu.anchorchat;

import android.content.Context;

import androidx.annotation.NonNull;

import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.task.ResultCallback;
import com.cydero.library.dobyfunction.base.BasePlaceholder;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.linechat.notification.LineChatHelper;
import com.cydero.m95xiu.linechat.bean.LineChatAnchorSettingResultBean;

import java.util.List;

import org.json.JSONObject;

public class AnchorChatSimpleApi extends BasePlaceholder {

    /**
     * 获取基本设置和相关资源信息
     */
    public void fetchSettingInfo(BaseHttpCallback<LineChatAnchorSettingResultBean> callback) {
        HttpClient.RequestParams request = new HttpClient.RequestParams();
        // uid is sent as a decimal string and paired with the current user's session id.
        request.putString("uid", UserManager.getInstance().getUser().getuId() + "");
        request.putString("session_id", UserManager.getInstance().getUser().getuSessionId());

        HttpRequests.sendDefault("/anchor_chat/anchor_setting_info.php", request, callback);
    }

    public void sendAnchorContent(Context context, int msgType, String content, String voicePath, List<String> photoPaths, String videoPath, long duration, String coverPath, String videoName, long videoSize, String videoKey, String videoMd5, String cover, int autoPlay,
                                  @NonNull ResultCallback<JSONObject> callback) {
        LineChatHelper.saveAnchorSetting(context, msgType, content, voicePath, photoPaths, videoPath, duration, coverPath, videoName, videoSize, videoKey, videoMd5, cover, autoPlay, callback);
    }

    /**
     * 只带类型发送，其余内容留空
     */
    public void sendQuickContent(Context context, int msgType, @NonNull ResultCallback<JSONObject> callback) {
        // The blanks are fixed: empty strings for every text field, null rather than an empty list
        // for photoPaths, 0 for duration and videoSize, and 1 for autoPlay.
        LineChatHelper.saveAnchorSetting(context, msgType, "", "", null, "", 0, "", "", 0, "", "", "", 1, callback);
    }

}
