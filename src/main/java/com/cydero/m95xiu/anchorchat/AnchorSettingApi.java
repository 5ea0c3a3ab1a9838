/*
 * Reads and updates an anchor's basic profile settings with two HTTP requests, each identifying
 * the caller by the current user's id and session id. Reading goes through
 * HttpRequests.sendDefault and updating through sendSimple; no state is kept.
 */
package com.cydero.m95xiu.anchorchat;

import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.http.HttpRequests;
import com.cydero.library.dobyfunction.base.BasePlaceholder;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.linechat.bean.LineChatAnchorSettingResultBean;

public class AnchorSettingApi extends BasePlaceholder {

    /**
     * 获取基本设置和相关资源信息
     */
    public void fetchSettingInfo(BaseHttpCallback<LineChatAnchorSettingResultBean> callback) {
        HttpClient.RequestParams request = new HttpClient.RequestParams();
        // The id is converted to a string by appending it to an empty string.
        request.putString("uid", UserManager.getInstance().getUser().getuId() + "");
        request.putString("session_id", UserManager.getInstance().getUser().getuSessionId());

        HttpRequests.sendDefault("/anchor_chat/anchor_setting_info.php", request, callback);
    }

    /**
     * 设置基本信息
     */
    public void updateSettingDetail(String signature, String sex, String unused, String height, String weight, String profession, String attr, String talent, String age, BaseHttpCallback<LineChatAnchorSettingResultBean> callback) {
        HttpClient.RequestParams request = new HttpClient.RequestParams();
        request.putString("uid", UserManager.getInstance().getUser().getuId() + "");
        request.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
        // Each profile value is put exactly as given, including null or empty strings; nothing is
        // parsed or range-checked here, so height, weight and age reach the server in whatever
        // format the caller used.
        request.putString("signature", signature);
        request.putString("sex", sex);
        request.putString("height", height);
        request.putString("weight", weight);
        request.putString("profession", profession);
        request.putString("attr", attr);
        request.putString("talent", talent);
        request.putString("age", age);

        HttpRequests.sendSimple("/anchor_chat/anchor_setting_detail.php", request, callback);
    }
}
