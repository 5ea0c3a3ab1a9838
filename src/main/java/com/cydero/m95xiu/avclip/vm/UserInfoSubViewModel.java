/*
 * Loads a user profile for a player host and passes the resulting JSON back to it. The host's
 * current index picks the mode. Index 7 with a trial account sends the id as anchor_id under the
 * line-chat tag, and every other case sends it as uid.
 */
package com.cydero.m95xiu.avclip.vm;

import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.http.HttpRequests;
import com.cydero.library.dobyfunction.base.BaseFragmentViewModel;
import com.cydero.m95xiu.pagecallback.PlayerCallback;

import org.json.JSONObject;

public class UserInfoSubViewModel extends BaseFragmentViewModel<PlayerCallback> {

    /**
     * True only when the host's current index is 1; requestUserProfile reads isLineChatUser
     * instead.
     */
    public boolean isNormalUser() {
        return getHost().getCurrentIndex() == 1;
    }

    public boolean isLineChatUser() {
        return getHost().getCurrentIndex() == 7 && AppEnviron.isTrialAccount();
    }

    public UserInfoSubViewModel(PlayerCallback playerCallback) {
        super(playerCallback);
    }

    public void requestUserProfile(int anchorId) {
        HttpClient.RequestParams anchorRequest = new HttpClient.RequestParams();
        anchorRequest.putInt(isLineChatUser() ? "anchor_id" : "uid", anchorId);
        HttpRequests.sendDefault("/myprofile/profileinfo.php", anchorRequest, new BaseHttpCallback<JSONObject>(getHost().getDefaultHttpConfig()) {
            @Override
            protected String getTag() {
                return UserInfoSubViewModel.this.isLineChatUser() ? "RQ_USER_DOCUMENT_LINE_CHAT" : "RQ_USER_DOCUMENT";
            }

            @Override
            protected boolean isSilent() {
                return true;
            }

            @Override
            public void onHttpListener(boolean isRequestSuccess, JSONObject result) {
                super.onHttpListener(isRequestSuccess, result);
                // httpResult comes from the base callback and is read after super.onHttpListener
                // has run. When it is false, the host is not called.
                if (httpResult) {
                    UserInfoSubViewModel.this.getHost().onJsonLoaded(result);
                }
            }
        });
    }
}
