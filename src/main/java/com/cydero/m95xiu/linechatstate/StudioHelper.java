/*
 * Static helpers for the anchor studio, each usable on its own. They upload the stored
 * live-failure log, prompt for notification-listener access, check the anchor's over-limit state
 * over HTTP, flatten dynamic posts into LineChatContact entries, and set up the DbFURenderer
 * beauty renderer. Any state they use lives in the singletons they call, such as LineChatManager,
 * UserManager, LibraryConfig and LiveResourceManager.
 */
package com.cydero.m95xiu.linechatstate;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.FileHelper;
import com.blankj.utilcode.util.NotificationHelper;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.welraro.android.sdk.widget.CommonDialogFragment;
import com.welraro.android.sdk.widget.NormalDialogFragment;
import com.example.faceunity.wrapper.core.DbFURenderer;
import com.cydero.library.dobyfunction.LibraryConfig;
import com.cydero.library.dobyfunction.helpers.LiveHelper;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.linechat.bean.LineChatContact;
import com.cydero.m95xiu.linechat.bean.LineChatDynamicBean;
import com.cydero.m95xiu.linechat.notification.LineChatHelper;
import com.cydero.m95xiu.live2.manager.LiveResourceManager;
import com.cydero.m95xiu.live2.manager.LiveStudioFaceUResManager;
import com.cydero.m95xiu.service.NotificationCollectorService;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 主播端助手
 * 1.连麦助手
 */
public class StudioHelper {

    public static void uploadLiveFailLog() {
        try {
            // The stored error text is read and cleared before sending. The callback saves it back
            // if the upload fails, so a later call can try again.
            final String systemInfo = LineChatManager.getInstance().getErrorInfo();
            if (TextUtils.isEmpty(systemInfo)) return;
            LineChatManager.getInstance().clearErrorInfo();
            HttpClient.RequestParams params = new HttpClient.RequestParams();
            // The stored text is wrapped in square brackets to send it as a JSON array, so the
            // text {x} goes out as [{x}].
            params.putString("json", "[" + systemInfo + "]");
            LiveHelper.appendCommonParams(params);
            // The host is passed with its {domain} token intact.
            String host = "log.{domain}";
            String path = "/app/log/anchor_live_fail_log.php";
            HttpClient.getInstance().postRelativeAsync(host, path, params, new BaseHttpCallback<JSONObject>() {
                @Override
                protected String getTag() {
                    return "ANCHOR_STUDIO_ERROR";
                }

                @Override
                protected boolean isSilent() {
                    return true;
                }

                @Override
                public void onHttpListener(boolean isCache, JSONObject body) {
                    super.onHttpListener(isCache, body);
                    // httpResult is set by super.onHttpListener above, and only a failed upload
                    // restores systemInfo.
                    if (!httpResult) {
                        LineChatManager.getInstance().saveErrorInfo(systemInfo);
                    }
                }
            });
        } catch (Exception e) {
            // Errors while building or sending the request are printed and not rethrown.
            e.printStackTrace();
        }
    }



    /**
     * Shows the prompt only for a non-null activity on KITKAT or later, while online, when NotificationHelper.isNotificationListenerEnabled
     * is false for NotificationCollectorService, and when it has not been shown today.
     */
    public static void showNotificationListenerDialog(final Activity activity) {
        if (activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (LineChatHelper.isOnline() && !NotificationHelper.isNotificationListenerEnabled(activity, NotificationCollectorService.class) && !LibraryConfig.isNotificationListenerToday()) {
                NormalDialogFragment dialogFragment = NormalDialogFragment.newInstanceWithCallback(new CommonDialogFragment.ResultListener() {
                    @Override
                    public void onCancelClick(View view) {

                    }

                    @Override
                    public void onSureClick(View view) {
                        // Only the confirm button asks for listener access, and the cancel handler
                        // does nothing.
                        NotificationHelper.requestNotificationListener(activity, NotificationCollectorService.class);
                    }
                });
                // The dialog is not cancelable, so the user has to pick one of the two buttons.
                dialogFragment.setCancelable(false);
                dialogFragment.setContentText(StringUtils.getString(R.string.line_chat_notification_listener));
                dialogFragment.setContentGravity2(Gravity.CENTER);
                dialogFragment.setSureText(SdkUtils.getAppString(com.welraro.android.sdk.R.string.common_sure));
                dialogFragment.setCancelText(SdkUtils.getAppString(com.welraro.android.sdk.R.string.common_cancel));
                SdkUtils.showDialogFragmentWithTag(activity, dialogFragment, "NormalDialogFragment");
                // The date is recorded as soon as the dialog is shown, whichever button is
                // pressed, so declining also suppresses the prompt for the rest of the day.
                LibraryConfig.recordNotificationListenerDate();
            }
        }
    }

