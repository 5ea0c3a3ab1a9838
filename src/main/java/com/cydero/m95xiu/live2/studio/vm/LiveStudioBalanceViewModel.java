/*
 * Asks StudioHelper whether the user is over a limit and passes the JSON result to the host
 * JsonHandler. A failure is reported as a null object, so handleJson must accept null.
 */
package com.cydero.m95xiu.live2.studio.vm;

import android.content.Context;

import com.welraro.android.sdk.task.ResultCallback;
import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.m95xiu.linechatstate.StudioHelper;
import com.cydero.m95xiu.live2.abs.studio.JsonHandler;

import org.json.JSONObject;

public class LiveStudioBalanceViewModel extends BaseViewModel<JsonHandler> {

    public LiveStudioBalanceViewModel(JsonHandler host) {
        super(host);
    }

    public void requestBalance(Context context, boolean isStieCheck) {

        StudioHelper.checkUserOverLimit( context,isStieCheck, new ResultCallback<JSONObject>() {

            @Override
            public void onFail(int res, String msg) {
                super.onFail(res, msg);

                notifyBalance(null);
            }

            @Override
            public void onSuccess(JSONObject jsonObj) {
                super.onSuccess(jsonObj);

                notifyBalance(jsonObj);
            }
        });
    }

    public void notifyBalance(JSONObject jsonObject) {

        // The host may already be gone when the asynchronous reply arrives; delivery is skipped in
        // that case.
        if (null != host) {
            host.handleJson(jsonObject);
        }
    }
}
