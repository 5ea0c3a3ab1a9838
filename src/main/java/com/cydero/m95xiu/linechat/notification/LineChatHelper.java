/*
 * Static helpers for one-to-one chat between users and anchors. The request methods build
 * parameters and send them through HttpRequests with a BaseHttpCallback subclass. After
 * super.onHttpListener runs, they decide success from httpResult, httpResultInt or the response's
 * result field, and pass the outcome to the caller's callback. The private static online flag
 * holds the local online state, and only setOnline changes it: updateAnchorSetting calls setOnline
 * after a successful reply when localOnline is true, and setOnline then starts or stops
 * LineChatService and posts a LiveEvent.FlagEvent. syncChatService realigns the service with that
 * flag, and createServiceCallback gives the service the state of whichever chat screen is current;
 * the other methods build dialogs, size the video area and run a translationY animation.
 */
package com.cydero.m95xiu.linechat.notification;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.t_2;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.DeviceInfo;
import com.welraro.android.sdk.anchor.AnchorDispatcher;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.image.ImageCompressor;
import com.welraro.android.sdk.task.Result2;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.task.ResultCallback2;
import com.welraro.android.sdk.util.ActivityStack;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.ThreadPool;
import com.welraro.android.sdk.widget.CommonDialogFragment;
import com.welraro.android.sdk.widget.NormalDialogFragment;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.User;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.bean.LiveEvent;
import com.cydero.m95xiu.linechat.bean.LineChatBalanceBean;
import com.cydero.m95xiu.linechat.bean.LineChatDynamicBean;
import com.cydero.m95xiu.linechat.invite.ChatInviteConnector;
import com.cydero.m95xiu.linechat.service.LineChatManager;
import com.cydero.m95xiu.linechat.service.LineChatService;
import com.cydero.m95xiu.linechat.view.LineChatAppraiseDialogFragment;
import com.cydero.m95xiu.linechat.view.LineChatCallDialogFragment;
import com.cydero.m95xiu.linechat.views.LineChatActivity;
import com.cydero.m95xiu.linechat.vm.LineChatViewModel;
import com.cydero.m95xiu.linechatstate.LineChatCodes;
import com.cydero.m95xiu.live.chat.model.ChatOrderInfo;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.bean.BaseAnchorBean;
import com.cydero.m95xiu.live2.util.LiveConfig;
import com.cydero.m95xiu.live2.util.RoomJumper;
import com.cydero.m95xiu.live2.view.callback.LivePlayingView;
import com.cydero.m95xiu.live2.vm.LiveViewModel;
import com.cydero.m95xiu.view.LineChatCallViewV2;
import com.cj.xinhai.show.pay.paytype.PurchaseHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class LineChatHelper {

    /**
     * 视频聊天相关 web service 请求
     */

    private static boolean online;

    /**
     * Asks the server for the opposite of the current local flag. The flag itself only flips once
     * updateAnchorSetting gets a successful reply, so isOnline() keeps the old value until then.
     */
    public static void toggleOnline(){
        boolean newOnline = !isOnline();
        updateOnlineSetting(newOnline, null);
    }

    /**
     * 动态点赞
     *
     * @param dynamicBean 动态
     * @param callback    回调
     */
    public static void praiseDynamic(LineChatDynamicBean dynamicBean, final ResultCallback2<Result2<String>> callback) {
        // A null bean fails at once with code 0, and no request is sent.
        if (dynamicBean == null) {
            if (callback != null) {
                callback.onFail(0, "数据不能为空");
            }
            return;
        }

        // isDing is captured before the request, so the type sent, the success text and the later
        // flip all use the state at call time. A bean that is already praised sends type 2; any
        // other sends type 1.
        final boolean isDing = dynamicBean.isDing();
        HttpClient.RequestParams params = new HttpClient.RequestParams();
        // The user id is sent as a string here, while postComment sends it as an int.
        params.putString("uid", "" + UserManager.getInstance().getUser().getuId());
        params.putInt("did", dynamicBean.getId());
        params.putInt("type", isDing ? 2 : 1);
        HttpRequests.sendSimple("/anchor_chat/dynamic_ding.php", params, new BaseHttpCallback<JSONObject>() {
            @Override
            protected String getTag() {
                return "LINE_CHAT_DYNAMIC_DING";
            }

            @Override
            protected String getErrorMsg(boolean success, JSONObject response, boolean cache, String errmsg) {
                // When the base message is empty and the request counted as successful, a success
                // text is returned instead: the cancel-praise text if the bean was praised, the
                // praise text otherwise. Any non-empty base message is returned unchanged.
                String errorMsg = super.getErrorMsg(success, response, cache, errmsg);
                return TextUtils.isEmpty(errorMsg) && httpResult ?
                        ResourceText.getText(isDing ? R.string.xiu_cancel_praise_sucess : R.string.xiu_praise_success) : errorMsg;
            }

            @Override
            public void onHttpListener(boolean success, JSONObject response) {
                super.onHttpListener(success, response);
                if (success && ObjectUtils.isNotEmpty(response)) {
                    String msg = getErrorMsg(success, response, false);
                    // Only result code 1 counts as success. Any other code fails with the message,
                    // and a failed transport or empty response fails with the fixed text below.
                    if (httpResultInt == 1) {
                        JSONObject data = response.optJSONObject("data");
                        if (ObjectUtils.isNotEmpty(data)) {
                            // If the data object is present but has no ding key, the count becomes
                            // 0. With no data object, the count is left as it was.
                            int dingCount = data.optInt("ding", 0);
                            dynamicBean.setDingCount(dingCount);
                        }
                        // The praised state is flipped on the bean itself, and the Result2 carries
                        // the code, the new state and the message. For example, a bean not yet
                        // praised sends type 1 and ends with isDing true.
                        dynamicBean.setDing(!isDing);
                        if (callback != null) {
                            callback.onSuccess(new Result2<>(httpResultInt, !isDing, msg));
                        }
                    } else if (callback != null) {
                        callback.onFail(0, msg);
                    }
                } else if (callback != null) {
                    callback.onFail(0, "赞 失败");
                }
            }
        });
    }

    /**
     * 为聊天评分
     *
     * @param chatId    聊天 id
     * @param score     分数
     * @param callback  回调
     */
    public static void addScore(@NonNull final Context context, int chatId, int score, ResultCallback<JSONObject> callback) {
        // Sends only chat_id and score. The callback is built with the context and true, and the
        // outcome is read from httpResult after super.onHttpListener has run.
        HttpClient.RequestParams requestParams = new HttpClient.RequestParams();
        requestParams.putInt("chat_id", chatId);
        requestParams.putInt("score", score);
        String url = "/app/anchor_chat/addScore.php";
        HttpRequests.sendDefault(url, requestParams, new BaseHttpCallback<JSONObject>(context, true) {
            @Override
            protected String getTag() {
                return "LINE_CHAT_ADD_SCORE";
            }

            @Override
            protected boolean checkResult(boolean success, @NonNull JSONObject json) {
                // Only result 1 passes. Any other value fails, including a missing result, which
                // is read as 0.
                return json.optInt("result") == 1;
            }

            @Override
            public void onHttpListener(boolean success, JSONObject json) {
                super.onHttpListener(success, json);
                if (httpResult) {
                    if (callback != null) {
                        callback.onSuccess(json);
                    }
                } else {
                    if (callback != null) {
                        // Every failure gives code 0 and an empty message, whatever the server
                        // answered.
                        callback.onFail(0, "");
                    }
                }
            }
        });
    }

    /**
     * 取消聊天邀请
     *
     * @param chatId   聊天 id
     * @param callback 响应回调
     */
    public static void cancelInvite(@NonNull final Context context, int chatId, final ResultCallback<Object> callback) {
        // Logs a warning with a fixed tag, then sends chat_id. The callback gets null on success,
        // or httpResultInt and a message on failure.
        LogUtils.logWarnWithTag("6810_bug", "asyCancel start");
        HttpClient.RequestParams requestParams = new HttpClient.RequestParams();
        requestParams.putInt("chat_id", chatId);
        String url = "/app/anchor_chat/cancelChatInvite.php";
        HttpRequests.sendDefault(url, requestParams, new BaseHttpCallback<JSONObject>(context, true) {
            @Override
            protected String getTag() {
                return "RQ_LINECHAT_CANCEL";
            }

            @Override
            protected boolean isSilent() {
                // 若不是超时结束,则不进行处理.
                return httpResultInt != -1;
            }

            @Override
            public void onHttpListener(boolean success, JSONObject json) {
                super.onHttpListener(success, json);
                if (httpResult) {
                    if (callback != null) {
                        callback.onSuccess(null);
                    }
                } else {
                    String msg = "";
                    // For result -1 the message is the diff_time number turned into text:
                    // diff_time 35 gives "35", and a missing key gives "0". Every other failure
                    // sends an empty message.
                    if (httpResultInt == -1 && ObjectUtils.isNotEmpty(json)) {
                        msg += json.optLong("diff_time", 0);
                    }

                    if (callback != null) {
                        // The raw httpResultInt is passed as the code, so callers can branch on
                        // -1.
                        callback.onFail(httpResultInt, msg);
                    }
                }
            }
        });
    }

    /**
     * 发送主播聊天邀请.
     *
     * @param anchorBean 主播信息
     * @param type       邀请类型
     * @param callback   回调
     */
    public static void sendChatInvite(@NonNull final Context context, @NonNull AnchorBean anchorBean, int type, final ResultCallback<ChatOrderInfo> callback) {
        // Sends anchor_id, type and the device id. On success the response's data object is
        // wrapped in a ChatOrderInfo.
        HttpClient.RequestParams requestParams = new HttpClient.RequestParams();
        requestParams.putInt("anchor_id", anchorBean.getAnchorId());
        requestParams.putInt("type", type);
        requestParams.putString("device_id", DeviceInfo.getDeviceId());
        String url = "/app/anchor_chat/sendChatInvite.php";
        HttpRequests.sendDefault(url, requestParams, new BaseHttpCallback<JSONObject>(context, true) {
            @Override
            protected String getTag() {
                return "RQ_LINECHAT_INVITE";
            }

            @Override
            protected boolean checkResult(boolean success, @NonNull JSONObject json) {
                // Results 1 and 3 both count as success. Any other value is a failure, including a
                // missing result read as 0.
                int result = json.optInt("result");
                return result == 1 || result == 3;
            }

            @Override
            public void onHttpListener(boolean success, JSONObject json) {
                super.onHttpListener(success, json);
                if (httpResult) {
                    if (callback != null) {
                        JSONObject data = json.optJSONObject("data");
                        ChatOrderInfo chatOrderInfo = new ChatOrderInfo(data);
                        callback.onSuccess(chatOrderInfo);
                    }
                } else {
                    if (callback != null) {
                        // The failure code is the server's result when a response was parsed,
                        // otherwise 0. For example, result 2 reaches onFail as 2.
                        int code = 0;
                        if (ObjectUtils.isNotEmpty(json)) {
                            code = json.optInt("result");
                        }
                        callback.onFail(code, "");
                    }
                }
            }
        });
    }

    /**
     * 设置视频聊天接口
     *
     * @param isOnline 是否上线
     * @param callback 回调
     */
    public static void updateOnlineSetting(final boolean isOnline,@Nullable final ResultCallback<Boolean> callback) {
        // Always asks for the local flag to follow a successful reply. On success it reports
        // Boolean.TRUE whichever value was requested, so the new state has to be read from
        // isOnline().
        updateOnlineStatus(isOnline, true, new ResultCallback<JSONObject>() {
            @Override
            public void onFail(int code, String errMsg) {
                super.onFail(code, errMsg);
                if (callback != null) {
                    callback.onFail(code, errMsg);
                }
            }

            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                if (callback != null) {
                    callback.onSuccess(Boolean.TRUE);
                }
            }
        });
    }

    /**
     * 动态评论
     *
     * @param dynamicId  动态 id
     * @param content    要评论的内容
     * @param replyId    回复的主评论id
     * @param replyUid   回复的主评论作者id
     * @param callback   评论回调
     */
    public static void postComment(Context context, String dynamicId, String content, int replyId, int replyUid, ResultCallback<String> callback) {
        // Sends the current user's uid, the dynamic id, the text and the reply target. Success is
        // read straight from the response's result field, not from httpResult.
        HttpClient.RequestParams params = new HttpClient.RequestParams();
        params.putInt("uid", UserManager.getInstance().getUser().getuId());
        params.putString("did", dynamicId);
        params.putString("content", content);
        params.putInt("reply_id", replyId);
        params.putInt("reply_uid", replyUid);
        HttpRequests.sendSimple("/anchor_chat/dynamic_comment.php", params, new BaseHttpCallback<JSONObject>(context, true) {
            @Override
            protected String getTag() {
                return "TALK_VIDEO";
            }

            @Override
            public void onHttpListener(boolean success, JSONObject response) {
                super.onHttpListener(success, response);
                if (success && ObjectUtils.isNotEmpty(response)) {
                    // Result 1 is success. Both branches pass the server's msg, or the fixed
                    // comment-failed text when msg is absent.
                    boolean result = 1 == response.optInt("result", 0);
                    String msg = response.optString("msg", "评论失败");
                    if (callback != null) {
                        if (result) {
                            callback.onSuccess(msg);
                        } else {
                            callback.onFail(0, msg);
                        }
                    }
                } else if (callback != null) {
                    // A failed transport or an empty response reports the shared network-error
                    // text.
                    callback.onFail(0, ResourceText.getText(R.string.common_network_error));
                }
            }
        });
    }

    /**
     * 结束聊天
     *
     * @param activity 调用Activity用来弹出
     * @param chatId   当前聊天id
     * @param skipReview  是否跳过评价界面
     * @param callback 聊天结束回调
     */
    public static void endChat(final Activity activity, final int chatId,final boolean skipReview, final ResultCallback<LineChatBalanceBean> callback) {
        // Sends chat_id with a silent callback built without a context. On success the caller gets
        // the parsed balance first; then, unless skipReview is set, the appraise dialog may open.
        HttpClient.RequestParams params = new HttpClient.RequestParams();
        params.putInt("chat_id", chatId);
        HttpRequests.sendDefault("/app/anchor_chat/overChat.php", params, new BaseHttpCallback<JSONObject>() {
            @Override
            protected String getTag() {
                return "RQ_LINECHAT_BALANCE";
            }

            @Override
            protected boolean isSilent() {
                return true;
            }

            @Override
            public void onHttpListener(boolean success, JSONObject response) {
                super.onHttpListener(success, response);
                if (httpResult) {
                    LineChatBalanceBean bean = new LineChatBalanceBean(response);
                    if (callback != null) {
                        callback.onSuccess(bean);
                    }

                    // The dialog goes to the activity that ActivityStack returns for the given
                    // one. When that is null, no dialog opens, but the callback has already run.
                    Activity topActivity = ActivityStack.getInstance().getActivityFor(activity);
                    if (topActivity != null && !skipReview) {
                        // The chat id is set on the bean only on the dialog path, after the
                        // callback has already received the same bean.
                        bean.setChatId(chatId);
                        showAppraiseDialog(topActivity, bean);
                    }
                } else {
                    if (callback != null) {
                        callback.onFail(0, "");
                    }
                }
            }
        });
    }

    /**
     * 计算视频显示区域
     */
    public static Rect getSmallVideoRect(@NonNull ViewGroup container) {
        // For the fl_small_video container the container's measured size is used. Otherwise the
        // values come from t_2 with the app and container contexts. A container that is not yet
        // measured gives 0 here.
        int width;
        if (container.getId() == com.fenretia.android.subanchor.R.id.fl_small_video) {
            width = container.getMeasuredWidth();
        } else {
            width = t_2.p(DobyApp.app());
        }

        int height;
        if (container.getId() == com.fenretia.android.subanchor.R.id.fl_small_video) {
            height = container.getMeasuredHeight();
        } else {
            height = t_2.d(container.getContext());
        }

        // The height is first derived as 16:9 from the width, with width/9 truncated before
        // multiplying: width 1080 gives 120*16 = 1920, and width 1000 gives 111*16 = 1776.
        int videoHeight = Float.valueOf(width / 9f).intValue() * 16;
        // When the available height is taller than that, the height wins and the width becomes
        // height*9/16. Height 2340 gives width 1316 (truncated from 1316.25) and height 2340. A
        // height of 0 or less keeps the width-based size.
        if (height > 0 && height > videoHeight) {
            width = Float.valueOf(height / 16f * 9).intValue();
            videoHeight = height;
        }
        // Outside the small-video container the height is reduced by one pixel, so 2340 ends as
        // 2339. The rect always starts at 0,0.
        if (container.getId() != com.fenretia.android.subanchor.R.id.fl_small_video) {
            videoHeight -= 1;
        }
        return new Rect(0, 0, width, videoHeight);
    }

    /**
     * 根据上线状态启动或停止聊天服务
     */
    public static void syncChatService(Context context) {
        // Goes on only when AppEnviron reports a trial account and the app has passed its welcome
        // step. Otherwise nothing is started or stopped.
        if(!AppEnviron.isTrialAccount()){
            return;
        }
        if (!LokApp.app().isWelcomeThrough()) {
            return;
        }
        // The intent carries the same extras as in setOnline: an anchor built from the current
        // user, and start_from_config set to true.
        Intent serviceIntent = new Intent(LokApp.app(), LineChatService.class);
        serviceIntent.putExtra("anchor_msg", buildAnchorBean());
        serviceIntent.putExtra("start_from_config", true);
        // When offline, the service is stopped. When online, it is started only if
        // com.blankj.utilcode.util.e.I returns false for the service class name; otherwise the
        // call starts nothing.
        if (!isOnline()) {
            LokApp.app().stopService(serviceIntent);
        } else {
            if (!com.blankj.utilcode.util.e.I(context, LineChatService.class.getName())) {
                LogUtils.logWarnWithTag("checkOnlineService", "isOnline but !isServiceRunning,startService");
                LokApp.app().startService(serviceIntent);
            }
        }
    }

    /**
     * 查询当前聊天记录
     *
     * @param callback 响应回调
     */
    public static void fetchChatRecord(Context context, final ResultCallback<ChatOrderInfo> callback) {
        // The elapsedRealtime value taken before the request is the base for the start time set on
        // the record. The request is sent with no parameters and a silent callback.
        final long recordCallTime = SystemClock.elapsedRealtime();
        LogUtils.logWarnWithTag("timeTag", "checkRecord recordCallTime:" + recordCallTime);
        String url = "/app/anchor_chat/chatRecord.php";
        HttpRequests.sendDefault(url, null, new BaseHttpCallback<JSONObject>(context, true) {
            @Override
            protected String getTag() {
                return "RQ_LINECHAT_RECORD";
            }

            @Override
            protected boolean isSilent() {
                return true;
            }

            @Override
            public void onHttpListener(boolean success, JSONObject json) {
                super.onHttpListener(success, json);
                // chatOrderInfo stays null on failure; onSuccess only ever receives the object
                // built in the success branch.
                ChatOrderInfo chatOrderInfo = null;
                if (httpResult) {
                    //算实际记录经过的时间
                    JSONObject data = json.optJSONObject("data");
                    chatOrderInfo = new ChatOrderInfo(data);
                    final long recordEndTime = SystemClock.elapsedRealtime();
                    final long diffTime = recordEndTime - recordCallTime;
                    // The start time is placed halfway through the round trip. Sent at 1000 ms and
                    // answered at 1400 ms gives diff 400 and start 1200 ms, all on the
                    // elapsedRealtime clock rather than wall-clock time.
                    final long startTimeLong = recordCallTime + (diffTime / 2);
                    chatOrderInfo.setStartTime(startTimeLong);
                }
                if (httpResult) {
                    if (callback != null) {
                        callback.onSuccess(chatOrderInfo);
                    }
                } else {
                    if (callback != null) {
                        callback.onFail(0, "");
                    }
                }
            }
        });
    }

    /**
     * Builds an anchor from the current user, with both anchor id and uid set to the user id and
     * live mode 2. It reads UserManager's user fresh on every call, so it reflects the current
     * profile.
     */
    private static AnchorBean buildAnchorBean() {
        AnchorBean anchorBeanFromMessage = new AnchorBean(null);
        anchorBeanFromMessage.setAnchorId(UserManager.getInstance().getUser().getuId());
        anchorBeanFromMessage.setUid(UserManager.getInstance().getUser().getuId());
        anchorBeanFromMessage.setNickName(UserManager.getInstance().getUser().getuNickName());
        anchorBeanFromMessage.setWealth_lev(UserManager.getInstance().getUser().getuWealthLev());
        anchorBeanFromMessage.setAnr_lev(UserManager.getInstance().getUser().getuStarLev());
        anchorBeanFromMessage.setAnr_imageUrl(UserManager.getInstance().getUser().getuAvatarUrl());
        anchorBeanFromMessage.setLiveMode(2);
        return anchorBeanFromMessage;
    }


    /**
     * Returns a new LineChatManager that looks up its answers on every call from the live view
     * LiveConfig reports as current. Only a LineChatActivity counts. With any other view, the
     * methods return false or null or do nothing, except getAnchor, which has its own fallback.
     */
    public static LineChatManager createServiceCallback(){
        return new LineChatManager(){

            @Nullable
            private LineChatViewModel currentLineChatModel(){
                // Nothing is cached, so a change of current view between calls takes effect at
                // once.
                LivePlayingView livingView = LiveConfig.LiveActivityHelper.getCurrentLiveView();
                if (livingView instanceof LineChatActivity) {
                    LineChatActivity activity = (LineChatActivity) livingView;
                    return activity.vm();
                }
                return null;
            }

            @Override
            public boolean isChatActive() {
                LineChatViewModel model = currentLineChatModel();
                if(model != null){
                    return model.getState().isGoingOn();
                }
                return false;
            }

            @Override
            public boolean isChatRunning() {
                LineChatViewModel model = currentLineChatModel();
                if(model != null){
                    return model.isChatRunning();
                }
                return false;
            }

            @Override
            public AnchorBean getAnchor() {
                // A LineChatViewModel can be assigned to LiveViewModel here, which provides
                // getAnchorBean. With no chat screen, an online anchor gets a bean built from the
                // current user and an offline one gets null.
                LiveViewModel model = currentLineChatModel();
                if(model != null){
                    return model.getAnchorBean();
                }else if(isOnline()){
                    return buildAnchorBean();
                }else{
                    return null;
                }
            }

            @Override
            public LineChatCodes.LineChatSession getState() {
                LineChatViewModel model = currentLineChatModel();
                if(model != null){
                    return model.getState();
                }
                return null;
            }

            @Override
            public void handleSocketMessage(ChatInviteConnector inviteConnector, int messageType, int messageId, Object data) {
                // Socket messages are dropped when no chat screen is current; this code does not
                // queue them.
                LineChatViewModel model = currentLineChatModel();
                if(model != null){
                    model.handleSocketMessage(inviteConnector,messageType,messageId,data);
                }
            }

            @Override
            public boolean isInviteHandled(int messageId) {
                // Without a chat screen, every invite counts as not handled.
                LineChatViewModel model = currentLineChatModel();
                if(model != null){
                    return model.isInviteHandled(messageId);
                }
                return false;
            }
        };
    }

    /**
     * Reads only the static flag that setOnline keeps, not the server state or the user's
     * live_status.
     */
    public static boolean isOnline() {
        return online;
    }

    public static boolean isLineChatUnavailable() {
        // True when the user is not a line-chat anchor or the local flag is off. Chat is available
        // only when the user is such an anchor and the flag is on.
        return !UserManager.getInstance().getUser().isLineChatAnchor() || !LineChatHelper.isOnline();
    }

    /**
     * 保存主播设置
     *
     * @param settingType 0--综合设置 1--只改上线状态
     * @param liveStatus  直播状态 1--上线 0--下线
     * @param callback    已提交保存
     */
    public static void saveAnchorSetting(final Context context, int liveStatus, final String liveTitle, final String picIds,
                                         final List<String> picPaths, final String voicePath,
                                         final long voiceDuration, final String videoPath, final String videoCover,
                                         final long videoDuration, final String delPicIds,
                                         final String delVoiceId, final String delVideoId,
                                         final int settingType,
                                         @NonNull final ResultCallback<JSONObject> callback) {
        // The uid, session_id and setting_type put here are used only by the type 0 branch,
        // because type 1 builds its own request through updateOnlineStatus.
        final HttpClient.RequestParams params = new HttpClient.RequestParams();
        params.putInt("uid", UserManager.getInstance().getUser().getuId());
        params.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
        params.putInt("setting_type", settingType);


        // Type 0 fills the request on a ThreadPool worker so that image compression runs off the
        // caller's thread. Type 1 ignores every other argument, and liveStatus 1 means online. Any
        // other type sends nothing and never calls the callback.
        if (settingType == 0) {
            ThreadPool.getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    params.putString("live_title", liveTitle);
                    params.putString("pic_ids", picIds);

                    params.putString("voice_path", voicePath);
                    params.putString("video_path", videoPath);
                    params.putString("video_cover", videoCover);

                    params.putLong("voice_duration", voiceDuration);
                    params.putLong("video_duration", videoDuration);

                    params.putString("del_pic_ids", delPicIds);
                    params.putString("del_voice_id", delVoiceId);
                    params.putString("del_video_id", delVideoId);
                    // If any step of compression or part building throws, the request is not sent
                    // and the callback gets a failure. The exception message is also shown.
                    if (ObjectUtils.isNotEmpty(picPaths)) {
                        try {
                            // All paths are compressed in one call with the default settings.
                            byte[][] bytes = ImageCompressor.compressToBytesDefault(context, picPaths.toArray(new String[picPaths.size()]));
                            // The compressor must return one byte array per path. A null result or
                            // a count mismatch, such as 2 arrays for 3 paths, is turned into an
                            // exception so it fails like any other compression error.
                            if (bytes != null && bytes.length == picPaths.size()) {
                                for (int i = 0; i < bytes.length; i++) {
                                    String path = picPaths.get(i);
                                    byte[] bs = bytes[i];
                                    // The filename keeps the leading slash, so /sdcard/a.jpg gives
                                    // /a.jpg. A path with no slash makes substring(-1) throw,
                                    // which lands in the catch below.
                                    String filename = path.substring(path.lastIndexOf("/"));
                                    HttpClient.FormPart formPart = new HttpClient.FormPart(bs, filename, "image/*");
                                    // Parts are named pic[0], pic[1] and so on, in the same order
                                    // as picPaths.
                                    params.putPart("pic[" + i + "]", formPart);
                                }
                            } else {
                                throw new IllegalStateException("compress image wrong!");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            SdkUtils.showDefaultMessage(e.getMessage());
                            final String errMsg = e.getMessage();
                            // The failure is delivered through the app handler, as the send is, so
                            // the callback is reached through the same handler on both paths.
                            LokApp.app().getHandler().post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onFail(0, errMsg);
                                }
                            });
                            return;
                        }
                    }

                    // The request is posted back to the app handler rather than sent from the
                    // worker. The params filled above are not touched again before this point.
                    LokApp.app().getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            HttpRequests.sendSimple("/anchor_chat/anchor_setting.php", params, new BaseHttpCallback<JSONObject>() {
                                @Override
                                public void onHttpListener(boolean success, @Nullable final JSONObject json) {
                                    super.onHttpListener(success, json);
                                    if (httpResult) {
                                        callback.onSuccess(json);
                                    } else {
                                        callback.onFail(0, getErrorMsg(success, json));
                                    }
                                }
                            });
                        }
                    });
                }
            });
        } else if (settingType == 1) {
            // The local flag follows a successful reply here, because localOnline is passed as
            // true.
            updateOnlineStatus(liveStatus == 1, true, callback);
        }
    }

    /**
     * 设置主播设置
     *
     * @param online      是否上线
     * @param localOnline 成功后是否同步本地上线状态
     * @param callback    回调
     */
    public static void updateAnchorSetting(User user, final boolean online,final boolean localOnline , @Nullable final ResultCallback<JSONObject> callback) {
        // live_status is 1 for online and 0 for offline, and setting_type is always 1. uid and
        // session_id are added only for a non-null user, and updateOnlineStatus always passes
        // null.
        HttpClient.RequestParams params = new HttpClient.RequestParams();
        params.putInt("live_status", online ? 1 : 0);
        params.putInt("setting_type", 1);
        if(user!=null){
            params.putInt("uid", user.getuId());
            params.putString("session_id", user.getuSessionId());
        }

        HttpRequests.sendSimple("/anchor_chat/anchor_setting.php", params, new BaseHttpCallback<JSONObject>() {
            @Override
            protected String getTag() {
                return "ANCHOR_SETTING_MODIFY_LINECHAT_ONLINE";
            }

            @Override
            public void onHttpListener(boolean success, @Nullable final JSONObject json) {
                super.onHttpListener(success, json);
                if (httpResult) {
                    if (callback != null) {
                        callback.onSuccess(json);
                    }
                    // The local flag, and through it the service, changes only on success with
                    // localOnline set, and only after the callback has run. A failure leaves
                    // isOnline() unchanged.
                    if(localOnline) {
                        LineChatHelper.setOnline(online);
                    }
                } else {
                    if (callback != null) {
                        callback.onFail(0, getErrorMsg(success, json));
                    }
                }
            }
        });
    }


    /**
     * Sends the same request as updateAnchorSetting, with no user object.
     */
    public static void updateOnlineStatus(final boolean online,final boolean localOnline , @Nullable final ResultCallback<JSONObject> callback){
        updateAnchorSetting(null,online,localOnline,callback);
    }

    // 只有当在线时，才能为true
    public static void setOnline(final boolean online) {
        // The user's live_status is written first on every call. For non-trial accounts the method
        // stops there, so for them the static flag and the service never change.
        UserManager.getInstance().getUser().setLive_status(online ? 1 : 0);
        if(!AppEnviron.isTrialAccount()){
            return;
        }
        // Setting the same value again starts nothing and posts no event. In the online case, if
        // e.I returns true for the service class name, AnchorDispatcher is released instead.
        if (LineChatHelper.online == online) {
            if(online){
                if(com.blankj.utilcode.util.e.I(DobyApp.app(),LineChatService.class.getName())){
                    AnchorDispatcher.getInstance().release();
                }
            }
            return;
        }
        // On a real change, the flag is stored before the intent is built. The service is then
        // started for true or stopped for false, with the same extras syncChatService uses.
        LineChatHelper.online = online;
        LogUtils.logDebugWithTag("linechat", "setonline start=" + LineChatHelper.online);
        Intent serviceIntent = new Intent(LokApp.app(), LineChatService.class);
        serviceIntent.putExtra("anchor_msg", buildAnchorBean());
        serviceIntent.putExtra("start_from_config", true);
        if (LineChatHelper.online) {
            LokApp.app().startService(serviceIntent);
        } else {
            LokApp.app().stopService(serviceIntent);
        }
        // The FlagEvent carries the new state and is posted only when the value changed.
        EventBus.getDefault().post(new LiveEvent.FlagEvent(isOnline()));
    }

    //下麦免费聊天
    public static void showChatFreeDialog(Context context, int did) {
        //检查显示条件，只显示一次。
        if (!UserManager.getInstance().getUser().isChatFree()) {
            return;
        }
        // This LineChatManager is the one in the linechatstate package, a different class from the
        // imported service interface. The dialog needs both the user's chat-free flag and
        // isFreeChat for this id.
        if (!com.cydero.m95xiu.linechatstate.LineChatManager.getInstance().isFreeChat(did)) {
            return;
        }

        // Only the sure button shows: the cancel button is hidden and the content is left-aligned.
        NormalDialogFragment dialog = NormalDialogFragment.newInstance();
        dialog.setTitleText(LokApp.app().getString(com.fenretia.android.subanchor.R.string.common_warm_tip));
        dialog.setContentText(LokApp.app().getString(com.fenretia.android.subanchor.R.string.line_chat_free_remind));

        int gravity = Gravity.LEFT;
        dialog.setContentGravity2(gravity);

        dialog.setCancelVisible(View.GONE);
        dialog.setSureText(LokApp.app().getString(com.fenretia.android.subanchor.R.string.line_chat_free_sure));
        SdkUtils.showDialogFragmentWithTag(context, dialog, "ChatFreeDialogFragment");

        // The id is handed to the same manager whose isFreeChat gated this call, and this happens
        // right after the dialog is requested.
        com.cydero.m95xiu.linechatstate.LineChatManager.getInstance().addFreeChatId(did);
    }

    /**
     * A null context does nothing. If the context is not a FragmentActivity, the router still
     * creates the fragment but it is never added.
     */
    public static void showAppraiseDialog(Context context, LineChatBalanceBean balanceBean) {
        if (null == context){
            return;
        }
        try {
            // The router builds the fragment with the balance bean as a serializable argument. The
            // cast can throw, and any exception in this block ends in the appraise-failed message
            // instead of propagating.
            LineChatAppraiseDialogFragment appraise = (LineChatAppraiseDialogFragment) RouteFactory.lineChatAppraiseDialogFragment().withSerializable("param_linechat_appraise_info", balanceBean).navigation();
            // commitAllowingStateLoss lets the dialog be added even after the activity has saved
            // its state; the added fragment may then not be restored.
            if (null != context && context instanceof FragmentActivity) {
                ((FragmentActivity) context).getSupportFragmentManager()
                        .beginTransaction()
                        .add(appraise, "LineChatAppraiseDialogFragment")
                        .commitAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            SdkUtils.showDefaultMessage("评价失败");
        }
    }

    /**
     * Shows a recharge reminder with both buttons visible and the fixed reminder text. Confirming
     * calls PurchaseHelper.payWithDefaults with this activity.
     */
    public static void showRechargeRemind(final FragmentActivity activity){
        NormalDialogFragment mRechargeRemindDialg = NormalDialogFragment.newInstance();
        mRechargeRemindDialg.setTitleText(LokApp.app().getString(com.fenretia.android.subanchor.R.string.line_chat_recharge_remind_title));
        mRechargeRemindDialg.setContentText(ResourceText.getText(com.fenretia.android.subanchor.R.string.line_chat_recharge_remind));
        int gravity = Gravity.LEFT;
        mRechargeRemindDialg.setContentGravity2(gravity);
        mRechargeRemindDialg.setCancelVisible(View.VISIBLE);
        mRechargeRemindDialg.setSureText(LokApp.app().getString(com.fenretia.android.subanchor.R.string.common_charge));
        mRechargeRemindDialg.setResultListener(new CommonDialogFragment.ResultListener() {
            @Override
            public void onSureClick(View view) {
                PurchaseHelper.payWithDefaults(activity,null);
            }
        });

        mRechargeRemindDialg.show(activity.getSupportFragmentManager(),"mRechargeRemindDialg");
    }

    /**
     * Builds the same dialog as showRechargeRemind but with the caller's text; both use the tag
     * mRechargeRemindDialg.
     */
    public static void showRechargeRemindWithText(final FragmentActivity activity, String tipMessage){
        NormalDialogFragment mRechargeRemindDialg = NormalDialogFragment.newInstance();
        mRechargeRemindDialg.setTitleText(LokApp.app().getString(com.fenretia.android.subanchor.R.string.line_chat_recharge_remind_title));
        mRechargeRemindDialg.setContentText(tipMessage);
        int gravity = Gravity.LEFT;
        mRechargeRemindDialg.setContentGravity2(gravity);
        mRechargeRemindDialg.setCancelVisible(View.VISIBLE);
        mRechargeRemindDialg.setSureText(LokApp.app().getString(com.fenretia.android.subanchor.R.string.common_charge));
        mRechargeRemindDialg.setResultListener(new CommonDialogFragment.ResultListener() {
            @Override
            public void onSureClick(View view) {
                PurchaseHelper.payWithDefaults(activity,null);
            }
        });

        mRechargeRemindDialg.show(activity.getSupportFragmentManager(),"mRechargeRemindDialg");
    }

    /**
     * <p>显示选择语音或视频聊天的弹窗
     *
     * @param context     上下文
     * @param anchorBean  主播信息
     * @param soundPrice  语音聊天的价格
     * @param videoPrice  视频聊天的价格
     * @param status      聊天状态
     */
    public static void showCallDialog(final Context context, final BaseAnchorBean anchorBean, int soundPrice, int videoPrice, int status){
        // Nothing opens when the context or anchor is null. Choosing voice opens
        // RoomJumper.openLineChatWithSource with the sound price, and choosing video opens
        // openLineChatRoom with the video price.
        if(context!=null && anchorBean!=null){
            LineChatCallDialogFragment fragment = (LineChatCallDialogFragment)RouteFactory.lineChatCallDialogFragment()
                    .withInt("param_linechat_des_sound",soundPrice)
                    .withInt("param_linechat_des_video",videoPrice)
                    .withInt("param_linechat_status",status)
                    .navigation();
            fragment.setDialogClickListener(new LineChatCallViewV2.CallClickListener() {
                @Override
                public void onVoiceClick(View anchorView) {
                    RoomJumper.openLineChatWithSource(context, anchorBean,soundPrice);
                }

                @Override
                public void onVideoClick(View anchorView) {
                    RoomJumper.openLineChatRoom(context, anchorBean, videoPrice);
                }
            });
            SdkUtils.showDialogFragmentWithTag(context,fragment,"LineChatCallDialogFragment");
        }
    }

    /**
     * Same as the listener version, with no listener attached.
     */
    public static void animateTranslationY(View view, float destValue, int duration){
        animateTranslationYWithListener(view,destValue,duration,null);
    }
    public static void animateTranslationYWithListener(View view, float destValue, int duration, Animator.AnimatorListener listener){
        if(view!=null){
            // clearAnimation stops a view Animation. An ObjectAnimator started earlier on this
            // view is a separate object and is not cancelled by this call.
            view.clearAnimation();
            // With a single value, ofFloat animates from the view's current translationY to
            // destValue, linearly, over duration milliseconds. A null view does nothing.
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", destValue);
            animator.setInterpolator(new LinearInterpolator());
            animator.setDuration(duration);
            if(listener!=null){
                animator.addListener(listener);
            }
            animator.start();
        }
    }
}