    public static void checkUserOverLimit(Context context, boolean isShowProgress, final ResultCallback<JSONObject> callback) {
        HttpClient.RequestParams params = new HttpClient.RequestParams();
        // Both values come from UserManager's current user, so getUser must return a logged-in
        // user here.
        params.putInt("anchor_id", UserManager.getInstance().getUser().getuId());
        params.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
        // The context and isShowProgress flag go to BaseHttpCallback, and the outcome is relayed
        // to callback.
        HttpRequests.sendSimple("/app/phoneroom/overcheck.php", params, new BaseHttpCallback<JSONObject>(context, isShowProgress) {
            @Override
            public void onHttpListener(boolean isCache, JSONObject jsonObject) {
                super.onHttpListener(isCache, jsonObject);
                // callback may be null. A failure always reports code 0 and an empty message, so
                // the cause is not passed on.
                if (callback != null) {
                    if (httpResult) {
                        callback.onSuccess(jsonObject);
                    } else {
                        callback.onFail(0, "");
                    }
                }
            }

            @Override
            protected String getTag() {
                return "ANCHOR_FILTER_USER";
            }
        });
    }

    public static List<LineChatContact> convertChatItemsExpanded(List<LineChatDynamicBean> jsonResults) {
        return convertChatItems(jsonResults, true);
    }

    public static List<LineChatContact> convertChatItemsCollapsed(List<LineChatDynamicBean> jsonResults) {
        return convertChatItems(jsonResults, false);
    }

    /**
     * Items failing ObjectUtils.isNotEmpty are skipped. Type 1 yields one entry per non-empty image URL, and any
     * other type yields one entry with its video URL. For example, images ["a.jpg", "", "b.jpg"]
     * give 2 entries.
     */
    public static List<LineChatContact> convertChatItems(List<LineChatDynamicBean> jsonResults, boolean isExpand) {
        // A non-null list is returned every time, and it is empty when jsonResults is null or
        // empty.
        List<LineChatContact> chatItems = new ArrayList<>();
        if (ObjectUtils.isNotEmpty(jsonResults)) {
            for (int a = 0; a < jsonResults.size(); a++) {
                LineChatDynamicBean item = jsonResults.get(a);
                if (ObjectUtils.isNotEmpty(item)) {
                    if(item.getDynamicType() == 1) {
                        List<String> imageUrls = item.getImageUrls();
                        if (ObjectUtils.isNotEmpty(imageUrls)) {
                            for (int b = 0;b < imageUrls.size();b++) {
                                String imageUrl = imageUrls.get(b);
                                if (!TextUtils.isEmpty(imageUrl)) {
                                    chatItems.add(new LineChatContact(item, imageUrl));
                                }
                            }
                        }
                    }else{
                        // Unlike the image URLs, the video URL is added without an emptiness
                        // check, so a null or empty one still yields an entry.
                        chatItems.add(new LineChatContact(item, item.getVideoUrl()));
                    }
                }
            }
        }
        return chatItems;
    }


    /**
     * 初始化主播美妆
     */
    public static boolean initFaceUnity() {
        // An x86 primary ABI ends setup with a message, an error report naming the user id and
        // device, and a return of false.
        if ("x86".equals(Build.CPU_ABI)) {
            SdkUtils.showMessageRes(R.string.studio_notsupport_device);
            StatisticsHelper.reportCustomError("不支持模拟器开播，User=" + UserManager.getInstance().getUser().getuId() + ",device=" + Build.DEVICE);
            return false;
        }
        // Setup runs only once the beauty resources it needs are ready (isAnchorStreaming reads that).
        if (!LiveResourceManager.isAnchorStreaming()) {
            // A not-ready state shows a message and returns false without reporting an error.
            SdkUtils.showMessageRes(R.string.studio_function_ready);
            return false;
        }
        // necessaryPath stays null when hasAiModel is true; only otherwise is the necessary
        // directory passed to setup.
        String necessaryPath = null;
        String publicPath;
        try {
            if(!LiveStudioFaceUResManager.getInstance().hasAiModel())
                necessaryPath = LiveResourceManager.getInstance().getNecessaryDir();
            // A trailing separator is appended so that publicPath names a directory prefix.
            publicPath = LiveResourceManager.getInstance().getFaceuDir() + File.separator;
            // Logs both paths along with whether each exists, for tracing setup problems on
            // devices.
            LogUtils.logWarnWithTag("FURenderer","initFURenderer, necessaryBundlePath:" + necessaryPath + ",isExist=" + FileHelper.isFileExists(necessaryPath) + ",publicBundlePath=" + publicPath + ",isExist=" + FileHelper.isFileExists(publicPath));
            DbFURenderer.getInstance().setup(DobyApp.app(), necessaryPath, publicPath);
        } catch (Exception e) {
            e.printStackTrace();
            SdkUtils.showDefaultMessage(e.getMessage());
            StatisticsHelper.reportCustomError("faceu初始化失败，User=" + UserManager.getInstance().getUser().getuId() + ",device=" + Build.DEVICE + ",message=" + e.getMessage());
            return false;
        }
        // Reached only when setup returned without throwing, so the version is read from a
        // renderer that has been set up.
        LogUtils.logWarnWithTag("FURenderer","initFURenderer finish, version is:" + DbFURenderer.getInstance().getVersion());
        return true;
    }

    public static void stopNotificationListener(Context context) {
        // Pairs with the request made in showNotificationListenerDialog and names the same
        // NotificationCollectorService class.
        NotificationHelper.disableNotificationListener(context, NotificationCollectorService.class);
    }
}
