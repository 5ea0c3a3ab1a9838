/*
 * Sends the anchor PK request for the logged-in user and turns the server reply into the message
 * text the HTTP callback reports. Nothing is sent when the live view model has no context.
 */
package com.cydero.m95xiu.live2.vm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.http.RequestParams;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.view.callback.PkInfoView;

import org.json.JSONObject;

public class LivePkViewModel extends BaseViewModel<PkInfoView> {

    private static final String TAG20 = LivePkViewModel.class.getSimpleName();

    private LiveViewModel liveViewModel;

    public LivePkViewModel(LiveViewModel liveViewModel, PkInfoView baseView) {
        super(baseView);
        this.liveViewModel = liveViewModel;
    }

    @Override
    public void onCreate2(@Nullable Bundle extras2, @Nullable Intent extras) {
        super.onCreate2(extras2, extras);
    }

    public void requestAnchorPk() {

        Context context = liveViewModel.getContext2();
        if (context == null) {
            return;
        }

        RequestParams params = new RequestParams();
        // The current user's uid is the only parameter.
        params.putInt("uid", UserManager.getInstance().getUser().getuId());
        HttpRequests.sendDefault("/app/useranchor/anchorpk.php",
                params, new BaseHttpCallback<JSONObject>(context, true, true) {

                    @Override
                    protected String getErrorMsg(boolean success, JSONObject json, boolean isEmptyOrTimeout, String exception) {
                        String errorMsg = super.getErrorMsg(success, json, false, exception);
                        if (success && TextUtils.isEmpty(errorMsg)) {
                            try {
                                if (json.optInt("res") == 1) {
                                    errorMsg = ResourceText.getRequestUrl(R.string.live_request_pk_success);
                                } else if (json.optInt("res") == 0) {
                                    errorMsg = json.optString("msg");
                                } else {
                                    errorMsg = ResourceText.getRequestUrl(R.string.live_request_pk_fail);
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                        return errorMsg;
                    }

                    @Override
                    protected String getTag() {
                        return "ANCHOR_PK";
                    }
                });
    }

    @Override
    public void clear() {
        super.clear();
    }
}
