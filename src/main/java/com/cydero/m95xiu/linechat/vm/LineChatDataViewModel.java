/*
 * Loads and saves the anchor's call profile settings through one AnchorSettingApi instance.
 * loadAnchorSetting shows a loading dialog and fetches the settings; when the response succeeds
 * and holds a detail object, it hands that detail to the host view. The saving methods read each
 * profile field from the host and send all of them in one update request.
 * saveSettingWithHeightWeight lets the caller override height and weight and receive the response
 * through its own callback.
 */
package com.cydero.m95xiu.linechat.vm;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.m95xiu.anchorchat.AnchorSettingApi;
import com.cydero.m95xiu.linechat.bean.LineChatAnchorSettingResultBean;
import com.cydero.m95xiu.linechat.views.LineChatDataDetailView;
import com.cydero.m95xiu.live2.util.LoadingDialogs;

/**
 * 视频通话数据ViewModel
 */
public class LineChatDataViewModel extends BaseViewModel<LineChatDataDetailView> {


    private AnchorSettingApi settingRequest = new AnchorSettingApi();

    public LineChatDataViewModel(LineChatDataDetailView host) {
        super(host);

    }

    public void loadAnchorSetting() {
        // Shown on the activity and paired with the dismiss at the start of the callback.
        LoadingDialogs.showLoading(getActivity2());
        settingRequest.fetchSettingInfo(new BaseHttpCallback<LineChatAnchorSettingResultBean>(getContext2(), true) {
            @Override
            public void onHttpListener(boolean isSuccess,  LineChatAnchorSettingResultBean anchorChatSettingResultBean) {
                // The dialog is dismissed before any success check, so it closes on a failed
                // response as well as a successful one.
                LoadingDialogs.dismissLoading(getActivity2());
                super.onHttpListener(isSuccess, anchorChatSettingResultBean);
                // The detail reaches the host only when the request succeeded, the bean is
                // non-empty, the server flags success, and both data and detail are non-null;
                // otherwise the host gets no call.
                if (isSuccess && ObjectUtils.isNotEmpty(anchorChatSettingResultBean) && anchorChatSettingResultBean.isHttpSuccess()) {
                    if (anchorChatSettingResultBean.getData() != null && anchorChatSettingResultBean.getData().getDetail() != null) {
                        host.onSettingDataChange(anchorChatSettingResultBean.getData().getDetail());
                    }
                }
            }

            @Override
            protected String getTag() {
                return "ANCHOR_SETTING_INFO";
            }

        });


    }

    public void saveSetting() {
        // Every field is read from the host in the order updateSettingDetail takes them. The
        // callback only forwards to the base handler, so the host gets no result.
        settingRequest.updateSettingDetail(host.getDeclaration(), host.getSex(), host.getNickName(), host.getHeight(), host.getWeight(), host.getProfession(), host.getAttr(), host.getTalent(), host.getAge(), new BaseHttpCallback<LineChatAnchorSettingResultBean>(){
            @Override
            public void onHttpListener(boolean isSuccess, @Nullable LineChatAnchorSettingResultBean anchorChatSettingResultBean) {
                super.onHttpListener(isSuccess, anchorChatSettingResultBean);
            }
        });
    }

    /**
     * 保存基本档案和身高体重信息
     */
    public void saveSettingWithHeightWeight(String height,String weight,BaseHttpCallback<LineChatAnchorSettingResultBean> callback) {
        // A null or empty height or weight falls back to the host's current value. For example,
        // height "" with weight "55" sends the host's height and "55".
        settingRequest.updateSettingDetail(host.getDeclaration(), host.getSex(), host.getNickName(),TextUtils.isEmpty(height) ?host.getHeight():height,TextUtils.isEmpty(weight) ?host.getWeight():weight, host.getProfession(), host.getAttr(), host.getTalent(), host.getAge(), callback);
    }
}
