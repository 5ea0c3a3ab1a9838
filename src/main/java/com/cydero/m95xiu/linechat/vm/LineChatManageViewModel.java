/*
 * Drives the anchor's line-chat management screen. It loads the anchor's settings, mirrors them
 * into the host view and a per-user cache file, and turns view clicks into dialogs, page routes or
 * a live-status change. applySettingData sets the shared state, liveStatus and dynamicsVersion,
 * which the status switch and the dynamics entry read later. Turning the status on runs a fixed
 * chain of camera-and-audio, overlay and notification permission requests before toggleLiveStatus
 * sends the new value, while turning it off calls toggleLiveStatus directly. Each network call
 * shows a loading dialog first and dismisses it in both its success and failure paths.
 */
package com.cydero.m95xiu.linechat.vm;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.fenretia.android.mmshow.router.RouteBuilder;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.anchor.AnchorDispatcher;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.util.PermissionHelper;
import com.welraro.android.sdk.util.PrefsUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.anchorchat.AnchorChatSimpleApi;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.linechat.bean.LineChatAnchorSettingResultBean;
import com.cydero.m95xiu.linechat.views.LineChatSettingView;
import com.cydero.m95xiu.linechatstate.ApiPaths;
import com.cydero.m95xiu.live2.util.LoadingDialogs;

import java.util.List;

import org.json.JSONObject;

public class LineChatManageViewModel extends BaseViewModel<LineChatSettingView> {

    /**
     * -1 means no settings have been applied yet, and onViewClick stores the version in
     * preferences only once it is above -1.
     */
    private int dynamicsVersion = -1;
    /**
     * Mirrors the server's live_status, where 1 means true. Only applySettingData and a successful
     * toggle change it.
     */
    private boolean liveStatus;
    private AnchorChatSimpleApi api = new AnchorChatSimpleApi();
    /**
     * Computed once when the class is initialized, so the file name carries the uid of the user
     * signed in at that moment. A user must already be present in UserManager when the class first
     * loads.
     */
    public static final String CACHE_PATH = LokApp.app().getFilesDir().getAbsolutePath() + "/lineChatManage_" + UserManager.getInstance().getUser().getuId();

    public LineChatManageViewModel(LineChatSettingView host) {
        super(host);
    }

    /**
     * Asks for notification permission and shows an explanation message. A grant and a denial both
     * report true, so the caller's chain carries on either way.
     */
    private void requestNotificationPermission(final ResultCallback<Boolean> callback) {
        PermissionHelper.requestNotificationWithMessage(host.getContext(), new PermissionHelper.PermissionCallback() {

            @Override
            public void onGranted(Context context, List<String> granted) {
                super.onGranted(context, granted);
                if (callback != null) {
                    callback.onSuccess(true);
                }
            }

            @Override
            public void onDenied(Context context, @Nullable List<String> beforePermission, @NonNull List<String> denied, @Nullable List<String> stillAsked) {
                super.onDenied(context, beforePermission, denied, stillAsked);
                if (callback != null) {
                    callback.onSuccess(true);
                }
            }
        }, StringUtils.getString(R.string.line_chat_manage_permis_notif));
    }

    /**
     * Follows the same pattern for the floating-window permission: both outcomes report true to
     * the callback.
     */
    private void requestOverlayPermission(final ResultCallback<Boolean> callback) {
        PermissionHelper.requestFloatWindowWithMessage(host.getContext(), new PermissionHelper.PermissionCallback() {

            @Override
            public void onGranted(Context context, List<String> granted) {
                super.onGranted(context, granted);
                if (callback != null) {
                    callback.onSuccess(true);
                }
            }

            @Override
            public void onDenied(Context context, @Nullable List<String> beforePermission, @NonNull List<String> denied, @Nullable List<String> stillAsked) {
                super.onDenied(context, beforePermission, denied, stillAsked);
                if (callback != null) {
                    callback.onSuccess(true);
                }
            }
        }, StringUtils.getString(R.string.line_chat_manage_permis_overlay));
    }

