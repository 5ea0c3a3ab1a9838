/*
 * Sends a youth-mode change to /user/user_youth_model.php with the current user's uid and session
 * id, plus the given type and password. The host's onSetYouthMode is called only when the
 * callback's situation flag and its httpResult are both true. A failed request calls nothing on
 * the host.
 */
package com.cydero.m95xiu.vm;

import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.http.HttpRequests;
import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.listener.YouthModeListener;

import org.json.JSONObject;

public class YouthModePasswordViewModel extends BaseViewModel<YouthModeListener> {
    public YouthModePasswordViewModel(YouthModeListener host) {
        super(host);
    }

    public void setYouthMode(String type,String pass){
        HttpClient.RequestParams params = new HttpClient.RequestParams();
        params.putInt("uid", UserManager.getInstance().getUser().getuId());
        params.putString("session_id",UserManager.getInstance().getUser().getuSessionId());
        params.putString("type",type);
        params.putString("pass",pass);
        // The callback is built with the host's context and true. The reply is handled in
        // onHttpListener only after the superclass has processed it.
        HttpRequests.sendSimple("/user/user_youth_model.php", params, new BaseHttpCallback<JSONObject>(host.getContext(),true) {

            @Override
            protected String getTag() {
                return "RQ_SET_YOUTH_MODE";
            }

            @Override
            public void onHttpListener(boolean situation, JSONObject result) {
                super.onHttpListener(situation, result);
                if(situation && httpResult){
                    getHost().onSetYouthMode();
                }
            }
        });
    }
}
