/*
 * Trades the user's diamonds through a server request and keeps the fixed list of amounts a screen
 * can offer. onCreate2 fills the amount list. exchangeDiamond first checks the cached balance and
 * only then posts the request. When the result code is 1, it writes the returned diamond and gold
 * balances into the cached user, saves that user and asks the host to refresh its view.
 */
package com.cydero.m95xiu.vm;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.bean.BaseUser;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.http.RequestParams;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.dynamic.contract.DynamicDetailView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CoinExchangeViewModel extends BaseViewModel<DynamicDetailView> {

    /**
     * Exchange amounts in display order; filled by onCreate2.
     */
    private final List<Integer> diamondOptions = new ArrayList<>();

    public CoinExchangeViewModel(DynamicDetailView host) {
        super(host);
    }

    @Override
    public void onCreate2(@Nullable Bundle icicle, @Nullable Intent intent) {
        super.onCreate2(icicle, intent);
        // Clearing first keeps repeated onCreate2 calls from duplicating entries; the list ends as
        // 200, 500, 1000, 10000, 50000.
        diamondOptions.clear();
        diamondOptions.add(200);
        diamondOptions.add(500);
        diamondOptions.add(1000);
        diamondOptions.add(10000);
        diamondOptions.add(50000);
    }

    public void exchangeDiamond(int diamond) {
        // Local balance check: with 300 diamonds, asking for 500 shows the not-enough message and
        // sends nothing, while asking for exactly 300 passes.
        if (diamond > UserManager.getInstance().getUser().getDiamond()) {
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.xiu_dimand_not_enough));
            return;
        }

        RequestParams params = new RequestParams();
        BaseUser user = UserManager.getInstance().getUser();
        params.putString("session_id", user.getuSessionId());
        params.putInt("uid", user.getuId());
        params.putInt("exchange", diamond);

        HttpRequests.sendSimple("/user2/diamond_exchange.php", params, new BaseHttpCallback<JSONObject>(getContext2(), true) {
            @Override
            protected String getErrorMsg(boolean isVerify, JSONObject rqResult, boolean isJsonOk, String jsonErrorMsg) {
                // The superclass message is built with isJsonOk forced to false; if it is empty,
                // httpResultInt selects the text: 1 gives the success string, anything else the
                // failure string.
                String errorMsg = super.getErrorMsg(isVerify, rqResult, false, jsonErrorMsg);
                return TextUtils.isEmpty(errorMsg) ? ResourceText.getRequestUrl(httpResultInt == 1 ? R.string.xiu_exchange_success : R.string.xiu_exchange_fail) : errorMsg;
            }

            @Override
            protected String getTag() {
                return "RQ_COINS_EXCHARGE";
            }

            @Override
            public void onHttpListener(boolean isSuccess, JSONObject object) {
                super.onHttpListener(isSuccess, object);
                // Balances are updated only when the request succeeded and the result code is 1;
                // an absent diamond_now or gold_now field is written as 0.
                if (isSuccess && httpResultInt == 1) {
                    try {
                        UserManager.getInstance().getUser().setDiamond(object.optInt("diamond_now", 0));
                        UserManager.getInstance().getUser().setuCoin(object.optInt("gold_now", 0));
                        UserManager.getInstance().saveUserJson();
                        getHost().updateView();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Returns the live list, so changes by callers show up here.
     */
    public List<Integer> getDiamondOptions() {
        return diamondOptions;
    }
}