    private void toggleLiveStatus() {
        // The value sent is the opposite of the current state: false sends 1 and true sends 0.
        int newLiveStatus = liveStatus ? 0 : 1;
        LoadingDialogs.showLoading(getActivity2());
        api.sendQuickContent(getContext2(), newLiveStatus, new ResultCallback<JSONObject>() {

            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                LoadingDialogs.dismissLoading(getActivity2());
                // The local flag flips only after the server accepts the change. On failure it
                // keeps its old value and the host is not notified.
                liveStatus = !liveStatus;
                host.lineChatViewStatus(liveStatus);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                super.onFail(errorCode, errorMsg);
                LoadingDialogs.dismissLoading(getActivity2());
            }
        });
    }

    /**
     * The response is applied only when the callback reports isCache and the bean reports HTTP
     * success. Any other response only dismisses the loading dialog and goes on to the base
     * callback.
     */
    public void loadSettingInfo() {
        LoadingDialogs.showLoading(getActivity2());
        api.fetchSettingInfo(new BaseHttpCallback<LineChatAnchorSettingResultBean>(getContext2(), true) {

            @Override
            protected String getTag() {
                return "ANCHOR_SETTING_INFO";
            }

            @Override
            public void onHttpListener(boolean isCache, LineChatAnchorSettingResultBean data) {
                LoadingDialogs.dismissLoading(getActivity2());
                super.onHttpListener(isCache, data);
                if (isCache && ObjectUtils.isNotEmpty(data)) {
                    if (data.isHttpSuccess()) {
                        applySettingData(data);
                    }
                }
            }
        });
    }

    public void updateTitle(String titleText) {
        // A null or empty title shows a tip and nothing is sent.
        if (TextUtils.isEmpty(titleText)) {
            SdkUtils.showMessageRes(R.string.line_chat_manage_title_empty_tip);
            return;
        }
        int newLiveStatus = liveStatus ? 0 : 1;
        LoadingDialogs.showLoading(getActivity2());
        // The title is sent with every other content field left empty, null or zero.
        api.sendAnchorContent(getContext2(), newLiveStatus, titleText, "", null, "", 0L, "", "", 0L, "", "", "", 0, new ResultCallback<JSONObject>() {

            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                LoadingDialogs.dismissLoading(getActivity2());
                // The host title changes only when the JSON "result" field is 1. Any other value
                // leaves the shown title as it is, though the loading dialog is still dismissed.
                if (jsonObject.optInt("result") ==1 ){
                    host.titleChange(titleText);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                super.onFail(errorCode, errorMsg);
                LoadingDialogs.dismissLoading(getActivity2());
            }
        });
    }

    /**
     * The clicked view's id is checked against each known control. Branches that open a page only
     * set routeBuilder, and navigation happens once at the end.
     */
    public void onViewClick(View view, int liveStatus) {
        RouteBuilder routeBuilder = null;
        // 线聊状态帮助
        if (view.getId() == R.id.activity_line_chat_manage_status_help_tv) {
            host.showHelpDialog();
        }
        // 线聊权限说明
        else if (view.getId() == R.id.activity_line_chat_manage_permissions_tips_tv) {
            Bundle bundle = new Bundle();
            bundle.putString("web_url", ApiPaths.PEI_LIAO_URL);
            bundle.putString("web_title", ResourceText.getText(R.string.line_chat_manage_permission_tips_title));
            routeBuilder = RouteFactory.webLoadActivity(getActivity2()).withExtras(bundle);
        }
        // 美颜相机
        else if (view.getId() == R.id.activity_line_chat_manage_beauty_camera_rl) {
            AnchorDispatcher.getInstance().setLoading(host.getContext(), true);
        }
        // 直播switch
        else if (view.getId() == R.id.activity_line_chat_manage_status_switch_ib) {
            // The status switch needs a title first. Without one, a tip is shown and nothing is
            // toggled.
            if (TextUtils.isEmpty(host.getTitleContent())) {
                SdkUtils.showMessageRes(R.string.line_chat_manage_status_tip);
                return;
            }
            // Going live asks for camera and audio, then the overlay permission, then
            // notifications, and each step starts from the previous step's callback, with
            // toggleLiveStatus last. This callback overrides only onGranted, so nothing in it
            // continues the chain when camera or audio is denied.
            if (!this.liveStatus) {
                PermissionHelper.requestCameraAndAudio(host.getContext(), new PermissionHelper.PermissionCallback() {

                    @Override
                    public void onGranted(Context context, List<String> granted) {
                        super.onGranted(context, granted);
                        requestOverlayPermission(new ResultCallback<Boolean>() {

                            @Override
                            public void onSuccess(Boolean aBoolean) {
                                super.onSuccess(aBoolean);
                                requestNotificationPermission(new ResultCallback<Boolean>() {

                                    @Override
                                    public void onSuccess(Boolean aBoolean) {
                                        super.onSuccess(aBoolean);
                                        toggleLiveStatus();
                                    }
                                });
                            }
                        });

                    }
                });
            } else {
                // Going offline asks for no permissions.
                toggleLiveStatus();
            }
        }
        // 编辑封面
        else if (view.getId() == R.id.activity_line_chat_manage_cover_rl) {
            // Records in preferences that the cover entry has been opened, then routes to the
            // cover page.
            PrefsUtils.putBooleanDefault("is_clicked_cover", true);
            routeBuilder = RouteFactory.lineChatCoverActivity(getActivity2());
        }
        // 标题编辑
        else if (view.getId() == R.id.activity_line_chat_manage_title_tv) {
            host.showTitleDialog();
        }
        // 数据
        else if (view.getId() == R.id.activity_line_chat_manage_data_rl) {
            PrefsUtils.putBooleanDefault("is_clicked_data", true);
            routeBuilder = RouteFactory.lineChatDataActivity(getActivity2());
        }
        // 我的动态
        else if (view.getId() == R.id.activity_line_chat_manage_dynamic_list_rl) {
            // Stores the loaded dynamics version under a key built from the uid, so uid 42 gives
            // "42_dynamics_version". The write is skipped while the version is still -1.
            if (dynamicsVersion > -1) {
                PrefsUtils.putIntDefault(UserManager.getInstance().getUser().getuId() + "_dynamics_version", dynamicsVersion);
            }
            routeBuilder = RouteFactory.lineChatMyDynamicActivity(getContext2());
        }
        // The help, title, beauty-camera and switch branches leave routeBuilder null, so no
        // navigation happens for them.
        if (routeBuilder != null) {
            routeBuilder.navigate();
        }
    }

    /**
     * Expects result.getData() to be non-null. liveStatus is set before the host is notified, and
     * the same data object is then written to CACHE_PATH.
     */
    public void applySettingData(LineChatAnchorSettingResultBean result) {
        this.liveStatus = result.getData().getLive_status() == 1;
        host.onSettingDataChange(result.getData());
        dynamicsVersion = result.getData().getDynamics_version();
        SdkUtils.writeObjectToFile(result.getData(), CACHE_PATH);
    }
}
